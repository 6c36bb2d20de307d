/*
 * Tests the Deployment Check, which compares the classes in an archive with the files under a
 * local directory. The fixture zips Equal, Changed and Missing classes into app.jar, and writes
 * Equal, a changed Changed, an Extra class and a text file beside it. The grid tests drive
 * wdeploymentcheck or DeploymentCheck by steps. The others call process and filterDiff directly
 * and read the static allArchives and allClasses tables.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Vector;
import java.util.zip.CRC32;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Deployment Check on an archive with an equal, a changed and a missing class, and a local extra class. */
class DeploymentCheckTest
{
	@TempDir
	File model;
	File archive;

	@BeforeEach
	void makeFiles() throws Exception
	{
		archive = zip(new File(model, "app.jar"), "pkg/Equal.class", "same", "pkg/Changed.class", "old", "pkg/Missing.class", "gone");
		write(model, "pkg/Equal.class", "same");
		write(model, "pkg/Changed.class", "new");
		write(model, "pkg/Extra.class", "extra");
		write(model, "pkg/notes.txt", "a kind of file the archive does not hold");
	}

	/** What the program printed, without the dates of the grid rows. */
	String check(String program, String args, String... steps) throws Exception
	{
		// A space followed by a dd/dd/dd date is removed, so the expected text does not depend on
		// the day the files were written.
		return drive(model, program, args, steps).replaceAll(" \\d\\d/\\d\\d/\\d\\d", "");
	}

	@Test
	void gridsMarkEachFileFilterEachSideAndReprocess() throws Exception
	{
		// the first Diff, Equals, Unique, All are the buttons of the local side, the second ones those of the archive's
		String out = check("wdeploymentcheck", "", "choose:app.jar", "print:Subfile", "print:Subfile2", "print:AV31arTotC",
			"print:AV32locTot", "click:Diff:2", "print:Subfile", "print:AV29arCant", "click:Unique", "print:Subfile2",
			"click:Equals", "print:Subfile2", "print:AV30locCan", "click:All:2", "print:Subfile",
			"write:pkg/Changed.class:old", "click:Reprocess", "print:Subfile2");
		// D marks a file whose content differs, o an equal one, and * one found on that side only.
		// notes.txt never appears, and rewriting Changed as old and reprocessing turns its D into
		// o.
		assertTrue(out.contains("Subfile=|D pkg/Changed.class |o pkg/Equal.class |* pkg/Missing.class\n"
			+ "Subfile2=|D pkg/Changed.class |o pkg/Equal.class |* pkg/Extra.class\nAV31arTotC=3\nAV32locTot=3\n"
			+ "Subfile=|D pkg/Changed.class\nAV29arCant=1\nSubfile2=|* pkg/Extra.class\nSubfile2=|o pkg/Equal.class\nAV30locCan=1\n"
			+ "Subfile=|D pkg/Changed.class |o pkg/Equal.class |* pkg/Missing.class\n"
			+ "Subfile2=|o pkg/Changed.class |o pkg/Equal.class |* pkg/Extra.class\n"), out);
	}

	@Test
	void anArgumentTurnsDebugOutputOn() throws Exception
	{
		String out = check("DeploymentCheck", "debug", "choose:app.jar", "print:Subfile2");
		// With the debug argument, the directory being processed is printed with its full path.
		assertTrue(out.contains("Processing: " + new File(model, ".").getAbsolutePath() + File.separator + "pkg" + File.separator), out);
		assertTrue(out.contains("Subfile2=|D pkg/Changed.class |o pkg/Equal.class |* pkg/Extra.class"), out);
	}

	@Test
	void anArchiveThatIsNoZipIsReported() throws Exception
	{
		write(model, "broken.jar", "no zip");
		String out = check("wdeploymentcheck", "", "choose:broken.jar", "print:Message");
		// A file that is not a zip shows the ZipException in the message box.
		assertTrue(out.contains("Message=java.util.zip.ZipException"), out);
	}

	@Test
	void processListsBothSidesWithTheirCrcAndSize() throws Exception
	{
		Vector archived = new Vector(), local = new Vector();
		// process fills the two vectors with SdtItem entries for the archive side and the local
		// side.
		DeploymentCheck.process(archive.getPath(), model.getPath(), archived, local);
		assertEquals("[pkg/Changed.class, pkg/Equal.class, pkg/Missing.class]", names(archived));
		assertEquals("[pkg/Changed.class, pkg/Equal.class, pkg/Extra.class]", names(local));
		CRC32 crc = new CRC32();
		crc.update("same".getBytes());
		// allArchives maps an entry name to its item; the CRC is held as the decimal string of the
		// CRC-32, and the size in bytes is 4 for "same".
		SdtItem equal = (SdtItem) DeploymentCheck.allArchives.get("pkg/Equal.class");
		assertEquals("" + crc.getValue(), equal.getCrc());
		assertEquals(4, equal.getSize());
		// Only Changed is kept: Equal matches its local file, and Missing has none.
		DeploymentCheck.filterDiff(DeploymentCheck.allArchives, archived, DeploymentCheck.allClasses);
		assertEquals("[pkg/Changed.class]", names(archived));
	}

	@Test
	void localFilesOfADirectoryWithCapitalsAreListed() throws Exception
	{
		// The expected local list is only META-INF/EXTRA.MF: the capitalised directory is read,
		// and the pkg class files are not listed.
		zip(archive, "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n");
		write(model, "META-INF/EXTRA.MF", "extra");
		Vector archived = new Vector(), local = new Vector();
		DeploymentCheck.process(archive.getPath(), model.getPath(), archived, local);
		assertEquals("[META-INF/EXTRA.MF]", names(local));
	}

	/**
	 * Sorted, so the comparison does not depend on the order in which the items were found.
	 */
	static String names(Vector items)
	{
		Vector names = new Vector();
		for (Object item : items)
			names.add(((SdtItem) item).getNombre());
		java.util.Collections.sort(names);
		return names.toString();
	}
}
