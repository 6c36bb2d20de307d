/*
 * Checks that DeploymentJARUpdate.JARUpdate builds a jar from a source zip and a manifest from
 * getManifest. The jar must keep the source manifest's headers, add the generated main line, write
 * a CHECKSUM.INF and copy the class entries. A second run with the same input must leave the jar's
 * bytes and modification time as they were. The second test moves the jar to /dev/shm, which on
 * Linux is usually a separate memory file system. When the update then throws RenameException, the
 * jar must still hold its first content.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;
import org.junit.jupiter.api.Test;

class DeploymentJARUpdateTest
{
	@Test
	void jarUpdateMergesTheManifestAndLeavesAnUnchangedJarAsItIs() throws Exception
	{
		// JARUpdate renames its temporary file of the working directory onto the jar: keep both on one disk
		File dir = Files.createTempDirectory(new File("").getAbsoluteFile().toPath(), "jarupdate").toFile();
		// The source manifest has two headers, and one of the two classes sits in a package
		// directory, so nested paths are covered.
		File source = zip(new File(dir, "source.zip"), "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\r\nCreated-By: test\r\n",
			"a.class", "A", "pkg/b.class", "B");
		String jar = new File(dir, "App.jar").getPath();
		Vector mains = new Vector();
		mains.addElement("uhello");
		// Only one main, uhello, is given; the test checks nothing about the header name, only the
		// line ending in ": uhello".
		Hashtable manifest = DeploymentJARUpdate.getManifest("1.2", new Vector(), mains, new Vector(), new Vector(), new Vector());

		DeploymentJARUpdate.JARUpdate(jar, source.getPath(), manifest, true);
		String mf = new String(entry(new File(jar), "META-INF/MANIFEST.MF"));
		assertTrue(mf.startsWith("Manifest-Version: 1.0\r\n") && mf.contains("Created-By: test") && mf.contains(": uhello\r\n"), mf);
		String checksums = new String(entry(new File(jar), "META-INF/CHECKSUM.INF"));
		// Each CHECKSUM.INF line is "name: value", and the manifest itself is listed too.
		assertTrue(checksums.contains("pkg/b.class: ") && checksums.contains("META-INF/MANIFEST.MF: "), checksums);
		assertEquals("B", new String(entry(new File(jar), "pkg/b.class")));

		byte[] before = Files.readAllBytes(new File(jar).toPath());
		// With the time set to 0, any rewrite of the jar would change lastModified and fail the
		// next assertion.
		new File(jar).setLastModified(0);
		DeploymentJARUpdate.JARUpdate(jar, source.getPath(), DeploymentJARUpdate.getManifest("1.2", new Vector(), mains, new Vector(), new Vector(), new Vector()), true);
		assertEquals(0, new File(jar).lastModified());
		assertArrayEquals(before, Files.readAllBytes(new File(jar).toPath()));
	}

	@Test
	void aJarOnAnotherDiskThanTheWorkingDirectoryIsKeptWhenItCannotBeReplaced() throws Exception
	{
		File dir = Files.createTempDirectory(new File("").getAbsoluteFile().toPath(), "jarupdate").toFile();
		// The jar's update then needs a rename across two file systems.
		File other = Files.createTempDirectory(new File("/dev/shm").toPath(), "jarupdate").toFile();
		String jar = new File(dir, "App.jar").getPath();
		DeploymentJARUpdate.JARUpdate(jar, zip(new File(dir, "v1.zip"), "a.class", "A1").getPath(), DeploymentJARUpdate.getManifest("1.2", new Vector(), new Vector(), new Vector(), new Vector(), new Vector()), true);
		File moved = new File(other, "App.jar");
		// Moving the jar leaves JARUpdate's temporary file in the working directory while the jar
		// is on the other disk.
		Files.move(new File(jar).toPath(), moved.toPath());
		try
		{
			DeploymentJARUpdate.JARUpdate(moved.getPath(), zip(new File(dir, "v2.zip"), "a.class", "A2").getPath(), DeploymentJARUpdate.getManifest("1.2", new Vector(), new Vector(), new Vector(), new Vector(), new Vector()), true);
		}
		catch (RenameException cannotRename)
		{
			// A failed replacement must keep v1's entry, not v2's A2.
			assertEquals("A1", new String(entry(moved, "a.class")));
		}
		// The jar has to exist whether or not RenameException was thrown.
		assertTrue(moved.exists());
		moved.delete();
		other.delete();
	}
}
