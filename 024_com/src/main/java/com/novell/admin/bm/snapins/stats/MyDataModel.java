/*
 * Table model that forwards column count, column names, row count and cell values to a wrapped
 * TableModel, while reporting ImageIcon as the class of column 0. Only the TableModel constructor
 * sets the wrapped model, so the forwarding methods depend on that constructor having been used.
 */
package com.novell.admin.bm.snapins.stats;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class MyDataModel extends AbstractTableModel{

	private Vector  listOfObjects = new Vector();
	private String  prevSel;
	private int     prevIndex;
	private boolean bSortInitiated = false;
	TableModel tModel;

	public MyDataModel()
	{
	}
	public MyDataModel(TableModel tm)
	{
		tModel = tm;
	}
	// the first column shows icons; everything else is delegated to the wrapped model
        public Class getColumnClass(int c) {
          if (c == 0) {
              ImageIcon icon=new ImageIcon();
              return (ImageIcon.class);
          }
          else
              return tModel.getColumnClass(c);
        }

	public int getColumnCount()
	{
		return tModel.getColumnCount();
	}

	public String getColumnName(int i)  {
          return tModel.getColumnName(i);
        }

	public int getRowCount()
	{
		return tModel.getRowCount();
	}

	public Object getValueAt(int row,int col)  {
          return tModel.getValueAt(row,col);
        }

}
