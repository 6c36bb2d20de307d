/*
 * Tests the JAR deployment program wserver and the file transfer it starts, by running each
 * program in a child JVM through Programs.drive and then inspecting the files and printed values
 * it leaves. Before each test, makeModelAndFtpServer builds a fresh model directory, compiles
 * uhello, pcalc, GXcfg and umenu into it, and starts an embedded Apache FtpServer whose one user
 * writes into root/ftp. Most tests write deployment.ini first, so that its <Client> section
 * chooses copy or FTP. They then check the jar entries, the manifest, the saved ini and the
 * transferred copy. The FTP server is stopped after each test.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.genexus.util.IniFile;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;
import java.util.Vector;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** JAR Deployment (wserver) and the transfer of its files (wtransfi, transfer), by copy and by FTP. */
class JarDeploymentTest
{
	/**
	 * JUnit makes a new temporary directory for each test, so the model, the FTP home and every
	 * target start empty.
	 */
	@TempDir
	File root;
	File model;
	File ftpHome;
	FtpServer ftp;
	/**
	 * This is the port the listener actually bound, read after start; tests put it into FTPHost
	 * and into the messages they expect.
	 */
	int ftpPort;

	@BeforeEach
	void makeModelAndFtpServer() throws Exception
	{
		model = new File(root, "JAVAMODEL");
		// GENERATOR_NUM 11 and MODEL_NUM 1 match the first arguments of the pgm_main_i facts and
		// the state11_1_ prefix of the state file names.
		write(model, "client.cfg", "[Client]\r\nGENERATOR_NUM=11\r\nMODEL_NUM=1\r\n");
		write(model, "messages.eng.txt", "GXM_yes=Yes\r\n");
		// MM1.ARI goes in root, one level above the model directory; it lists uhello and umenu as
		// mains and pcalc through pgm_parm_i.
		write(root, "MM1.ARI", "pgm_main_i(11, 1, 'Uhello', [11, uhello]).\npgm_parm_i(11, 2, pcalc, []).\n"
			+ "pgm_main_i(11, 3, 'Umenu', [11, umenu]).\n");
		// The first test expects pcalc.class in client.jar, although pcalc is not one of the
		// selected mains.
		write(model, "state/state11_1_uhello.ari", "ij_object_dependency(uhello, [uhello], [], [], 1).\n"
			+ "ij_main_object(uhello, 'Hello panel', '', '').\ncalled_program_i(4, 1, 1, 2).\n");
		write(model, "state/state11_1_pcalc.ari", "ij_object_dependency(pcalc, [pcalc], [], [], 2).\n");
		write(model, "state/state11_1_umenu.ari", "ij_object_dependency(umenu, [umenu], [], [], 3).\nij_main_object(umenu, 'Menu', '', '').\n");
		// The sources are written under model/src and the classes land directly in the model
		// directory; uhello refers to pcalc, so both must compile in the same call.
		compile(model, "uhello.java", "public class uhello { Object o = new pcalc(); }", "pcalc.java", "public class pcalc {}",
			"GXcfg.java", "public class GXcfg {}", "umenu.java", "public class umenu {}");

		ftpHome = new File(root, "ftp");
		ftpHome.mkdirs();
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("localhost");
		// Port 0 lets the OS choose a free port, so runs never collide on a fixed number.
		listener.setPort(0);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName("deploy");
		user.setPassword("secret");
		user.setHomeDirectory(ftpHome.getPath());
		// Without WritePermission the user could not upload or create directories, and every FTP
		// put in these tests would fail.
		user.setAuthorities(Collections.singletonList(new WritePermission()));
		factory.getUserManager().save(user);
		ftp = factory.createServer();
		ftp.start();
		// The cast exposes the listener registered as "default"; its port is known only after
		// start().
		ftpPort = ((DefaultFtpServer) ftp).getListener("default").getPort();
	}

	@AfterEach
	void stopFtpServer()
	{
		ftp.stop();
	}

	/** The configuration as the wizard saves it: mains uhello and umenu (a Hashtable lists umenu first), and the transfer options of <Client>. */
	void saveConfiguration(String clientOptions) throws IOException
	{
		// clientOptions comes after TransferFiles=1 and must end its own lines with CRLF, like the
		// rest of the file.
		write(model, "deployment.ini", "[General]\r\nDefaultIniFile=deployment.ini\r\nSelectedMains0obj=uhello\r\n"
			+ "SelectedMains0dsc=uhello (Hello panel)\r\nSelectedMains1obj=umenu\r\nSelectedMains1dsc=umenu (Menu)\r\n\r\n"
			+ "[<Client>]\r\nTransferFiles=1\r\n" + clientOptions);
	}

