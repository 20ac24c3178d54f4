/*
 * Holds LC nodes in a Vector and exposes each node as a row with two columns. Either cell returns
 * the whole node, so the renderer decides what to show. Every mutator changes the vector and then
 * calls dispatch, which sends a whole-table TableModelEvent to each listener in the model's own
 * list. No cell is editable, and canAdd accepts any node.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.zenworks.nal.snapins.application.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Model that knows how to wrap LCNodes for display in a JTable.
 */
class LCTableModel extends AbstractTableModel
{
    private Vector data;
    /**
     * This replaces AbstractTableModel's listener list. The JTable registers here when the model
     * is set, so the base class's fire methods would not reach it.
     */
    private Vector listeners;
    private String nameHeader = application.getString( "ID_lcNameKey" );
    private String valueHeader = application.getString( "ID_lcValueKey" );;

    public LCTableModel()
    {
        data = new Vector( 50 );
        listeners = new Vector( 2 );
    }

    public void addTableModelListener( TableModelListener l )
    {
        listeners.addElement( l );
    }

    public void removeTableModelListener( TableModelListener l )
    {
        listeners.removeElement( l );
    }

    private void dispatch()
    {
        for ( int i=0; i<listeners.size(); i++ )
        {
            TableModelListener l = ( TableModelListener )listeners.elementAt( i );
            // Each listener gets a fresh event with no row range, which tells it that all rows may
            // have changed.
            l.tableChanged( new TableModelEvent( this ) );
        }
    }

    public int getColumnCount()
    {
        return 2;
    }

    public int getRowCount()
    {
        return data.size();
    }

    public String getColumnName( int col )
    {
        if ( col == 0 )
        {
            return nameHeader;            
        }
        
        return valueHeader;
    }

    public Object getValueAt( int row, int col )
    {
        // The column is ignored, because both cells of a row hold the same node.
        return ( LCNode )data.elementAt( row );
    }
    
    public boolean isCellEditable( int row, int col )
    {
        return false;
    }

    public boolean canAdd( LCNode n )
    {
        return true;
    }

    public LCNode getNodeAt( int row )
    {
        // An empty vector, a row past the end, or -1 (what JTable reports when no row is selected)
        // gives null instead of an exception.
        if ( ( data.size() == 0 ) || 
                ( row >= data.size() ) || 
                ( row == -1 ) )
        {
            return null;
        }

        return ( LCNode )data.elementAt( row );
    }

    public void setNodes( Vector v )
    {
        // This keeps the caller's Vector itself, so later edits through this model change that
        // vector and the reverse.
        data = v;
        dispatch();
    }

    public boolean addNodes( Vector allToAdd )
    {
        boolean rval = true;
        int c = allToAdd.size();
        for ( int i = 0; i < c; ++i )
        {
            data.addElement( allToAdd.elementAt( i ) );
        }
        dispatch();
        return rval;
    }

    public boolean addNodes( LCNode[] toAdd )
    {
        boolean rval = true;
        if ( toAdd != null )
        {
            for ( int i = 0; i < toAdd.length; i++ )
            {
                data.addElement( toAdd[i] );
            }
        }
        dispatch();
        return rval;

    }

    public boolean addNode( LCNode n )
    {
        boolean rval = true;
        data.addElement( n );
        dispatch();
        return rval;
    }

    /**
     * inserts the specified node just before the specified row 
     */
    public boolean insertNodeAt( LCNode n, int row)
    {
        boolean rval = true;
        data.insertElementAt(n, row);
        dispatch();
        return rval;
    }

    public void removeNode( int row )
    {
        data.removeElementAt( row );
        dispatch();
    }

    /**
     * Returns the data in the table
     */
    public Vector getAllNodes()
    {
       return data;
    }

    public void removeAllNodes()
    {
        data.removeAllElements();
        dispatch();
    }

    private boolean contains( LCNode n )
    {
        return false;
    }

}
