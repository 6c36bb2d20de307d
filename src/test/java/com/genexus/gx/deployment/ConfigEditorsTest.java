/*
 * Drives the client editor wclicfg and the server editor wsrvcfg on files written in a temporary
 * directory, then reads the saved files back. client.cfg has one [Client] section with two
 * namespaces. server.cfg has [Server] with namespaces X and Y, a [Client] section with a namespace
 * of its own, and Y's archive and data store D in [Y] and [Y|D]. The tests cover the values shown,
 * Save, Save As, opening another file, removing a namespace, and importing one with its data
 * stores.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The client and Application Server configuration editors from their start, with the namespace dialogs they call. */
class ConfigEditorsTest
{
	@TempDir
	File dir;

	@BeforeEach
	void makeFiles() throws Exception
	{
		write(dir, "client.cfg", "[Client]\r\nLocation=MyHost\r\nServerProtocol=SUN_RMI\r\nRMI_SERVER_PORT=1099\r\nMDI_FORMS=0\r\n"
			+ "NameSpace1=Alpha\r\nNameSpace2=Beta\r\n");
		write(dir, "server.cfg", "[Server]\nLocation=srv\nServerProtocol=CORBA\nCORBA_SERVER_NAME=GXSRV\nRemoteAdminPort=2001\n"
			+ "NameSpace1=X\nNameSpace2=Y\n[Client]\nNameSpace1=Other\n[Y]\nArchive=y.jar\nDataSource1=D\n[Y|D]\nDB_URL=jdbc:d\n");
	}

	String run(String program, String args, String... steps) throws Exception
	{
		return drive(dir, program, args, steps);
	}

	String read(String name) throws Exception
	{
		return new String(Files.readAllBytes(new File(dir, name).toPath()));
	}

	@Test
	void clientEditorShowsAndSavesClientThenSaveAsAndOpenSwitchFiles() throws Exception
	{
		// After server.cfg is opened in the client editor, the namespace list comes from that
		// file's [Client] section, so it shows Other rather than X or Y.
		String out = run("wclicfg", "client.cfg", "print:AV25MDI_FO", "tab:Multitier", "print:AV6RmiPort", "type:AV5Locatio:OtherHost",
			"click:Save", "click:id_save_as", "choose:copy.cfg", "click:id_open_cfg_file", "choose:server.cfg", "tab:Namespaces",
			"print:AV15NameSp", "sleep:500");
		assertTrue(out.contains("AV25MDI_FO=No") && out.contains("AV6RmiPort=1099"), out);
		String cfg = read("client.cfg");
		// Location is saved in lower case, and keys the editor did not touch keep their values.
		assertTrue(cfg.contains("Location=otherhost") && cfg.contains("MDI_FORMS=0") && cfg.contains("NameSpace2=Beta"), cfg);
		assertTrue(read("copy.cfg").contains("Location=otherhost"));
		assertTrue(out.contains("AV15NameSp=Other\n"), out);
	}

	@Test
	void serverEditorShowsAndSavesServerAndItsApplications() throws Exception
	{
		// Sets the port to 2002, removes namespace X after confirming, and saves. It then sets the
		// port to 2003 and saves that only as copy.cfg.
		String out = run("wsrvcfg", "server.cfg", "print:AV42CorbaN", "type:AV39Port:2002", "tab:Applications", "select:AV7NameSpa:0",
			"click:Remove", "print:Confirm", "click:Yes", "click:Save", "tab:General", "type:AV39Port:2003", "click:id_save_as", "choose:copy.cfg", "sleep:500");
		assertTrue(out.contains("AV42CorbaN=GXSRV") && out.contains("Confirm=Do you really want to delete the Namespace"), out);
		String cfg = read("server.cfg");
		// With X removed, Y is renumbered to NameSpace1 and no NameSpace2 is left.
		assertTrue(cfg.contains("RemoteAdminPort=2002") && cfg.contains("NameSpace1=Y") && !cfg.contains("NameSpace2"), cfg);
		assertTrue(read("copy.cfg").contains("RemoteAdminPort=2003"), read("copy.cfg"));
		// the registry button is enabled only on a Microsoft VM on Windows NT
		assertFalse(out.contains("DComApplicationServer"), out);
	}

	@Test
	void namespaceIsRefusedWithoutNameThenImportedWithItsDataStoresAndGivenAnother() throws Exception
	{
		// Ok with an empty name is refused with a message. Y, at index 1 of server.cfg's list, is
		// then imported and given a new data store NEW next to its D.
		String out = run("wclicfg", "client.cfg", "tab:Namespaces", "click:Add", "click:Ok", "print:Message", "click:OK",
			"click:Import From ...", "choose:server.cfg", "dclick:AV5Ns:1", "tab:Data Store information", "click:Add",
			"type:AV5DataSto:NEW", "type:AV7Url:jdbc:new", "click:Ok", "print:AV39DataSt", "click:Ok", "click:Save", "sleep:500");
		assertTrue(out.contains("Message=The namespace name can't be empty."), out);
		assertTrue(out.contains("AV39DataSt=D NEW"), out);
		String cfg = read("client.cfg");
		// Y becomes the third namespace after Alpha and Beta, and its archive and its data store D
		// are copied along with the new one.
		assertTrue(cfg.contains("NameSpace3=Y") && cfg.contains("[Y]") && cfg.contains("Archive=y.jar"), cfg);
		assertTrue(cfg.contains("DataSource2=NEW") && cfg.contains("[Y|D]\nDB_URL=jdbc:d") && cfg.contains("DB_URL=jdbc:new"), cfg);
	}
}
