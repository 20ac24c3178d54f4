package com.novell.application.zfh.admin.snapins.service;

import com.novell.application.zfh.admin.snapins.shared.SharedRes;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.ui.DBWorker;
import com.novell.application.zfh.util.AppVersion;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.recordsets.HandheldMachineSet;
import com.novell.application.zfh.util.recordsets.HandheldSet;
import com.novell.application.zfh.util.recordsets.MachineSet;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Reads proxy information from the database
 * and populates the table.  When the worker is finished,
 * this is done by passing the result data vector to the
 * <CODE>setData</CODE> method of the <CODE>ProxyTableModel</CODE>.
 */
final class ProxyWorker extends DBWorker
{
    // Special string used when data is empty
    private static final String EMPTY_ATTR_STRING = SharedRes.getString("EMPTY_ATTR_STRING");
    

    /*
     * When a device GUID is given, only machines at version 5.1 or later
     * are offered as proxies.
     */
    private static final String ZFH_VERSION_5_1 = "5.1";
    
    private ProxyTableModel m_tableModel;
    private Vector          m_localProxyData;
    private int             m_machineTypeFilter;
    /**
     * The row whose machine ID matched an assigned proxy, or null.
     */
    private ProxyItem       m_currentProxy;
    private String          m_deviceGUID;
    private JTextField      m_currentProxyField;
    private JButton         m_displayButton;
    
    /**
     * Constructs a new <code>ProxyWorker</code> object.
     *
     * @param info  <code>HostInfo</code> instance for the NDS host server
     * @param tableModel <code>ProxyTableModel</code> instance for the table
     */
    public ProxyWorker(HostInfo info, JTextField status, ProxyTableModel tableModel, JButton displayButton)
    {
        // Defaults: filter 2, no device GUID and no proxy field.
        this(info, status, tableModel, displayButton, 2, null, null);
    }
    
    /**
     * Constructs a new <code>ProxyWorker</code> object.
     *
     * @param info  <code>HostInfo</code> instance for the NDS host server
     * @param tableModel <code>ProxyTableModel</code> instance for the table
     * @param machineTypeFilter  <code>int</code> object used to determine
     *    which types of machine types will be returned from the data query
     */
    public ProxyWorker(HostInfo info, JTextField status, ProxyTableModel tableModel, JButton displayButton,
                       int machineTypeFilter, String macAddress, JTextField proxyField)
    {
        super(info, status);
        
        m_tableModel = tableModel;
        m_localProxyData = new Vector();
        
        m_machineTypeFilter = machineTypeFilter;
        m_deviceGUID = macAddress;
        m_currentProxyField = proxyField;
          
        m_displayButton =  displayButton;
        
        if (m_displayButton != null)
        {
            // Disabled when the worker is built; finished re-enables it.
            m_displayButton.setEnabled(false);
        }
    }
    
