/*
 * Holds the rows of a three-column macro table as a Vector of MacrosNode objects and tells its own
 * listeners each time the rows change. Every mutator (setNodes, addNodes, addNode, insertNodeAt,
 * removeNode, removeAllNodes) changes the vector and then calls dispatch, which sends one
 * whole-table change event to each listener. Listeners are kept in this class's own vector, not in
 * AbstractTableModel's list, so all notification has to go through dispatch. Cells are read-only,
 * and each cell returns the whole node rather than one field.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

class MacrosTableModel
	extends AbstractTableModel
{
	/**
	 * Column titles are looked up once for each model instance.
	 */
	private String nameHeader = application.getString("ID_NAME");
	private String valueHeader = application.getString("ID_VALUE");
	private String promptHeader = application.getString("ID_PROMPT");
   /**
    * The live row list. setNodes can swap it for the caller's own vector, and getAllNodes hands it
    * out directly.
    */
   private Vector data;
   private Vector listeners;

	/*--------------------------------------------------------------------------
	 * constructor
	 *------------------------------------------------------------------------*/	
	public MacrosTableModel()
	{
		// Initial capacities only; both vectors grow as needed.
		data = new Vector(50);
		listeners = new Vector(2);
	}

	/*--------------------------------------------------------------------------
	 * addTableModelListener
	 *------------------------------------------------------------------------*/	
	public void addTableModelListener(TableModelListener l)
	{
		// Overrides the inherited registration so listeners land in this class's vector, which is
		// the only list dispatch walks.
		listeners.addElement(l);
	}	

	/*--------------------------------------------------------------------------
	 * removeTableModelListener
	 *------------------------------------------------------------------------*/	
	public void removeTableModelListener(TableModelListener l)
	{
		listeners.removeElement(l);
	}	

	/*--------------------------------------------------------------------------
	 * dispatch
	 *------------------------------------------------------------------------*/	
	private void dispatch()
	{
		// A fresh TableModelEvent with only a source means every row may have changed, so
		// listeners redraw the whole table rather than a range.
		for (int i = 0; i < listeners.size(); ++i)
		{
			((TableModelListener) listeners.elementAt(i)).
				tableChanged(new TableModelEvent(this));
		}
	}

	/*--------------------------------------------------------------------------
	 * getColumnCount
	 *------------------------------------------------------------------------*/	
	public int getColumnCount()
	{
		return 3;
	}
	
	/*--------------------------------------------------------------------------
	 * getRowCount
	 *------------------------------------------------------------------------*/	
	public int getRowCount()
	{
		return data.size();
	}

	/*--------------------------------------------------------------------------
	 * getColumnName
	 *------------------------------------------------------------------------*/	
	public String getColumnName(int col)
	{
		// Column 0 is the name and 1 is the value; any other index, including a negative one, gets
		// the prompt title.
		if ( col == 0)
			return nameHeader;
		else if ( col == 1 )
			return valueHeader;
		else return promptHeader;
	}

	/*--------------------------------------------------------------------------
	 * getValueAt
	 *------------------------------------------------------------------------*/	
	public Object getValueAt(int row, int col)
	{
		// col is ignored, so every column of a row yields the same MacrosNode, and choosing name,
		// value or prompt is left to whoever renders the cell.
		return (MacrosNode) data.elementAt(row);
	}

	/*--------------------------------------------------------------------------
	 * isCellEditable
	 *------------------------------------------------------------------------*/	
	public boolean isCellEditable(int row, int col)
	{
		return false;
	}

	/*--------------------------------------------------------------------------
	 * canAdd
	 *------------------------------------------------------------------------*/	
	public boolean canAdd(MacrosNode node)
	{
		return true;
	}
	
	/*--------------------------------------------------------------------------
	 * getNodeAt
	 *------------------------------------------------------------------------*/
	public MacrosNode getNodeAt(int index)
	{
			// Returns null when the list is empty, when index is at or past the end, or when index
			// is -1. With 3 rows, index 3 and -1 both give null, but -2 reaches elementAt and
			// throws ArrayIndexOutOfBoundsException.
			if ( !(( data.size() == 0 ) || (index >= data.size()) || (index == -1) ))
				return (MacrosNode) data.elementAt(index);
			else
				return null;
	}

	/*--------------------------------------------------------------------------
	 * setNodes -- replaces the model's data vector with the passed vector.
	 *------------------------------------------------------------------------*/
	public void setNodes(Vector newData)
	{
		// Keeps the caller's vector itself rather than a copy, so later changes made through this
		// model also change the caller's vector. newData must not be null, since every later call
		// reads it.
		data = newData;
		dispatch();
	}

	/*--------------------------------------------------------------------------
	 * Add Nodes -- takes in a vector "v" and adds its contents into the model's
	 *					  data Vector structure. 
	 *------------------------------------------------------------------------*/
	public boolean addNodes(Vector v)
	{
		boolean resultOK = true;
		// Appends in order with no duplicate check. A null v throws before any event is sent.
		for (int i = 0; i < v.size(); ++i)
		{
				data.addElement(v.elementAt(i));
		}
		dispatch();
		return resultOK;
	}

	/*--------------------------------------------------------------------------
	 * addNodes
	 *------------------------------------------------------------------------*/
	public boolean addNodes(MacrosNode[] nodes)
	{
		boolean resultOK = true;
		// Unlike the Vector overload, a null array is accepted; nothing is added but listeners are
		// still notified.
		if (nodes != null)
		{
			for (int i = 0; i < nodes.length; ++i)
			{
					data.addElement(nodes[i]);
			}
		}
		dispatch();
		return resultOK;
	}

	/*--------------------------------------------------------------------------
	 * addNode- takes in a single macros node and adds it into the data vector
	 *------------------------------------------------------------------------*/	
	public boolean addNode(MacrosNode node)
	{
		boolean resultOK = true;
		data.addElement(node);
		dispatch();
		return resultOK;
	}

	/*--------------------------------------------------------------------------
	 * insertNodeAt
	 *------------------------------------------------------------------------*/
	public boolean insertNodeAt(MacrosNode node, int index)
	{
		boolean resultOK = true;
			// Vector accepts an index from 0 to size; index equal to size appends, and anything
			// else throws ArrayIndexOutOfBoundsException before dispatch runs.
			data.insertElementAt(node, index);
		dispatch();
		return resultOK;
	}
	
	/*--------------------------------------------------------------------------
	 * removeNode
	 *------------------------------------------------------------------------*/	
	public void removeNode(int index)
	{		
		// An index outside 0 to size-1 throws, and no event is sent.
		data.removeElementAt(index);
		dispatch();
	}

	/*--------------------------------------------------------------------------
	 * getAllNodes 
	 *------------------------------------------------------------------------*/	
	public Vector getAllNodes()
	{
		// Returns the live vector, so changes made by the caller bypass dispatch and listeners are
		// not told.
		return data;
	}
	
	/*--------------------------------------------------------------------------
	 * removeAllNodes
	 *------------------------------------------------------------------------*/	
	public void removeAllNodes()
	{
		// Empties the current vector in place, so a vector earlier passed to setNodes is emptied
		// as well.
		data.removeAllElements();
		dispatch();
	}	

	/*--------------------------------------------------------------------------
	 * contains
	 *------------------------------------------------------------------------*/
	private boolean contains(MacrosNode node)
	{
		boolean rval = false;
	
		String lookupName = node.getName();
		String lookupValue = node.getValue();
		String lookupPrompt = node.getPrompt();

		for (int i = 0; i < data.size(); ++i)
		{	
			// get the current node:
			MacrosNode currentNode = (MacrosNode) data.elementAt(i);

			String searchName = currentNode.getName();
			String searchValue = currentNode.getValue();
			String searchPrompt = currentNode.getPrompt();

			// compare the various values:
			if (lookupName.equals(searchName) && lookupValue.equals(searchValue) &&
				 lookupPrompt.equals(searchPrompt) )
			{	
				rval = true;
				break;
			}
		}
		return rval;
	}	
}
