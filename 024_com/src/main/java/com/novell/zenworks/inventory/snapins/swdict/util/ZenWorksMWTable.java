package com.novell.zenworks.inventory.snapins.swdict.util;

import com.novell.zenworks.inventory.snapins.filter.data.TableFilterEntry;
import com.novell.zenworks.inventory.snapins.filter.table.MWTable;
import com.novell.zenworks.inventory.snapins.swdict.data.DictionaryErrorCode;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;

import java.awt.event.MouseEvent;

import javax.swing.ToolTipManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;

/**
 * This is an extension to the MWTable. It contains properties that are specific to ZenWorks
 * tables.
 * 
 * 
 */
public class ZenWorksMWTable extends MWTable 
{
	/**
	 * The UI for this table must have the following properties.
	 *
	 */
	public ZenWorksMWTable( )
	{
		//set the properties of the tableheader
		//no tooltips shown for the table
		//show horizontal and vertical lines for the table
		super();
		
		//disable tooltips
		disableToolTips();
		
		//set the show horizontal and vertical lines to true.
		setShowHorizontalLines(true);
		setShowVerticalLines(true);

		//do not update the table in real time as the columns are resized
		JTableHeader tableHeader = getTableHeader();
		// Column widths are applied to the body only when a header drag ends, not on every mouse
		// move.
		tableHeader.setUpdateTableInRealTime( false );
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

 		 	// The editor returns false when it rejects its current value. In that case the editor
 		 	// stays open and callers must not go on to change rows.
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
	 	
	 	// A pending edit is committed before rows shift. If the edit cannot be committed, nothing
	 	// is inserted.
	 	retValue = stopEditing();
	 	if( retValue == false )
	 	{
	 		return( retValue );	
	 	}
	 		
	 	SWDictionaryAbstractTableModel SWModel = (SWDictionaryAbstractTableModel)getAppModel();
	 	int currentRowModel = 0;
	 	int modelIndex = getSelectedRow();
	 	
	 	if( modelIndex == -1 )
	 	{
	 		// With no selection the new row goes after the last model row. For an empty model this
	 		// gives -1 + 1 = 0.
	 		currentRowModel = SWModel.getRowCount() - 1;
	 	}
	 	else
	 	{
	 		// The selection is a view index. Under sorting it can differ from the model index, for
	 		// example view row 2 may be model row 5.
	 		currentRowModel = convertRowIndexToModel( modelIndex );	 
	 	}
	 	
	 	// The new row goes directly below the chosen model row, for example at model row 6 when
	 	// the chosen row is model row 5.
	 	currentRowModel = currentRowModel + 1;
	 	
	 	retValue = SWModel.insertRowAt( SWModel.getNewEntry(), currentRowModel );
	 	if( retValue )
	 	{
	 		// The model position is mapped back to the view, because in a sorted view the new row
	 		// may be displayed elsewhere.
	 		int row = convertModelIndexToRow( currentRowModel );
	 		SWDictionaryUtilities.highlightTableCell( ZenWorksMWTable.this, row, 0 );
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
 			 // The edit is discarded rather than committed, since the row being edited may be
 			 // deleted.
 			 editor.cancelCellEditing();
 		 }
 		 
 		 int[] selectedViewRows = getSelectedRows();
 		 int numRows = selectedViewRows.length;

		 //if nothing is selected, then ignore.
 		if( numRows == 0 )
	 	{
	 		return;
	 	}

		//the next row to select is the row before the 
		//top of the rows being deleted. If you are deleting
		//the last row, select the row before that is NOT being deleted
		int selectedRow = 0;
		int newSelectViewRow = 0;

		//if the viewmodel is sorted, then you could be deleting random rows
		//so you want to compute the model row indices
		//to delete the rows.
		int[] modelRows = new int[numRows];
		// getSelectedRows is ascending in view order. After conversion the model indices can be in
		// any order, so they are sorted below.
		for( int count = 0; count < modelRows.length; count++ )
		{
			modelRows[count] = convertRowIndexToModel( selectedViewRows[count] );
		}
		
		/**
 		 * Sort the modelrows before deleting them.
		 */
		for (int i = 0; i < (modelRows.length - 1); i++)
        {
            // After pass i the last i+1 entries are already in place, so each inner pass stops
            // earlier.
            for (int j = 0; j < (modelRows.length - 1 - i); j++)
            {
                if( modelRows[j + 1] < modelRows[j] )
                {
                    int temp = modelRows[j];
                    modelRows[j] = modelRows[j + 1];
                    modelRows[j + 1] = temp;
                }
            }
        }	
		
 		 //get the last selection
		selectedRow = selectionModel.getMaxSelectionIndex();
		// This works in view indices taken before deletion and treats the selection as one block.
		// For example, in 10 rows, deleting 3..5 selects 5-2=3 and deleting 7..9 selects 9-3=6.
		newSelectViewRow = selectedRow;
 		 
     	//if the last valid row is being deleted
	 	if ( selectedRow == ( getModel().getRowCount() - 1 ) ) 	
	 	{
	 		//select the row before the first selected row,
 			//which is the last row being deleted
 			newSelectViewRow = selectedRow - numRows;	
	 	}
	 	else
	 	{
	 		//select the last row being deleted.
			newSelectViewRow = selectedRow - (numRows - 1);
	 	}				

	 	//delete the rows in the model corresponding to viewrows
 		( (SWDictionaryAbstractTableModel)getAppModel()).deleteRowsAt( modelRows );

 		// Rows are highlighted only after the model has removed them.
 		SWDictionaryUtilities.highlightTableCell( ZenWorksMWTable.this, newSelectViewRow, 0 );
 	 }
 	 
