/*
 * Builds a small model in a temporary directory, runs ARILoader as a separate Java program in it,
 * and checks both its console output and the ARI.rpt report it leaves in the model. In the facts,
 * uhello calls pcalc (id 2) and an id 99 that no state file defines, so each check is expected to
 * report one warning. The second test switches the checks with /flat and /noflat.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A Java Win model of two objects: uhello (id 1) calls pcalc (id 2) and a missing object (id 99). */
class ARILoaderTest
{
	@TempDir
	File root;
	File model;

	@BeforeEach
	void makeModel() throws Exception
	{
		model = new File(root, "JAVAMODEL");
		// GENERATOR_NUM 11 and MODEL_NUM 1 are the same numbers as the first fact argument, the
		// MM1 file name and the state11_1_ prefix of the state files.
		write(model, "client.cfg", "[Client]\r\nGENERATOR_NUM=11\r\nMODEL_NUM=1\r\n");
		write(root, "MM1.ARI", "pgm_main_i(11, 1, 'Uhello', [11, uhello]).\npgm_parm_i(11, 2, pcalc, []).\n");
		write(model, "state/state11_1_uhello.ari", "ij_object_dependency(uhello, [uhello, uhello_impl], [], [], 1).\n"
			+ "ij_main_object(uhello, 'Hello panel', '', '').\ncalled_program_i(4, 1, 1, 2).\ncalled_program_i(4, 1, 1, 99).\n");
		write(model, "state/state11_1_pcalc.ari", "ij_object_dependency(pcalc, [pcalc], [], [], 2).\n");
	}

	String report() throws Exception
	{
		return new String(Files.readAllBytes(new File(model, "ARI.rpt").toPath()));
	}

	@Test
	void flatAndFullCheckReportTheCallToAMissingObject() throws Exception
	{
		String out = java(model, "com.genexus.gx.deployment.prolog.ARILoader");
		assertTrue(out.contains("1 warnings issued.\n") && out.contains("1 warnings issued. See ARI.rpt"), out);
		String rpt = report();
		// The flat check names the caller by its pair (4,1) and the callee by (1,99), in the (x,y)
		// form; the full check names the caller by its class file instead.
		assertTrue(rpt.contains("FlatCheck 'Called_Program_i [(4,1)]' seems to be invalid: callee with Id (1,99) not found"), rpt);
		assertTrue(rpt.contains("'Called_Program_i [uhello.class]' seems to be invalid: callee with Id (1,99) not found"), rpt);
	}

	@Test
	void flatSkipsTheFullCheckAndNoflatTheFlatOne() throws Exception
	{
		String out = java(model, "com.genexus.gx.deployment.prolog.ARILoader", "/flat");
		// /flat must print the skip notice and never start the full check. /noflat must skip the
		// flat check and still report the one warning through the full check alone.
		assertTrue(out.contains("Skipping full ckeck") && !out.contains("Performing a full check"), out);
		out = java(model, "com.genexus.gx.deployment.prolog.ARILoader", "/noflat");
		assertTrue(!out.contains("Performing a flat check") && out.contains("1 warnings issued. See ARI.rpt"), out);
	}
}
