package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/** Stores the System Requirements criteria to show them in the table */
class SystemReqTableModel extends AbstractTableModel 
{
	/**
	 * Listeners are kept in this vector instead of the superclass list, so AbstractTableModel's
	 * fire methods never reach them. Every change must go through dispatch.
	 */
	private Vector data;
	private Vector listeners;
	private String showAnywaysHeader;
	private String typeHeader;
	private String subjectHeader;
	private String operatorHeader;
	private String valueHeader;
	
	public SystemReqTableModel()
	{
		super();
		// vector of SystemReqNodes
		data = new Vector( 50 );
		listeners = new Vector( 2 );
		
		showAnywaysHeader = application.getString( "ID_Show" );
		typeHeader = application.getString( "ID_typeKey" );
		subjectHeader = application.getString( "ID_Subject" );
		operatorHeader = application.getString( "ID_Operator" );
		valueHeader = application.getString( "ID_VALUE" );
	}

    public void addTableModelListener( TableModelListener l ) 
	{
		listeners.addElement( l );
    }

    public void removeTableModelListener( TableModelListener l ) 
	{
		listeners.removeElement( l );
	}

	/**
	 * Returns the live vector. Editing it directly notifies no listener.
	 */
	public Vector getDataVector()
	{
		return data;
	}
	
	/* Tell all of the listeners that the table has been changed */
	private void dispatch()
	{
		// Each listener gets a new whole-table event with no row range, so views reload every row.
		for( int i = 0; i < listeners.size(); i++ )
			( (TableModelListener) listeners.elementAt(i) ).tableChanged( new TableModelEvent( this) );
    }
	
	// Tell how many columns are being used
	public int getColumnCount() 
	{
		return 5;
	}

	// Return the number of SystemReqNodes in our container
	public int getRowCount() 
	{
		return data.size();
	}

	// Give a column name to every column number
	public String getColumnName( int col ) 
	{
		if ( col == 0 ) //return show anyways
		{
			return showAnywaysHeader;
		} 
		else if( col == 1 ) //return type
		{
			return typeHeader;
		} 
		else if( col == 2 ) //return subject
		{
			return subjectHeader;
		} 
		else if( col == 3 ) //return operator
		{
			return operatorHeader;
		} 
		else  //return value
		{
			return valueHeader;
		}
	}

	// return the SystemReqNode for a specific row
    public Object getValueAt( int row, int column ) 
	{
		// Every column returns the whole node; the renderer picks the field by column.
		return (SystemReqNode)data.elementAt( row );

    }

    public boolean isCellEditable( int row, int column ) 
	{
		return false;
    }
	
	// any SystemReqNode may be added to this table model
	public boolean canAdd( SystemReqNode node )
	{
		return true;
	}

	// Return the SystemReqNode at a certain row index
	public SystemReqNode getNodeAt( int index )
	{
		// Out of range or -1 (no selection) gives null. Indexes below -1 still throw from
		// elementAt.
		if( ( data.size() == 0 ) || ( index >= data.size() ) || index == -1 ) 
				return null;
		return (SystemReqNode)data.elementAt( index );
	}
	
	// Replace the nodes with a Vector of SystemReqNodes and fire an event to the listeners
	public void setNodes( Vector nodes )
	{
		// The caller's vector becomes the storage itself, so later edits to it show up in the
		// table without an event.
		data = nodes;
		dispatch();
	}

	/** Add a Vector of SystemReqNodes to the model */
	public boolean addNodes( Vector v )
	{
		// Always returns true. A null vector throws NullPointerException.
		boolean added = true;
		for( int i=0; i<v.size(); i++ )
			data.addElement( v.elementAt(i) );
		dispatch();
		return added;
	}
	
	public boolean addNodes( SystemReqNode[] nodes )
	{
		boolean added = true;
		// A null array adds nothing but still fires a change event.
		if( nodes != null )
		{
			for( int i = 0; i < nodes.length; i++ )
				data.addElement( nodes[i] );
		}
		dispatch();
		return added;
	}

	public boolean addNode( SystemReqNode node ) 
	{
		boolean added = true;
		data.addElement( node );

		dispatch();
		return added;
	}

	public boolean insertNodeAt( SystemReqNode node, int index )
	{
		boolean added = true;
		// The index must be between 0 and the row count, or Vector throws.
		data.insertElementAt( node, index );

		dispatch();
		return added;
	}
    public void removeNode( int index )
	{
		data.removeElementAt( index );
		dispatch();
    }

	public Vector getAllNodes()
	{
		return data;
	}

	// removes all of the elements from the vector of nodes and fires an
	// event to the listeners
	public void removeAllNodes()
	{
		data.removeAllElements();
		dispatch();
	}

	// return: true if the passed SystemReqNode already exists within the data vector
	private boolean contains( SystemReqNode node )
	{
		// get incoming context
		boolean rval = false;
		// Two nodes match only when all five fields are equal. A null field in the looked-up node
		// throws NullPointerException.
		String lookupShowAnyways = node.getShowAnyways();
		String lookupType = node.getType();
		String lookupSubject = node.getSubject();
		String lookupOperator = node.getOperator();
		String lookupValue = node.getValue();

		// search and compare the incoming the information to the stored info
		for( int i = 0; i < data.size(); i++ )
		{
			SystemReqNode currentNode = (SystemReqNode)data.elementAt( i );

			String searchShowAnyways = currentNode.getShowAnyways();
			String searchType = currentNode.getType();
			String searchSubject = currentNode.getSubject();
			String searchOperator = currentNode.getOperator();
			String searchValue = currentNode.getValue();

			if( lookupShowAnyways.equals( searchShowAnyways ) &&
				lookupType.equals( searchType ) &&
				lookupSubject.equals( searchSubject ) &&
				lookupOperator.equals( searchOperator ) &&
				lookupValue.equals( searchValue ) )
			{
				rval = true;
				break;
			}
		}
		return rval;
	}
}
