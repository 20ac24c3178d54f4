/*
 * A DefaultTableModel with every cell read-only, so the email servers it holds change only through
 * code such as addRow, never through table editing.
 */
package com.novell.admin.bm.common.snapins.alert;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
* <B>ECEmailServersTableModel</B> is a table model used in
* EmailServers Dialog.
*
*/

public class ECEmailServersTableModel extends DefaultTableModel {
    
    public ECEmailServersTableModel() {
    }
    
    
    /**
     * Takes the column identifiers and the number of initially empty rows.
     */
    public ECEmailServersTableModel(Object[] cols_, int rowNo_) {
        super(cols_,rowNo_);
    }
    
    
    public void addRow(Vector newRow_) {
        super.addRow(newRow_);
    }
    
    
    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
