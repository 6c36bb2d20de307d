/*
 * Keeps one static INI settings store that all callers share. ini starts as the default file,
 * which is loaded when the class initializes, and openProperties or saveAs replace it. defaultIni
 * separately records the name of the configuration file that was last opened. Lists are stored as
 * numbered key pairs (key0obj/key0dsc, key1obj/key1dsc, ...) and are read up to the first empty
 * obj entry. The readers fill combo boxes, trees, vectors or hashtables, and setListBoxProperty
 * writes a list back. Setters change only the in-memory copy until save or saveAs runs.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GUIObject;
import com.genexus.ui.GXComboBox;
import com.genexus.uifactory.ITree;
import com.genexus.util.Comparer;
import com.genexus.util.FastVector;
import com.genexus.util.IniFile;
import com.genexus.util.Quicksort;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class getvariables
{
	private static File defaultIniFile = new File(DeploymentUtil.getDefaultINIFileName());
	public static IniFile defaultIni = new IniFile(defaultIniFile.getPath());
	/**
	 * Starts as the very same object as defaultIni, so until another file is opened, every setter
	 * writes into the default file.
	 */
	public static IniFile ini = defaultIni;
	public static boolean firsttime = false;

	/**
	 * Reuses the loaded defaultIni when the file has the same name as the default file, ignoring
	 * case and directory, and the same last-modified time; otherwise it loads the file anew. In
	 * both cases the name is then recorded in defaultIni, and defaultIni is saved to disk at once.
	 */
	public static void openProperties(String file)
	{
		if(defaultIniFile.getName().equalsIgnoreCase(new File(file).getName()) && defaultIniFile.lastModified() ==  new File(file).lastModified())
			ini = defaultIni;
		else
			ini = new IniFile(file);

		setLastConfigurationFileName(file);
	}

	/**
	 * Reads from defaultIni rather than from ini, so the result does not change when another file
	 * is current.
	 */
	public static String getLastConfigurationFileName()
	{
		return defaultIni.getProperty("General", "DefaultIniFile", DeploymentUtil.getDefaultINIFileName());
	}

	public static void setLastConfigurationFileName(String fileName)
	{
		defaultIni.setProperty("General", "DefaultIniFile", fileName);
		defaultIni.save();
	}


	/**
	 * Adds the stored pairs to the box: with key "Src" it reads Src0obj/Src0dsc, then
	 * Src1obj/Src1dsc, and stops at the first empty obj, so a gap hides every later pair. Items
	 * already in the box stay, and the whole box is sorted afterwards.
	 */
	public static void getListBoxProperty(String seccion, String key, GUIObject ret)
	{
		// Recupera el ListBox o ComboBox de la clave especificada
		GXComboBox gxlb = (GXComboBox) ret.getGXComponent();
		int i = 0;
		String tmp1 = ini.getProperty(seccion, key + i  + "obj", "");
		String tmp2 = ini.getProperty(seccion, key + i  + "dsc", "");
		while (tmp1.length() != 0)
		{
			gxlb.addItem(tmp1, tmp2);
			i++;
			tmp1 = ini.getProperty(seccion, key + i  + "obj", "");
			tmp2 = ini.getProperty(seccion, key + i  + "dsc", "");
		}

		sortListBox(ret);
	}


	/**
	 * Uses the same numbered scan, but a repeated obj keeps only its last dsc, and index order is
	 * lost in the Hashtable.
	 */
	public static Hashtable getListBoxProperties(String seccion, String key)
	{
		Hashtable mapping = new Hashtable();
		int i = 0;
		String tmp1 = ini.getProperty(seccion, key + i  + "obj", "");
		String tmp2 = ini.getProperty(seccion, key + i  + "dsc", "");
		while (tmp1.length()!= 0)
		{
			mapping.put(tmp1, tmp2);
			i++;
			tmp1 =  ini.getProperty(seccion, key + i  + "obj", "");
			tmp2 =  ini.getProperty(seccion, key + i  + "dsc", "");
		}
		return mapping;
	}

	/**
	 * Returns the {obj, dsc} arrays in index order, unsorted.
	 */
	public static Vector getListProperty(String seccion, String key)
	{
		// Recupera las duplas {obj, dsc} de la clave especificada
		Vector vec = new Vector();
		int i = 0;
		String tmp1 = ini.getProperty(seccion, key + i  + "obj", "");
		String tmp2 = ini.getProperty(seccion, key + i  + "dsc", "");
		while (tmp1.length() != 0)
		{
			vec.addElement(new String[]{tmp1, tmp2});
			i++;
			tmp1 = ini.getProperty(seccion, key + i  + "obj", "");
			tmp2 = ini.getProperty(seccion, key + i  + "dsc", "");
		}

		return vec;
	}

	/// ! Reordena el ListBox en orden de obj
	/// @param ret El ListBox o ComboBox que se quiere reordenar
	public static void sortListBox(GUIObject ret)
	{
		GXComboBox gxlb = (GXComboBox)ret.getGXComponent();

		// Se encarga de manejar las duplas que se deben ordenar
		class Dupla
		{
			public final String value;
			public final String desc;

			public Dupla(String v, String d)
			{
				value = v;
				desc = d;
			}

		}

		FastVector vector = new FastVector();
		Enumeration keys = gxlb.getKeys();
		Enumeration descs = gxlb.getDescriptions();

		// Walks keys and descriptions in step, which relies on the box giving both enumerations in
		// the same length and order.
		while (keys.hasMoreElements())
		{
			vector.addElement(new Dupla((String) keys.nextElement(), (String) descs.nextElement()));
		}

		// String.compareTo makes this case-sensitive: "B" sorts before "a".
		Quicksort.sort(vector, new Comparer()
				{
			public int compare(Object a, Object b)
			{
				if (a instanceof Dupla && b instanceof Dupla)
					return ((Dupla)a).value.compareTo(((Dupla)b).value);
				return 0;
			}
				});


		// Por ultimo se insertan en el orden correcto
		gxlb.removeAllItems();
		// The sorted order appears in the box only because it is emptied and refilled; each
		// description stays paired with its value through Dupla.
		for (int j = 0; j < vector.size(); j++)
		{
			Dupla dupla = (Dupla)vector.elementAt(j);
			gxlb.addItem(dupla.value, dupla.desc);
		}
	}


	/// ! Graba el encabezado y la descripcion del ListBox en el file
	/// @param seccion el nombre de la seccion donde guardar la info
	/// @param key El Encabezado antes de la informacion del ListBox
	/// @param lista the ListBox or ComboBox object to save
	public static void setListBoxProperty(String seccion, String key, GUIObject lista)
	{
		// Primero se borran todos los elementos
		GXComboBox gxlb = (GXComboBox) lista.getGXComponent();
		// Old entries are removed first because the new list may be shorter: with 5 stored and 3
		// new, indexes 3 and 4 would remain and be read back.
		int i = 0;
		String tmp1 = ini.getProperty(seccion, key + i  + "obj", "");
		String tmp2 = ini.getProperty(seccion, key + i  + "dsc", "");
		while ( tmp1.length() != 0)
		{
			ini.removeProperty(seccion,key + i  + "obj");
			ini.removeProperty(seccion,key + i  + "dsc");

			i++;
			tmp1 = ini.getProperty(seccion, key + i  + "obj", "");
			tmp2 = ini.getProperty(seccion, key + i  + "dsc", "");
		}

		// Se guardan todos los elementos
		i = 0;
		// Keys come from getKeys, but descriptions come from getObjectDescription(i) by position,
		// so both must follow the same order; nothing is saved to disk here.
		Enumeration e = gxlb.getKeys();
		while (e.hasMoreElements())
		{
			String tmp = e.nextElement().toString();
			ini.setProperty(seccion, key  + i + "obj", tmp);
			tmp = gxlb.getObjectDescription(i).toString();
			ini.setProperty(seccion, key  + i + "dsc", tmp);
			i++;
		}
	}

	public static void removeProperty(String seccion, String key)
	{
		ini.removeProperty(seccion, key);
	}

	public static String getStringProperty(String seccion, String key, String defaultvalue)
	{
		return ini.getProperty(seccion, key, defaultvalue);
	}
	public static String getStringProperty(String seccion, String key)
	{
		return ini.getProperty(seccion, key, "");
	}

	public static void setStringProperty(String seccion, String key, String value)
	{
		ini.setProperty(seccion, key,  value);
	}

	/**
	 * A missing key reads as "0". A non-number, or a value outside -128..127 such as "200", makes
	 * parseByte throw, and the method returns 0.
	 */
	public static byte getByteProperty(String seccion, String key)
	{
		String value;
		try
		{
			byte num = 0;
			value = (String)ini.getProperty(seccion, key,  "0");
			num = Byte.parseByte(value);
			return  num;
		}
		catch (NumberFormatException e)
		{
			return 0;
		}

	}

	/**
	 * The default goes through the same parse as text. With default 5 and no key the result is 5,
	 * and a stored "abc" gives 5. A default of 300 fails to parse and returns (byte)300, which is
	 * 44.
	 */
	public static byte getByteProperty(String seccion, String key, int defaultValue)
	{
		String value;
		try
		{
			byte num = 0;
			value = ini.getProperty(seccion, key,  "" + defaultValue);
			num = Byte.parseByte(value);
			return  num;
		}
		catch (NumberFormatException e)
		{
			return (byte)defaultValue;
		}

	}

	public static void setByteProperty(String seccion, String key, byte value)
	{
		String s = "" + value;
		ini.setProperty(seccion, key,  s);
	}

	/**
	 * Accepts any int, but getShortProperty reads back only -32768..32767; a stored 40000 reads as
	 * 0.
	 */
	public static void setShortProperty(String seccion, String key, int value)
	{
		ini.setProperty(seccion, key,  "" + value);
	}

	public static short getShortProperty(String seccion, String key)
	{
		String value;
		try
		{
			short num = 0;
			value = (String)ini.getProperty(seccion, key,  "0");
			num = Short.parseShort(value);
			return  num;
		}
		catch (NumberFormatException e)
		{
			return 0;
		}

	}

	public static void setAliasProperty(String seccion, String alias)
	{
		ini.setProperty(seccion, "alias",  alias);
	}




	/**
	 * Performs a two-step lookup: the section's Alias entry names another section, and key is read
	 * from there, so Alias=Prod reads key from [Prod].
	 */
	public static String getAliasProperty(String seccion, String key)
	{
		String sectionalias = (String)ini.getProperty(seccion, "Alias",  "");
		String val =  (String)ini.getProperty(sectionalias, key,  "");
		return val;
	}
	public static void setProperty(String seccion, String key, int value)
	{
		ini.setProperty(seccion, key, value);
	}


	public static void save()
	{
		ini.save();
	}

	/**
	 * Deletes deployment.ini relative to the working directory, whichever file ini holds, and
	 * leaves ini's in-memory contents untouched.
	 */
	public static void remove()
	{
		new File("deployment.ini").delete();
	}

	/**
	 * Reloading makes newFile the target of later calls; unlike openProperties, it leaves the
	 * last-configuration name in defaultIni unchanged.
	 */
	public static void saveAs(String newFile)
	{
		ini.saveAs(newFile);
		ini = new IniFile(newFile);
	}

	/// ! Carga en el tree los elementos guardados bajo la clave, ordenados por largo
	/// @param seccion el nombre de la seccion donde esta la info
	/// @param key El Encabezado antes de la informacion del tree
	/// @param ret El tree donde se agregan los elementos

	public static void getTreeProperty(String seccion, String key, GUIObject ret)
	{
		GXComboBox gxlb = (GXComboBox)ret.getGXComponent();
		int i = 0;
		FastVector vector = new FastVector();
		String tmp1 = ini.getProperty(seccion, key + i + "obj", "");
		String tmp2 = ini.getProperty(seccion, key + i + "dsc", "");
		while (tmp1.length() != 0)
		{
			vector.addElement(new String[]{tmp1, tmp2});
			i++;
			tmp1 = ini.getProperty(seccion, key + i + "obj", "");
			tmp2 = ini.getProperty(seccion, key + i + "dsc", "");
		}

		// Sorts shorter obj strings first, so "a/" is added before "a/b/" and the parent entry
		// exists when its child looks for it.
		Quicksort.sort(vector, new Comparer()
				{
			public int compare(Object a, Object b)
			{
				String[] vecA = (String[])a;
				String[] vecB = (String[])b;
				try
				{
					return (vecA[0].length() - vecB[0].length());
				}
				catch (Exception e)
				{
					return 0;
				}
			}
				});

		for (int j = 0; j < vector.size(); j++)
		{
			String[] item = (String[])vector.elementAt(j);
			String parent = null;

			// Se saca el padre del nombre del objeto
			try
			{
				// Drops one trailing separator and cuts at the last remaining one: "a/b/" gives
				// "a/b" and then "a", while "a/" gives "a", which has no separator left, so the
				// catch sets parent to null.
				if (item[0].endsWith(File.separator))
					parent = item[0].substring(0, item[0].length() - 1);
				else
					parent = item[0];
				parent = parent.substring(0, parent.lastIndexOf(File.separator));
			}
			catch (Exception e)
			{
				// Si no hay separador, lastIndexOf da -1 y el substring falla
				parent = null;
			}

			// Restores the separator so the path matches how folder entries are stored, then
			// positions the box there before adding; entries without a parent select the root only
			// when the box is an ITree.
			if (parent != null)
				gxlb.setValue(parent + File.separator);
			else
			{
				if (gxlb instanceof ITree)
				{
					((ITree)gxlb).selectRootNode();
				}
			}
			gxlb.addItem(item[0], item[1]);
		}
	}
}
