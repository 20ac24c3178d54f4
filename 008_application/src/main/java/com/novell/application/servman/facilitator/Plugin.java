/*
 * Calls a facilitator-managed plugin must accept: set facilitator, execute, command, shutdown.
 */
package com.novell.application.servman.facilitator;

public interface Plugin
{

	public void SetFacilitator(Facilitator facil);

	public void Shutdown();

	public void ExecutePlugin();

	public Integer PluginCommand(int cmd, String data);

};
