/*
 * Table model base that keeps its rows in an Object array and sorts them by the clicked header
 * column. initializeSort must be called with the JTable first; it attaches a TableSortAdapter to
 * the header that holds the sort column and direction. sort orders m_tableData with this model as
 * the Comparator, which reads that state from the adapter and delegates to the subclass's
 * compareItems. removeRows drops a set of row indexes and fires a data-changed event.
 */
package com.novell.application.zfh.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public abstract class SortableTableModel extends AbstractTableModel
										implements Comparator
{
    /**
     * Header mouse listener that owns the sort state read by compare; it starts on model column 0,
     * ascending.
     */
    private static class TableSortAdapter extends MouseAdapter
    {
        private SortableTableModel	m_tableModel;
        private JTable				m_table;
        private JTableHeader		m_tableHeader;
    	private TableColumnModel	m_tableColumnModel;
        private int					m_sortColumn;
        private boolean				m_bSortAscending;
        
        public TableSortAdapter( SortableTableModel tableModel,
        							JTable table )
        {
            m_tableModel = tableModel;
            m_table = table;
            m_sortColumn = 0;
            m_bSortAscending = true;
            
            // Extract the table header.
        	m_tableColumnModel = m_table.getColumnModel();
        	m_tableHeader = m_table.getTableHeader();
            
            // Listen for mouse events in the header.
            m_tableHeader.addMouseListener( this );
        }
        
        public int getSortColumn() { return m_sortColumn; }
        public boolean getSortAscending()
        							{ return m_bSortAscending; }
        
        public void setSortOrder( int sortColumn, boolean bSortAscending )
        {
            m_sortColumn = sortColumn;
            m_bSortAscending = bSortAscending;
        }
        
        public void mouseClicked( MouseEvent mouseEvent )
        {
        	int	viewColumn;
        	int modelColumn;
            
            // When the user clicks on the table header then resort
            // the table.
            if ( mouseEvent.getSource() == m_tableHeader )
            {
                viewColumn = m_tableColumnModel.getColumnIndexAtX
                									( mouseEvent.getX() );
                modelColumn = m_table.convertColumnIndexToModel( viewColumn );
                // Only single clicks on a real column count; getColumnIndexAtX gives -1 past the
                // last column and the model conversion keeps it -1. Clicking the sorted column
                // flips direction, e.g. ascending on column 2 becomes descending; clicking another
                // column sorts it ascending.
                if (mouseEvent.getClickCount() == 1 && modelColumn != -1)
                {   
                    if ( modelColumn == m_sortColumn )
                        m_bSortAscending = !m_bSortAscending;
                    else
                    {
                        m_bSortAscending = true;
                        m_sortColumn = modelColumn;
                    }

                    // Sort the table.
                    m_tableModel.sort();
                }
            }
        }
    }
    
    protected Object[] 			m_tableData;
    private TableSortAdapter	m_sortAdapter;
    
    public SortableTableModel()
    {
    }
    
    public void initializeSort( JTable table )
    {
        m_sortAdapter = new TableSortAdapter( this, table );
    }
    
    /**
     * Needs m_tableData set; the array is reordered in place through compare, then listeners are
     * told every row may have changed.
     */
    public void sort()
    {
        Arrays.sort( m_tableData, this );
        fireTableDataChanged();
    }
    
    /**
     * Works only after initializeSort has created the adapter. It sets the order without sorting;
     * call sort to apply it.
     */
    public void setSortOrder( int sortColumn, boolean bSortAscending )
    {
        m_sortAdapter.setSortOrder( sortColumn, bSortAscending );
    }
    
    public void removeRows( int[] rows )
    {       
        // Make a copy of the rows before sorting them.
        int[]	sortedRows = new int[ rows.length ];
        
        // Sorting the copy leaves the caller's array in its own order.
        System.arraycopy( rows, 0, sortedRows, 0, rows.length );
        Arrays.sort( sortedRows );

        // Count of the number of rows that are actually being
        // removed -- discounting rows beyond the end of the table.
        int rowsRemoved = sortedRows.length;
        
        // Skip the rows beyond the end of the table.
        while ( rowsRemoved > 0 &&
        		sortedRows[ rowsRemoved - 1 ] > m_tableData.length - 1 )
	    {
        	rowsRemoved--;
	    }
    	
        // Remove the rows.
        if ( rowsRemoved == m_tableData.length )
            m_tableData = null;
        else if ( rowsRemoved > 0 )
        {
	        int 	j = 0;
	        int 	k = 0;
	        // Example: five rows and rows {3, 1, 7} sort to {1, 3, 7}; 7 is past index 4, so two
	        // rows are removed and three remain.
	        Object[] newTableData = new Object[ m_tableData.length -
	        									rowsRemoved ];

			// Iterate over all the existing rows.  Only copy the rows
			// that should stay to the new table data.
			for ( int i = 0 ; i < m_tableData.length; i++ )
			{
			    // j follows the sorted indexes as i advances but stops at the last in-range entry,
			    // so out-of-range ones are never matched. In the example rows 0, 2 and 4 are
			    // copied.
			    if ( i == sortedRows[ j ] )
			    {
			        if ( j < rowsRemoved - 1 )
			            j++;
			    }
			    else
			    {
			        newTableData[ k ] = m_tableData[ i ];
			        k++;
			    }
			}
	        
	        m_tableData = newTableData;
        }
            
        // Tell the world something changed.
        if ( rowsRemoved > 0 )
            fireTableDataChanged();
    }

    public int getRowCount()
    {
        if ( m_tableData == null )
            return 0;
        else
            return m_tableData.length;
    }
    
    /**
     * Without an adapter every pair compares equal, and since Arrays.sort on objects is stable the
     * rows keep their order. Descending order negates the subclass result, e.g. 3 becomes -3.
     */
    public int compare( Object o1, Object o2 )
    {
        int result = 0;
        
        if ( m_sortAdapter != null )
        {
        	int		sortColumn;
			boolean bSortAscending;

        	sortColumn = m_sortAdapter.getSortColumn();
			bSortAscending = m_sortAdapter.getSortAscending();

			result = compareItems( o1, o2, sortColumn );
            result = ( bSortAscending ? result : -1 * result );
        }

        return result;
    }

    protected abstract int compareItems( Object o1, Object o2,
    										int sortColumn );

	/**
	 * Nulls sort first and two nulls are equal; otherwise case is ignored, so "abc" and "ABC"
	 * compare as 0.
	 */
	protected static int compareStrings( String s1, String s2 )
	{
		int result = 0;

		if ( s1 == null )
		{
			if ( s2 != null )
				result = -1;
		}
		else if (s2 == null)
		{
			if ( s1 != null )
				result = 1;
		}
		else
			result = s1.compareToIgnoreCase( s2 );

		return result;
	}
	
	/**
	 * Same null rule as compareStrings, with non-null dates in time order.
	 */
	protected static int compareDates( Date d1, Date d2 )
	{
		int result = 0;

		if ( d1 == null )
		{
			if ( d2 != null )
				result = -1;
		}
		else if ( d2 == null )
		{
			if ( d1 != null )
				result = 1;
		}
		else
			result = d1.compareTo( d2 );

		return result;
	}
}
