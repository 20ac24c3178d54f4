package com.novell.admin.bm.common.snapins.alert;

import javax.swing.table.DefaultTableModel;

/**
 * Table model of the alert conditions list: a check box column and the
 * condition's name. Each column reports the class of its first value, so the
 * check box column shows as check boxes.
 */
public class AlertConditionsTableModel extends DefaultTableModel {

    public AlertConditionsTableModel(Object[][] data_, Object[] columnNames_) {
        super(data_, columnNames_);
    }

    public Class getColumnClass(int column_) {
        if (getRowCount() == 0 || getValueAt(0, column_) == null) {
            return Object.class;
        }
        return getValueAt(0, column_).getClass();
    }
}
