/*
 * Read-only Swing table model over the row array built by AuditTable, with every cell shown as a
 * String and column headers taken from the resource bundle in the same order as the row columns.
 */
package com.novell.zenworks.desktop.remoteaudit;

import java.util.ResourceBundle;

import javax.swing.table.AbstractTableModel;

public class AuditTableModel extends AbstractTableModel {
    
    private String[] columnNames;
    private int rowCount;
    private int colCount=6;
    private final static int MAX_COL = 6;
    private String[][] data;
    ResourceBundle bundle;
    public AuditTableModel(String[][] data){
        try{
           // If a lookup or reading the data length fails, the exception is only logged, leaving
           // rowCount at 0 and columnNames or data possibly null.
           bundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.remoteaudit.WorkstationAuditSnapinBundle");
           columnNames = new String[] {bundle.getString("StartTime"),bundle.getString("Duration"),bundle.getString("ConsoleMachine"),bundle.getString("ConsoleUser"),bundle.getString("Operation"),bundle.getString("OperationStatus")};
           this.data = data;
           rowCount = this.data.length;
           colCount = MAX_COL;
        }catch(Exception e){
           System.out.println("Error in Tablemodel");
        }     
    }
    
    public Class getColumnClass(int columnIndex){
        return String.class;
    }
    
    public boolean isCellEditable(int row, int col){
        return false;
    }
    
    public int getColumnCount(){
        return colCount;
    }
    
    public int getRowCount(){
        return rowCount;
    }
    
    public Object getValueAt(int row, int column){
        // Out-of-range cells give null instead of throwing.
        if(row<0 || row >=rowCount|| column<0 || column>=colCount)
            return null;
        return data[row][column];
    }
    
    public String getColumnName(int column) {
        if(column<0 || column > colCount){
            return null;
        }
      return columnNames[column];
   }
    
}
