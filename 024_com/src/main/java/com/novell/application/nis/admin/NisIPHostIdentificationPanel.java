/*
 * Property page that lists the edited object's ipHostNumber values and lets a user with modify
 * rights add or delete them. checkRights must fill rights before layoutControls reads rights[0] to
 * enable or disable the Add and Delete buttons. readData rebuilds the list from the object's
 * attribute and moves this page's property change listener onto that attribute. Adding goes
 * through AddrDlg and either creates the attribute on the object or appends a value, while
 * deleting removes the selected nodes from both the list and the attribute. Both mark the property
 * book modified, and saveData always reports success because edits are made directly on the
 * attribute held by nsObj.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final public class NisIPHostIdentificationPanel extends AdminPage
				       implements ActionListener, KeyListener, ListSelectionListener {

	private static final String IP_NUM = "ipHostNumber";
	private static final String IPHOST = "ipHost";

	// GUI Components
	private NList list;
	private JScrollPane scrollPane;
	private JPanel listPanel;
	private JButton addButton;
	private JButton deleteButton;

	// GUI Constants
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;
	public static int BUTTON_WIDTH = 0;
	public static int BUTTON_HEIGHT = 0;

	// NDS Constants
	private static final int IP_ADDR_DEF = 1;
	private static final int MAC_ADDR_DEF = 2;

	private NDSObjectAttribute ipNumAttrib;

	private Rights[] rights;
	private boolean paintCalled = false;
	/**
	 * True from the constructor until layoutControls replaces it with the modify right on
	 * ipHostNumber. When it is false, updateButtonStates never touches the buttons, so they stay
	 * disabled.
	 */
	private boolean canModify;


	public NisIPHostIdentificationPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObject)
	{
		super(info, pageSnapin, nsObject);

		setLayout(new BorderLayout());

		canModify = true;
	}

	public void setActive(boolean active)
	{
		super.setActive(active);
	}

	public void paint(Graphics g)
	{
 		if (!paintCalled) {
 			paintCalled = true;

 		}
		super.paint(g);
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	public void itemStateChanged(ItemEvent ev)
	{
		// Any item change marks this page as modified in the property book so the user is offered
		// a save.
		propertyBook.setModified(true, pageSnapin);
	}

	public void focusGained(FocusEvent ev)
	{
	}

	public void shutdownSnapin()
	{
		// Detaches the page from the attribute before shutdown so the attribute stops notifying a
		// closed page.
		if (ipNumAttrib != null) ipNumAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

    public String[] getHandledAttributeNames()
    {
        String[] names = new String[1];
        names[0] = IP_NUM;
        return names;
    }

	/**
	 * Asks for the authenticated identity's effective rights over the edited entry for
	 * ipHostNumber only, so rights holds one element at index 0. The entry's namespace must be an
	 * NDSNamespace that is also an AuthenticationNamespace and an AdminNamespace, or the casts
	 * throw.
	 */
	protected void checkRights() throws SPIException
	{
		// Get the entry of the edited object from the NSObject
		ObjectEntry userEntry = nsObj.getObjectEntry();

        // Get the namespace from the object's type.
        NDSNamespace namesp =
                (NDSNamespace)userEntry.getObjectType().getNamespace();

        // Get the authenticated identity
        ObjectEntry authenticatedID =
                ((AuthenticationNamespace)namesp).getAuthenticatedIdentity(userEntry);

    	// Get the rights.
    	String[] attrs = {IP_NUM};
    	rights = ((AdminNamespace)namesp).getPropertyEffectiveRights(userEntry,
								authenticatedID,attrs);
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(0, 5));

		// Button sizes come from resources as Integer objects; the cast throws if a resource holds
		// another type.
		BUTTON_WIDTH = ((Integer)Nis.getObject("BUTTON_WIDTH")).intValue();
		BUTTON_HEIGHT = ((Integer)Nis.getObject("BUTTON_HEIGHT")).intValue();

		addButton = new JButton() {
			public Dimension getPreferredSize()
			{
				return new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT);
			}

			public Dimension getMinimumSize()
			{
				return new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT);
			}
		};
		deleteButton = new JButton() {
			public Dimension getPreferredSize()
			{
				return new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT);
			}

			public Dimension getMinimumSize()
			{
				return new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT);
			}
		};

		Loc.setText(addButton, Nis.getString("ADD"));
		Loc.setText(deleteButton, Nis.getString("DELETE"));
		NConeFactory.novellJButton(addButton, Loc.removeHotChar(Nis.getString("ADD")), "");
		NConeFactory.novellJButton(deleteButton, Loc.removeHotChar(Nis.getString("DELETE")), "");

		// Enable/disable buttons depending on user's rights
		canModify = ((NDSPropertyRights)rights[0]).canModify();
		if (canModify) {
			addButton.setEnabled(true);
			deleteButton.setEnabled(true);
		} else {
			addButton.setEnabled(false);
			deleteButton.setEnabled(false);
		}

		list = new NList();
		add(BorderLayout.CENTER, list);
		list.getList().addKeyListener(this);
		list.getList().addListSelectionListener(this);

		JLabel l = new JLabel();
		l.setText(Nis.getString("HOST_ADDR"));
		NConeFactory.makeRelation(l, list);
		add(BorderLayout.NORTH, l);

		JPanel addDeletePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		addDeletePanel.add(addButton);
		addButton.addActionListener(this);
		addDeletePanel.add(deleteButton);
		deleteButton.addActionListener(this);

		add(BorderLayout.SOUTH, addDeletePanel);

		list.setName("List");
		addButton.setName("Add");
		deleteButton.setName("Delete");
	}

	/**
	 * If the object has no ipHostNumber, the list stays empty and ipNumAttrib becomes null, which
	 * makes the next add create the attribute. The old attribute loses this listener before the
	 * new one is fetched, so the page never listens to two attributes at once. Delete starts
	 * disabled when nothing is selected.
	 */
	protected void readData()
	{
		list.removeAllNodes();

		// Get attributes
		Object obj = null;
		if (ipNumAttrib != null) ipNumAttrib.removePropertyChangeListener(this);
		ipNumAttrib = (NDSObjectAttribute)nsObj.getAttribute(IP_NUM);
		if (ipNumAttrib != null) {
			ipNumAttrib.addPropertyChangeListener(this);
			Enumeration propvalues = ipNumAttrib.getValueComponents();
			while (propvalues.hasMoreElements()) {
				ValueComponent vc = (ValueComponent)propvalues.nextElement();
				addAddress(vc);
			}

			list.sort();
		}
		updateButtonStates();
	}

    /**
     * Return true if all data on the pane is on the backing store (successfully added, removed, etc.),
     * otherwise return false (if, for example, an error occurred during an add, remove, etc.)
     */
	public boolean saveData()
	{
		return true;
	}

    /**
     * Mark as dirty (ensure save opportunity) and
     * remove the list's key listener and list selection listener.
     */
	public void keyPressed(KeyEvent ev)
	{
		// After this runs, later key releases and selection changes on the list no longer reach
		// this page, because these listeners are added only in layoutControls.
		propertyBook.setModified(true, pageSnapin);
		list.getList().removeKeyListener(this);
		list.getList().removeListSelectionListener(this);
	}

	public void keyReleased(KeyEvent ev)
	{
		// Insert and Delete on the list act like the buttons only while the matching button is
		// enabled, so these shortcuts follow the same rights and selection rules. Unlike the
		// Delete button, the Delete key deletes without a confirmation box.
		if (ev.getSource() == list.getList()) {
			int keyCode = ev.getKeyCode();
			if (keyCode == KeyEvent.VK_INSERT && addButton.isEnabled()==true)
				addPressed();
			else if (keyCode == KeyEvent.VK_DELETE && deleteButton.isEnabled()==true) {
				deletePressed();
			}
		}
	}

	public void keyTyped(KeyEvent ev)
	{
	}

	public void actionPerformed(ActionEvent ev)
	{
		if (ev.getSource() == addButton)
			addPressed();
		else if (ev.getSource() == deleteButton) {
			// ask for confirmation
			NMsgBox dlg = new NMsgBox(super.info.getShell().getShellFrame(),
					Nis.getString("DELETE_TITLE"),
					Nis.getString("DELETE_TITLE_STRING"),
					0);
			dlg.setVisible(true);
			// Deletion runs only when the message box reports pressed button code 8; any other
			// result leaves the list unchanged.
			if (dlg.getPressedButton() == 8)
				deletePressed();

			// Give the focus back to the enclosing dialog
			setMyFocus();
		}
	}

	// Request the focus for the enclosing dialog, if there is one below the frame
	private void setMyFocus() {

		// Walks up the parent chain and gives focus to the first JDialog it finds. If it reaches a
		// JFrame first, nothing gets focus.
		Component c = this.getParent();
		while (!(c instanceof JFrame)) {
			if (c instanceof JDialog) {
				c.requestFocus();
				return;
			}
			else
				c = c.getParent();
		}
	}

	public void valueChanged(ListSelectionEvent ev)
	{
		updateButtonStates();
	}

	// Disable the delete button if nothing is selected in the list
	// Do not do this if user doesn't have rights to write!
	private void updateButtonStates()
	{
		// Only the Delete button changes here; it is enabled when the list has nodes and at least
		// one is selected. The Add button keeps the state set in layoutControls.
		if (canModify) {
			// Enable/Disable the delete button
			if (list.getNumNodes() <= 0 || list.getNumSelectedNodes() == 0) {
				deleteButton.setEnabled(false);
			} else {
				deleteButton.setEnabled(true);
			}
		}
	}

	private void addAddress(ValueComponent vc)
	{
		// The node shows the value's text and keeps the component itself, so deletePressed can
		// remove that exact component from the attribute.
		ValueComponentNode n = new ValueComponentNode(vc.toString(), vc);
		list.addNode(n);
	}

	/**
	 * An empty dialog result adds nothing. Without an attribute, a new one is built from the
	 * schema definition, given the value and attached to nsObj; otherwise the value is appended to
	 * the existing attribute. Component and namespace failures are rethrown as AdminError, while
	 * SPI failures are shown in a message box and leave the list as it was.
	 */
	private void addPressed() {
		AddrDlg ad = null;

		try {
			ad = new AddrDlg(super.shell, IP_ADDR_DEF);
			ad.show();
			fixFocus();
			String vc = ad.getString();
			if (vc.equals("")) {
				return;
			}

			ValueComponent v;
			if (this.ipNumAttrib == null) {
				// Create whole property
				ObjectEntry oe = super.nsObj.getObjectEntry();
				NDSAttributeDefinition attrDef =
					(NDSAttributeDefinition)((NDSNamespace)oe.getObjectType().getNamespace()).getAttributeDefinition(oe, IP_NUM);

				this.ipNumAttrib = new NDSObjectAttribute(attrDef);

				v = NDSSyntax.SYN_CI_STRING.createValueComponent(vc);
				this.ipNumAttrib.addComponent(v);
				super.nsObj.addAttribute(this.ipNumAttrib);
			}
			else {
				// Add a new value
				v = NDSSyntax.SYN_CI_STRING.createValueComponent(vc);
				ipNumAttrib.addComponent(v);
			}

			addAddress(v);
			list.sort();
			list.repaint();
			updateButtonStates();
			propertyBook.setModified(true, pageSnapin);

		} catch (ComponentCreationException e) {
			AdminError ae = new AdminError(2, this.getClass());
			throw ae;
		} catch (NamespaceException e) {
			AdminError ae = new AdminError(2, this.getClass());
			throw ae;
		} catch (SPIException e) {
			NSPIExceptionMsgBox nspiBox = new NSPIExceptionMsgBox(super.shell, e, Nis.getString("ADD_FAILED"));
			nspiBox.setVisible(true);
			fixFocus();
		}
	}

	private void deletePressed()
	{
		// The guard requires a non-empty list and a selected index below the node count. Each
		// selected node is removed from the list, and its component is removed from ipNumAttrib.
		// The page is marked modified even when nothing was removed.
		if (list.getNumNodes() > 0 && list.getNumNodes() > list.getSelectedIndex()) {
			NListNode[] nodes = list.getSelectedNodes();
			for (int i=0; i < nodes.length; i++) {
				list.removeNode(nodes[i]);
				ipNumAttrib.removeComponent(((ValueComponentNode)nodes[i]).getValueComponent());
			}
			list.sort();
			list.repaint();
		}

		updateButtonStates();

		propertyBook.setModified(true, pageSnapin);
	}

}
