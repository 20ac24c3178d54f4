/*
 * Shows a captioned, multi-select list of object entries with Add and Delete buttons, an optional
 * Details button and optional Up/Down buttons, and records how the user changes the list. Callers
 * load entries with setNodes. Each edit made through the buttons or the Insert and Delete keys
 * goes through actionPerformed, which updates the list, the added and deleted vectors and the
 * modified flag, then tells registered action listeners through dispatch. updateButtonStates
 * recomputes which buttons are enabled after each change of selection or content. Callers read
 * back getNodes, getAddedNodes and getDeletedNodes, and reset the tracking with
 * setModified(false).
 */
package com.novell.application.zenworks.ui;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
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

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ObjectEntryPanel extends JPanel implements ActionListener, 
	ListSelectionListener
{
	private NList list;
	private JButton addButton;
	private JButton removeButton;
	private JButton detailsButton;
	private JButton upButton;
	private JButton downButton;

	/**
	 * Type names passed to the object entry selector's filter when adding entries.
	 */
	private String[] filter;
	private Shell shell;
	/**
	 * Entry that sets where the add dialog starts browsing: the entry itself if it is a container,
	 * otherwise its parent.
	 */
	private ObjectEntry oe;
	private boolean hasOrder;
	private boolean hasDetails;
	/**
	 * Action listeners told by dispatch about each change; the vector is created in
	 * layoutControls.
	 */
	Vector listeners;

	private String listCaption;
	/**
	 * Set by any add, delete or move, and cleared only by setModified(false).
	 */
	private boolean modifiedFlag;
	/**
	 * When false, only Details can be enabled, and addPressed and deletePressed return without
	 * changing anything.
	 */
	private boolean editable;
	private boolean showAddDelete;
	/**
	 * The array last given to setNodes, held as given so callers can compare it against getNodes.
	 */
	private ObjectEntryNode[] originalNodes  =  null;
	/**
	 * Nodes created by addPressed since the last setModified(false); a node that is added and then
	 * deleted appears in both vectors.
	 */
	private Vector addedNodes  =  null;
	/**
	 * Nodes removed by deletePressed since the last setModified(false), in the order they were
	 * removed.
	 */
	private Vector deletedNodes  =  null;
	/**
	 * Optional; when set, fixFocus moves focus to its component after an add.
	 */
	private PropertyBook propertyBook  =  null;

	/**
	 * The fields must be set before layoutControls, which reads listCaption, hasDetails,
	 * showAddDelete and hasOrder to decide which buttons to place.
	 */
	public
    ObjectEntryPanel(Shell          shell, 
    						String               listCaption,
                            String[]             filter, 
                            ObjectEntry          oe, 
                            boolean              hasOrder, 
                            boolean              hasDetails)
	{
		super(new BorderLayout(0,2));
		this.shell  =  shell;
		this.oe  =  oe;
		this.listCaption  =  listCaption;
		this.filter  =  filter;
		this.hasOrder  =  hasOrder;
		this.hasDetails  =  hasDetails;
		modifiedFlag  =  false;
		editable  =  true;
		showAddDelete  =  true;
		addedNodes  =  new Vector(10);
		deletedNodes  =  new Vector(10);
		layoutControls();
		updateButtonStates();
	}

	/**
	 * Same as the other constructor, except the caller can hide the Add and Delete buttons; the
	 * Insert and Delete keys are registered either way and still reach addPressed and
	 * deletePressed.
	 */
	public
    ObjectEntryPanel(Shell shell, String listCaption, String[] filter, 
    					ObjectEntry oe, boolean hasOrder, boolean hasDetails, 
    					boolean showAddDelete)
	{
		super(new BorderLayout(0,2));
		this.shell  =  shell;
		this.listCaption  =  listCaption;
		this.oe  =  oe;
		this.filter  =  filter;
		this.hasOrder  =  hasOrder;
		this.hasDetails  =  hasDetails;
		modifiedFlag  =  false;
		editable  =  true;
		this.showAddDelete  =  showAddDelete;
		addedNodes  =  new Vector(10);
		deletedNodes  =  new Vector(10);
		layoutControls();
		updateButtonStates();
	}

	/**
	 * Creates no controls, vectors or listener list.
	 */
	protected
    ObjectEntryPanel()
	{
	}

	private void
    layoutControls()
	{
		// Add listeners for INSERT and DELETE keys
		registerKeyboardAction(this, "ADD", 
						KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), 
						WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		registerKeyboardAction(this, "DELETE", 
							KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), 
							WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		
		listeners  =  new Vector(2);
		// the list
		list  =  new NList();
		JLabel label  =  new JLabel();
		Loc.setText(label, list.getList(), listCaption);
		add("North", label);
		
		JPanel panel  =  new JPanel(new BorderLayout(10,0));
		list.getList().addListSelectionListener(this);
		// Multiple selection lets deletePressed remove several entries at once, while Up, Down and
		// Details act on a single selected entry.
		list.getList().getSelectionModel().setSelectionMode(
						DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		panel.add("Center", list);
		
		// the up, down, add, remove, details buttons
		addButton  =  new JButton();
		Loc.setText(addButton, ZENUIRes.getString("addKey"));
		addButton.addActionListener(this);
		removeButton  =  new JButton();
		Loc.setText(removeButton, ZENUIRes.getString("deleteKey"));
		removeButton.addActionListener(this);
		upButton  =  new JButton();
		Loc.setText(upButton, ZENUIRes.getString("upKey"));
		upButton.addActionListener(this);
		downButton  =  new JButton();
		Loc.setText(downButton, ZENUIRes.getString("downKey"));
		downButton.addActionListener(this);
		detailsButton  =  new JButton();
		Loc.setText(detailsButton, ZENUIRes.getString("detailsKey"));
		detailsButton.addActionListener(this);

		JPanel buttonPanel1  =  new JPanel(new BorderLayout(5,0));
		
		JPanel buttonPanel  =  new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel innerPanel;
		// With Details, the one-row grid has three columns for Details, Add and Delete; otherwise
		// it has two, for Add and Delete.
		if (hasDetails) 
		{
			innerPanel  =  new JPanel(new GridLayout(1, 3, 5, 0));
			innerPanel.add(detailsButton);
		}
		else
		{
			innerPanel  =  new JPanel(new GridLayout(1, 2, 5, 0));
		}

		if (showAddDelete)
		{
			innerPanel.add(addButton);
			innerPanel.add(removeButton);
		}

		buttonPanel.add(innerPanel);
		buttonPanel1.add("East", buttonPanel);

		// Up and Down are placed only when hasOrder is set; otherwise they are created but never
		// shown.
		if (hasOrder)
		{
			JPanel orderButtonPanel  =  new JPanel(new FlowLayout(
											FlowLayout.LEFT));
			JPanel orderPanel  =  new JPanel(new GridLayout(1, 2, 5, 0));
			orderPanel.add(upButton);
			orderPanel.add(downButton);
			orderButtonPanel.add(orderPanel);
			buttonPanel1.add("West", orderButtonPanel);
		}

		panel.add("South", buttonPanel1);
		add("Center", panel);
		updateButtonStates();
	}

	public void
    addActionListener(ActionListener l)
	{
		listeners.addElement(l);
	}

	public void
    removeActionListener(ActionListener l)
	{
		listeners.removeElement(l);
	}

	// ListSelectionListener methods
	public void
    valueChanged(ListSelectionEvent le)
	{
		updateButtonStates();
	}


	// original nodes are copied but not added
	public void
    setNodes(ObjectEntryNode[] nodes)
	{
		// Stores the caller's array itself as the original set, while the list gets its own Vector
		// of the same node objects; the added and deleted vectors are not reset here.
		originalNodes  =  nodes;
		Vector v  =  new Vector(nodes.length);
		for (int i  =  0; i < nodes.length; i++)
			v.addElement(nodes[i]);

		list.setNodes(v);
		updateButtonStates();
	}

	public void
    removeAllNodes()
	{
		list.removeAllNodes();
		updateButtonStates();
	}

	public ObjectEntryNode[]
    getNodes()
	{
		// Casts each list node back to ObjectEntryNode, so the list must hold only ObjectEntryNode
		// instances, which setNodes and addPressed provide.
		NListNode[] nodes  =  list.getNodes();
		ObjectEntryNode[] n2  =  new ObjectEntryNode[nodes.length];
		for (int i  =  0; i < nodes.length; i++)
			n2[i]  =  (ObjectEntryNode) nodes[i];

		return n2;
	}

	public ObjectEntryNode[]
    getOriginalNodes()
	{
		return originalNodes;
	}

	public Vector
    getAddedNodes()
	{
		return addedNodes;
	}

	public Vector
    getDeletedNodes()
	{
		return deletedNodes;
	}

	// ActionListener methods
	public void
    actionPerformed(ActionEvent ae)
	{
		Object o  =  ae.getSource();
		// The Insert and Delete keys arrive here with this panel as the source and the command ADD
		// or DELETE, as registered in layoutControls.
		if (o  ==  addButton || ae.getActionCommand().equals("ADD"))
		{
			addPressed();
			fixFocus();
		}
		else if (o  ==  removeButton ||
				ae.getActionCommand().equals("DELETE"))
		{
				deletePressed();
		}
		else if (o  ==  detailsButton)
		{
			// Only the first selected entry is shown; in editable mode updateButtonStates disables
			// Details when more than one entry is selected.
			NListNode[] selectedNodes  =  list.getSelectedNodes();
			if (selectedNodes  !=  null)
			{
				shell.showDetails(
					new DefaultObjectEntryCollection(
						((ObjectEntryNode) selectedNodes[0]).getObjectEntry()), false);
			}
		}
		else if (o  ==  upButton)
		{
			// Up is enabled only when the selected index is above 0, so sel - 1 stays in range.
			// For example, with index 3 selected, the node is removed, reinserted at 2, and the
			// selection follows it.
			int sel  =  list.getSelectedIndex();
			NListNode selNode  =  list.getNodeAt(sel);
			list.removeNode(selNode);
			list.insertNodeAt(selNode, sel - 1);
			list.setSelectedIndex(sel - 1);
			modifiedFlag  =  true;
			dispatch();
		}
		else if (o  ==  downButton)
		{
			// Down is enabled only when the selection is not the last node; with 5 nodes and index
			// 3 selected, the node moves to index 4.
			int sel  =  list.getSelectedIndex();
			NListNode selNode  =  list.getNodeAt(sel);
			list.removeNode(selNode);
			list.insertNodeAt(selNode, sel + 1);
			list.setSelectedIndex(sel + 1);
			modifiedFlag  =  true;
			dispatch();
		}

		// Runs after every action, because an edit can change both the selection and the node
		// count.
		updateButtonStates();
	}

	private void
    updateButtonStates()
	{
		// In read-only mode every editing button is off, and Details is on whenever anything is
		// selected, even several entries.
		if (!editable)
		{
			upButton.setEnabled(false);
			downButton.setEnabled(false);
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			
			if (list.getNumNodes()  >  0 && 
				(list.getList().getSelectedIndices().length  >  0) )
			{
				detailsButton.setEnabled(true);
			}
			else
			{
				detailsButton.setEnabled(false);
			}
			return;
		}

		// Add stays available in editable mode, even when the list is empty.
		addButton.setEnabled(true);

		// Up, Down, Delete and Details need a selection; with 3 nodes and index 2 selected, Up is
		// on and Down is off.
		if (list.getNumNodes()  >  0 && list.getSelectedIndex()  !=  -1)
		{
			if (list.getSelectedIndex()  >  0)
			{
				upButton.setEnabled(true);
			}
			else
			{
				upButton.setEnabled(false);
			}
			if (list.getSelectedIndex()  <  list.getNumNodes() - 1)
			{
				downButton.setEnabled(true);
			}
			else
			{
				downButton.setEnabled(false);
			}

			// Details button is disabled if multiple items are selected
			if (list.getList().getSelectedIndices().length  >  1)
				detailsButton.setEnabled(false);
			else
				detailsButton.setEnabled(true);

			removeButton.setEnabled(true);
		}
		else
		{
			upButton.setEnabled(false);
			downButton.setEnabled(false);
			removeButton.setEnabled(false);
			detailsButton.setEnabled(false);
		}

	}

	public void
    enableButtons(boolean onOff)
	{
		// Turning buttons off disables all of them regardless of selection; turning them on defers
		// to updateButtonStates, so the editable mode and the selection still apply.
		if (!onOff)
		{
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			detailsButton.setEnabled(false);
			upButton.setEnabled(false);
			downButton.setEnabled(false);
		}
		else
		{
			updateButtonStates();
		}
	}

	public boolean
    isModified()
	{
		return modifiedFlag;
	}

	public void
    setModified(boolean mod)
	{
		modifiedFlag  =  mod;
		// Clearing the flag also forgets the added and deleted history, which makes the current
		// list the new baseline; setting the flag to true keeps the history.
		if (!modifiedFlag)
		{
			addedNodes.removeAllElements();
			deletedNodes.removeAllElements();
		}
	}


	private void
    addPressed()
	{

		if (!editable)
			return;

		// The selector starts browsing at oe if it is a container, otherwise at its parent.
		ObjectEntry temp  =  oe;
		if (!temp.getObjectType().isContainer())
			temp  =  temp.getParent();

		ObjectEntrySelector oes  =  new ObjectEntrySelector(
										shell.getShellFrame(), temp);
		oes.setFilter("", filter);
		oes.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		oes.setDialogMode(2);
		oes.setCollectionMode(2);
		oes.show();

    // The object entry selector causes the focus to move to the top
    // window of the list, so move it back to the list
  	list.getList().requestFocus();

		// Entries whose full name is already in the list are skipped, so the same entry is never
		// listed twice.
		ObjectEntry[] sels  =  oes.getSelectedObjectEntries();

		if (sels  !=  null)
		{
			for (int i  =  0; i < sels.length; i++)
			{
				if (!contains(sels[i]))
				{
					ObjectEntryNode newNode  =  new ObjectEntryNode(sels[i]);

					list.addNode(newNode);
					addedNodes.addElement(newNode);
				}
			}
			// The flag is set and listeners are told whenever the selector returned any entries,
			// including when every one of them was already listed.
			if (sels.length  >  0)
			{
				modifiedFlag  =  true;
				dispatch();
			}
		}
	}

	private void
    deletePressed()
	{

		int[] indexes  =  list.getList().getSelectedIndices();
		// The selected index is used to update the list selection
		// after the deletion of the selected items
		//
		int index  =  0;
		// For example, with indices 2, 3 and 5 selected in a list of 7, index is 5 - 2 = 3; after
		// the three removals, position 3 holds the node that followed index 5.
		if (indexes.length > 0)
			index  =  indexes[indexes.length - 1]  - (indexes.length - 1);
		
		if (!editable)
			return;

		if ((list.getNumNodes()  >  0) &&
			(list.getNumNodes()  >  list.getSelectedIndex()))
		{
			// Every selected node is removed and recorded in deletedNodes, and listeners are told
			// once after all the removals.
			NListNode pn[]  =  list.getSelectedNodes();
			for (int i  =  0; i < pn.length; i++)
			{
				list.removeNode(pn[i]);
				deletedNodes.addElement(pn[i]);
				modifiedFlag  =  true;
			}
			if (modifiedFlag)	
			{
				list.repaint();
				updateButtonStates();
				dispatch();
			}
			
			// Keep the selection inside the shortened list
			if (index == list.getNumNodes())
				index--;
			// With 5 nodes and only index 4 selected, index 4 equals the new count of 4, so it
			// drops to 3, the new last node.
			list.setSelectedIndex(index);
		}
	}

	private void
    dispatch()
	{
		// Listeners receive a bare event with this panel as the source, id 0 and an empty command,
		// so they learn only that something changed and must query the panel for details.
		ActionEvent ae  =  new ActionEvent(this, 0, "");
		for (int i  =  0; i < listeners.size(); i++)
		{
			((ActionListener) listeners.elementAt(i)).actionPerformed(ae);
		}
	}

	private boolean
    contains(ObjectEntry entry)
	{
		NListNode[] nodes  =  list.getNodes();
		for (int i  =  0; i < nodes.length; i++)
		{
			ObjectEntry e  =  ((ObjectEntryNode) nodes[i]).getObjectEntry();
			// Entries match by full name, not by object identity, so two distinct ObjectEntry
			// instances with the same full name count as duplicates.
			if (e.getFullName().equals(entry.getFullName()) )
				return true;
		}
		return false;
	}
	
	public void  
	requestFocus()
	{
		// Focus goes to the add button so that tabbing starts
		// from a predictable place.
		addButton.requestFocus();
	}
	
	/**
	*  @param onOff whether the list may be changed
	*/
	public void
	setEditable(boolean onOff) 
	{
		// The buttons refresh immediately so the new mode shows at once.
		editable = onOff;
		updateButtonStates();
	}
	
	/**
	*  @param pb com.novell.application.console.snapin.PropertyBook
	*/
	public void
	setPropertyBook(com.novell.application.console.snapin.PropertyBook pb)
	{
		propertyBook  =  pb;
	}
	
	/**
	 * Internal method that will set the focus back to the component 
	 * that contains this panel.
	 */
	private void
	fixFocus()
	{
		// Without a property book, focus stays on the list, where addPressed put it.
		if (propertyBook  !=  null)
		{
			propertyBook.getComponent().requestFocus();
		}
	}
}
