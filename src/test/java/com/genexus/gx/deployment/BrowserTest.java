/*
 * Drives the deployment wizard programs as separate processes against a model with one main, then
 * checks the files they leave in the model directory and the text they print. Before each test,
 * wdeployw saves a deployment that moves the first available main into the list, picks the first
 * target location and sets root/target as the transfer target. The tests then run wbrowser or
 * wmsexe with step strings that click, type, select, choose and print controls by name. The
 * signing and packing tools they call are taken from stubs/bin under the basedir system property.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Browser and Microsoft EXE deployment from wbrowser and wmsexe, in a model whose configuration the wizard saved. */
class BrowserTest
{
	@TempDir
	File root;
	File model;
	/**
	 * Ends in a separator because the steps append a tool name to it directly, as in BIN +
	 * "signcode".
	 */
	static final String BIN = new File(System.getProperty("basedir"), "stubs/bin").getAbsolutePath() + "/";

	@BeforeEach
	void makeModelAndSaveItsConfiguration() throws Exception
	{
		model = new File(root, "JAVAMODEL");
		write(model, "client.cfg", "[Client]\r\nGENERATOR_NUM=11\r\nMODEL_NUM=1\r\n");
		write(root, "MM1.ARI", "pgm_main_i(11, 1, 'Uhello', [11, uhello]).\npgm_parm_i(11, 2, pcalc, []).\n");
		write(model, "state/state11_1_uhello.ari", "ij_object_dependency(uhello, [uhello], [], [], 1).\n"
			+ "ij_main_object(uhello, 'Hello panel', '', '').\ncalled_program_i(4, 1, 1, 2).\n");
		write(model, "state/state11_1_pcalc.ari", "ij_object_dependency(pcalc, [pcalc], [], [], 2).\n");
		// uhello refers to pcalc, and the assertions below expect pcalc.class to be packed along
		// with uhello.
		compile(model, "uhello.java", "public class uhello { Object o = new pcalc(); }", "pcalc.java", "public class pcalc {}",
			"GXcfg.java", "public class GXcfg {}");
		// Selects the first available main, moves it with >, passes two pages, picks the first
		// target location, turns on transfer and sets root/target. The sleep gives Finish time to
		// complete.
		run("wdeployw", "select:AV6AvailMa:0", "click:>", "click:Next", "click:Next", "select:AV15tlocat:0", "click:AV28Transf",
			"type:AV20target:" + new File(root, "target"), "click:Finish", "sleep:1000");
	}

	String run(String program, String... steps) throws Exception
	{
		return drive(model, program, "", steps);
	}

	String read(String name) throws Exception
	{
		return new String(Files.readAllBytes(new File(model, name).toPath()));
	}

	/**
	 * The first page's settings shared by both wbrowser tests: the credentials file, the private
	 * key file and the signcode path.
	 */
	static final String[] MICROSOFT_PAGE = { "click:AV8Microso", "type:AV11Creden:my.spc", "type:AV12Clave:my.pvk", "type:AV26Signco:" + BIN + "signcode" };

