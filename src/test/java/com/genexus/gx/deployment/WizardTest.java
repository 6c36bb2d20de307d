/*
 * Tests the deployment wizard programs wdeployw, wwizard and DeployWizE on a Java Win model
 * rebuilt for each test by makeModel. Each test drives a program in a child JVM, sometimes with
 * the /batch argument. It checks the printed field values and the deployment.ini the wizard writes
 * in the model directory. Tests that depend on saved settings run the wizard twice, the second run
 * reading what the first saved.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Deployment Wizard from its start, on a Java Win model whose main uhello calls pcalc. */
class WizardTest
{
	@TempDir
	File root;
	File model;

	@BeforeEach
	void makeModel() throws Exception
	{
		model = new File(root, "JAVAMODEL");
		write(model, "client.cfg", "[Client]\r\nGENERATOR_NUM=11\r\nMODEL_NUM=1\r\n");
		write(root, "MM1.ARI", "pgm_main_i(11, 1, 'Uhello', [11, uhello]).\npgm_parm_i(11, 2, pcalc, []).\n");
		write(model, "state/state11_1_uhello.ari", "ij_object_dependency(uhello, [uhello], [], [], 1).\n"
			+ "ij_main_object(uhello, 'Hello panel', '', '').\ncalled_program_i(4, 1, 1, 2).\n");
		write(model, "state/state11_1_pcalc.ari", "ij_object_dependency(pcalc, [pcalc], [], [], 2).\n");
		compile(model, "uhello.java", "public class uhello { Object o = new pcalc(); }", "pcalc.java", "public class pcalc {}",
			"GXcfg.java", "public class GXcfg {}");
	}

	String wizard(String program, String args, String... steps) throws Exception
	{
		// args reaches the program as a single string, empty or "/batch".
		return drive(model, program, args, steps);
	}

	String ini() throws Exception
	{
		return new String(Files.readAllBytes(new File(model, "deployment.ini").toPath()));
	}

	@Test
	void pagesListMainsAndClassesAndFinishSavesTheTransferOptions() throws Exception
	{
		// Page one moves the first available main across. Page two lists the classes. Page three
		// ticks transfer for the first location with target /srv/app. The sleep lets Finish save
		// before AV5Appname is printed.
		String out = wizard("wdeployw", "", "select:AV6AvailMa:0", "click:>", "print:AV8SelecMa", "click:Next", "print:AV10Object",
			"click:Next", "select:AV15tlocat:0", "click:AV28Transf", "type:AV20target:/srv/app", "click:Finish", "sleep:2000", "print:AV5Appname");
		assertTrue(out.contains("AV8SelecMa=uhello (Hello panel)"), out);
		// The test expects GXcfg and pcalc beside uhello, ordered by name without regard to case.
		assertTrue(out.contains("AV10Object=GXcfg.class pcalc.class uhello.class"), out);
		String ini = ini();
		assertTrue(ini.contains("SelectedMains0obj=uhello"), ini);
		// The saved section header ends with LF alone, unlike the CRLF files the tests write.
		assertTrue(ini.contains("[<Client>]\n") && ini.contains("TransferFiles=1") && ini.contains("TargetDir=/srv/app"), ini);
		// a Java Win model is deployed by GeneXus Web Start, whose workpanel is created through its class name
		assertTrue(out.contains("AV5Appname=\n"), out);
	}

	@Test
	void pageThreeOpensWithTheFirstLocationSelected() throws Exception
	{
		// No location is selected by a step; the test expects <Client> to be saved anyway.
		wizard("wdeployw", "", "select:AV6AvailMa:0", "click:>", "click:Next", "click:Next", "click:AV28Transf", "click:Finish", "sleep:2000");
		String ini = ini();
		assertTrue(ini.contains("[<Client>]\n") && ini.contains("TransferFiles=1"), ini);
	}

