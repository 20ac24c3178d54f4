/*
 * Presents a flat, editable list of Entry objects as a tree with a hidden root, with each item a
 * leaf NEditListTreeNode directly under that root. List-style methods map to tree operations.
 * Selection rows stand in for list indices, and tree selection changes are re-sent as one
 * ListSelectionEvent to a single listener. Finished in-place edits rename the edited node.
 * setListData reconciles the existing children with a new Vector by object identity instead of
 * rebuilding the tree.
 */
package com.novell.application.servman.admin.ssp.classes.common;

import com.novell.application.zenworks.services.cmf.Entry;

import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class NEditList
	extends SMJTree
{
	public NEditList (Vector items)
	{
		super (new SMTreeNode (""));
		setRootVisible (false);
		setListData (items);
		addTreeSelectionListener (new TreeSelectionListener()
		{
			public void valueChanged (TreeSelectionEvent e)
			{
				// Collapses the selected rows into one range; rows 3 and 5 give min 3 and max 5,
				// and no selection gives 0 to 0.
				int[] indices = getSelectionRows();
				if (m_listListener != null)
				{
					int min = (indices != null && indices.length > 0) ? indices[0] : 0, max = 0;
					if (indices != null)
					{
						for (int i=0; i < indices.length; ++i)
						{
							min = Math.min (min, indices[i]);
							max = Math.max (max, indices[i]);
						}
					}
					
					// Only the one listener set through addListSelectionListener is notified; the
					// adjusting flag comes from setValueIsAdjusting.
					ListSelectionEvent lse = new ListSelectionEvent(this, min, max, m_isValueAdjusting);
					m_listListener.valueChanged (lse);
				}
			}
		});

		m_editListener = new CellEditorListener()
		{
			public void editingCanceled (ChangeEvent e)
			{
			}
			
			// A non-empty edited text renames the node and reports the change through changedNode;
			// an empty text keeps the old name, and edits on other node types are ignored.
			public void editingStopped (ChangeEvent e)
			{
				TreePath path = getEditingPath();
				Object value = null;
				if (path != null)
				{
					Object comp = path.getLastPathComponent();
					if (comp instanceof NEditListTreeNode)
					{
						SMTreeNode node = (NEditListTreeNode)comp;
						String sNewName = getCellEditor().getCellEditorValue().toString();
						if (!sNewName.equals (""))
						{
							node.setName (sNewName);
							changedNode (node);
						}
					}
				}
			}
		};
	}

	/**
	 * Replaces any previously set listener rather than adding to a list; passing null stops
	 * notifications.
	 */
	public void addListSelectionListener (ListSelectionListener listener)
	{
		m_listListener = listener;
	}
	
	/**
	 * Acts on the cell editor present at call time and on the tree's current editable flag: when
	 * it is editable, the internal rename listener and the caller's listener are attached,
	 * otherwise both are detached.
	 */
	public void addCellEditorListener (CellEditorListener listener)
	{
		CellEditor cellEdit = getCellEditor();
		if (cellEdit != null)
		{
			if (editable)
			{
				cellEdit.addCellEditorListener (m_editListener);
				cellEdit.addCellEditorListener (listener);
			}
			else
			{
				cellEdit.removeCellEditorListener (m_editListener);
				cellEdit.removeCellEditorListener (listener);
			}
		}
	}

	/**
	 * Elements of items must be Entry objects. When the list grows, nodes are appended for the
	 * extra items, on the assumption that the existing children already match the leading items.
	 */
	public void setListData (Vector items)
	{
		SMTreeNode root = (SMTreeNode)m_treeModel.getRoot();
		if (root != null)
		{
			int newTotal = items.size();
			int total = root.getChildCount();
			if (newTotal > total)
			{
				for (int i=total; i < newTotal; ++i)
				{
					NEditListTreeNode newNode =
						new NEditListTreeNode ((Entry)items.elementAt (i));
					insertNodeAt (root, newNode, i);
				}
			}
			else if (newTotal < total)
			{
				NEditListTreeNode current;
				int i = 0;
				// Deletes children until the counts match, keeping child i only if its entry is
				// the same object as items[i]. After a delete, i stays put because the next child
				// shifts into that slot. Example: children A, B, C with items A, C keep A, drop B,
				// then stop at two.
				while (newTotal < total)
				{
					current = (NEditListTreeNode)root.getChildAt (i);
					if (newTotal > i && items.elementAt (i) == current.m_entry)
					{
						++i;
						continue;
					}
					deleteNode (current);
					--total;
				}
			}
			else
			{
				NEditListTreeNode current;
				// At equal size, every out-of-place child is replaced by a node for its item, so a
				// replaced entry and two swapped entries both show in the new order.
				for (int i = 0; i < newTotal; ++i)
				{
					current = (NEditListTreeNode)root.getChildAt (i);
					if (items.elementAt (i) != current.m_entry)
					{
						deleteNode (current);
						insertNodeAt (root, new NEditListTreeNode ((Entry)items.elementAt (i)), i);
					}
				}
			}
			// Expands the root so its children stay visible as rows after the change.
			expandPath (new TreePath (root));
		}
	}

	public Object getEditingValue()
	{
		TreePath path = getEditingPath();
		Object value = null;
		if (path != null)
		{
			Object comp = path.getLastPathComponent();
			if (comp instanceof NEditListTreeNode)
			{
				value = ((NEditListTreeNode)comp).m_entry;
			}
		}
		
		return value;
	}
		
	/**
	 * Assumes every selectable row is an NEditListTreeNode; returns null when nothing is selected.
	 */
	public Object getSelectedValue()
	{
		TreePath path = getSelectionPath();
		Object value = null;
		if (path != null)
		{
			value = ((NEditListTreeNode)path.getLastPathComponent()).m_entry;
		}
		
		return value;
	}
	
	public Object[] getSelectedValues()
	{
		TreePath[] paths = getSelectionPaths();
		Object[] values = new Object[0];
		if (paths != null)
		{
			values = new Object[paths.length];
			for (int i=0; i < paths.length; ++i)
			{
				values[i] = 
					((NEditListTreeNode)paths[i].getLastPathComponent()).m_entry;
			}
		}

		return values;
	}

	/**
	 * Returns the first element of getSelectionRows, or -1 when nothing is selected.
	 */
	public int getSelectedIndex()
	{
		int index = -1;
		int[] indices = getSelectionRows();
		if (indices != null)
		{
			index = indices[0];
		}

		return index;
	}

	public int[] getSelectedIndices()
	{ return getSelectionRows(); }

	public void setSelectedIndex (int index)
	{ setSelectionRow (index); }
	
	public void setValueIsAdjusting (boolean b)
	{
		m_isValueAdjusting = b;
	}
	
	/**
	 * Row indices match item positions because the root is hidden and every item is its direct
	 * child.
	 */
	public void startEditingAtIndex (int index)
	{
		startEditingAtPath (getPathForRow (index));
	}
	
	private ListSelectionListener m_listListener;
	private CellEditorListener m_editListener;
	private boolean m_isValueAdjusting;
}
