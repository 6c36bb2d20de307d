/*
 * Stand-in for the GeneXus Java runtime's com.genexus.internet.GXFTPSafe, written for this project
 * over Apache commons-net's FTPClient. Every call records a status text and an error flag
 * (1 = the call failed, 0 = it worked) that status()/getStatus() and lastError()/getLastError() answer.
 * A host may carry ":port".
 */
package com.genexus.internet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class GXFTPSafe
{
	private static final int TIMEOUT = 30000;

	private FTPClient client;
	private String status = "";
	private int lastError = 0;

	/** Connects and logs in; a connection still open is closed first. */
	public void connect(String host, String user, String password)
	{
		disconnect();
		String server = host.trim();
		int port = FTP.DEFAULT_PORT;
		int colon = server.lastIndexOf(':');
		if (colon > 0 && server.indexOf(':') == colon)
		{
			try
			{
				port = Integer.parseInt(server.substring(colon + 1).trim());
				server = server.substring(0, colon);
			}
			catch (NumberFormatException e)
			{
				failed("Invalid port in host '" + host + "'");
				return;
			}
		}
		FTPClient ftp = new FTPClient();
		ftp.setConnectTimeout(TIMEOUT);
		ftp.setDefaultTimeout(TIMEOUT);
		try
		{
			ftp.connect(server, port);
			if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()))
			{
				failed("Connection refused by " + host + ": " + reply(ftp));
				close(ftp);
				return;
			}
			if (!ftp.login(user, password))
			{
				failed("Login failed on " + host + ": " + reply(ftp));
				close(ftp);
				return;
			}
			ftp.enterLocalPassiveMode();
			ftp.setDataTimeout(java.time.Duration.ofMillis(TIMEOUT));
			client = ftp;
			succeeded("Connected to " + host);
		}
		catch (IOException e)
		{
			failed("Cannot connect to " + host + ": " + e.getMessage());
			close(ftp);
		}
	}

	/** Sends the local file to the remote directory, keeping its name. */
	public void put(String localFile, String remoteDir, String mode)
	{
		if (!connected())
			return;
		File local = new File(localFile);
		String remote = remotePath(remoteDir, local.getName());
		try
		{
			if (!setMode(mode))
				return;
			InputStream in = new FileInputStream(local);
			try
			{
				if (client.storeFile(remote, in))
					succeeded(localFile + " transferred to " + remote);
				else
					failed("Cannot transfer " + localFile + " to " + remote + ": " + reply(client));
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			failed("Cannot transfer " + localFile + " to " + remote + ": " + e.getMessage());
		}
	}

	/** Fetches the remote file into the local directory, keeping its name. */
	public void get(String remoteFile, String localDir, String mode)
	{
		if (!connected())
			return;
		String remote = remoteFile.replace('\\', '/');
		String dir = localDir.replace('\\', File.separatorChar).replace('/', File.separatorChar);
		File local = new File(dir.trim().equals("") ? "." : dir, remote.substring(remote.lastIndexOf('/') + 1));
		File partial = new File(local.getPath() + ".part");
		try
		{
			if (!setMode(mode))
				return;
			boolean done;
			OutputStream out = new FileOutputStream(partial);
			try
			{
				done = client.retrieveFile(remote, out);
			}
			finally
			{
				out.close();
			}
			if (!done)
			{
				partial.delete();
				failed("Cannot get " + remote + ": " + reply(client));
				return;
			}
			local.delete();
			if (!partial.renameTo(local))
			{
				partial.delete();
				failed("Cannot write " + local.getPath());
				return;
			}
			succeeded(remote + " received as " + local.getPath());
		}
		catch (IOException e)
		{
			partial.delete();
			failed("Cannot get " + remote + ": " + e.getMessage());
		}
	}

	/** Makes a remote directory (an existing one is left as it is, with the server's answer as status). */
	public void mkdir(String remoteDir)
	{
		if (!connected())
			return;
		String dir = remoteDir.replace('\\', '/');
		if (dir.equals(""))
		{
			succeeded("");
			return;
		}
		try
		{
			if (client.makeDirectory(dir))
				succeeded("Directory " + dir + " created");
			else
				failed("Cannot create directory " + dir + ": " + reply(client));
		}
		catch (IOException e)
		{
			failed("Cannot create directory " + dir + ": " + e.getMessage());
		}
	}

	public void disconnect()
	{
		if (client == null)
			return;
		try
		{
			client.logout();
		}
		catch (IOException e)
		{
		}
		close(client);
		client = null;
		succeeded("Disconnected");
	}

	public void status(String[] result)
	{
		result[0] = status;
	}

	public String getStatus()
	{
		return status;
	}

	public void lastError(int[] result)
	{
		result[0] = lastError;
	}

	public int getLastError()
	{
		return lastError;
	}

	private boolean connected()
	{
		if (client != null && client.isConnected())
			return true;
		failed("Not connected");
		return false;
	}

	private boolean setMode(String mode) throws IOException
	{
		int type = (mode != null && mode.trim().equalsIgnoreCase("ascii")) ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE;
		if (client.setFileType(type))
			return true;
		failed("Cannot set transfer mode " + mode + ": " + reply(client));
		return false;
	}

	private static String remotePath(String remoteDir, String name)
	{
		String dir = remoteDir.replace('\\', '/').trim();
		if (dir.equals(""))
			return name;
		return dir.endsWith("/") ? dir + name : dir + "/" + name;
	}

	private static String reply(FTPClient ftp)
	{
		String text = ftp.getReplyString();
		return text == null ? "" : text.trim();
	}

	private static void close(FTPClient ftp)
	{
		try
		{
			if (ftp.isConnected())
				ftp.disconnect();
		}
		catch (IOException e)
		{
		}
	}

	private void succeeded(String text)
	{
		status = text;
		lastError = 0;
	}

	private void failed(String text)
	{
		status = text;
		lastError = 1;
	}
}
