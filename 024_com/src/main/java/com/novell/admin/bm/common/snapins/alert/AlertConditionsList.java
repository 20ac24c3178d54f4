/*
 * Shows 11 alert conditions as table rows, with a Boolean check box in column 0 and a label in
 * column 1. A row counts as chosen by its column-0 value, not by the table's row selection:
 * getSelectedRows reads those values, and setSelectedIndex or setSelectedIndices tick them. The
 * _enabled flag, kept by the setEnabled override, controls whether the check boxes can be edited
 * and greys out the renderers.
 */
package com.novell.admin.bm.common.snapins.alert;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
* <B>AlertConditionsList</B> is a table listing the alert conditions, each
* with a check box marking whether it is selected.
*/

public class AlertConditionsList extends JTable {
    
    private ResourceBundle _labels = ResourceBundle.getBundle("com.novell.admin.bm.resources.AlertResourceBundle");
    private boolean _enabled = false;
    
    /**
     * Row i stands for position i of the boolean masks that AlertConditionDialog reads and writes.
     */
    Object[][] _data = { {new Boolean(false),_labels.getString("AC_DISK_SPACE_SHORTAGE")},
    {new Boolean(false),_labels.getString("AC_MEMORY_SHORTAGE")},
    {new Boolean(false),_labels.getString("AC_LOADING_NCM")},
    {new Boolean(false),_labels.getString("AC_ECB_SHORTAGE")},
    {new Boolean(false),_labels.getString("AC_LICENSE_ERROR")},
    {new Boolean(false),_labels.getString("AC_OVERSIZED_PING_PACKET")},
    {new Boolean(false),_labels.getString("AC_SYN_PACKET_FLOODING")},
    {new Boolean(false),_labels.getString("AC_OVERSIZED_UDP_PACKET")},
    {new Boolean(false),_labels.getString("AC_ICP_PARENT_DOWN")},
    {new Boolean(false),_labels.getString("AC_SOCKS_SERVER_DOWN")},
    {new Boolean(false),_labels.getString("AC_POP3_OR_SMTP_SERVER_DOWN")}
    };
    
    
    /**
     * Both column names are empty, and initTable hides the header anyway.
     */
    String[] columnName = {"",""};
    
    
    AlertConditionsTableModel model_ =
            new AlertConditionsTableModel(_data,columnName);
            
    ListSelectionModel _selectionModel = null;
    TableColumn _column = null;
    DefaultTableColumnModel _colModel = null;
    
    int[] _selectedColumns = new int[11];
    
    /**
     * Replaced with a new Vector on each getSelectedRows call.
     */
    Vector _rowBuf = new Vector();
    
    
    public AlertConditionsList() {
        initTable();
    }
    
    
    /**
    * Returns a boolean value indicating the enable state of the AC List
    */
    public boolean getEnabled() {
        return _enabled;
    }
    
    
    /**
     * Overrides JTable's row selection with the ticked rows, returned in ascending order; ticking
     * rows 1 and 4 gives {1, 4}, and ticking none gives an empty array. The loop always covers
     * exactly 11 rows.
     */
    public int[] getSelectedRows() {
        boolean selected_ = false;
        int rowsSelected_[] = null;
        _rowBuf = new Vector();
        
        for (int index_ = 0; index_ < 11; index_++) {
            selected_ = ((Boolean)getValueAt(index_,0)).booleanValue();
            
            if (selected_) {
                _rowBuf.addElement(new Integer(index_));
            }
        }
        
        rowsSelected_ = new int[_rowBuf.size()];
        
        for (int index_ = 0; index_ < _rowBuf.size();index_++) {
            rowsSelected_[index_] = ((Integer)_rowBuf.elementAt(index_)).intValue();
        }
        
        return rowsSelected_;
    }
    
    
    /**
     * Column 0 is capped at 5 pixels wide, so the label column takes the rest of the width.
     */
    public void initTable() {
        setModel(model_);
        setShowGrid(false);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        
        _column = getColumnModel().getColumn(0);
        _column.setMaxWidth(5);
        sizeColumnsToFit(JTable.AUTO_RESIZE_LAST_COLUMN);
        getTableHeader().setVisible(false);
        _colModel = (DefaultTableColumnModel)getColumnModel();
    }
    
    
    /**
    * Only the check box column is editable, and only while the list is enabled
    */
    public boolean isCellEditable(int row,int col){
        // Editable only when the list is enabled and only in column 0; the label column never
        // accepts edits.
        boolean flag_ = true;
        
        if (_enabled == true) {
        
            if (col == 0) {
                flag_ = true;
            } else {
                flag_ = false;
            }
            
        } else {
            flag_ = false;
        }
        
        return flag_;
    }
    
    
    /**
    * Method for enabling the Alert Conditions List
    */
    public void setEnabled(boolean enabled_) {
        // Recorded first so that isCellEditable follows the new state.
        _enabled = enabled_;
        int count_ = 0;
        
        if (enabled_) {
            // The casts require the column-0 renderer to be a JCheckBox and the column-1 renderer
            // a JLabel; JTable shares one renderer per column class, so each pass of the loop
            // changes the same objects.
            for (count_ = 0; count_ < getRowCount(); count_++) {
                
                ((JCheckBox)getCellRenderer(count_,0)).setEnabled(true);
                ((JLabel)getCellRenderer(count_,1)).setEnabled(true);
            }
            
        } else {
            for (count_ =0; count_ < getRowCount();count_++) {
                
                ((JCheckBox)getCellRenderer(count_,0)).setEnabled(false);
                ((JLabel)getCellRenderer(count_,1)).setEnabled(false);
                // Clears only the row highlight; ticked check boxes keep their values while the
                // list is disabled.
                clearSelection();
            }
        }
        // Passes the state on to JTable as well, so the component itself is enabled or disabled.
        super.setEnabled(enabled_);
    }
    
    
    /**
     * Only ever sets true; nothing in this class unticks a row.
     */
    public void setSelectedIndex(int rowNo_) {
        setValueAt(new Boolean(true),rowNo_,0);
        model_.fireTableDataChanged();
    }
    
    
    /**
     * Ticks each row in indices_ and then fires one data-changed event so that the table repaints.
     */
    public void setSelectedIndices(int[] indices_) {
    
        try {
            int rowNo_ = 0;
            
            for (int index_ = 0; index_ <indices_.length; index_++) {
                rowNo_ = indices_[index_];
                setValueAt(new Boolean(true),rowNo_,0);
            }
            model_.fireTableDataChanged();
        } catch (Exception e) {
        
            // An exception, such as one from a row outside the table, is printed and swallowed;
            // rows ticked before it stay ticked and no change event is fired.
            e.printStackTrace();
        }
        
    }
}
