package com.genexus.gx.deployment;

import com.genexus.PrivateUtilities;
import com.genexus.ui.GXEdit;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/* Packs the files of the property "file-list" into the file "file-name"; "msg-output" is the edit that shows its messages */
abstract class PackageBuilder {

	private Hashtable properties = new Hashtable();
	protected String tempFileName;
	protected String firstDirRoot;

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public abstract void pack() throws IOException;

	protected void addMessage(String msg) {
		GXEdit edit = (GXEdit) getProperty("msg-output");
		if (edit != null)
			edit.setValue(edit.getText() + "\r\n" + msg);
		else
			System.err.println(msg);
	}

	private Vector getFileList() {
		return (Vector) getProperty("file-list");
	}

	/* Writes the files to pack, one a line, to the response file tempFileName */
	protected void createFileList() throws IOException {
		File list = File.createTempFile("gxpack", ".lst");
		list.deleteOnExit();
		tempFileName = list.getPath();
		PrintWriter out = new PrintWriter(new FileWriter(list));
		for (Enumeration en = getFileList().elements(); en.hasMoreElements();)
			out.println(en.nextElement());
		if ("S".equals(getProperty("inc-cfg")))
			out.println(DeploymentUtil.getPackageDir() + "client.cfg");
		out.close();
	}

	/* Copies the files to pack, with their relative paths, into a new directory firstDirRoot */
	protected void copyFilesToTempDir() throws IOException {
		File dir = File.createTempFile("gxpack", "");
		dir.delete();
		dir.mkdir();
		firstDirRoot = dir.getPath();
		for (Enumeration en = getFileList().elements(); en.hasMoreElements();) {
			String name = (String) en.nextElement();
			File target = new File(dir, name);
			target.getParentFile().mkdirs();
			PrivateUtilities.copyFile(new File(name), target);
		}
	}

	protected void removeTempDir() {
		delete(new File(firstDirRoot));
	}

	private static void delete(File file) {
		File[] files = file.listFiles();
		for (int i = 0; files != null && i < files.length; i++)
			delete(files[i]);
		file.delete();
	}
}
