/*
 * Builds a patch jar from an application manifest zip, starting at a given build and following
 * each build's "Build Reference" entry in General.info to the next build. gatherInformation walks
 * that chain and fills the static tables with the union of changed archive files, checksums,
 * embedded files and extra files, each tagged with the build that supplies its settings.
 * createPatch then reads those tables and writes the file contents, the two patcher class
 * resources, a MANIFEST.MF naming GXWSPatcher as main class, and a Patch.info describing
 * everything. All state lives in static fields, so initialize must run before makePatch, and
 * gatherInformation must finish before createPatch reads the tables.
 */
package com.genexus.gx.deployment;

import com.genexus.PrivateUtilities;
import com.genexus.reports.ParseINI;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class GXWSPatchBuilder
{
	public final static String TYPE_DEPENDENCY = "Dependency";
	public final static String TYPE_DEPLOYMENT = "Deployment";
	/**
	 * The type constants are written into Patch.info; only TYPE_DEPLOYMENT is used here, as the
	 * default archive type.
	 */
	public final static String TYPE_EMBEEDED_DEPLOYMENT = "Embeeded Deployment";

	/**
	 * Resource names of the two classes copied into the patch by insertClass.
	 */
	public final static String GXWS_PATCHER_CLASS = "GXWSPatcher.ssalc";
	public final static String ORDERED_PARSEINI_CLASS = "OrderedParseINI.ssalc";

	public static String VERSION = "1.0";

	/**
	 * The manifest stays open from makePatch until the patch is written, because getBuildInfo and
	 * the embedded-file step read entries from it on demand.
	 */
	private static ZipFile manifest;
	private static ParseINI generalInfo;
	/**
	 * Shared scratch entry reused by nearly every method for both reading and writing, so its
	 * value never carries over between steps.
	 */
	private static ZipEntry zipEntry;
	private static Vector visitedBuilds;
	/**
	 * Maps a build number to its parsed build.info, filled lazily by getBuildInfo.
	 */
	private static Hashtable buildInfoCache;
	/**
	 * Maps an archive to the first build in the chain that listed it; that build supplies the
	 * archive's type and location.
	 */
	private static Hashtable archiveFilesBuild;
	private static Hashtable archiveFilesMapping;
	private static Hashtable archiveChecksumsMapping;
	private static Hashtable embeededFiles;
	private static Hashtable otherExtraFiles;
	private static Vector warnings;


	/**
	 * Size threshold in bytes used by getFileHasChanged when no CRC comparison can decide.
	 */
	public static int FILE_HAS_CHANGED_LIMIT = 40960;

	private static void initialize()
	{
		warnings = new Vector();
		generalInfo = new ParseINI();
		visitedBuilds = new Vector();
		archiveFilesMapping = new Hashtable();
		archiveChecksumsMapping = new Hashtable();
		embeededFiles = new Hashtable();
		otherExtraFiles = new Hashtable();
		buildInfoCache = new Hashtable();
		archiveFilesBuild = new Hashtable();
	}

	/**
	 * Decides whether an extra file must be packed by comparing its CRC in buildNumber with its
	 * CRC in the other builds on the chain. The walk starts at the "Build Reference Back" of
	 * buildNumber, or at buildNumber itself if there is none. The walk then follows "Build
	 * Reference" links. seenBuilds stops it on a cycle.
	 */
	private static boolean getFileHasChanged(String fileName, String buildNumber) throws IOException
	{
		String crc = getBuildInfo(buildNumber).getProperty(fileName, "File CRC", "");
		String prevBuild = generalInfo.getProperty("Build Reference Back", buildNumber);
		String nextBuild = prevBuild != null ? prevBuild : buildNumber;
		Vector seenBuilds = new Vector();

		while (nextBuild != null && !seenBuilds.contains(nextBuild))
		{
			seenBuilds.addElement(nextBuild);

			// The default is crc itself, so a build with no CRC for the file counts as unchanged
			// rather than different.
			if (!crc.equals(getBuildInfo(nextBuild).getProperty(fileName, "File CRC", crc)))
			{
				return true;
			}

			nextBuild = generalInfo.getProperty("Build Reference", nextBuild);
		}

		// A missing CRC in prevBuild yields null here, so equals fails and the size fallback below
		// decides.
		if (prevBuild != null && crc.equals(getBuildInfo(prevBuild).getProperty(fileName, "File CRC")))
		{
			return false;
		}

		// Without a CRC reference, small files are assumed to have changed
		if (new File(fileName).length() < FILE_HAS_CHANGED_LIMIT)
		{
			addWarning(new StringBuffer().append("Assuming ").append(fileName).append(" has changed").toString());
			return true;
		}
		else
		{
			addWarning(new StringBuffer().append("Assuming ").append(fileName).append(" has not changed").toString());
			return false;
		}
	}

	/**
	 * Entry point for one patch run; needs initialize to have created generalInfo and the tables
	 * first.
	 */
	public static void makePatch(String manifestName, String buildNumber, String patchName) throws Exception
	{
		// A name with no dot gets the default extension, so "app" opens "app.manifest" while
		// "app.v2" is used as given.
		if (manifestName.indexOf('.') == -1)
		{
			manifestName = new StringBuffer().append(manifestName).append(".manifest").toString();
		}

		try
		{
			manifest = new ZipFile(manifestName);
		}
		catch (IOException e)
		{
			error(new StringBuffer().append("Cannot open manifest file: ").append(e.toString()).toString());

			return;
		}

		zipEntry = manifest.getEntry("General.info");

		if (zipEntry == null)
		{
			error("General.info not found in manifest");

			return;
		}

		generalInfo.load(manifest.getInputStream(zipEntry));
		showMsg("Gathering patch information...");

		// "-L" in any letter case selects the build named by "Last Build" in General.info.
		if (buildNumber.equalsIgnoreCase("-L"))
		{
			buildNumber = generalInfo.getGeneralProperty("Last Build");

			if (buildNumber == null)
			{
				error("No information found");

				return;
			}
		}

		gatherInformation(buildNumber);
		createPatch(buildNumber, patchName);
		manifest.close();
	}

	/**
	 * Writes the patch jar from the tables gathered for buildNumber; the same extension rule as
	 * for the manifest appends ".jar" to a dotless name.
	 */
	private static void createPatch(String buildNumber, String patchName) throws IOException
	{
		if (patchName.indexOf('.') == -1)
		{
			patchName = new StringBuffer().append(patchName).append(".jar").toString();
		}

		ZipOutputStream outputStream = new ZipOutputStream(new FileOutputStream(patchName));
		ParseINI buildInfo = getBuildInfo(buildNumber);
		String dependenciesPath = new StringBuffer().append(buildInfo.getGeneralProperty("Dependencies Path", ".")).append(File.separator).toString();
		String mainArchive = buildInfo.getGeneralProperty("Main Archive", "");
		String mainPath = new StringBuffer().append(buildInfo.getGeneralProperty("Main Path", ".")).append(File.separator).toString();
		ParseINI patchInfo = new ParseINI();

		patchInfo.setGeneralProperty("Patch Type", "1.0.0.0");
		patchInfo.setGeneralProperty("Application Name", buildInfo.getGeneralProperty("Application Name", ""));
		patchInfo.setGeneralProperty("Application Description", buildInfo.getGeneralProperty("Application Description", ""));
		// The starting build is labelled by its "Application Version" when present, otherwise by
		// its build number.
		patchInfo.setGeneralProperty("From Build", buildInfo.getGeneralProperty("Application Version", buildNumber));
		// visitedBuilds is in chain order, so its last element is the final build reached from
		// buildNumber.
		patchInfo.setGeneralProperty("To Build", (String) visitedBuilds.lastElement());
		patchInfo.setGeneralProperty("Patch Date", new Date().toString());

		/*
		  Pack files.
		*/
		Enumeration archiveEnumeration = archiveFilesMapping.keys();
		byte[] tempBytes;

		// Hashtable enumeration order is unspecified, so archives appear in Patch.info in no fixed
		// order.
		while (archiveEnumeration.hasMoreElements())
		{
			String archive = (String) archiveEnumeration.nextElement();

			patchInfo.addItemToGeneralProperty("Archives", archive, ";");

			/*
			  Pack checksums, if exist.
			*/
			if (archiveChecksumsMapping.containsKey(archive))
			{
				patchInfo.setProperty(archive, "Has Checksum", "true");
				patchInfo.setProperty(archive, "Checksum File", new StringBuffer().append(archive).append(".checksum").toString());

				zipEntry = new ZipEntry(new StringBuffer().append(archive).append(".checksum").toString());
				tempBytes = (byte[]) archiveChecksumsMapping.get(archive);
				zipEntry.setSize(tempBytes.length);

				outputStream.putNextEntry(zipEntry);
				outputStream.write(tempBytes);
				outputStream.closeEntry();
			}
			else
			{
				 patchInfo.setProperty(archive, "Has Checksum", "false");
			}

			// Archive type and location come from the first build that listed the archive, not
			// from the build that supplied each file.
			ParseINI archiveInfo = getBuildInfo((String) archiveFilesBuild.get(archive));

			patchInfo.setProperty(archive, "Archive Type", archiveInfo.getProperty(archive, "Archive Type", TYPE_DEPLOYMENT));
			patchInfo.setProperty(archive, "Location", archiveInfo.getProperty(archive, "Location", "Deployment"));

			Vector filesToPack = (Vector) archiveFilesMapping.get(archive);

			showMsg(new StringBuffer().append("Packing ").append(filesToPack.size()).append(" files from ").append(archive).toString());

			// Each archive name is opened as a zip path on the local file system, relative to the
			// working directory when not absolute.
			ZipFile zipFile = new ZipFile(archive);
			Enumeration fileEnumeration = filesToPack.elements();

			while (fileEnumeration.hasMoreElements())
			{
				String file = (String) fileEnumeration.nextElement();
				ZipEntry fileEntry = zipFile.getEntry(file);

				if (fileEntry == null)
				{
					addWarning(new StringBuffer().append("File ").append(file).append(" not found in archive ").append(archive).toString());
				}
				else
				{
					// Each entry is read whole into memory and repacked under "<archive>/<entry
					// name>", keeping the original size and CRC.
					tempBytes = new byte[(int) fileEntry.getSize()];
					PrivateUtilities.readFully(zipFile.getInputStream(fileEntry), tempBytes, 0, tempBytes.length);

					zipEntry = new ZipEntry(new StringBuffer().append(archive).append("/").append(fileEntry.getName()).toString());
					zipEntry.setSize(fileEntry.getSize());
					zipEntry.setCrc(fileEntry.getCrc());

					outputStream.putNextEntry(zipEntry);
					outputStream.write(tempBytes);
					outputStream.closeEntry();

					// Only files actually found are recorded in "Patch Files", so a missing entry
					// produces a warning but no Patch.info line.
					patchInfo.addItemToProperty(archive, "Patch Files", file, ";");
				}
			}
		}

		/*
		  Pack embeeded files.
		*/
		Enumeration embeededFileEnumeration = embeededFiles.keys();

		while (embeededFileEnumeration.hasMoreElements())
		{
			String embeededFile = (String) embeededFileEnumeration.nextElement();
			ParseINI embeedInfo = getBuildInfo((String) embeededFiles.get(embeededFile));

			patchInfo.setProperty(embeededFile, "Archive Type", embeedInfo.getProperty(embeededFile, "Archive Type", TYPE_DEPLOYMENT));
			patchInfo.setProperty(embeededFile, "Location", embeedInfo.getProperty(embeededFile, "Location", "Deployment"));
			patchInfo.addItemToGeneralProperty("Embeeded Files", embeededFile, ";");
			patchInfo.setProperty(embeededFile, "Source", new StringBuffer().append("Embeeded Files/").append(embeededFile).toString());

			// The stored entry name comes from the "Embeeded File" key of the build recorded for
			// this file, which is the last build on the chain that listed it.
			ZipEntry fileEntry = manifest.getEntry(embeedInfo.getProperty(embeededFile, "Embeeded File"));
			tempBytes = PrivateUtilities.readToByteArray(manifest.getInputStream(fileEntry));
			zipEntry = new ZipEntry(new StringBuffer().append("Embeeded Files/").append(embeededFile).toString());
			zipEntry.setSize(tempBytes.length);

			outputStream.putNextEntry(zipEntry);
			outputStream.write(tempBytes);
			outputStream.closeEntry();
		}

		/*
		  Pack extra files.
		*/
		Enumeration extraFileEnumeration = otherExtraFiles.keys();

		while (extraFileEnumeration.hasMoreElements())
		{
			String extraFile = (String) extraFileEnumeration.nextElement();
			String extraFileName = new File(extraFile).getName();
			// The value stored for an extra file is the first build that listed it; that build's
			// info is used both for the change test and for the file's settings.
			String extraFileBuildVersion = (String) otherExtraFiles.get(extraFile);
			ParseINI extraFileInfo = getBuildInfo((String) otherExtraFiles.get(extraFile));
			boolean fileHasChanged = getFileHasChanged(extraFile, extraFileBuildVersion);

			// Unchanged extra files are skipped entirely and do not appear in Patch.info.
			if (fileHasChanged)
			{
				// Patch.info sections use only the file name, while the settings are read from the
				// build info under the full path.
				patchInfo.setProperty(extraFileName, "Archive Type", extraFileInfo.getProperty(extraFile, "Archive Type", TYPE_DEPLOYMENT));
				patchInfo.setProperty(extraFileName, "Location", extraFileInfo.getProperty(extraFile, "Location", "Deployment"));
				patchInfo.addItemToGeneralProperty("Extra Files", extraFileName, ";");
				patchInfo.setProperty(extraFileName, "Source", new StringBuffer().append("Extra Files/").append(extraFileName).toString());

				// Extra files are read from the local file system at the path listed in the build
				// info.
				BufferedInputStream fileStream = new BufferedInputStream(new FileInputStream(extraFile));
				tempBytes = PrivateUtilities.readToByteArray(fileStream);
				fileStream.close();
				zipEntry = new ZipEntry(new StringBuffer().append("Extra Files/").append(extraFileName).toString());
				zipEntry.setSize(tempBytes.length);
				outputStream.putNextEntry(zipEntry);
				outputStream.write(tempBytes);
				outputStream.closeEntry();
			}
		}

		// The patcher classes are stored at their class-file paths so that the Main-Class line
		// below can start GXWSPatcher from the jar.
		insertClass(outputStream, GXWS_PATCHER_CLASS, "com/genexus/gx/deployment/GXWSPatcher.class");
		insertClass(outputStream, ORDERED_PARSEINI_CLASS, "com/genexus/gx/deployment/OrderedParseINI.class");

		zipEntry = new ZipEntry("META-INF/MANIFEST.MF");
		outputStream.putNextEntry(zipEntry);

		// autoflush is true, so each println pushes its bytes into the current entry before
		// closeEntry runs.
		PrintStream manifestStream = new PrintStream(outputStream, true);

		manifestStream.println("Manifest-Version: 1.0");
		manifestStream.println(new StringBuffer().append("Generated-Width: GXWSPatchBuilder v").append(VERSION).toString());
		manifestStream.println("Main-Class: com.genexus.gx.deployment.GXWSPatcher");
		outputStream.closeEntry();
		zipEntry = new ZipEntry("Patch.info");
		outputStream.putNextEntry(zipEntry);

		// Patch.info is saved to memory first and then copied in as one block, so it is the last
		// entry written.
		ByteArrayOutputStream tempStream = new ByteArrayOutputStream();

		patchInfo.save(tempStream);
		tempStream.close();
		outputStream.write(tempStream.toByteArray());
		outputStream.closeEntry();
		outputStream.close();
	}

	/**
	 * Expects the manifest name, the starting build (or -L) and the patch name. With one or two
	 * arguments it prints usage and then lists the manifest's builds.
	 */
	public static void main(String[] args)
	{
		showMsg("");
		showMsg(new StringBuffer().append("GXWSPatchBuilder command line utility v").append(VERSION).toString());

		if (args.length < 3)
		{
			System.err.println("\nArguments: Application_manifest from_build_number PatchName");
			System.err.println("");
			System.err.println("\t -L in 'from_build_number' means 'last version'");
			System.err.println("\n");

			if (args.length != 0)
			{
				listBuilds(args[0]);
			}

			return;
		}

		try
		{
			initialize();
			makePatch(args[0], args[1], args[2]);
		}
		catch (Throwable e)
		{
			// manifest may still be null if the failure came before it was opened; the inner catch
			// absorbs that too.
			try
			{
				manifest.close();
			}
			catch (Throwable s)
			{
			}

			e.printStackTrace();
		}
	}

	private static void showMsg(String msg)
	{
		System.err.println(msg);
	}

	private static Class gxWSPatchBuilderClass;

	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError so that callers need not declare
	 * it.
	 */
	private static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Uses its own local ParseINI and ZipFile, so it works without initialize. It does still
	 * overwrite the shared zipEntry. I/O errors after the manifest opens are swallowed silently.
	 */
	public static void listBuilds(String manifestName)
	{
		if (manifestName.indexOf('.') == -1)
		{
			manifestName = new StringBuffer().append(manifestName).append(".manifest").toString();
		}

		ParseINI generalInfo = new ParseINI();

		try
		{
			System.err.println(new StringBuffer().append("Listing available builds for ").append(manifestName).append(":").toString());

			ZipFile manifest;

			try
			{
				manifest = new ZipFile(manifestName);
			}
			catch (IOException e)
			{
				error(new StringBuffer().append("Cannot open manifest file: ").append(e.toString()).toString());

				return;
			}

			zipEntry = manifest.getEntry("General.info");

			if (zipEntry == null)
			{
				error("General.info not found in manifest");

				return;
			}

			generalInfo.load(manifest.getInputStream(zipEntry));
			System.err.println(generalInfo.getGeneralProperty("Builds", "none"));
			System.err.println(new StringBuffer().append("\nLast Build: ").append(generalInfo.getGeneralProperty("Last Build", "none")).toString());
		}
		catch (IOException e)
		{
		}
	}

	/**
	 * Warnings are both printed to standard error and kept in the warnings vector.
	 */
	private static void addWarning(String warning)
	{
		showMsg(new StringBuffer().append("Warning: ").append(warning).toString());
		warnings.addElement(warning);
	}

	private static void error(String errorMsg)
	{
		showMsg(new StringBuffer().append("Error: ").append(errorMsg).toString());
	}

	/**
	 * The new ParseINI is cached before the lookup, so a build missing from the manifest warns
	 * only once. Later calls get the empty cached object.
	 */
	private static ParseINI getBuildInfo(String buildNumber) throws IOException
	{
		if (buildInfoCache.containsKey(buildNumber))
		{
			return (ParseINI) buildInfoCache.get(buildNumber);
		}

		ParseINI buildInfo = new ParseINI();

		buildInfoCache.put(buildNumber, buildInfo);
		zipEntry = manifest.getEntry(new StringBuffer().append(buildNumber).append("/build.info").toString());

		if (zipEntry == null)
		{
			addWarning(new StringBuffer().append("Cannot find information for build: ").append(buildNumber).toString());

			return new ParseINI();
		}

		buildInfo.load(manifest.getInputStream(zipEntry));

		return buildInfo;
	}

	private static void insertClass(ZipOutputStream outputStream, String className, String destination) throws IOException
	{
		// The class object is looked up once and cached. The resource name has no leading slash,
		// so it resolves against this class's package.
		BufferedInputStream patcherStream = new BufferedInputStream((gxWSPatchBuilderClass != null ?
			gxWSPatchBuilderClass :
			(gxWSPatchBuilderClass = loadClass("com.genexus.gx.deployment.GXWSPatchBuilder"))).getResourceAsStream(className));
		byte[] tempBytes = PrivateUtilities.readToByteArray(patcherStream);

		patcherStream.close();
		zipEntry = new ZipEntry(destination);
		zipEntry.setSize(tempBytes.length);

		outputStream.putNextEntry(zipEntry);
		outputStream.write(tempBytes);
		outputStream.closeEntry();
	}

	/**
	 * Adds one build to the tables and then recurses into the build named by its "Build
	 * Reference". visitedBuilds stops the recursion with a warning on a cycle.
	 */
	private static void gatherInformation(String buildNumber) throws IOException
	{
		if (visitedBuilds.contains(buildNumber))
		{
			addWarning(new StringBuffer().append("Found cyclic reference in cumulative updates: ").append(buildNumber).toString());

			return;
		}

		visitedBuilds.addElement(buildNumber);

		ParseINI buildInfo = getBuildInfo(buildNumber);

		showMsg(new StringBuffer().append("Processing build: ").append(buildNumber).toString());

		Vector archives = ParseINI.parseLine(buildInfo.getGeneralProperty("Archives", ""), ";");
		Enumeration archiveEnumeration = archives.elements();
		Vector currentBuildArchiveFiles;

		while (archiveEnumeration.hasMoreElements())
		{
			String archive = (String) archiveEnumeration.nextElement();
			Vector archiveFiles;

			// Build files accumulate across the chain without duplicates, in order of first
			// appearance. For example, if build 5 lists "a;b" for lib.jar and its reference, build
			// 6, lists "b;c", then lib.jar maps to a,b,c and is tagged with build 5.
			if (archiveFilesMapping.containsKey(archive))
			{
				archiveFiles = (Vector) archiveFilesMapping.get(archive);
			}
			else
			{
				archiveFilesMapping.put(archive, (archiveFiles = new Vector()));

				/*
				  Remember the first build that references this archive.
				*/
				archiveFilesBuild.put(archive, buildNumber);
			}

			/*
			  Read checksums if exist
			*/
			if (buildInfo.getBooleanProperty(archive, "Has Checksum", false))
			{
				zipEntry = manifest.getEntry(buildInfo.getProperty(archive, "Checksum File", "NoChecksums!"));
				archiveChecksumsMapping.put(archive, PrivateUtilities.readToByteArray(manifest.getInputStream(zipEntry)));
			}

			currentBuildArchiveFiles = ParseINI.parseLine(buildInfo.getProperty(archive, "Build Files", ""), ";");

			Enumeration currentBuildFileEnumeration = currentBuildArchiveFiles.elements();

			while (currentBuildFileEnumeration.hasMoreElements())
			{
				String updatedFile = (String) currentBuildFileEnumeration.nextElement();

				if (!archiveFiles.contains(updatedFile))
				{
					archiveFiles.addElement(updatedFile);
				}
			}
		}

		Enumeration embeededFileEnumeration = ParseINI.parseLine(buildInfo.getGeneralProperty("Embeeded Files", ""), ";").elements();

		while (embeededFileEnumeration.hasMoreElements())
		{
			String embeededFile = (String) embeededFileEnumeration.nextElement();

			// Embedded files keep the last build that lists them, unlike extra files below, which
			// keep the first.
			embeededFiles.put(embeededFile, buildNumber);
		}

		Enumeration extraFileEnumeration = ParseINI.parseLine(buildInfo.getGeneralProperty("Extra Files", ""), ";").elements();

		while (extraFileEnumeration.hasMoreElements())
		{
			String extraFile = (String) extraFileEnumeration.nextElement();

			if (!otherExtraFiles.containsKey(extraFile))
			{
				otherExtraFiles.put(extraFile, buildNumber);
			}
		}

		// The chain ends when General.info has no "Build Reference" for this build.
		String nextBuild = generalInfo.getProperty("Build Reference", buildNumber);

		if (nextBuild != null)
		{
			gatherInformation(nextBuild);
		}
	}
}
