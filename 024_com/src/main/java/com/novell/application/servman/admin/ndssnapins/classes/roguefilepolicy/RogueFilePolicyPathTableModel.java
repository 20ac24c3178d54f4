/*
 * Table model that keeps RogueFilePolicyFacade rows in a Vector: column 0 shows the path and
 * column 1 the subdirectory flag. It keeps its own listener list, and every change calls dispatch,
 * which sends each listener an event that the whole table changed. getValueAt builds new
 * components on each call, and rows whose facade is not active get disabled components.
 */
package com.novell.application.servman.admin.ndssnapins.classes.roguefilepolicy;

import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.application.zenworks.services.cmf.RogueFilePolicyFacade;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class RogueFilePolicyPathTableModel extends AbstractTableModel
{
	private Vector data;
	private Vector listeners;
	private String subDirHeader = Res.getString("SUBDIR");
	private String pathHeader = Res.getString("PATH");

	public RogueFilePolicyPathTableModel()
	{
		data = new Vector(50);
		listeners = new Vector(2);
	}

	/**
	 * Listeners go into the private Vector rather than AbstractTableModel's list, so only dispatch
	 * reaches them. The inherited fireTable methods would notify no one.
	 */
	public void addTableModelListener(TableModelListener l)
	{
		listeners.addElement(l);
	}

	public void removeTableModelListener(TableModelListener l)
	{
		listeners.removeElement(l);
	}

	private void dispatch()
	{
		for (int i = 0; i < listeners.size(); ++i)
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

	public String getColumnName(int columnIndex)
	{
		if (columnIndex == 0)
			return pathHeader;
		else
			return subDirHeader;
	}

	public Object getValueAt(int row, int column)
	{
		RogueFilePolicyFacade ze = (RogueFilePolicyFacade)data.elementAt(row);
		if (column == 0)
		{
			// Returns a component rather than a string, so the table's renderer must know how to
			// draw JLabel values.
			JLabel jl = new JLabel(ze.getPath(), JLabel.LEFT);
			try
			{
				// If isActive throws, the trace is printed and the label stays enabled.
				if (ze.isActive() == false)
					jl.setEnabled(false);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return jl;
		}
		else
		{
			NCheckBoxListNode cbln = new NCheckBoxListNode("", ze.isSubdirectory());
			try
			{
				if (ze.isActive() == false)
					cbln.setEnabled(false);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return cbln;
		}
	}

	public boolean isCellEditable(int x, int y)
	{
		return false;
	}

	public RogueFilePolicyFacade getNodeAt(int i)
	{
		// Returns null for an empty list, an index at or past the end, or -1 (no selection). Other
		// negative indices still reach elementAt and throw.
		if (data.size() == 0 || i >= data.size() || i == -1)
			return null;
		else
			return (RogueFilePolicyFacade)data.elementAt(i);
	}

	public void setNodes(Vector v)
	{
		// Keeps the caller's Vector itself, not a copy. Later changes the caller makes show up in
		// the table without any event, and getAllNodes hands back this same Vector.
		this.data = v;
		dispatch();
	}

	public boolean addNodes(Vector v)
	{
		// The add and insert methods always return true, and failures show up only as exceptions.
		boolean success = true;
		for (int i = 0; i < v.size(); i++)
		{
			data.addElement(v.elementAt(i));
		}
		dispatch();
		return success;
	}

	public boolean addNodes(RogueFilePolicyFacade[] nodes)
	{
		boolean success = true;
		if (nodes != null)
		{
			for (int i = 0; i < nodes.length; i++)
			{
				data.addElement(nodes[i]);
			}
		}
		dispatch();
		return success;
	}

	public boolean addNode(RogueFilePolicyFacade	zEnabled)
	{
		boolean success = true;
		data.addElement(zEnabled);
		dispatch();
		return success;
	}

	public boolean insertNodeAt(RogueFilePolicyFacade	zEnabled, int index)
	{
		boolean success = true;
		// The index must be between 0 and the current size, or insertElementAt throws.
		data.insertElementAt(zEnabled, index);
		dispatch();
		return success;
	}

	public void removeNode(int row)
	{
		data.removeElementAt(row);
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
	 * Set the subdirectory flag of a row.
	 */
	public void setActive(int selectedRow, boolean state)
	{
		// Changes the subdirectory flag, not the active state; isActive is only read in
		// getValueAt.
		RogueFilePolicyFacade ze = (RogueFilePolicyFacade)data.elementAt(selectedRow);
		ze.setSubdirectory(state);	
		dispatch();
	}
}
