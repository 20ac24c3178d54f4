/*
 * Edits the handheld groups stored in a directory object's zfhHandheldGroup attribute for one
 * handheld platform, as a property-book page. The constructor checks the user's effective rights
 * on that attribute, then builds the list and its Add, Remove and Remove All buttons. readData
 * loads the stored group paths into previousGroupsVector and the list. Edits through the buttons
 * or the Insert and Delete keys change only the on-screen list and mark the page modified.
 * saveData compares the list with previousGroupsVector, ignoring case, and hands the additions and
 * deletions to PolicyUtil.writePathDNWithType.
 */
package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The panel is its own listener for button clicks, list selection and keys on the inner list, and
 * for property changes on the edited object, though propertyChange ignores them.
 */
public final class HHGroupPanel extends EventPanel implements
		ActionListener, ListSelectionListener, KeyListener,
		PropertyChangeListener {
	protected JFrame m_parentFrame;
	protected Shell m_shell;
	protected PropertyBook m_propertyBook;
	private NSObject m_nsObj;
	private ObjectEntry m_oe;
	private NDSNamespace m_ns;
	private String m_platform;
	private long m_platformID;
	private Window m_parentWindow;
	/**
	 * INCOMPATIBLE_COMPONENT is the code the constructor posts in a PageEvent when checkRights
	 * throws.
	 */
	protected static final int INCOMPATIBLE_COMPONENT = 1;
	protected static final int NAMESPACE_EXCEPTION = 2;
	protected static final int COMPONENT_CREATION_EXCEPTION = 3;
	protected static final int INVALID_METHOD_CALL_FOR_THIS_PAGESNAPIN = 4;
	
	// Group control related members
	private NList m_groupList = null;
	private JButton m_addButton = null;
	private JButton m_removeButton = null;
	private JButton m_removeAllButton = null;

	// Standard Panel size values
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;
	
	/**
	 * Holds one entry per name returned by getHandledAttributeNames, so index 0 is always the
	 * zfhHandheldGroup attribute.
	 */
	private Rights[] m_rights;
	/**
	 * Both flags start false, so if checkRights throws they stay false and layoutControls disables
	 * every control.
	 */
	private boolean m_canModified = false;
	private boolean m_canRead = false;
	/**
	 * Baseline for saveData's comparison: the group paths as last read. It starts empty, so
	 * without a successful readData every listed group counts as an addition on save.
	 */
	private Vector previousGroupsVector;
	
	/**
	 * Prefix used with "/" to turn an unrooted group path into a full name for getObjectEntry
	 * lookups.
	 */
	private String treeName;

	/**
	 * Public constructor.
	 */
	public HHGroupPanel(InitSnapinInfo parent, AdminPageSnapin pageSnapin,
			NSObject nsObj, String platform) {
		m_parentWindow = ((PageSnapinContext) parent.getSnapinContext())
				.getParentWindow();
		m_propertyBook = ((PageSnapinContext) parent.getSnapinContext())
				.getPropertyBook();
		m_parentFrame = parent.getShell().getShellFrame();
		m_shell = parent.getShell();
		m_nsObj = nsObj;
		m_nsObj.addPropertyChangeListener(this);

		m_oe = m_nsObj.getObjectEntry();
		// The cast requires the edited object to live in an NDS namespace; checkRights further
		// casts the same namespace to AuthenticationNamespace.
		m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();

		m_platform = platform;

		// The platform ID scopes which stored values readData reads and saveData writes.
		m_platformID = PolicyUtil.getHandheldPlatformID(m_platform);
		
		try {
			// Must run before layoutControls, which reads m_canRead and m_canModified to decide
			// whether to disable the controls.
			checkRights();
		} catch (SPIException ex) {
			PageEvent pe = new PageEvent(m_propertyBook,
					INCOMPATIBLE_COMPONENT, ex);
			m_shell.postSnapinEvent(pe);
		}

		layoutControls();
		
		treeName = m_oe.getRoot().getName();
		previousGroupsVector = new Vector();
	}

	public void shutdownSnapin() {

	}

	/**
	 * The order of this array sets the order of m_rights, so the single name here is what
	 * m_rights[0] describes.
	 */
	public String[] getHandledAttributeNames() {
		String[] m_names = new String[1];
		m_names[0] = "zfhHandheldGroup";
		return m_names;
	}

	protected void checkRights() throws SPIException {
		// Rights are computed for the identity currently authenticated to the namespace, not for
		// the edited object.
		ObjectEntry authIdentity = ((AuthenticationNamespace) (m_ns))
				.getAuthenticatedIdentity(m_oe);
		m_rights = m_ns.getPropertyEffectiveRights(m_oe, authIdentity,
				getHandledAttributeNames());
		m_canRead = m_rights[0].hasReadRights();
		m_canModified = m_rights[0].hasWriteRights();
	}

	/**
	 * Returns a default insets of spaces between frame edge and all components.
	 * 
	 * @return Insets
	 */
	public Insets getInsets() {
		return new Insets(10, 10, 10, 10);
	}

	/**
	 * Method used to add and initialize the panel's controls.
	 */
	protected void layoutControls() {

		// Main panel for this panel
		setLayout(new BorderLayout(10, 10));
		add(new NWrapLabel(
				HHImpRes.getString("HANDHELD_GROUP_GENERAL_DES"), true),
				BorderLayout.NORTH);
		JPanel centerPanel = new JPanel(new BorderLayout(5, 5));

		JLabel groupListLabel = new JLabel("");
		centerPanel.add(groupListLabel, BorderLayout.NORTH);
		m_groupList = new NList();
		centerPanel.add(m_groupList, BorderLayout.CENTER);
		Loc.setText(groupListLabel, m_groupList.getList(), HHImpRes
				.getString("HANDHELD_GROUP_LIST_LABEL"));
		m_addButton = new JButton();
		Loc.setText(m_addButton, HHImpRes.getString("ADD"));

		m_removeButton = new JButton();
		Loc.setText(m_removeButton, HHImpRes.getString("REMOVE"));

		m_removeAllButton = new JButton();
		Loc.setText(m_removeAllButton, HHImpRes.getString("REMOVEALL"));

		JPanel invBottomPanel = new JPanel();
		JPanel tempBottomPanel = new JPanel();
		// A one-row, three-column grid gives the buttons equal widths; placing it EAST in
		// invBottomPanel pushes the row to the right edge.
		tempBottomPanel.setLayout(new GridLayout(1, 3, 5, 0));
		tempBottomPanel.add(m_addButton);
		tempBottomPanel.add(m_removeButton);
		tempBottomPanel.add(m_removeAllButton);

		invBottomPanel.setLayout(new BorderLayout());
		invBottomPanel.add(tempBottomPanel, BorderLayout.EAST);

		add(centerPanel, BorderLayout.CENTER);
		add(invBottomPanel, BorderLayout.SOUTH);
		m_addButton.addActionListener(this);
		m_removeButton.addActionListener(this);
		m_removeAllButton.addActionListener(this);
		m_groupList.getList().addKeyListener(this);
		m_groupList.getList().addListSelectionListener(this);

		// Either missing right disables everything; updateButtonStates does nothing without modify
		// rights, so this state is never undone.
		if (!m_canModified || !m_canRead) {
			m_addButton.setEnabled(false);
			m_removeButton.setEnabled(false);
			m_removeAllButton.setEnabled(false);
			m_groupList.getList().setEnabled(false);
		}
	}

	protected void readData() {
		if (m_canRead) {
			// The returned vector holds String paths without the tree name; they replace the
			// baseline that saveData compares against.
			previousGroupsVector = PolicyUtil.getPathDNWithType(m_nsObj,
					"zfhHandheldGroup", m_platformID);

			buildPreviousGroupVectorPopulateControls();
		}
	}

	private void buildPreviousGroupVectorPopulateControls() {
		// With nothing stored, the list is left as it is and only the button states are refreshed.
		if (previousGroupsVector.size() > 0) {
			Enumeration ee = previousGroupsVector.elements();
			m_groupList.removeAllNodes();

			while (ee.hasMoreElements()) {
				String previousElement = (String) ee.nextElement();

				try {
					// Each path is looked up under the tree name to find its object type; the icon
					// file is the type name plus ".gif". A path whose lookup fails shows an error
					// and is skipped, yet stays in previousGroupsVector, so a later saveData puts
					// it in the deletion set.
					ObjectEntry originalEntry = m_ns
							.getObjectEntry(treeName + "/" + previousElement);
					String m_oeObjectType = originalEntry.getObjectType().getName();

					m_groupList.addNode(new NListNode(previousElement,
							uicommon.getImageIcon(m_oeObjectType + ".gif")));
				} catch (SPIException spie) {
					NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(
							m_shell, spie, HHImpRes
									.getString("INVALID_ENTRY_ERROR"));
					msgbox.setVisible(true);
					requestFocus();
					continue;
				}
			}
			m_groupList.sort();
			m_groupList.repaint();
		}

		updateButtonStates();
	}

	/**
	 * Only the difference is written. Example: previous [A, B], list [b, C] gives additions [C]
	 * and deletions [A]; "b" matches "B" because both comparisons ignore case. The result is true
	 * whether or not anything was written.
	 */
	public boolean saveData() {
		if (m_canModified) {
			if ((m_rights[0].hasWriteRights())) {
				Vector currentGroupsVector = buildCurrentGroupsVector();
				Vector groupsToBeAddedVector = buildToBeAddedGroups(currentGroupsVector);
				Vector groupsToBeDeletedVector = buildToBeDeletedGroups(currentGroupsVector);
				PolicyUtil.writePathDNWithType(m_shell, m_nsObj,
						"zfhHandheldGroup", m_platformID,
						groupsToBeAddedVector, groupsToBeDeletedVector, "");
			}
		}
		return true;
	}

	/**
	 * Node text is the unrooted path shown in the list, the same form readData stores in
	 * previousGroupsVector.
	 */
	private Vector buildCurrentGroupsVector() {
		Vector currentGroupsVector = new Vector();
		for (int i = 0; i < m_groupList.getNumNodes(); i++) {
			currentGroupsVector.addElement(m_groupList.getNodeAt(i).toString());
		}
		return currentGroupsVector;
	}

	/**
	 * Nested scan, so the cost grows with the product of the two sizes; duplicate previous entries
	 * each appear in the result.
	 */
	private Vector buildToBeDeletedGroups(Vector currentGroupsVector) {
		Vector groupsToBeDeletedVector = new Vector();
		String previousGroup = null;
		for (int i = 0; i < previousGroupsVector.size(); i++) {
			boolean found = false;
			previousGroup = (String) previousGroupsVector.elementAt(i);
			for (int j = 0; j < currentGroupsVector.size(); j++) {
				if (((String) currentGroupsVector.elementAt(j))
						.equalsIgnoreCase(previousGroup)) {
					found = true;
					break;
				}
			}
			if (!found) {
				groupsToBeDeletedVector.addElement(previousGroup);
			}
		}
		return groupsToBeDeletedVector;
	}

	private Vector buildToBeAddedGroups(Vector currentGroupsVector) {
		Vector groupsToBeAddedVector = new Vector();
		String currentGroup = null;
		for (int i = 0; i < currentGroupsVector.size(); i++) {
			boolean found = false;
			currentGroup = (String) currentGroupsVector.elementAt(i);
			for (int j = 0; j < previousGroupsVector.size(); j++) {
				if (((String) previousGroupsVector.elementAt(j))
						.equalsIgnoreCase(currentGroup)) {
					found = true;
					break;
				}
			}
			if (!found) {
				groupsToBeAddedVector.addElement(currentGroup);
			}
		}
		return groupsToBeAddedVector;
	}

	/**
	 * Listens for the Insert and Delete key when pressing in the NList.
	 * 
	 * @param e
	 *            the KeyEvent that occurred.
	 */
	public void keyReleased(KeyEvent e) {
		// Insert and Delete act only while the matching button is enabled, so the keyboard obeys
		// the same rights and selection rules as the buttons.
		if (e.getSource() == m_groupList.getList()) {
			int code = e.getKeyCode();
			if (code == KeyEvent.VK_INSERT) {
				if (m_addButton.isEnabled())
					addPressed();
			} else if (code == KeyEvent.VK_DELETE) {
				if (m_removeButton.isEnabled())
					removePressed();
			}
		}
	}

	/**
	 * Not needed for this implementation.
	 */
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Not needed for this implementation.
	 */
	public void keyPressed(KeyEvent e) {
	}

	// ------------------------------------------------------------------------
	// Button Action Routines
	// ------------------------------------------------------------------------

	/**
	 * When any JButton is pressed, this method is called.
	 * 
	 * @param event
	 *            Event that was type was performed on.
	 */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();

		// The cast cannot fail, because this listener is registered only on the three buttons.
		if ((JButton) source == m_addButton)
			addPressed();
		else if ((JButton) source == m_removeButton)
			removePressed();
		else if ((JButton) source == m_removeAllButton)
			removeAllPressed();
	}

	/**
	 * Method called when the selection of an NList changes.
	 * 
	 * @param e
	 *            The ListSelectionEvent that occurred.
	 */
	public void valueChanged(ListSelectionEvent e) {
		if (e.getSource() == m_groupList.getList()) {
			updateButtonStates();
		}
		return;
	}

	/**
	 * When the Add button is pressed in, an ObjectEntrySelector is shown that
	 * allows the user to select the list of objects.
	 */
	private void addPressed() {
		ObjectEntry oe = m_oe;
		// Walks up from the edited object to its nearest container so the selector opens there; a
		// container object is used as is.
		while (!oe.getObjectType().isContainer())
			oe = oe.getParent();

		String[] filter = new String[1];
		filter[0] = "zfhHandheldGroup";

		ObjectEntrySelector oes = new ObjectEntrySelector(m_parentFrame, oe);

		oes.setSelectionMode(2);

		oes.setRootSelectable(false);
		// Passes zfhHandheldGroup as the filter for the selector.
		oes.setFilter("",filter);

		oes.show();
		
		m_groupList.getList().requestFocus();

		// The selection is read once show returns; a null or empty result adds nothing and only
		// refreshes the button states.
		addSelectedItemsToGroupList(oes.getSelectedObjectEntries());
	}

	/**
	 * Loops through the set of selected ObjectEntries and attempts to add each
	 * selected to the group list. If an error is encountered that is caught, a
	 * message is displayed to notify the user that an error occurred.
	 * 
	 * @param oes
	 *            Array of selected ObjectEntries.
	 */
	private void addSelectedItemsToGroupList(ObjectEntry[] oes) {
		String m_oeObjectType;
		boolean anAdd = false;
		if (oes != null && oes.length != 0) {
			for (int i = 0; i < oes.length; i++) {
				try {
					// The list stores the unrooted name; the second lookup under the tree name
					// only supplies the object type for the icon.
					String nameToAdd = m_ns.getUnrootedName(oes[i]);

					ObjectEntry originalEntry = m_ns
							.getObjectEntry(treeName + "/" + nameToAdd);

					m_oeObjectType = originalEntry.getObjectType().getName();

					// Names already listed, compared ignoring case, are skipped silently, so
					// duplicates never enter the list or trigger setModified.
					if (!isAlreadyInGroupList(nameToAdd)) {
						m_groupList.addNode(new NListNode(nameToAdd, uicommon
								.getImageIcon(m_oeObjectType + ".gif")));
						if (!anAdd)
							anAdd = true;
					}
				} catch (SPIException spie) {
					NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(
							m_shell, spie, HHImpRes
									.getString("SOME_NOT_ADDED"));
					msgbox.setVisible(true);
					requestFocus();
					continue;
				}
			}
		}

		// Sorting, repainting and marking modified happen only when at least one new node was
		// added.
		if (anAdd) {
			setModified();
			m_groupList.sort();
			m_groupList.repaint();
		}
		updateButtonStates();
	}

	private boolean isAlreadyInGroupList(String nameToAdd) {
		boolean found = false;
		for (int i = 0; i < m_groupList.getNumNodes(); i++) {
			if (m_groupList.getNodeAt(i).toString()
					.equalsIgnoreCase(nameToAdd)) {
				found = true;
				break;
			}
		}
		return found;
	}

	/**
	 * When the Remove button is pressed in, the selected item in the NList is
	 * removed and the next object is highlighted (where the selected object used
	 * to be).
	 */
	private void removePressed() {
		// The index is taken before removal so highlightNextItem can select whatever moves into
		// that position.
		int selectedIndex = m_groupList.getSelectedIndex();
		NListNode[] selectedItems = m_groupList.getSelectedNodes();
		if (selectedItems != null) {
			for (int i = 0; i < selectedItems.length; i++) {
				m_groupList.removeNode(selectedItems[i]);
			}
			m_groupList.sort();
			m_groupList.repaint();
			highlightNextItem(selectedIndex);
			updateButtonStates();
			setModified();
		}
	}

	/**
	 * When the Remove All button is pressed in, all items in the NList are
	 * removed, provided the user confirms the action.
	 */
	private void removeAllPressed() {
		// Nothing is removed unless the confirmation check below passes; the button states are
		// refreshed either way.
		NMsgBox nmsgbox = new NMsgBox(m_shell.getShellFrame(), HHImpRes
				.getString("REMOVE_ITEMS"), HHImpRes
				.getString("CONFIRM_DELETE"), 2);
		nmsgbox.setVisible(true);
		m_groupList.getList().requestFocus();
		if (nmsgbox.getPressedButton() == 8) {
			m_groupList.removeAllNodes();
			setModified();
		}
		updateButtonStates();
	}

	/**
	 * Highlights the object in the NList that is located where the selected index
	 * is.
	 * 
	 * @param selectedIndex
	 *            Index in the NList where the object to be highlighted is.
	 */
	private void highlightNextItem(int selectedIndex) {
		// Keeps the selection at the removed position, or moves it back one when that position is
		// gone. Example: five items, last (index 4) removed, four remain, 4 > 4 is false, so index
		// 3 is selected.
		if (m_groupList.getNumNodes() > 0) {
			if (m_groupList.getNumNodes() > selectedIndex)
				m_groupList.setSelectedIndex(selectedIndex);
			else
				m_groupList.setSelectedIndex(selectedIndex - 1);
		}
	}

	/**
	 * Sets the correct enabled status for the Add, Remove, and Remove All buttons
	 * based on the conditions/states of the NList and rights.
	 */
	private void updateButtonStates() {
		// Without modify rights the method changes nothing. Remove needs both a non-empty list and
		// a selection, while Remove All needs only a non-empty list.
		if (m_canModified) {
			m_addButton.setEnabled(true);
			if (m_groupList.getNumNodes() >= 1) {
				if (m_groupList.getSelectedNodes().length != 0)
					m_removeButton.setEnabled(true);
				else
					m_removeButton.setEnabled(false);
				m_removeAllButton.setEnabled(true);
				m_groupList.getList().requestFocus();
			} else {
				m_removeButton.setEnabled(false);
				m_removeAllButton.setEnabled(false);
			}
		}
		return;
	}

	/**
	 * Sets the inherited modified flag before calling dispatch; every edit path calls this after
	 * changing the list.
	 */
	private void setModified() {
		modified = true;
		dispatch();
	}

	public void propertyChange(PropertyChangeEvent arg0) {
	}

	public void showHelp() {
		// Opens the importgroups topic of the novellzfh help with the page's parent window as
		// owner.
		m_shell.launchHelp("novellzfh", "importgroups", m_parentWindow);
	}
}