	@Test
	void pageTwoAddsClassesAndImagesRemovesAddedFilesAndReadsAClassListFile() throws Exception
	{
		compile(model, "Extra.java", "public class Extra {}");
		write(root, "Pic.GIF", "GIF89a");
		write(model, "list.lst", "Extra.class\n");
		// Index 0 is removed twice, first the image path and then Extra.class, leaving the three
		// model classes. list.lst then brings Extra.class back.
		String out = wizard("wdeployw", "", "select:AV6AvailMa:0", "click:>", "click:Next", "click:Add classes ...",
			"choose:" + new File(model, "Extra.class"), "click:Add images ...", "choose:" + new File(root, "Pic.GIF"), "print:AV10Object",
			"select:AV10Object:0", "click:Remove File", "select:AV10Object:0", "click:Remove File", "print:AV10Object", "click:AV32AddFro",
			"choose:list.lst", "print:AV10Object");
		// an image from outside the model directory is listed by its path and copied in
		assertTrue(out.contains("AV10Object=" + new File(root, "Pic.GIF") + " Extra.class GXcfg.class pcalc.class uhello.class\n"), out);
		assertTrue(out.contains("AV10Object=GXcfg.class pcalc.class uhello.class\n"), out);
		assertTrue(out.contains("AV10Object=Extra.class GXcfg.class pcalc.class uhello.class"), out);
		assertTrue(new File(model, "Pic.GIF").isFile(), "the image is copied into the model directory");
	}

	@Test
	void aMissingClassIsListedInErrorLi() throws Exception
	{
		// uhello still refers to pcalc, but its class file is gone.
		new File(model, "pcalc.class").delete();
		String out = wizard("wwizard", "", "select:AV6AvailMa:0", "click:>", "click:Next", "print:AV5Errores",
			"click:Cancel", "click:Finish", "click:Cancel", "print:AV8SelecMa");
		assertTrue(out.contains("AV5Errores=Found 2 errors:") && out.contains("* 'pcalc.class'"), out);
		// Cancel in the list stops Finish too: the wizard stays on page 1
		assertTrue(out.contains("AV8SelecMa=uhello"), out);
	}

	@Test
	void batchWithoutAnInteractiveDeploymentSaysSo() throws Exception
	{
		// No deployment.ini exists yet in this model directory.
		String out = wizard("wdeployw", "/batch", "print:Message");
		assertTrue(out.contains("You have to interactively deploy at least once to use batch deployment"), out);
	}

	@Test
	void helpAboutOpensWabout() throws Exception
	{
		String out = wizard("DeployWizE", "", "click:gx_about", "print:About", "mouse:button_ok", "print:About");
		// its OK takes the real mouse while the modal wizard is open: About closes
		assertTrue(out.contains("Generator Build 9.0.3.111") && out.contains("No control About"), out);
	}

	@Test
	void saveAndSaveAsWriteTheConfigurationThatOpenReadsBack() throws Exception
	{
		// Save writes deployment.ini. Save As writes other.ini in the model directory, and the
		// test expects DefaultIniFile to then hold its full path.
		wizard("wdeployw", "", "select:AV6AvailMa:0", "click:>", "click:id_save_configuration_file", "click:id_save_as", "choose:other.ini", "sleep:500");
		String other = new String(Files.readAllBytes(new File(model, "other.ini").toPath()));
		assertTrue(other.contains("SelectedMains0obj=uhello") && ini().contains("DefaultIniFile=" + new File(model, "other.ini")), other + ini());

		// Resetting deployment.ini clears the selected mains, so the second run starts empty and
		// uhello can only come from the opened file.
		write(model, "deployment.ini", "[General]\r\nDefaultIniFile=deployment.ini\r\n");
		String out = wizard("wdeployw", "", "print:AV8SelecMa", "click:id_open_configuration_file", "choose:other.ini", "print:AV8SelecMa");
		assertTrue(out.contains("AV8SelecMa=\n") && out.contains("AV8SelecMa=uhello (Hello panel)"), out);
	}

	@Test
	void batchAfterAnInteractiveDeploymentFinishesWithoutClicks() throws Exception
	{
		// The first, interactive run saves the configuration that the /batch run needs.
		wizard("wdeployw", "", "select:AV6AvailMa:0", "click:>", "click:Next", "click:Next", "click:Finish", "sleep:1000");
		String out = wizard("wdeployw", "/batch", "sleep:3000", "print:Message");
		// GeneXus Web Start builds at once, with the settings saved (none here)
		assertTrue(out.contains("Message=Enter the name of the application"), out);
	}
}
