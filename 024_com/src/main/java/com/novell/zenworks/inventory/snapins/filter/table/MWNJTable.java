/*
 * Extends the Swing table with focus and accessibility behaviour. Every constructor registers a
 * focus listener, so when focus arrives in a non-empty table with nothing selected, the top-left
 * cell becomes selected. Row and column selection changes both pass the newly selected cell to a
 * helper. That helper names the cell's accessible child after the column name and the cell's
 * value, and the standard selection handling runs afterwards.
 */
package com.novell.zenworks.inventory.snapins.filter.table;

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

	public MWNJTable(TableModel dm) {
		super(dm);
		addMyFocusListener();
	}

	public MWNJTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		addMyFocusListener();
	}

	public MWNJTable(TableModel dm, TableColumnModel cm,
			ListSelectionModel sm) {
		super(dm, cm, sm);
		addMyFocusListener();
	}

	public MWNJTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		addMyFocusListener();
	}

	public MWNJTable(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
		addMyFocusListener();
	}

	public MWNJTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		addMyFocusListener();
	}

	/**
	 * Each call adds another listener, so calling it again makes focus handling run more than
	 * once.
	 */
	public void addMyFocusListener() {
		addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				myFocusGained();
			}
		});
	}
	
    /**
     * Exceptions thrown by the selection calls are swallowed.
     */
    public void myFocusGained() {
      try {
    	if( (getSelectedRow()==-1) &&
    	    (getSelectedColumn()==-1) &&
    	    (getRowCount()>0) &&
    	    (getColumnCount()>0) ) {
    	  // Both intervals are needed: selecting row 0 alone leaves the column selection empty, so
    	  // getSelectedColumn would still return -1.
    	  setRowSelectionInterval(0,0);
    	  setColumnSelectionInterval(0,0);
    	}else if( (getRowCount()>=0) || (getColumnCount()>=0) ) {
    	  	if( (getSelectedRow()!=-1) &&
    	    	  (getSelectedColumn()!=-1) ) {
    	  	  int selRows[] = getSelectedRows();
    	  	  for( int i=0; i<selRows.length; i++) {
    	  	  	setRowSelectionInterval(selRows[i], selRows[i]);
    	  	  }
    	  	}
    	  	return;
    	}
      } catch (Exception ex) {
          //do nothing for the time being
      }

    }
    /**
     * Does nothing for a cell outside the table, including the -1 row or column reported when
     * nothing is selected; any exception is caught and printed.
     */
    private void setAccessible(int row, int column){
         try
        {
            AccessibleContext acTable = this.getAccessibleContext();
            if (row >=0 && row < this.getRowCount() && column >=0 && column < this.getColumnCount()) {
                // Cells are numbered row by row: with 4 columns, row 2, column 1 gives child index
                // 4*2+1 = 9.
                int selectedaccIndex = this.getColumnCount() *  row + column;
                acTable.getAccessibleChild(selectedaccIndex);
                Accessible acRendered = acTable.getAccessibleChild(selectedaccIndex);
                String colName = this.getColumnName(column);
                Object valueAtCell = this.getValueAt(row, column);
                String strAccessibleName = "";
                if (valueAtCell != null)
                {
                    // Text depends on the value's type: a JLabel gives its text, or its icon's
                    // description when it has an icon; a widgets node gives its node name; an
                    // ImageIcon gives its description; anything else gives its toString.
                    if (valueAtCell instanceof JLabel)
                    {
                        JLabel label = (JLabel)valueAtCell;
                        Icon icon = label.getIcon();

                        if(icon == null)
                            strAccessibleName = label.getText();
                        else{
                            ImageIcon imageIcon =(ImageIcon) icon;
                            strAccessibleName = imageIcon.getDescription();
                        }
                    }
                    else if (valueAtCell instanceof MWWidgetsNode)
                    {
                        MWWidgetsNode node = (MWWidgetsNode)valueAtCell;
                        strAccessibleName = node.getMWidgetsNodeName();
                    }
                    else if (valueAtCell instanceof ImageIcon){
                        ImageIcon imageIcon =(ImageIcon) valueAtCell;
                        strAccessibleName = imageIcon.getDescription();
                    }
                    else
                    {
                        strAccessibleName = valueAtCell.toString();
                    }
                    if (strAccessibleName!= null && acRendered != null)
                    {
                       // The announced name is the column name, three tabs, then the value text,
                       // and the description is cleared.
                       acRendered.getAccessibleContext().setAccessibleName(colName+"\t\t\t"+strAccessibleName);
                       acRendered.getAccessibleContext().setAccessibleDescription("");
                    }
                    else
                        System.out.println("Accessible name is null");
                }
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * The accessible name is updated before delegating to the standard column selection handling.
     */
    public void columnSelectionChanged(ListSelectionEvent l) {
		int row = this.getSelectedRow();
		int col = this.getSelectedColumn();

		setAccessible(row,col);

		super.columnSelectionChanged(l);
	}
	/**
	 * Row selection counterpart of columnSelectionChanged, updating the same cell name before
	 * delegating.
	 */
	public void valueChanged(ListSelectionEvent l) {
                int row = this.getSelectedRow();
                int col = this.getSelectedColumn();

                setAccessible(row,col);

                super.valueChanged(l);
	}
}
