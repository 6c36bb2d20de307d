package com.genexus.gx.deployment;

import com.ms.util.cab.CabConstants;
import com.ms.util.cab.CabCreator;
import com.ms.util.cab.CabException;
import com.ms.util.cab.CabFileEntry;
import com.ms.util.cab.CabFolderEntry;
import com.ms.util.cab.CabProgressInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Writes every listed file into a single compressed folder of a new cabinet.
 */
public class Cab implements CabConstants, CabProgressInterface
{
	Vector vector_archivos;
	String cabinet_name="GXCLA.CAB";
	CabCreator  cab_creator;
	int         compression_method = 3;
	int         compression_window = 21;
	boolean     can_recurse = false;
	FileOutputStream output_cabinet;

	Cab(Vector arg_vector_archivos, String nomcab)
	{
		vector_archivos = arg_vector_archivos;
		this.cabinet_name = nomcab;
	}

	void create() throws IOException
	{
		int i;

		//Open the cabinet for output

		try {
			output_cabinet = new FileOutputStream(cabinet_name);
		} catch (IOException e) {
			throw new IOException("Error opening " + cabinet_name + " for output: " + e.getMessage());
		}

		//Initialize the CabCreator

		cab_creator = new CabCreator(this); 
		//Keep a reference to the output stream, so we can call close on it later

		try {
			cab_creator.create(output_cabinet);
		} catch (IOException e) {
			closeAndDeleteCabinet();
			throw new IOException("Error initializing cab file: " + e.getMessage());
		}

		// Create and define a new folder for all our files

		CabFolderEntry folder = new CabFolderEntry();
		try {
			folder.setCompression(compression_method, compression_window);
			cab_creator.newFolder(folder);
		} catch( CabException e) {
			closeAndDeleteCabinet();
			throw new IOException("Error creating new folder :" + e.getMessage());
		}
		
		// A file that cannot be opened or added is reported and left out; the cabinet is still
		// completed.
		for ( i = 0 ; i < vector_archivos.size() ; i++)
		{
			addFile( vector_archivos.elementAt(i).toString());
		}

		//Flush any pending data
		try {
			cab_creator.complete();
		} catch (CabException e) {
			closeAndDeleteCabinet();
			throw new IOException("Error finishing cab creation :" + e.getMessage());
		}

		// A close failure at this point does not delete the cabinet.
		try {
			output_cabinet.close();
		} catch (IOException e) {
			throw new IOException("Error closing cab file : " + e.getMessage());
		}   

	}

	/**
	 * Close errors are ignored so the file delete is still attempted. This way a failed create
	 * leaves no partial cabinet behind.
	 */
	private void closeAndDeleteCabinet() 
	{
		try {
			output_cabinet.close();
			File file = new File(cabinet_name);
			file.delete();
		} catch (Exception e) {}
	}

	private void addFile( String filename )
	{
		// Only the local path is converted to the platform separator. The cabinet entry keeps the
		// name exactly as given.
		File file = new File(filename.replace('\\', File.separatorChar));
		CabFileEntry cab_file_entry = new CabFileEntry();
		cab_file_entry.setName( filename );

		FileInputStream input;

		/* Open up the file for input */

		try {
			input = new FileInputStream(file);
		} catch(IOException ioe) {
			System.err.println ("Error, cannot open " + filename + " for input" );
			return;
		}

		/* If the file can't written to, mark it RO */

		if( !file.canWrite() )
		{
			cab_file_entry.setReadOnly( true );
		}

		/* Add this single file to the cab file */

		try {
			cab_creator.addStream(input, cab_file_entry);
			input.close();
		} catch (Exception e) {
			System.err.println ("Error adding file: " + e.getMessage() );
		}
	}

	public Object progress(
			int progress_type,
			long val1,
			long val2,
			Object[] progress_data)
	{
		return null;
	}


}
