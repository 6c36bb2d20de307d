/*
 * Loads object names and descriptions from devmenu.xml on first request, grouped into
 * transactions, workpanels, procedures and reports, each sorted by name. The four getters share
 * static lists, and the first call that finds its list null runs readXml, which fills all four at
 * once. readXml walks the Objects element and hands each known group to readObjects. readObjects
 * collects Object entries until the group's closing tag and then sorts them with compare.
 */
package com.genexus.gx.deployment;

import com.genexus.util.Comparer;
import com.genexus.util.FastVector;
import com.genexus.util.Quicksort;
import com.genexus.xml.XMLReader;

public class GenexusObjects implements com.genexus.util.Comparer
{
	private static FastVector procedures;
	private static FastVector reports;
	private static FastVector workpanels;
	private static FastVector transactions;

	public static FastVector getProcedures()
	{
		if( procedures == null )
			readXml();
		return procedures;
	}

	public static FastVector getWorkpanels()
	{
		if( workpanels == null )
			readXml();
		return workpanels;
	}

	public static FastVector getTransactions()
	{
		if( transactions == null )
			readXml();
		return transactions;
	}

	public static FastVector getReports()
	{
		if( reports == null )
			readXml();
		return reports;
	}

	/**
	 * Orders GenexusObjectsInfo items by name with String ordering, so uppercase letters sort
	 * before lowercase.
	 */
	public int compare( Object a, Object b )
	{
		return ((GenexusObjectsInfo)a).name.compareTo( ((GenexusObjectsInfo)b).name );
	}

// PRIVATE
	private static void readXml()
	{
		// The lists are created before the file is opened. If opening fails, the getters return
		// empty lists and later calls do not retry.
		transactions = new FastVector(50,50);
		workpanels = new FastVector(50,50);
		procedures = new FastVector(50,50);
		reports = new FastVector(50,50);

	    XMLReader reader = new XMLReader();


	    reader.open( "devmenu.xml" );
	    if( reader.getErrCode() != 0 )
	    {
			 System.err.println( "Error opening file: devmenu.xml" );
			return;
		}

		// node type 1 opens an element, node type 2 closes it
		if( reader.readType( 1, "Objects" ) > 0 )
        {

			while( ! (reader.getName().equals("Objects")  && reader.getNodeType() == 2) )
			{
				if( reader.getName().equals("Transactions") && reader.getNodeType() == 1 && reader.getIsSimple() == 0 )
				{
					readObjects( reader, "Transactions", transactions );
				}
				if( reader.getName().equals("Workpanels") && reader.getNodeType() == 1 && reader.getIsSimple() == 0 )
				{
					readObjects( reader, "Workpanels", workpanels );
				}
				// Procedures are read from an element named exactly Prodecures.
				if( reader.getName().equals("Prodecures") && reader.getNodeType() == 1 && reader.getIsSimple() == 0 )
				{
					readObjects( reader, "Prodecures", procedures );
				}
				if( reader.getName().equals("Reports") && reader.getNodeType() == 1 && reader.getIsSimple() == 0 )
				{
					readObjects( reader, "Reports", reports );
				}
				reader.read();
			}

		}

		reader.close();

	}
	private static void readObjects( XMLReader reader, String closeTag, FastVector list )
	{
		while( ! (reader.getName().equals( closeTag ) && reader.getNodeType() == 2) )
		{
			if( reader.getName().equals("Object") && reader.getNodeType() == 1 )
			{
				// The two nodes after an Object start tag are taken as its name and then its
				// description, so the file must list them in that order.
				reader.read();
				String name = reader.getValue();
				reader.read();
				String description = reader.getValue();
				list.addElement( new GenexusObjectsInfo( name, description ) );
			}
				reader.read();
		}

		// Each group is sorted as soon as its closing tag is reached.
		Quicksort.sort( list, new GenexusObjects() );
	}

}
