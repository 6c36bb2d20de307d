/*
 * Builds an application manifest zip by hand and runs GXWSPatchBuilder in a separate JVM, then
 * runs the Patch.jar it writes with /info and /apply on a client copy. General.info lists the
 * builds and links them through Build Reference sections, and each n/build.info names the archives
 * and the files that build changed. The tests check that only changed files go into the patch,
 * that the jar and its checksums are updated, and that an extra archive lands at its Location.
 * They also check the usage text when arguments are missing, and that a patch is still written
 * when builds refer to each other in a cycle.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.CRC32;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GXWSPatchTest
{
	@TempDir
	File dir;

	/**
	 * Returns the CRC32 of the text's bytes in decimal, the value these CHECKSUM.INF lines use
	 * after "name: ".
	 */
	static String crc(String text)
	{
		CRC32 crc = new CRC32();
		crc.update(text.getBytes());
		return "" + crc.getValue();
	}

	/** An application manifest of two builds: build 2 changed b.class of App_GXWS.jar and brought reports/report.jar. */
	void makeApplication(File server) throws Exception
	{
		// a.class keeps "A" from build 1; only b.class changes, to "B2".
		String checksums2 = "a.class: " + crc("A") + "\r\nb.class: " + crc("B2") + "\r\n";
		zip(new File(server, "App_GXWS.jar"), "META-INF/CHECKSUM.INF", checksums2, "a.class", "A", "b.class", "B2");
		zip(new File(server, "report.jar"), "r.class", "R");
		// Build 1 packs a.class and b.class. Build 2 lists only b.class and the checksum file for
		// App_GXWS.jar, and adds report.jar at location reports. 1=2 and 2=1 link the two builds
		// forward and back.
		zip(new File(server, "App.manifest"),
			"General.info", "Last Build=2\r\nBuilds=1;2\r\n[Build Reference]\r\n1=2\r\n[Build Reference Back]\r\n2=1\r\n",
			"1/build.info", "Application Name=App\r\nApplication Version=1\r\nArchives=App_GXWS.jar\r\n[App_GXWS.jar]\r\nBuild Files=a.class;b.class\r\n",
			"2/build.info", "Application Name=App\r\nApplication Description=The app\r\nApplication Version=2\r\nArchives=App_GXWS.jar;report.jar\r\n"
				+ "[report.jar]\r\nBuild Files=r.class\r\nLocation=reports\r\n"
				+ "[App_GXWS.jar]\r\nBuild Files=b.class;META-INF/CHECKSUM.INF\r\nHas Checksum=true\r\nChecksum File=2/App_GXWS.checksum\r\nLocation=.\r\n",
			"2/App_GXWS.checksum", checksums2);
	}

	@Test
	void patchBuiltFromABuildUpdatesTheApplicationsJar() throws Exception
	{
		File server = new File(dir, "server"), client = new File(dir, "client");
		server.mkdir();
		client.mkdir();
		makeApplication(server);
		// The arguments are the manifest name without extension, the starting build 2 and the
		// patch name, which gives Patch.jar.
		String out = java(server, "com.genexus.gx.deployment.GXWSPatchBuilder", "App", "2", "Patch");
		assertTrue(out.contains("Processing build: 2"), out);
		// Archive files sit in the patch under their jar's name as a directory.
		assertNull(entry(new File(server, "Patch.jar"), "App_GXWS.jar/a.class"), "a.class did not change in build 2");

		Files.copy(new File(server, "Patch.jar").toPath(), new File(client, "Patch.jar").toPath());
		// The client jar is in build 1's state: b.class is B1, and its checksums match that.
		zip(new File(client, "App_GXWS.jar"), "META-INF/CHECKSUM.INF", "a.class: " + crc("A") + "\r\nb.class: " + crc("B1") + "\r\n",
			"a.class", "A", "b.class", "B1");
		String java = System.getProperty("java.home") + "/bin/java";
		out = run(client, java, "-jar", "Patch.jar", "/info");
		assertTrue(out.contains("Application: App") && out.contains("Patch to   : 2"), out);

		// No warning is expected, because the client's checksums agree with its own entries.
		out = run(client, java, "-jar", "Patch.jar", "/apply");
		assertFalse(out.contains("Warning"), out);
		File jar = new File(client, "App_GXWS.jar");
		assertEquals("B2", new String(entry(jar, "b.class")));
		assertEquals("A", new String(entry(jar, "a.class")));
		assertTrue(new String(entry(jar, "META-INF/CHECKSUM.INF")).contains("b.class: " + crc("B2")));
		// report.jar is created under reports, the Location given in build 2.
		assertEquals("R", new String(entry(new File(client, "reports/report.jar"), "r.class")), out);
	}

	@Test
	void builderWithTooFewArgumentsPrintsItsUsageAndTheBuilds() throws Exception
	{
		makeApplication(dir);
		// With one argument the builder prints usage plus the Builds and Last Build of
		// General.info.
		String out = java(dir, "com.genexus.gx.deployment.GXWSPatchBuilder", "App");
		assertTrue(out.contains("Arguments: Application_manifest from_build_number PatchName"), out);
		assertTrue(out.contains("1;2") && out.contains("Last Build: 2"), out);
	}

	@Test
	void buildsThatReferToEachOtherStillGiveAPatch() throws Exception
	{
		write(dir, "notes.txt", "notes");
		// Both builds share one build.info, which carries only an extra file and its CRC.
		String build = "Application Name=App\r\nExtra Files=notes.txt\r\n[notes.txt]\r\nFile CRC=" + crc("notes") + "\r\n";
		// Each build refers to the other in both sections, a cycle the builder must report while
		// still writing Patch.info.
		zip(new File(dir, "App.manifest"), "General.info", "Last Build=1\r\nBuilds=1;2\r\n[Build Reference]\r\n1=2\r\n2=1\r\n"
			+ "[Build Reference Back]\r\n1=2\r\n2=1\r\n", "1/build.info", build, "2/build.info", build);
		String out = java(dir, "com.genexus.gx.deployment.GXWSPatchBuilder", "App", "1", "Patch");
		assertTrue(out.contains("Found cyclic reference in cumulative updates: 1"), out);
		assertNotNull(entry(new File(dir, "Patch.jar"), "Patch.info"), out);
	}
}
