/*
 * Accepts non-directory files whose lowercased extension, taken without the dot, is in the given
 * Vector.
 */
package com.genexus.gx.deployment;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Vector;

class DCFileFilter implements FilenameFilter{
	private Vector exts;
      
	public DCFileFilter(Vector exts) {
		this.exts = exts;
	}
  
	public boolean accept(File f, String s) {
		if (new File(f.getAbsolutePath() + File.separatorChar + s).isDirectory())
			return false;
        else {
			// Example: 'a.TXT' gives '.a.TXT', index 2 and ext 'txt'; 'readme' gives index 0 and
			// an empty ext.
			int index = ("." + s).lastIndexOf('.');
			String ext;
			
			if (index > 0) {
				ext = s.substring(index);
			}        
			else {
				ext = "";
			}
			ext = ext.toLowerCase();

			if (exts.contains(ext)) {
				return true;
			}        
			else {
				return false;
			}
		}
	}
}
