/*
 * Keeps each location's transfer settings in step with a single set of form fields. The settings
 * are the transfer flag, location file name, transfer type, target directory and FTP host, user
 * and password. Only one location is on screen at a time. locationChange copies the fields back
 * into the previous location's TransferOptions and saves them to its INI. It then loads the newly
 * chosen location's options into the fields. validate checks every location and returns the
 * control to focus on at the first problem, or null.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;

import java.io.File;
import java.util.Enumeration;

class DWizardTabTransfer
{
	GXListBox selectedLocations;
	GXListBox locations;
	GUIObjectByte   transferLocation;
	GUIObjectString locationName;
    GUIObjectString transferType;
	GUIObjectString targetDir;
	GUIObjectString ftpHost;
	GUIObjectString ftpUser;
	GUIObjectString ftpPassword;
	GXStatusBar statusBar;


	/**
	 * Empty until a location has been shown. While it is empty, locationChange has nothing to
	 * save.
	 */
	String lastLocation = "";

	void startTab()
	{
		((GXComboBox) selectedLocations).copyElements(locations);
		// On first entry lastLocation is still empty, so this call only loads the chosen
		// location's options.
		locationChange();
		lastLocation = ((GXComboBox) locations).getStringValue();
	}

	private void saveLastLocation()
	{
		// The fields still hold lastLocation's values here, because locationChange saves before it
		// loads the new options.
		TransferOptions options = LocationClasses.getLocationClasses(lastLocation).getTransferOptions();
		options.setTransferFiles(transferLocation.getValue());
		options.setLocationFileName(locationName.getValue());
		options.setTransferType(transferType.getValue());
		options.setTargetDir(targetDir.getValue());
		options.setFTPHost(ftpHost.getValue());
		options.setFTPUser(ftpUser.getValue());
		options.setFTPPassword(ftpPassword.getValue());
		options.saveINI();
	}

	void locationChange()
	{
		if (lastLocation.length() != 0) saveLastLocation();
		lastLocation = ((GXComboBox) locations).getStringValue();

		TransferOptions options = LocationClasses.getLocationClasses(lastLocation).getTransferOptions();

        ((GUIObject) transferLocation).setValue(options.getTransferFiles());
		((GUIObject) locationName).setValue(options.getLocationFileName());
		((GUIObject) transferType).setValue(options.getTransferType());
		((GUIObject) targetDir).setValue(options.getTargetDir());
		((GUIObject) ftpHost).setValue(options.getFTPHost());
		((GUIObject) ftpUser).setValue(options.getFTPUser());
		((GUIObject) ftpPassword).setValue(options.getFTPPassword());
	}

	/**
	 * msg and errLocation are one-element output arrays. The method returns at the first failing
	 * location and returns null when all pass.
	 */
	GUIObject validate(String[] msg, String[] errLocation)
	{
		msg[0]="";
		Enumeration en = ((GXComboBox) locations).getKeys();
		while(en.hasMoreElements())
		{
			LocationClasses location = LocationClasses.getLocationClasses((String)en.nextElement());
			TransferOptions options = location.getTransferOptions();
			// Every location's options are written to INI, even ones with transfer turned off.
			options.saveINI();
			if (options.getTransferFiles() != (byte)0)
			{
				// Set for each location with transfer turned on, so on failure it names the
				// location that failed.
				errLocation[0] = location.getLocation();
				if (options.getTargetDir().trim().length() == 0)
				{
					msg[0] = "The target directory can't be empty";
					return targetDir;
				}
				// Type "C" also requires the target directory to exist on this machine. Type "F"
				// requires a host that is not blank once trimmed, so a host of "  " gives "Invalid
				// FTP Host" and returns ftpHost. Any other type needs only a target directory that
				// is not blank.
				if ((options.getTransferType().equals("C")) && (!new File(options.getTargetDir()).exists()))
				{
					msg[0] = "The target directory doesn't exists";
					return targetDir;
				}
				if ((options.getTransferType().equals("F")) && (options.getFTPHost().trim().length() == 0))
				{
					msg[0] = "Invalid FTP Host";
					return ftpHost;
				}
			}
		}

		return null;
	}
}
