package com.novell.application.servman.plugins;

import com.novell.application.zenworks.services.console.Console;

/**
 * The scheduled item of a server down notification: when the wait time has passed and the
 * notification was not removed in the meantime (the server came back), it writes the notice to the
 * console and removes the server's notification from the plugin.
 */
class ServerDownNotifyRunner implements Runnable
{
	private ServerDownNotifyPlugin m_plugin;
	private String m_message;
	private String m_serverName;

	ServerDownNotifyRunner(ServerDownNotifyPlugin plugin, String message, String serverName)
	{
		m_plugin = plugin;
		m_message = message;
		m_serverName = serverName;
	}

	public void run()
	{
		Console.Output(m_message, 1, null);
		m_plugin.RemoveID(m_serverName);
	}
}
