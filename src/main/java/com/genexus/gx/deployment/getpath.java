/*
 * Cuts the path in aP0[0] back to its folder, keeping the last backslash: "c:\app\x.ini" becomes
 * "c:\app\", and a path with no backslash becomes empty.
 */
package com.genexus.gx.deployment;

import com.genexus.ModelContext;

public class getpath
{
	public getpath( int remoteHandle, ModelContext context )
	{
	}

	public void execute( String[] aP0 )
	{
		String path0 = aP0[0];
		if ( path0.lastIndexOf('\\') < 0 )
			path0 = "";
		else
			path0 = path0.substring( 0, path0.lastIndexOf('\\')) + "\\";
		
		aP0[0] = path0;
	}
}
