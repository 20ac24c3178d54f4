package com.novell.admin.bm.common.ui;

import com.novell.admin.common.ui.roweditabletable.RowEditDialog;
import com.novell.admin.common.ui.roweditabletable.RowEditableTableModel;
import com.novell.admin.common.ui.roweditabletable.RowEditableTablePanel;
import com.novell.admin.common.ui.roweditabletable.RowElement;
import com.novell.admin.common.ui.roweditabletable.TableRow;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * This dialog edits a list of contexts, one per table row. The rows themselves are edited through
 * BMNDSContextRow and its dialog.
 */
public class BMNDSContextListDialog extends RowEditDialog 
implements TableModelListener
{
  private JTable  m_table = null;
  private JPanel m_widgetPanel = null;

  /**
   * constructor
   * param 'parentWindow' -- the parent Dialog
   * param 'addAnother' -- has the user asked for the "Add Another"
   *   button on this dialog?
   *   (true will put up an add-another button, false omits it)
   */
  public BMNDSContextListDialog(Dialog parentWindow, boolean addAnother) 
  { super("NDS Context List", parentWindow);

    String addAnotherString = null;
    if (addAnother) 
    { addAnotherString = "Add another";
    }//end if

    initEditWidgets(initEditPanel(), addAnotherString);
  }//end constructor


  /**
   * constructor
   * param 'parentWindow' -- the parent Frame
   * param 'addAnother' -- has the user asked for the "Add Another"
   *   button on this dialog?
   *   (true will put up an add-another button, false omits it)
   */
  public BMNDSContextListDialog(Frame parentWindow, boolean addAnother) 
  { super("NDS Context List", parentWindow);

    String addAnotherString = null;
    if (addAnother) 
    { addAnotherString = "Add another";
    }//end if

    initEditWidgets(initEditPanel(), addAnotherString);
  }//end constructor


  // copyFromDialogToRow -- always reports a change
  public boolean copyFromDialogToRow(TableRow row) 
  { boolean anyValueChanged = true;

    return anyValueChanged;
  }//end copyFromDialogToRow()


  // copyFromRowToDialog -- nothing to copy, the table holds the data
  // input - param.row -- the row to copy from
  public void copyFromRowToDialog( TableRow row) 
  { }//end copyFromRowToDialog()


  /**
   * Returns one "context.tree" string for each row, in table order. Every row must be a
   * BMNDSContextRow.
   */
  public Vector getData()
  {
	  Vector ndsContextList = new Vector();
	  RowEditableTableModel tblModel = (RowEditableTableModel)m_table.getModel();
	    int numRows = tblModel.getRowCount();

	    // gather current table values to store in 'ndsContextList'
	    for ( int i = 0; i < numRows; i++ ) 
	    { BMNDSContext.BMNDSContextRow row = (BMNDSContext.BMNDSContextRow)tblModel.getRowAt(i);
	      ndsContextList.addElement(row.getValue0());
	    }//end for (each row)

	    return ndsContextList;

  }
  // initEditPanel() -- creates the one-column context table inside an
  //  editable table panel
  private JPanel initEditPanel() 
  { ArrayList rowList = new ArrayList();
    // Only column 0 has a header; any other column gets null.
    RowEditableTableModel tableModel = new RowEditableTableModel( rowList,1 )
    { 
        public String getColumnName(int column)
        {
        	switch (column)
            {
                case 0:    return "NDS Context";
                default:   return null;
            }
        }
       };
    m_table = new JTable(tableModel);

    // set up the Editable Table panel with the new table
    RowEditableTablePanel tablePanel = 
      new RowEditableTablePanel( m_table, new BMNDSContext.BMNDSContextRow(), true, true);

    tablePanel.setPreferredSize(new Dimension( 500,300));

    return tablePanel;
  }//end initEditPanel


  public void prepareToAddNext(TableRow row) 
  { }//end prepareToAddNext()

  /**
   * Every element must be a String. The whole row list is replaced, so rows already in the table
   * are dropped.
   */
  public void setData(Vector ndsContextList)
  { ArrayList rowList = new ArrayList();
  int numRows = ndsContextList.size();
  RowEditableTableModel tblModel = (RowEditableTableModel)m_table.getModel();

  // build a row for each context in 'ndsContextList'
  for ( int i = 0; i < numRows; i++ ) 
  { rowList.add( new BMNDSContext.BMNDSContextRow((String)ndsContextList.elementAt(i)));

  }//end for (each row)

      tblModel.setRowList( rowList );

  }
  /**
   * showDialog - pops up the dialog for the user
   * returns the result of the base dialog
   */
  public int showDialog() 
  { return super.showDialog(null);
  }//showDialog()


  /**
   * showDialog - pops up the dialog for the user
   * param selectedElement - not used
   * returns the result of the base dialog
   */
  public int showDialog(RowElement selectedElement) 
  { return super.showDialog(null);
  }//showDialog()


  /**
   * validateInput() --
   * accepts any input
   * params - none
   * returns -- always true
   */
  protected boolean validateInput() 
  { boolean isValid = true;  // hope 'em to be truthful
    return isValid;
  }//end validateInput()


  // tableChanged -- reads the event type and otherwise ignores the change
  public void tableChanged(TableModelEvent e) 
  { e.getType();
  }//end tableChanged()


}//end class BMNDSContextListDialog
