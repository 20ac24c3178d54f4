/*
 * Database worker that reads WinCE application records and keeps only those whose company name
 * equals the fixed constant. doDBWork builds an item for each kept record, with its display name
 * set to the application name. finished then hands the collected list to the table model, which
 * sorts it and refreshes.
 */
package com.novell.application.zfh.admin.snapins.dialogs;

import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.ui.DBWorker;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.recordsets.WinCEAppSet;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JTextField;

final class WinCEAppWorker extends DBWorker
{
	// members
	private ArrayList m_localAppData;
	private WinCEAppTableModel m_tableModel;
	/**
	 * Each record's company name is compared against this constant; records that don't match are
	 * skipped.
	 */
	private static final String displayCompanyName  = new String("_NOVELL_");
	
	public WinCEAppWorker(HostInfo hostInfo, JTextField statusTextField, 
					   WinCEAppTableModel tableModel)
	{
		super(hostInfo, statusTextField);
		m_tableModel = tableModel;
		m_localAppData = new ArrayList();
	}

	protected void doDBWork(NetDatabase netDB) throws SQLException
	{
		
		WinCEAppSet appSet = new WinCEAppSet(netDB);
		// The returned string is discarded.
		dialogs.getString("PALM_COMBINED_NAME_FORMAT");
		appSet.open();
		try
		{
		while(!appSet.isEOF())
		{
				AppItem appItem = new AppItem();
				String langCompanyName = appSet.getCompanyName();
				System.out.println(" In wce app item " + langCompanyName);
				if(0 == displayCompanyName.compareTo(langCompanyName))
				{
					appItem.m_name = appSet.getAppName();
					appItem.m_displayName = appItem.m_name;
					m_localAppData.add(appItem);
					System.out.println(" In wce app item " + appItem.m_name);
				}
				appSet.moveNext();
			}
		}
		finally
		{
			// The record set is closed even when reading throws SQLException.
			appSet.close();
		}

	}
	public void finished()
	{
		// The superclass finish step runs before the list goes to the model.
		super.finished();
		AppItem a;
		for(int i=0;i<m_localAppData.size();i++)
		{
			a = (AppItem)m_localAppData.get(i);
			System.out.println(" In model " + a.m_name);
		}
		// The model copies this list into its own array and sorts it.
		m_tableModel.setData(m_localAppData);

	}
}
