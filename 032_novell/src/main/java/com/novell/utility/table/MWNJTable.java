/*
 * Extends JTable so that focusing the table puts a cell into the selection, and each selection
 * change names the selected cell for assistive technology. Every constructor passes its arguments
 * to the matching JTable constructor and then installs a focus listener that calls myFocusGained.
 * Both selection callbacks first run setAccessible on the selected row and column, which sets that
 * accessible child's name to the column name plus the cell's text. They then hand the event to
 * JTable.
 */
package com.novell.utility.table;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class MWNJTable extends JTable {
    public MWNJTable() {
    	super();
    	addMyFocusListener();
    }
     public MWNJTable(TableModel t) {
    	super(t);
    	addMyFocusListener();
    }
    
     public MWNJTable(TableModel t, TableColumnModel cm) {
    	super(t,cm);
    	addMyFocusListener();
    }
	
     public MWNJTable(TableModel  t, TableColumnModel cm, ListSelectionModel  sm) {
    	super(t,cm,sm);
    	addMyFocusListener();
    }
	
     public MWNJTable(int numRows, int numColumns) {
    	super(numRows,numColumns);
    	addMyFocusListener();
    }
	
     public MWNJTable(Vector rowData, Vector columnNames) {
    	super(rowData,columnNames);
    	addMyFocusListener();
    }
	
    public MWNJTable(Object[][] rowData, Object[] columnNames) {
    		super(rowData,columnNames);
    		addMyFocusListener();
    }

 	public void addMyFocusListener(){ 
        addFocusListener(new FocusAdapter(){
            public void focusGained(FocusEvent e){
                myFocusGained();
            }
        });
	}
        
        /**
         * With no selected cell and a non-empty table, this selects cell (0,0). Otherwise it moves
         * the column selection to column 0 and keeps the row selection. On a table without columns
         * that call throws IllegalArgumentException, and any exception here is discarded.
         */
        public void myFocusGained()
        {
            try {
                if ((getSelectedRow() == -1) || (getSelectedColumn()== -1))
                {
                   if((getRowCount() > 0) && (getColumnCount() > 0  ))
                   {
                       setRowSelectionInterval(0,0);
                       setColumnSelectionInterval(0,0);
                   }
                   else 
                    setColumnSelectionInterval(0,0);
                }
                else 
                   setColumnSelectionInterval(0,0);  
                
            }catch (Exception ex) {}
        }
       
        private void setAccessible(int row, int columnIndex) {
        try {
            AccessibleContext context = this.getAccessibleContext();
            String str;
            
            // getSelectedRow and getSelectedColumn return -1 when nothing is selected, so this
            // guard is hit on a cleared selection as well as on out-of-range indexes.
            if ((row < 0) || (row >= this.getRowCount()) || 
							(columnIndex < 0) || (columnIndex >= this.getColumnCount())
							)
							 {	
							    System.out.println("The row or Column parameter is less than required");
                                                             return;
                                                         }
            // Accessible children are numbered row by row: in a 4-column table, row 2 column 1 is
            // child 1 + 2*4 = 9.
            int index = (columnIndex + (row * this.getColumnCount()));
            context.getAccessibleChild(index);
            Accessible acc =  context.getAccessibleChild(index);
            String columnName = this.getColumnName(columnIndex);
            
            Object data = this.getValueAt(row,columnIndex);
            // Cells holding null get no name. A label contributes its icon's description when it
            // has an icon, and its text otherwise.
            if ( data !=null) {
                                if (data instanceof JLabel)  {
                                    	 JLabel label = (JLabel)data;
                                   	 Icon icon = ((JLabel)data).getIcon();
                                    	 if (icon == null)
						str  = label.getText();
				     else
						str = ((ImageIcon)icon).getDescription();

                                         } else if (data instanceof MWWidgetsNode) {
                                	 str  = ((MWWidgetsNode)data).getMWidgetsNodeName();
                                         } else if (data instanceof ImageIcon) {
                                         str = ((ImageIcon)data).getDescription();
                                         } else {
                                         str = data.toString();
                                         }
                        if ((str!=null) && (acc != null)) {
                               // The tabs separate the column header from the cell text in the
                               // name, e.g. "Size\t\t\t12", and the description is cleared.
                               acc.getAccessibleContext().setAccessibleName(columnName + "\t\t\t" +str);
                               acc.getAccessibleContext().setAccessibleDescription("");
                        }
                        else 
                        System.out.println("Accessible name is null");
            }
         }catch(Exception e) {
             e.printStackTrace();
         }
        }
     /**
      * Called for column selection changes. It runs setAccessible before JTable's own handling of
      * the event.
      */
     public void columnSelectionChanged(ListSelectionEvent e) {
        setAccessible(getSelectedRow(), getSelectedColumn());
        super.columnSelectionChanged(e);
    }
    
    /**
     * Called for row selection changes. Like columnSelectionChanged, it updates the accessible
     * name before JTable handles the event.
     */
    public void valueChanged(ListSelectionEvent e) {
        setAccessible(this.getSelectedRow(), getSelectedColumn());
        super.valueChanged(e);
    }
    
}
