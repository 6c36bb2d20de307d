/*
 * Runs developermenu and wdevelop in a separate JVM through Driver, against a model directory
 * rebuilt before each test. The model holds two client.cfg files, a devmenu.xml listing objects by
 * type, and compiled classes of package mymodel. One test lists, sorts, filters and runs objects,
 * then checks that the filters are kept in developer.properties. The other exports the
 * reorganization jar, first to a path in a missing directory and then to a good one, and runs that
 * jar on its own.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Developer Menu and its Export Reorganization, on a model of package mymodel whose classes are in its directory. */
class DeveloperMenuTest
{
	/**
	 * A fresh directory for each test; it is also the working directory of the spawned process.
	 */
	@TempDir
	File model;

	@BeforeEach
	void makeModel() throws Exception
	{
		write(model, "client.cfg", "[Client]\r\nPACKAGE=mymodel\r\nGENERATOR_NUM=11\r\nMODEL_NUM=1\r\n");
		// Only the mymodel copy carries the database settings; its USER_ID is what the export
		// later rewrites to the typed user.
		write(model, "mymodel/client.cfg", "[Client]\r\nPACKAGE=mymodel\r\n[Default]\r\nJDBC_DRIVER=org.h2.Driver\r\nDB_URL=jdbc:h2:mem:m\r\nUSER_ID=sa\r\n");
		// One transaction, two workpanels and three objects under Prodecures, so each type choice
		// gives a different list.
		write(model, "devmenu.xml", "<Objects><Transactions><Object><Name>Customer</Name><Description>Customers</Description></Object></Transactions>"
			+ "<Workpanels><Object><Name>Wmain</Name><Description>Main menu</Description></Object>"
			+ "<Object><Name>Wshop</Name><Description>Shop window</Description></Object></Workpanels>"
			+ "<Prodecures><Object><Name>Pshow</Name><Description>Shows a line</Description></Object>"
			+ "<Object><Name>Pclean</Name><Description>Zaps the logs</Description></Object>"
			+ "<Object><Name>Aput</Name><Description>Puts the rows</Description></Object></Prodecures></Objects>");
		// pshow's execute prints "pshow ran", which proves the menu ran it. Reorganization refers
		// to reorgcustomer and GXcfg, so the exported jar runs only if it holds both.
		compile(model, "mymodel/GXcfg.java", "package mymodel; public class GXcfg {}",
			"mymodel/pshow.java", "package mymodel; public final class pshow { int h; public pshow(int h) { this.h = h; }"
				+ " public void execute() { System.out.println(\"pshow ran\"); } }",
			"mymodel/Reorganization.java", "package mymodel; public class Reorganization { public static void main(String[] a) {"
				+ " new reorgcustomer(); System.out.println(GXcfg.class); } }",
			"mymodel/reorgcustomer.java", "package mymodel; class reorgcustomer {}");
	}

	/** Runs the program through the Driver in the model directory, with the model's classes on the class path. */
	String run(String program, String args, String... steps) throws Exception
	{
		// Six fixed slots come before the steps: java, -cp, the class path, Driver, the program
		// class and its argument string.
		String[] command = new String[steps.length + 6];
		command[0] = System.getProperty("java.home") + "/bin/java";
		command[1] = "-cp";
		// "." is the model directory, so the mymodel classes load from there.
		command[2] = System.getProperty("java.class.path") + File.pathSeparator + ".";
		command[3] = "com.genexus.gx.deployment.Driver";
		command[4] = "com.genexus.gx.deployment." + program;
		command[5] = args;
		System.arraycopy(steps, 0, command, 6, steps.length);
		return Programs.run(model, command);
	}

	@Test
	void listsTheObjectsOfTheChosenTypeSortsFiltersRunsTheChosenOneAndKeepsTheFilters() throws Exception
	{
		// The list is printed before and after choosing type index 0, then after clicking header
		// column 1. Row 1 is selected and ENTER runs it. Then the name filter "sh" and type index
		// 2 are set, and the list is printed.
		String out = run("developermenu", "mymodel", "print:Subfile", "select:AV9Tipo:0", "print:Subfile", "header:Subfile:1", "print:Subfile",
			"select:Subfile:1", "key:Subfile:ENTER", "type:AV11Condna:sh", "select:AV9Tipo:2", "print:Subfile", "click:gx_exit", "sleep:1000");
		// The first list shows only the transaction.
		assertTrue(out.contains("Subfile=|Customer Customers\n"), out);
		// After index 0 the three procedures appear in name order.
		assertTrue(out.contains("Subfile=|Aput Puts the rows |Pclean Zaps the logs |Pshow Shows a line\n"), out);
		// Sorting by description orders Puts, Shows, Zaps, so row 1 becomes Pshow and ENTER runs
		// it.
		assertTrue(out.contains("Subfile=|Aput Puts the rows |Pshow Shows a line |Pclean Zaps the logs\npshow ran\n"), out);
		// Of the two workpanels only Wshop contains "sh".
		assertTrue(out.contains("Subfile=|Wshop Shop window\n"), out);
		String properties = new String(Files.readAllBytes(new File(model, "developer.properties").toPath()));
		assertTrue(properties.contains("CondName=sh") && properties.contains("Type=W"), properties);
	}

	@Test
	void exportReorganizationWritesTheJarOrShowsTheError() throws Exception
	{
		// no/r.jar lies in a directory that does not exist, so the first Create JAR shows an
		// error, and ENTER closes it. The second try uses user admin and the file name Reorg.jar.
		String out = run("wdevelop", "", "click:id_export", "type:AV5Filenam:" + new File(model, "no/r.jar"), "click:Create JAR", "print:Message",
			"key:Message:ENTER", "type:AV11User:admin", "type:AV5Filenam:Reorg.jar", "click:Create JAR", "print:Message");
		assertTrue(out.contains("Message=Error : " + new File(model, "no/r.jar")), out);
		assertTrue(out.contains("Message=The file was successfuly created."), out);
		File jar = new File(model, "Reorg.jar");
		assertNotNull(entry(jar, "mymodel/reorgcustomer.class"));
		assertNotNull(entry(jar, "mymodel/GXcfg.class"));
		// Only reorganization classes and GXcfg go in; the procedure pshow stays out.
		assertNull(entry(jar, "mymodel/pshow.class"));
		assertTrue(new String(entry(jar, "mymodel/client.cfg")).contains("USER_ID=admin"));
		// The jar alone on the class path must be enough for Reorganization to load GXcfg.
		assertTrue(Programs.run(model, System.getProperty("java.home") + "/bin/java", "-cp", "Reorg.jar", "mymodel.Reorganization")
			.contains("class mymodel.GXcfg"));
	}
}
