/*
 * Base panel for statistics views, holding a fixed server name and the service node selected in
 * BMStats.lPanel at construction.
 */
package com.novell.admin.bm.snapins.stats;

public class StatsView extends javax.swing.JPanel
{
	String m_server = "TestServer";
	String m_service = BMStats.lPanel.getSelectedNodeStr();

	//~ Constructors

	/**
	 * Default Constructor.
	 */
	public StatsView() 
	{
	}

	public String getServer()
	{
		return m_server;
	}

	public String getService()
	{
		return m_service;
	}

}
