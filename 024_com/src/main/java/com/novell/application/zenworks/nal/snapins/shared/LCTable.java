/*
 * Shows LC nodes in a two-column, read-only JTable whose rows are sorted in place when a header is
 * clicked. The table builds its own LCTableModel and passes every add, insert, set and remove on
 * to it. The model then notifies the table through its own listener list. Both columns get the
 * same LCTableCellRenderer, found by the localized header strings that the model reports as column
 * names. Header clicks reach sortByColumn through the SortableTable base, which flips that
 * column's sort order first.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.zenworks.nal.snapins.application.application;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

/**
 * Sortable two-column table of LC nodes.
 */

class LCTable extends SortableTable
{
    private LCTableModel model;
    private LCTableCellRenderer renderer;
    private String nameHeader;
    private String valueHeader;

    public LCTable()
    {
        super( new LCTableModel() );
        model = ( LCTableModel ) getModel();
        nameHeader = application.getString( "ID_lcNameKey" );
        valueHeader = application.getString( "ID_lcValueKey" );
        this.setShowGrid( false );
        this.setBackground( UIManager.getColor( "Table.background" ) );
        this.setColumnSelectionAllowed( false );
        this.setRowSelectionAllowed( true );
        this.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
        renderer = new LCTableCellRenderer();
        
        // getColumn looks columns up by identifier, which for auto-created columns is the model's
        // column name, so these lookups succeed only because the model returns the same two
        // resource strings.
        TableColumn col = getColumn ( nameHeader );
        col.setCellRenderer( renderer );
        col = getColumn ( valueHeader );
        col.setCellRenderer( renderer );

        // no drag and drop reordering of columns
        this.getTableHeader().setReorderingAllowed( false );
        // This must come after the columns exist, since the base sizes its per-column sort-order
        // array from getColumnCount, which is 2 here.
        addSortColumnListeners();
    }
    
    public void sortByColumn( int theColNum, boolean theOrder ) 
    {
        Vector v = model.getAllNodes();
        VectorArray va = new VectorArray( v );
        // The JGL adapter sorts the model's own node vector, so the rows the model serves are
        // reordered directly. The event afterwards makes the table redraw them in the new order.
        Sorting.sort( va, new LCPredicate( theColNum, theOrder ) );
        tableChanged( new TableModelEvent( model ) );
    }

    public void addListSelectionListener( ListSelectionListener lsl )
    {
        getSelectionModel().addListSelectionListener( lsl );
    }

    public void removeListSelectionListener( ListSelectionListener lsl )
    {
        getSelectionModel().removeListSelectionListener( lsl );
    }

    public void addNode( LCNode n )
    {
        model.addNode( n );
        repaint();
    }

    public void insertNodeAt( LCNode n, int row )
    {
        model.insertNodeAt( n, row );
        repaint();
    }

    public void addNodes( LCNode[] na )
    {
        model.addNodes( na );
        repaint();
    }
    
    public void addNodes( Vector v )
    {
        model.addNodes( v );
        repaint();
    }
    

    public void setNodes( Vector v )
    {
        model.setNodes( v );
        repaint();
    }
    

    public boolean canAdd( LCNode n )
    {
        return model.canAdd( n );
    }

    public LCNode[] getSelectedNodes()
    {
        // Selected view rows are used as model rows directly, because sorting reorders the data
        // itself and no row sorter is set.
        int[] index = getSelectedRows();;
        LCNode[] nodes = new LCNode[index.length];;

        for( int i = 0; i < index.length; i++ )
        {
           nodes[ i ] = model.getNodeAt( index[ i ] );
        }
        return nodes;
    }

    public void removeSelectedNodes()
    {
        // Each removal in the model fires its own change event to the listening table, so no
        // repaint call follows.
        int[] index = getSelectedRows();

        // Remove in reverse order so the index is not messed up.
        for ( int i=(index.length-1); i>=0; i-- )
        {
            model.removeNode( index[i] );
        }
    }

    public LCNode getNodeAt( int row )
    {
        return model.getNodeAt( row );
    }

    public void removeNode( int row )
    {
        model.removeNode( row );
        repaint();
    }

    /**
     * Returns the data in the table
     */
    public Vector getAllNodes()
    {
        return model.getAllNodes();
    }

    public void removeAllNodes()
    {
        model.removeAllNodes();
        repaint();
    }

}
