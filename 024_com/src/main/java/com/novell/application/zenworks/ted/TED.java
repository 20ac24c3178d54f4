package com.novell.application.zenworks.ted;

import com.novell.application.zenworks.event.ZenShutdownEvent;
import com.novell.application.zenworks.io.EventLog;
import com.novell.application.zenworks.loader.InitializationException;
import com.novell.application.zenworks.loader.ZENModule;
import com.novell.application.zenworks.loader.ZENModuleConfiguration;
import com.novell.application.zenworks.services.console.Console;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * The distribution process of this machine: its network addresses (the first one is the primary
 * address the distributor and subscriber use), the directory tree it belongs to, its folders, the
 * event log helpers and the exit of the process.
 *
 * The folders lie under the home folder given as the system property ted.home (else the current
 * folder); the start up file ted.properties there keeps the directory servers (eDirServers,
 * comma separated), the default database (DefaultDatabase) and the version 2 compatibility switch
 * (V2Compatibility).
 *
 * The process is a module of the service loader (after the server console): its parameters are
 * UserName and Password, the distributor object's name and its first password (without them the
 * process is a subscriber only), and HTTPPort, the port of the unsecured HTTP command server
 * (none without it).
 */
public class TED implements ZENModule
{
	/** Threads allowed to gather distributions at once; -1 leaves the count to the distributor. */
	public static int concurrentGatheringThreadNum = -1;

	private static final String STARTUP_FILE = "ted.properties";
	private static final String EDIR_SERVERS = "eDirServers";

	private static InetAddress[] addresses;
	private static String domainName;
	private static volatile boolean shuttingDown = false;

	private EventProcessingThread ept;

	public String getName()
	{
		return "TED";
	}

	/** Sets up the event processing thread: the distributor (with a user name), the subscriber, the servers. */
	public void initialize(ZENModuleConfiguration configuration) throws InitializationException
	{
		String port = configuration.getParameterString("HTTPPort");
		int httpPort;
		try
		{
			httpPort = (port == null) ? 0 : Integer.parseInt(port.trim());
		}
		catch (NumberFormatException e)
		{
			throw new InitializationException("HTTPPort is not a number: " + port);
		}
		ept = EventProcessingThread.getInstance(configuration.getParameterString("UserName"), httpPort,
			configuration.getParameterString("Password"));
	}

	public String[] getDependencies()
	{
		return new String[] {"com.novell.application.zenworks.services.console.Console"};
	}

	public boolean shouldRun()
	{
		return true;
	}

	public boolean shutdownOnDependencyExit()
	{
		return true;
	}

	/** Runs the event processing thread until it has shut down. */
	public void run()
	{
		ept.start();
		try
		{
			ept.join();
		}
		catch (InterruptedException e)
		{
		}
	}

	public void stop()
	{
		shuttingDown = true;
		if (ept != null && ept.isAlive())
			ept.getEventQueue().post(new ZenShutdownEvent());
	}

	private static File getHome()
	{
		return new File(System.getProperty("ted.home", "."));
	}

	public static File getConfigurationDirectory()
	{
		return getHome();
	}

	/** The root of the working directories of distributions. */
	public static File getVariableDirectory()
	{
		return new File(getHome(), "var");
	}

	public static File getDefaultLogDirectory()
	{
		return new File(getHome(), "log");
	}

	public static File getPasswordDir()
	{
		return new File(getHome(), "password");
	}

	public static File getSecureSigDirectory()
	{
		return new File(getHome(), "securesig");
	}

	private static Properties readStartupFile()
	{
		Properties props = new Properties();
		File f = new File(getConfigurationDirectory(), STARTUP_FILE);
		if (f.exists())
		{
			InputStream in = null;
			try
			{
				in = new FileInputStream(f);
				props.load(in);
			}
			catch (IOException e)
			{
				Console.Output("Unable to read " + f + ": " + e.getMessage(), 1000);
			}
			finally
			{
				if (in != null)
					try { in.close(); } catch (IOException e) { }
			}
		}
		return props;
	}

	/** The directory servers (address or address:port) of the start up file; none is an empty array. */
	public static String[] getEDirServerAddresses()
	{
		String list = readStartupFile().getProperty(EDIR_SERVERS, "");
		StringTokenizer st = new StringTokenizer(list, ",");
		String[] servers = new String[st.countTokens()];
		for (int i = 0; i < servers.length; i++)
			servers[i] = st.nextToken().trim();
		return servers;
	}

