/*
 * Loads generator-produced ARI data once into static tables and answers deployment queries about
 * main objects, locations, dependencies, properties and submit calls. loadARI first merges
 * per-object state files into one in-memory stream and parses it into the tables. The state files
 * are chosen either from the MM ARI file or from the state directory listing. It then rereads the
 * MM ARI file for properties, submit entries and placeholder dependencies. The getters for
 * locations and main objects trigger loadARI on first use, while getDependency, getProperty and
 * submitCalled read whatever is already loaded. main runs the same load as a diagnosis that writes
 * its report to ARI.rpt.
 */
package com.genexus.gx.deployment.prolog;

import com.genexus.Application;
import com.genexus.gx.deployment.DeploymentUtil;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ARILoader
{
	/**
	 * Keyed by the first argument of each ij_automatic_remote_object fact, with its location
	 * passed through DeploymentUtil.adjustLocation.
	 */
	private static Hashtable automaticRemoteProcedureList = new Hashtable();
	/**
	 * Main objects by name, filled from ij_main_object facts whose names are in realMainObj, and
	 * from EJB properties in the second pass of loadARI.
	 */
	private static Hashtable mainObjectList = new Hashtable();
	/**
	 * Dependencies keyed by adjusted class name; a later fact for the same name updates the
	 * existing entry instead of replacing it, so the first internal id is kept.
	 */
	private static Hashtable objectDependencyList = new Hashtable();
	private static Hashtable tableDefList = new Hashtable();
	/**
	 * Used as a set: each adjusted location is stored as both key and value, so duplicates
	 * collapse into one entry.
	 */
	private static Hashtable locationList = new Hashtable();
	/**
	 * Names of objects built for another generator, stored without their first character; their
	 * missing state files raise no warning and they get no placeholder dependency.
	 */
	private static Hashtable ariNamesOtherGen = new Hashtable();
	/**
	 * Lowercased object names from pgm_main_i facts; an ij_main_object fact is only kept when its
	 * name appears here.
	 */
	private static Hashtable realMainObj = new Hashtable();
	private static Vector propertyList = new Vector();
	/**
	 * submitList and submitListobjId are parallel: both are appended together from pgm_info_i
	 * facts, so entry i of one belongs with entry i of the other.
	 */
	private static Vector submitList = new Vector();
	private static Vector submitListobjId = new Vector();
	private static PrologParser prologParser = new PrologParser();
	/**
	 * Until a load pass completes, getLocations, getMainObjects and getMainObject each call
	 * loadARI again.
	 */
	private static boolean ariLoaded = false;
	/**
	 * Path prefix of per-object state files; the object name and ".ari" are appended to it.
	 */
	private static String statePrefix;
	private static String targetGenerator;
	/**
	 * Set only by main; diagnosisWarnings decides main's final summary line.
	 */
	public static boolean inDiagnosis = false;
	public static int diagnosisWarnings = 0;
	public static int diagnosisNotes = 0;
	
	/**
	 * Builds the prefix from generator and model numbers, e.g. generator 15 and model 2 give
	 * "../state/state15_2_" with "/" as separator, while generator 11 drops the leading "..". It
	 * also stores the generator as text, compared later with the target generator in pgm_main_i
	 * facts.
	 */
	private static void setStatePrefix()
	{
		int generator = Application.getClientPreferences().getGENERATOR_NUM();
		targetGenerator = generator + "";
		if (generator == 11)
		{
			statePrefix = "";
		}
		else
		{
			statePrefix = ".." + File.separator;
		}
		statePrefix = statePrefix + "state" + File.separator + "state" + generator + "_" + Application.getClientPreferences().getMODEL_NUM() + "_";
	}
	
    /**
     * With model 2 this gives "../MM2.ARI" for generator 11 and "../../MM2.ARI" for any other
     * generator.
     */
    public static String getMM_ARIFileName()
    {
        int generator = Application.getClientPreferences().getGENERATOR_NUM();
        String folder;
        if (generator == 11)
        	folder = ".." + File.separator;
        else
        	folder = ".." + File.separator + ".." + File.separator;
        return folder + "MM" + Application.getClientPreferences().getMODEL_NUM() + ".ARI";
    }

    /**
     * Collects main object names from the MM file, then concatenates every state file of the
     * current generator found in the state directory into one in-memory reader. State files of
     * other generators are only recorded in ariNamesOtherGen. setStatePrefix must have run first,
     * since the directory is taken from statePrefix.
     */
    private static BufferedReader loadAllARIs() throws java.io.IOException
    {
		String s;
		
		BufferedReader br = new BufferedReader(new FileReader(new File(getMM_ARIFileName())));
		// Only realMainObj is filled here; the other predicates of the MM file are read in
		// loadARI's second pass.
		while ((s = br.readLine()) != null)
		{
 	    		if (s.trim().equals(""))
 	    			continue;
 	    		Vector parms = new Vector();
			String predicate = prologParser.parseLine(s, parms);
			if (predicate.equals("pgm_main_i"))
			{
			    	// The fourth argument of pgm_main_i is a list whose second item is the object
			    	// name.
			    	String objectName = ((String)((Vector)parms.elementAt(3)).elementAt(1)).toLowerCase();
 				realMainObj.put(objectName, objectName);
			}
		}

		ariNamesOtherGen.clear();
		int generator = Application.getClientPreferences().getGENERATOR_NUM();
		String generatorStr = generator + "";
		CharArrayWriter jointStream = new CharArrayWriter();
		
		// State files of the current generator are merged; the rest are only remembered by name
		String dir = statePrefix.substring(0, statePrefix.lastIndexOf(File.separatorChar));
		String[] files = new File(dir).list();
		for (int i = 0; i < files.length; i++)
		{
			String file = files[i];
			// Names follow the state prefix, e.g. "state15_2_aabc.ari": characters 5 and 6 give
			// "15", compared with the current generator, so the comparison only matches two-digit
			// generator numbers.
			if (file.substring(5, 7).equals(generatorStr))
			{
				// Skipping past the second underscore and dropping ".ari" leaves "aabc" in the
				// example; loadStateARI adds the prefix and extension back.
				int index = file.indexOf('_') + 1;
				index = file.indexOf('_', index) + 1;
				loadStateARI(jointStream, file.substring(index, file.length() - 4), true);
			}
			else
			{
				int index = file.indexOf('_') + 1;
				index = file.indexOf('_', index) + 1;
				String objectName = file.substring(index, file.length() - 4);
				// The first character is dropped to match the key form used for ariNamesOtherGen
				// in loadARIs and loadARI.
				objectName = objectName.substring(1);
 				ariNamesOtherGen.put(objectName, objectName);
			}
		}
		jointStream.close();
		
		// The whole merged content is held in memory and read back as a single stream.
		return new BufferedReader(new CharArrayReader(jointStream.toCharArray()));
    }
    
    /**
     * Used when the loadOldAris system property is set. It collects names from pgm_parm_i,
     * pgm_prop_i and pgm_main_i lines and loads only those state files. A missing file is reported
     * unless the object targets another generator.
     */
    private static BufferedReader loadARIs() throws java.io.IOException
    {
		CharArrayWriter jointStream = new CharArrayWriter();
		
		BufferedReader br = new BufferedReader(new FileReader(new File(getMM_ARIFileName())));
		
		Hashtable ariNames = new Hashtable();
		ariNamesOtherGen.clear();
		
		String s;
		while ((s = br.readLine()) != null)
		{
 	    		if (s.trim().equals(""))
 	    			continue;
 	    		Vector parms = new Vector();
			String predicate = prologParser.parseLine(s, parms);
			String objectName;
			if (predicate.equals("pgm_parm_i") || predicate.equals("pgm_prop_i") || predicate.equals("pgm_main_i"))
			{
 				if (predicate.equals("pgm_main_i"))
				{
 					objectName = ((String)((Vector)parms.elementAt(3)).elementAt(1)).toLowerCase();
 					realMainObj.put(objectName, objectName);
				}
 				else
 				{
 					// For pgm_parm_i and pgm_prop_i the third argument is the object name.
 					objectName = ((String)parms.elementAt(2)).toLowerCase();
 				}
				ariNames.put(objectName, objectName);
			}
			if (predicate.equals("pgm_main_i"))
			{
				// Third argument with its first character removed, kept when the first item of the
				// fourth argument, the target generator, differs from the current one.
				objectName = ((String)parms.elementAt(2)).toLowerCase().substring(1);
 				String objectTargetGenerator = (String)((Vector)parms.elementAt(3)).elementAt(0);
 				if (!targetGenerator.equals(objectTargetGenerator))
 				{
 					ariNamesOtherGen.put(objectName, objectName);
				}
			}
		}

		// Hashtable keys make each state file load once, even when several lines name the same
		// object.
		Enumeration enumeration = ariNames.keys();
		while (enumeration.hasMoreElements())
		{
 			String objectName = (String)enumeration.nextElement();
 			// ariNamesOtherGen keys lack the first character, hence substring(1) here.
 			loadStateARI(jointStream, objectName, !ariNamesOtherGen.containsKey(objectName.substring(1)));
 		}

		br.close();
		jointStream.close();
		
		return new BufferedReader(new CharArrayReader(jointStream.toCharArray()));
    }

	/**
	 * Appends the trimmed non-empty lines of one state file to the shared stream. A missing or
	 * unreadable file is skipped either way; warnIfNotFound only decides whether that is reported
	 * on System.err.
	 */
	private static void loadStateARI(CharArrayWriter jointStream, String name, boolean warnIfNotFound)
	{
		try
		{
			BufferedReader inputStream = new BufferedReader(new FileReader(statePrefix + name + ".ari"));
			String s;
			while ((s = inputStream.readLine()) != null)
			{
 	    			String line = s.trim();
 	    			if (!line.equals(""))
 	    			{
 	    				jointStream.write(line + "\n");
 	    			}
			}		
			inputStream.close();
		}
		catch (IOException fileNotFound)
		{
             if (warnIfNotFound)
             {
		        System.err.println("ARILoader: Could not parse state file '" + name + "'");
		        System.err.println("           " + fileNotFound.toString());
		     }
		}
	}
	/**
	 * Runs in two passes. The first parses the merged state stream into table definitions,
	 * dependencies, main objects, remote objects, call edges and update procedures. The second
	 * rereads the MM file and relies on objectDependencyList and mainObjectList from the first
	 * pass. An IOException in one pass is reported and the other pass still runs.
	 */
	private static void loadARI()
	{
		setStatePrefix();
		try
		{
			BufferedReader br;
			
			// Internal ids are reset before any ObjectDependency of this load is created.
			ObjectDependency.resetInternalIds();
		        // Any value of the loadOldAris system property selects loadARIs.
		        if (System.getProperty("loadOldAris") != null)
		        {
			        br = loadARIs();
		        }
		        else
		        {
			        br = loadAllARIs();
		        }
			String s;
				while ((s = br.readLine()) != null)
				{
 	    				Vector parms = new Vector();
					String predicate = prologParser.parseLine(s, parms);
					if (predicate.equals("ij_table_def"))
					{
						// Keyed by the table name; both class names pass through adjustClassName
						// and the fourth argument is kept as a list.
						tableDefList.put(parms.elementAt(0), new TableDef((String)parms.elementAt(0), 
																		DeploymentUtil.adjustClassName((String)parms.elementAt(1)),
																		DeploymentUtil.adjustClassName((String)parms.elementAt(2)),
																		(Vector)parms.elementAt(3)));
					}
					else if (predicate.equals("ij_object_dependency"))
					{
						String objectName = DeploymentUtil.adjustClassName((String)parms.elementAt(0));
						// adjustClassName rewrites these lists in place.
						Vector classList = adjustClassName((Vector)parms.elementAt(1));
						Vector tableList = adjustClassName((Vector)parms.elementAt(2));
						Vector extraClassesList = adjustClassName((Vector)parms.elementAt(3));
						String internalId = (String)parms.elementAt(4);
						ObjectDependency dep = (ObjectDependency)objectDependencyList.get(objectName);
						// An entry made earlier, for example by upd_red_proc_i, keeps its id and
						// only receives the three lists.
						if (dep == null)
						{
							objectDependencyList.put(objectName, new ObjectDependency(objectName, 
																classList,
																tableList,
																extraClassesList,
																internalId)); 
						}
						else
						{
							dep.setData(classList, tableList, extraClassesList);
						}
					}
					else if (predicate.equals("ij_main_object"))
					{
						// Main objects not named by any pgm_main_i line are dropped, and so are
						// their locations.
						if (realMainObj.containsKey(parms.elementAt(0)))
						{
							String location = DeploymentUtil.adjustLocation((String)parms.elementAt(2));
							mainObjectList.put(parms.elementAt(0), new MainObject((String)parms.elementAt(0),
															(String)parms.elementAt(1),
															(String)parms.elementAt(3),
															parms.size() > 4 ? (String)parms.elementAt(4) : "",
															location));
							locationList.put(location, location);
						}
					}
					else if (predicate.equals("ij_automatic_remote_object"))
					{
						automaticRemoteProcedureList.put(parms.elementAt(0), new AutomaticRemoteObject((String)parms.elementAt(0), DeploymentUtil.adjustLocation((String)parms.elementAt(1))));
					}
					else if (predicate.equals("called_tree_i") || predicate.equals("called_program_i"))
					{
						// Arguments are caller type, caller id, callee type and callee id, each
						// parsed as an integer by CalledProgramObject.
						ObjectDependency.addCalledPrograms(new CalledProgramObject((String)parms.elementAt(0), 
																  (String)parms.elementAt(1), 
																  (String)parms.elementAt(2), 
																  (String)parms.elementAt(3)));
					}
					else if (predicate.equals("upd_red_proc_i"))
					{
						String updName = ((String)parms.elementAt(0)).toLowerCase();
						String id = (String)parms.elementAt(1);
						// The reverse merge: an existing dependency only takes the new id and
						// keeps its lists.
						ObjectDependency dep = (ObjectDependency)objectDependencyList.get(updName);
						if (dep == null)
						{
							objectDependencyList.put(updName, new ObjectDependency(updName, new Vector(), new Vector(), new Vector(), id));
						}
						else
						{
							dep.setId(id);
						}
					}
				}
				// Marks the load as done even if the second pass then fails.
				ariLoaded = true;
				br.close();
			}
			catch (IOException e)
			{
			    	System.err.println("IOException in ARILoader.loadARI: "+e.getMessage());
			}
		try
		{
 			BufferedReader br = new BufferedReader(new FileReader(new File(getMM_ARIFileName())));
			String s;
			// Counts placeholder dependencies created below; the total is printed once at the end.
			int fixedItems = 0;
			while ((s = br.readLine()) != null)
			{
 	    			if (s.trim().equals(""))
 	    				continue;
 	    			Vector parms = new Vector();
				String predicate = prologParser.parseLine(s, parms);

				if (predicate.equals("pgm_parm_i") || predicate.equals("pgm_main_i") || predicate.equals("pgm_prop_i"))
				{
 					String objName;
 					if (predicate.equals("pgm_main_i"))
					{
 						objName = ((String)((Vector)parms.elementAt(3)).elementAt(1)).toLowerCase();
					}
 					else
 					{
 						objName = ((String)parms.elementAt(2)).toLowerCase();
 					}
 					String objectName = DeploymentUtil.adjustClassName(objName);
 					// The second argument is the internal id for all three predicates.
 					String internalId = (String)parms.elementAt(1);

 					//	Parse Properties
 					if (predicate.equals("pgm_prop_i"))
 					{
 						String objectId;
						String objectPropertyId;
						String objectPropertyValue;

 						objectId = (String)parms.elementAt(2);
						objectPropertyId = (String)parms.elementAt(3);
						objectPropertyValue = (String)parms.elementAt(4);

						// A value of "-1" registers an EJB main object. A name starting with 't',
						// e.g. "tcust", becomes "tcust_bc" and is checked under that name, while
						// "pcust" is checked as "acust". The entry is stored under objName with
						// the location made from "<EJB>".
						if (objectPropertyId.equalsIgnoreCase("idISBCEJB") && objectPropertyValue.equalsIgnoreCase("-1"))
						{
							String mainString;
							if (objName.charAt(0) == 't')
							{
								objName = objName + "_bc";
								mainString = objName;
							}
							else
							{
								mainString = "a" + objName.substring(1);
							}
							if (!mainObjectList.containsKey(mainString))
							{
								String location = DeploymentUtil.adjustLocation("<EJB>");
								mainObjectList.put(objName, new MainObject(objName,
															objName,
															"EJB",
															"EJB", location));
								locationList.put(location, location);
							}
						}
 						// Every pgm_prop_i becomes a PropertyDef, whatever its property id, with
 						// the object id as it appears in the file.
 						propertyList.addElement(new PropertyDef(objectId, objectPropertyId, objectPropertyValue));
 					}

 					// Objects still without a dependency after the first pass, other than
 					// other-generator ones, get an empty dependency carrying their internal id;
 					// the loadAllAris property only adds one log line per entry.
 					if (!objectDependencyList.containsKey(objectName) && !ariNamesOtherGen.containsKey(objName.substring(1)))
 					{
 	        		    	if (System.getProperty("loadAllAris") != null)
 	        		    	{
 	        		    		System.err.println("Fixing information for " + objectName + " (" + internalId + ")");
 	        		    	}
 						++fixedItems;
 						objectDependencyList.put(objectName, new ObjectDependency(objectName, new Vector(), new Vector(), new Vector(), internalId)); 
					}
 				}
				if (predicate.equals("pgm_info_i"))
 				{
 					// The name is the second item of the fourth argument, and the id is the second
 					// argument, stored at the same index.
 					String name = ((String)((Vector)parms.elementAt(3)).elementAt(1)).toLowerCase();
 					String objId = (String)parms.elementAt(1);
 					submitListobjId.addElement(objId);
 					submitList.addElement(name);
 				}
			}
			if (fixedItems != 0)
			{
			    	System.out.println("Fixed information for " + fixedItems + " entries");
			}
			ariLoaded = true;
			br.close();
		}
		catch (IOException e)
		{
		    	System.err.println("IOException in ARILoader.loadARI: "+e.getMessage());
		}
	}


 	/**
 	 * Scans propertyList and returns the first value whose object id equals objectId in upper case
 	 * and whose property id matches exactly; returns "" when none does. Does not trigger loading.
 	 */
 	public static String getProperty(String objectId, String objectPropertyId)
	{
 		for (int i=0; i<propertyList.size(); i++)
 		{
 			PropertyDef property = (PropertyDef)propertyList.elementAt(i);
 			if (property.getObjId().equals(objectId.toUpperCase()))
 			{
 				if (property.getPropertyId().equals(objectPropertyId))
 				{
 					return property.getPropertyValue();
 				}
 			}
 		}
 		return "";
 	}

 	/**
 	 * For each pgm_info_i name equal to objectId in lower case, parses the paired id as an int and
 	 * returns true once isInClassList finds it. A non-numeric id throws NumberFormatException.
 	 */
 	public static boolean submitCalled(String objectId)
	{
 		for (int i=0; i<submitList.size(); i++)
 		{
 			String name = (String)submitList.elementAt(i);
 			if (name.equals(objectId.toLowerCase()))
 			{
 				int objId = Integer.parseInt((String)submitListobjId.elementAt(i));
 				if (isInClassList(objId))
 				{
 					return true;
 				}
 			}
 		}
 		return false;
 	}
 	
 	/**
 	 * Returns true at the first call edge whose caller has y equal to objectId.
 	 */
 	public static boolean isInClassList(int objectId)
 	{
 		Vector calledProgramList = ObjectDependency.getAllCalledProgramsList();
 		for (int i=0; i<calledProgramList.size(); i++)
 		{
 			CalledProgramObject calledProgramObj = (CalledProgramObject)calledProgramList.elementAt(i);
 			if (calledProgramObj.getCaller().y == objectId)
 			{
 				return true;
 			}
 		}
 		return false;
 	}

	public static Enumeration getLocations()
	{
		if (!ariLoaded)
		{
			loadARI();
		}
		return locationList.keys();
	}
	public static Enumeration getMainObjects()
	{
		if (!ariLoaded)
		{
			loadARI();
		}
		return mainObjectList.elements();
	}
	public static MainObject getMainObject(String name)
	{
		if (!ariLoaded)
		{
			loadARI();
		}
		// A class file name is reduced to the bare class, e.g. "com/x/aabc.class" becomes
		// "/com/x/aabc" and then "aabc"; the added "/" lets lastIndexOf work when there is no
		// directory part.
		if (name.endsWith(".class"))
		{
			name = "/" + name.substring(0, name.length() - 6);
			name = name.substring(name.lastIndexOf('/') + 1);
		}
		return (MainObject)mainObjectList.get(name);
	}
	public static boolean isMain(String name)
	{
		return (getMainObject(name) != null);
	}
	/**
	 * Does not trigger loadARI, so it returns null until a loading getter or main has run.
	 */
	public static ObjectDependency getDependency(String name)
	{
		return (ObjectDependency)objectDependencyList.get(name);
	}
	/**
	 * Rewrites each element in place and returns the same Vector.
	 */
	private static Vector adjustClassName(Vector v)
	{
		for (int i = 0; i < v.size(); i++)
		{
			v.setElementAt(DeploymentUtil.adjustClassName((String)v.elementAt(i)), i);
		}
		return v;
	}
	public static boolean inDiagnosis()
	{
		return inDiagnosis;
	}
	
	/**
	 * Cached by main so that GXcfg is looked up once.
	 */
	static Class gxcfgClass;

	/**
	 * Diagnosis entry point: "/noflat" skips the flat check, "/flat" exits after it, and otherwise
	 * both checks run. System.err is redirected to ARI.rpt after loading, so report lines go to
	 * the file and progress goes to the console.
	 */
	public static void main(String args[]) 
	{
		try
		{
			inDiagnosis = true;
			char chars[] =  {'-', '\\', '|', '/'};
			System.out.println("GeneXus ARILoader diagnosis tool");
			System.out.print("Loading ARI...");
			Application.init(gxcfgClass == null ? (gxcfgClass = classForName("com.genexus.gx.deployment.GXcfg")) : gxcfgClass);
			loadARI();
			System.out.println(", done!");
			System.out.println("Generating report file: " + "ARI.rpt");
			System.out.println("Checking Object Dependency List...");
			int size = objectDependencyList.size();
			// Progress updates every size/100 entries: with 250 dependencies it updates every 2nd
			// entry and shows 1% at the 4th. Below 100 entries indexCount is 0, so every entry
			// updates.
			int indexCount = size / 100;
			int index = 0;
			int tindex=0;
			System.setErr(new PrintStream(new FileOutputStream("ARI.rpt"), true));
			System.err.println("GeneXus ARILoader diagnosis tool");
			System.err.println("Checking Object Dependency List...\n");
			if (args.length == 0 || !args[0].equalsIgnoreCase("/noflat"))
		    {
				    System.out.println("Performing a flat check... (use /noflat to skip this phase)");
					System.err.println("Performing a flat check...\n");
					Hashtable internalIds = ObjectDependency.getAllInternalIdsList();
					Hashtable tempFlatErrors = new Hashtable();
					System.out.flush();
					Enumeration enumeration = ObjectDependency.getAllCalledProgramsList().elements();
					while (enumeration.hasMoreElements())
					{
						CalledProgramObject calledProg = (CalledProgramObject)enumeration.nextElement();
						if (calledProg.getCallee().x == 14)
							continue;
						// The callee is looked up by its pair in the internal-id map, and each
						// miss is counted per callee for the compact report.
						ObjectDependency callee = (ObjectDependency)internalIds.get(calledProg.getCallee());
						if (callee == null)
						{
							Integer value = (Integer)tempFlatErrors.get(calledProg.getCallee());
							if (value == null)
							{
								value = new Integer(1);
							}
							else
							{
								value = new Integer(value.intValue() + 1);
							}
							tempFlatErrors.put(calledProg.getCallee(), value);
							System.err.println("ARILoader Warning: FlatCheck 'Called_Program_i [" + calledProg.getCaller() + "]' seems to be invalid: callee with Id " + calledProg.getCallee() + " not found");
						}
					}
					System.err.println("\n\nCompact Report:");
					Enumeration errorKeys = tempFlatErrors.keys();
					while (errorKeys.hasMoreElements())
					{
						Object obj = errorKeys.nextElement();
						Integer value = (Integer)tempFlatErrors.get(obj);
						System.err.println("FlatCheck 'Object with id: " + obj + " referenced " + value.intValue() + " times not found");
					}
					System.err.println();
					System.out.println(tempFlatErrors.size() + " warnings issued.\n");
					System.err.println(tempFlatErrors.size() + " warnings issued.\n");
				// With "/flat" the program exits here, after the flat check.
				if (args.length != 0 && args[0].equalsIgnoreCase("/flat"))
		    	{
			    	System.out.println("Skipping full ckeck. See ARI.rpt for more details");
			    	System.exit(0);
			    }
			}
		    System.out.println("Performing a full check... (use /flat to skip this phase)");
			System.err.println("Performing a full check...\n");
		    
		    
			String currText = "Completed 0% ";
			Enumeration enumeration = objectDependencyList.keys();
			while (enumeration.hasMoreElements())
			{
				index++;
				tindex++;
				if (index >= indexCount)
				{
					currText = "Completed " + (tindex * 100 / size) + "% ";
					index = 0;
					System.gc();
				}
				String name = (String)enumeration.nextElement();
				String toPrint = currText + " [" + name +"] (" + chars[tindex % 4] + ")";
				System.out.print(toPrint);
				// Padding to 78 characters plus a carriage return lets the next progress line
				// overwrite this one.
				for (int j = toPrint.length(); j < 78; j ++)
				{
					System.out.print(' ');
				}
				System.out.print('\r');
				System.out.flush();
				ObjectDependency objDep = getDependency(name);
				// The returned list is not used here.
				objDep.getCalledProgramsClassList();
			}
				System.err.println("Done!");
				System.err.println();
			System.out.println("\nDone!");
			System.out.println();
		    // The summary depends on diagnosisWarnings, which this method only reads.
		    if (diagnosisWarnings == 0)
		    {
			    System.out.println("No errors found");
			    System.err.println("No errors found");
		    }
		    else
		    {
			    System.out.println(diagnosisWarnings + " warnings issued. See ARI.rpt for more details");
				System.err.println(diagnosisWarnings + " warnings issued.");
		    }
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Turns a missing class into NoClassDefFoundError, so callers need no checked exception
	 * handling.
	 */
	static Class classForName(String className)
	{
	    try
	    {
	        return Class.forName(className);
	    } 
	    catch(ClassNotFoundException ex)
	    {
	        throw new NoClassDefFoundError(ex.getMessage());
	    }
	}
}
