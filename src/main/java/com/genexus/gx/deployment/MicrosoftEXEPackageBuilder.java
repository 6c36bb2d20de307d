/*
 * Builds a Windows executable. The stub "_msexe.exe" is copied to the target file name, then the
 * configured jexegen tool runs with the main object, the target, and the file list named by
 * tempFileName. The same two steps are also written to mspack.bat, but pack runs the command
 * directly rather than the batch file.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;
import com.genexus.PrivateUtilities;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

class MicrosoftEXEPackageBuilder extends PackageBuilder {

	static final String JEXEGEN_PATH = "jexegen-path";
	static final String MAIN_OBJECT = "main-object";

	public void pack() throws IOException {
		// Must run before the command is built, because the command passes tempFileName with an
		// "@" prefix.
		createFileList();
		StringBuffer signStmt = new StringBuffer();

		signStmt.append("\"").append(getProperty(JEXEGEN_PATH)).append("\"").append(" /MAIN:").append(
			getProperty(MAIN_OBJECT)).append(" /NOLOGO").append(" /BINDTO:").append(
			getProperty("file-name")).append(" @" + tempFileName);

		File sign = new File("mspack.bat");
		try {
			PrintWriter fos = new PrintWriter(new FileWriter(sign));
			fos.println("copy _msexe.exe " + getProperty("file-name"));
			fos.println(signStmt);
			fos.close();
		} catch (IOException e) {
			throw new IOException("Error while creating mspack.bat: " + e.getMessage());
		}

		addMessage("Started to build .EXE file ...");

		File tempFile = new File((String) getProperty("file-name"));
		// Deleting first gives the copy a fresh target.
		tempFile.delete();
		PrivateUtilities.copyFile(new File("_msexe.exe"), tempFile);

		if (!GXutil.shellModal(signStmt.toString()))
			throw new IOException("Error running mspack.bat");

		// A missing output file is only reported as a message, not thrown.
		if (!new File((String) getProperty("file-name")).exists()) {
			addMessage("Error: EXE file was not created");
			return;
		}
		addMessage("Microsoft EXE built.");

	}
}
