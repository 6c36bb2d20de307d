/*
 * Moves deployment files to a target location and reports progress, either to a GUI text field or
 * to the console, depending on a batch flag. copy and transferFiles copy files on the local file
 * system; ftp and transferFiles upload through one static FTP client, GXFTP, which the helpers
 * share. That shared client means connect must come first, then makeFTPPath and the puts, then
 * disconnect. transferFiles also stores the status bar in a static field, which statusMsg reads
 * for every message it shows.
 */
package com.genexus.gx.deployment;

import com.genexus.PrivateUtilities;
import com.genexus.distributed.ClientAdmin;
import com.genexus.internet.GXFTPSafe;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class have transfer utilities
 */
public class transfer
{
	/**
	 * The list component is cast to GXListBox and then to GXComboBox, and its keys are taken as
	 * source file paths. A failed file is reported, and the loop moves on to the rest.
	 */
	public static void copy(GUIObject  lstfiles , GUIObjectString display , byte batch , String targetdir )
	{
		File fsrc, ftgt;
		GXListBox gxlb = (GXListBox) lstfiles.getGXComponent();

		// With batch equal to 1, messages go to standard output and the method returns early. Any
		// other value appends the messages to the display text.
		if( batch == 1 )
		{
			Enumeration e = ((GXComboBox) gxlb).getKeys();
			while (e.hasMoreElements())
			{
				String fname = ((Object) e.nextElement()).toString();
				fsrc = new File( fname );
				// The target keeps only the source's base name. For example, source /data/a.txt
				// with targetdir out becomes out/a.txt on a system whose separator is a slash.
				ftgt = new File( targetdir + File.separator + fsrc.getName() );
				System.out.println( "Copying file: " + fsrc.getName() + " ..." );
				try
				{
					PrivateUtilities.copyFile(fsrc, ftgt);
				}
				catch (Exception ex)
				{
					System.out.println( "Error transfer-copy: " + ex );
				}
				// In batch mode, "done." is printed even after a failed copy. The display branch
				// below prints it only when the copy succeeded.
				System.out.println( "done.\r\n" );
			}
			return;
		}

		Enumeration e = ((GXComboBox) gxlb).getKeys();
		while (e.hasMoreElements())
		{
			String fname = ((Object) e.nextElement()).toString();
			fsrc = new File( fname );
			ftgt = new File( targetdir + File.separator + fsrc.getName() );
			display.setValue( display.getValue() + "Copying file: " + fsrc.getName() + " ..." );
			boolean okcopy = true;
			try
			{
				PrivateUtilities.copyFile(fsrc, ftgt);
			}
			catch (Exception ex)
			{
				display.setValue( display.getValue() + "Error transfer-copy: " + ex + "\r\n" );
				okcopy = false;
			}
			if( okcopy )
			{
				display.setValue( display.getValue() + "done.\r\n" );
			}
		}
	}

	public static void ftp(GUIObject lstfiles, GUIObjectString display, byte batch, String host, String user, String password, String mtargetdir)
	{
		GXListBox gxlb = (GXListBox) lstfiles.getGXComponent();
		// Normalizes the remote directory. For example, "C:\apps " becomes "C:/apps ", then
		// "C:/apps" after trim, then "C:/apps/" after the slash check.
		String targetdir = mtargetdir.replace( '\\' , '/' );
		targetdir = targetdir.trim() ;
		// For an empty string, lastIndexOf returns -1, which equals length minus 1, so no slash is
		// added.
		if( targetdir.lastIndexOf( "/" ) != ( targetdir.length() - 1 ) )
			targetdir = targetdir + '/';

		GXFTP.connect(host, user, password);
		// Uploads are attempted only when the connection reported error 0. Otherwise only the
		// status text is shown and no disconnect is issued.
		if( GXFTP.getLastError() == 0 )
		{
			display.setValue( display.getValue() + GXFTP.getStatus() + "\r\n" );
			Enumeration e = ((GXComboBox) gxlb).getKeys();
			while (e.hasMoreElements())
			{
				String fname = ((Object) e.nextElement()).toString();
				// Each file's status is appended after its put, so a failed upload is reported
				// without stopping the loop.
				GXFTP.put( fname , targetdir , "binary" );
				display.setValue( display.getValue() + GXFTP.getStatus()+ "\r\n" );
			}
			GXFTP.disconnect();
		}
		else
		{
			display.setValue( display.getValue() + GXFTP.getStatus() + "\r\n" );
		}
	}

	/**
	 * Batch 0 writes progress to the display, and any other value writes it to the console. An
	 * IOException from shutDown is reported as "Failed." and is not rethrown.
	 */
	public static void stopappserver( GUIObjectString display, byte batch, String host, short port )
	{
		if( batch == 0 )
		{
			display.setValue( display.getValue() + ">Attempting to stop application server ...\r\n" );
			ClientAdmin admin = new ClientAdmin();
			admin.setHost(host);
			admin.setPort(port);
			try
			{
				admin.shutDown();
				display.setValue( display.getValue() + ">Stopped.\r\n" );
			}
			catch (IOException e)
			{
				display.setValue( display.getValue() + ">Failed.\r\n" );
			}
		}
		else
		{
			System.out.println( ">Attempting to stop application server ..." );
			ClientAdmin admin = new ClientAdmin();
			admin.setHost(host);
			admin.setPort(port);
			try
			{
				admin.shutDown();
				System.out.println( ">Stopped." );
			}
			catch (IOException e)
			{
				System.out.println( ">Failed." );
			}
		}
	}

