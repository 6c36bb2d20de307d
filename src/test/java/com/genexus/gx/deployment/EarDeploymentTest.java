/*
 * Sets up a Java Web model under root/JAVAWEB/web from a main list in MM1.ARI, state files,
 * compiled classes and the WARDeploymentDT.xml test resource. It then drives the wdeployw wizard
 * and the weardepl program through drive. One test walks the four EAR pages that Finish opens.
 * Another builds an EAR holding an EJB jar, the generated WAR, an extra WAR and a library, and
 * checks the copy to target. The last checks that an empty EAR name is refused. The weardepl tests
 * first write deployment.ini through savedConfiguration, as the wizard would.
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

/** EAR deployment of a Java Web model: main hhello calls pcalc, the stub of acalc, a main of <EJB> called through EJB. */
class EarDeploymentTest
{
	@TempDir
	File root;
	/**
	 * Both directories are set again in makeModel, under the fresh root.
	 */
	File model;
	File target;

	@BeforeEach
	void makeModel() throws Exception
	{
		model = new File(root, "JAVAWEB/web");
		target = new File(root, "target");
		target.mkdirs();
		// GENERATOR_NUM 12 matches the first number of the pgm_main_i facts and the state12_1_
		// file names.
		write(model, "client.cfg", "[Client]\r\nGENERATOR_NUM=12\r\nMODEL_NUM=1\r\n");
		write(model, "messages.eng.txt", "GXM_hello=Hello\r\n");
		// Two mains are listed, Hhello and Acalc; Acalc's idJNDI_Name property is what jboss.xml
		// must later carry.
		write(root, "MM1.ARI", "pgm_main_i(12, 1, 'Hhello', [12, hhello]).\npgm_main_i(12, 3, 'Acalc', [12, acalc]).\n"
			+ "pgm_prop_i(12, 3, 'ACALC', 'idJNDI_Name', 'ejb/acalc').\n");
		write(root, "JAVAWEB/state/state12_1_hhello.ari", "ij_object_dependency(hhello, [hhello], [], [], 1).\n"
			+ "ij_main_object(hhello, 'Hello page', '', '').\n");
		// acalc's main object names <EJB> and EJB; the finish test expects its classes in the EJB
		// jar.
		write(root, "JAVAWEB/state/state12_1_acalc.ari", "ij_object_dependency(acalc, [acalc], [], [], 3).\n"
			+ "ij_main_object(acalc, 'Calc', '<EJB>', '', 'EJB').\n");
		// hhello uses pcalc and acalcbean uses acalc. The home, remote and local interfaces give
		// the EJB jar its acalc classes.
		compile(model, "hhello.java", "public class hhello { Object o = new pcalc(); }", "pcalc.java", "public class pcalc {}",
			"GXcfg.java", "public class GXcfg {}", "acalc.java", "public class acalc {}", "acalchome.java", "public interface acalchome {}",
			"acalcremote.java", "public interface acalcremote {}", "acalclocalhome.java", "public interface acalclocalhome {}",
			"acalclocal.java", "public interface acalclocal {}", "acalcbean.java", "public class acalcbean { Object o = new acalc(); }");
		// The resource comes from the test class path; try-with-resources closes the stream.
		try (InputStream in = getClass().getResourceAsStream("/WARDeploymentDT.xml"))
		{
			Files.write(new File(model, "WARDeploymentDT.xml").toPath(), in.readAllBytes());
		}
	}

	/** The configuration the wizard saves: both mains selected, <Client> transferred by copy to target. */
	void savedConfiguration(String more) throws Exception
	{
		// Both mains are selected, and <Client> copies (TransferType C) to target. The more
		// argument appends further sections, such as an Ear Deployment section.
		write(model, "deployment.ini", "[General]\r\nDefaultIniFile=deployment.ini\r\nSelectedMains0obj=hhello\r\nSelectedMains0dsc=hhello\r\n"
			+ "SelectedMains1obj=acalc\r\nSelectedMains1dsc=acalc\r\n[<Client>]\r\nTransferFiles=1\r\nTransferType=C\r\nTargetDir=" + target + "\r\n" + more);
	}

	String run(String program, String... steps) throws Exception
	{
		// An empty argument string starts the program with no arguments.
		return drive(model, program, "", steps);
	}

