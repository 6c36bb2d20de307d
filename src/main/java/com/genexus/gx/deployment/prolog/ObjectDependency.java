package com.genexus.gx.deployment.prolog;

import com.genexus.gx.deployment.DeploymentUtil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** 
 * Object dependencies: classes, tables and called programs.
 */
public class ObjectDependency
{
	// Used to keep track of all internal ids
	private static Hashtable  internalIds = new Hashtable();
	// Used to keep track of called programs
	private static Vector    calledPrograms = new Vector();
	/**
	 * Collects every walked call from every instance and is never cleared, not even by
	 * resetInternalIds.
	 */
	private static Vector    calledProgramList = new Vector();
	// Flag that keeps track of whether this dependency walked thru called objects
	private boolean     walkedThruCaller = false;

	private String      name;
	// All object dependencies (this list already contains extraClassList)
	private Vector      classList;
	// Classes of the called programs
	private Vector      calledProgramsClassList = new Vector();
	private Vector      extraClassList;

	// Table dependencies
	private Vector      tableList;

	// Internal id reference
	private DuplaInteger internalIdKey;

	/**
	 * Keeps all dependency data
	 */
	public ObjectDependency(String name, Vector classList, Vector tableList, Vector extraClassesList, String internalId)
	{
		this.name = name;
		this.classList = classList;
		this.tableList = tableList;
		// Type comes from the name and the id is parsed as a decimal integer, so a non-numeric
		// internalId throws NumberFormatException before the object is registered.
		this.internalIdKey = new DuplaInteger(ObjectDependency.getObjectType(name), new Integer(internalId));
		this.extraClassList = extraClassesList;

		// Add to global list
		internalIds.put(internalIdKey, this );

		// Extra classes are merged only when classList is non-null, and then extraClassesList must
		// be non-null too. NULL_CALLEE passes null for both and relies on this skip.
		if (classList != null)
		{
			Enumeration e= (Enumeration)extraClassesList.elements();
			while(e.hasMoreElements())
			{
				String className = (String)e.nextElement();
				if ( !classList.contains( className ) )
				{
					classList.addElement(className);
				}
			}
		}
	}

	/**
	 * Set Object Data
	 */
	protected void setData(Vector classList, Vector tableList, Vector extraClassesList)
	{
		this.classList = classList;
		this.tableList = tableList;
		this.extraClassList = extraClassesList;

		if (classList != null)
		{
			Enumeration e= (Enumeration)extraClassesList.elements();
			while(e.hasMoreElements())
			{
				String className = (String)e.nextElement();
				if ( !classList.contains( className ) ) classList.addElement(className);
			}
		}
	}

	protected void setId(String internalId)
	{
		internalIdKey.y = new Integer(internalId);
	}

	/**
	 * Getters of Class dependency attributes.
	 */
	public String         getName()     { return this.name; }
	public Vector         getTableList() { return this.tableList; }
	public Vector         getClassList() { return this.classList; }
	public Vector         getExtraClassList() { return this.extraClassList; }

	/**
	 * Computed once per instance, so called programs added afterwards are not seen. GXcfg.class is
	 * always appended after the walk.
	 */
	public Vector         getCalledProgramsClassList()
	{
		if (!walkedThruCaller)
		{
			walkThruCaller();
			if ( ! this.calledProgramsClassList.contains("GXcfg.class") ) this.calledProgramsClassList.addElement("GXcfg.class");
		}
		return this.calledProgramsClassList;
	}

	private void walkThruCaller()
	{
		// One table is shared by the whole recursion, so each call record is followed at most once
		// and call cycles end.
		Hashtable walkedCalls = new Hashtable(2048);
		walkThruCaller( walkedCalls, internalIdKey );
	}

