/*
 * Tests the cabinet tools: Cab building a CAB, CAB2JAR turning a CAB into a JAR, reading a package
 * name and version from a CAB, a full docabinetfile.make run, and the GXZIPCompilator zipper. CABs
 * are checked from outside with cabextract and gcab, run as external programs, and read back in
 * process through CabDecoder. Each test works in a fresh directory under the working directory
 * instead of the system temp folder. The class also has a main, which the make test launches as a
 * separate Java process inside a generated model.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.genexus.GXTypeConstants;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXListBox;
import com.ms.util.cab.CabDecoder;
import com.ms.util.cab.CabDecoderInterface;
import com.ms.util.cab.CabFileEntry;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The CAB tools, checked from outside with cabextract and gcab. */
class CabTest
{
	File dir;

	@BeforeEach
	void makeDir() throws Exception
	{
		// the tools write beside the working directory (CAB2JAR renames its temporary file onto the jar)
		dir = Files.createTempDirectory(new File("").getAbsoluteFile().toPath(), "cab").toFile();
	}

	/** The files of a cabinet, read by CabDecoder. */
	static Map<String, byte[]> extract(File cab) throws Exception
	{
		// The TreeMap keeps entries sorted by name. Its keys are the names as the cabinet stores
		// them, with backslashes, as the lookups below show.
		Map<String, byte[]> files = new TreeMap<>();
		// Each file goes to a fresh in-memory stream and is stored when the decoder closes it.
		// openCabinet returns null, so no further cabinet is opened, and the reserved-area and
		// progress callbacks are ignored.
		new CabDecoder(new FileInputStream(cab), new CabDecoderInterface() {
			public InputStream openCabinet(String disk, String name) { return null; }
			public OutputStream openOutputStream(CabFileEntry entry) { return new ByteArrayOutputStream(); }
			public boolean closeOutputStream(OutputStream os, CabFileEntry entry, boolean success)
			{
				// The entry is stored whatever success says, so a failed file still shows up, with
				// the bytes it got.
				files.put(entry.getName(), ((ByteArrayOutputStream) os).toByteArray());
				return true;
			}
			public boolean reservedAreaData(int type, byte[] data, int size, byte[] other, int otherSize) { return false; }
			public Object progress(int type, long val1, long val2, Object[] data) { return null; }
		}).extract();
		return files;
	}

	byte[] bytes(String name) throws Exception
	{
		return Files.readAllBytes(new File(dir, name).toPath());
	}

	@Test
	void cabOfFilesPassesCabextractAndReadsBackByteForByte() throws Exception
	{
		write(dir, "a.txt", "hello");
		// The numbers 0 to 19999, each on its own line, come to 108,890 bytes, too much for one 32
		// KB CAB data block.
		StringBuilder big = new StringBuilder();
		for (int i = 0; i < 20000; i++)
			big.append(i).append('\n');
		write(dir, "sub/big.txt", big.toString());
		// Names are relative to the working directory and include the test directory's name, which
		// the cab keeps as part of each entry name.
		String a = dir.getName() + "/a.txt", b = dir.getName() + "/sub/big.txt";
		new Cab(new Vector<>(Arrays.asList(a, b)), new File(dir, "out.cab").getPath()).create();

		// -t makes cabextract verify every entry without extracting it, printing OK per file and
		// "no errors" at the end.
		String out = run(dir, "cabextract", "-t", "out.cab");
		assertTrue(out.contains("a.txt  OK") && out.contains("sub/big.txt  OK") && out.contains("no errors"), out);
		Map<String, byte[]> files = extract(new File(dir, "out.cab"));
		// The cabinet stores paths with backslashes, so the lookup key converts the forward
		// slashes.
		assertArrayEquals(bytes("a.txt"), files.get(a.replace('/', '\\')));
		assertArrayEquals(bytes("sub/big.txt"), files.get(b.replace('/', '\\')));
	}