	@Test
	void wizardFinishOpensTheFourPages() throws Exception
	{
		// Each select-and-> pair moves the first available main over, so both become selected. A
		// location is then chosen, AV28Transf is clicked and the target is typed before Finish.
		// Each of the four pages is printed.
		String out = run("wdeployw", "select:AV6AvailMa:0", "click:>", "select:AV6AvailMa:0", "click:>", "click:Next", "click:Next",
			"select:AV15tlocat:0", "click:AV28Transf", "type:AV20target:" + target, "click:Finish", "print:Page 1", "click:Next",
			"print:Page 2", "click:Next", "print:Page 3", "click:Next", "print:Page 4");
		assertTrue(out.contains("Page 1=") && out.contains("Enterprise Application Information"), out);
		assertTrue(out.contains("Page 2=") && out.contains("Web Application Information") && out.contains("Web Context:"), out);
		assertTrue(out.contains("Page 3=") && out.contains("Page 4=") && out.contains("Enterprise Java Bean Information"), out);
	}

	@Test
	void finishBuildsTheEarOfTheEjbJarTheWarAndTheAdditionalWarThenTransfersIt() throws Exception
	{
		// Its minimal web.xml is enough to be accepted as an additional WAR.
		File extraWar = zip(new File(root, "extra.war"), "WEB-INF/web.xml", "<web-app/>");
		File lib = zip(new File(root, "lib.jar"), "x.txt", "x");
		// Libraries0obj puts lib.jar in the EAR's library list.
		savedConfiguration("[Ear Deployment]\r\nLibraries0obj=" + lib + "\r\nLibraries0dsc=" + lib + "\r\n");
		// The EAR name is shop and the server index 0. "+" opens the dialog for the extra WAR and
		// its context. Servlet name "shop web" yields shop_web.war, as the asserts show. The EJB
		// jar name is shopejb. The warning box is printed and closed before the final message.
		String out = run("weardepl", "type:AV12EARNam:shop", "type:AV13EARDes:The shop", "select:AV31J2EESe:0", "click:+",
			"type:AV5WarPat:" + extraWar, "type:AV6Contex:extra", "click:OK", "click:Next", "type:AV7servlet:shop web",
			"type:AV34webcon:shop", "click:Next", "click:Next", "type:AV32Name:shopejb", "click:Finish", "print:Warning", "click:OK",
			"print:Message");
		assertTrue(out.contains("Deployment completed with warnings") && out.contains("Message=Deployment succeded"), out);
		File ear = new File(target, "shop.ear");
		String application = new String(entry(ear, "META-INF/application.xml"));
		assertTrue(application.contains("<web-uri>shop_web.war</web-uri><context-root>shop</context-root>")
			&& application.contains("<web-uri>extra.war</web-uri><context-root>extra</context-root>")
			&& application.contains("<ejb>shopejb.jar</ejb>"), application);
		assertNotNull(entry(ear, "extra.war"));
		assertNotNull(entry(ear, "lib.jar"));
		File war = new File(root, "web.war");
		// Nested archives are written to files, because entry reads from a file.
		Files.write(war.toPath(), entry(ear, "shop_web.war"));
		assertNotNull(entry(war, "WEB-INF/classes/hhello.class"));
		File ejb = new File(root, "ejb.jar");
		Files.write(ejb.toPath(), entry(ear, "shopejb.jar"));
		String ejbJar = new String(entry(ejb, "META-INF/ejb-jar.xml"));
		assertTrue(ejbJar.contains("<!DOCTYPE ejb-jar") && ejbJar.contains("<session id=\"acalc\">"), ejbJar);
		assertTrue(new String(entry(ejb, "META-INF/jboss.xml")).contains("<jndi-name>ejb/acalc</jndi-name>"));
		// acalcbean, acalchome, acalc, client.cfg and a manifest must all be in the EJB jar.
		for (String name : new String[] {"acalcbean.class", "acalchome.class", "acalc.class", "client.cfg", "META-INF/MANIFEST.MF"})
			assertNotNull(entry(ejb, name), name);
		// None of the intermediate archives or descriptors may remain in the model directory.
		for (String name : new String[] {"shop.ear", "shopejb.jar", "shop_web.war", "application.xml", "ejb-jar.xml", "jboss.xml", "Manifest.mf"})
			assertFalse(new File(model, name).exists(), name);
	}

	@Test
	void anEmptyEarNameIsRefused() throws Exception
	{
		savedConfiguration("");
		// Finish is clicked with no name typed.
		String out = run("weardepl", "click:Finish", "print:Warning");
		assertTrue(out.contains("You must set an Enterprise Application name") && out.contains("Could not complete deployment"), out);
	}
}
