/*
 * Builds a signed cabinet for the client classes. make collects the browser class list and the
 * extra cab paths from a list box, and writes an INF file when the DCOM flag is set. CreateCab
 * writes an OSD manifest, packs everything into the cab and deletes the OSD. firma runs an
 * external signing tool on the cab and can timestamp it. Progress and errors are appended to a
 * GXEdit, or printed to stderr when it is null. The static output list is only read here, by
 * message and execute.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXutil;
import com.genexus.Version;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXListBox;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class docabinetfile 
{
	/**
	 * Both message and execute read this list and stop at its end or at its first null element.
	 */
	private static Vector output = new Vector();

	private final static String CRLF = GXutil.chr((short)'\r') + GXutil.chr((short)'\n');

	/**
	 * Each entry is added to the list box under its index as the key.
	 */
	public static void message( GUIObject lista )
	{
		GXListBox gxList	= (GXListBox) lista.getGXComponent();
		int i=0;
		while (i<output.size() && (output.elementAt(i) != null)) 
		{ 
			((GXComboBox) gxList).addItem(i, output.elementAt(i).toString());
			i++;
		}	
	}
	
	/**
	 * Returns through the array: mensaje[0] "a" with entries x and y becomes "a\r\nx\r\ny".
	 */
	public static void execute( String mensaje[] )
	{
		int i=0;
		while (i<output.size() && (output.elementAt(i) != null)) 
		{ 
			mensaje[0] += GXutil.chr((short)'\r') + GXutil.chr((short)'\n') + output.elementAt(i).toString();
			i++;
		}
	}
	
	public docabinetfile(int remoteHandle)
	{
	}
	
	/**
	 * Byte flags count as true when non-zero for dcomConfig, enableTCP, enableHTTP, HTTPFirst and
	 * timestamp. cabSupport and gxclasses are later compared with 1. The order INF, then cab, then
	 * signing matters, because the cab lists the INF file and signing needs the finished cab.
	 */
	public static void make ( GUIObject mensaje , java.util.Vector jvm ,
							  GUIObject gxl1,
							  String credspc,
							  String keypvk,
							  String container,
							  String libname ,
							  byte versionMaj,
							  byte versionMin,
							  byte versionRel,
							  short versionBld,	
							  String signpath,
							  String security,
							  byte cabSupport,
							  byte gxclasses,
							  String modelURL,
                              byte timestamp,
							  byte dcomConfig,
							  byte enableTCP,
							  byte enableHTTP,
							  byte HTTPFirst,
						      int authentication,
							  String language)
	{
		String nomclases[];
		// The cab is named after the client location file name plus ".cab".
		String nomcab = LocationClasses.getClientLocation().getLocationFileName() + ".cab";
		java.util.Vector v = null , cabfiles;

		try
		{
			v = LocationClasses.getBrowserClasses();
		}
		catch ( LoadException e )
		{
		}
		nomclases = new String[v.size()];
		for ( int i=0; i<v.size() ; i++)
			nomclases[i] = v.elementAt(i).toString().replace('/','\\');
		
		cabfiles = new Vector();
		// The list box keys are the paths of extra cabs, which become install dependencies in the
		// OSD.
		Enumeration en = ((GXListBox)gxl1.getGXComponent()).getKeys();
		while (en.hasMoreElements())
			cabfiles.addElement(en.nextElement());
		if (dcomConfig != 0)
		{
			// libname is passed as the title, so the file written is libname.inf, the same name
			// CreateCab lists.
			createINFFile((GXEdit) mensaje.getGXComponent(), (enableTCP != 0), (enableHTTP != 0), (HTTPFirst != 0), authentication, language, libname);
		}
		CreateCab ( (GXEdit) mensaje.getGXComponent() , nomclases , v.size() , nomcab , libname , versionMaj , versionMin, versionRel , versionBld , cabSupport , gxclasses , cabfiles , modelURL , dcomConfig != 0);

		firma ( (GXEdit) mensaje.getGXComponent() , credspc , keypvk , container , nomcab , libname  , signpath , security , timestamp , dcomConfig != 0 );	
	}
	
	private static void CreateCab ( GXEdit mensaje , String nomc[] , int tam , String nomcab , String libname , byte vs1 , byte vs2 , byte vs3 , short vs4, byte cabSupport, byte gxclasses, java.util.Vector cabfiles, String modelURL, boolean dcomConfig)
	{
		Vector v = new Vector();
		// Version bytes 1, 2, 3 and build 40 give the string "1,2,3,40", used in the OSD.
		String version = "" + vs1 + "," + vs2 + "," + vs3 + "," + vs4;
		// The OSD is written to the current directory as libname.osd, packed as an entry, and
		// deleted after the cab is built.
		creaosd ( mensaje , libname , version , cabfiles , cabSupport , gxclasses, modelURL, dcomConfig );
		String osdfile = libname +".osd";
		// When dcomConfig is set, the INF and _dcomset.exe are listed ahead of the OSD.
		if (dcomConfig)
		{
			v.addElement(libname + ".inf");	
			v.addElement("_dcomset.exe");		
		}
		v.addElement(osdfile);
		for (int i=0;i<tam;i++)
		{
			String str = nomc[i] , tmp = str;
			// unpto stays true only when the name has at most one dot. For example,
			// "com.app.Foo.class" loses "com" and "app" to "com\app\", leaving "Foo.class", so
			// "com\app\Foo.class" is added.
			boolean unpto = true;
			String str2 = "";
			// Turn package dots into path separators, keeping the extension dot
			while (!(tmp.indexOf('.') == tmp.lastIndexOf('.')))
			{
				unpto = false;
				str2 = str2 + tmp.substring( 0 , tmp.indexOf('.') ) + "\\";
				tmp = tmp.substring( tmp.indexOf('.') + 1 , tmp.length() );
			}
			if ( ! unpto ) 
			{	str2 = str2 + tmp;
				v.addElement(str2);
			}
			else
				v.addElement(str);
		}
		try
		{
			// An IOException only becomes a message; the OSD deletion below still runs.
			new Cab(v,nomcab).create();
		}
		catch (IOException e)
		{
			addMessage( mensaje , e.getMessage());		 
		}
		if (!new File(osdfile).delete())
		{
			addMessage( mensaje , "Error deleting OSD file : " + osdfile );
		}
	}

	/**
	 * Command layout: the quoted tool path, the signing library, -jp with the security level plus
	 * "X" when dcomConfig is set, and -spc with the credentials. Then comes either -v with the key
	 * file or -k with the container, and finally -n with libname and the quoted cab path.
	 */
	private static void firma ( GXEdit mensaje , String credentialspc , String keypvk , String container , String nomcab , String libname  , String signpath , String security , byte timestamp , boolean dcomConfig )
	{
		StringBuffer instruc = new StringBuffer();
		instruc.append("\"").append(signpath).append("\"").append(" -j javasign.dll -jp ").append(security).append(dcomConfig?"X":"").append(" ").append("-spc \"").append(credentialspc).append("\" ");
		// A blank container means the key file is used instead.
		if ( container.trim().length() == 0)
			instruc.append("-v \"").append(keypvk).append("\" ");
		else
			instruc.append("-k \"").append(container.trim()).append("\" ");
		instruc.append("-n \"").append(libname).append("\" \"").append(nomcab).append("\"");
		boolean ok = true;

		addMessage( mensaje,"Microsoft package signing started ...");
		// When shellModal reports failure, the full command is logged and the timestamp step is
		// skipped, because ok is false.
		if (!GXutil.shellModal(instruc.toString())) { 
			ok = false;
			addMessage( mensaje,"Package signing failed : " + instruc);
		}
		if (ok)
		{
			addMessage( mensaje,"Microsoft package signing finished.");	
			// A non-zero timestamp flag runs the tool a second time with -x, -t pointing at a
			// timestamp server, and -tr 5 on the same cab. The "finished" message is logged even
			// when that run fails.
			if (timestamp != 0)
			{								
				StringBuffer cmdTimestamp = new StringBuffer();
				cmdTimestamp.append("\"").append(signpath).append("\"").append(" -x -t http://timestamp.verisign.com/scripts/timstamp.dll -tr 5 ").append("\"").append(nomcab).append("\"");

				addMessage( mensaje, "Microsoft package timestamping started.");	
			
				if (!GXutil.shellModal(cmdTimestamp.toString())) {
					ok = false;
					addMessage( mensaje, "I/O error timestamping package : " + cmdTimestamp);
				}	
			
				addMessage( mensaje, "Microsoft package timestamping finished.");	
			}
		}	
	}

	/**
	 * Each message is appended after a CR LF to the current text, so the edit accumulates the
	 * whole log.
	 */
	private static void addMessage( GXEdit edit , String msg )
	{
		if (edit != null)
			edit.setValue(edit.getText() + CRLF + msg);
		else
			System.err.println( msg );
	}

	/**
	 * Writes the OSD manifest as XML to nombre.osd in the current directory.
	 */
	private static void creaosd ( GXEdit mensaje , String nombre , String version , Vector cabfiles, byte CABSupport, byte GxClasses , String modelURL, boolean dcomConfig )
	{
		StringBuffer sbout = new StringBuffer();

		// An empty URL becomes "http:". Otherwise "srv\cab" gains "/" to become "srv\cab/", and
		// backslashes then turn it into "srv/cab/".
		modelURL =  modelURL.trim();
		if (modelURL.length() == 0)
			modelURL = "http:";
		else 
		{
			String lastChar = modelURL.substring(modelURL.length() - 1, modelURL.length());
			if (!lastChar.equals("\\") && !lastChar.equals("/"))
				modelURL+="/";
			modelURL = modelURL.replace('\\','/');
		}

		// The PACKAGE element is emitted only when the client preferences name a non-empty
		// package.
		String pack = Application.getClientPreferences().getPACKAGE();

		sbout.append("<?XML version=\"1.0\"?>\r\n");
		sbout.append("<!DOCTYPE SOFTPKG SYSTEM \"http://www.microsoft.com/standards/osd/osd.dtd\">\r\n");
		sbout.append("<?XML::namespace href=\"http://www.microsoft.com/standards/osd/msicd.dtd\" as=\"msicd\"?>\r\n");
		sbout.append("<SOFTPKG NAME=\"").append(nombre).append("\" VERSION=\"").append(version).append("\">\r\n");
		sbout.append("<MSICD::JAVA>\r\n");
		if (pack.length()>0)
		{
			sbout.append("<PACKAGE NAME=\"").append(pack).append("\" VERSION=\"").append(version).append("\">\r\n");
			sbout.append("    <IMPLEMENTATION/>\r\n");
			sbout.append("</PACKAGE>\r\n");
		}
		sbout.append("</MSICD::JAVA>\r\n");
		// gxclasses equal to 1 adds a dependency on gxclassm.cab under modelURL. Its version is
		// the full library version with dots changed to commas.
		if (GxClasses == 1)
		{
			sbout.append("<DEPENDENCY ACTION=\"install\">\r\n");
			sbout.append(" <SOFTPKG NAME=\"Genexus Java Standard Classes\" VERSION=\"").append(com.genexus.Version.getFullVersion().replace('.',',')).append("\">\r\n");
			sbout.append("	<IMPLEMENTATION>\r\n");
			sbout.append("		<CODEBASE HREF=\"").append(modelURL).append("gxclassm.cab\"/>\r\n");
			sbout.append("	 </IMPLEMENTATION>\r\n");
			sbout.append(" </SOFTPKG>\r\n");
			sbout.append("</DEPENDENCY>\r\n");
		}
		// Each extra cab is opened to read its own package name and version. The href keeps only
		// the part after the last slash or backslash, so "C:\libs\x.cab" becomes "x.cab".
		if (CABSupport == 1)
		{
			get_cab_information info_cab;
			String fcab;
			Enumeration en = cabfiles.elements();
			while ( en.hasMoreElements() )
			{
				fcab = en.nextElement().toString().trim();
				info_cab = new get_cab_information(fcab);
				fcab = fcab.substring(Math.max(fcab.lastIndexOf("\\"),fcab.lastIndexOf("/"))+1,fcab.length());
				sbout.append("<DEPENDENCY ACTION=\"install\">\r\n");
				sbout.append(" <SOFTPKG NAME=\"").append(info_cab.cabpkg).append("\" VERSION=\"").append(info_cab.cabversion).append("\">\r\n");
				sbout.append("	<IMPLEMENTATION>\r\n");
				sbout.append("		<CODEBASE HREF=\"").append(modelURL).append(fcab).append("\"/>\r\n");
				sbout.append("	 </IMPLEMENTATION>\r\n");
				sbout.append(" </SOFTPKG>\r\n");
				sbout.append("</DEPENDENCY>\r\n");
			}
		}
		// The native code entry points at nombre.inf, the file createINFFile writes.
		if (dcomConfig)
		{
			sbout.append("<MSICD::NATIVECODE>\r\n");
			sbout.append("        <CODE NAME=\"").append(nombre).append("\"\r\n");
			sbout.append("         CLASSID=\"{3F562033-C5C8-11d2-9CE8-0080AD408825}\"\r\n");
			sbout.append("         VERSION=\"").append(version).append("\">\r\n");
			sbout.append("             <IMPLEMENTATION>\r\n");
			sbout.append("                 <CODEBASE FILENAME=\"").append(nombre).append(".inf\" />\r\n");
			sbout.append("             </IMPLEMENTATION>\r\n");
			sbout.append("         </CODE>\r\n");
			sbout.append("</MSICD::NATIVECODE>\r\n\r\n");
		}
		sbout.append("</SOFTPKG>\r\n");
		try {
			FileOutputStream os = new FileOutputStream(new File(nombre+".osd"));
			// getBytes uses the platform default charset.
			os.write( sbout.toString().getBytes() );
			os.close();
		} catch (IOException e) {
			addMessage( mensaje , "Error creating OSD file :" + e.getMessage());
		}
	}
	

	/**
	 * The hook runs _dcomset.exe from the extraction directory. TCP on, HTTP off, HTTP-first off,
	 * authentication 2, language "eng" and title "lib" give the arguments 1 0 0 2 "eng" "lib". The
	 * output goes to title.inf.
	 */
	private static void createINFFile (GXEdit mensaje, 
					   boolean enableTCP, boolean enableHTTP, boolean HTTPFirst,
					   int authentication, String language, String title)
	{
		StringBuffer out = new StringBuffer();
		out.append("[hook1]\r\n");
		out.append("run=%EXTRACT_DIR%\\_dcomset.exe");
		out.append(enableTCP? " 1" : " 0");
		out.append(enableHTTP? " 1" : " 0");
		out.append(HTTPFirst? " 1" : " 0");
		out.append(" ").append(authentication);
		out.append(" \"").append(language).append("\"");
		out.append(" \"").append(title).append("\"");
		out.append("\r\n"); 
		out.append("\r\n[Setup Hooks]\r\n");
		out.append("hook1=hook1\r\n");
		out.append("\r\n[Version]\r\n");
		out.append("signature=\"$CHICAGO$\"\r\n");
		out.append("AdvancedINF=2.5\r\n");
		out.append("\r\n[Strings]\r\n");
		out.append("ClassId=\"{3F562033-C5C8-11d2-9CE8-0080AD408825}\"\r\n");
		out.append("AppVers=\"1,0,0,90\"");
		try {
			FileOutputStream os = new FileOutputStream(new File(title+".inf"));
			os.write( out.toString().getBytes() );
			os.close();
		} catch (IOException e) {
			addMessage( mensaje , "Error creating INF file :" + e.getMessage());
		}
	}

}
