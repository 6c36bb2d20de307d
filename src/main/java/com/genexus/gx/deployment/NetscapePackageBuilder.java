/*
 * Produces a signed JAR. Files are copied to a temporary directory, and sign.bat is written to
 * call the configured signing tool with the profile directory, certificate, password, output file
 * name, level 9 and the temporary root. The batch file is then run, and both it and the temporary
 * directory are removed afterward.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class NetscapePackageBuilder extends PackageBuilder {
	
	static final String PROFILE = "profile";
	static final String SIGN_PATH = "sign-path";
	static final String CERTIFICATE = "certificate";
	static final String PASSWORD = "password";

	public void pack() throws IOException {
		String profile = (String) getProperty(PROFILE);
		// Takes the text before whichever separator comes last, so "C:\p\key3.db" gives "C:\p". A
		// path with no separator gives an end index of -1, and substring throws.
		String pathprofile = profile.substring(0, Math.max(profile.lastIndexOf("\\"), profile.lastIndexOf("/")));

		// Fills the temporary directory whose root, firstDirRoot, is the last argument of the
		// command.
		copyFilesToTempDir();
		StringBuffer signStmt = new StringBuffer();

		signStmt
			.append("\"")
			.append(getProperty(SIGN_PATH))
			.append("\"")
			.append(" -d \"")
			.append(pathprofile)
			.append("\" ")
			.append(
				"-k \""
					+ getProperty(CERTIFICATE)
					+ "\" ")
			.append("-p \"" + getProperty(PASSWORD) + "\" ")
			.append("-Z \"")
			.append(getProperty("file-name"))
			.append("\" ")
			.append("-c9 "+firstDirRoot+" > output");

		// The tool's console output is redirected to a file named "output".
		File sign = new File("sign.bat");
		try {
			FileOutputStream fos = new FileOutputStream(sign);
			fos.write(signStmt.toString().getBytes());
			fos.close();
		} catch (IOException e) {
			throw new IOException("Error while creating sign.bat: " + e.getMessage());
		}

		addMessage("Netscape package signing started ...");
		
		if (!GXutil.shellModal("sign.bat")) {
			throw new IOException("Error running sign.bat");
		}

		// The early return leaves sign.bat and the temporary directory in place.
		if (!new File((String)getProperty("file-name")).exists()) {
			addMessage("Error: JAR file was not created");
			return;
		}

		if (!sign.delete())
			addMessage("Warning : can't delete " + sign.getName());

		removeTempDir();
		addMessage("Netscape package signing finished.");

	}
}