	/**
	 * Collects every call made by currentInternalIdKey before recursing into those callees.
	 * Classes reached at any depth are added to this instance's list.
	 */
	private void walkThruCaller(Hashtable walkedCalls, DuplaInteger currentInternalIdKey)
	{
		Vector nextListToWalk = new Vector();
		for (Enumeration e = calledPrograms.elements() ; e.hasMoreElements() ;)
		{
			CalledProgramObject calledProg = (CalledProgramObject)e.nextElement();
			// Do not walk through the same object.
			// Do not walk through different calling locator.
			if ( walkedCalls.containsKey( calledProg ) || !calledProg.getCaller().equals( currentInternalIdKey ) ) continue;

			// GXu callees (type 14) without a known dependency are only noted
			if ( calledProg.getCallee().x == 14 &&
			     !internalIds.containsKey(calledProg.getCallee()) )
			{
				ARILoader.diagnosisNotes++;
				continue;
			}

			ObjectDependency callee = (ObjectDependency)internalIds.get(calledProg.getCallee());

			// Callee not found.
			if ( callee == null )
			{
				// The callee key is then mapped to NULL_CALLEE, so later walks skip it without a
				// second warning.
				ARILoader.diagnosisWarnings++;
				System.err.println("ARILoader Warning: 'Called_Program_i ["+this.getName()+"]' seems to be invalid: callee with Id "+calledProg.getCallee()+" not found");
				// Add the DuplaInteger name to avoid future warning.
				internalIds.put(calledProg.getCallee(), NULL_CALLEE);
				continue;
			}
			else if ( callee == NULL_CALLEE )
			{
				continue;
			}

			String calleeName = callee.getName();

			// Skip main objects located in an EJB, unless the callee is a business component (type 1000)
			if ( calledProg.getCallee().x != 1000 &&
			     ARILoader.isMain(calleeName) && ARILoader.getMainObject(calleeName).getLocation().equalsIgnoreCase("<EJB>") ) continue;

			// A callee already in the object's own classList is not repeated here.
			if ( !this.classList.contains(calleeName) && !this.calledProgramsClassList.contains(calleeName) ) calledProgramsClassList.addElement(calleeName);

			// Avoid next repetitions
			walkedCalls.put(calledProg,calledProg);

			// Walk thru called objects.
			nextListToWalk.addElement(calledProg);

			// Keep track of every walked call
			calledProgramList.addElement(calledProg);
		}

		for (Enumeration e = nextListToWalk.elements() ; e.hasMoreElements() ;)
		{
			walkThruCaller(walkedCalls,((CalledProgramObject)e.nextElement()).getCallee());
		}

		// Also set by nested calls, but the flag only matters once the outermost walk returns.
		this.walkedThruCaller = true;
	}

	/**
	 * Registers itself in internalIds when the class loads, so it must stay declared after
	 * internalIds. Found only by identity.
	 */
	private static ObjectDependency NULL_CALLEE = new ObjectDependency("NullCallee", null, null, null, "-1");
	/**
	 * Add called program (table lookup)
	 */
	public static void addCalledPrograms(CalledProgramObject o)
	{
		calledPrograms.addElement(o);
	}

	/**
	 * Called Programs (table lookup)
	 */
	public static Vector  getAllCalledProgramsList() { return calledPrograms; }

	/**
	 * Walked Called Programs
	 */
	public static Vector  getCalledProgramsList() { return calledProgramList; }

	/**
	 * Internal Ids List (table lookup)
	 */
	public static Hashtable  getAllInternalIdsList() { return internalIds; }

	/**
	 * Reset internal ids
	 */
	public static void       resetInternalIds()
	{
		// Also removes NULL_CALLEE's entry, while calledProgramList is kept.
		internalIds.clear();
		calledPrograms.removeAllElements();
	}

	/**
	 * Get the object type from the class name
	 */
	public static int getObjectType(String name)
	{
		try
		{
			// check if package BC
			int idx = name.lastIndexOf(".");
			// A dot fewer than two characters in makes substring throw, which is caught below and
			// gives -1. "mybc.class" gives 1000.
			if ( idx >= 0 && name.substring(idx-2,idx).equals("bc") ) return 1000;

			// The first letter of the file name decides the type, in either case.
			switch ( DeploymentUtil.getFileName(name).charAt(0) )
			{
				case 'B':
				case 'b':
					return 17;

				case 'O':
				case 'R':
				case 'o':
				case 'r':
					return 2;

				case 'L':
				case 'M':
				case 'l':
				case 'm':
					return 3;

				case 'A':
				case 'P':
				case 'a':
				case 'p':
					return 1;

				case 'U':
				case 'W':
				case 'u':
				case 'w':
					return 4;

				case 'T':
				case 'N':
				case 't':
				case 'n':
					return 0;

				case 'H':
				case 'h':
					return 13;

				default:
					// These prefix checks use the full name. A name that is just "c" throws at
					// charAt(1) and so gives -1.
					if (name.toLowerCase().startsWith("gxu"))
						return 14;

					// Check for class constants (package)
					if ( name.toLowerCase().startsWith("gx") ||
					     (name.toLowerCase().startsWith("c") && Character.isDigit(name.charAt(1))) ) return -2;

					System.err.println("Unknown ObjectType for name '"+name+"'");
					return -3;
			}
		}
		catch(Exception e)
		{
			System.err.println("Unknown ObjectType for name '"+name+"'");
			return -1;
		}
	}
}
