package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.policies.ServerDowningPolicy;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.cmf.DownProcedureEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Carries out the down procedure of a Server Downing Policy (entry type 1012): when the procedure
 * is triggered it waits the given minutes before the server goes down, broadcasting the policy's
 * message meanwhile, disables login and drops the connections the given minutes before the end of
 * the wait. A cancel sets stopDown here and on the sub-processors; the wait then ends at once and
 * login is enabled again if it was disabled.
 */
public class DownProcedureProcessor
{
	public static final String COMPONENT_NAME = "com.novell.application.servman.plugins.DownProcedureProcessor";

	/**
	 * Set by a cancel: the wait ends and no further step is taken.
	 */
	public volatile boolean stopDown = false;

	public TimedStep disableLoginProc = null;
	public TimedStep clearConnectionsProc = null;
	public DownBroadcastProcessor broadcastProc = null;

	/**
	 * Connections to the server before and after the procedure.
	 */
	public int usersPreConnected = 0;
	public int usersPostConnected = 0;

	/**
	 * A step that runs once, the given seconds after it starts, unless it is stopped before.
	 */
	public static class TimedStep extends Thread
	{
		public volatile boolean stopDown = false;
		private int m_delaySeconds;
		private boolean m_disableLogin;
		boolean done = false;

		TimedStep(int delaySeconds, boolean disableLogin)
		{
			m_delaySeconds = delaySeconds < 0 ? 0 : delaySeconds;
			m_disableLogin = disableLogin;
		}

		public void run()
		{
			for (int i = 0; i < m_delaySeconds && !stopDown; i++)
			{
				try
				{
					sleep(1000);
				}
				catch (InterruptedException ie) { }
			}
			if (stopDown)
				return;
			try
			{
				if (m_disableLogin)
				{
					Console.Output("Disabling login before the server goes down.", 4);
					Services.DisableLogin();
				}
				else
				{
					Console.Output("Dropping the connections before the server goes down.", 4);
					Services.DropConnections();
				}
				done = true;
			}
			catch (ServicesException se)
			{
				Console.Output("ERROR - " + (m_disableLogin ? "DisableLogin" : "DropConnections") + " returned the error code: " + se.getErrorNum(), 1, null);
			}
		}
	}

	/**
	 * Reads the procedure entry of the policy; null when the policy has none.
	 */
	public static DownProcedureEntry readProcedure(ServerDowningPolicy policy)
		throws IOException
	{
		InputStream is = policy.getProcedure();
		if (is == null)
			return null;
		DataInputStream dis = new DataInputStream(is);
		try
		{
			Entry entry = new Entry();
			entry.ReadHeader(dis);
			if (entry.GetType() != Entry.TYPE_DOWN_SERVER_PROCEDURE)
				return null;
			DownProcedureEntry procedure = new DownProcedureEntry(entry);
			procedure.Read(dis, false);
			return procedure;
		}
		catch (EOFException eof)
		{
			return null;
		}
		finally
		{
			is.close();
		}
	}

	public void doDownProc(ServerDowningPolicy policy)
		throws Exception
	{
		DownProcedureEntry procedure = readProcedure(policy);

		// Without a triggered procedure the server goes down at once.
		if (procedure == null || procedure.triggerOn != 1)
			return;

		int secondsToDown = procedure.triggerMinutes * 60;
		usersPreConnected = countConnections();

		broadcastProc = new DownBroadcastProcessor(policy, secondsToDown);
		if (broadcastProc.broadcastEntry != null && broadcastProc.broadcastEntry.howManyTimes > 0)
			broadcastProc.start();

		// The page asks both values in minutes before the down.
		if (procedure.disableLoginOn == 1)
		{
			disableLoginProc = new TimedStep(secondsToDown - procedure.disableLoginMinutes * 60, true);
			disableLoginProc.start();
		}
		if (procedure.dropConnectionOn == 1)
		{
			clearConnectionsProc = new TimedStep(secondsToDown - procedure.dropConnectionSeconds * 60, false);
			clearConnectionsProc.start();
		}

		for (int left = secondsToDown; left > 0 && !stopDown; left--)
		{
			Facilitator.SetState(COMPONENT_NAME, "Server goes down in " + left + " seconds.");
			try
			{
				Thread.sleep(1000);
			}
			catch (InterruptedException ie) { }
		}
		Facilitator.SetState(COMPONENT_NAME, stopDown ? "Down procedure canceled." : "Down procedure finished.");

		if (disableLoginProc != null)
			disableLoginProc.join();
		if (clearConnectionsProc != null)
			clearConnectionsProc.join();
		if (broadcastProc.isAlive())
		{
			broadcastProc.stopDown = true;
			broadcastProc.interrupt();
		}

		if (stopDown && disableLoginProc != null && disableLoginProc.done)
		{
			try
			{
				Services.EnableLogin();
			}
			catch (ServicesException se)
			{
				Console.Output("ERROR - EnableLogin returned the error code: " + se.getErrorNum(), 1, null);
			}
		}
		usersPostConnected = countConnections();
	}

	private int countConnections()
	{
		try
		{
			return Services.NumOfConnections();
		}
		catch (ServicesException se)
		{
			Console.Output("ERROR - NumOfConnections returned the error code: " + se.getErrorNum(), 1, null);
			return 0;
		}
	}
}