	/**
	 * Validates this table with the underlying model.
	 * @return Token that has row-column-error.
	 * return null if there are no errors.
	 */
	public DictionaryErrorCode validateTable( )
	{
		DictionaryErrorCode error =
			( (SWDictionaryAbstractTableModel)getAppModel()).isTableDataValid();
			
		if( error != null )
		{
			// The error holds model indices, so both are converted to view indices before
			// highlighting.
			SWDictionaryUtilities.highlightTableCell( 
				ZenWorksMWTable.this
				, convertModelIndexToRow( error.getRowID() ) 
				, convertColumnIndexToView( error.getColumnID() ) );
			return( error );
		}
		return( null );
	}

	/**
	 * The rules for data validity.
	 * @param value value at the cell
	 * @param rowViewIndex rowviewindex
	 * @param colViewIndex columnviewindex
	 * @return true if data is valid at the cell
	 */	
	public boolean isValidSetValueAt( 
			Object value, int rowViewIndex, int colViewIndex )
	{
		//need to convert the view-indices to model-indices.
		int rowModelIndex = this.convertRowIndexToModel( rowViewIndex );
		int colModelIndex = this.convertColumnIndexToModel( colViewIndex );
		
		return( ( (SWDictionaryAbstractTableModel)this.getAppModel() )
			.isValidSetValueAt( value, rowModelIndex, colModelIndex ) );
	}
			
	/**
	 * Disables the tooltips. If tooltip is not disabled, 
	 * text is not visible in the table.
	 */
    protected void disableToolTips( )
	{
		// The table alone is removed from the shared manager. The header is a separate component
		// and keeps its tooltips.
		ToolTipManager.sharedInstance().unregisterComponent( this );
	}
	
	/**
	 * Add tooltips to the table header
	 */
	 protected JTableHeader createDefaultTableHeader( ) 
	 {
        // JTable calls this while its constructor runs, before the rest of this class's
        // constructor.
        return( new JTableHeader( getColumnModel() )
        {
            public String getToolTipText( MouseEvent event ) 
            {
                java.awt.Point p = event.getPoint();
                
                int index = columnAtPoint( p );
                
                // This resolves to the enclosing table's method, since the header has none. The
                // model index keeps the name right after columns are reordered.
                index = convertColumnIndexToModel( index );
                return( getAppModel().getColumnName( index ) );
            }
        } );
    }

	/**
	 * Override the isCellActive method. Row and column indices are given in the event
	 * of view change (user re-arranges columns etc). Remember to convert them to model
	 * if you want to do some row/column specific operations on the table model.
	 */
	protected boolean isCellActive( int viewRow, int viewColumn )
	{
		boolean isActive = true;
		
		//convert the values to model
		int rowModelIndex = this.convertRowIndexToModel( viewRow );
		int colModelIndex = this.convertColumnIndexToModel( viewColumn );
		
	 	SWDictionaryAbstractTableModel model = 
	 		(SWDictionaryAbstractTableModel)this.getAppModel();
	 	
		// The model decides with model indices, so a sorted or reordered view gives the same
		// answer for the same cell.
		isActive = model.isCellActive( rowModelIndex, colModelIndex );
		
		return( isActive );
	}

	/**
	 * Returns the filterentry corresponding to this column.
	 * @param viewColumIndex the column index in the view
	 * @return TableFilterEntry
	 */
	public TableFilterEntry getColumnFilterEntry( int viewColumIndex )
	{
		// Filter entries are held per model column.
		int modelColumnIndex = convertColumnIndexToModel( viewColumIndex );

		SWDictionaryAbstractTableModel model = 
			(SWDictionaryAbstractTableModel)this.getAppModel();

		return( model.getColumnFilterEntry( modelColumnIndex ) );
	}
	
}
