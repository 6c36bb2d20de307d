/*
 * Tests WAR deployment through the wdeployw wizard and the wwardepl panel on a Java Web model.
 * makeModel builds JAVAWEB/web with its configuration, compiled hhello, pcalc and GXcfg, and the
 * WARDeploymentDT.xml copied from the test class path. MM1.ARI goes in root and the state files in
 * JAVAWEB/state. Most tests first write deployment.ini through savedConfiguration, then drive
 * wwardepl in a child JVM. They inspect target/shop.war, the printed warnings and the saved ini.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** WAR deployment of a Java Web model whose main hhello calls pcalc; the <Client> location copies its files to target. */
class WarDeploymentTest
{
	@TempDir
	File root;
	File model;
	File target;

	@BeforeEach
	void makeModel() throws Exception
	{
		model = new File(root, "JAVAWEB/web");
		target = new File(root, "target");
		// target must exist beforehand, because the <Client> copy writes the WAR into it.
		target.mkdirs();
		write(model, "client.cfg", "[Client]\r\nGENERATOR_NUM=12\r\nMODEL_NUM=1\r\n");
		write(model, "messages.eng.txt", "GXM_hello=Hello\r\n");
		write(root, "MM1.ARI", "pgm_main_i(12, 1, 'Hhello', [12, hhello]).\npgm_parm_i(12, 2, pcalc, []).\n");
		// Unlike the Win model, the state files sit beside the model directory, not inside it.
		write(root, "JAVAWEB/state/state12_1_hhello.ari", "ij_object_dependency(hhello, [hhello], [], [], 1).\n"
			+ "ij_main_object(hhello, 'Hello page', '', '').\ncalled_program_i(4, 1, 1, 2).\n");
		write(root, "JAVAWEB/state/state12_1_pcalc.ari", "ij_object_dependency(pcalc, [pcalc], [], [], 2).\n");
		compile(model, "hhello.java", "public class hhello { Object o = new pcalc(); }", "pcalc.java", "public class pcalc {}",
			"GXcfg.java", "public class GXcfg {}");
		// The descriptor types are read from the root of the test class path.
		try (InputStream in = getClass().getResourceAsStream("/WARDeploymentDT.xml"))
		{
			Files.write(new File(model, "WARDeploymentDT.xml").toPath(), in.readAllBytes());
		}
	}

	/** The configuration the wizard saves: hhello selected, <Client> transferred by copy to target. */
	void savedConfiguration(String warSection) throws Exception
	{
		// target is appended through File.toString, its path. warSection follows the <Client>
		// section and may be empty.
		write(model, "deployment.ini", "[General]\r\nDefaultIniFile=deployment.ini\r\nSelectedMains0obj=hhello\r\n"
			+ "SelectedMains0dsc=hhello (Hello page)\r\n[<Client>]\r\nTransferFiles=1\r\nTransferType=C\r\nTargetDir=" + target + "\r\n" + warSection);
	}

	String run(String program, String... steps) throws Exception
	{
		return drive(model, program, "", steps);
	}

	@Test
	void wizardFinishOpensThePanelWithTheDefaultDescriptor() throws Exception
	{
		// The test picks the first main and the first location, ticks transfer and types target,
		// then prints the WAR panel; the test expects web.xml to map hhello to /servlet/hhello.
		String out = run("wdeployw", "select:AV6AvailMa:0", "click:>", "click:Next", "click:Next", "select:AV15tlocat:0",
			"click:AV28Transf", "type:AV20target:" + target, "click:Finish", "print:WarDepl");
		assertTrue(out.contains("<servlet-name>hhello</servlet-name>") && out.contains("<url-pattern>/servlet/hhello</url-pattern>"), out);
	}

	@Test
	void validateReportsAMalformedDescriptor() throws Exception
	{
		savedConfiguration("");
		// Tab 1 holds the custom descriptor. The typed XML never closes display-name, and Validate
		// shows the parser's message.
		String out = run("wwardepl", "select:Tab:1", "click:AV20Custom", "type:AV21Deploy:<web-app><display-name>x</web-app>",
			"click:Validate", "print:Message");
		assertTrue(out.contains("Message=The element type \"display-name\" must be terminated"), out);
	}

