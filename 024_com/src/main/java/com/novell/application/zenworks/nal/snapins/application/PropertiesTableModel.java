/*
 * Backs a read-only, two-column table with a Vector of PackagePropertyData rows and its own list
 * of listeners. Every mutator changes the Vector and then calls dispatch, so each registered
 * listener re-reads the whole table. getValueAt returns the row object itself for either column.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class PropertiesTableModel extends AbstractTableModel
{

	/**
	 * Row store. setNodes replaces it with the caller's Vector and getAllNodes returns it live, so
	 * edits made outside this class reach the table without any event.
	 */
	private Vector data;
	private Vector listeners;
	private String nameHeader = application.getString("ID_NAME");
	private String valueHeader = application.getString("ID_VALUE");
	private String promptHeader;


	public PropertiesTableModel()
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
	 * Builds a new TableModelEvent for each listener; the one-argument form marks every row as
	 * changed.
	 */
	private void dispatch()
	{
		for (int i = 0;  i < listeners.size(); i++)
			((TableModelListener)listeners.elementAt(i)).tableChanged(new TableModelEvent(this));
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
		if (col == 0)
			return nameHeader;
		else
			return valueHeader;
	}

	public Object getValueAt(int row, int col)
	{
		return (PackagePropertyData)data.elementAt(row);
	}


	public boolean isCellEditable(int row, int col)
	{
		return false;
	}

	public boolean canAdd(PackagePropertyData node)
	{
		return true;
	}

	public PackagePropertyData getNodeAt(int index)
	{
		// Returns null for an empty table, an index past the end, or -1; any other negative index
		// reaches elementAt and throws.
		if (data.size() == 0 || index >= data.size()  || index == -1)
			return null;
		else
			return (PackagePropertyData)data.elementAt(index);
	}


	public void setNodes(Vector nodes)
	{
		data = nodes;
		dispatch();
	}

	public boolean addNodes(Vector v)
	{
		boolean added = true;

		for (int i = 0; i < v.size(); i++)
		{
			data.addElement(v.elementAt(i));
		}

		dispatch();

		return added;
	}

	public boolean addNodes(PackagePropertyData[] nodes)
	{
		boolean added = true;

		// A null array adds nothing but still fires the event; the Vector overload has no such
		// check.
		if(nodes != null)
		{
			for(int i = 0; i < nodes.length; i++)
				data.addElement(nodes[i]);
		}

		dispatch();

		return added;
	}

	public boolean addNode(PackagePropertyData node)
	{
		boolean added = true;

		data.addElement(node);
		dispatch();

		return added;
	}

	public boolean insertNodeAt(PackagePropertyData node, int index)
	{
		boolean added = true;

		// The index may run from 0 to the row count; outside that range Vector throws before any
		// event fires.
		data.insertElementAt(node, index);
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

	private boolean contains(PackagePropertyData node)
	{
		boolean rval = false;
		String lookupName = node.getName();
		String lookupValue = node.getValue();
		String searchName = null;
		String searchValue = null;

		for(int i = 0; i < data.size(); i++)
		{
			PackagePropertyData currentNode = (PackagePropertyData)data.elementAt(i);
			searchName = currentNode.getName();
			searchValue = currentNode.getValue();

			// A match needs both name and value equal; a null name or value on the sought node
			// throws.
			if((lookupName.equals(searchName)) && (lookupValue.equals(searchValue)))
			{
				rval = true;
				break;
			}
		}

		return rval;
	}

}
