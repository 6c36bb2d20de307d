/*
 * Loads classes from a list of jar or zip files, falling back to the system class loader.
 * loadClass checks its cache and already loaded classes first, then asks loadClassData for the
 * class bytes. loadClassData searches the archives in list order and returns the first match.
 * Classes defined from archive bytes are cached by name.
 */
package com.genexus.gx.deployment;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class JARClassLoader extends ClassLoader
{

	private static final char JARSeparatorChar = '/';
	Hashtable cache = new Hashtable();
	Vector jarFiles;

	public JARClassLoader( Vector jarFiles )
	{
		this.jarFiles = jarFiles;
	}
	public Vector getModules()
	{
		// Returns a copy, so changes to it do not alter the list the loader searches.
		return (Vector)jarFiles.clone();
	}
	/**
	 * The lookup order is: cache, findLoadedClass, the archives, then findSystemClass. For
	 * com.x.Foo, the entry looked up is com/x/Foo.class. If the system lookup also fails, the
	 * first ClassNotFoundException is rethrown.
	 */
	public synchronized Class loadClass( String name , boolean resolve ) throws ClassNotFoundException
	{
		Class clase = ((Class)cache.get(name));
		if( clase == null )
		{
	    	try{
				clase = findLoadedClass( name );
			} catch( Exception e ) {
				clase = null;
			} catch( Error err ) {
				clase = null;
			}
	    }
		try
		{
			if( clase == null )
			{
				String filename = name.replace( '.', JARSeparatorChar )+".class";
				byte b[] = loadClassData( filename );

				// A null name lets defineClass take the class name from the bytes.
				clase= defineClass( null , b , 0 , b.length );
				if ( clase == null)
					throw new ClassNotFoundException( name );
				else
					cache.put(name,clase);
			}
		} catch( ClassNotFoundException cnf ) {
			try{
				clase = findSystemClass(name);
			} catch( Error err ) {
				throw cnf;
			} catch( Exception e ) {
				throw cnf;
			}
		}
		if (resolve)
			resolveClass(clase);

		return clase;
	}
	private byte[] loadClassData(String filename) throws ClassNotFoundException
	{
		ZipEntry entry;
        Enumeration files = jarFiles.elements();
		for( ; files.hasMoreElements() ;)
		{
			String jar = (String)files.nextElement();
			try
			{
				ZipFile f = new ZipFile( jar  );
				if ((entry = f.getEntry( filename)) != null && !entry.isDirectory() )
				{
					// Reads exactly the size recorded in the entry. A premature end of stream
					// throws an IOException, which is caught below, and the search moves on to the
					// next archive.
					int size = (int)entry.getSize();
					byte b[] = new byte[size];

					DataInputStream in = new DataInputStream(f.getInputStream(entry));
    				int n=0;
					while(n<size)
					{
			        	b[n++]=in.readByte();
					}
					f.close();
					return b;
				}
				else
					f.close();

			} catch( IOException e ) {
			}

		}
		throw new ClassNotFoundException( filename );
    }
}
