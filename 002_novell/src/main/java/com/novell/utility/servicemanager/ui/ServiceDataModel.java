/*
 * Adapts an array of ServiceData fetched from a ServiceManager to a Swing table with six fixed
 * columns. setServiceManager replaces the manager and reloads the array; refresh reloads it from
 * the current manager; getDescriptor hands one row's ServiceData to the frame. Those methods and
 * the row reads are synchronized on the model, so the array cannot be swapped in the middle of a
 * read. With no manager the array is null and the table shows zero rows.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.utility.servicemanager.ServiceData;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;

import javax.swing.table.AbstractTableModel;

public class ServiceDataModel extends AbstractTableModel 
{
    private ServiceManager  serviceManager = null;
    /**
     * Replaced wholesale on each reload and never edited in place; null means no list, which reads
     * as zero rows.
     */
    private ServiceData[]   serviceDataArray = null;
    
    private static final String NAME_TITLE          = "Service";
    private static final String STATUS_TITLE        = "Status";
    private static final String SERVICETYPE_TITLE   = "Service Type";
    private static final String LOADTYPE_TITLE      = "Load Type";
    private static final String CLASSNAME_TITLE     = "Class Name";
    private static final String PARAM_TITLE         = "Parameters";
    private static final String INVALID_TEXT         = "Invalid Column";
    private static final int NUMBER_COLUMNS         = 6;
    
    /**
     * getValueAt and getColumnName map these indexes to fields and titles, so they must run 0 to
     * NUMBER_COLUMNS-1.
     */
    public static final int NAME_COLUMN             = 0;
    public static final int STATUS_COLUMN           = 1;
    public static final int SERVICETYPE_COLUMN      = 2;
    public static final int LOADTYPE_COLUMN         = 3;
    public static final int CLASSNAME_COLUMN        = 4;
    public static final int PARAMS_COLUMN           = 5;

    public ServiceDataModel()
    {
        if( serviceManager != null)
        {
            try {
                serviceDataArray = serviceManager.getServiceList();
            }
            catch( ServiceManagerException se) {
            }
        }
    }

    // Override superclass method
    public int getColumnCount()
    {
        return NUMBER_COLUMNS;
    }

    // Override superclass method
    public synchronized int getRowCount()
    {
        return (serviceDataArray == null ) ? 0 : serviceDataArray.length;
    }

    // Override superclass method
    public synchronized Object getValueAt(int row, int column)
    {
        if( serviceDataArray == null)
            return "";
        
        // A row at or past the end reads as an empty string instead of indexing out of the array.
        if( row >= getRowCount())
            return "";
            
        ServiceData serviceData = serviceDataArray[ row];
        if( column == NAME_COLUMN)
            return serviceData.serviceName;
        else if( column == STATUS_COLUMN)
            return ServiceDescriptor.getStateText( serviceData.state);
        else if( column == SERVICETYPE_COLUMN)
            return ServiceDescriptor.getServiceTypeText( serviceData.serviceType);
        else if( column == LOADTYPE_COLUMN)
            return ServiceDescriptor.getServiceLoadTypeText( serviceData.loadType);
        else if( column == CLASSNAME_COLUMN)
            return serviceData.className;
        else if( column == PARAMS_COLUMN)
        {
            // Each parameter is followed by a space, so {"-a", "b"} shows as "-a b ".
            StringBuffer buffer = new StringBuffer();
            for( int i = 0; i < serviceData.params.length; i++)
            {
                buffer.append( serviceData.params[ i]);
                buffer.append( " ");
            }
            return buffer.toString();
        }
        // Any column outside 0 to 5 shows this text instead of throwing.
        return INVALID_TEXT;
    }
    
  
    public String getColumnName(int column)
    {
        if( column == NAME_COLUMN)
            return NAME_TITLE;
        else if( column == STATUS_COLUMN)
            return STATUS_TITLE;
        else if( column == SERVICETYPE_COLUMN)
            return SERVICETYPE_TITLE;
        else if( column == LOADTYPE_COLUMN)
            return LOADTYPE_TITLE;
        else if( column == CLASSNAME_COLUMN)
            return CLASSNAME_TITLE;
        else if( column == PARAMS_COLUMN)
            return PARAM_TITLE;
        return INVALID_TEXT;
    }
    
    public Class   getColumnClass( int column)
    {
        // Row 0 decides the class; with no list, getValueAt returns "", so every column reports
        // String.
        return getValueAt( 0, column).getClass();
    }
    
    synchronized ServiceData  getDescriptor( int index)
    {
        if( serviceDataArray == null)
            return null;
            
        // The frame passes getSelectedRow straight in, so -1 (no selection) must map to null.
        if( index == -1 || index >= getRowCount())
            return null;
        
        return serviceDataArray[ index];
    }
    
    synchronized void refresh()
        throws ServiceManagerException
    {
        // The row count is taken before the reload so it can be compared with the new one. For
        // example, 5 rows before and 5 after fires rows 0 to 4 as updated; 5 before and 6 after
        // fires a full data change.
        int rowCount = getRowCount();
        if( serviceManager != null)
        {
            serviceDataArray = serviceManager.getServiceList();
        }
        else
        {
            serviceDataArray = null;
        }
        // A list of the same length keeps the table's selection; one that grew or shrank is shown anew.
        if( rowCount > 0 && rowCount == getRowCount())
            fireTableRowsUpdated( 0, rowCount - 1);
        else
            fireTableDataChanged();
    }
    
    public synchronized void setServiceManager( ServiceManager value)
        throws ServiceManagerException
    {
        serviceManager = value;
        if( serviceManager != null)
            serviceDataArray = serviceManager.getServiceList();
        else
            serviceDataArray = null;
        // A full data-changed event is fired every time, because a new manager can bring an
        // entirely different list.
        fireTableDataChanged();
    }
    
    public synchronized ServiceManager getServiceManager()
    {
        return serviceManager;
    }
}
