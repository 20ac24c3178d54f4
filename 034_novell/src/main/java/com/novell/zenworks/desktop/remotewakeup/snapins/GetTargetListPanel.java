package com.novell.zenworks.desktop.remotewakeup.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Property page for the zendmWolTargetList attribute. It records the values present at load in
 * previousGroupsVector and on save writes only the difference against the displayed list, granting
 * or removing create rights on each added or removed target.
 */
public final class GetTargetListPanel extends AdminPage implements
		ActionListener, ListSelectionListener, KeyListener,
		WUOLServiceConsoleConstants {

	private static ResourceBundle strings = ResourceBundle
			.getBundle("com.novell.zenworks.desktop.remotewakeup.snapins.WOLSnapinBundle");

	private String policyName = null;

	private ObjectEntry oe;

	private NDSNamespace ns;

	private NList groupList;

	private JButton addButton;

	private JButton removeButton;

	private JButton removeAllButton;

	public static int RIGHT_PANEL_WIDTH;

	public static int RIGHT_PANEL_HEIGHT;

	public static int DESCRIPTION_HEIGHT;

	private NDSObjectAttribute wsCreationGroupAttrib;

	private Rights[] rights;

	private boolean canModified = false;

	private boolean canRead = false;

	private Vector previousGroupsVector;

	private String treeName;

	/**
	 * Constructor for the target list page
	 * 
	 * @param info
	 *            snapin initialization info
	 * @param ds
	 *            the page snapin
	 * @param nsObject
	 *            the object being edited
	 */
	public GetTargetListPanel(InitSnapinInfo info, AdminPageSnapin ds,
			NSObject nsObject) {
		super(info, ds, nsObject);
		try {
			// Retrieve the object entry
			this.oe = super.nsObj.getObjectEntry();
			// Drops everything up to and including the first '/', e.g. "Tree/WS1.Org" becomes
			// "WS1.Org". With no '/', indexOf returns -1 and the whole name is kept.
			this.policyName = oe.getFullName();
			this.policyName = policyName
					.substring(policyName.indexOf('/') + 1);
			// Retrieve the namespace
			this.ns = (NDSNamespace) oe.getObjectType().getNamespace();
			this.treeName = oe.getRoot().getName();
			AdminNamespace adminns = (AdminNamespace) this.ns;
			// Rebuilds a rooted name from the tree name and the unrooted name and looks it up, so
			// the entry passed to addCreateRights comes from this namespace.
			ObjectEntry treeRootOE = adminns.getObjectEntry(oe.getRoot()
					.getName()
					+ "/" + policyName);
			PolicyUtil.addCreateRights(super.shell, this.oe, treeRootOE);
			String zenWMID = "";
			try {
				// Any failure reading zenwmID, such as no value, an empty result or another value
				// type, is treated as "no ID", which triggers the assignment below.
				zenWMID = ((NdsCaseIgnoreString) NDSUtils.ReadAttributeValues(
						NDSUtils.CreateContext(policyName, treeName), "",
						"zenwmID").next()).getCaseIgnoreString();
			} catch (Exception e2) {
				zenWMID = "";
			}
			// Assign an ID if the object does not have one yet
			if (zenWMID.equalsIgnoreCase(""))
				new zenWS().setID(treeName, policyName);
		} catch (Exception excp) {
			// Any failure here is only printed, and the fields assigned after the failing step
			// stay null.
			excp.printStackTrace();
		}
		// Created outside the try, so it is non-null even when the constructor's lookups fail.
		this.previousGroupsVector = new Vector();
	} // end constructor

	/**
	 * Handler for button clicks.
	 * 
	 * @param ae
	 *            the event which occurred.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object btn = ae.getSource();
		if (btn == (Object) addButton) {
			addPressed();
		} else if (btn == (Object) removeButton) {
			removePressed();
		} else if (btn == (Object) removeAllButton) {
			removeAllPressed();
		}
	} // end actionPerformed(ActionEvent)

	/**
	 * Add button was pressed: Display a dialog from which the user can select
	 * targets.
	 */
	private void addPressed() {
		// Set up parent and filter info before showing dialog
		ObjectEntry parent = oe.getParent();
		// Only objects of these classes are offered for selection.
		String filter[] = { "Organization", "Organizational Unit",
				"Workstation", "zenWorkstationGroup", "Country", "Locality" };

		// Show Object Selection Dialog
		ObjectEntrySelector oesFrame = new ObjectEntrySelector(
				super.parentFrame, parent);
		oesFrame.setSelectionMode(2);
		oesFrame.setFilter("*", filter);
		oesFrame.setRootSelectable(false);
		oesFrame.show();

		fixFocus();
		addSelectedItemsToGroupList(oesFrame.getSelectedObjectEntries());

	} // end addPressed()

	/**
	 * Add all of the entries in the ObjectEntries array to the nlist
	 * 
	 * @param entries
	 *            array of ObjectEntries
	 */
	private void addSelectedItemsToGroupList(ObjectEntry[] entries) {
		if (entries == null || entries.length == 0) {
			// Nothing to add, which is indicated by a null or empty array,
			// e.g. when the user canceled the selection dialog.
		} else {
			int addCount = 0;
			for (int i = 0; i < entries.length; ++i) {
				try {
					// Entries are held and compared by unrooted name. A lookup failure shows a
					// message and the loop continues with the next entry.
					String nodeText = ns.getUnrootedName(entries[i]);
					AdminNamespace adminns = (AdminNamespace) this.ns;
					// Perform a explicit lookup to retrieve the ObjectEntry
					ObjectEntry oe = adminns.getObjectEntry(this.treeName + "/"
							+ nodeText);
					// The object class name picks the icon, e.g. "Workstation" loads
					// "Workstation.gif".
					String objectType = oe.getObjectType().getName();
					// If object isn't already in the list, add it.
					if (!isAlreadyInGroupList(nodeText)) {
						NListNode node = new NListNode(nodeText, uicommon
								.getImageIcon(objectType + ".gif"));
						groupList.addNode(node);
						addCount += 1;
					}
				} catch (SPIException ex) {
					(new NSPIExceptionMsgBox(super.shell, ex, strings
							.getString("SOME_NOT_ADDED"))).setVisible(true);
					fixFocus();
				}
			}

			// update the nlist
			if (addCount != 0) {
				// The page is marked modified only if something was added, so an entry already
				// listed (compared ignoring case) changes nothing.
				super.propertyBook.setModified(true, super.pageSnapin);
				groupList.sort();
				groupList.repaint();
			}
		}

		updateButtonStates();
	} // end addSelectedItemsToGroupList(ObjectEntry[])

	/**
	 * Build a vector containing all the currently displayed members
	 * 
	 * @return Vector of string containing all the currently displayed members
	 */
	private Vector buildCurrentGroupsVector() {
		Vector currentGroupsVector = new Vector();
		for (int i = 0; i < groupList.getNumNodes(); i++) {
			currentGroupsVector.addElement(groupList.getNodeAt(i).toString());
		}
		return currentGroupsVector;
	} // end buildCurrentGroupsVector()

	/**
	 * Keep track of what groups were present when the page was first displayed.
	 * And populate the NList
	 * 
	 * @param iterator
	 *            of groups
	 */
	private void buildPreviousGroupVectorPopulateControls(Enumeration iterator) {
		// Only the displayed list is cleared. previousGroupsVector is appended to and keeps values
		// from any earlier call.
		groupList.removeAllNodes();
		while (iterator.hasMoreElements()) {
			String theComponent = iterator.nextElement().toString();
			// Recorded before the lookup. A value whose lookup fails is in the baseline but not
			// displayed, so the next save treats it as removed.
			previousGroupsVector.addElement(theComponent);
			try {
				AdminNamespace adminns = (AdminNamespace) this.ns;
				// Perform a explicit lookup to retrieve the ObjectEntry
				ObjectEntry oe = adminns.getObjectEntry(this.treeName + "/"
						+ theComponent);
				String objectType = oe.getObjectType().getName();
				NListNode node = new NListNode(theComponent, uicommon
						.getImageIcon(objectType + ".gif"));
				groupList.addNode(node);
			} catch (SPIException ex) {
				String text = "";
				try {
					text = strings.getString("INVALID_ENTRY_ERROR");
				} catch (Exception e2) {
					text = "Invalid entry error.";
				}
				(new NSPIExceptionMsgBox(super.shell, ex, text)).setVisible(true);
				fixFocus();
			}
		}
		// update the controls
		groupList.sort();
		groupList.repaint();
		updateButtonStates();
	} // end buildPreviousGroupVectorPopulateControls(Enumeration)

	/**
	 * Builds a list of groups to be added.
	 * 
	 * @param currentGroupsVector
	 *            Theoretically the current list of groups selected
	 * 
	 * @return List of members to be added
	 */
	private Vector buildToBeAddedGroups(Vector currentGroupsVector) {
		// Current minus previous, ignoring case. Example: previous {A, B}, current {b, C} gives
		// {C}. Each element scans the whole other list.
		Vector addedGroups = new Vector();
		String wsGroup = null;
		Enumeration previousGroupsEnum = null;
		Enumeration currentGroupsEnum = currentGroupsVector.elements();
		boolean addToGrpVect;
		// For each group in the current group check if this is there in
		// previous list. if not then add this group to added list.
		while (currentGroupsEnum.hasMoreElements()) {
			wsGroup = (String) currentGroupsEnum.nextElement();
			previousGroupsEnum = previousGroupsVector.elements();
			addToGrpVect = true;
			while (previousGroupsEnum.hasMoreElements()) {
				if (((String) previousGroupsEnum.nextElement())
						.equalsIgnoreCase(wsGroup)) {
					addToGrpVect = false;
					break;
				}
			}
			if (addToGrpVect) {
				addedGroups.addElement(wsGroup);
			}
		}
		return addedGroups;
	} // end buildToBeAddedGroups(Vector)

	/**
	 * Builds a list of groups to be deleted.
	 * 
	 * @param currentGroupsVector
	 *            Theoretically the current list of groups selected
	 * 
	 * @return List of members to be removed
	 */
	private Vector buildToBeDeletedGroups(Vector currentGroupsVector) {
		// Previous minus current, ignoring case. With previous {A, B} and current {b, C} this
		// gives {A}.
		Vector removedGroups = new Vector();
		String wsGroup = null;
		Enumeration previousGroupsEnum = null;
		Enumeration currentGroupsEnum = null;
		boolean addToGrpVect;
		// For each group in the previous list check if this is there in current
		// list. if not then add this group to removed list.
		previousGroupsEnum = previousGroupsVector.elements();
		while (previousGroupsEnum.hasMoreElements()) {
			wsGroup = (String) previousGroupsEnum.nextElement();
			currentGroupsEnum = currentGroupsVector.elements();
			addToGrpVect = true;
			while (currentGroupsEnum.hasMoreElements()) {
				if (((String) currentGroupsEnum.nextElement())
						.equalsIgnoreCase(wsGroup)) {
					addToGrpVect = false;
					break;
				}
			}
			if (addToGrpVect) {
				removedGroups.addElement(wsGroup);
			}
		}
		return removedGroups;
	} // end buildToBeDeletedGroups(Vector)

	/**
	 * Populate the rights array and determine the read and write rights of the
	 * authenticated user on the handled attribute.
	 */
	protected void checkRights() throws SPIException {
		// Get the authenticated user object
		ObjectEntry authUser = ((AuthenticationNamespace) this.ns)
				.getAuthenticatedIdentity(oe);

		// Check perms on the handled attribute
		rights = ((AdminNamespace) this.ns)
				.getPropertyEffectiveRights(oe, authUser,
						getHandledAttributeNames());

		// Can this user read and modify?
		canRead = rights[0].hasReadRights();
		// rights[0] is the entry for the single name returned by getHandledAttributeNames.
		canModified = rights[0].hasWriteRights();
	} // end checkRights()

	/**
	 * Return the list of attribute names that this page handles.
	 */
	public String[] getHandledAttributeNames() {
		// This name must match the literal used in readData, saveData and
		// saveWorkstationGroupAttribute.
		return new String[] { "zendmWolTargetList" };
	} // end getHandledAttributeNames

	/**
	 * Get the insets for the panel
	 */
	public Insets getInsets() {
		return new Insets(10, 10, 10, 10);
	}

	/**
	 * After deleting, highlight the next nodes.
	 * 
	 * @param startingIndex
	 *            int
	 */
	private void highlightNextItem(int startingIndex) {
		// If startingIndex is past the end, the last node is selected instead. With 3 nodes and
		// startingIndex 3, index 2 is selected.
		if (groupList.getNumNodes() > 0) {
			if (groupList.getNumNodes() > startingIndex) {
				groupList.setSelectedIndex(startingIndex);
			} else {
				groupList.setSelectedIndex(startingIndex - 1);
			}
		}
	} // end highlightNextItem()

	/**
	 * Checks to see if the supplied new group to be added has already been
	 * added.
	 * 
	 * @param newGroup
	 *            New group to be added
	 * 
	 * @return boolean true if the new group is already selected and presented
	 *         on the screen, otherwise false
	 */
	private boolean isAlreadyInGroupList(String newGroup) {
		for (int i = 0; i < groupList.getNumNodes(); i++) {
			// The comparison ignores case, matching the add and delete difference builders.
			if (groupList.getNodeAt(i).toString().equalsIgnoreCase(newGroup)) {
				return true;
			}
		}
		return false;
	} // end isAlreadyInGroupList(String)

	/**
	 * React to some keyboard events.
	 * 
	 * @param keyE
	 *            key event corresponding to a key-press.
	 */
	public void keyPressed(KeyEvent keyE) {
	} // end keyPressed(KeyEvent)

	/**
	 * React to some keyboard events.
	 * 
	 * @param keyE
	 *            The keyboard event which occurred
	 */
	public void keyReleased(KeyEvent keyE) {
		// Insert and Delete in the list act like Add and Del, but only while that button is
		// enabled.
		if (keyE.getSource() == (Object) groupList.getList()) {
			int key = keyE.getKeyCode();
			if (key == KeyEvent.VK_INSERT) {
				if (addButton.isEnabled())
					addPressed();
			} else if (key == KeyEvent.VK_DELETE) {
				if (removeButton.isEnabled())
					removePressed();
			}
		}
	} // end keyReleased(KeyEvent)

	/**
	 * React to some keyboard events.
	 * 
	 * @param keyE
	 *            The keyboard event which occurred
	 */
	public void keyTyped(KeyEvent keyE) {
	} // end keyTyped(KeyEvent)

	/**
	 * Layout the buttons, lists, and panels on this page
	 */
	protected void layoutControls() {
		String text = "";
		this.setLayout(new BorderLayout(10, 10));
		// Retrieve the localizable strings.
		try {
			text = strings.getString("SELECT_TARGET_LIST");
		} catch (Exception e) {
			text = "Select the target list";
		}
		NWrapLabel wrapLabel = new NWrapLabel(text, true);
		add(wrapLabel, BorderLayout.NORTH);
		JPanel groupPanel = new JPanel(new BorderLayout(5, 5));

		// Label for the list
		JLabel listLabel = new JLabel("");
		groupPanel.add(listLabel, BorderLayout.NORTH);

		groupList = new NList();
		groupPanel.add(groupList, BorderLayout.CENTER);
		try {
			text = strings.getString("TARGET_LIST_TEXT");
		} catch (Exception e) {
			text = "Target List";
		}
		Loc.setText(listLabel, groupList.getList(), text);
		// Add button
		addButton = new JButton();
		try {
			text = strings.getString("ADD");
		} catch (Exception e) {
			text = "Add";
		}
		Loc.setText(addButton, text);

		// Remove button
		removeButton = new JButton();
		try {
			text = strings.getString("DEL");
		} catch (Exception e) {
			text = "Del";
		}
		Loc.setText(removeButton, text);

		// Remove all button
		removeAllButton = new JButton();
		try {
			text = strings.getString("REMOVEALL");
		} catch (Exception e) {
			text = "Removeall";
		}
		Loc.setText(removeAllButton, text);

		JPanel buttonPanel = new JPanel();
		JPanel subPanel = new JPanel();
		subPanel.setLayout(new GridLayout(1, 3, 5, 0));
		subPanel.add(addButton);
		subPanel.add(removeButton);
		subPanel.add(removeAllButton);

		buttonPanel.setLayout(new BorderLayout());
		buttonPanel.add(subPanel, BorderLayout.EAST);
		add(groupPanel, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);

		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		removeAllButton.addActionListener(this);
		groupList.getList().addKeyListener(this);
		groupList.getList().addListSelectionListener(this);

		// Relies on checkRights having set both flags. All controls are disabled unless the user
		// can both read and modify.
		if (!canModified || !canRead) {
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);
			groupList.getList().setEnabled(false);
		}
	} // end layoutControls()

	/**
	 * Read the directory and populate controls.
	 */
	protected void readData() {
		// Without read rights nothing is loaded, and both the list and the baseline stay empty.
		if (canRead) {
			wsCreationGroupAttrib = (NDSObjectAttribute) super.nsObj
					.getAttribute("zendmWolTargetList");
			// A null attribute means it is not set on the object. saveData then creates it from
			// the whole list.
			if (wsCreationGroupAttrib != null) {
				buildPreviousGroupVectorPopulateControls(wsCreationGroupAttrib
						.getValueComponents());
			} else { // Attribute not set on the object
				updateButtonStates();
			}
		}
	} // end readData()

	/**
	 * Remove all button was pressed: Confirm
	 */
	private void removeAllPressed() {
		String text = "";
		String title = "";
		try {
			text = strings.getString("REMOVE_ITEMS");
		} catch (Exception e) {
			text = "Remove items";
		}
		try {
			title = strings.getString("CONFIRM_DELETE");
		} catch (Exception e) {
			title = "Confirm delete";
		}
		// Message box style 2; pressed button 8 confirms the removal
		NMsgBox dlg = new NMsgBox(super.shell.getShellFrame(), text, title,
				2);
		dlg.setVisible(true);
		fixFocus();

		if (dlg.getPressedButton() == 8) {
			groupList.removeAllNodes();
			super.propertyBook.setModified(true, super.pageSnapin);
		}

		updateButtonStates();

	} // end removeAllPressed()

	/**
	 * Remove button was pressed
	 */
	private void removePressed() {
		NListNode[] selectedEntries = groupList.getSelectedNodes();
		// With no selection, the page is left unmodified.
		if (selectedEntries == null) {
			return;
		}
		int selectedIndex = groupList.getSelectedIndex();
		for (int i = 0; i < selectedEntries.length; i++) {
			groupList.removeNode(selectedEntries[i]);
		}

		groupList.sort();
		groupList.repaint();
		highlightNextItem(selectedIndex);
		updateButtonStates();
		super.propertyBook.setModified(true, super.pageSnapin);
	} // end removePressed()

	/**
	 * Commit any changes to the target list.
	 */
	public boolean saveData() {
		// Without write rights nothing is written, and the method still reports success.
		if (canModified && rights[0].hasWriteRights()) {
			Vector currentGroupsVector = buildCurrentGroupsVector();
			Vector addedGroups = buildToBeAddedGroups(currentGroupsVector);
			Vector removedGroups = buildToBeDeletedGroups(currentGroupsVector);
			// An empty list deletes the attribute if it exists and is writable. With no existing
			// attribute, the whole list is written. Otherwise only additions and removals are
			// applied.
			if ((groupList.getNumNodes() == 0)) {
				// We must be deleting this attribute
				if (wsCreationGroupAttrib != null) {
					if (!wsCreationGroupAttrib.getAttributeDefinition()
							.isReadOnly()) {
						try {
							super.nsObj
									.deleteAttribute("zendmWolTargetList");
							wsCreationGroupAttrib = null;
						} catch (NamespaceException ex) {
							// A namespace failure aborts the save with an AdminError. Lookup
							// failures in the rights loops below only show a message and continue.
							throw new AdminError(2, this.getClass());
						}
					}
				}
			} else if (wsCreationGroupAttrib == null) {
				saveWorkstationGroupAttribute(currentGroupsVector);
			} else { // group Vector could be empty
				if (!wsCreationGroupAttrib.getAttributeDefinition()
						.isReadOnly()) {
					saveWorkstationGroupAttribute(addedGroups, removedGroups);
				}
			}

			// Adding create rights on all newly added target objects
			Enumeration addedGrpEnum = addedGroups.elements();
			while (addedGrpEnum.hasMoreElements()) {
				try {
					String wsGroup = (String) addedGrpEnum.nextElement();
					AdminNamespace adminns = (AdminNamespace) this.ns;
					// Perform a explicit lookup to retrieve the ObjectEntry
					ObjectEntry oe = adminns.getObjectEntry(this.oe.getRoot()
							.getName()
							+ "/" + wsGroup);
					// Create rights go from this object onto each added target, looked up by tree
					// name plus unrooted name.
					PolicyUtil.addCreateRights(super.shell, this.oe, oe);
				} catch (SPIException e1) {
					String text = "";
					try {
						text = strings.getString("INVALID_ENTRY_ERROR");
					} catch (Exception e2) {
						text = "Invalid entry error.";
					}
					(new NSPIExceptionMsgBox(super.shell, e1, text))
							.setVisible(true);
					fixFocus();
				}
			}

			// Removing create rights on all removed target objects
			Enumeration rmdGrpEnum = removedGroups.elements();
			while (rmdGrpEnum.hasMoreElements()) {
				try {
					String wsGroup = (String) rmdGrpEnum.nextElement();
					AdminNamespace adminns = (AdminNamespace) this.ns;
					// Perform a explicit lookup to retrieve the ObjectEntry
					ObjectEntry oe = adminns.getObjectEntry(this.oe.getRoot()
							.getName()
							+ "/" + wsGroup);
					PolicyUtil.removeCreateRights(super.shell, this.oe, oe);
				} catch (SPIException e1) {
					String text = "";
					try {
						text = strings.getString("INVALID_ENTRY_ERROR");
					} catch (Exception e2) {
						text = "Invalid entry error.";
					}
					(new NSPIExceptionMsgBox(super.shell, e1, text))
							.setVisible(true);
					fixFocus();
				}
			}
			// The saved list becomes the new baseline, so a second save with no edits adds and
			// removes nothing.
			previousGroupsVector = currentGroupsVector;
		}
		return true;
	} // end saveData()

	/**
	 * Save all the new members to the directory object
	 * 
	 * @param vector
	 *            members to add
	 */
	private void saveWorkstationGroupAttribute(Vector vector) {
		// Passes an empty removal list, so only additions are written.
		saveWorkstationGroupAttribute(vector, new Vector());
	} // end saveWorkstationGroupAttribute(Vector)

	/**
	 * Save all the new members to the directory object and remove all deleted
	 * members.
	 * 
	 * @param addedVector
	 *            members to add
	 * @param removedVector
	 *            members to remove
	 */
	private void saveWorkstationGroupAttribute(Vector addedVector,
			Vector removedVector) {
		Enumeration addedGrpEnum = addedVector.elements();

		while (addedGrpEnum.hasMoreElements()) {
			String wsGroup = (String) addedGrpEnum.nextElement();

			// The first value creates the attribute and adds it to the object. Later values see it
			// non-null and are appended to it.
			if (wsCreationGroupAttrib == null) {
				// Attribute not present yet: create it
				try {

					AdminNamespace adminns = (AdminNamespace) this.ns;
					NDSAttributeDefinition definition = (NDSAttributeDefinition) (Object) adminns
							.getAttributeDefinition(oe, "zendmWolTargetList");

					wsCreationGroupAttrib = new NDSObjectAttribute(definition);
					// Each value is built as a distinguished name from the unrooted name shown in
					// the list.
					ValueComponent vc = NDSSyntax.SYN_DIST_NAME
							.createValueComponent(wsGroup);
					wsCreationGroupAttrib.addComponent(vc);
					super.nsObj.addAttribute(wsCreationGroupAttrib);
				} catch (NamespaceException ex) {
					throw new AdminError(2, this.getClass());
				} catch (SPIException ex) {
					String text = "";
					try {
						text = strings.getString("INVALID_ENTRY_ERROR");
					} catch (Exception e2) {
						text = "Invalid entry error.";
					}
					(new NSPIExceptionMsgBox(super.shell, ex, text))
							.setVisible(true);
					fixFocus();
				} catch (ComponentCreationException ex) {
					throw new AdminError(3, this.getClass());
				}
			} else {
				try {
					ValueComponent vc1 = NDSSyntax.SYN_DIST_NAME
							.createValueComponent(wsGroup);
					wsCreationGroupAttrib.addComponent(vc1);
				} catch (NamespaceException ex) {
					throw new AdminError(2, this.getClass());
				} catch (ComponentCreationException ex) {
					throw new AdminError(3, this.getClass());
				}
			}
		}// end addedGrpEnum.hasMoreElements()

		Enumeration rmdGrpEnum = removedVector.elements();
		while (rmdGrpEnum.hasMoreElements()) { // May be empty
			String wsGroup = (String) rmdGrpEnum.nextElement();
			// Removals are skipped while the attribute does not exist.
			if (wsCreationGroupAttrib != null) {
				try {
					ValueComponent vc2 = NDSSyntax.SYN_DIST_NAME
							.createValueComponent(wsGroup);
					wsCreationGroupAttrib.removeComponent(vc2);
				} catch (ComponentCreationException ex) {
					throw new AdminError(3, this.getClass());
				}
			}
		}
	} // end saveWorkstationGroupAttribute(Vector, Vector)

	/**
	 * Remove all listeners.
	 */
	public void shutdownSnapin() {
		if (wsCreationGroupAttrib != null) {
			((ObjectAttribute) wsCreationGroupAttrib)
					.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	} // end shutdownSnapin()

	/**
	 * Enables/Disables buttons depending on what options are selected in the
	 * list, and who the user is.
	 */
	private void updateButtonStates() {
		// Without write rights the buttons stay as they are.
		if (!canModified) {
			return;
		}

		addButton.setEnabled(true);

		// Remove needs a selection; remove all needs a non-empty list.
		if (groupList.getNumNodes() >= 1) {
			if (groupList.getSelectedNodes().length != 0) {
				removeButton.setEnabled(true);
			} else {
				removeButton.setEnabled(false);
			}

			removeAllButton.setEnabled(true);
			// moved focus to list area from add button
			groupList.getList().requestFocus();
		} else {
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);
		}
	} // end updateButtonStates()

	/**
	 * react to some list selection events.
	 * 
	 * @param listE
	 *            The list selection event which occurred
	 */
	public void valueChanged(ListSelectionEvent listE) {
		// Reacts only to selection changes in the list's inner component, not to events from other
		// sources.
		if (listE.getSource() == groupList.getList()) {
			updateButtonStates();
		}
	} // end valueChanged(ListSelectionEvent)
}
