/*
 * Stand-in for the GeneXus Application Server, written for this project: the server ClientAdmin
 * administers (umonitor, wpoolro, wpoolrw, transfer.stopappserver). It listens on the loopback
 * address at the remote-admin port and holds, in memory, the namespaces, data stores, connected
 * users and read-only / read-write pool connections read from a state file at start; disconnect,
 * namespace reset and shutdown drop them (shutdown also stops the server).
 *
 *   java -cp <classes or jar> com.genexus.distributed.AppServerStandIn <port> <statefile>
 *
 * State file: one record a line, fields separated by blanks, '#' starts a comment:
 *   namespace <ns>
 *   datastore <ns> <ds>
 *   user <ns> <handle> <protocol> <ip> <connected yyyy-MM-ddTHH:mm:ss> <idle seconds>
 *   ro <ns> <ds> <db user> <conn id> <open cursors> <user handles, comma separated, or ->
 *   rw <ns> <ds> <db user> <conn id> <user handle, 0 when idle> <waiting 0|1> <seconds held>
 *
 * Requests (one a connection): a line, the command and its arguments separated by tabs; the answer
 * is "OK" and one line per value (fields separated by tabs), or "ERR <message>".
 */
package com.genexus.distributed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class AppServerStandIn
{
	static class User
	{
		int handle;
		String protocol;
		String ip;
		long connTime;
		long lastCall;
	}

	static class Connection
	{
		boolean readOnly;
		String dataStore;
		String dbUser;
		int id;
		int openCursors;
		Vector<Integer> users = new Vector<Integer>();
		int user;
		boolean waiting;
		long since;
	}

	static class Namespace
	{
		Vector<String> dataStores = new Vector<String>();
		Vector<User> users = new Vector<User>();
		Vector<Connection> connections = new Vector<Connection>();
	}

	private Map<String, Namespace> namespaces = new LinkedHashMap<String, Namespace>();
	private boolean running = true;

	public static void main(String[] args) throws Exception
	{
		if (args.length != 2)
		{
			System.err.println("usage: java com.genexus.distributed.AppServerStandIn <port> <statefile>");
			System.exit(2);
		}
		AppServerStandIn server = new AppServerStandIn();
		try
		{
			server.load(args[1]);
		}
		catch (IOException e)
		{
			System.err.println(args[1] + ": " + e.getMessage());
			System.exit(1);
		}
		server.serve(Integer.parseInt(args[0]));
	}

	void load(String fileName) throws IOException
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		long now = System.currentTimeMillis();
		BufferedReader reader = new BufferedReader(new FileReader(fileName));
		try
		{
			String line;
			int lineNumber = 0;
			while ((line = reader.readLine()) != null)
			{
				lineNumber++;
				if (line.indexOf('#') >= 0)
					line = line.substring(0, line.indexOf('#'));
				line = line.trim();
				if (line.length() == 0)
					continue;
				String[] f = line.split("\\s+");
				try
				{
					if (f[0].equals("namespace") && f.length == 2)
						namespaces.put(f[1], new Namespace());
					else if (f[0].equals("datastore") && f.length == 3)
						namespace(f[1]).dataStores.addElement(f[2]);
					else if (f[0].equals("user") && f.length == 7)
					{
						User user = new User();
						user.handle = Integer.parseInt(f[2]);
						user.protocol = f[3];
						user.ip = f[4];
						user.connTime = dateFormat.parse(f[5]).getTime();
						user.lastCall = now - Long.parseLong(f[6]) * 1000;
						namespace(f[1]).users.addElement(user);
					}
					else if ((f[0].equals("ro") || f[0].equals("rw")) && f.length == (f[0].equals("ro") ? 7 : 8))
					{
						Namespace ns = namespace(f[1]);
						if (!ns.dataStores.contains(f[2]))
							throw new IOException("no data store " + f[2] + " in namespace " + f[1]);
						Connection conn = new Connection();
						conn.readOnly = f[0].equals("ro");
						conn.dataStore = f[2];
						conn.dbUser = f[3];
						conn.id = Integer.parseInt(f[4]);
						if (conn.readOnly)
						{
							conn.openCursors = Integer.parseInt(f[5]);
							if (!f[6].equals("-"))
								for (String handle : f[6].split(","))
									conn.users.addElement(Integer.valueOf(handle));
						}
						else
						{
							conn.user = Integer.parseInt(f[5]);
							conn.waiting = f[6].equals("1");
							conn.since = now - Long.parseLong(f[7]) * 1000;
						}
						ns.connections.addElement(conn);
					}
					else
						throw new IOException("unknown record or wrong number of fields");
				}
				catch (IOException | NumberFormatException | ParseException e)
				{
					throw new IOException("line " + lineNumber + ": " + e.getMessage());
				}
			}
		}
		finally
		{
			reader.close();
		}
	}

	private Namespace namespace(String name) throws IOException
	{
		Namespace ns = namespaces.get(name);
		if (ns == null)
			throw new IOException("no namespace " + name);
		return ns;
	}

	void serve(int port) throws IOException
	{
		ServerSocket serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		System.out.println("Application Server stand-in listening on " + serverSocket.getInetAddress().getHostAddress() + ":" + port);
		while (running)
		{
			Socket socket = serverSocket.accept();
			try
			{
				socket.setSoTimeout(5000);
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
				PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
				String line = in.readLine();
				if (line != null)
				{
					System.out.println("> " + line.replace('\t', ' '));
					StringBuffer answer = new StringBuffer();
					try
					{
						for (String value : answer(line.split("\t", -1)))
							answer.append(value).append('\n');
						out.print("OK\n" + answer);
					}
					catch (IOException | RuntimeException e)
					{
						out.print("ERR " + e.getMessage() + "\n");
					}
					out.flush();
				}
			}
			catch (IOException e)
			{
				System.out.println("request failed: " + e.getMessage());
			}
			finally
			{
				socket.close();
			}
		}
		serverSocket.close();
		System.out.println("Application Server stand-in shut down");
	}

	Vector<String> answer(String[] r) throws IOException
	{
		Vector<String> values = new Vector<String>();
		String command = r[0];
		long now = System.currentTimeMillis();
		Namespace ns = r.length > 1 ? namespaces.get(r[1]) : null;
		if (command.equals("NAMESPACES"))
			values.addAll(namespaces.keySet());
		else if (command.equals("DATASTORES") && r.length == 2)
		{
			if (ns != null)
				values.addAll(ns.dataStores);
		}
		else if (command.equals("USERS") && r.length == 2)
		{
			if (ns != null)
				for (User user : ns.users)
					values.addElement(user.handle + "\t" + user.protocol + "\t" + user.ip + "\t" + user.connTime + "\t" + (now - user.lastCall));
		}
		else if (command.equals("TOTAL") && r.length == 1)
		{
			int total = 0;
			for (Namespace each : namespaces.values())
				total += each.users.size();
			values.addElement("" + total);
		}
		else if (command.equals("DISCONNECT") && r.length == 2)
			disconnect(Integer.parseInt(r[1]));
		else if (command.equals("RESET") && r.length == 2)
		{
			if (ns != null)
			{
				for (User user : new Vector<User>(ns.users))
					disconnect(user.handle);
				ns.connections.clear();
			}
		}
		else if (command.equals("SHUTDOWN") && r.length == 1)
		{
			namespaces.clear();
			running = false;
		}
		else if ((command.equals("ROUSERS") || command.equals("RWUSERS")) && r.length == 3)
		{
			if (ns != null)
				for (Connection conn : ns.connections)
					if (conn.readOnly == command.startsWith("RO") && conn.dataStore.equals(r[2]) && !values.contains(conn.dbUser))
						values.addElement(conn.dbUser);
		}
		else if ((command.equals("ROCONNS") || command.equals("RWCONNS")) && r.length == 4)
		{
			if (ns != null)
				for (Connection conn : ns.connections)
					if (conn.readOnly == command.startsWith("RO") && conn.dataStore.equals(r[2]) && conn.dbUser.equals(r[3]))
						values.addElement("" + conn.id);
		}
		else if ((command.equals("ROCONN") || command.equals("RWCONN")) && r.length == 5)
		{
			Connection conn = connection(ns, r, command.startsWith("RO"));
			if (conn == null)
				throw new IOException("no connection " + r[4] + " of " + r[3] + " in " + r[1] + "/" + r[2]);
			if (conn.readOnly)
				values.addElement(conn.openCursors + "\t" + conn.users.size());
			else
				values.addElement(conn.user + "\t" + (conn.waiting ? 1 : 0) + "\t" + (conn.user == 0 ? 0 : now - conn.since));
		}
		else if ((command.equals("ROCLOSE") || command.equals("RWCLOSE")) && r.length == 5)
		{
			Connection conn = connection(ns, r, command.startsWith("RO"));
			if (conn != null)
				ns.connections.remove(conn);
		}
		else
			throw new IOException("bad request " + command);
		return values;
	}

	/** The connection r[4] of database user r[3] in data store r[2]; null if there is none. */
	private Connection connection(Namespace ns, String[] r, boolean readOnly)
	{
		if (ns != null)
			for (Connection conn : ns.connections)
				if (conn.readOnly == readOnly && conn.dataStore.equals(r[2]) && conn.dbUser.equals(r[3]) && ("" + conn.id).equals(r[4]))
					return conn;
		return null;
	}

	/** Drops the user: it leaves the read-only connections it shares and frees the read-write one it holds. */
	private void disconnect(int handle)
	{
		for (Namespace ns : namespaces.values())
		{
			for (User user : new Vector<User>(ns.users))
				if (user.handle == handle)
					ns.users.remove(user);
			for (Connection conn : ns.connections)
			{
				conn.users.remove(Integer.valueOf(handle));
				if (conn.user == handle)
				{
					conn.user = 0;
					conn.waiting = false;
				}
			}
		}
	}
}
