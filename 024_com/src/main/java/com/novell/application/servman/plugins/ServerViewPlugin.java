/*
 * On the first ExecutePlugin call, builds a ScheduledRun, which reloads and reschedules saved
 * items. It then builds an HTTPHook given the license state, that ScheduledRun and the
 * Facilitator. Shutdown calls Shutdown on the hook if one was made.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.Plugin;

public class ServerViewPlugin implements Plugin
{
	public ServerViewPlugin()
	{
	}

	public synchronized void SetFacilitator(Facilitator theFacilitator)
	{
		m_facilitator=theFacilitator;
	}

	public synchronized void Shutdown()
	{
		if(m_httpHook != null)
			m_httpHook.Shutdown();
	}

	public synchronized void ExecutePlugin()
	{
		if(!m_bInitialized)
		{
			m_bInitialized = true;
			m_scheduledRun = new ScheduledRun(m_facilitator);
			try
			{
				// If the hook can't be built, the error is only printed, m_httpHook stays null and
				// Shutdown skips it.
				m_httpHook = new HTTPHook(m_facilitator.IsLicensed(), m_scheduledRun, m_facilitator);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				System.out.println("Unable to start HTTPHooks");
			}
		}
	}

	public synchronized Integer PluginCommand(int command, String params)
	{
		return new Integer(0);
	}

	/**
	 * Runs the plugin standalone with a Facilitator built from the command-line arguments, calling
	 * Shutdown as soon as ExecutePlugin returns.
	 */
	public static void main(String[] args)
	{
		ServerViewPlugin svPlugin = new ServerViewPlugin();
		Facilitator theFacilitator = new Facilitator(args);
		svPlugin.SetFacilitator(theFacilitator);
		svPlugin.ExecutePlugin();
		svPlugin.Shutdown();
	}

	private Facilitator m_facilitator=null;
	private boolean m_bInitialized=false;
	private ScheduledRun m_scheduledRun;
	private HTTPHook m_httpHook;

}
