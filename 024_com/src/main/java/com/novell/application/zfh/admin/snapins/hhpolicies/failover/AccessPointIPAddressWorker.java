package com.novell.application.zfh.admin.snapins.hhpolicies.failover;

import com.novell.application.zfh.admin.snapins.shared.SharedRes;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.ui.DBWorker;
import com.novell.application.zfh.util.AppVersion;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.recordsets.MachineSet;

import java.sql.SQLException;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * This class is used for getting the IP addresses of machines running
 * product version 5.1 or later, skipping the loopback address
 * 
 * @see com.novell.application.zfh.util.recordsets.MachineSet
 */

class AccessPointIPAddressWorker extends DBWorker
{
	private static final String EMPTY_ATTR_STRING =
		SharedRes.getString("EMPTY_ATTR_STRING");
	private static final String ZFH_VERSION_5_1 = "5.1";
	private DefaultListModel m_listModel;
	private Vector m_localAPData;
	private int m_machineTypeFilter;	//machine type the query is filtered for
	private MachineSet m_machineSet;
	private String m_ipAddress;
	private String m_deviceGUID;
	private JTextField m_currentProxyField;
	private JButton m_displayButton;
	/**
	 *  Constructor for the AccessPointIPAddressWorker object
	 *
	 * @param  dbInfo          database host information
	 * @param  displayField    field passed on to the base worker
	 * @param  listModel       list model that receives the addresses
	 * @param  displayButton   button disabled while the work runs
	 */
	public AccessPointIPAddressWorker(HostInfo dbInfo, JTextField displayField,
		DefaultListModel listModel,JButton displayButton)
	{
		super(dbInfo, displayField);
		// Machine type 5 is always the filter; no other value is assigned.
		m_machineTypeFilter = 5;
		m_listModel = listModel;
		m_localAPData = new Vector();
		m_displayButton = displayButton;
		// The button stays disabled until finished() re-enables it, so a second query cannot start
		// while one is running.
		if(m_displayButton != null)
			m_displayButton.setEnabled(false);
	}


	/**
	 * An abstract method that allows doWork to perform different types of
	 * operations with the database passed.  All database actions use the
	 * passed NetDatabase object to perform work.
	 *
	 * @param  database       the database to query
	 * @exception  SQLException  if the query fails
	 */
	protected void doDBWork(NetDatabase database) throws SQLException
	{
		// Rebuilt on each run so results from an earlier run are not added twice.
		m_localAPData = new Vector();
		m_machineSet = new MachineSet(database);
		// From database version 6500 on, the query filters by machine type. Older databases are
		// unfiltered for types 5 and 2, and "1 = 0" returns no rows for any other type.
		if (database.getVersion().isAtLeast(AppVersion.APP_VERSION_6500))
		{
			// Only return machines of m_machineTypeFilter
			m_machineSet.filterForMachineType(m_machineTypeFilter);
		}
		else
		{
			if(m_machineTypeFilter == 5 ||
			   m_machineTypeFilter == 2)
			{
				// no filter needed for these machine types
			}
			else
			{
				// Exclude all rows
				m_machineSet.addFilter("1 = 0");
			}
		}

		m_machineSet.open();
		try
		{
		while(!m_machineSet.isEOF())
		{
			m_ipAddress = m_machineSet.getIPAddress();
			String productVersion = m_machineSet.getProductVersion();
			// This is a plain string comparison: "5.1", "5.2" and "6.0" pass, and "5.0" does not.
			if(ZFH_VERSION_5_1.compareTo(productVersion) <= 0)
				m_localAPData.add(m_ipAddress);
			
			m_machineSet.moveNext();
		}
		}
		finally
		{
		m_machineSet.close();
		}
	}


	/**
	 * Called when the work is completed on the working thread.
	 */
	public void finished()
	{
		// This runs after doDBWork, so m_localAPData is complete before it is copied into the list
		// model.
		super.finished();
		for(int i=0;i<m_localAPData.size(); i++)
		{
			Object obj = m_localAPData.get(i);
			// Skip the loopback address and addresses already listed
			if(!(((String)obj).equals("127.0.0.1")) &&
				!m_listModel.contains(obj))
				m_listModel.addElement(obj);
		}
		if(m_displayButton != null)
			m_displayButton.setEnabled(true);
	}
}