	public static void startappserver(GUIObjectString display, byte batch, String host, String user, String password, String dir)
	{
	}

	public static void compile(GUIObject files, GUIObjectString display, byte batch, String host, String user, String password, String dir, String optimize)
	{
	}

	/**
	 * The one FTP client that every FTP method here shares, so all of them use whichever
	 * connection was opened last.
	 */
	private static final GXFTPSafe GXFTP = new GXFTPSafe();

	/**
	 * Set on each transferFiles call and kept afterwards; while it is null, statusMsg does
	 * nothing.
	 */
	private static GXStatusBar statusBar = null;

	public static void transferFiles(Vector WARNINGS, TransferOptions options, GXStatusBar iStatusBar, Vector files) throws IOException
	{
		statusBar = iStatusBar;

		// Transfer type "C" copies on the local file system; any other value uploads by FTP.
		if ( options.getTransferType().equals("C") )
		{
			String serverPath = options.getTargetDir();

			Enumeration enumeration = files.elements();
			while (enumeration.hasMoreElements())
			{
				String file =(String)enumeration.nextElement();
				// The first copy that throws ends the loop, so the remaining files are not copied.
				copyFileToFile(serverPath + File.separator, file);
			}
		}
		else
		{
			String host         = options.getFTPHost();
			String user         = options.getFTPUser();
			String pass         = options.getFTPPassword();
			String targetSubpath = options.getTargetDir();

			// cut off any drive letter
			if (targetSubpath.length() >1 && targetSubpath.charAt(1)==':')
			{
				// For example, "D:\deploy\web" becomes "\deploy\web", and the replace below then
				// turns it into "/deploy/web".
				targetSubpath = targetSubpath.substring(2);
			}
			
			// Use only / in the destination path
			targetSubpath = targetSubpath.replace( '\\' , '/' );

			String serverPath = targetSubpath;
			// Single-element arrays act as output parameters that status and lastError fill in.
			String[] result = {""};
			int[] lastError = {0};

			// Make sure an FTP connection exists
			statusMsg("Connecting to host " + host + "...");

			GXFTP.connect(host, user, pass);
			GXFTP.status( result );
			GXFTP.lastError( lastError );

			// Only a lastError of 1 is treated as a failed connection, and the IOException carries
			// the status text.
			if( lastError[0] ==1 )
			{
				throw new IOException("Error: " + result[0]);
			}

			// The finally block disconnects even when creating the path or uploading a file
			// throws. Appending the separator gives makeFTPPath the trailing slash it needs, since
			// a backslash becomes a slash there.
			try
			{
				// Make sure path exists on server
				makeFTPPath(serverPath + File.separator);

				// Transfer files to the server
				Enumeration enumeration = files.elements();
				while (enumeration.hasMoreElements())
				{
					String file =(String)enumeration.nextElement();
					copyFileToFTP(serverPath + File.separator, file);
				}
			}
			finally
			{
				GXFTP.disconnect();
			}
		}
	}

	private static void statusMsg(String msg){
		if (statusBar!=null)
			statusBar.setStatusPanelText(0, msg);
	}

	/**
	 * Creates each ancestor directory in turn, ignoring mkdir results so that directories which
	 * already exist do not stop it. For example, "deploy/web/" makes "deploy" (index becomes 7)
	 * and then "deploy/web" (index 11, the length), and the loop stops.
	 */
	public static final void makeFTPPath(String path)
	{
		path = path.replace( '\\' , '/' );

		int index = 0;
		do{
			// The path must end with a slash. Otherwise indexOf eventually returns -1 and
			// substring throws.
			String mkpath = path.substring(0,path.indexOf('/',index));
			GXFTP.mkdir( mkpath );
			index = mkpath.length() + 1 ;
		}while( index != path.length() );
	}

	/**
	 * Transfer a file to a path on the FTP server
	 */
	private static void copyFileToFTP(String path, String filename) throws IOException
	{
		String[] result = {""};
		int[] lastError = {0};

		// Converts backslashes to slashes and makes sure of a trailing slash, so put receives a
		// directory. Files are sent in binary mode.
		path = path.replace( '\\' , '/' );
		if (!path.endsWith("/"))
			path = path + "/";

		statusMsg("Transferring "+filename+"...");
		GXFTP.put(filename,path,"binary");
		GXFTP.lastError( lastError );
		GXFTP.status( result );
		// Only a lastError of 1 counts as a failure, and the thrown IOException carries the FTP
		// status text.
		if( lastError[0]==1 )
		{
			throw new IOException(result[0]);
		}
	}

	/**
	 * Copy a file to a local path on the server
	 */
	private static void copyFileToFile(String path, String filename) throws IOException
	{
		if (!path.endsWith(File.separator))
			path = path + File.separator;

		// Creates any missing directories. The result is not checked, so a directory that cannot
		// be created shows up as a copy failure below.
		new File(path).mkdirs();

		statusMsg("Transferring "+filename+"...");
		try
		{
			// The target is the directory plus the source's base name. For example, C:\src\a.jar
			// copied to D:\out\ lands at D:\out\a.jar.
			PrivateUtilities.copyFile(new File(filename), new File(path + new File(filename).getName()));
		}
		catch (Exception e)
		{
			// Every copy failure, including a missing source, becomes an IOException that names
			// only the file; the original exception's message is dropped.
			throw new IOException("Can't copy "+filename);
		}
	}
}