	@Test
	void cab2jarWritesTheChangedFilesWithChecksumsAndLeavesExcludedOut() throws Exception
	{
		StringBuilder big = new StringBuilder();
		for (int i = 0; i < 20000; i++)
			big.append(i).append('\n');
		write(dir, "com/x/A.class", big.toString());
		write(dir, "com/x/B.class", "bee");
		write(dir, "skip.txt", "skip");
		// -z asks gcab for MSZIP compression; the big A.class again spans several data blocks.
		run(dir, "gcab", "-c", "-z", "in.cab", "com/x/A.class", "com/x/B.class", "skip.txt");
		String jar = new File(dir, "out.jar").getPath(), cab = new File(dir, "in.cab").getPath();
		// A manifest for version 1.2 with the other fields null; only the 1.2 is checked in the
		// jar's manifest below.
		Hashtable manifest = DeploymentJARUpdate.getManifest("1.2", null, null, null, null, null);
		String[] exclude = { "skip.txt" };

		// The first conversion writes both class files and leaves out the excluded skip.txt, so
		// the count is 2.
		assertEquals(2, com.genexus.platform.NativeFunctions.getInstance().CAB2JAR(jar, cab, manifest, exclude));
		assertArrayEquals(bytes("com/x/A.class"), entry(new File(jar), "com/x/A.class"));
		assertNull(entry(new File(jar), "skip.txt"));
		String sums = new String(entry(new File(jar), "META-INF/CHECKSUM.INF"));
		assertTrue(sums.contains("com/x/A.class: ") && sums.contains("com/x/B.class: ") && sums.contains("META-INF/MANIFEST.MF: "), sums);
		assertTrue(new String(entry(new File(jar), "META-INF/MANIFEST.MF")).contains("1.2"));
		// Run again on the same cab, nothing differs from the jar, so no file is written and the
		// count is 0.
		assertEquals(0, CAB2JAR.CAB2JAR(jar, cab, manifest, exclude));

		// one file changed: only it is taken from the CAB, the other comes from the old jar
		write(dir, "com/x/B.class", "bee2");
		// The old cab is deleted so that gcab writes a new one holding the changed B.
		new File(cab).delete();
		run(dir, "gcab", "-c", "-z", "in.cab", "com/x/A.class", "com/x/B.class", "skip.txt");
		// Only B changed, so the count is 1, and A's bytes must come through unchanged from the
		// old jar.
		assertEquals(1, CAB2JAR.CAB2JAR(jar, cab, manifest, exclude));
		assertEquals("bee2", new String(entry(new File(jar), "com/x/B.class")));
		assertArrayEquals(bytes("com/x/A.class"), entry(new File(jar), "com/x/A.class"));
	}

	@Test
	void cabInformationIsTheSoftpkgOfTheOsdInside() throws Exception
	{
		// The osd declares NAME Lib and VERSION 1,2,3,4, which both readers must report as the
		// package and the version.
		write(dir, "pkg/lib.osd", "<?XML version=\"1.0\"?>\r\n<SOFTPKG NAME=\"Lib\" VERSION=\"1,2,3,4\">\r\n</SOFTPKG>\r\n");
		write(dir, "pkg/a.class", "A");
		run(new File(dir, "pkg"), "gcab", "-c", "-z", "../lib.cab", "a.class", "lib.osd");
		// none.cab is uncompressed and holds no osd, so both fields are expected to stay null.
		run(new File(dir, "pkg"), "gcab", "-c", "../none.cab", "a.class");

		get_cab_information info = new get_cab_information(new File(dir, "lib.cab").getPath());
		assertEquals("Lib 1,2,3,4", info.cabpkg + " " + info.cabversion);
		get_rmi_information rmi = new get_rmi_information(new File(dir, "lib.cab").getPath());
		assertEquals("Lib 1,2,3,4", rmi.rmipkg + " " + rmi.rmiversion);
		// Reading the osd out of the cab must not leave lib.osd in the working directory.
		assertFalse(new File("lib.osd").exists());
		info = new get_cab_information(new File(dir, "none.cab").getPath());
		assertNull(info.cabpkg);
		assertNull(info.cabversion);
	}

	/** Test side start of docabinetfile.make, as the browser deployment calls it, in the model directory. */
	public static void main(String[] args) throws Exception
	{
		// Makes uhello the main of the <Client> location, so make has a main to pack.
		LocationClasses.getLocationClasses("<Client>").addMain("uhello");
		// The edit collects make's messages, which are printed at the end for the test to read.
		GXEdit edit = new GXEdit(40, "", null, 0, 0, 400, 200, null, false, 2, GXTypeConstants.LONGVARCHAR, false, true);
		GXListBox deps = new GXListBox();
		// The path is made absolute because the argument is relative to the model directory this
		// process runs in.
		deps.addItem(new File(args[0]).getAbsolutePath(), "dep");
		// The arguments include the library name MyLib, the version parts 1, 2, 0 and 7 that the
		// test expects as VERSION 1,2,0,7, the base URL that the dependency's CODEBASE HREF is
		// built from, and the language eng.
		docabinetfile.make(new GUIObject(edit), null, new GUIObject(deps), "my.spc", "my.pvk", "", "MyLib", (byte) 1, (byte) 2, (byte) 0,
			(short) 7, "true", "High", (byte) 1, (byte) 0, "http://host/app", (byte) 0, (byte) 1, (byte) 1, (byte) 0, (byte) 1, 2, "eng");
		System.out.println(edit.getText());
		// Exits explicitly, so the process ends as soon as the messages are printed.
		System.exit(0);
	}

