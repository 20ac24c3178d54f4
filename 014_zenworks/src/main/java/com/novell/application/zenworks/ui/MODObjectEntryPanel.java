package com.novell.application.zenworks.ui;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Two-row panel: the add list sits on top and the remove list below. Each list has its own add and
 * delete buttons, and listeners are told of every change.
 */
public final class MODObjectEntryPanel extends ObjectEntryPanel
                                       implements ActionListener,
                                                  ListSelectionListener
{
    private NList addList;
    private JButton addAddButton;
    private JButton addRemoveButton;
    private NList removeList;
    private JButton removeAddButton;
    private JButton removeRemoveButton;
    private String[] filter;
    private Shell shell;
    private ObjectEntry oe;
    private Vector listeners;
    private String aCaption;
    private String rCaption;
    private boolean modifiedFlag;
    private boolean editable;
    private PropertyBook propertyBook = null;

	/**
	 * Create a panel that displays an add list and a remove list, each with
	 * add and delete buttons.  The aCaption is displayed over the add list
	 * and the rCaption is displayed over the remove list.  Pressing an add
	 * button pops up an object entry selector, filtered by the given filter,
	 * to let the user select the object entries to add to that list.  The
	 * shell controls from which container context the object entry selector
	 * is rooted from.  When items are added or removed from the add or remove
	 * lists, action events are dispatched to the list of action listeners.
	 */
    public MODObjectEntryPanel(Shell shell, String aCaption, String rCaption, String[] filter)
    {
		this.shell = shell;
		this.aCaption = aCaption;
		this.rCaption = rCaption;
		this.filter = filter;
		modifiedFlag = false;
		editable = true;
		layoutControls();
		updateButtonStates();
    }

    private void layoutControls()
    {
		// These keystrokes reach this panel as the commands ADD and DELETE wherever focus is
		// inside it. actionPerformed sends them to the list whose half holds focus.
		this.registerKeyboardAction(this, "ADD", KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		this.registerKeyboardAction(this, "DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		setLayout(new GridLayout(2, 1, 0, 10));
		// listeners must exist before addActionListener or dispatch is called, so it is created
		// during construction.
		listeners = new Vector(2);
		JPanel panel = new JPanel(new BorderLayout(0, 2));
		addList = new NList();
		JLabel label = new JLabel();
		Loc.setText(label,addList,aCaption);
		panel.add(label, BorderLayout.NORTH);
		addList.getList().addListSelectionListener(this);
		addList.getList().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		panel.add(addList, BorderLayout.CENTER);
		JPanel addButtonRow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel addButtonGrid = new JPanel(new GridLayout(1, 2, 5, 1));
		addAddButton = new JButton();
		Loc.setText(addAddButton, ZENUIRes.getString("addKey"));
		addAddButton.addActionListener(this);
		addButtonGrid.add(addAddButton);
		addRemoveButton = new JButton();
		Loc.setText(addRemoveButton, ZENUIRes.getString("deleteUpperMODKey"));
		addRemoveButton.addActionListener(this);
		addButtonGrid.add(addRemoveButton);
		addButtonRow.add(addButtonGrid);
		panel.add(addButtonRow, BorderLayout.SOUTH);
		add(panel);
		JPanel removePanel = new JPanel(new BorderLayout(0, 2));
		removeList = new NList();
		JLabel removeLabel = new JLabel();
		Loc.setText(removeLabel, removeList, rCaption);
		removePanel.add(removeLabel, BorderLayout.NORTH);
		removeList.getList().addListSelectionListener(this);
		removeList.getList().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		removePanel.add(removeList, BorderLayout.CENTER);
		JPanel removeButtonRow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel removeButtonGrid = new JPanel(new GridLayout(1, 2, 5, 1));
		removeAddButton = new JButton();
		Loc.setText(removeAddButton, ZENUIRes.getString("addMODKey"));
		removeAddButton.addActionListener(this);
		removeButtonGrid.add(removeAddButton);
		removeRemoveButton = new JButton();
		Loc.setText(removeRemoveButton, ZENUIRes.getString("deleteLowerMODKey"));
		removeRemoveButton.addActionListener(this);
		removeButtonGrid.add(removeRemoveButton);
		removeButtonRow.add(removeButtonGrid);
		removePanel.add(removeButtonRow, BorderLayout.SOUTH);
		add(removePanel);
		updateButtonStates();
    }

	/**
	 * Add an ActionListener to receive events when items are added or
	 * removed from the add list or remove list.
	 */
    public void addActionListener(ActionListener actionlistener)
    {
		// Vector keeps duplicates, so a listener added twice is called twice. removeActionListener
		// drops only the first occurrence.
		listeners.addElement(actionlistener);
    }

	/**
	 * Remove an ActionListener previously registered for events from the panel.
	 */
    public void removeActionListener(ActionListener actionlistener)
    {
    	listeners.removeElement(actionlistener);
    }

	/**
	 * Respond to a change in the selection of items in the add list and remove lists.
	 * This will cause the delete buttons to be enabled or disabled.  They are
	 * disabled when no items are currently selected in their respective list.
	 */
    public void valueChanged(ListSelectionEvent listselectionevent)
    {
		updateButtonStates();
    }

	/**
	 * Get the object entry nodes that are currently in the add list.
	 */
    public Vector getAddedNodes()
    {
		// The cast holds because this panel only ever adds ObjectEntryNode instances. An empty
		// list gives an empty Vector.
		NListNode anlistnode[] = addList.getNodes();
		Vector vector = new Vector(anlistnode.length);
		for(int i = 0; i < anlistnode.length; i++)
			vector.addElement((ObjectEntryNode)anlistnode[i]);

		return vector;
    }

	/**
	 * Get the object entry nodes that are currently in the remove list.
	 */
    public Vector getDeletedNodes()
    {
		NListNode anlistnode[] = removeList.getNodes();
		Vector vector = new Vector(anlistnode.length);
		for(int i = 0; i < anlistnode.length; i++)
			vector.addElement((ObjectEntryNode)anlistnode[i]);

		return vector;
    }

	/**
	 * Respond when the add button is pressed in the add list, or the add button
	 * is pressed in the remove list, or the delete button is pressed the add list,
	 * or the delete button is pressed in the remove list.
	 */
    public void actionPerformed(ActionEvent actionevent)
    {
		Object obj = actionevent.getSource();
		// After the selector dialog closes, the add buttons hand focus back to the property book
		// through fixFocus.
		if(obj == addAddButton)
		{
			addAddPressed();
			fixFocus();
		} else
		if(obj == addRemoveButton)
			addRemovePressed();
		else
		if(obj == removeAddButton)
		{
			removeAddPressed();
			fixFocus();
		} else
		if(obj == removeRemoveButton)
			removeRemovePressed();
		else
		if(editable && actionevent.getActionCommand().equals("ADD"))
		{
			if(removeList.hasFocus() || removeList.getList().hasFocus() || removeAddButton.hasFocus() || removeRemoveButton.hasFocus())
				removeAddPressed();
			else
				addAddPressed();
		} else
		if(editable && actionevent.getActionCommand().equals("DELETE"))
			if(removeList.hasFocus() || removeList.getList().hasFocus() || removeAddButton.hasFocus() || removeRemoveButton.hasFocus())
				removeRemovePressed();
			else
				addRemovePressed();
		// Runs after every action so the delete buttons match the selection left after adding or
		// removing.
		updateButtonStates();
    }

	/**
	 * Enable or disable the delete remove or delete add buttons depending
	 * on whether there are any items currently selected in the add or remove
	 * lists.
	 */
    private void updateButtonStates()
    {
		// A delete button is enabled only when its list is non-empty and has at least one selected
		// row.
		addAddButton.setEnabled(editable);
		removeAddButton.setEnabled(editable);
		if(editable && addList.getNumNodes() != 0 && addList.getList().getSelectedIndices().length != 0)
			addRemoveButton.setEnabled(true);
		else
			addRemoveButton.setEnabled(false);
		if(editable && removeList.getNumNodes() != 0 && removeList.getList().getSelectedIndices().length != 0)
			removeRemoveButton.setEnabled(true);
		else
			removeRemoveButton.setEnabled(false);
    }

	/**
	 * Return true if the add list or remove list has been modified either
	 * by default or via the setModified() method.  This will be the case
	 * if items are added or removed from the add list or remove list.
	 */
    public boolean isModified()
    {
		// Set by any add or removal. It goes back to false only through setModified(false).
		return modifiedFlag;
    }

    public void removeAllNodes()
    {
	}

	/**
	 * Set the modified flag.
	 */
    public void setModified(boolean flag)
    {
		modifiedFlag = flag;
    }

    public void setNodes(ObjectEntryNode aobjectentrynode[])
    {
	}

	/**
	 * Pop up the ObjectEntrySelector, let the user choose zero or more
	 * objects and add them to the add list.  The object selector is rooted
	 * from the currently selected object in the tree.  If the currently selected
	 * object is not a container then its parent is used.
	 */
    private void addAddPressed()
    {
		// The selector is rooted at a container. A non-container selection is replaced by its
		// parent.
		ObjectEntry objectentry = shell.getTreeSelection();
		if(!objectentry.getObjectType().isContainer())
			objectentry = objectentry.getParent();
		ObjectEntrySelector objectentryselector = new ObjectEntrySelector(shell.getShellFrame(), objectentry);
		objectentryselector.setFilter("", filter);
		objectentryselector.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		objectentryselector.setDialogMode(2);
		objectentryselector.setCollectionMode(2);
		objectentryselector.show();
		addList.getList().requestFocus();
		ObjectEntry aobjectentry[] = objectentryselector.getSelectedObjectEntries();
		if(aobjectentry != null)
		{
			for(int i = 0; i < aobjectentry.length; i++)
			{
				// Entries already in the list, matched by full name, are skipped, so a list never
				// holds the same name twice.
				if(!contains(aobjectentry[i], addList))
				{
					ObjectEntryNode objectentrynode = new ObjectEntryNode(aobjectentry[i]);
					addList.addNode(objectentrynode);
				}
			}
			// A cancelled selector returns null and changes nothing. Any non-empty choice marks
			// the panel modified and notifies listeners, even when every entry was a duplicate.
			if(aobjectentry.length > 0)
			{
				modifiedFlag = true;
				dispatch();
			}
		}
    }

	/**
	 * Pop up the ObjectEntrySelector, let the user choose zero or more
	 * objects and add them to the remove list.
	 */
    private void removeAddPressed()
    {
		ObjectEntry objectentry = shell.getTreeSelection();
		if(!objectentry.getObjectType().isContainer())
			objectentry = objectentry.getParent();
		ObjectEntrySelector objectentryselector = new ObjectEntrySelector(shell.getShellFrame(), objectentry);
		objectentryselector.setFilter("", filter);
		objectentryselector.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		objectentryselector.setDialogMode(2);
		objectentryselector.setCollectionMode(2);
		objectentryselector.show();
		removeList.getList().requestFocus();
		ObjectEntry aobjectentry[] = objectentryselector.getSelectedObjectEntries();
		if(aobjectentry != null)
		{
			for(int i = 0; i < aobjectentry.length; i++)
				if(!contains(aobjectentry[i], removeList))
				{
					ObjectEntryNode objectentrynode = new ObjectEntryNode(aobjectentry[i]);
					removeList.addNode(objectentrynode);
				}

			if(aobjectentry.length > 0)
			{
				modifiedFlag = true;
				dispatch();
			}
		}
    }

	/**
	 * Remove the nodes that are currently selected in the add list.
	 */
    private void addRemovePressed()
    {
		// Works out which row to select after deletion: the index that the row after the last
		// selected one will have. For example, {2,3,4} gives 4 - 2 = 2 and {1,4} gives 4 - 1 = 3.
		int ai[] = addList.getList().getSelectedIndices();
		int i = 0;
		if(ai.length > 0)
			i = ai[ai.length - 1] - (ai.length - 1);
		if(ai.length > 0 && addList.getNumNodes() > 0 && addList.getNumNodes() > addList.getSelectedIndex())
		{
			NListNode anlistnode[] = addList.getSelectedNodes();
			for(int j = 0; j < anlistnode.length; j++)
			{
				addList.removeNode(anlistnode[j]);
				modifiedFlag = true;
			}

			if(modifiedFlag)
			{
				addList.repaint();
				updateButtonStates();
				dispatch();
			}
			// If the removed rows were at the end, step back to the new last row. An emptied list
			// gives -1.
			if(i == addList.getNumNodes())
				i--;
			addList.setSelectedIndex(i);
		}
    }

	/**
	 * Remove the nodes that are currently selected in the remove list.
	 */
    private void removeRemovePressed()
    {
		// Same reselection rule as addRemovePressed, applied to the remove list.
		int ai[] = removeList.getList().getSelectedIndices();
		int i = 0;
		if(ai.length > 0)
			i = ai[ai.length - 1] - (ai.length - 1);
		if(ai.length > 0 && removeList.getNumNodes() > 0 && removeList.getNumNodes() > removeList.getSelectedIndex())
		{
			NListNode anlistnode[] = removeList.getSelectedNodes();
			for(int j = 0; j < anlistnode.length; j++)
			{
				removeList.removeNode(anlistnode[j]);
				modifiedFlag = true;
			}

			if(modifiedFlag)
			{
				removeList.repaint();
				updateButtonStates();
				dispatch();
			}
			if(i == removeList.getNumNodes())
				i--;
			removeList.setSelectedIndex(i);
		}
    }

	/**
	 * Dispatch any action listeners associated with this panel.
	 */
    private void dispatch()
    {
		// Every notification has id 0 and an empty command, so listeners can tell only that this
		// panel changed, not which list did.
		ActionEvent actionevent = new ActionEvent(this, 0, "");
		// Listeners run one after another in registration order, on the calling thread.
		for(int i = 0; i < listeners.size(); i++)
		{
			ActionListener actionlistener = (ActionListener)listeners.elementAt(i);
			actionlistener.actionPerformed(actionevent);
		}

    }

	/**
	 * Return true if the given object entry is in the given list.
	 */
    private boolean contains(ObjectEntry objectentry, NList nlist)
    {
		// Matches on full name, not identity, so two distinct ObjectEntry objects with the same
		// name count as equal.
		boolean flag = false;
		NListNode anlistnode[] = nlist.getNodes();
		for(int i = 0; i < anlistnode.length; i++)
			if(((ObjectEntryNode)anlistnode[i]).getObjectEntry().getFullName().equals(objectentry.getFullName()))
				return true;

		return flag;
    }

	/**
	 * Request focus for this panel.
	 */
    public void requestFocus()
    {
		// Focus goes to the add list's add button, not the panel itself.
		addAddButton.requestFocus();
    }

	/**
	 * Set the panel editable or not editable.
	 */
    public void setEditable(boolean flag)
    {
		editable = flag;
		updateButtonStates();
    }

    public void setPropertyBook(PropertyBook pb) 
    {
	    propertyBook = pb;
	}
	
	/**
	 * Does nothing until setPropertyBook has supplied a book.
	 */
	private void fixFocus() 
	{
	    if (propertyBook != null)
		    propertyBook.getComponent().requestFocus();
	}
}
