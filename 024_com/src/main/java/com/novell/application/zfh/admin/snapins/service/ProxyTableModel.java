package com.novell.application.zfh.admin.snapins.service;

import com.novell.application.zfh.ui.SortableTableModel;
import com.novell.application.zfh.util.HostInfo;

import java.awt.FontMetrics;
import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table of ProxyItem rows with four fixed columns. Sorting goes through compareItems.
 */
final public class ProxyTableModel extends SortableTableModel
{
    /**
     * Column index constants for the table
     */
    private static final int COLUMN_INDEX_MACHINE_NAME     = 0;
    private static final int COLUMN_INDEX_PRODUCT_VERSION  = 1;
    private static final int COLUMN_INDEX_IP_ADDRESS       = 2;
    private static final int COLUMN_INDEX_LAST_CONNECT     = 3;
    
    // Sample data used to determine the size of the table columns
    private static final String SAMPLE_OBJECT_STRING          = "XXXXXXXXXX";
    /**
     * Wide digits give a generous column width; the IP sample is the longest dotted IPv4 form, 15
     * characters.
     */
    private static final String SAMPLE_PRODUCT_VERSION_STRING = "8.8.8.8888";
    private static final String SAMPLE_IP_ADDRESS_STRING      = "888.888.888.888";
    
    /**
     * Cache of column names
     */
    private String[] m_columnNames = new String[4];
    /**
     * Passed to every ProxyWorker this model starts.
     */
    private int      m_machineTypeFilter;
    private JButton  m_displayButton;
    
// Constructor

    public ProxyTableModel()
    {
        // Filter 2, the same default that ProxyWorker uses.
        this(2);
    }
    
    /**
     * Constructs a new <code>ProxyTableModel</code> object.
     */
    public ProxyTableModel(int machineTypeFilter)
    {
        super();
        
        m_columnNames[COLUMN_INDEX_MACHINE_NAME]     = service.getString("COLUMN_MACHINE_NAME");
        m_columnNames[COLUMN_INDEX_PRODUCT_VERSION]  = service.getString("COLUMN_PRODUCT_VERSION");
        m_columnNames[COLUMN_INDEX_IP_ADDRESS]       = service.getString("COLUMN_IP_ADDRESS");
        m_columnNames[COLUMN_INDEX_LAST_CONNECT]     = service.getString("COLUMN_LAST_CONNECT");
        
        m_machineTypeFilter = machineTypeFilter;
    }
    
   /**
     * Implementation of <code>AbstractTableModel</code> method
     * returns the number of columns in this <code>TableModel</code>.
     *
     * @return the number of columns in this <code>TableModel</code>
     */
    public int getColumnCount()
    {
        return m_columnNames.length;
    }

    /**
     * Implementation of <code>AbstractTableModel</code> method
     * returns the column name at the specified column index.
     *
     * @param i the index of the column to look up
     * @return the column name at the specified column index
     */
    public String getColumnName(int i)
    {
        return m_columnNames[i];
    }
    
    /**
     * Implementation of <code>AbstractTableModel</code> method
     * returns the value that should be found in the specified column
     * and row in the table.
     *
     * @param rowIndex the row index
     * @param columnIndex the column index
     * @return the value that should be found in the specified column
     *         and row in the table
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // A column outside 0..3 yields an empty string. A null field in the item is returned as
        // null.
        String returnValue = "";
        ProxyItem proxyItem = getRowObject(rowIndex);
        
        switch (columnIndex)
        {
            case COLUMN_INDEX_MACHINE_NAME:
                returnValue = proxyItem.m_machineName;
                break;

            case COLUMN_INDEX_PRODUCT_VERSION:
                returnValue = proxyItem.m_productVersion;
                break;
                
            case COLUMN_INDEX_IP_ADDRESS:
                returnValue = proxyItem.m_ipAddress;
                break;
                
            case COLUMN_INDEX_LAST_CONNECT:
                returnValue = proxyItem.m_lastConnectString;
                break;
        }
        
        return returnValue;
    }
    
    /**
     * Gets the row object for a row
     * 
     * @param rowIndex row index
     * @return the object stored for that row
     */
    public ProxyItem getRowObject(int rowIndex)
    {
        return (ProxyItem)m_tableData[rowIndex];
    }
    
    public void setData(Vector proxies, ProxyItem currentProxy)
    {
        // The whole row array is replaced, then sorted. An empty vector gives an empty table.
        m_tableData = new ProxyItem[proxies.size()];
        
        proxies.copyInto(m_tableData);
        
        sort();
    }
    
    /**
     * Set the button to be displayed
     * 
     * @param b  Button object
     */
    public void setDisplayButton(JButton b)
    {
        m_displayButton = b;
    }
    
    /**
     * Read proxy data from the database in the background
     * 
     * @param hostInfo  Host information for the database
     * @param resultField  <code>JTextField</code> to store any return messages
     */
    public void readData(HostInfo hostInfo, JTextField resultField)
    {
        readData(hostInfo, resultField, null, null);
    }
    
