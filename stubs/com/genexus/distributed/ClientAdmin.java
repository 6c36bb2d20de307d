/*
 * Stand-in for the GeneXus Java runtime's com.genexus.distributed.ClientAdmin, written for this project
 * from its callers (umonitor, wpoolro, wpoolrw, transfer): the remote administration client of the
 * GeneXus Application Server. Each call is one request line to AppServerStandIn over a socket to
 * host:port; the answer is "OK" and one line per value, or "ERR <message>". Every call throws
 * IOException when the server can't be reached or refuses the request.
 */
package com.genexus.distributed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Vector;

import com.genexus.Application;

public class ClientAdmin
{
	private static final int TIMEOUT = 5000;

	private String host = "localhost";
	private int port = Application.getClientPreferences().getRemoteAdminPort();

	public void setHost(String host)
	{
		this.host = host.trim();
	}

	/** transfer passes a short: a port above 32767 arrives negative, so it is read as unsigned. */
	public void setPort(int port)
	{
		this.port = port < 0 ? port & 0xFFFF : port;
	}

	public Vector<String> getNamespaceList() throws IOException
	{
		return request("NAMESPACES");
	}

	public Vector<String> getDataSourceList(String namespace) throws IOException
	{
		return request("DATASTORES", namespace);
	}

	public Vector<AdminUserInfo> getUserInfo(String namespace) throws IOException
	{
		Vector<AdminUserInfo> users = new Vector<AdminUserInfo>();
		for (String line : request("USERS", namespace))
		{
			String[] field = line.split("\t", -1);
			AdminUserInfo user = new AdminUserInfo();
			user.handle = Integer.parseInt(field[0]);
			user.protocol = field[1];
			user.IP = field[2];
			user.connTime = new Date(Long.parseLong(field[3]));
			user.idleTime = Long.parseLong(field[4]);
			users.addElement(user);
		}
		return users;
	}

	public int getServerTotal() throws IOException
	{
		return Integer.parseInt(request("TOTAL").elementAt(0));
	}

	public void userDisconnect(int handle) throws IOException
	{
		request("DISCONNECT", "" + handle);
	}

	public void resetNamespace(String namespace) throws IOException
	{
		request("RESET", namespace);
	}

	public void shutDown() throws IOException
	{
		request("SHUTDOWN");
	}

	public Vector<String> getROPoolList(String namespace, String dataStore) throws IOException
	{
		return request("ROUSERS", namespace, dataStore);
	}

	public Vector<Integer> getROPoolListUser(String namespace, String dataStore, String user) throws IOException
	{
		return toIntegers(request("ROCONNS", namespace, dataStore, user));
	}

	public int getROConnectionRSCount(String namespace, String dataStore, String user, int connId) throws IOException
	{
		return Integer.parseInt(roConnection(namespace, dataStore, user, connId)[0]);
	}

	public int getROConnectionUserCount(String namespace, String dataStore, String user, int connId) throws IOException
	{
		return Integer.parseInt(roConnection(namespace, dataStore, user, connId)[1]);
	}

	public void getROConnectionClose(String namespace, String dataStore, String user, int connId) throws IOException
	{
		request("ROCLOSE", namespace, dataStore, user, "" + connId);
	}

	public Vector<String> getRWPoolList(String namespace, String dataStore) throws IOException
	{
		return request("RWUSERS", namespace, dataStore);
	}

	public Vector<Integer> getRWPoolListUser(String namespace, String dataStore, String user) throws IOException
	{
		return toIntegers(request("RWCONNS", namespace, dataStore, user));
	}

	public int getRWConnectionUserId(String namespace, String dataStore, String user, int connId) throws IOException
	{
		return Integer.parseInt(rwConnection(namespace, dataStore, user, connId)[0]);
	}

	public boolean getRWConnectionIdle(String namespace, String dataStore, String user, int connId) throws IOException
	{
		return rwConnection(namespace, dataStore, user, connId)[0].equals("0");
	}

	public boolean getRWConnectionLocked(String namespace, String dataStore, String user, int connId) throws IOException
	{
		return rwConnection(namespace, dataStore, user, connId)[1].equals("1");
	}

	/** Milliseconds the connection has been held by its user. */
	public long getRWConnectionTime(String namespace, String dataStore, String user, int connId) throws IOException
	{
		return Long.parseLong(rwConnection(namespace, dataStore, user, connId)[2]);
	}

	public void getRWConnectionClose(String namespace, String dataStore, String user, int connId) throws IOException
	{
		request("RWCLOSE", namespace, dataStore, user, "" + connId);
	}

	/** Open cursors and user count of a read-only connection. */
	private String[] roConnection(String namespace, String dataStore, String user, int connId) throws IOException
	{
		return request("ROCONN", namespace, dataStore, user, "" + connId).elementAt(0).split("\t");
	}

	/** User handle (0 when idle), waiting flag and milliseconds held of a read-write connection. */
	private String[] rwConnection(String namespace, String dataStore, String user, int connId) throws IOException
	{
		return request("RWCONN", namespace, dataStore, user, "" + connId).elementAt(0).split("\t");
	}

	private static Vector<Integer> toIntegers(Vector<String> lines)
	{
		Vector<Integer> ids = new Vector<Integer>();
		for (String line : lines)
			ids.addElement(Integer.valueOf(line));
		return ids;
	}

	/** Sends the command and its arguments, tab separated, and returns the answer's value lines. */
	private Vector<String> request(String command, String... args) throws IOException
	{
		StringBuffer line = new StringBuffer(command);
		for (String arg : args)
			line.append('\t').append(arg == null ? "" : arg.trim().replace('\t', ' ').replace('\n', ' ').replace('\r', ' '));
		Socket socket = new Socket();
		try
		{
			socket.connect(new InetSocketAddress(host, port), TIMEOUT);
			socket.setSoTimeout(TIMEOUT);
			PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
			out.print(line + "\n");
			out.flush();
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			String status = in.readLine();
			if (status == null)
				throw new IOException("No answer from the Application Server at " + host + ":" + port);
			if (!status.equals("OK"))
				throw new IOException(status.startsWith("ERR ") ? status.substring(4) : status);
			Vector<String> values = new Vector<String>();
			String value;
			while ((value = in.readLine()) != null)
				values.addElement(value);
			return values;
		}
		catch (IllegalArgumentException e)
		{
			throw new IOException("Bad Application Server address " + host + ":" + port);
		}
		finally
		{
			socket.close();
		}
	}
}
