package com.novell.zenworks.inventory.snapins.swdict.util;

import com.novell.zenworks.inventory.snapins.swdict.data.DictionaryErrorCode;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ToolTipManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class ZenWorksTable extends JTable 
{
	/**
	 * Constructors. Remember to disable the tooltips.
	 */
	public ZenWorksTable( )
	{
		super();
		// The JTable constructor registers the table with the shared ToolTipManager, so
		// unregistering must come after super. Every constructor repeats this.
		disableToolTips();
		
	}
	public ZenWorksTable( int numRows, int numColumns)
	{
		super( numRows, numColumns );
		disableToolTips();
		
	}
	public ZenWorksTable( TableModel dm )
	{
		super( dm );
		disableToolTips();
	
	}
	public ZenWorksTable( TableModel dm, TableColumnModel cm )
	{
		super( dm, cm );
		disableToolTips();
		
	}
	public ZenWorksTable( TableModel dm, TableColumnModel cm, ListSelectionModel sm )
	{
		super( dm, cm, sm );
		disableToolTips();	
	}
	
/**
	 * stopEditing
	 * If the table is being edited, this method stops the editing and returns whether
	 * the editing could be stopped.
	 * If the table is not being edited, this methods returns true.
	 * @return boolean
	 */	
	public boolean stopEditing( )
	{
		boolean retValue = true;

		if( isEditing() )
		{
 		 	TableCellEditor editor = getCellEditor( getEditingRow(), getEditingColumn() );

 		 	retValue = editor.stopCellEditing();
		}
					
		return retValue;
	}
	
	
	/**
 	 * If a new row is to be inserted, 	 
 	 * the currently selected row is determined (or)
 	 * the last row is retrieved from the table model.
	 * and insert this information (row,column) on this selected/last row
 	 * The model "set" operations will take care of updating the "Model".
 	 * @return boolean 
 	 */
 	public boolean insertNewRow( )
 	{
	 	boolean retValue = true;
	 	
	 	retValue = stopEditing();
	 	if( retValue == false )
	 	{
	 		return( retValue );	
	 	}
	 		
	 	SWDictionaryAbstractTableModel SWModel = (SWDictionaryAbstractTableModel)getModel();
	 	int currentRow = 0;
	 	// The selected view index is used directly as the model index. View and model rows are
	 	// treated as the same here.
	 	currentRow = getSelectedRow();
	 	if( currentRow == -1 )
	 	{
	 		// With no selection the row is appended. An empty model gives index 0.
	 		currentRow = SWModel.getRowCount() - 1;
	 	}
	 	currentRow = currentRow + 1;
	 	retValue = SWModel.insertRowAt( SWModel.getNewEntry(), currentRow );
	 	if( retValue )
	 	{
	 		// The inserted model index is highlighted unchanged as a view row.
	 		SWDictionaryUtilities.highlightTableCell( ZenWorksTable.this, currentRow, 0 );
	 	}
	 		
	 	return( retValue );
 	}

 	/**
 	 * Delete the selected rows in the model and highlight the next row to select.
 	 */
 	 public void deleteRows( )
 	 {
 		 //cancel editing
 		 if( isEditing() )
 		 {
 			 TableCellEditor editor = 
 			 	getCellEditor( getEditingRow(), getEditingColumn() );
 			 editor.cancelCellEditing();
 		 }
 		 
 		 // These view indices go straight to the model, in ascending order, with no conversion.
 		 int[] selectedRows = getSelectedRows();
 		 int numRows = selectedRows.length;

		 //if nothing is selected, then ignore.
 		if( numRows == 0 )
	 	{
	 		return;
	 	}

		//the next row to select is the row before the 
		//top of the rows being deleted. If you are deleting
		//the last row, select the row before that is NOT being deleted
		int selectedRow = 0;
		int newSelectRow = 0;

 		 //get the last selection
		selectedRow = selectionModel.getMaxSelectionIndex();
		// This uses the same block arithmetic as the sorted table. For example, in 10 rows,
		// deleting 2..4 selects row 2.
		newSelectRow = selectedRow;
 		 
     	//if the last valid row is being deleted
	 	if ( selectedRow == ( getModel().getRowCount() - 1 ) ) 	
	 	{
	 		//select the row before the first selected row,
 			//which is the last row being deleted
 			newSelectRow = selectedRow - numRows;	
	 	}
	 	else
	 	{
	 		//select the last row being deleted.
			newSelectRow = selectedRow - (numRows - 1);
	 	}				

	 	//delete the rows in the model
 		( (SWDictionaryAbstractTableModel)getModel()).deleteRowsAt( selectedRows );
 		SWDictionaryUtilities.highlightTableCell( ZenWorksTable.this, newSelectRow, 0 );
 	 }
 	 
	/**
	 * Validates this table with the underlying model.
	 * @return Token that has row-column-error.
	 * return null if there are no errors.
	 */
	public DictionaryErrorCode validateTable( )
	{
		DictionaryErrorCode error =
			( (SWDictionaryAbstractTableModel)getModel()).isTableDataValid();
			
		if( error != null )
		{
			// The row ID is used as a view row without conversion, and only the column is mapped.
			SWDictionaryUtilities.highlightTableCell( 
				ZenWorksTable.this
				, error.getRowID() 
				, convertColumnIndexToView( error.getColumnID() ) );
			return( error );
		}
		return( null );
	}

/**
	 * The rules for data validity.
	 * @param value value at the cell
	 * @param row rowindex
	 * @param column columnindex
	 * @return true if data is valid
	 */	
	public boolean isValidSetValueAt( Object value, int row, int column )
	{
		// Only the column is converted. The row is passed to the model as given.
		return( ( (SWDictionaryAbstractTableModel)this.getModel() )
			.isValidSetValueAt( value, row, convertColumnIndexToModel( column ) ) );
	}
				
	/**
	 * Disables the tooltips. If tooltip is not disabled, 
	 * text is not visible in the table.
	 */
    protected void disableToolTips( )
	{
		ToolTipManager.sharedInstance().unregisterComponent( this );
	}
	/**
	 * Add tooltips to the table header
	 */
	 protected JTableHeader createDefaultTableHeader( ) 
	 {
        return( new JTableHeader( getColumnModel() )
        {
            public String getToolTipText( MouseEvent event ) 
            {
                java.awt.Point p = event.getPoint();
                
                int index = columnAtPoint( p );
                
                index = convertColumnIndexToModel( index );
                // Both getModel and the column conversion resolve to the enclosing table.
                return( getModel().getColumnName( index ) );
            }
        } );
    }
}
