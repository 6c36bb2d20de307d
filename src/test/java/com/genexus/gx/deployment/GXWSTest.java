/*
 * Drives wgxwsset on a Java Win model rebuilt before each test. The model holds a main list and
 * state file for uhello, compiled classes, GXWS.jar with a client Version class, launcher files,
 * gxclassp.jar and a messages file. config writes deployment.ini and then stores the FTP password
 * encrypted through IniFile. Tests can therefore change the transfer type, target, FTP host and
 * version before the next gxws run. The tests cover saved settings and a refused empty name, a
 * build with no target, a copy build to www, an upload to an embedded Apache FtpServer, and a
 * patch between two builds applied to a client copy.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.genexus.util.IniFile;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** GeneXus Web Start (wgxwsset) on a Java Win model whose main is uhello, with the GXWS files in the model directory. */
class GXWSTest
{
	/**
	 * Every file a finished build must leave at the target; "My App" appears as My_App in these
	 * names.
	 */
	static final String[] DEPLOYED = { "FILES.INI", "My_App.JNLP", "GXWS.jar.JNLP", "My_App.html", "My_App-uhello.html", "My_App/My_App_GXWS.jar",
		"My_App/client.cfg", "GXWS.jar", "GXWS-Launcher.cab", "GXWS-Launcher.jar", "gxclassp.jar" };

	@TempDir
	File root;
	/**
	 * model is root/JAVAMODEL; www is the local copy target.
	 */
	File model, www;

	@BeforeEach
	void makeModel() throws Exception
	{
		model = new File(root, "JAVAMODEL");
		www = new File(root, "www");
		www.mkdir();
		write(model, "client.cfg", "[Client]\r\nGENERATOR_NUM=11\r\nMODEL_NUM=1\r\n");
		// 11 and 1 match GENERATOR_NUM, MODEL_NUM and the state11_1_uhello.ari name.
		write(root, "MM1.ARI", "pgm_main_i(11, 1, 'Uhello', [11, uhello]).\n");
		write(model, "state/state11_1_uhello.ari", "ij_object_dependency(uhello, [uhello], [], [], 1).\nij_main_object(uhello, 'Hello panel', '', '').\n");
		// Version is compiled into the model and then packed into GXWS.jar. Its getVersion result,
		// 2.1.0, is what GXWS.jar.JNLP must show.
		compile(model, "uhello.java", "public class uhello {}", "GXcfg.java", "public class GXcfg {}", "Version.java",
			"package com.genexus.deployment.client; public class Version { public static String getVersion() { return \"2.1.0\"; } }");
		String version = "com/genexus/deployment/client/Version.class";
		zip(new File(model, "GXWS.jar"), version, Files.readAllBytes(new File(model, version).toPath()));
		zip(new File(model, "GXWS-Launcher.jar"), "launcher.txt", "launcher");
		// Only the presence of this file at the target is checked.
		write(model, "GXWS-Launcher.cab", "MSCF launcher");
		zip(new File(model, "gxclassp.jar"), "runtime.txt", "runtime");
		// lib.jar lies outside the model and is named as a dependency; the patch test later
		// changes its content to L2.
		zip(new File(root, "lib.jar"), "l.class", "L1");
		write(model, "messages.eng.txt", "gxws_loadingfrom=Loading {0} from\n");
		// The default is a copy to www, with no FTP host and version 1.
		config("C", www.getPath(), "", "1");
	}

	/** The configuration the wizard saved: main uhello, the client location's transfer, and the GXWS settings. */
	void config(String transferType, String targetDir, String ftpHost, String version) throws Exception
	{
		// TransferType C copies to TargetDir and F uploads to FTPHost, with TargetDir inside the
		// FTP home. IncludeDeps with Dependencies0obj brings in lib.jar.
		write(model, "deployment.ini", "[General]\r\nDefaultIniFile=deployment.ini\r\nSelectedMains0obj=uhello\r\nSelectedMains0dsc=uhello\r\n"
			+ "[<Client>]\r\nTransferFiles=1\r\nTransferType=" + transferType + "\r\nTargetDir=" + targetDir + "\r\nFTPHost=" + ftpHost + "\r\nFTPUser=gx\r\n"
			+ "[GXWS Deployment]\r\nAppName=My App\r\nVersion=" + version + "\r\nDescription=Hello\r\nTargetVM=1\r\nDCOMAuthType=2\r\nIncludeDeps=1\r\n"
			+ "Dependencies0obj=" + new File(root, "lib.jar") + "\r\nDependencies0dsc=lib\r\n");
		// The file is read back so that the encrypted password can be added and saved.
		IniFile ini = new IniFile(new File(model, "deployment.ini").getPath());
		ini.setPropertyEncrypted("<Client>", "FTPPassword", "pw");
		ini.save();
	}

	String gxws(String... steps) throws Exception
	{
		return drive(model, "wgxwsset", "", steps);
	}

	static String read(File dir, String name) throws Exception
	{
		return new String(Files.readAllBytes(new File(dir, name).toPath()));
	}

	@Test
	void settingsOpenWithTheirSavedValuesAndAnEmptyApplicationNameIsRefused() throws Exception
	{
		// A single space as the name is refused like an empty one, and no jar is built.
		String out = gxws("print:AV5Appname", "print:AV38Dcomau", "print:AV39Deps", "type:AV5Appname: ", "click:Build", "print:Message");
		assertTrue(out.contains("AV5Appname=My App\n") && out.contains("AV38Dcomau=2\n") && out.contains("AV39Deps=lib\n"), out);
		assertTrue(out.contains("Message=Enter the name of the application"), out);
		assertFalse(new File(model, "My_App_GXWS.jar").exists());
	}

