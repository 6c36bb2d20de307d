/*
 * Runs the wizard tab that chooses output processors and then executes them. startTab puts the Web
 * Start processor in place of the client one in the selected list. It then offers each processor
 * known to DeploymentUtil that is not already selected or offered. callProcessors loads each
 * selected class by name and calls its no-argument process method. A failure is logged and the
 * loop goes on with the next processor.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Vector;

class DWizardTabOutput
{
	GXListBox processors;
	GXListBox selectedProcessors;
    GXListBox selectedMains;
	GXStatusBar  statusBar;

	void startTab()
	{
            // Replace the client deployment processor with the Web Start one
            if (((GXComboBox) selectedProcessors).containsKey("com.genexus.gx.deployment.ugxclien")){
                ((GXComboBox) selectedProcessors).removeItem("com.genexus.gx.deployment.ugxclien");
                ((GXComboBox) selectedProcessors).addItem("com.genexus.gx.deployment.ugxwsset", "GeneXus Web Start Deployment");
            }

            Enumeration en = DeploymentUtil.getOutputProcessors().elements();
            OutputProcessor o;
            while (en.hasMoreElements())
            {
                o = (OutputProcessor) en.nextElement();
                // Both lists are checked so that entering the tab again does not add a processor a
                // second time.
                if (!((GXComboBox) selectedProcessors).containsKey(o.className) && !((GXComboBox) processors).containsKey(o.className))
                {
                    ((GXComboBox) processors).addItem(o.className, o.description);
                }
            }
	}

	void callProcessors()
	{
		Vector mains = new Vector();
		Enumeration en = ((GXComboBox) selectedMains).getKeys();
		while(en.hasMoreElements())
		{
			mains.addElement(en.nextElement());
		}

		// Processors run in the order of the selected list's keys.
		en = ((GXComboBox) selectedProcessors).getKeys();
		while(en.hasMoreElements())
		{
			try
			{
				executeProcess((String)en.nextElement());
			}
			catch (Exception e)
			{
				System.err.println("Error getdata-ProcessOutp: " + e);
			}
		}
	}

	private void executeProcess(String outputProcessorClass)
	{
		try
		{
			Class myClass = Class.forName(outputProcessorClass);
			// Reflection needs a public no-argument process method and a public no-argument
			// constructor. A fresh instance is built for every run.
			Method myM = myClass.getMethod("process",new Class[]{});
			myM.invoke(myClass.newInstance(), new Object[]{});
		}
		catch (InvocationTargetException it)
		{
			System.err.println("Error running " + outputProcessorClass);
			System.err.println(it.getTargetException());
			it.getTargetException().printStackTrace();
		}
		catch (Exception e)
		{
			System.err.println("Error getdata-executeProcess: " + e);
		}
	}
}
