/*
 * Stand-in for the GeneXus Java runtime's com.genexus.db.DynamicExecute, written for this project:
 * runs a GeneXus object of the model, named at run time, in this process.
 */
package com.genexus.db;

import com.genexus.GXutil;
import java.lang.reflect.InvocationTargetException;

public class DynamicExecute
{
	/** Makes the object's class (the model package and the name, as its generated class is named) with the handle and runs its execute(). */
	public static void dynamicExecute(int remoteHandle, String name)
	{
		String className = GXutil.getClassName(name.toLowerCase());
		try
		{
			Class c = Class.forName(className);
			Object program = c.getConstructor(new Class[] { int.class }).newInstance(new Object[] { Integer.valueOf(remoteHandle) });
			c.getMethod("execute", new Class[0]).invoke(program, new Object[0]);
		}
		catch (InvocationTargetException e)
		{
			e.getCause().printStackTrace();
		}
		catch (Exception e)
		{
			System.err.println("Can't execute " + className + ": " + e);
		}
	}
}
