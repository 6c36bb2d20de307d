/*
 * Compares an archive with a directory of extracted files. It records the name, date, CRC-32 and
 * size of every archive entry in allArchives, then of the matching local files under the classes
 * directory in allClasses, both keyed by relative path using the platform separator. Besides the
 * files named by entries, process scans each directory the entries live in, using a DCFileFilter
 * built from the entries' extensions. The filter methods then turn these tables into result
 * vectors. The tables and checksum are static, so each process call replaces the previous results.
 */
package com.genexus.gx.deployment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DeploymentCheck
{
	/**
	 * These hold the results of the last process call, keyed by normalized relative path, and are
	 * cleared at its start.
	 */
	public static Hashtable   allArchives  = new Hashtable( );
	public static Hashtable   allClasses   = new Hashtable( );
	public static char sep  = java.io.File.separatorChar;
	/**
	 * This is the other separator style, replaced in entry names so that the keys match local file
	 * paths.
	 */
	public static char alternateSep  = (sep=='/') ?'\\' : '/';
	/**
	 * One checksum is shared by every read. It is reset before each file, so each CRC covers only
	 * that file's bytes.
	 */
	public static CRC32             crc          = new CRC32( );

	public static void process( String archive, String classes,
								Vector archiveFiles,
								Vector classesFiles ) throws Exception
	{
		ZipFile          zipFile = null;
		Exception        zipException = null;
		try
		{
			allArchives.clear();
			allClasses.clear();
			try
			{
				zipFile  = new ZipFile(archive );
				Enumeration  enumeration = zipFile.entries();
				while (  enumeration.hasMoreElements() )
				{
					ZipEntry     entry = (ZipEntry) enumeration.nextElement();
					crc.reset();
					BufferedInputStream in = new BufferedInputStream (new CheckedInputStream (zipFile.getInputStream(entry),crc));
					int curSize = 0;
					// The entry is read to the end only to feed the CRC. A read error is tolerated
					// once the full declared size has been read.
					try
					{
						while (in.read() != -1) curSize ++ ;
					}
					catch (IOException ioe)
					{
						if (curSize != entry.getSize())
						{
							throw ioe;
						}
					}
					SdtItem      item  = new SdtItem(   );
					item.setNombre(entry.getName().replace(alternateSep, sep) );
					item.setFecha(new Date(entry.getTime( ) ));
					item.setCrc(""+crc.getValue( ));
					item.setSize((int)entry.getSize( ));
					allArchives.put(item.getNombre( ),item );
					in.close();
				}
			}
			catch (Exception ze)
			{
				// A zip failure is held until the results from the entries read so far are built
				// and the file is closed, and is then rethrown.
				zipException = ze;
			}
			Vector extentions = new Vector( );
			Vector path       = new Vector( );
			for (  Enumeration  z = allArchives.elements(); z.hasMoreElements( ); )
			{
				SdtItem   item  = (SdtItem) z.nextElement( );
				int pos  = -1;
				File fi   = new File(classes + java.io.File.separatorChar + item.getNombre( ) );
				if (fi.isFile()) processFile( fi,item.getNombre());
				// For example, a/b.Class prefixed with '.' has its last dot at index 4, and
				// name.substring(4) gives "class", lowercased and without the dot. A name without
				// a dot gives an empty extension.
				pos = (  '.' + item.getNombre( )).lastIndexOf((int)'.' );
				String ext  = ( ( pos > 0 ) ? item.getNombre( ).substring( pos) : "").toLowerCase( );
				if ( !extentions.contains( ext ) ) extentions.addElement( ext );
				// With sep '/', a/b.class gives pos 2 and the path "a/", which keeps the trailing
				// separator that later concatenations rely on. A top-level name gives "".
				pos = (  DeploymentCheck.sep + item.getNombre( )).lastIndexOf(  (int)sep);
				ext  = ( pos > 0 ) ? item.getNombre( ).substring( 0,pos) : "";
				if ( !path.contains( ext ) ) path.addElement( ext );

			}
			for (  Enumeration  z = path.elements(); z.hasMoreElements( ); )
			{
				String[] list;
				DCFileFilter dcFilter  = new DCFileFilter( extentions);
				String item  = (String) z.nextElement( );
				if ( DEBUG) System.err.println("Processing: " + classes+sep+item);
				list  = new File(classes+sep+item ).list( dcFilter);
				// A path that is not a directory lists as null and is skipped.
				if ( list  == null) continue;
				for (int i = 0; i < list.length; i++ )
					processFile( new File(classes+sep+item+list[i ]), item+list[i ] );
			}
			// make result
			filterAll(allArchives,archiveFiles);
			filterAll(allClasses, classesFiles);
		}
		finally
		{
			if ( zipFile  != null)
				zipFile.close();
		}
		if (zipException != null)
			throw zipException;
	}
	private static void processFile( File fi ,String item ) throws Exception
	{
		if ( !fi.isFile()) return;
		crc.reset();
		SdtItem      item2  = new SdtItem(   );
		BufferedInputStream in = new BufferedInputStream (new CheckedInputStream (new FileInputStream (fi),crc));
		while (in.read() != -1)
			;
		item2.setNombre(item);
		item2.setSize((int)(fi.length( )));
		item2.setCrc(""+crc.getValue( ));
		item2.setFecha(new Date(fi.lastModified( )));
		// A file reached both directly and by the directory scan is stored once, with the later
		// read replacing the earlier one.
		allClasses.put(item2.getNombre( ),item2 );
		in.close();
	}
	public static void filterAll( Hashtable all, Vector fil  ){
		Vector really = fil;
		really.removeAllElements( );
		for (  Enumeration  z = all.elements(); z.hasMoreElements( ); )
			really.addElement( z.nextElement() );
	}
	/**
	 * Each filter first clears fil. filterEq keeps items of all whose name is in comp with an
	 * equal CRC string and size, filterDiff keeps same-named items whose CRC or size differ, and
	 * filterUnique keeps names missing from comp.
	 */
	public static void filterEq( Hashtable all, Vector fil, Hashtable comp){
		Vector really = fil;
		really.removeAllElements( );
		for (  Enumeration  z = all.elements(); z.hasMoreElements( ); )
		{
			SdtItem element  = (SdtItem) z.nextElement( );
			if (comp.containsKey( element.getNombre( )))
			{
				SdtItem element2  = (SdtItem) comp.get( element.getNombre( ));
				if ( (element.getCrc( ).equals(element2.getCrc( )))&&
					 (element.getSize( ) == element2.getSize( )) )
					really.addElement( element );
			}
		}
	}
	public static void filterUnique( Hashtable all, Vector fil,Hashtable comp){
		Vector really = fil;
		really.removeAllElements();
		for (  Enumeration  z = all.elements(); z.hasMoreElements( ); )
		{
			SdtItem element  = (SdtItem) z.nextElement( );
			if ( !comp.containsKey( element.getNombre( )) )
				really.addElement( element );
		}
	}
	public static void filterDiff( Hashtable all, Vector fil,Hashtable comp){
		Vector really = fil;
		really.removeAllElements( );
		for (  Enumeration  z = all.elements(); z.hasMoreElements( ); )
		{
			SdtItem element  = (SdtItem) z.nextElement( );
			if (comp.containsKey( element.getNombre( )))
			{
				SdtItem element2  = (SdtItem) comp.get( element.getNombre( ) );
				if (  !(( element.getCrc( ).equals(element2.getCrc( ))  )&&
						( element.getSize( ) == element2.getSize( ))   ))
					really.addElement( element );
			}
		}
	}

	static SdtItem nullItem = new SdtItem();
	/**
	 * Returns the item stored under the same name, or the shared empty nullItem when the name is
	 * absent.
	 */
	public static SdtItem findItem( Hashtable all ,Vector really,SdtItem item ) {
		if ( all.containsKey( item.getNombre( ) ))
		{
			SdtItem element  = (SdtItem) all.get( item.getNombre( ));
			return element;
		}
		return nullItem;
	}


	public static boolean DEBUG = false;
	public static void main( String argv[] )
	{
		// Any argument turns on debug output before control passes to udeploymentcheck.
		if ( argv.length  != 0) DEBUG = true;
		udeploymentcheck.main(argv);
	}
}
