package com.novell.application.zenworks.nal.snapins.shared;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Base class for making a sortable table.
 */


public abstract class SortableTable extends JTable implements MouseListener
{
    public static final boolean ASCENDING = true;
    public static final boolean DESCENDING = false;

    /**
     * There is one flag per model column, indexed by model column. The array is sized once, when
     * the listeners are added.
     */
    boolean[] colSortOrder;

    public SortableTable( TableModel tm )
    {
        super(tm);
    }

    /**
     * Need to add mouse listeners to the column header so we can sort
     * when someone clicks.
     */
    protected void addSortColumnListeners()
    {
        JTableHeader header = this.getTableHeader();
        header.addMouseListener(this);
        colSortOrder = new boolean[this.getColumnCount()];
        for (int i = 0; i < colSortOrder.length; i++)
        {
            // Every column starts DESCENDING, so the first click on a column sorts it ascending.
            colSortOrder[i] = DESCENDING;
        }
        
        return;
    }


    /**
     * This is called by mouseClicked when a click on the header is detected.  The
     * derived class must implement this because this
     * class does not know what fields the table data contains.
     * 
     * @param theColNum  is the index of the column to sort (in the model).
     * @param theOrder   SortableTable.ASCENDING or SortableTable.DESCENDING
     */
    public abstract void sortByColumn( int theColNum, boolean theOrder );


    /**
     * The following methods are implementations of MouseListener
     */
    public void mouseEntered( MouseEvent e ) {}


    public void mouseExited( MouseEvent e ) {}

    
    public void mousePressed( MouseEvent e ) {}

    
    public void mouseReleased( MouseEvent e ) {}

    
    public void mouseClicked( MouseEvent e )
    {
        // only sort on single clicks
        if( e.getClickCount() == 1 )
        {
            // determine which column index was clicked.  It might not match
            // the corresponding column in the model due to possible re-ordering.
            TableColumnModel cm = this.getColumnModel();
            // A click past the last column gives -1, and converting -1 to a model index also gives
            // -1. The check below skips such clicks.
            int viewColIndex = cm.getColumnIndexAtX( e.getX() );
            int modelColIndex = convertColumnIndexToModel( viewColIndex );
            
            if( modelColIndex != -1 )
            {
                // change the sort order of the specified column
                colSortOrder[modelColIndex] = ( colSortOrder[ modelColIndex ] == true ) ? DESCENDING : ASCENDING;
            
                sortByColumn( modelColIndex, colSortOrder[ modelColIndex ] );
            }
        }

        return;
    }
   
}
