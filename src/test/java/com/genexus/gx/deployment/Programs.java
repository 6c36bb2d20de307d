package com.genexus.gx.deployment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.tools.ToolProvider;

/** Starts the programs as a person would, in a model directory, and makes their input files. */
public class Programs
{
	public static String java(File dir, String mainClass, String... args) throws Exception
	{
		// The child JVM uses the test's own java and class path, so it sees the same classes.
		List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
			System.getProperty("java.class.path"), mainClass));
		command.addAll(Arrays.asList(args));
		return run(dir, command.toArray(new String[0]));
	}

	/** Starts the program's main through the Driver in dir, with its arguments (one string) and the Driver's steps. */
	public static String drive(File dir, String program, String args, String... steps) throws Exception
	{
		// The Driver's arguments are the program's class, the program's arguments as one string,
		// and then the steps.
		String[] driverArgs = new String[steps.length + 2];
		driverArgs[0] = "com.genexus.gx.deployment." + program;
		driverArgs[1] = args;
		System.arraycopy(steps, 0, driverArgs, 2, steps.length);
		return java(dir, "com.genexus.gx.deployment.Driver", driverArgs);
	}

	/** Runs the command in dir and answers what it printed, stdout and stderr together. */
	public static String run(File dir, String... command) throws Exception
	{
		Process p = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
		// Closing stdin lets a program that reads input see end of stream instead of waiting.
		p.getOutputStream().close();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Output is drained while the process runs, so a full pipe cannot block it.
		Thread reader = new Thread(() -> {
			try
			{
				p.getInputStream().transferTo(out);
			}
			catch (IOException e)
			{
			}
		});
		reader.start();
		// After 90 s the process is killed and the output so far is returned, so an assertion
		// reports what was printed.
		if (!p.waitFor(90, java.util.concurrent.TimeUnit.SECONDS))
			p.destroyForcibly();
		reader.join(5000);
		return out.toString(StandardCharsets.UTF_8);
	}

	public static File write(File dir, String name, String text) throws IOException
	{
		File f = new File(dir, name);
		// Parent folders are made, so names such as "state/..." or "static/logo.gif" work.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	/** Compiles the sources (name, text pairs) into dir with --release 8, as the class parser wants. */
	public static void compile(File dir, String... namesAndTexts) throws IOException
	{
		// The class path is dir itself, so a later compile can use classes built earlier. The
		// sources go under dir/src.
		List<String> args = new ArrayList<>(Arrays.asList("--release", "8", "-nowarn", "-d", dir.getPath(), "-cp", dir.getPath()));
		// Names and texts come in pairs; an odd count throws on the missing text.
		for (int i = 0; i < namesAndTexts.length; i += 2)
			args.add(write(new File(dir, "src"), namesAndTexts[i], namesAndTexts[i + 1]).getPath());
		if (ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) != 0)
			throw new IOException("javac failed");
	}

	/** Writes a zip of the entries (name, bytes pairs). */
	public static File zip(File file, Object... namesAndBytes) throws IOException
	{
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
		for (int i = 0; i < namesAndBytes.length; i += 2)
		{
			out.putNextEntry(new ZipEntry((String) namesAndBytes[i]));
			Object data = namesAndBytes[i + 1];
			// A String is stored as UTF-8; any other value must be a byte[].
			out.write(data instanceof String ? ((String) data).getBytes(StandardCharsets.UTF_8) : (byte[]) data);
			out.closeEntry();
		}
		out.close();
		return file;
	}

	public static byte[] entry(File zip, String name) throws IOException
	{
		try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(zip))
		{
			ZipEntry e = z.getEntry(name);
			// A missing entry gives null, so assertNotNull can name the entry.
			if (e == null)
				return null;
			try (InputStream in = z.getInputStream(e))
			{
				return in.readAllBytes();
			}
		}
	}
}
