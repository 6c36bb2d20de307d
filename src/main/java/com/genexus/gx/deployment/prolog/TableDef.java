/*
 * Immutable holder for one table's data: its id, the names dbcName and supName, and a vector of
 * table dependencies. The vector is stored as passed, so changes to it show through getTableDep.
 */
package com.genexus.gx.deployment.prolog;

import java.util.Vector;

public class TableDef
{
	private String tableId;
	private String dbcName;
	private String supName;
	private Vector tableDep;

	public TableDef(String tableId, String dbcName, String supName, Vector tableDep)
	{
		this.tableId = tableId;
		this.dbcName = dbcName;
		this.supName = supName;
		this.tableDep = tableDep;
	}
	
	public String getTableId()					{ return this.tableId; }	
	public String dbcName()						{ return this.dbcName; }
	public String supName()						{ return this.supName; }	
	public Vector getTableDep()					{ return this.tableDep;	}
}