	@Test
	void makeWritesTheOsdAndInfThatNameTheDependencyCabs() throws Exception
	{
		File model = new File(dir, "MODEL");
		// The PACKAGE key puts the model's classes in a package, so the cab must hold them under
		// that package's directory and the osd must name it.
		write(model, "client.cfg", "[Client]\r\nGENERATOR_NUM=11\r\nMODEL_NUM=1\r\nPACKAGE=com.acme\r\n");
		write(dir, "MM1.ARI", "pgm_main_i(11, 1, 'Uhello', [11, uhello]).\npgm_parm_i(11, 2, pcalc, []).\n");
		write(model, "state/state11_1_uhello.ari", "ij_object_dependency(uhello, [uhello], [], [], 1).\n"
			+ "ij_main_object(uhello, 'Hello panel', '', '').\ncalled_program_i(4, 1, 1, 2).\n");
		write(model, "state/state11_1_pcalc.ari", "ij_object_dependency(pcalc, [pcalc], [], [], 2).\n");
		compile(model, "uhello.java", "package com.acme; public class uhello { Object o = new pcalc(); }",
			"pcalc.java", "package com.acme; public class pcalc {}", "GXcfg.java", "package com.acme; public class GXcfg {}");
		// _dcomset.exe must exist in the model, because the INF's hook line runs it.
		write(model, "_dcomset.exe", "exe");
		write(dir, "dep/dep.osd", "<SOFTPKG NAME=\"Dep\" VERSION=\"3,0,0,1\">\r\n</SOFTPKG>\r\n");
		run(new File(dir, "dep"), "gcab", "-c", "-z", "dep.cab", "dep.osd");

		// Runs this class's main in the model directory, with the dependency cab as its one
		// argument.
		String out = java(model, "com.genexus.gx.deployment.CabTest", "../dep/dep.cab");
		assertTrue(out.contains("Microsoft package signing finished."), out);
		String test = run(model, "cabextract", "-t", "client.cab");
		assertTrue(test.contains("no errors") && test.contains("com/acme/uhello.class  OK"), test);
		Map<String, byte[]> files = extract(new File(model, "client.cab"));
		String osd = new String(files.get("MyLib.osd"));
		assertTrue(osd.contains("<SOFTPKG NAME=\"MyLib\" VERSION=\"1,2,0,7\">") && osd.contains("<PACKAGE NAME=\"com.acme\""), osd);
		// The dependency's own osd NAME and VERSION are copied into MyLib.osd, with a CODEBASE
		// HREF made of the base URL and the cab's file name.
		assertTrue(osd.contains(" <SOFTPKG NAME=\"Dep\" VERSION=\"3,0,0,1\">\r\n\t<IMPLEMENTATION>\r\n\t\t<CODEBASE HREF=\"http://host/app/dep.cab\"/>"), osd);
		assertTrue(osd.contains("<CODEBASE FILENAME=\"MyLib.inf\" />"), osd);
		assertTrue(new String(files.get("MyLib.inf")).startsWith("[hook1]\r\nrun=%EXTRACT_DIR%\\_dcomset.exe 1 0 1 2 \"eng\" \"MyLib\""));
		// The osd is packed into the cab, and no copy is left in the model directory.
		assertFalse(new File(model, "MyLib.osd").exists());
	}

	@Test
	void zipCompilatorZipsStoredOrDeflatedAndSplitsPastItsLimit() throws Exception
	{
		// 60,000 bytes from a fixed seed hardly compress, so each file alone goes past the 20,000
		// limit, and the two end up in separate parts.
		byte[] random = new byte[60000];
		new java.util.Random(1).nextBytes(random);
		Files.write(new File(dir, "r1").toPath(), random);
		Files.write(new File(dir, "r2").toPath(), random);
		String r1 = new File(dir, "r1").getPath(), r2 = new File(dir, "r2").getPath(), dest = new File(dir, "part.zip").getPath();

		// Level 9 with a limit of 20000: the parts get the suffixes .0 and .1, and getCount's
		// first element is the base name.
		GXZIPCompilator split = new GXZIPCompilator(new String[] { r1, r2 }, dest, 9, 20000);
		assertEquals(dest, split.getCount()[0]);
		try (ZipFile z0 = new ZipFile(dest + ".0"); ZipFile z1 = new ZipFile(dest + ".1"))
		{
			assertEquals(ZipEntry.DEFLATED, z0.getEntry(r1).getMethod());
			assertNull(z0.getEntry(r2));
			assertArrayEquals(random, z1.getInputStream(z1.getEntry(r2)).readAllBytes());
		}
		// Without a level and a limit, one zip is written and its entries are stored uncompressed.
		new GXZIPCompilator(new String[] { r1, r2 }, new File(dir, "all.zip").getPath());
		try (ZipFile all = new ZipFile(new File(dir, "all.zip")))
		{
			assertEquals(ZipEntry.STORED, all.getEntry(r2).getMethod());
			assertArrayEquals(random, all.getInputStream(all.getEntry(r1)).readAllBytes());
		}
	}
}