	@Test
	void browserPagesRefuseAnEmptyFieldAndFinishWritesPagesPluginJarAndSignedCab() throws Exception
	{
		// With no fields filled, Next does not leave the page and reports the signcode path as
		// invalid.
		assertTrue(run("wbrowser", "click:AV8Microso", "click:Next", "print:Message").contains("Message=Signcode path invalid"));

		// my.spc is written only now, so that the credentials named on the first page exist in the
		// run below.
		write(model, "my.spc", "credentials");
		String dep = write(root, "deps/dep.jar", "").getPath();
		new File(root, "target").mkdir();
		// Adds dep.jar as a dependency jar on the plugin page. After the signing page's Next, a
		// message is printed and dismissed; the last assertion expects it to report the profile
		// directory as invalid, since certs/cert8.db is never created.
		String out = run("wbrowser", MICROSOFT_PAGE[0], MICROSOFT_PAGE[1], MICROSOFT_PAGE[2], MICROSOFT_PAGE[3], "click:Next",
			"click:AV71Plugin", "click:AV56Insjar", "click:+", "choose:" + dep, "select:AV57Depjar:0", "select:AV73Ksign:2", "click:Next",
			"print:Message", "click:OK", "type:AV13Profil:certs/cert8.db", "type:AV14Passwo:secret", "type:AV15Certif:MyCert",
			"type:AV25Signto:" + BIN + "signtool", "click:Next", "type:AV22Libnam:HelloLib", "type:AV21Versio:1", "click:Finish", "sleep:2000",
			"print:AV27Mensaj", "print:Transfi", "click:Transfer", "sleep:1000", "print:AV21Displa");
		String html = read("uhello.html");
		assertTrue(html.contains("<title>HelloLib</title>") && html.contains("code=\"whello\"") && html.contains("value=\"client.cab\""), html);
		assertTrue(html.contains("cache_archive=\"dep.jar, client.jar\" cache_version=\"1.0.0.0\""), html);
		assertNotNull(entry(new File(model, "client.jar"), "uhello.class"));
		// The output file holds what the signing tool wrote, and the console must report that
		// package signing finished.
		assertTrue(read("output").contains("signtool stand-in") && out.contains("Netscape package signing finished."), out);
		assertTrue(out.contains("-spc my.spc -v my.pvk -n HelloLib client.cab"), out);
		String cab = Programs.run(model, "cabextract", "-l", "client.cab");
		assertTrue(cab.contains("HelloLib.osd") && cab.contains("pcalc.class"), cab);
		assertTrue(read("deployment.ini").contains("[Browser Deployment]\nModelURL=\nGxClassesNS=0\nCredentials=my.spc"));
		// Transfer lists the page, the jar, the dependency by its full path and the cab, and
		// copies client.cfg into the target that wdeployw saved.
		assertTrue(out.contains("Transfi=Files to transfer:") && out.contains("uhello.html client.jar " + dep + " client.cab"), out);
		assertTrue(out.contains("Message=Profile directory invalid") && new File(root, "target/client.cfg").exists(), out);
	}

	@Test
	void dcomChoicesReachTheInf() throws Exception
	{
		run("wbrowser", MICROSOFT_PAGE[0], MICROSOFT_PAGE[1], MICROSOFT_PAGE[2], MICROSOFT_PAGE[3], "click:DCOM Client Configuration",
			"click:AV5Dcomcon", "click:AV13Tcp", "select:AV8Auth:1", "click:Ok", "click:Next", "click:Next",
			"type:AV22Libnam:HelloLib", "type:AV21Versio:1", "click:Finish", "sleep:2000");
		// The DCOM dialog's choices (TCP, authentication at index 1) end up as arguments of the
		// _dcomset.exe line, in the INF named after the library.
		assertTrue(read("HelloLib.inf").contains("run=%EXTRACT_DIR%\\_dcomset.exe 1 0 0 2 \"eng\" \"HelloLib\""));
	}

	@Test
	void msexeBuildsTheChosenClientMainThroughJexegenAndShowsAMissingJexegen() throws Exception
	{
		// _msexe.exe gets a known first line, so the built EXE can be checked to begin with it.
		write(model, "_msexe.exe", "MZ\n");
		// The first Build runs with an empty path and its message is printed; the second uses
		// jexegen from BIN.
		String out = run("wmsexe", "click:AV25Inccfg", "type:AV8Path:", "select:AV19Main:0", "click:Build", "print:AV24Mensaj",
			"type:AV8Path:" + BIN + "jexegen", "click:Build", "sleep:1000");
		assertTrue(out.contains("Error running mspack.bat"), out);
		String exe = read("uhello.exe");
		// The EXE begins with the header copied from _msexe.exe and a Main line for the chosen
		// main. It also holds pcalc.class, and client.cfg, which AV25Inccfg asked for.
		assertTrue(exe.startsWith("MZ\nMain: uhello\n") && exe.contains("pcalc.class") && exe.contains("client.cfg"), exe);
		assertTrue(read("deployment.ini").contains("[MSEXE Deployment]\nPath=" + BIN + "jexegen\nMain=uhello\n"));
	}
}
