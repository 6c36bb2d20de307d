/*
 * Runs three command-line entry points as separate Java processes and checks what they print: the
 * version line, the Disassembler's list of the classes a class file refers to, and the
 * PrologParser's dump of the arguments of its fact file.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandLineTest
{
	@TempDir
	File dir;

	@Test
	void versionPrintsTheVersionLine() throws Exception
	{
		assertTrue(java(dir, "com.genexus.Version").contains("Using GeneXus Standard Classes version 9.0.3.111"));
	}

	@Test
	void disassemblerListsTheClassesAClassRefersTo() throws Exception
	{
		compile(dir, "a/Callee.java", "package a; public class Callee {}",
			"a/Caller.java", "package a; public class Caller { Object o = new Callee(); java.util.Vector v = new java.util.Vector(); }");
		// The printed list is exactly [a/Callee]; the reference to java.util.Vector does not
		// appear in it.
		String out = java(dir, "com.genexus.gx.deployment.classparser.Disassembler", "a/Caller.class");
		assertTrue(out.contains("[a/Callee]"), out);

		write(dir, "bad.class", "not a class");
		out = java(dir, "com.genexus.gx.deployment.classparser.Disassembler", "bad.class");
		// A file that does not begin with the class magic number makes the program print EX and
		// the exception.
		assertTrue(out.startsWith("EX java.io.IOException: Incorrect Magic Number"), out);
	}

	@Test
	void prologParserPrintsTheArgumentsOfItsFactFile() throws Exception
	{
		write(dir, "sm11_3.ari", "pgm_main_i(11, 5, 'Uhello', [11, uhello]).\ncalled_program_i(1, 9, 2, '7, x').\n");
		File model = new File(dir, "model");
		model.mkdir();
		// Runs in a directory below the one holding sm11_3.ari. Each argument is printed on its
		// own line: quotes are dropped, list items come one by one, and the quoted '7, x' stays a
		// single argument.
		String out = java(model, "com.genexus.gx.deployment.prolog.PrologParser");
		assertEquals("11\n5\nUhello\n11\nuhello\n1\n9\n2\n7, x\n", out.replace("\r", ""));
	}
}
