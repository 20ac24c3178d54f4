/*
 * A Swing tree used as a flat, ordered, editable list of ActionListItem nodes. A hidden root of
 * type START_PROCESS acts only as the container. With the root hidden, a child's index equals its
 * visible row, which the selection code relies on. Renaming through the cell editor writes the new
 * text back into the selected item. getDataElement turns the children into an "Actions" XML
 * element.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins.actionlist;

import com.novell.application.zenworks.ted.util.ActionTypes;

import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.jdom.Element;

public class ActionList extends JTree implements CellEditorListener
{
	public static final int DIRECTION_UP = 1;
	public static final int DIRECTION_DOWN = 2;

	public ActionList()
	{
		setModel(new DefaultTreeModel(new ActionListItem(ActionTypes.START_PROCESS)));
		setCellRenderer(new ActionListRenderer());
		// The editor draws with the same renderer, so icons stay visible while editing; the tree
		// registers itself to copy the edited text back.
		setCellEditor(new DefaultTreeCellEditor(this, (ActionListRenderer)getCellRenderer()));
		getCellEditor().addCellEditorListener(this);
		setRootVisible(false);
		setEditable(true);
	}

	/**
	 * Listeners are attached to the current cell editor, not to the tree.
	 */
	public void addCellEditorListener(CellEditorListener listener)
	{
		getCellEditor().addCellEditorListener(listener);
	}

	public void addItem(ActionListItem item)
	{
		// Appends at the end, because the root's insert index is its child count.
		insertItem(item, ((ActionListItem)getModel().getRoot()).getInsertIndex());
	}

	public void insertItem(ActionListItem item, int index)
	{
		ActionListItem parent = (ActionListItem)getModel().getRoot();
		((DefaultTreeModel)getModel()).insertNodeInto(item, parent, index);
		// The root is hidden but must be expanded, or its children would not show.
		expandPath(new TreePath(parent));
	}

	public void removeSelectedItems()
	{
		TreePath tp[] = getSelectionPaths();
		if (tp == null)
			return;
		for (int i=0; i<tp.length; i++)
			removeItem((ActionListItem)tp[i].getLastPathComponent());
	}

	public void removeItem(ActionListItem item)
	{
		// Selection moves to the previous sibling, or else the next; removing the last remaining
		// item leaves nothing selected.
		ActionListItem selectItem = (ActionListItem)item.getPreviousSibling();
		if (selectItem == null)
			selectItem = (ActionListItem)item.getNextSibling();
		((DefaultTreeModel)getModel()).removeNodeFromParent(item);
		if (selectItem != null)
			setSelectionPath(new TreePath(selectItem.getPath()));
	}

	public void removeItem(int index)
	{
		DefaultTreeModel model = (DefaultTreeModel)getModel();
		Object parent = model.getRoot();
		removeItem((ActionListItem)model.getChild(parent, index));
	}

	public void removeAllItems()
	{
		// Clears by swapping in a fresh model and root; does nothing when already empty.
		if (((ActionListItem)getModel().getRoot()).getChildCount() != 0)
			setModel(new DefaultTreeModel(new ActionListItem(ActionTypes.START_PROCESS)));
	}

	public void moveItem(ActionListItem item, int direction)
	{
		// A move is a remove followed by an insert at the neighbouring index, then the moved row
		// is reselected. Example: index 2 up is removed, reinserted at 1, row 1 selected. Other
		// direction values only reselect the item.
		int index = ((ActionListItem)getModel().getRoot()).getIndex(item);

		switch (direction)
		{
			case DIRECTION_UP: if (index == 0) return;
					   removeItem(item);
					   index--;
					   insertItem(item, index);
					   break;
			case DIRECTION_DOWN: if (index == getModel().getChildCount(getModel().getRoot()) -1) return;
					     removeItem(item);
					     index++;
				             insertItem(item, index);
					     break;
		}

		setSelectionRow(index);
	}

	public void setSelectedItem(ActionListItem item)
	{
		int index = ((ActionListItem)getModel().getRoot()).getIndex(item);
		setSelectionRow(index);
	}

	public int getChildCount()
	{
		return ((ActionListItem)getModel().getRoot()).getChildCount();
	}

	public Element getDataElement()
	{
		Element data = new Element("Actions");
		ActionListItem item;

		Enumeration e = ((ActionListItem)getModel().getRoot()).children();
		while (e.hasMoreElements())
		{
			item = (ActionListItem)e.nextElement();
			// Clones keep the returned tree separate from the items' own elements, so later edits
			// to one do not reach the other.
			data.addContent((Element)item.getElement().clone());
		}
		return data;
	}

	public Enumeration getActions()
	{
		return ((ActionListItem)getModel().getRoot()).children();
	}

	public void editingStopped(ChangeEvent e)
	{
		TreePath tp = getSelectionPath();
		if (tp == null)
			return;

		ActionListItem item = (ActionListItem)tp.getLastPathComponent();
		if (item == null)
			return;
		
		DefaultTreeModel model = (DefaultTreeModel)getModel();
		// The editor's value becomes both the node label and its DisplayName attribute; it is
		// applied to whatever is selected.
		item.setDisplayName(getCellEditor().getCellEditorValue().toString());
		model.nodeChanged(item);
	}

	public void editingCanceled(ChangeEvent e)
	{
		// Do Nothing
	}
}
