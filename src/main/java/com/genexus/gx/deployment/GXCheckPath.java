/*
 * Turns a file reference into the path of an existing file. Dots before the last dot become
 * directory separators. The result is first checked relative to the working directory, then
 * appended to each classpath entry in order. The first path that exists is returned; an empty
 * input or no match gives null.
 */
package com.genexus.gx.deployment;

import java.io.File;
import java.util.Vector;

public class GXCheckPath {

	public static String getTruePath (String file) {
	
		File f;
		boolean found = false; 
	
		// An empty string skips every lookup and returns null.
		if (file.length() > 0) {
	
			file = changeSeparator(file);	
			f = new File (file);
			if (f.exists()) {
				found = true;
			} else {
				Vector paths = getPaths();
	
				for (int n = 0; n < paths.size() && !found; n++) {
					// Each entry already ends with a separator, so plain concatenation builds a
					// valid path.
					f = new File ( paths.elementAt(n).toString() + file);
					found = f.exists();
				}
			}
			
			if (found)
				return f.getPath();
		}
		return null;
	}
	
	private static Vector getPaths() {
	
		Vector paths = new Vector();
	    String longPath = System.getProperty("java.class.path");
		String pathSeparator = System.getProperty("path.separator");
		
		String actual = "";
		
		for (int n = 0; n < longPath.length(); n++) {
			char c = longPath.charAt(n);
			// The classpath is split on the first character of path.separator.
			if (c != pathSeparator.charAt(0) && n != longPath.length() ) { 
				actual += c ;
			} else {
				if (!(actual.endsWith(File.separator))) //if it doesn't end with a separator
					actual += File.separator;
				paths.addElement( actual);
				actual = "";
			}
		}
		// The last entry is not followed by a separator
		if (actual.length() > 0) {
			if (!(actual.endsWith(File.separator)))
				actual += File.separator;
			paths.addElement( actual);
		}
		paths.trimToSize();
		return paths;
	}
	
	private static String changeSeparator(String file) {
		
		char fileSeparator = System.getProperty("file.separator").charAt(0);
		String other = "";
		
		// Everything up to the last dot is converted. For example, "com.genexus.client.cfg"
		// becomes "com/genexus/client.cfg" on Unix. A string with no dot comes back unchanged.
		int t = file.lastIndexOf(".") == -1 ?
	 				file.length() : file.lastIndexOf(".");
		
		int n;
		for (n = 0; n < t; n++) {
			other += file.charAt(n) == '.' ? fileSeparator : file.charAt(n);
		}
		// Here n equals t, so this appends the extension with its dot, or nothing when there is no
		// dot.
		other += file.substring(n);
		return other;
	}
	
}
