/*
 * A three-column sortable table model whose rows are StatusItem objects: an object label with an
 * icon, a status string and a timestamp string. Subclasses supply the column names, the longest
 * status text and the code that loads rows. readData records the host and service, then hands off
 * to readStatusData. The loaded rows come back through setData, which replaces the row array and
 * sorts it again. The server row shows a blank status and timestamp, and it sorts ahead of the
 * other rows on the object column.
 */
package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zfh.ui.SortableTableModel;
import com.novell.application.zfh.util.HostInfo;

import java.awt.FontMetrics;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

abstract class AbstractStatusTableModel extends SortableTableModel
{       
    final public static int COLUMN_INDEX_OBJECT = 0;
    final public static int COLUMN_INDEX_STATUS = 1;
    final public static int COLUMN_INDEX_TIMESTAMP = 2;

    /**
     * Protected so that subclass setColumnNames can read it. It must be assigned before
     * setColumnNames runs in the constructor.
     */
    protected int m_objectType;
    private ObjectEntry m_rootOE;
    private HostInfo m_hostInfo;
    private String m_serviceDN;
    private int m_objectID;
    /**
     * The length of this array, which is 3, fixes getColumnCount. The indexes match the
     * COLUMN_INDEX constants.
     */
    private String[] m_columnNames;
    private Class[] m_columnClasses;
    
    /**
     * Set through setDisplayButton and passed to the loading worker by subclasses. It may be null,
     * and the worker checks for that.
     */
    protected JButton m_displayButton;
    
    /*----------------------------------------------------------------------
    TableModel methods
  ----------------------------------------------------------------------*/    
    
    public AbstractStatusTableModel(final int objectType)
    {
        super();
        
        m_objectType = objectType;
        
        m_rootOE = null;
        m_hostInfo = null;
        // -1 marks that no object has been loaded yet. setData replaces it.
        m_objectID = -1;
        
        
        m_columnNames = new String[3];
        // This runs inside the superclass constructor chain, so subclass fields are not yet
        // initialized. Only m_objectType, assigned just above, is ready for the subclass to read.
        setColumnNames(m_columnNames);
        
        m_columnClasses = new Class[3];
        // Column 0 holds the JLabel values that getValueAt builds. Columns 1 and 2 hold plain
        // strings.
        m_columnClasses[0] = javax.swing.JLabel.class;
        m_columnClasses[1] = String.class;
        m_columnClasses[2] = String.class;
    }
    
    public void setDisplayButton(final JButton displayButton)
    {
        m_displayButton = displayButton;
    }

    public int getColumnCount()
    {
        return m_columnNames.length;
    }
    
    public Class getColumnClass(final int columnIndex)
    {
        return m_columnClasses[columnIndex];
    }
    
    public String getColumnName(final int columnIndex)
    {
        return m_columnNames[columnIndex];
    }
    
    public Object getValueAt(final int rowIndex, final int columnIndex)
    {
        // The cast in getRowObject assumes every row is a StatusItem. An out-of-range rowIndex
        // throws an exception.
        final StatusItem data = getRowObject(rowIndex);
        Object retVal;
        
        retVal = null;
        
        switch (columnIndex)
        {
        case COLUMN_INDEX_OBJECT:
            // The label is built once and cached on the item. Later changes to m_displayName or
            // m_icon do not show until m_label is set back to null.
            if (data.m_label == null)
            {
                data.m_label = new JLabel(data.m_displayName, data.m_icon, SwingConstants.LEFT);
            }
            retVal = data.m_label;
            break;
        case COLUMN_INDEX_STATUS:
            // hide status for the server row
            if (data.isServerItem()) retVal = "";
            else retVal = data.m_stateString;
            break;
        case COLUMN_INDEX_TIMESTAMP:
            // hide timestamp for the server row
            if (data.isServerItem()) retVal = "";
            else if (data.m_timeStampString != null) {
                retVal = data.m_timeStampString;
            }
            else {
                retVal = "";
            }
            break;
        default:
            retVal = "";
        }

        return retVal;
    }
        
    public StatusItem getRowObject(final int index)
    {
        // m_tableData comes from the superclass. Here it holds the array that setData stored.
        return (StatusItem)m_tableData[index];
    }

    public ObjectEntry getRootOE()
    {
        return m_rootOE;
    }
    
    public void setRootOE(final ObjectEntry value)
    {
        m_rootOE = value;
    }
    