    /**
     * Read proxy data from the database in the background
     * 
     * @param hostInfo  Host information for the database
     * @param resultField  <code>JTextField</code> to store any return messages
     * @param macAddress  Device GUID. It could be <code>null</code>.
     * @param proxyField  <code>JTextField</code> to store the currently
     *    associated proxy machine name. It could be <code>null</code>.
     */
    public void readData(HostInfo hostInfo, JTextField resultField, String macAddress, JTextField proxyField)
    {
        // Each call starts a new worker. The display button stays disabled until that worker
        // finishes.
        new ProxyWorker(hostInfo, resultField, this, m_displayButton, m_machineTypeFilter, macAddress, proxyField).start();
    }
    
    /**
     * Set up the table column sizes
     * 
     * @param table  <code>JTable</code> for which to setup the column sizes
     * 
     * @return the total width of the table
     */
    public int setupColumnSizes(JTable table)
    {
        int tableWidth = 0;
        TableColumn column  = null;
        TableColumnModel colModel = table.getColumnModel();
        FontMetrics fm = table.getFontMetrics(table.getFont());
        // Half of this, 4 pixels, is added to every measured width.
        int buffer = 8;
        int columnWidth = 0;
        
        // Sample widths
        int sampleMachineNameWidth = fm.stringWidth(SAMPLE_OBJECT_STRING) + buffer / 2;
        int sampleProductVersionWidth = fm.stringWidth(SAMPLE_PRODUCT_VERSION_STRING) + buffer / 2;
        int sampleIPAddressWidth = fm.stringWidth(SAMPLE_IP_ADDRESS_STRING) + buffer / 2;
        
        // Month index 11 is the last month. Two-digit day, hour, minute and second values make the
        // formatted string about as long as this default-locale format gets.
        GregorianCalendar sampleCal = new GregorianCalendar(2000, 11, 31, 23, 59, 59);
        int sampleLastConnectWidth = buffer / 2;
        // The extra "O" adds one wide character of slack.
        sampleLastConnectWidth += fm.stringWidth(DateFormat.getDateTimeInstance().format(sampleCal.getTime()) + "O");
        
        // Column 0
        column = colModel.getColumn(COLUMN_INDEX_MACHINE_NAME);
        // Each column is as wide as the larger of its sample and its header.
        columnWidth = Math.max(sampleMachineNameWidth,
                   fm.stringWidth(getColumnName(COLUMN_INDEX_MACHINE_NAME)) + buffer / 2);
        column.setPreferredWidth(columnWidth);
        column.setResizable(true);
        tableWidth += columnWidth;
        
        // Column 1
        column = colModel.getColumn(COLUMN_INDEX_PRODUCT_VERSION);
        columnWidth = Math.max(sampleProductVersionWidth,
                fm.stringWidth(getColumnName(COLUMN_INDEX_PRODUCT_VERSION)) + buffer / 2);
        column.setPreferredWidth(columnWidth);
        column.setResizable(true);
        tableWidth += columnWidth;
        
        // Column 2
        column = colModel.getColumn(COLUMN_INDEX_IP_ADDRESS);
        columnWidth = Math.max(sampleIPAddressWidth,
                fm.stringWidth(getColumnName(COLUMN_INDEX_IP_ADDRESS)) + buffer / 2);
        column.setPreferredWidth(columnWidth);
        column.setResizable(true);
        tableWidth += columnWidth;
 
        // Column 3
        column = colModel.getColumn(COLUMN_INDEX_LAST_CONNECT);
        columnWidth = Math.max(sampleLastConnectWidth,
                fm.stringWidth(getColumnName(COLUMN_INDEX_LAST_CONNECT)) + buffer / 2);
        column.setPreferredWidth(columnWidth);
        // The date column is fixed: its maximum width equals its preferred width, and it cannot be
        // resized.
        column.setMaxWidth(columnWidth);
        column.setResizable(false);
        tableWidth += columnWidth;

        // Sum of the four preferred widths.
        return tableWidth;
    }
    
    /**
     * Implements the <CODE>compareItems</CODE> method from the base class
     * <CODE>SortableTableModel</CODE>.
     * 
     * @param item1   First object to compare.
     * @param item2   Second object to compare.
     * @param column  Identifies the column to be sorted.
     * 
     * @return A negative integer, zero, or a positive integer as the first
     *         argument respectively less than, equal to, or greater than the
     *         second.
     */
    protected int compareItems (Object item1, Object item2, int column)
    {
        int result = 0;
        ProxyItem pItem1 = (ProxyItem)item1;
        ProxyItem pItem2 = (ProxyItem)item2;
        
        // An unknown column compares as equal, 0.
        switch (column)
        {
            case COLUMN_INDEX_MACHINE_NAME:
                result = compareStrings(pItem1.m_machineName, pItem2.m_machineName);
                break;
                
            case COLUMN_INDEX_PRODUCT_VERSION:
                result = compareStrings(pItem1.m_productVersion, pItem2.m_productVersion);
                break;
                
            case COLUMN_INDEX_IP_ADDRESS:
                result = compareStrings(pItem1.m_ipAddress, pItem2.m_ipAddress);
                break;
                
            case COLUMN_INDEX_LAST_CONNECT:
                // Sorts on the Date rather than the formatted string, so the order is
                // chronological and not alphabetical.
                result = compareDates(pItem1.m_lastConnectTime, pItem2.m_lastConnectTime);
                break;
        }
        
        return result;
    }
    
}