	/**
	 * The result is the child's stdout and stderr together, including one NAME=value line for each
	 * print: step.
	 */
	String run(File dir, String program, String... steps) throws Exception
	{
		return drive(dir, program, "", steps);
	}

	/**
	 * This decodes with the platform charset while write encodes UTF-8; the files read here are
	 * ASCII, so the two agree.
	 */
	static String text(File f) throws IOException
	{
		return new String(Files.readAllBytes(f.toPath()));
	}

	@Test
	void buildJarWritesTheClientJarSavesTheChoiceAndWtransfiCopiesIt() throws Exception
	{
		File target = new File(root, "target");
		target.mkdirs();
		// Copy transfer to an existing directory under root.
		saveConfiguration("TransferType=C\r\nTargetDir=" + target.getPath() + "\r\n");
		// The one-second sleep gives the transfer time to run before AV21Displa is printed.
		String out = run(model, "wserver", "select:AV5Locatio:0", "click:add", "click:AV18Inccfg", "click:Build JAR",
			"print:Transfi", "click:Transfer", "sleep:1000", "print:AV21Displa");

		File jar = new File(model, "client.jar");
		for (String entry : new String[] {"uhello.class", "pcalc.class", "GXcfg.class", "client.cfg", "messages.eng.txt"})
			assertNotNull(entry(jar, entry), entry);
		String manifest = new String(entry(jar, "META-INF/MANIFEST.MF"));
		// MessageDigest "SHA" is SHA-1. The expected SHA-Digest is the Base64 of that digest over
		// the uhello.class on disk, which ties the manifest entry to those exact bytes.
		String sha = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA").digest(
			Files.readAllBytes(new File(model, "uhello.class").toPath())));
		// The manifest is expected to use CRLF line ends, both in the main section and in uhello's
		// per-entry section.
		assertTrue(manifest.contains("Main-Class: uhello\r\n") && manifest.contains("Name: uhello.class\r\n"
			+ "Digest-Algorithms: SHA MD5\r\nSHA-Digest: " + sha + "\r\n"), manifest);
		String ini = text(new File(model, "deployment.ini"));
		assertTrue(ini.contains("[Server Deployment]") && ini.contains("JarFiles0obj=<Client>") && ini.contains("IncludeCFG=S"), ini);

		assertTrue(out.contains("Transfer type: Copy") && out.contains("client.jar"), out);
		assertTrue(out.contains("AV21Displa=Copying file: client.jar ...done."), out);
		// The copy in target must be byte-for-byte the jar built in the model directory.
		assertArrayEquals(Files.readAllBytes(jar.toPath()), Files.readAllBytes(new File(target, "client.jar").toPath()));
	}

	@Test
	void wtransfiPutsTheJarByFtpAndAWrongPasswordPutsNothing() throws Exception
	{
		// FTPHost carries the port after a colon. FTPPassword is stored Base64-encoded, so the
		// value is encoded before it is written.
		String ftpOptions = "TransferType=F\r\nTargetDir=/\r\nFTPHost=localhost:" + ftpPort + "\r\nFTPUser=deploy\r\nFTPPassword=";
		saveConfiguration(ftpOptions + Base64.getEncoder().encodeToString("wrong".getBytes()) + "\r\n");
		String out = run(model, "wserver", "select:AV5Locatio:0", "click:add", "click:Build JAR", "click:Transfer", "sleep:1000",
			"print:AV21Displa");
		assertTrue(out.contains("AV21Displa=Login failed on localhost:" + ftpPort), out);
		// After a failed login nothing reaches the FTP home.
		assertFalse(new File(ftpHome, "client.jar").exists());

		// Instead of rewriting the configuration, the ini saved by the first run is edited in
		// place, swapping only the encoded password, so everything else wserver saved is kept.
		String ini = text(new File(model, "deployment.ini")).replace(Base64.getEncoder().encodeToString("wrong".getBytes()),
			Base64.getEncoder().encodeToString("secret".getBytes()));
		write(model, "deployment.ini", ini);
		// the location chosen last time is still chosen
		out = run(model, "wserver", "click:Build JAR", "click:Transfer", "sleep:1000", "print:AV21Displa");
		assertTrue(out.contains("AV21Displa=Connected to localhost:" + ftpPort) && out.contains("client.jar transferred to /client.jar"), out);
		assertArrayEquals(Files.readAllBytes(new File(model, "client.jar").toPath()),
			Files.readAllBytes(new File(ftpHome, "client.jar").toPath()));
	}

	@Test
	void transferFilesCopiesIntoANewTreeAndPutsIntoANewFtpDirectory() throws Exception
	{
		File file = write(root, "app.war", "war");
		// This is a raw Vector holding one path string, the only file to transfer.
		Vector files = new Vector(Collections.singletonList(file.getPath()));
		IniFile ini = new IniFile(new File(root, "transfer.ini").getPath());
		// The IniFile path need not exist yet; the options are read and written under the <Web>
		// section.
		TransferOptions options = new TransferOptions(ini, "<Web>");

		options.setTargetDir(new File(root, "new/tree").getPath());
		// No transfer type has been set here, and the test expects a copy that creates both levels
		// of new/tree.
		transfer.transferFiles(new Vector(), options, null, files);
		assertEquals("war", text(new File(root, "new/tree/app.war")));

		options.setTransferType("F");
		options.setFTPHost("localhost:" + ftpPort);
		options.setFTPUser("deploy");
		options.setFTPPassword("secret");
		// webapps/app does not exist in the FTP home; the test expects the put to create it.
		options.setTargetDir("/webapps/app");
		transfer.transferFiles(new Vector(), options, null, files);
		assertEquals("war", text(new File(ftpHome, "webapps/app/app.war")));

		options.setFTPPassword("wrong");
		// Here a failed login surfaces as an IOException from transferFiles, not as a display text
		// as in wserver.
		IOException e = assertThrows(IOException.class, () -> transfer.transferFiles(new Vector(), options, null, files));
		assertTrue(e.getMessage().startsWith("Error: Login failed"), e.getMessage());
	}

	@Test
	void wizardFinishWithRemoteCallsReachesJarDeploymentForTheServerLocation() throws Exception
	{
		// This is a web model with REMOTE_CALLS=1; its state files sit one level up, in
		// WEBMODEL/state.
		File web = new File(root, "WEBMODEL/web");
		write(web, "client.cfg", "[Client]\r\nGENERATOR_NUM=12\r\nMODEL_NUM=1\r\nREMOTE_CALLS=1\r\n");
		// This overwrites the MM1.ARI written in setup with generator-12 mains uhello and psrv.
		write(root, "MM1.ARI", "pgm_main_i(12, 1, 'Uhello', [12, uhello]).\npgm_main_i(12, 2, 'Psrv', [12, psrv]).\n");
		write(web, "../state/state12_1_uhello.ari", "ij_object_dependency(uhello, [uhello], [], [], 1).\n"
			+ "ij_main_object(uhello, 'Hello panel', '', '').\n");
		// psrv's ij_main_object has SRV in its third argument, and the test expects the location
		// <EJB> SRV and a jar named SRV.jar.
		write(web, "../state/state12_1_psrv.ari", "ij_object_dependency(psrv, [psrv], [], [], 2).\n"
			+ "ij_main_object(psrv, 'Server procedure', 'SRV', '').\n");
		compile(web, "uhello.java", "public class uhello {}", "psrv.java", "public class psrv {}", "GXcfg.java", "public class GXcfg {}");

		String out = run(web, "wdeployw", "select:AV6AvailMa:0", "click:>", "select:AV6AvailMa:0", "click:>", "click:Next",
			"click:Next", "click:Finish", "print:Message", "click:OK", "print:AV5Locatio", "select:AV5Locatio:1", "click:add", "click:Build JAR", "sleep:1000");
		// WAR Deployment comes first and says it has nothing to transfer; JAR Deployment does not offer the client location when the client calls the server remotely
		assertTrue(out.contains("Message=You should select 'Transfer Location Files'") && out.contains("AV5Locatio=<EJB> SRV\n"), out);
		// The SRV jar holds psrv only, not the client main uhello, and names psrv as Main-Class.
		File jar = new File(web, "SRV.jar");
		assertNotNull(entry(jar, "psrv.class"));
		assertNull(entry(jar, "uhello.class"));
		assertTrue(new String(entry(jar, "META-INF/MANIFEST.MF")).contains("Main-Class: psrv\r\n"));
	}
}
