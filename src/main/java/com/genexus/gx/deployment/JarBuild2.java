/*
 * Builds a jar from a list of files and appends a manifest describing them. Each file is read
 * whole and written as an entry named by the path given. A manifest section for it records its SHA
 * and MD5 digests in Base64. The manifest text builds up in memory and is written last as
 * META-INF/MANIFEST.MF. The shorter overloads supply the default Class-Path gxclassr.zip and
 * deflate, and one takes the package name from DeploymentUtil.
 */
package com.genexus.gx.deployment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import java.util.Base64;

public class JarBuild2
{

	private static final String MANIFEST = "META-INF/MANIFEST.MF";
	private static final String CRLF = "\r\n";
	protected static final String DEFAULT_CLASSPATH = "gxclassr.zip";

	/**
	 * mainName is appended to packageName with no separator, so a non-null packageName must end
	 * with a dot; package a.b. and main Foo give Main-Class: a.b.Foo. compressionLevel is passed
	 * to setMethod, so it must be a method constant such as ZipEntry.DEFLATED.
	 */
	public static void jarBuild( Vector files, String jarName, String mainName,
										String packageName, String classPath, int compressionLevel )
											throws IOException
	{
		int classSize;

		CRC32 crc = new CRC32();
		CRC32 manifestCRC = new CRC32();

		ByteArrayOutputStream manifest = new ByteArrayOutputStream();
		new CheckedOutputStream( manifest, manifestCRC );
		
		// Every header line ends in CRLF through getBytes, and the main headers come before any
		// per-file section.
		manifest.write( getBytes( "Manifest-Version: 1.0" ) );
		
		if( mainName != null )
		{
			String packAux = packageName;
			if( packAux == null ) packAux = "";
			manifest.write( getBytes( "Main-Class: " + packAux + mainName ) );
		}
		if( classPath != null )
			manifest.write( getBytes( "Class-Path: " + classPath.trim() ) );

		ZipOutputStream zipOutputStream = new ZipOutputStream( new BufferedOutputStream( new FileOutputStream( jarName )  ));
		for( Enumeration e = files.elements(); e.hasMoreElements(); )
		{
			String className = (String)e.nextElement();
				File file = new File( className );
				// Each file is read into one array sized by its length, cast to int.
				classSize = (int)file.length();
				crc.reset();

				if( !file.isFile() )
					throw new IOException( "File " + file.getAbsolutePath() +
														" not found!" );

				// The CheckedInputStream updates crc as bytes are read, so crc holds this file's
				// checksum once readFully returns. The reset above keeps it per file.
				DataInputStream in = new DataInputStream( new CheckedInputStream( new BufferedInputStream( new FileInputStream(file)) , crc ));
				byte b[] = new byte[classSize];
				in.readFully(b);
				in.close();

				// The entry name is the path exactly as given, including any directories.
				ZipEntry newEntry = new ZipEntry( className );
				newEntry.setCrc( crc.getValue() );
				newEntry.setSize( classSize );
				newEntry.setMethod( compressionLevel );

				zipOutputStream.putNextEntry( newEntry );
				zipOutputStream.write( b, 0, classSize );
				zipOutputStream.closeEntry();

				try
     	   		{
					// A blank line separates each per-file section from the one before it, as the
					// manifest format requires.
					manifest.write( CRLF.getBytes() );
					manifest.write( getBytes( "Name: " + className ) );
					manifest.write( getBytes( "Digest-Algorithms: SHA MD5" ) );

					MessageDigest digest = MessageDigest.getInstance("SHA");
					digest.update(b);
					manifest.write( getBytes( "SHA-Digest: " + Base64.getEncoder().encodeToString(digest.digest()) ) );
					digest = MessageDigest.getInstance("MD5");
					digest.update(b);
					manifest.write( getBytes( "MD5-Digest: " + Base64.getEncoder().encodeToString(digest.digest()) ) );
				}
				catch(NoSuchAlgorithmException e1)
				{
					throw new IOException
					( "Error creating manifest file / NotSuchAlgorithm : " + e1.getMessage() );
				}
		}

		// Closing a ByteArrayOutputStream keeps its contents, so size and writeTo still work
		// below.
		manifest.close();

		// Writing the manifest after the loop makes it the last entry in the archive.
		ZipEntry newEntry = new ZipEntry( MANIFEST );
		newEntry.setMethod( compressionLevel );
		newEntry.setCrc( manifestCRC.getValue() );
		newEntry.setSize( manifest.size() );

		zipOutputStream.putNextEntry( newEntry );
		manifest.writeTo( zipOutputStream );
		zipOutputStream.closeEntry();
		zipOutputStream.close();
	}
	public static void jarBuild( Vector files, String jarName ) throws IOException
	{
		// No main class, the default Class-Path, and deflated entries.
		jarBuild( files, jarName, null, null, DEFAULT_CLASSPATH, ZipEntry.DEFLATED  );
	}

	public static void jarBuild( Vector files, String jarName, String mainName ) throws IOException
	{
		jarBuild( files, jarName, mainName, DeploymentUtil.getPackageName(), DEFAULT_CLASSPATH, ZipEntry.DEFLATED  );
	}

	public static void jarBuild( Vector files, String jarName, String mainName, String packageName ) throws IOException
	{
		jarBuild( files, jarName, mainName, packageName, DEFAULT_CLASSPATH, ZipEntry.DEFLATED  );
	}


//-------------------------------------------------------------------------------
//------------------------PRIVATE-------------------------------------------------
//-------------------------------------------------------------------------------

	private static byte[] getBytes( String string )
	{
		// The bytes use the platform default charset.
		return (string + CRLF).getBytes();
	}
}