	/** Rewrites the directory servers of the start up file. */
	public static void setEDirServerAddresses(String[] servers) throws IOException
	{
		Properties props = readStartupFile();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < servers.length; i++)
		{
			if (i > 0)
				sb.append(',');
			sb.append(servers[i]);
		}
		props.setProperty(EDIR_SERVERS, sb.toString());
		OutputStream out = new FileOutputStream(new File(getConfigurationDirectory(), STARTUP_FILE));
		try
		{
			props.store(out, null);
		}
		finally
		{
			out.close();
		}
	}

	/** The database object the distributor uses when no database policy names one, or null. */
	public static String getDefaultDatabase()
	{
		return readStartupFile().getProperty("DefaultDatabase");
	}

	/** True when work orders are also sent in the form version 2 distributors read. */
	public static boolean v2Compatibility()
	{
		return "true".equalsIgnoreCase(readStartupFile().getProperty("V2Compatibility"));
	}

	/** This machine's addresses, the primary one first. */
	public static synchronized InetAddress[] getAddresses()
	{
		if (addresses == null)
		{
			try
			{
				InetAddress local = InetAddress.getLocalHost();
				InetAddress[] all = InetAddress.getAllByName(local.getHostName());
				addresses = (all.length > 0) ? all : new InetAddress[] {local};
			}
			catch (UnknownHostException e)
			{
				addresses = new InetAddress[] {InetAddress.getLoopbackAddress()};
			}
		}
		return addresses;
	}

	public static String getPrimaryDNSName()
	{
		return getAddresses()[0].getHostName();
	}

	/** The index of the address with this host name or address among this machine's, or -1. */
	public static int isMyAddress(String name)
	{
		InetAddress[] addrs = getAddresses();
		for (int i = 0; i < addrs.length; i++)
		{
			if (addrs[i].getHostName().equalsIgnoreCase(name)
				|| addrs[i].getHostAddress().equals(name))
				return i;
		}
		return -1;
	}

	/** The index of the address with this hash code among this machine's, or -1. */
	public static int isMyAddress(int hashCode)
	{
		InetAddress[] addrs = getAddresses();
		for (int i = 0; i < addrs.length; i++)
		{
			if (addrs[i].hashCode() == hashCode)
				return i;
		}
		return -1;
	}

	/** Makes the address with this name the primary one; false if it is not one of this machine's. */
	public static synchronized boolean setAddressPriority(String name)
	{
		int i = isMyAddress(name);
		if (i < 0)
			return false;
		InetAddress primary = addresses[i];
		System.arraycopy(addresses, 0, addresses, 1, i);
		addresses[0] = primary;
		return true;
	}

	/** Logs a warning when the primary address is not the one the certificate was issued to. */
	public static void verifyPrimaryAddress(EventLog eventLog, String certIssuer)
	{
		if (certIssuer != null && !certIssuer.equalsIgnoreCase(getPrimaryDNSName()))
			warn(eventLog, "The primary address " + getPrimaryDNSName()
				+ " is not the certificate's address " + certIssuer + ".");
	}

	public static String getDomainName()
	{
		return domainName;
	}

	public static void setDomainName(String name)
	{
		domainName = name;
	}

	public static boolean isShuttingDown()
	{
		return shuttingDown;
	}

	/** Reports why the process stops and ends it with the given exit code. */
	public static void exit(Throwable t, int code)
	{
		shuttingDown = true;
		if (t != null)
			Console.OutputStackTrace(t, 1000);
		Console.Output("Exiting with code " + code + ".", 1000);
		System.exit(code);
	}

	public static void error(EventLog eventLog, String message)
	{
		error(eventLog, message, 1000);
	}

	/** Writes the message to the console at the given level and to the event log as an error. */
	public static void error(EventLog eventLog, String message, int level)
	{
		Console.Output(message, level);
		log(eventLog, message, EventLog.ERROR);
	}

	public static void warn(EventLog eventLog, String message)
	{
		warn(eventLog, message, 3000);
	}

	public static void warn(EventLog eventLog, String message, int level)
	{
		Console.Output(message, level);
		log(eventLog, message, EventLog.WARNING);
	}

	public static void info(EventLog eventLog, String message)
	{
		Console.Output(message, 4000);
		log(eventLog, message, EventLog.INFO);
	}

	public static void flushLog(EventLog eventLog)
	{
		if (eventLog == null)
			return;
		try
		{
			eventLog.flush();
		}
		catch (IOException e)
		{
			Console.Output("Unable to write the event log: " + e.getMessage(), 1000);
		}
	}

	private static void log(EventLog eventLog, String message, int severity)
	{
		if (eventLog == null)
			return;
		try
		{
			eventLog.write(message, severity);
		}
		catch (IOException e)
		{
			Console.Output("Unable to write the event log: " + e.getMessage(), 1000);
		}
	}
}
