/*
 * Shows and edits the list of containers kept in the multi-valued zenwmContainer attribute of the
 * object being edited, as one page of a property book. checkRights reads the signed-in identity's
 * effective rights to that attribute. layoutControls builds the list and buttons, and readData
 * fills the list while recording the loaded names as a baseline. Add, Remove, Remove All and the
 * Insert and Delete keys change only the on-screen list and mark the page modified. saveData
 * compares the list with the baseline without regard to case, writes the attribute changes, then
 * grants or revokes trustee rights on each added or removed container.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.rights.ObjectRightsData;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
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
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own three buttons and to the list's key and selection events; each handler leads
 * into the same add, remove and button-state logic.
 */
public final class WSImportContainerPanel extends AdminPage implements
		ActionListener, ListSelectionListener, KeyListener
{

	/**
	 * Entry of the object being edited; its root name gives treeName, and its unrooted name is the
	 * trustee written by addAsCreateTrustee.
	 */
	private ObjectEntry oe;

	/**
	 * Namespace of oe's type, cast at each use to AdminNamespace or AuthenticationNamespace for
	 * lookups, rights and updates.
	 */
	private NDSNamespace ns;

	// buttons and lists
	private NList groupList = null;

	private JButton addButton = null;

	private JButton removeButton = null;

	private JButton removeAllButton = null;

	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;
	

	/**
	 * Attribute of nsObj holding the container names; it is null when the object has none, and it
	 * is set by readData or by the first save that creates it.
	 */
	private NDSObjectAttribute wsCreationGroupAttrib = null;

	/**
	 * Effective rights per handled attribute name; index 0 matches the single name from
	 * getHandledAttributeNames.
	 */
	private Rights[] rights;

	private boolean canModified = false;

	private boolean canRead = false;

	// snap-in memory
	private Vector previousGroupsVector;

	/**
	 * Prefix for full names: treeName + "/" + an unrooted container name is looked up to get that
	 * container's entry.
	 */
	private String treeName;

	public WSImportContainerPanel(InitSnapinInfo snapinInfo,
			AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();
		treeName = oe.getRoot().getName();
		// Starts empty, so when nothing was loaded, a save counts every listed name as added.
		previousGroupsVector = new Vector();
	}

	public void shutdownSnapin()
	{
		// The attribute exists only if readData found it or a save created it.
		if (wsCreationGroupAttrib != null)
			wsCreationGroupAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		// One name only, so checkRights reads its rights back at position 0.
		String[] attributes = new String[1];
		attributes[0] = "zenwmContainer";
		return attributes;
	}

	protected void checkRights() throws SPIException
	{
		// The rights are those of the identity logged in for oe, not the rights of oe itself.
		ObjectEntry user = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
		// layoutControls and readData decide on these two flags, so this must have run before
		// them.
		canRead = rights[0].hasReadRights();
		canModified = rights[0].hasWriteRights();
	}

	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(10, 10));		
		NWrapLabel descriptionLabel = new NWrapLabel(wsimportpolicy.getString("IMPORT_CONTAINER_DESCRIPTION_LABEL"), true);
		add(descriptionLabel, BorderLayout.NORTH);
		JPanel middlePanel = new JPanel(new BorderLayout(5, 5));
		JLabel groupListLabel = new JLabel("");
		middlePanel.add(groupListLabel, BorderLayout.NORTH);
		groupList = new NList();
		middlePanel.add(groupList, BorderLayout.CENTER);
		Loc.setText(groupListLabel, groupList.getList(), wsimportpolicy.getString("IMPORT_CONTAINER_LABEL"));

		addButton = new JButton();
		Loc.setText(addButton, wsimportpolicy.getString("ADD"));
		removeButton = new JButton();
		Loc.setText(removeButton, wsimportpolicy.getString("REMOVE"));
		removeAllButton = new JButton();
		Loc.setText(removeAllButton, wsimportpolicy.getString("REMOVEALL"));

		JPanel buttonPanel = new JPanel();
		JPanel buttonPanel2 = new JPanel();
		// One row of three equal cells 5 pixels apart, placed EAST so that the buttons sit at the
		// right edge.
		buttonPanel2.setLayout(new GridLayout(1, 3, 5, 0));

		buttonPanel2.add(addButton);
		buttonPanel2.add(removeButton);
		buttonPanel2.add(removeAllButton);
		buttonPanel.setLayout(new BorderLayout());
		buttonPanel.add(buttonPanel2, BorderLayout.EAST);

		add(middlePanel, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);

		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		removeAllButton.addActionListener(this);
		// Key events let Insert and Delete act like Add and Remove; selection events keep the
		// button states current.
		groupList.getList().addKeyListener(this);
		groupList.getList().addListSelectionListener(this);

		// Without both read and write rights the page is read-only; updateButtonStates changes
		// nothing when canModified is false, so these stay disabled.
		if (!canModified || !canRead)
		{
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);
			groupList.getList().setEnabled(false);
		}

	}

	protected void readData()
	{
		// Without read rights both the list and the baseline stay empty.
		if (canRead)
		{
			wsCreationGroupAttrib = (NDSObjectAttribute) super.nsObj
					.getAttribute("zenwmContainer");
			if (wsCreationGroupAttrib != null)
			{
				buildPreviousGroupVectorPopulateControls(wsCreationGroupAttrib
						.getValueComponents());
			}
			else
			{
				// No stored value: the list stays empty and only Add can be enabled.
				updateButtonStates();
			}
		}
	}

	private void buildPreviousGroupVectorPopulateControls(
			Enumeration valueComponents)
	{
		// Clears the list but not previousGroupsVector, which is only appended to.
		groupList.removeAllNodes();
		String groupString;
		String classType;
		while (valueComponents.hasMoreElements())
		{
			groupString = valueComponents.nextElement().toString();
			// Recorded before the lookup, so a name whose entry cannot be found stays in the
			// baseline without being listed, and the next save counts it as removed.
			previousGroupsVector.addElement(groupString);
			try
			{
				// The entry's class name picks the icon file; for example, an entry of class
				// Organizational Unit gets "Organizational Unit.gif".
				classType = ((AdminNamespace) ns).getObjectEntry(treeName + "/" + groupString)
						.getObjectType().getName();
				groupList.addNode(new NListNode(groupString, uicommon
						.getImageIcon(classType + ".gif")));
			}
			catch (SPIException e)
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
						super.shell, e, wsimportpolicy.getString("INVALID_ENTRY_ERROR"));
				msg.setVisible(true);
				fixFocus();
			}
		}
		groupList.sort();
		groupList.repaint();
		updateButtonStates();
	}

	public boolean saveData()
	{
		// Nothing is written without write rights; true is returned on every path, including after
		// errors shown in message boxes.
		if (!canModified)
			return true;
		else if (rights[0].hasWriteRights())
		{
			// Example: baseline {A, B} and list {b, C} give to-add {C} and to-delete {A}, because
			// matching ignores case.
			Vector currentGroupsVector = buildCurrentGroupsVector();
			Vector tobeAddedGroups = buildToBeAddedGroups(currentGroupsVector);
			Vector tobeDeletedGroups = buildToBeDeletedGroups(currentGroupsVector);
			if (groupList.getNumNodes() != 0)
			{
				// No attribute yet: create it holding every listed name, since there is nothing to
				// remove.
				if (wsCreationGroupAttrib == null)
				{
					saveWorkstationGroupAttribute(currentGroupsVector);
				}
				else if (!wsCreationGroupAttrib.getAttributeDefinition()
						.isReadOnly())
				{
					// Existing writable attribute: apply only the differences, so unchanged values
					// are left in place.
					saveWorkstationGroupAttribute(tobeAddedGroups,
							tobeDeletedGroups);
				}
			}
			else
			{
				// An empty list deletes the whole attribute instead of leaving it with no values;
				// clearing the field lets a later save create it again.
				if (wsCreationGroupAttrib != null)
				{
					if (!wsCreationGroupAttrib.getAttributeDefinition()
							.isReadOnly())
					{
						try
						{
							super.nsObj
									.deleteAttribute("zenwmContainer");
							wsCreationGroupAttrib = null;
						}
						catch (NamespaceException e)
						{
							throw new AdminError(2, getClass());
						}
					}
				}
			}
			
			// Trustee rights follow the attribute changes: each added container grants rights to
			// oe and each removed one revokes them; a failed lookup for one container is shown and
			// the loop moves on to the next.
			Enumeration tobeAdded = tobeAddedGroups.elements();
			while (tobeAdded.hasMoreElements())
			{
				try
				{
					String containerString = (String) tobeAdded.nextElement();
					ObjectEntry containerOE = ((AdminNamespace) ns)
							.getObjectEntry(oe.getRoot().getName() + "/"
									+ containerString);
					addAsCreateTrustee(containerOE);
				}
				catch (SPIException e)
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
							super.shell, e, wsimportpolicy
									.getString("INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					fixFocus();
				}
			}
			Enumeration tobeDeleted = tobeDeletedGroups.elements();
			while (tobeDeleted.hasMoreElements())
			{
				try
				{
					String containerString = (String) tobeDeleted
							.nextElement();
					ObjectEntry containerOE = ((AdminNamespace) ns)
							.getObjectEntry(oe.getRoot().getName() + "/"
									+ containerString);
					PolicyUtil.removeCreateRights(super.shell, oe, containerOE);
				}
				catch (SPIException e)
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
							super.shell, e, wsimportpolicy
									.getString("INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					fixFocus();
				}
			}
		}
		return true;
	}

	/**
	 * Makes the policy object a trustee of the container, with object rights 3 and all-property
	 * rights 7. It is skipped when the unrooted name is empty. A failure is printed and shown in
	 * a message box.
	 */
	private void addAsCreateTrustee(ObjectEntry containerOE)
	{
		try
		{
			RightsObject rObj = new RightsObject(containerOE, null, super.shell);
			// Shadows the field ns with the rights object's namespace, which is used both for the
			// name and for the update.
			NDSNamespace ns = rObj.getNameSpace();
			String oeDN = ns.getUnrootedName(oe);
			if (oeDN.length() > 0)
			{
				rObj.setAllObjectRights(oeDN, ObjectRightsData.BROWSE | ObjectRightsData.ADD);
				rObj.setAllPropertyRights(oeDN, PropertyRightsData.READ | PropertyRightsData.WRITE | PropertyRightsData.COMPARE);
				// The rights set on rObj take effect only when its object is written back through
				// update.
				NSObject nsObject = rObj.getNSObject();
				((AdminNamespace) ns).update(nsObject);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace(System.out);
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e,
					wsimportpolicy.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
		}
	}

	private void saveWorkstationGroupAttribute(Vector currentGroupsVector)
	{
		// Used only when no attribute exists yet, so the remove list is empty.
		Vector emptyVector = new Vector();
		saveWorkstationGroupAttribute(currentGroupsVector, emptyVector);
	}

	/**
	 * Save all the workstation group in the vector toBeAddedGroups and
	 * toBedeletedGroups
	 * 
	 * @param toBeAddedGroups,
	 *            add to attribute
	 * @param toBedeletedGroups,
	 *            remove from attribute
	 */
	private void saveWorkstationGroupAttribute(Vector toBeAddedGroups,
			Vector toBedeletedGroups)
	{
		String tempString = null;
		ValueComponent vc = null;
		NDSAttributeDefinition def = null;
		for (int i = 0; i < toBeAddedGroups.size(); i++)
		{
			tempString = (String) toBeAddedGroups.elementAt(i);
			// For the first name when no attribute exists: look up the definition on oe, create
			// the attribute holding this value and attach it to nsObj; later names take the else
			// branch and are appended.
			if (wsCreationGroupAttrib == null)
			{
				try
				{
					def = (NDSAttributeDefinition) ((AdminNamespace) ns)
							.getAttributeDefinition(oe,
									"zenwmContainer");
					wsCreationGroupAttrib = new NDSObjectAttribute(def);
					vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
					wsCreationGroupAttrib.addComponent(vc);
					super.nsObj.addAttribute(wsCreationGroupAttrib);
				}
				catch (NamespaceException e)
				{
					throw new AdminError(2, getClass());
				}
				catch (SPIException e)
				{
					// A lookup failure is shown and the loop goes on with the attribute still
					// null, so the next name tries to create it again.
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
							super.shell, e, wsimportpolicy
									.getString("INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					fixFocus();
				}
				catch (ComponentCreationException e)
				{
					throw new AdminError(3, getClass());
				}
			}
			else
			{
				{
					try
					{
						// Each value is built with distinguished-name syntax from the unrooted
						// name string.
						vc = NDSSyntax.SYN_DIST_NAME
								.createValueComponent(tempString);
						wsCreationGroupAttrib.addComponent(vc);
					}
					catch (NamespaceException e)
					{
						throw new AdminError(2,
								getClass());
					}
					catch (ComponentCreationException e)
					{
						throw new AdminError(3,
								getClass());
					}
				}
			}
		}
		for (int i = 0; i < toBedeletedGroups.size(); i++)
		{
			tempString = (String) toBedeletedGroups.elementAt(i);
			if (wsCreationGroupAttrib != null)
			{
				{
					try
					{
						vc = NDSSyntax.SYN_DIST_NAME
								.createValueComponent(tempString);
						// The names to delete come from the baseline, so they keep the spelling
						// read from the attribute; removal matches by building an equal value
						// component.
						wsCreationGroupAttrib.removeComponent(vc);
					}
					catch (ComponentCreationException e)
					{
						throw new AdminError(3,
								getClass());
					}
				}
			}
		}
	}

	private Vector buildCurrentGroupsVector()
	{
		Vector groupVector = new Vector();
		// Node labels are the unrooted names, in the list's current sorted order.
		for (int i = 0; i < groupList.getNumNodes(); i++)
		{
			groupVector.addElement(groupList.getNodeAt(i).toString());
		}
		return groupVector;
	}

	private Vector buildToBeDeletedGroups(Vector currentGroupsVector)
	{
		Vector removeVector = new Vector();
		String previousGroupName = null;
		String currentGroupName;
		boolean isInCurrentGroupsVector;
		// Keeps the baseline names that no longer appear in the list, comparing without case.
		for (int i = 0; i < previousGroupsVector.size(); i++)
		{
			previousGroupName = (String) previousGroupsVector.elementAt(i);
			isInCurrentGroupsVector = false;
			for (int j = 0; j < currentGroupsVector.size(); j++)
			{
				currentGroupName = (String) currentGroupsVector.elementAt(j);
				if (currentGroupName.equalsIgnoreCase(previousGroupName))
				{
					isInCurrentGroupsVector = true;
					break;
				}
			}
			if (!isInCurrentGroupsVector)
				removeVector.addElement(previousGroupName);
		}
		return removeVector;
	}

	private Vector buildToBeAddedGroups(Vector currentGroupsVector)
	{
		Vector addVector = new Vector();
		String currentGroupName = null;
		String previousGroupName;
		boolean isInPreviousGroupsVector;
		// Keeps the listed names that are absent from the baseline, comparing without case, in
		// list order.
		for (int i = 0; i < currentGroupsVector.size(); i++)
		{
			currentGroupName = (String) currentGroupsVector.elementAt(i);
			isInPreviousGroupsVector = false;
			for (int j = 0; j < previousGroupsVector.size(); j++)
			{
				previousGroupName = (String) previousGroupsVector.elementAt(j);
				if (previousGroupName.equalsIgnoreCase(currentGroupName))
				{
					isInPreviousGroupsVector = true;
					break;
				}
			}
			if (!isInPreviousGroupsVector)
				addVector.addElement(currentGroupName);
		}
		return addVector;
	}

	public void keyReleased(KeyEvent e)
	{
		// Only the list's own key events count; Insert and Delete do nothing while the matching
		// button is disabled, so a read-only page stays unchanged.
		if (e.getSource() == groupList.getList())
		{
			int code = e.getKeyCode();
			if (code == KeyEvent.VK_INSERT)
			{
				if (addButton.isEnabled())
					addPressed();
			}
			else
			{
				if (code == KeyEvent.VK_DELETE)
				{
					if (removeButton.isEnabled())
						removePressed();
				}
			}
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{

	}

	public void actionPerformed(ActionEvent e)
	{
		Object hitComponent = e.getSource();
		// Only the three buttons register this listener, so the source is always a JButton.
		if ((JButton) hitComponent == addButton)
		{
			addPressed();			
		}
		else if ((JButton) hitComponent == removeButton)
		{
			removePressed();
		}
		else if ((JButton) hitComponent == removeAllButton)
		{
			removeAllPressed();
		}
	}

	public void valueChanged(ListSelectionEvent e)
	{
		Object hitComponent = e.getSource();
		if (hitComponent == groupList.getList())
		{
			updateButtonStates();
		}
	}

	private void addPressed()
	{
		ObjectEntry startEntry = oe;
		// Walks up from oe to the nearest container so the browser opens at the object's location;
		// an ancestor must be a container.
		while (!startEntry.getObjectType().isContainer())
			startEntry = startEntry.getParent();
		
		// Only these four container classes can be picked; several may be selected at once, but
		// not the tree root.
		String[] filters = new String[4];
		filters[0] = "Organization";
		filters[1] = "Organizational Unit";
		filters[2] = "Country";
		filters[3] = "Locality";
		ObjectEntrySelector browser = new ObjectEntrySelector(
				this.parentFrame, startEntry, "",
				filters);
		browser.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		browser.setRootSelectable(false);
		browser.show();
		
		fixFocus();
		// A null or empty selection adds nothing, but the button states are still refreshed.
		ObjectEntry[] items = browser.getSelectedObjectEntries();
		addSelectedItemsToGroupList(items);
	}

	private void addSelectedItemsToGroupList(ObjectEntry[] items)
	{
		boolean addNewGroup = false;
		String groupNameString;
		String classType;
		if ((items != null) && (items.length != 0))
		{
			for (int i = 0; i < items.length; i++)
			{
				try
				{
					// The unrooted name is what gets stored; it is resolved again under treeName
					// only to find the class for the icon.
					groupNameString = ns.getUnrootedName(items[i]);
					classType = ((AdminNamespace) ns).getObjectEntry(
							treeName + "/" + groupNameString).getObjectType().getName();
					// Duplicate check ignores case; a repeated name neither adds a node nor marks
					// the page modified.
					if (!isAlreadyInGroupList(groupNameString))
					{
						groupList.addNode(new NListNode(groupNameString, uicommon
								.getImageIcon(classType + ".gif")));
						if (!addNewGroup)
							addNewGroup = true;
					}
				}
				catch (SPIException e)
				{
					// A failed item is reported and skipped, and the rest are still added.
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
							super.shell, e, wsimportpolicy.getString("SOME_NOT_ADDED"));
					msg.setVisible(true);
					fixFocus();
				}
			}
		}
		// Only a real addition marks the page modified and sorts the list again.
		if (addNewGroup)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
			groupList.sort();
			groupList.repaint();
		}
		updateButtonStates();
	}

	private boolean isAlreadyInGroupList(String toBeAddedGroupName)
	{
		for (int i = 0; i < groupList.getNumNodes(); i++)
		{
			if (groupList.getNodeAt(i).toString().equalsIgnoreCase(
					toBeAddedGroupName))
				return true;
		}
		return false;
	}

	private void removePressed()
	{
		NListNode[] selectedGroups = groupList.getSelectedNodes();
		// With nothing selected the list is unchanged and the page is not marked modified.
		if (selectedGroups == null)
			return;
		// Taken before removal, so highlightNextItem can select the item that moves into that
		// position.
		int selectedIndex = groupList.getSelectedIndex();
		for (int i = 0; i < selectedGroups.length; i++)
		{
			groupList.removeNode(selectedGroups[i]);
		}
		groupList.sort();
		groupList.repaint();
		highlightNextItem(selectedIndex);
		updateButtonStates();
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	private void removeAllPressed()
	{
		NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(), wsimportpolicy
				.getString("REMOVE_ITEMS"), wsimportpolicy.getString("CONFIRM_DELETE"),
				2);
		msgBox.setVisible(true);
		fixFocus();
		int pressedButton = msgBox.getPressedButton();
		// Clears only when the dialog reports button code 8; any other answer leaves the list as
		// it is. The attribute itself changes only on save.
		if (pressedButton == 8)
		{
			groupList.removeAllNodes();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		updateButtonStates();
	}

	/**
	 * Example: removing at index 2 and leaving 3 nodes selects index 2; leaving 2 nodes selects
	 * index 1, the new last item. An empty list gets no selection.
	 */
	private void highlightNextItem(int listSelectedIndex)
	{
		if (groupList.getNumNodes() > 0)
		{
			if (groupList.getNumNodes() > listSelectedIndex)
			{
				groupList.setSelectedIndex(listSelectedIndex);
			}
			else
			{
				groupList.setSelectedIndex(listSelectedIndex - 1);
			}
		}
	}

	private void updateButtonStates()
	{
		NListNode[] selectedGroups;
		// On a read-only page nothing happens here, so the disabled state from layoutControls
		// stays.
		if (canModified)
		{
			addButton.setEnabled(true);
			if (groupList.getNumNodes() >= 1)
			{
				selectedGroups = groupList.getSelectedNodes();
				// Remove needs a selection; Remove All only needs a non-empty list.
				if (selectedGroups.length != 0)
					removeButton.setEnabled(true);
				else
					removeButton.setEnabled(false);
				removeAllButton.setEnabled(true);
				// Moves focus to the list whenever it has entries, including after every selection
				// change.
				groupList.getList().requestFocus();
				
			}
			else
			{
				removeButton.setEnabled(false);
				removeAllButton.setEnabled(false);
			}
		}
	}
}
