/*
 * Holds the requirement nodes for a SystemReqTable in one Vector, one node per row, with four
 * fixed columns named from resource strings. Every cell of a row returns the whole node, and the
 * renderer picks what to show for each column. Listeners are kept in the model's own Vector
 * through overridden add and remove methods. Each change sends one whole-table event to every
 * listener.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.zenworks.nal.snapins.application.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class SystemReqTableModel extends AbstractTableModel
{
	private Vector data;
	private Vector listeners;
	private String typeHeader;
	private String subjectHeader;
	private String operatorHeader;
	private String valueHeader;

	public SystemReqTableModel()
	{
		typeHeader = application.getString("ID_typeKey");
		subjectHeader = application.getString("ID_Subject");
		operatorHeader = application.getString("ID_Operator");
		valueHeader = application.getString("ID_VALUE");
		data = new Vector(50);

		// Keep track of this table's listeners
		listeners = new Vector(2);
	}

	// Used to listen to the table for changes
	public void addTableModelListener(TableModelListener l)
	{
		listeners.addElement(l);
	}

	public void removeTableModelListener(TableModelListener l)
	{
		listeners.removeElement(l);
	}

	public Vector getDataVector()
	{
		return data;
	}

	/**
	 * A TableModelEvent built from just the source marks all data as changed, so each add or
	 * remove, bulk adds included, makes the table refresh completely.
	 */
	private void dispatch()
	{
		for (int i=0; i<listeners.size(); ++i)
			((TableModelListener) listeners.elementAt(i)).tableChanged(new TableModelEvent(this));
	}

	public int getColumnCount()
	{
		return 4;
	}

	public int getRowCount()
	{
		return data.size();
	}

	public String getColumnName(int col)
	{
		if (col == 0)
			return typeHeader;
		else if (col == 1)
			return subjectHeader;
		else if (col == 2)
			return operatorHeader;
		else
			return valueHeader;
	}

	/**
	 * The column is ignored; all four cells of a row hold the same node.
	 */
	public Object getValueAt(int row, int col)
	{
		return (SystemReqNode) data.elementAt(row);
	}

	public boolean isCellEditable(int row, int col)
	{
		return true;
	}

	public boolean canAdd(SystemReqNode node)
	{
		return true;
	}

	/**
	 * Returns null when the data is empty, when index is -1, or when index is at or past the end.
	 * Example: with 3 nodes, indexes 3 and -1 both give null.
	 */
	public SystemReqNode getNodeAt(int index)
	{
		if (data.size() != 0 && index < data.size() && index != -1)
		{
			return (SystemReqNode) data.elementAt(index);
		}
		return null;
	}

	/**
	 * Stores the caller's vector itself, so later edits through the model change that vector and
	 * the reverse.
	 */
	public void setNodes(Vector nodes)
	{
		data = nodes;
		dispatch();
	}

	public boolean addNodes(Vector v)
	{
		boolean added = true;
		for (int i=0; i<v.size();++i)
		{
			data.addElement(v.elementAt(i));
		}
		dispatch();
		return added;
	}

	/**
	 * A null array adds nothing but still dispatches an event.
	 */
	public boolean addNodes(SystemReqNode[] nodes)
	{
		boolean added = true;
		if (nodes != null)
		{
			for (int i=0; i<nodes.length;++i)
			{
				data.addElement(nodes[i]);
			}
		}
		dispatch();
		return added;
	}

	public boolean addNode(SystemReqNode node)
	{
		boolean added = true;
		data.addElement(node);
		dispatch();
		return added;
	}

	/**
	 * index must lie from 0 to the current size inclusive, or Vector throws
	 * ArrayIndexOutOfBoundsException before any event is sent.
	 */
	public boolean insertNodeAt(SystemReqNode node, int index)
	{
		boolean added = true;
		data.insertElementAt(node, index);
		dispatch();
		return added;
	}

	public void removeNode(int index)
	{
		data.removeElementAt(index);
		dispatch();
	}

	/**
	 * Returns the same live vector as getDataVector.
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
}