	@Test
	void aBuildThatFailsSaysWhy() throws Exception
	{
		// An empty TargetDir for a copy transfer stops the build with a message.
		config("C", "", "", "1");
		String out = gxws("click:Build", "print:Message");
		assertTrue(out.contains("Message=You must specify a target path in step 2 of Deployment Wizard"), out);
	}

	@Test
	void buildPacksTheApplicationCopiesItToTheTargetDirectoryAndAddsNoBuildWhenNothingChanged() throws Exception
	{
		// The sleep gives the build time to finish before its log is printed.
		String out = gxws("click:Build", "sleep:3000", "print:AV40Log");
		assertTrue(out.contains("Updating application manifest..."), out);
		for (String file : DEPLOYED)
			assertTrue(new File(www, file).isFile(), file);
		assertTrue(read(www, "FILES.INI").contains("My App=1.0.0.2;1;Hello;;My_App"));
		assertTrue(read(www, "GXWS.jar.JNLP").contains("version=\"2.1.0\""), "the version of GXWS.jar's client Version class");
		File jar = new File(model, "My_App_GXWS.jar");
		assertNotNull(entry(jar, "uhello.class"));
		assertTrue(new String(entry(jar, "META-INF/MANIFEST.MF")).contains("Main-Class: uhello"));
		assertTrue(new String(entry(jar, "META-INF/CHECKSUM.INF")).contains("uhello.class: "));
		assertTrue(new String(entry(new File(model, "My_App.manifest"), "1/build.info")).contains("Main Archive=My_App_GXWS.jar"));
		assertTrue(read(model, "GXWSD.log").contains("Transferring gxclassp.jar..."));

		// Building again with the same version adds no build, so Builds stays 1.
		out = gxws("click:Build", "sleep:3000", "print:AV40Log");
		assertTrue(out.contains("already contains information for this version"), out);
		assertTrue(new String(entry(new File(model, "My_App.manifest"), "General.info")).contains("Builds=1\r\n"));
	}

	@Test
	void buildPutsTheApplicationOnTheFtpServer() throws Exception
	{
		File home = new File(root, "ftp");
		home.mkdir();
		int port;
		// Port 0 makes the system choose a free port; the socket is closed so the FTP server can
		// bind it.
		try (ServerSocket free = new ServerSocket(0))
		{
			port = free.getLocalPort();
		}
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("localhost");
		listener.setPort(port);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName("gx");
		user.setPassword("pw");
		user.setHomeDirectory(home.getPath());
		// Write permission lets the build create directories and upload files.
		user.setAuthorities(List.<Authority>of(new WritePermission()));
		// A properties user manager with no file given; save registers the gx user.
		factory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
		factory.getUserManager().save(user);
		FtpServer server = factory.createServer();
		server.start();
		try
		{
			config("F", "/app/", "localhost:" + port, "1");
			String out = gxws("click:Build", "sleep:4000", "print:AV40Log");
			for (String file : DEPLOYED)
				assertTrue(new File(home, "app/" + file).isFile(), file + "\n" + out);
			assertTrue(read(new File(home, "app"), "FILES.INI").contains("My App=1.0.0.2;1;"));

			config("F", "/app/", "localhost:" + port, "2");
			// SplitMainJarInClasses is added, and version 2 forces a new build. The main jar's
			// classes must then appear unpacked under My_App.
			write(model, "deployment.ini", read(model, "deployment.ini").replace("IncludeDeps=1", "IncludeDeps=1\r\nSplitMainJarInClasses=1"));
			out = gxws("click:Build", "sleep:4000", "print:AV40Log");
			assertTrue(new File(home, "app/My_App/uhello.class").isFile() && new File(home, "app/My_App/META-INF/MANIFEST.MF").isFile(), out);
		}
		finally
		{
			// The server stops even when an assertion fails.
			server.stop();
		}
	}

	@Test
	void patchBuiltFromTheSecondBuildUpdatesTheFirstBuildsJar() throws Exception
	{
		// Build 1; the client gets its main jar and the lib.jar that the build left in the model
		// directory.
		gxws("click:Build", "sleep:3000");
		File client = new File(root, "client");
		new File(client, "My_App").mkdirs();
		Files.copy(new File(model, "My_App_GXWS.jar").toPath(), new File(client, "My_App/My_App_GXWS.jar").toPath());
		Files.copy(new File(model, "lib.jar").toPath(), new File(client, "lib.jar").toPath());
		// A new field changes uhello's bytes and lib.jar now holds L2, so build 2 differs from
		// build 1 in both.
		compile(model, "uhello.java", "public class uhello { int changed; }");
		zip(new File(root, "lib.jar"), "l.class", "L2");
		config("C", www.getPath(), "", "2");
		gxws("click:Build", "sleep:3000");

		String out = java(model, "com.genexus.gx.deployment.GXWSPatchBuilder", "My_App", "2", "Patch");
		assertTrue(out.contains("Processing build: 2"), out);
		Files.copy(new File(model, "Patch.jar").toPath(), new File(client, "Patch.jar").toPath());
		out = run(client, System.getProperty("java.home") + "/bin/java", "-jar", "Patch.jar", "/apply");
		assertTrue(out.contains("Patching: uhello.class"), out);
		// The patched entry must match, byte for byte, the class compiled for build 2.
		assertArrayEquals(Files.readAllBytes(new File(model, "uhello.class").toPath()), entry(new File(client, "My_App/My_App_GXWS.jar"), "uhello.class"));
		assertEquals("L2", new String(entry(new File(client, "lib.jar"), "l.class")), out);
	}
}
