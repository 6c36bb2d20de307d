/*
 * Writes a list of files into one zip archive, or into a numbered series of archives split by
 * size. Each constructor does all the work by calling createFile, then addFile once per input,
 * then closeFile. Those calls must run in that order because zip and fdest are shared fields that
 * each createFile replaces. The compression field, set before createFile, chooses stored or
 * deflated entries.
 */
package com.genexus.gx.deployment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class GXZIPCompilator
{
	private ZipOutputStream zip;
	private CountOutputStream fdest;
	/**
	 * Index 0 holds the base destination name. After a split run, index 1 holds the number of the
	 * last part as a string.
	 */
	private String CountSplitZips[];
	
	private int compression = 0;

	public GXZIPCompilator()
	{
	}
	/**
	 * Parts are named fileDest.0, fileDest.1 and so on. The size check runs after a file is added,
	 * so a part closes only once it has passed MAX. For example, with MAX 1000 and running sizes
	 * 600 then 1100, the second file ends part 0.
	 */
	public GXZIPCompilator(String arr[], String fileDest, int compression, long MAX) throws IOException {
		this.compression = compression;
		int cont = 0;
		CountSplitZips =new String[2];
		CountSplitZips[0] = fileDest;
		if (arr.length >= 1) {
			createFile( fileDest + "." + cont );
			for( int n=0; n< arr .length; n++ )
			{
				long size = addFile( arr[n]);
				if(  size > MAX){
					closeFile();
					cont = cont + 1;
					createFile( fileDest + "." + cont );
				}
			}
			closeFile();
			CountSplitZips[1] = "" + cont;
		}
	}
	public String[] getCount(){
		return CountSplitZips;
	}
	public GXZIPCompilator( String arr[], String fileDest ) throws IOException
	{
		if( arr.length > 0 )
		{

			createFile( fileDest );
			for( int n=0; n< arr .length; n++ )
			{
				addFile( arr[n]);
			}
			closeFile();
		}
	}
	/**
	 * A true flag turns on deflate; otherwise entries are stored. Elements of v must be strings.
	 */
	public GXZIPCompilator( Vector v, String fileDest, boolean flag ) throws IOException
	{
		if( v.size() > 0 )
		{
			if( flag )
				compression = 9;

			createFile( fileDest );
			Enumeration e= v.elements();
			while( e.hasMoreElements() )
			{
				addFile( (String)e.nextElement() );
			}
			closeFile();
		}
	}





	private void createFile( String dest )
	throws IOException
	{

		fdest = new CountOutputStream(dest);

		zip = new ZipOutputStream( new BufferedOutputStream( new CheckedOutputStream( fdest, new CRC32()) ) );
		// Any positive compression selects level 9. Otherwise entries are STORED, which needs size
		// and CRC set on each entry before it is written.
		if( compression > 0 )
			zip.setLevel( 9 );
		else
			zip.setMethod( ZipOutputStream.STORED );
	}
	private long addFile( String file )
	throws IOException
	{
		String f = null;
		
		if( (f = GXCheckPath.getTruePath( file ) )  == null )
			throw new IOException( "Can't find " + file );

		File fl = new File( f );
		long tam = fl.length();
		CRC32 crc = new CRC32();
		crc.reset();
		InputStream fis = new BufferedInputStream( new FileInputStream( fl ) );
		int read;
		// This first pass only computes the CRC; the file is read again below to copy its bytes.
		while ((read = fis.read()) != -1) { crc.update(read); }
		fis.close();

		// The entry name is the resolved path, not the name passed in.
		ZipEntry ze = new ZipEntry( f );

		if( compression > 0 )
			ze.setMethod( ZipEntry.DEFLATED );

		ze.setCrc( crc.getValue() );
		ze.setSize( tam );

		zip.putNextEntry(ze);

		int c;
		byte b[] = new byte[ 512 ];

		fis =  new BufferedInputStream( new FileInputStream( fl ) );
		while((c = fis.read(b)) != -1) { zip.write(b, 0, c); }

		fis.close();

		// The size reported by fdest is used only by the splitting constructor.
		return fdest.getSize();
	}
	private void closeFile() throws IOException
	{
		zip.closeEntry();
		zip.close();
		fdest.close();
	}

}
