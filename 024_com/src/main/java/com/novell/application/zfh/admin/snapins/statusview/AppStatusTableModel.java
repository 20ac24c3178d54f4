/*
 * Application version of the status table model: it names the columns, starts an AppStatusWorker
 * to load rows, and picks the longest application status text for sizing the status column.
 */
package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.application.zfh.admin.snapins.shared.AppStatusUtil;
import com.novell.application.zfh.util.HostInfo;

import javax.swing.JComboBox;
import javax.swing.JTextField;

class AppStatusTableModel extends AbstractStatusTableModel
{       
    /*----------------------------------------------------------------------
    TableModel methods
  ----------------------------------------------------------------------*/    
    
    public AppStatusTableModel(final int objectType)
    {
        super(objectType);
    }
    
    /*----------------------------------------------------------------------
    Abstract methods
  ----------------------------------------------------------------------*/
    
    protected void setColumnNames(final String[] columnNames)
    {
        // Called from the superclass constructor once m_objectType is set. Type 3 labels the first
        // column by handheld, and every other type by application.
        columnNames[0] = statusview.getString((m_objectType == 3)? "COLUMN_HANDHELD" : "COLUMN_APPLICATION");
        columnNames[1] = statusview.getString("COLUMN_STATUS");
        columnNames[2] = statusview.getString("COLUMN_INSTALLED_TIME");
    }
    
    protected void readStatusData(final HostInfo hostInfo, final String serviceDN,
                                  final String objectGuid, final JTextField tf,
                                  final JComboBox filter)
    {
        // A new worker is made for each read. The GUID and filter must be set before start, since
        // the worker's setup reads them.
        final AppStatusWorker worker = new AppStatusWorker(hostInfo, serviceDN, tf, this, m_displayButton);
        worker.showStatusForObject(objectGuid);
        worker.setFilterList(filter);
        worker.start();
    }

    /**
     * Returns the longest text produced by AppStatusUtil.makeString for codes 0 to 8 and 127,
     * measured in characters rather than pixels. On a tie the earlier code's text is kept.
     */
    protected String getLongestStatusString()
    {
        String currentStatus;
        int currentLen;
        
        String retVal = AppStatusUtil.makeString((byte) 0);
        int maxLen = retVal.length();
        
        currentStatus = AppStatusUtil.makeString((byte) 1);
        currentLen = currentStatus.length();
        if (currentLen > maxLen)
        {
            retVal = currentStatus;
            maxLen = currentLen;
        }
        
        currentStatus = AppStatusUtil.makeString((byte) 2);
        currentLen = currentStatus.length();
        if (currentLen > maxLen)
        {
            retVal = currentStatus;
            maxLen = currentLen;
        }
        
        currentStatus = AppStatusUtil.makeString((byte) 3);
        currentLen = currentStatus.length();
        if (currentLen > maxLen)
        {
            retVal = currentStatus;
            maxLen = currentLen;
        }
        
        currentStatus = AppStatusUtil.makeString((byte) 4);
        currentLen = currentStatus.length();
        if (currentLen > maxLen)
        {
            retVal = currentStatus;
            maxLen = currentLen;
        }
        
        currentStatus = AppStatusUtil.makeString((byte) 5);
        currentLen = currentStatus.length();
        if (currentLen > maxLen)
        {
            retVal = currentStatus;
            maxLen = currentLen;
        }
        
        currentStatus = AppStatusUtil.makeString((byte) 6);
        currentLen = currentStatus.length();
        if (currentLen > maxLen)
        {
            retVal = currentStatus;
            maxLen = currentLen;
        }
        
        currentStatus = AppStatusUtil.makeString((byte) 7);
        currentLen = currentStatus.length();
        if (currentLen > maxLen)
        {
            retVal = currentStatus;
            maxLen = currentLen;
        }
        
        currentStatus = AppStatusUtil.makeString((byte) 8);
        currentLen = currentStatus.length();
        if (currentLen > maxLen)
        {
            retVal = currentStatus;
            maxLen = currentLen;
        }
        
        // The last candidate does not update maxLen, because no comparison follows it.
        currentStatus = AppStatusUtil.makeString((byte) 127);
        currentLen = currentStatus.length();
        if (currentLen > maxLen)
        {
            retVal = currentStatus;
        }
        
        return retVal;
    }
}
