/*
 * Tests the wmonitor program against a separate server process reached over a loopback port. For
 * each test, startServer picks a free port and writes client.cfg with it as REMOTE_ADMIN_PORT. It
 * also writes state.txt with namespaces, datastores, users and pool connections. It then launches
 * AppServerStandIn in a child JVM and waits until the port accepts connections. Each test drives
 * wmonitor and matches the printed NAME=value lines; the server process is destroyed afterwards.
 */
package com.genexus.gx.deployment;

import static com.genexus.gx.deployment.Programs.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Application Server Monitor from its start (wmonitor), against the stand-in server on a free loopback port. */
class MonitorTest
{
	@TempDir
	File model;
	Process server;

	@BeforeEach
	void startServer() throws Exception
	{
		int port;
		// The socket is closed before the server starts, so the server can bind the same port.
		try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			port = free.getLocalPort();
		}
		write(model, "client.cfg", "[Client]\r\nGENERATOR_NUM=11\r\nMODEL_NUM=1\r\nREMOTE_ADMIN_PORT=" + port + "\r\n");
		// The expected totals follow from these lines. SALES has users 101 and 102 and HR has 201,
		// so with SALES selected AV31Total is 2 and the server total AV33Totser is 3.
		write(model, "state.txt", "namespace SALES\nnamespace HR\ndatastore SALES Default\ndatastore SALES Archive\n"
			+ "user SALES 101 TCP 127.0.0.1 2024-05-01T09:30:00 42\nuser SALES 102 HTTP 127.0.0.2 2024-05-01T10:00:00 5\n"
			+ "user HR 201 TCP 127.0.0.3 2024-05-01T11:00:00 0\nro SALES Default scott 1 3 101,102\nro SALES Default scott 2 0 -\n"
			+ "rw SALES Default scott 7 101 1 12\nrw SALES Default admin 8 0 0 0\n");
		// The child uses this test's class path and the model directory. Its output goes to
		// server.log, so nothing has to drain a pipe.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
			"com.genexus.distributed.AppServerStandIn", "" + port, "state.txt").directory(model).redirectErrorStream(true)
			.redirectOutput(new File(model, "server.log")).start();
		// The loop polls every 100 ms and rethrows the connect failure once tries exceeds 100,
		// about ten seconds in all.
		for (int tries = 0; ; tries++)
			try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port))
			{
				// A successful connect only proves the port listens; try-with-resources closes the
				// socket at once.
				break;
			}
			catch (java.io.IOException e)
			{
				if (tries > 100)
					throw e;
				Thread.sleep(100);
			}
	}

	@AfterEach
	void stopServer()
	{
		server.destroy();
	}

	String monitor(String... steps) throws Exception
	{
		return drive(model, "wmonitor", "", steps);
	}

	@Test
	void refreshListsNamespacesUsersAndTotals() throws Exception
	{
		String out = monitor("click:Refresh", "print:AV7Ns", "print:Subfile", "print:AV31Total", "print:AV33Totser",
			"select:AV7Ns:1", "print:AV7Ns", "print:Subfile");
		assertTrue(out.contains("AV7Ns=SALES\n") && out.contains("AV31Total=2\n") && out.contains("AV33Totser=3\n"), out);
		// The idle column starts at 42 and 5 in state.txt. The patterns 4\d and \d leave room for
		// it to grow by a few seconds during the run.
		assertTrue(Pattern.compile("Subfile=\\|101 TCP 127.0.0.1 05/01/24 09:30:00 4\\d \\|102 HTTP 127.0.0.2 05/01/24 10:00:00 \\d\n").matcher(out).find(), out);
		// Selecting index 1 switches AV7Ns to HR, and the subfile then holds only user 201.
		assertTrue(out.contains("AV7Ns=HR\nSubfile=|201 TCP 127.0.0.3 05/01/24 11:00:00 "), out);
	}

	@Test
	void disconnectResetAndShutDownActOnTheServer() throws Exception
	{
		// The expected totals go 3 → 2 → 1. Disconnecting user 101 leaves 102. reset_ns asks a
		// stronger confirmation and empties SALES, leaving HR's user. Choosing option 2 on the
		// shutdown dialog leaves the total at 1. Confirming shutdown makes the next Refresh report
		// that the server can't be contacted.
		String out = monitor("click:Refresh", "select:Subfile:0", "click:Disconnect User", "print:Confirm", "click:OptionPane.button",
			"print:Subfile", "print:AV33Totser", "click:reset_ns", "print:Confirm", "click:OptionPane.button", "print:Subfile",
			"print:AV33Totser", "click:ShutDown Application Server", "click:OptionPane.button:2", "click:Refresh", "print:AV33Totser",
			"click:ShutDown Application Server", "print:Confirm", "click:OptionPane.button", "click:Refresh", "print:Message");
		assertTrue(out.contains("Confirm=Are you sure?\nSubfile=|102 HTTP") && out.contains("AV33Totser=2\n"), out);
		assertTrue(out.contains("Confirm=There are active connections. Are you sure?\nSubfile=\nAV33Totser=1\n"), out);
		assertTrue(out.contains("AV33Totser=1\nAV33Totser=1\nConfirm=Do you really want to shut down the Application Server?\nMessage=Can't contact Application Server"), out);
	}

	@Test
	void poolsListConnectionsAndDisconnectOne() throws Exception
	{
		// The test expects the third read-only column to count the listed user ids: "101,102"
		// gives 2 and "-" gives 0. Disconnecting connection 1 leaves only connection 2.
		String out = monitor("click:Refresh", "click:Read Only Pool Information", "print:PoolRO>AV9Ds", "print:PoolRO>Subfile",
			"select:PoolRO>Subfile:0", "click:PoolRO>Disconnect", "print:PoolRO>Subfile", "click:PoolRO>Close",
			"click:rw_pool", "print:PoolRW>AV5User", "print:PoolRW>Subfile", "select:PoolRW>AV5User:1", "print:PoolRW>Subfile",
			"select:PoolRW>Subfile:0", "click:PoolRW>Disconnect ", "print:PoolRW>Subfile");
		assertTrue(out.contains("AV9Ds=Default\nPoolRO>Subfile=|1 3 2 |2 0 0\nPoolRO>Subfile=|2 0 0\n"), out);
		assertTrue(out.contains("AV5User=scott\nPoolRW>Subfile=|7 101 false true 1"), out);
		// User index 1 of the read-write pool shows connection 8. Disconnecting it leaves the
		// subfile empty.
		assertTrue(out.contains("PoolRW>Subfile=|8 0 true false 0\nPoolRW>Subfile=\n"), out);
	}

	@Test
	void autoRefreshRefreshesEveryInterval() throws Exception
	{
		// Auto refresh is ticked with an interval of 1. Focus enters AV22Interv and then moves to
		// AV5Server before a 2.5-second wait.
		String out = monitor("click:Refresh", "print:Subfile", "click:AV21Autore", "type:AV22Interv:1", "focus:AV22Interv",
			"focus:AV5Server", "sleep:2500", "print:Subfile");
		// The group captures user 101's idle value. Two find calls read it from the first and the
		// last printed subfile, and at least two refreshes' worth of growth is required.
		Matcher idle = Pattern.compile("Subfile=\\|101 \\S+ \\S+ \\S+ \\S+ (\\d+)").matcher(out);
		assertTrue(idle.find(), out);
		int before = Integer.parseInt(idle.group(1));
		assertTrue(idle.find() && Integer.parseInt(idle.group(1)) >= before + 2, out);
	}
}