	@Test
	void buildWarsWritesTheWarWithItsFilesAndCopiesIt() throws Exception
	{
		File files = new File(root, "files");
		write(files, "app.properties", "a=1\n");
		zip(new File(files, "lib.jar"), "x.txt", "x");
		write(root, "static/logo.gif", "gif");
		// CLIENT_STATIC_DIR points at root/static and WEB_IMAGE_DIR is /img/, so the test expects
		// logo.gif at img/logo.gif inside the WAR.
		write(root, "MODEL.INI", "[Preferences 001]\r\nCLIENT_STATIC_DIR=" + new File(root, "static") + "\r\nWEB_IMAGE_DIR=/img/\r\n");
		savedConfiguration("");
		// The name shop becomes shop.war. A directory conf is added and selected, then
		// app.properties and, after +, lib.jar are chosen. The test expects lib.jar under
		// WEB-INF/lib and app.properties under conf.
		String out = run("wwardepl", "type:AV26Servle:shop", "click:Add Directory", "type:AV5Value:conf", "click:OK",
			"select:AV22Additi:1", "click:Add Files", "choose:" + new File(files, "app.properties"), "click:+",
			"choose:" + new File(files, "lib.jar"), "click:Build WARs", "print:Warning");
		// Warnings do not stop the build; the WAR is still written and checked below.
		assertTrue(out.contains("Could not open additional library 'GXClassR.zip'") && out.contains("Deployment completed with warnings"), out);
		File war = new File(target, "shop.war");
		assertTrue(new String(entry(war, "WEB-INF/web.xml")).contains("<servlet-class>hhello</servlet-class>"));
		for (String name : new String[] {"META-INF/MANIFEST.MF", "WEB-INF/classes/hhello.class", "WEB-INF/classes/pcalc.class",
			"WEB-INF/classes/client.cfg", "WEB-INF/classes/messages.eng.txt", "WEB-INF/lib/lib.jar", "conf/app.properties", "img/logo.gif"})
			assertNotNull(entry(war, name), name);
		String ini = new String(Files.readAllBytes(new File(model, "deployment.ini").toPath()));
		assertTrue(ini.contains("[War Deployment - <Client>]") && ini.contains("ContainerName=shop"), ini);
	}

	@Test
	void aLocationWithoutAWebApplicationNameIsRefused() throws Exception
	{
		savedConfiguration("");
		String out = run("wwardepl", "click:Build WARs", "print:Warning");
		assertTrue(out.contains("You must set a 'Web Application Name' name for location '<Client>'") && out.contains("Could not complete deployment"), out);
		// A refused location leaves target empty.
		assertEquals(0, target.list().length);
	}

	@Test
	void aCustomDescriptorIsKeptAndUsed() throws Exception
	{
		savedConfiguration("[War Deployment - <Client>]\r\nContainerName=shop\r\nCustomWebXml=1\r\n");
		// The custom web.xml is named after the ini section, with < and > written as underscores.
		write(model, "War Deployment - _Client_.xml", "<web-app><display-name>mine</display-name></web-app>");
		// The sleep gives the build time to finish before the child's output is taken.
		run("wwardepl", "click:Build WARs", "sleep:2000");
		assertEquals("<web-app><display-name>mine</display-name></web-app>", new String(entry(new File(target, "shop.war"), "WEB-INF/web.xml")));
	}

	@Test
	void otherMarkersInADescriptorTypeStayInTheWebXml() throws Exception
	{
		// This descriptor type has one $$ForEachMain block and the markers $$Version and $$Id. The
		// test expects only $$Main to be replaced, by hhello, and the other markers to stay as
		// text.
		write(model, "WARDeploymentDT.xml", "<DescriptorTypes><Type Title=\"Servlet 2.3\" J2EE=\"No\"><EXTRA><![CDATA[<!-- $$Version -->"
			+ "$$ForEachMain{<servlet-name>$$Main</servlet-name><!-- $$Id -->}]]></EXTRA></Type></DescriptorTypes>");
		savedConfiguration("[War Deployment - <Client>]\r\nContainerName=shop\r\n");
		run("wwardepl", "click:Build WARs", "sleep:2000");
		String webXml = new String(entry(new File(target, "shop.war"), "WEB-INF/web.xml"));
		assertTrue(webXml.contains("<!-- $$Version -->") && webXml.contains("<servlet-name>hhello</servlet-name><!-- $$Id -->"), webXml);
	}
}
