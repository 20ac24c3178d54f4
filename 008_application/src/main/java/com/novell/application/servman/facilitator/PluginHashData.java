/*
 * Mutable record linking a plugin instance, its class and a scheduling key, which starts at -1.
 */
package com.novell.application.servman.facilitator;

public class PluginHashData
{
	public Plugin	m_plugin;
	public Class 	m_class;
	public int		m_schedKey;

	public PluginHashData()
	{
		m_plugin	= null;
		m_class		= null;
		m_schedKey	= -1;
	}
};
