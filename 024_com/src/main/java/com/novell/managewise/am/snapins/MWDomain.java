package com.novell.managewise.am.snapins;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * class represent the Managewise domain. It will cache all the managewise
 * server the users has been logged in.
 */
public class MWDomain
{
	/**
	 * Cache of MWServer objects keyed by host name, one per host. Nothing here ever removes an
	 * entry.
	 */
	static Hashtable mwServers = new Hashtable();

	public MWDomain()
	{
		readProperty();
	}

	/**
	 * Reads alarmtest.ini from the working directory. Entries are numbered from 1 to
	 * Total_MW_Servers; a total of 2 reads MWServer_1 and MWServer_2, each with its display name,
	 * login name and four task flags.
	 */
	public static void readProperty()
	{
		Properties props = new Properties();
		String propFile = "alarmtest.ini";
		try
		{
			InputStream in = new FileInputStream(propFile);
			try
			{
				props.load(in);
			}
			finally
			{
				in.close();
			}
			String totalServers = props.getProperty("Total_MW_Servers");
			int totalMWServers;
			try
			{
				// A missing or non-numeric total gives 0, so no servers are read.
				totalMWServers = Integer.parseInt(totalServers);
			}
			catch (NumberFormatException nfe)
			{
				totalMWServers = 0;
			}
			for (int i = 1; i <= totalMWServers; i++)
			{
				MWServer mwserver = getMWServer(props.getProperty(
						"MWServer_" + i), props.getProperty(
						"MWServerDisplayName_" + i), props.getProperty(
						"LoginUserName_" + i));
				// All four flag keys must exist for every index. A missing one throws, the catch
				// below ends the read, and servers already added stay cached. Only "no", in any
				// letter case, disables a task.
				if (props.getProperty("DELETE_ALARM_" + i).toLowerCase().equals(
						"no"))
					mwserver.EnableDeleteAlarmTask(false);

				if (props.getProperty("ALARM_HISTORY_" + i).toLowerCase()
						.equals("no"))
					mwserver.EnableViewAlarmHistoryTask(false);

				if (props.getProperty("ALARM_DISPOSITION_" + i).toLowerCase()
						.equals("no"))
					mwserver.EnableAlarmDispositionTask(false);

				if (props.getProperty("ASSIGN_ALARM_" + i).toLowerCase().equals(
						"no"))
					mwserver.EnableAssignAlarmTask(false);
			}
			return;
		}
		catch (Exception e)
		{
			System.out.println("error ========= *");
		}
	}

	/**
	 * Returns the cached MWServer for this host name, creating and caching it
	 * if it is not known yet.
	 * 
	 * @param hostName
	 *            host name or IP address of the Managewise server
	 * @param displayName
	 *            display name of the Managewise server
	 * @param loginUserName
	 *            name of the user logged in to the server
	 * @return the {@link MWServer} for this host name.
	 */
	public static MWServer getMWServer(String hostName,String displayName,String loginUserName)
	{
		// The first registration of a host wins. Later calls return that object unchanged and
		// ignore the new display and login names.
		MWServer cachedServer = (MWServer) mwServers.get(hostName);
		if (cachedServer == null)
		{
			cachedServer = new MWServer(hostName,displayName,loginUserName);
			mwServers.put(hostName, cachedServer);
		}
		return cachedServer;
	}
	
	public static MWServer getMWServer(String hostName)
	{
		MWServer cachedServer = (MWServer) mwServers.get(hostName);
		if (cachedServer == null)
		{
			cachedServer = new MWServer(hostName);
			mwServers.put(hostName, cachedServer);
		}
		return cachedServer;
	}

	public static Enumeration getMWServers()
	{
		return mwServers.elements();
	}

	public static int getTotalMWServer()
	{
		return mwServers.size();
	}
}