    public HostInfo getHostInfo()
    {
        return m_hostInfo;
    }
    
    public int getObjectID()
    {
        return m_objectID;
    }

    public void setData(final int objectID, final ArrayList data)
    {
        m_objectID = objectID;
        // toArray copies the list's elements into a new array, so later changes to the list do not
        // reach the table.
        m_tableData = data.toArray();
        // Sorts the new rows with compareItems. This runs every time the data is replaced.
        sort();
    }
    
    public void setupColumnSizes(final JTable table)
    {
        final TableColumnModel columnModel = table.getColumnModel();
        final FontMetrics fontMetrics = table.getFontMetrics(table.getFont());
        
        TableColumn      column;
        int              maxWidth;
        int              minWidth;
        
        column = columnModel.getColumn(COLUMN_INDEX_STATUS);
        // 4 pixels of padding plus the pixel width of the longest status text. The header width is
        // the lower bound, and the larger of the two sets both the preferred and the maximum
        // width, so the column has a fixed size.
        maxWidth = 4 + fontMetrics.stringWidth(getLongestStatusString());
        minWidth = 4 + fontMetrics.stringWidth(this.getColumnName(COLUMN_INDEX_STATUS));
        column.setPreferredWidth(Math.max(maxWidth, minWidth));
        column.setMaxWidth(Math.max(maxWidth, minWidth));
        column.setResizable(false);
        
        // The sample date is formatted with the default locale's date-time format, so the column
        // width follows the locale. The extra "O" adds one wide character of slack.
        final GregorianCalendar cal = new GregorianCalendar(2000, Calendar.DECEMBER, 31, 23, 59, 59);
        column = columnModel.getColumn(COLUMN_INDEX_TIMESTAMP);
        maxWidth = 4 + fontMetrics.stringWidth(DateFormat.getDateTimeInstance().format(cal.getTime()) + "O");
        minWidth = 4 + fontMetrics.stringWidth(this.getColumnName(COLUMN_INDEX_TIMESTAMP));
        column.setPreferredWidth(Math.max(maxWidth, minWidth));
        column.setMaxWidth(Math.max(maxWidth, minWidth));
        column.setResizable(false);
    }
    
    /*----------------------------------------------------------------------
    Data methods
  ----------------------------------------------------------------------*/
    
    public void readData(final HostInfo hostInfo, final String serviceDN,
                         final String rootGUID, final JTextField tf,
                         final JComboBox cb)
    {
        // The host is stored before loading starts, and getHostInfo returns it later.
        m_hostInfo = hostInfo;
        m_serviceDN = serviceDN;
        readStatusData(hostInfo, serviceDN, rootGUID, tf, cb);
    }

    /*----------------------------------------------------------------------
    Sorting methods
  ----------------------------------------------------------------------*/
    
    protected int compareItems(final Object obj1, final Object obj2, final int colIndex)
    {
        // Both casts assume StatusItem rows, as in getRowObject.
        final StatusItem item1 = (StatusItem)obj1;
        final StatusItem item2 = (StatusItem)obj2;
        int retVal;
        
        retVal = 0;
        
        switch (colIndex)
        {
        case COLUMN_INDEX_OBJECT:
            // make sure the server row is always at top
            if (item1.isServerItem()) retVal = -1;
            else if (item2.isServerItem()) retVal = 1;
            else retVal = compareStrings(item1.m_displayName, item2.m_displayName);
            break;
        case COLUMN_INDEX_STATUS:
            // Compares the displayed state strings, not the numeric state values.
            retVal = compareStrings(item1.m_stateString, item2.m_stateString);
            break;
        case COLUMN_INDEX_TIMESTAMP:
            // Compares the raw timestamps rather than their formatted strings, so the order does
            // not depend on the locale's format.
            retVal = compareDates(item1.m_timeStamp, item2.m_timeStamp);
            break;
        }

        return retVal;
    }
    
    /*----------------------------------------------------------------------
    Abstract methods
  ----------------------------------------------------------------------*/
    
    protected abstract void setColumnNames(final String[] columnNames);
    
    /**
     * Implementations start the loading of rows, and the results must reach setData.
     * AppStatusTableModel does this through a background worker.
     */
    protected abstract void readStatusData(final HostInfo hostInfo, final String serviceDN,
                                           final String rootGUID, final JTextField tf,
                                           final JComboBox cb);

    /**
     * Used only by setupColumnSizes to size the status column.
     */
    protected abstract String getLongestStatusString();
}