    /**
     * Implements the <CODE>doDBWork</CODE> method of the base
     * <CODE>DBWorker</CODE> class. This is where the actual
     * processing takes place.  This process gets the data of
     * all matching machines from the database.
     *
     * @param db  <CODE>NetDatabase</CODE> for the server
     * @exception SQLException
     */
    protected void doDBWork(NetDatabase db) throws SQLException
    {
        MachineSet machineSet = null;
        ProxyItem proxyItem = null;
        DateFormat df = DateFormat.getDateTimeInstance();
        // -1 is the "no match" value for both device and machine IDs.
        int selectedDeviceID = -1;
        // Up to two machine IDs assigned to the selected device. Every later match overwrites slot
        // 1, so a third assignment replaces the second.
        int[] proxyMachineIDs = { -1, -1 };
        boolean assignmentMade = false;
        
        //
        //  If a device GUID has been provided, collect all proxy IDs for any 
        //  machine associated and determine if a device already has one or more proxies assigned
        //
        
        m_localProxyData = new Vector();
        
        // Machine IDs linked to devices of type 7 other than the selected one. Duplicates are
        // harmless because only contains() is used.
        Vector assignedProxyIDs = new Vector();
        Vector assignedDevices = new Vector();
        
        if (m_deviceGUID != null)
        {
            HandheldSet hhs = new HandheldSet(db);
            hhs.open();
            
            //
            //  Collect the selected device ID and the IDs of all devices of type 7
            //
            
            while (!hhs.isEOF())
            {
                // The GUID must match exactly, including case.
                if (m_deviceGUID.compareTo(hhs.getdeviceGUID()) == 0)
                {
                    selectedDeviceID = hhs.getDeviceID();
                }
                else
                {
                    // The selected device is never added here, even if it is of type 7.
                    if (hhs.getDeviceType() == 7)
                    {
                        assignedDevices.add(new Integer(hhs.getDeviceID()));
                    }
                }
                
                hhs.moveNext();
            }
            
            hhs.close();
        }
        
        HandheldMachineSet hms = new HandheldMachineSet(db);
        
        hms.open();
        
        // Nothing is recorded unless the GUID matched a device, and assignedDevices is filled only
        // in that case.
        while (!hms.isEOF())
        {
            //
            //  Get enough to determine if the selected device has a proxy assigned;
            //  up to 2 assigned machines are remembered
            //
            if (selectedDeviceID != -1)
            {
                if (hms.getDeviceID() == selectedDeviceID)
                {
                    if (proxyMachineIDs[0] == -1)
                    {
                        proxyMachineIDs[0] = hms.getMachineID();
                    }
                    else
                    {
                        proxyMachineIDs[1] = hms.getMachineID();
                    }
                }
                //
                //  Now collect a relationship of machine IDs to proxy IDs
                //  Check the device IDs table to see if we are dealing with
                //  a proxy
                //
                else if (assignedDevices.contains(new Integer(hms.getDeviceID())))
                {
                    assignedProxyIDs.add(new Integer(hms.getMachineID()));
                }
            }
            
            hms.moveNext();
        }
        
        hms.close();
        
        //
        //  Initialize machineSet after we've performed the device GUID data collection
        //  
        //  Databases older than APP_VERSION_6500 cannot be filtered by machine type,
        //  so there every machine counts as a proxy.  For any other filter
        //  nothing is retrieved from them.
        //
        machineSet = new MachineSet(db);
                
        if (db.getVersion().isAtLeast(AppVersion.APP_VERSION_6500))
        {
            machineSet.filterForMachineType(m_machineTypeFilter);
        }
        else
        {
            //
            //  Only filters 2 and 5 return machines from older databases
            //
            if ((m_machineTypeFilter != 5) && (m_machineTypeFilter != 2))
            {
                // "1 = 0" is always false, so the query returns no rows.
                machineSet.addFilter("1 = 0");
            }
        }
        
        machineSet.open();
        
        while (!machineSet.isEOF())
        {
            proxyItem = new ProxyItem();
            proxyItem.m_proxyID = machineSet.getMachineID();
            proxyItem.m_machineName = machineSet.getMachineName();
            proxyItem.m_machineUser = machineSet.getMachineUser();
            proxyItem.m_productVersion = machineSet.getProductVersion();
            proxyItem.m_ipAddress = machineSet.getIPAddress();
            proxyItem.m_lastConnectTime = machineSet.getLastConnectTime();
            
            // A null time shows as an empty cell.
            if (proxyItem.m_lastConnectTime != null)
            {
                proxyItem.m_lastConnectString = df.format(proxyItem.m_lastConnectTime);
            }
            else
            {
                proxyItem.m_lastConnectString = "";
            }
            
            //
            //  Indicate if this proxy has a device assigned to it
            //
            proxyItem.m_hasProxyAssigned = assignedProxyIDs.contains(new Integer(machineSet.getMachineID()));
            
            //
            //  If we have a device GUID, only add this one as an option to proxy
            //  if this machine's version is 5.1 or later
            //
            if ((selectedDeviceID == -1) || isAtLeastVersion(machineSet.getProductVersion(), ZFH_VERSION_5_1))
            {
                m_localProxyData.add(proxyItem);
            }
            
            //
            //  Populate the text field that may have been passed to in with the name of
            //  the currently assigned proxy
            //
            if ((proxyMachineIDs[0] != -1) && (proxyMachineIDs[0] == machineSet.getMachineID()))
            {
                // Both slots are cleared after a match, so only the first assigned machine met in
                // machineSet order fills the field. This runs even when the version check left the
                // row out of the table.
                m_currentProxy = proxyItem;
                setProxyField(proxyItem.m_machineName);
                proxyMachineIDs[0] = -1;
                proxyMachineIDs[1] = -1;
                assignmentMade = true;
            }
            else if ((proxyMachineIDs[1] != -1) && (proxyMachineIDs[1] == machineSet.getMachineID()))
            {                
                m_currentProxy = proxyItem;
                setProxyField(proxyItem.m_machineName);
                proxyMachineIDs[0] = -1;
                proxyMachineIDs[1] = -1;
                assignmentMade = true;
            }
            
            machineSet.moveNext();
        }
        
        machineSet.close();
        
        //
        //  If an assignment was not made, put the empty-attribute string in the
        //  associated proxy field
        //
        if (!assignmentMade)
        {
            // This also covers the case where no GUID is given; without a proxy field,
            // setProxyField does nothing.
            setProxyField(EMPTY_ATTR_STRING);
        }
    }
    
    /**
     * Implements the <CODE>finished</CODE> method from the
     * <CODE>SwingWorker</CODE> class.  This is called when the
     * <CODE>construct</CODE> method has exited.  This method calls
     * the base class's <CODE>finished</CODE> method which updates
     * the status message in the GUI and then calls the
     * <CODE>setData</CODE> method of the shared
     * <CODE>ProxyTableModel</CODE> object with the processed data.
     */
    public void finished()
    {
        // The base class updates the status message first, then the rows go to the model.
        super.finished();
        
        // m_localProxyData is recreated at the start of doDBWork, so a rerun never appends to old
        // rows.
        m_tableModel.setData(m_localProxyData, m_currentProxy);
        
        if (m_displayButton != null)
        {
            m_displayButton.setEnabled(true);
        }
    }
    
    /**
     * Compares dotted version strings part by part as numbers.
     * A null version is never at least the minimum.
     */
    private static boolean isAtLeastVersion(String version, String minimum)
    {
        if (version == null)
        {
            return false;
        }
        String[] have = version.trim().split("\\.");
        String[] need = minimum.split("\\.");
        for (int i = 0; i < need.length; i++)
        {
            int h = 0;
            if (i < have.length)
            {
                String part = have[i].trim();
                for (int j = 0; j < part.length() && Character.isDigit(part.charAt(j)); j++)
                {
                    h = h * 10 + Character.digit(part.charAt(j), 10);
                }
            }
            int n = Integer.parseInt(need[i]);
            if (h != n)
            {
                return h > n;
            }
        }
        return true;
    }
    
    /**
     * Populates the proxy text field on the event dispatching thread,
     * if one exists
     */
    public void setProxyField(final String proxyName)
    {
        // Create the Runnable that will be processed on the
        // event dispatching thread.
        if (m_currentProxyField != null)
        {
            // doDBWork runs in the background, so the text is set through invokeLater on the event
            // thread.
            Runnable setup = new Runnable() {
                public void run() {
                    m_currentProxyField.setText(proxyName);
                }
            };
            
            // Use invokeLater to enqueue the runnable on the
            // event dispatching thread.
            SwingUtilities.invokeLater(setup);
        }
    }
    
}
