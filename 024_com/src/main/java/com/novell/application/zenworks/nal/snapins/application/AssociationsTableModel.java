/*
 * Holds AssociationsNode rows in a Vector and keeps each row unique by the pair of name and
 * container type. Every add, insert, remove or replace that changes the rows ends in dispatch,
 * which sends one whole-table TableModelEvent to each listener in this class's own listener list.
 * Every cell of a row returns that row's node itself, so a renderer chooses what to show from the
 * node.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class AssociationsTableModel extends AbstractTableModel 
{
	private Vector data;
	/**
	 * Listeners registered through addTableModelListener are stored here rather than in the
	 * superclass list, so only dispatch reaches them.
	 */
	private Vector listeners;
	private String forceRunHeader = application.getString("ID_forceRunKey");
	private String appLauncherHeader = application.getString("ID_App_launcherKey");
	private String startMenuHeader = application.getString("ID_&startMenuKey");
	private String desktopHeader = application.getString("ID_desktopKey");
	private String systemTrayHeader = application.getString("ID_sysTrayKey");
	private String startBarHeader = application.getString("ID_Quick Launch");
	private String forceCacheHeader = application.getString("ID_Force_Cache");
	private String nameHeader = application.getString("ID_nameKey");
	
	public AssociationsTableModel()
	{
		data = new Vector(50);
		listeners = new Vector(2);
	}

	/**
	 * Returns the live Vector, not a copy, so changes made through it skip both dispatch and the
	 * uniqueness check; getAllNodes returns the same Vector.
	 */
	public Vector getDataVector()
	{
		return data;
	}
	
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
		for (int i = 0; i < listeners.size(); i++)
		{
			((TableModelListener)listeners.elementAt(i)).tableChanged(new TableModelEvent(this));
		}																								
	}
			
	/**
	* @see TableModel#getColumnCount()
	*/
	public int getColumnCount()
	{
		return 8;
	}
				
	/**
	* @see TableModel#getRowCount()
	*/
	public int getRowCount()
	{
		return data.size();
	}

	/**
	* @see TableModel#getColumnName(int)
	*/
	public String getColumnName(int col)
	{
		// Columns 0 to 6 have empty headers; column 7, and any higher index, shows nameHeader.
		if (col == 0)
			return "";
		else if (col == 1)
			return "";
		else if (col == 2)
			return "";
		else if (col == 3)
			return "";
		else if (col == 4)
			return "";
		else if (col == 5)
			return "";
		else if (col == 6)
			return "";
		else 
			return nameHeader;
	}

	/**
	* @see TableModel#getValueAt(int, int)
	*/
	public Object getValueAt(int row, int col)
	{
		// The column is ignored, so all eight cells of a row hold the same node.
		return (AssociationsNode)data.elementAt(row);
	}

	public boolean isCellEditable(int row, int col)
	{
		return false;				// names are not editable in place
	} 

	public boolean canAdd(AssociationsNode node)
	{
		return true;
	}
	
	public AssociationsNode getNodeAt(int index)
	{
		// Empty data, an index past the end or -1 all give null; any other negative index is
		// passed on to elementAt unchecked.
		if (data.size() == 0 || index >= data.size() || index == -1)
			return null;
		
		return (AssociationsNode)data.elementAt(index);
	}
	
	public void setNodes(Vector nodes)
	{
		// The caller's Vector becomes the data itself, with no duplicate check, so later changes
		// the caller makes to it show up here.
		data = nodes;
		dispatch();
	}

	/**
	 * Adds each node not yet present and returns false if any was skipped; contains also sees
	 * nodes added earlier in this loop, so with A stored and v = [A, B, B] only one B is added and
	 * the result is false. Listeners are notified even when nothing was added.
	 */
	public boolean addNodes(Vector v)
	{
		boolean added = true;
		for (int i =0; i < v.size(); i++)
		{
			if (contains((AssociationsNode)v.elementAt(i)) == false)
			{
				data.addElement(v.elementAt(i));
			}
			else
			{
				added = false;
			}
		}
		
		dispatch();
		
		return added;
	}

	public boolean addNodes(AssociationsNode[] nodes)
	{
		boolean added = true;
		
		// A null array adds nothing, yet the method still notifies listeners and returns true.
		if (nodes != null)
		{
			for (int i = 0; i < nodes.length; i++)
			{
				if (contains(nodes[i]) == false)
				{
					data.addElement(nodes[i]);
				}
				else
				{
					added = false;
				}
			}
		}
		dispatch();

		return added;
		
	}

	public boolean addNode(AssociationsNode node)
	{
		boolean added = true;
		
		if (!contains(node))
		{
			data.addElement(node);
			// Listeners are notified only when the node was actually added.
			dispatch();
		}
		else
		{
			added = false;
		}
		return added;
	}

	public boolean insertNodeAt(AssociationsNode node, int index)
	{
		boolean added = true;

		if (!contains(node))
		{
			// The index goes straight to insertElementAt, which throws for an index above the
			// current size.
			data.insertElementAt(node, index);
			dispatch();
		}
		else
		{
			added = false;
		}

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
			
	//Convenience method.
	private boolean contains (AssociationsNode node)
	{
		boolean rval = false;
		
		// Two nodes match when their names are equal and their container types are the same; the
		// node passed in and its name must be non-null, since both are dereferenced here.
		String lookupName = node.getName();
		int lookupContainerType = node.getContainerType();
		
		for (int i = 0; i < data.size(); i++)
		{
			AssociationsNode currentNode = (AssociationsNode)data.elementAt(i);
			String searchName = currentNode.getName();
			int searchContainerType = currentNode.getContainerType();
			
			if (lookupName.equals(searchName) && (lookupContainerType == searchContainerType))
			{
				rval = true;
				break;
			}
		}
			
		return rval;
	}
	

}
