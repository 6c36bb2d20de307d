/*
 * Loads a location's transfer settings from its IniFile section once, in the constructor, and
 * keeps them in fields that the setters change. Nothing reaches the file until saveINI writes
 * every field back and saves. Missing keys default to TransferFiles 0, TransferType "C" and empty
 * strings for the rest.
 */
package com.genexus.gx.deployment;

import com.genexus.util.IniFile;

/**
 * How the files of a location are transferred: kept in the location's section of the deployment configuration.
 * Transfer type "C" copies to the target directory, "F" puts by FTP.
 */
public class TransferOptions
{
	private IniFile ini;
	private String location;
	private byte transferFiles;
	private String locationFileName;
	private String transferType;
	private String targetDir;
	private String ftpHost;
	private String ftpUser;
	private String ftpPassword;

	public TransferOptions(IniFile ini, String location)
	{
		this.ini = ini;
		this.location = location;
		// Integer.parseInt throws NumberFormatException on a non-numeric value, and the byte cast
		// keeps only the low 8 bits, e.g. 300 becomes 44.
		transferFiles = (byte) Integer.parseInt(ini.getProperty(location, "TransferFiles", "0"));
		locationFileName = ini.getProperty(location, "LocationFileName", "");
		transferType = ini.getProperty(location, "TransferType", "C");
		targetDir = ini.getProperty(location, "TargetDir", "");
		ftpHost = ini.getProperty(location, "FTPHost", "");
		ftpUser = ini.getProperty(location, "FTPUser", "");
		// Only the FTP password goes through the encrypted accessors, both here and in saveINI.
		ftpPassword = ini.getPropertyEncrypted(location, "FTPPassword", "");
	}

	public void saveINI()
	{
		// Every field is written even when unchanged, so the section always ends up holding all
		// seven keys.
		ini.setProperty(location, "TransferFiles", transferFiles);
		ini.setProperty(location, "LocationFileName", locationFileName);
		ini.setProperty(location, "TransferType", transferType);
		ini.setProperty(location, "TargetDir", targetDir);
		ini.setProperty(location, "FTPHost", ftpHost);
		ini.setProperty(location, "FTPUser", ftpUser);
		ini.setPropertyEncrypted(location, "FTPPassword", ftpPassword);
		ini.save();
	}

	public byte getTransferFiles()
	{
		return transferFiles;
	}
	public void setTransferFiles(byte transferFiles)
	{
		this.transferFiles = transferFiles;
	}
	public String getLocationFileName()
	{
		return locationFileName;
	}
	public void setLocationFileName(String locationFileName)
	{
		this.locationFileName = locationFileName;
	}
	public String getTransferType()
	{
		return transferType;
	}
	public void setTransferType(String transferType)
	{
		this.transferType = transferType;
	}
	public String getTargetDir()
	{
		return targetDir;
	}
	public void setTargetDir(String targetDir)
	{
		this.targetDir = targetDir;
	}
	public String getFTPHost()
	{
		return ftpHost;
	}
	public void setFTPHost(String ftpHost)
	{
		this.ftpHost = ftpHost;
	}
	public String getFTPUser()
	{
		return ftpUser;
	}
	public void setFTPUser(String ftpUser)
	{
		this.ftpUser = ftpUser;
	}
	public String getFTPPassword()
	{
		return ftpPassword;
	}
	public void setFTPPassword(String ftpPassword)
	{
		this.ftpPassword = ftpPassword;
	}
}
