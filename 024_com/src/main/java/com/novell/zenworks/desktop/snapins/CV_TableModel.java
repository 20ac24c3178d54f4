/*
 * Exposes a two-dimensional String array as table rows under an array of column headers. Counts
 * fall back to 0 when either array is null, and setData swaps in new rows.
 */
package com.novell.zenworks.desktop.snapins;

import javax.swing.table.AbstractTableModel;

class CV_TableModel extends AbstractTableModel {
    private String columnNames[];
    private String rowData[][];

    public CV_TableModel(String[][] viewData, String[] columnNames) {
        this.rowData = viewData; 
        this.columnNames = columnNames;
    }
    
    public int getColumnCount() {
        if (columnNames == null) {
            return 0;
        }   
        else {
            return columnNames.length;
        }   
    }
    
    public int getRowCount() {
        if (rowData == null) {
            return 0;
        }   
        else {
            return rowData.length;
        }   
    }
    
    public Object getValueAt(int row, int col) {
        // Only the upper bounds are checked, and both arrays must be non-null here. Each row must
        // hold at least as many entries as there are column names.
        if ((row < rowData.length) && (col < columnNames.length)) {
            return rowData[row][col];
        }  
        else {
            return null;
        }  
    }

    public String getColumnName(int col) {
        if ((columnNames != null) && (col < columnNames.length)) {
            return columnNames[col];
        }
        else {
            return null;
        }    
    }

    protected void setData(String [][] viewData) {
         this.rowData = viewData;
    }
}
