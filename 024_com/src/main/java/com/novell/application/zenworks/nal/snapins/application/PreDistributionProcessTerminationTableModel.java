/*
 * Keeps process nodes in a Vector and exposes them as a read-only two-column Swing table model,
 * notifying its own listener list after every add, insert, remove or replace. Each cell returns
 * the whole node, so one renderer can show either field. getAllNodes hands out the live Vector, so
 * anyone who reorders it in place, as the table's sort does, must fire the table change
 * themselves.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
  * The PreDistributionProcessTerminationTableModel is the table model holding the
  * process nodes (name and type) associated with this object.
  *
  */
class PreDistributionProcessTerminationTableModel extends AbstractTableModel {
	/**
	 * Row order is Vector order: row i is data.elementAt(i).
	 */
	private Vector data;
	/**
	 * Registrations go here instead of the inherited listener list, so only dispatch reaches them.
	 */
	private Vector listeners;

	private String nameHeader = application.getString("ID_PROC_NAME");
	private String typeHeader = application.getString("ID_PROC_TYPE");


	public PreDistributionProcessTerminationTableModel()
	{
		data = new Vector(50);
		listeners = new Vector(2);
	}


	public void addTableModelListener(TableModelListener l)
	{
		listeners.addElement(l);
	}


	public void removeTableModelListener(TableModelListener l)
	{
		listeners.removeElement(l);
	}


	/**
	 * Notifies all registered listeners that the table data changed.
	 */
	private void dispatch()
	{
		// Each listener gets a fresh event carrying only the source, which means any row may have
		// changed.
		for( int i=0; i < listeners.size(); i++ )
		{
			((TableModelListener)listeners.elementAt(i)).tableChanged(new TableModelEvent(this));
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


	public String getColumnName(int col)
	{
		// Any column other than 0, even one out of range, gets the type header.
		if( col == 0 )
			return nameHeader;

		return typeHeader;
	}


	/**
	 * Every column of a row shows the whole node; the renderer picks the field.
	 */
	public Object getValueAt(int row, int col)
	{
		return (PreDistributionProcessTerminationNode) data.elementAt(row);
	}


	public boolean isCellEditable(int row, int col)
	{
		return false;
	}


	public boolean canAdd(PreDistributionProcessTerminationNode node)
	{
		// Accepts every node, duplicates included.
		return true;
	}

	// *********************************
	// Custom methods

	public PreDistributionProcessTerminationNode getNodeAt(int index)
	{
		// Returns null for an empty list, an index past the end, or -1 (no selection); other
		// negative indices still reach elementAt and throw.
		if( data.size() == 0 || index >= data.size() || index == -1)
			return null;

		return (PreDistributionProcessTerminationNode) data.elementAt(index);
	}


	public void setNodes(Vector nodes)
	{
		// Keeps the caller's Vector itself, so later edits to it change the rows without any
		// notification.
		data = nodes;
		dispatch();
	}


	public boolean addNodes(Vector v)
	{
		boolean added = true;
		for( int i=0; i < v.size(); i++ )
		{
			data.addElement(v.elementAt(i));
		}
		dispatch();
		return added;
	}


	public boolean addNodes(PreDistributionProcessTerminationNode[] nodes)
	{
		boolean added = true;
		// A null array adds nothing but still notifies listeners.
		if( nodes != null )
			for( int i=0; i < nodes.length; i++ )
			{
				data.addElement(nodes[i]);
			}
		dispatch();
		return added;
	}


	public boolean addNode(PreDistributionProcessTerminationNode node)
	{
		boolean added = true;
		data.addElement(node);
		dispatch();
		return added;
	}


	public boolean insertNodeAt(PreDistributionProcessTerminationNode node, int index)
	{
		boolean added = true;
		// An index equal to the size appends; a larger one throws ArrayIndexOutOfBoundsException.
		data.insertElementAt(node,index);
		dispatch();
		return added;
	}

	public void removeNode(int index)
	{
		data.removeElementAt(index);
		dispatch();
	}


	public Vector getAllNodes()
	{
		return data;
	}


	public void removeAllNodes()
	{
		data.removeAllElements();
		dispatch();
	}


	/**
	 * Returns true if a node with the same name and service flag is already present.
	 */
	private boolean contains(PreDistributionProcessTerminationNode node)
	{
		boolean rval = false;
		String lookupName = node.getName();
		String lookupValue = node.getIsService();
		for( int i=0; i < data.size(); i++ )
		{
			PreDistributionProcessTerminationNode currentNode = (PreDistributionProcessTerminationNode) data.elementAt(i);
			String searchName = currentNode.getName();
			String searchValue = currentNode.getIsService();
			// A match needs both the name and the service flag to be equal; a null name or flag on
			// the looked-up node throws NullPointerException.
			if( lookupName.equals(searchName) && lookupValue.equals(searchValue))
			{
				rval = true;
				break;
			}
		}
		return rval;
	}
}
