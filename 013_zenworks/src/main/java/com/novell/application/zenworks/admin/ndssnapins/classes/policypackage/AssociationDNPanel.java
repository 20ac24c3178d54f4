package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanelEvent;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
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
 * <p>
 * The AssociationDNPanel class is a generic class that manages the display and
 * modification of an attribute that contains references to other eDirectory
 * objects.
 * </p>
 */
public final class AssociationDNPanel extends AdminPage implements
		ActionListener, ListSelectionListener {
	private JButton m_addButton;

	private JButton m_detailsButton;

	private JButton m_removeButton;

	private Vector m_addedNodes;

	private Vector m_removedNodes;

	private NList m_list;

	private boolean m_bModify;

	private boolean m_bSelf;

	private NDSObjectAttribute m_attrib;

	private String m_attrName;

	private String m_otherAttrName;

	private boolean m_bAddPolicy;

	private ObjectEntry m_currentUser;

	private String m_currentUserFDN;

	private String m_titleID;

	private Vector m_filter;

	private ObjectEntry m_oe;

	private NDSNamespace m_ns;

	private boolean m_bWritten = true;

	/**
	 * AssociationDNPanel Class constructor.
	 * 
	 * @param init
	 *            Information such as ObjectEntry, and User Interface (NWAdmin).
	 * @param page
	 *            Admin Page Snapin.
	 * @param obj
	 *            NSPI implementation of Namespace SPI specification.
	 * @param attr
	 *            Attribute.
	 * @param titleID
	 *            Title ID.
	 * @param filter
	 *            Vector that contains the allowable values to be added to the
	 *            component list.
	 */
	public AssociationDNPanel(InitSnapinInfo init, AdminPageSnapin page,
			NSObject obj, String attr, String titleID, Vector filter) {
		super(init, page, obj);
		m_titleID = titleID;
		m_filter = filter;

		m_attrName = attr;
		// Only these two attribute names pair with an opposite attribute. Any other name leaves
		// the opposite name null and policy mode off.
		if (m_attrName.equals("zenpolPolicy")) {
			m_bAddPolicy = true;
			m_otherAttrName = "zenpolAssociation";
		} else if (m_attrName.equals("zenpolAssociation")) {
			m_otherAttrName = "zenpolPolicy";
		}

		m_addedNodes = new Vector(10);
		m_removedNodes = new Vector(10);

		m_list = new NList();
		m_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// Create the buttons.
		m_addButton = new JButton();
		Loc.setText(m_addButton, policypackage.getString("ADD"));
		m_detailsButton = new JButton();
		Loc.setText(m_detailsButton, policypackage.getString("DETAILS"));
		m_removeButton = new JButton();
		Loc.setText(m_removeButton, policypackage.getString("REMOVE"));

		// The namespace is taken from the edited object's type and cast to NDS; every directory
		// lookup on this page goes through it.
		m_oe = super.nsObj.getObjectEntry();
		m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();
	}

	/**
	 * Adds ValueComponentNode attributes to the list.
	 * 
	 * @param nodeList
	 *            List of nodes that have ValueComponent attributes.
	 */
	private void addNodes(Vector nodeList) {
		for (int i = 0; i < nodeList.size(); i++) {
			ValueComponentNode node = (ValueComponentNode) nodeList
					.elementAt(i);
			ValueList vc = (ValueList) node.getValueComponent();
			if (vc != null) {
				// A value that was removed and is then added again cancels out, so nothing is
				// written for it. This relies on Vector.contains using the value's equals.
				if (m_removedNodes.contains(vc)) {
					m_removedNodes.removeElement(vc);
				} else {
					m_addedNodes.addElement(vc);

					// With no attribute at read time the page has nothing to save yet, so the
					// first pending add posts an event with the added list. Later adds post
					// nothing.
					if (m_attrib == null) {
						if (m_addedNodes.size() == 1) {
							MultiDNPanelEvent event = new MultiDNPanelEvent(
									super.pageSnapin,
									0,
									m_addedNodes);
							super.shell.postSnapinEvent(event);
						}
					}
				}
			}
		}
		// All nodes are shown, including those with no value and those that only cancelled a
		// pending removal.
		m_list.addNodes(nodeList);
	}

	/**
	 * Removes ValueComponentNode(s) from the list.
	 * 
	 * @param node
	 *            Node with ValueComponent information to be removed.
	 */
	private void removeNode(ValueComponentNode node) {
		// Add the ValueComponent to the removed list, or remove
		// it from the added list.
		ValueList vc = (ValueList) node.getValueComponent();
		if (vc != null) {
			// Removing a value that was only pending as an add cancels it instead of queueing a
			// directory removal.
			if (m_addedNodes.contains(vc)) {
				m_addedNodes.removeElement(vc);
			} else {
				m_removedNodes.addElement(vc);
			}
		}
		m_list.removeNode(node);

		// If the list is empty, the page has changed.
		if (m_list.getNumNodes() == 0) {
			MultiDNPanelEvent event = new MultiDNPanelEvent(super.pageSnapin,
					1, m_removedNodes);
			super.shell.postSnapinEvent(event);
		}
	}

	/**
	 * Add rights for the associated policy for package objects to read.
	 * 
	 * @param oe
	 *            ObjectEntry
	 * @param packageOE
	 *            ObjectEntry
	 */
	private void addReadPackageRights(ObjectEntry oe, ObjectEntry packageOE) {
		// Each policy name is resolved as the tree root plus "/" plus the stored volume. An
		// exception stops the loop, and grants already made stay in place.
		try {
			// Setup the trustee to have browse rights.
			PolicyUtil.addReadRights(super.shell, oe, packageOE);

			// Get the nspi object so that it can find the zenpolPolicy
			// attribute.
			NSObject packageObj = m_ns.getDetails(packageOE);
			NDSObjectAttribute attrib = (NDSObjectAttribute) packageObj
					.getAttribute("zenpolPolicy");

			if (attrib != null) {
				// Get the list of components of the zenpolPolicy attribute.
				Enumeration components = attrib.getValueComponents();

				// Loop through all the zenpolPolicy properties.
				while (components.hasMoreElements()) {
					ValueList vlist = (ValueList) components.nextElement();
					PathFacade pathFacade = (PathFacade) vlist.createFacade();

					// Get the root name of this relative DN (volume).
					ObjectEntry policyOE = m_ns.getObjectEntry(m_oe.getRoot()
							.getName()
							+ "/" + pathFacade.getVolume());
					PolicyUtil.addReadRights(super.shell, oe, policyOE);
				}
			}
		}

		catch (SPIException e) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e,
					policypackage.getString("SOME_NOT_ADDED"));
			msg.setVisible(true);
			fixFocus();
		}
	}

	/**
	 * Remove rights to the associated policy for package objects to read.
	 * 
	 * @param oe
	 *            ObjectEntry
	 * @param Subject
	 *            Subject to be removed from the trustee list of acl.
	 */
	private void removeReadPackageRights(ObjectEntry oe, String Subject) {

		try {
			RightsObject rObj = new RightsObject(oe, null, super.shell);
			NDSNamespace ns = rObj.getNameSpace();
			// The listed policies are only cleaned when the trustee was found and deleted on oe
			// itself.
			boolean bReturn = rObj.deleteTrustee(Subject);
			NSObject nsObject = rObj.getNSObject();
			ns.update(nsObject);

			// If the remove succeeded, we need to remove the trustee from all
			// the subpolicies associated.
			if (bReturn) {
				// Get the nspi object so that it can find the zenpolPolicy
				// attribute.
				NSObject packageObj = m_ns.getDetails(oe);
				NDSObjectAttribute attrib = (NDSObjectAttribute) packageObj
						.getAttribute("zenpolPolicy");

				if (attrib != null) {
					// Get the list of components of the zenpolPolicy attribute.
					Enumeration components = attrib.getValueComponents();

					// Get the root.
					String treeName = oe.getRoot().getName();

					// Loop through all the zenpolPolicy properties.
					while (components.hasMoreElements()) {
						ValueList vlist = (ValueList) components.nextElement();
						PathFacade pathFacade = (PathFacade) vlist
								.createFacade();

						ObjectEntry subpolicyOE;
						// Volumes without "/" get the tree name prepended; others are looked up
						// as stored.
						if (pathFacade.getVolume().indexOf("/") == -1) {
							String objectName = treeName + "/"
									+ pathFacade.getVolume();
							subpolicyOE = m_ns.getObjectEntry(objectName);
						} else {
							subpolicyOE = m_ns.getObjectEntry(pathFacade
									.getVolume());
						}
						RightsObject rSubObj = new RightsObject(subpolicyOE,
								null, super.shell);
						NDSNamespace nsSub = rSubObj.getNameSpace();
						// Each subpolicy's ACL is written separately, so a failure part way leaves
						// the earlier subpolicies already changed.
						bReturn = rSubObj.deleteTrustee(Subject);
						NSObject nsSubObject = rSubObj.getNSObject();
						nsSub.update(nsSubObject);
					}
				}
			}
		} catch (SnapinVetoException e) {
			NMsgBox msg = new NMsgBox(null, policypackage
					.getString("INFORMATION"), policypackage
					.getString("OPERATION_VETOED"), 1);
			msg.setVisible(true);
		} catch (SPIException e) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e,
					policypackage.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
		}

	}

	/**
	 * Called when the page is activated.
	 * 
	 * @param visible
	 * @return None
	 */
	public void setActive(boolean visible) {
		// If the page is now visible.
		super.setActive(visible);
	}

	/**
	 * Modify the button state to reflect the selected user. Posts the action
	 * event to the scope page page if an operation is selected by the user.
	 * 
	 * @param evt
	 *            Action event generated by the user.
	 * @return None
	 */
	public void actionPerformed(ActionEvent evt) {
		// Keyboard shortcuts registered in layoutControls arrive with the commands "ADD",
		// "DETAILS" and "DELETE", so those strings must match here.
		if (evt.getSource() == m_addButton
				|| evt.getActionCommand().equals("ADD")) {
			addButtonPressed();
		} else if (evt.getSource() == m_detailsButton
				|| evt.getActionCommand().equals("DETAILS")) {
			detailsButtonPressed();
		} else if (evt.getSource() == m_removeButton
				|| evt.getActionCommand().equals("DELETE")) {
			removeButtonPressed();
		}
	}

	/**
	 * Updates the button states when the selections change on the component
	 * list.
	 * 
	 * @param evt
	 *            List Selection Event object
	 * @return None
	 */
	public void valueChanged(ListSelectionEvent evt) {
		updateButtonStates();
	}

	/**
	 * Clean up before the snapin shuts down.
	 * 
	 * @return None
	 */
	public void shutdownSnapin()
	{
		// Remove attribute listener.
		if (m_attrib != null) {
			// This pairs with the listener added in readData.
			m_attrib.removePropertyChangeListener(this);
		}

		// Call the internal shutdown call.
		super.shutdownSnapin();
	}

	/**
	 * Update button state.
	 * 
	 * @return None
	 */
	private void updateButtonStates() {
		// Every button stays disabled unless the user has modify or self rights on the handled
		// attribute. Details and remove also need a selected node.
		boolean bDetails = false;
		boolean bAdd = false;
		boolean bRemove = false;

		// If no users are selected or the user list is empty, disable the
		// details/remove button.
		if ((m_list.getNumNodes() <= 0)
				|| (m_list.getNumSelectedNodes() == 0)) {
			if (m_bModify || m_bSelf) {
				bDetails = false;
				bRemove = false;
			}
		} else {
			if (m_bModify || m_bSelf) {
				bDetails = true;
				bRemove = true;
			}
		}

		if (m_bModify || m_bSelf) {
			bAdd = true;
		}

		m_addButton.setEnabled(bAdd);
		m_detailsButton.setEnabled(bDetails);
		m_removeButton.setEnabled(bRemove);
	}

	/**
	 * Test to see if the object name and object type exist in the list.
	 * 
	 * @param name
	 *            Object Name (DN)
	 * @param type
	 *            NDS Object type: container class name, leaf class
	 *            name,profile class name
	 * @return bFound int Index into the list where the object is located, or -1
	 *         if not found
	 */
	private int existsInList(String name, String type) {
		int returnCode = -1;
		boolean bFound = false;

		// Check each string individually.
		for (int i = 0; (returnCode == -1) && (i < m_list.getNumNodes()); i++) {
			ValueComponentNode node = (ValueComponentNode) m_list.getNodeAt(i);
			ValueList currentVC = (ValueList) node.getValueComponent();
			PathFacade pathFacade = (PathFacade) currentVC.createFacade();

			if (name.equalsIgnoreCase(pathFacade.getVolume())) {
				returnCode = i;
				bFound = true;
			} else {
				// If the add is through zenUserPolicy Object, we only need to
				// replace the package if zenpolPluralPolicy attribute is not
				// used.
				if (m_bAddPolicy) {
					try {
						NDSClassDefinition classDef = (NDSClassDefinition) m_ns
								.getClassDefinition(m_oe, type);
						if ((type.equals(pathFacade.getPath()))
								&& (!((DefaultClassDefinition) classDef)
										.isClassUsingAttribute("zenpolPluralPolicy"))) {
							NMsgBox msg = new NMsgBox(super.parentFrame,
									policypackage.getString("INFORMATION"),
									policypackage
											.getString("REPLACE_PACKAGE_PROMPT"),
									2);

							if (msg.launch() != 8) {
								return i;
							}

							ObjectEntry associationOE = m_ns
									.getObjectEntry(m_oe.getRoot().getName()
											+ "/" + name);

							NDSPropertyRights rights = (NDSPropertyRights) m_ns
									.getPropertyEffectiveRights(associationOE,
											m_currentUser,
											getOtherHandledAttributeNames())[0];

							// If the user does not have read/write access to
							// the association object, both the adds and remove
							// will fail by the default remove logic.
							if (!rights.canModify()) {
								NMsgBox msgRights = new NMsgBox(
										super.parentFrame, policypackage
												.getString("INFORMATION"),
										policypackage
												.getString("NO_ASSOCIATION_RIGHTS"),
										2);
								msgRights.launch();
							} else {
								removeNode(node);
							}
						}
					}

					catch (NamespaceException e) {
						NMsgBox msg = new NMsgBox(super.parentFrame,
								policypackage.getString("ERROR"), policypackage
										.getString("ADD_FAILED"),
								3);
						msg.setVisible(true);
						fixFocus();
					}

					catch (SPIException e) {
						NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
								super.shell, e, policypackage
										.getString("SOME_NOT_ADDED"));
						msg.setVisible(true);
						fixFocus();
					}
				}
			}
		}

		// If the add is through zenWorkstationPolicy, zenUserPolicy, or
		// zenHandHeldPolicy Object, we need set the zenpolAssociation.
		if ((!bFound) && (!m_bAddPolicy)) {
			try {
				String objectType = m_oe.getObjectType().getName();
				NDSClassDefinition classDef = (NDSClassDefinition) m_ns
						.getClassDefinition(m_oe, objectType);
				if (!((DefaultClassDefinition) classDef)
						.isClassUsingAttribute("zenpolPluralPolicy")) {
					ObjectEntry associationOE = m_ns
							.getObjectEntry(m_oe.getRoot().getName() + "/"
									+ name);
					NSObject associationObj = m_ns.getDetails(associationOE);

					NDSObjectAttribute attrib = (NDSObjectAttribute) associationObj
							.getAttribute(m_otherAttrName);
					if (attrib != null) {
						// Get the list of components of the other attribute.
						Enumeration components = attrib.getValueComponents();

						// Loop through all the other attribute's values.
						while (components.hasMoreElements()) {
							ValueList vlist = (ValueList) components
									.nextElement();
							PathFacade packageFacade = (PathFacade) vlist
									.createFacade();

							if (objectType.equals(packageFacade.getPath())) {

								ObjectEntry packageOE = m_ns.getObjectEntry(m_oe
										.getRoot().getName()
										+ "/"
										+ packageFacade.getVolume());

								NSObject packageObj = m_ns
										.getDetails(packageOE);

								NDSPropertyRights rights = (NDSPropertyRights) m_ns
										.getPropertyEffectiveRights(packageOE,
												m_currentUser,
												getHandledAttributeNames())[0];

								// If the user does not have read/write access
								// to the handled attribute of the
								// associated package object, both the adds and
								// remove will fail by the default logic.
								if (!rights.canModify()) {
									NMsgBox msgRights = new NMsgBox(
											super.parentFrame,
											policypackage
													.getString("INFORMATION"),
											policypackage
													.getString("NO_ASSOCIATION_RIGHTS"),
											2);
									msgRights.launch();
									// Lacking rights to the old package only skips that value; the
									// remaining values are still checked and the add is not
									// blocked.
									continue;
								}

								// If the associated package object is not equal
								// to the package to be added, we need to replace
								// the existing package with the added one.
								String packageName = m_ns.getUnrootedName(m_oe);
								if (!packageName.equals(packageFacade
										.getVolume())) {
									NMsgBox msg = new NMsgBox(super.parentFrame,
											policypackage
													.getString("INFORMATION"),
											policypackage
													.getString("REPLACE_PACKAGE_PROMPT"),
											2);
									if (msg.launch() != 8) {
										returnCode = 0;
										// The loop goes on, so several conflicting values can each
										// prompt. A later acceptance does not reset the result to
										// -1.
										continue;
									}

									// The value to drop from the old package is rebuilt from the
									// name and type passed in, with 0 as its first field, rather
									// than read from the package.
									ValueComponent vc = PathFacade
											.createValueList(0L, name, type);

									NDSObjectAttribute packageAttrib = (NDSObjectAttribute) packageObj
											.getAttribute(m_attrName);
									if (packageAttrib != null) {
										// Both removals happen only when the old package still has
										// the handled attribute; otherwise neither object is
										// changed.
										attrib.removeComponent(vlist);
										packageAttrib.removeComponent(vc);

										m_ns.update(associationObj);
										m_ns.update(packageObj);
									}
								}
							} // end if (objectType.equals(packageFacade.getPath())) {
						} // end while (components.hasMoreElements()) {
					} // end if (attrib != null) {
				}
			}

			catch (NamespaceException e) {
				NMsgBox msg = new NMsgBox(super.parentFrame, policypackage
						.getString("ERROR"), policypackage
						.getString("ADD_FAILED"), 3);
				msg.setVisible(true);
				fixFocus();
			}

			catch (SnapinVetoException e) {
				NMsgBox msg = new NMsgBox(super.parentFrame, policypackage
						.getString("INFORMATION"), policypackage
						.getString("OPERATION_VETOED"), 1);
				msg.setVisible(true);
				fixFocus();

			}

			catch (SPIException e) {
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell,
						e, policypackage.getString("SOME_NOT_ADDED"));
				msg.setVisible(true);
				fixFocus();
			}
		} // end if ((!bFound) && (!m_bAddPolicy)) {

		return returnCode;
	}

	/**
	 * Add button pressed.
	 */
	private void addButtonPressed() {
		// Show the "wait" cursor in case it takes awhile to bring up the
		// browser.
		Cursor oldCursor = getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);

		try {
			ObjectEntry[] items = new ObjectEntry[1];
			// Self-only mode: without modify rights but with self rights, the only value the user
			// may add is the user's own object, so the browser is skipped.
			if ((!m_bModify) && (m_bSelf)) {
				// Does the DN exist.
				if (-1 != existsInList(m_currentUserFDN, m_oe.getObjectType()
						.getName())) {
					// Restore the cursor.
					setCursor(oldCursor);
					NMsgBox msg = new NMsgBox(super.parentFrame, policypackage
							.getString("INFORMATION"), policypackage
							.getString("SELF_EXISTS"), 1);
					msg.setVisible(true);
					fixFocus();
					return;
				}

				// Restore the cursor.
				setCursor(oldCursor);

				NMsgBox msg = new NMsgBox(super.parentFrame, policypackage
						.getString("INFORMATION"), policypackage
						.getString("CAN_ONLY_ADD_SELF"), 2);
				if (msg.launch() != 8) {
					return;
				}

				m_oe.getRoot().getName();

				items[0] = m_currentUser;
			}

			else {
				// The browser starts at the edited object, or at its parent when the object is not
				// a container.
				ObjectEntry startEntry = super.nsObj.getObjectEntry();

				if (!startEntry.getObjectType().isContainer()) {
					startEntry = startEntry.getParent();
				}

				ObjectEntrySelector browser;
				boolean singleSelect = false;
				if ((m_filter != null) && (!m_filter.isEmpty())) {
					String[] filter = new String[m_filter.size()];
					m_filter.copyInto(filter);

					browser = new ObjectEntrySelector(
							super.parentFrame, startEntry, "", filter);

					// Force single selection on certain items.
					for (int fc = 0; fc < m_filter.size(); fc++) {
						String className = (String) m_filter.elementAt(fc);
						if (className == "zenUserPackage"
								|| className == "zenHandheldUserPackage"
								|| className == "zenWorkstationPackage") {
							singleSelect = true;
						}
					}
				}

				else {
					browser = new ObjectEntrySelector(
							super.parentFrame, startEntry);
				}

				if (singleSelect) {
					browser.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				} else {
					browser.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
				}

				browser.setRootSelectable(false);

				// Restore the cursor.
				setCursor(oldCursor);

				// The cursor is restored before the modal browser so it does not spin while the
				// user picks.
				browser.show();
				fixFocus();
				m_list.getList().requestFocus();

				items = browser.getSelectedObjectEntries();
			}

			if (items == null) {
				return;
			}

			// The wait cursor is shown again while each pick is checked against the directory.
			setCursor(newCursor);

			ValueComponent vc = null;
			Vector justAdded = new Vector(items.length);
			boolean didDirty = false;

			// loop through the returned items, and add them to the dirty list.
			for (int i = 0; i < items.length; i++) {
				String name = m_ns.getUnrootedName(items[i]);

				// Create a ValueList.
				vc = PathFacade.createValueList(0L, name, items[i].getObjectType().getName());

				// Create a node with the ValueList values.
				ValueComponentNode node = new ValueComponentNode(name,
						uicommon.getCachedImage(items[i].getObjectType()
								.getName()
								+ ".gif"), vc);

				// Names are resolved as the tree root plus "/" plus the unrooted name, the same
				// way stored values are looked up.
				ObjectEntry oe = m_ns.getObjectEntry(m_oe.getRoot().getName()
						+ "/" + name);

				NDSPropertyRights rights = (NDSPropertyRights) m_ns
						.getPropertyEffectiveRights(oe, m_currentUser,
								getOtherHandledAttributeNames())[0];
				// The rights check comes before existsInList because that call can prompt and
				// write to the directory. A launch result of 2 abandons the whole add, dropping
				// items already accepted in this pass; any other result skips only this item.
				if (!rights.canModify()) {
					NMsgBox msg = new NMsgBox(super.parentFrame, policypackage
							.getString("INFORMATION"), policypackage
							.getString("NO_ASSOCIATION_RIGHTS"), 2);
					if (msg.launch() == 2) {
						setCursor(oldCursor);
						return;
					} else {
						continue;
					}
				}

				// See if this is already in the list.
				if (-1 == existsInList(name, items[i].getObjectType().getName())) {
					// Keep track of which items were just added.
					didDirty = true;
					justAdded.addElement(node);
				}
			}

			// If there was something added to the dirty list.
			if (didDirty) {

				// Inform the address space object that it needs to update the
				// server.
				addNodes(justAdded);

				// Sort and draw the list.
				m_list.sort();
				m_list.repaint();

				// Select the first item.
				m_list.setSelectedIndex(0);

				// Make the page as being modified.
				super.propertyBook.setModified(true, super.pageSnapin);

				// Update the button states.
				updateButtonStates();
			}
		}

		catch (SPIException e) {
			setCursor(oldCursor);

			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e,
					policypackage.getString("SOME_NOT_ADDED"));
			msg.setVisible(true);
			fixFocus();
			return;
		}

		// Restore the cursor.
		setCursor(oldCursor);
	}

	/**
	 * Details button pressed.
	 * 
	 * @return None
	 */
	private void detailsButtonPressed() {
		// Show the "wait" cursor in case it takes awhile to bring
		// up the browser
		Cursor oldCursor = getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);

		// Show the details of the selected item.
		m_list.getSelectedNodes();
		// Only the first selected node is shown.
		if ((m_list.getNumNodes() > 0)
				&& (m_list.getNumSelectedNodes() > 0)
				&& (m_list.getNumNodes() > m_list.getSelectedIndex())) {
			NListNode[] selectedNodes = m_list.getSelectedNodes();
			ValueComponentNode node = (ValueComponentNode) selectedNodes[0];
			ValueList vlist = (ValueList) node.getValueComponent();
			PathFacade pathFacade = (PathFacade) vlist.createFacade();

			ObjectEntry dnOE;

			String dn = pathFacade.getVolume();
			try {
				// Get the root name of this relative DN (volume).
				dnOE = m_ns.getObjectEntry(m_oe.getRoot().getName() + "/" + dn);

				DefaultObjectEntryCollection nodes = new DefaultObjectEntryCollection(dnOE);
				super.shell.showDetails(nodes, false);
			}

			catch (SPIException e) {
				// If it is the invalid syntax exception, we allow the details
				// button to work on the orphaned value so that it can be
				// removed.
				if (e instanceof UniqueSPIException) {
					// A -614 error leaves quietly, restoring the cursor and showing no message.
					if (((UniqueSPIException) e).getErrorCode() == -614) {
						// Restore the cursor.
						setCursor(oldCursor);
						return;
					}
				}

				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell,
						e, policypackage.getString("RELATIONS_NOT_CORRECT"));
				msg.setVisible(true);
			}
		}

		// Restore the cursor.
		setCursor(oldCursor);
	}

	/**
	 * Remove button pressed.
	 * 
	 * @return None
	 */
	private void removeButtonPressed() {
		int[] selectedIndexes = m_list.getList().getSelectedIndices();
		int finalSelection = 0;
		if (selectedIndexes.length > 0) {
			// if the user selects an area which deletes the last item.
			finalSelection = selectedIndexes[selectedIndexes.length - 1]
					- (selectedIndexes.length - 1);
		}
		if ((!m_bModify) && (m_bSelf)) {
			// Self-only mode allows removing exactly one node, and only when its displayed name
			// equals the current user's unrooted name. This mode does not reselect a row
			// afterwards.
			NListNode[] nodes = m_list.getSelectedNodes();

			// If more than 1 node is selected, we have to disable it at
			// this time.
			// If less than 1 then it must already have been deleted.
			if (nodes.length == 1) {
				String userName = m_ns.getUnrootedName(m_currentUser);
				String selectedName = nodes[0].toString();
				if (userName.equals(selectedName)) {
					// Make sure we indicate that the page has changed.
					super.propertyBook.setModified(true, super.pageSnapin);

					// Remove the object from the list of nodes to add.
					removeNode((ValueComponentNode) nodes[0]);

					// Sort and draw the list.
					m_list.sort();
					m_list.repaint();

					// Update the button states.
					updateButtonStates();
				} else {
					NMsgBox msg = new NMsgBox(super.parentFrame, policypackage
							.getString("INFORMATION"), policypackage
							.getString("CAN_ONLY_DELETE_SELF"),
							3);
					msg.setVisible(true);
					fixFocus();
				}
			} else {
				NMsgBox msg = new NMsgBox(super.parentFrame, policypackage
						.getString("INFORMATION"), policypackage
						.getString("CAN_ONLY_DELETE_SELF"), 3);
				msg.setVisible(true);
				fixFocus();
			}
		} else {
			if ((m_list.getNumNodes() > 0)
					&& (m_list.getNumNodes() > m_list.getSelectedIndex())) {
				NListNode[] selectedNodes = m_list.getSelectedNodes();
				for (int i = 0; i < selectedNodes.length; i++) {
					removeNode((ValueComponentNode) selectedNodes[i]);
				}

				// Make sure we indicate that the page has changed.
				super.propertyBook.setModified(true, super.pageSnapin);

				// Sort and draw the list.
				m_list.sort();
				m_list.repaint();
			}

			// Update the button states.
			updateButtonStates();

			// If the removed block reached the end of the list, step back to the new last row.
			// Example: five rows with 3 and 4 removed gives 3, equal to the new count, so row 2 is
			// selected. A list that is now empty ends at -1.
			if (finalSelection == m_list.getNumNodes()) {
				--finalSelection;
			}
			m_list.setSelectedIndex(finalSelection);
		}
	}

	/**
	 * Gets the handled attribute names.
	 * 
	 * @return handledAttributes Array containing handled attributes.
	 */
	public String[] getHandledAttributeNames() {
		// This is a one-element array; callers read element 0 of the rights result for it.
		String[] attributes = new String[1];
		attributes[0] = m_attrName;
		return attributes;
	}

	/**
	 * Gets the other handled attribute names.
	 * 
	 * @return handledAttributes Array containing handled attributes.
	 */
	public String[] getOtherHandledAttributeNames() {
		String[] attributes = new String[1];
		attributes[0] = m_otherAttrName;
		return attributes;
	}

	/**
	 * Determines the current user's rights to the handled attribute.
	 */
	protected void checkRights() throws SPIException {
		AuthenticationNamespace ns = (AuthenticationNamespace) m_ns;
		// The current user found here is passed to every later rights lookup on this page.
		m_currentUser = ns.getAuthenticatedIdentity(m_oe);
		m_currentUserFDN = m_ns.getUnrootedName(m_currentUser);

		// Get the object's security rights.
		NDSPropertyRights rights;
		rights = (NDSPropertyRights) m_ns.getPropertyEffectiveRights(m_oe,
				m_currentUser, getHandledAttributeNames())[0];
		// Modify rights allow free editing; self rights alone restrict edits to the current user's
		// own object.
		m_bModify = rights.canModify();
		m_bSelf = rights.hasSelfRights();
	}

	/**
	 * Lays out all of the controls.
	 * 
	 * @return None
	 */
	protected void layoutControls() {
		// Set the base layout for this panel.
		this.setLayout(new BorderLayout());

		// Create the list panel.
		JPanel listPanel = new JPanel(new BorderLayout(0, 5));

		// Add a listener to the list selection model. Note:
		// listeners cannot be directly added to the NList, since the
		// NList is not a "real" list.
		m_list.getList().addListSelectionListener(this);

		// multiDNPanel label text.
		JLabel label = new JLabel();
		Loc.setText(label, m_list.getList(), policypackage.getString(m_titleID));
		listPanel.add(label, "North");
		listPanel.add(m_list, "Center");

		// Create the button panel.
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		m_addButton.addActionListener(this);
		m_detailsButton.addActionListener(this);
		m_removeButton.addActionListener(this);

		// Add accelerator key functionality.
		// INSERT key for add button
		KeyStroke insertKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,
				0);
		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes these keys work while focus is anywhere inside
		// this panel, including the list.
		this.registerKeyboardAction(this, "ADD", insertKeyStroke,
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		// ENTER key for Details button
		KeyStroke enterKeyStroke = KeyStroke
				.getKeyStroke(KeyEvent.VK_ENTER, 0);
		this.registerKeyboardAction(this, "DETAILS", enterKeyStroke,
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		// DELETE key for Remove button
		KeyStroke deleteKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,
				0);
		this.registerKeyboardAction(this, "DELETE", deleteKeyStroke,
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		// Add components to the button panel.
		buttonPanel.add(m_detailsButton);
		buttonPanel.add(m_addButton);
		buttonPanel.add(m_removeButton);

		// Add components to this panel.
		this.add(listPanel, "Center");
		this.add(buttonPanel, "South");
	}

	/**
	 * Saves the changes.
	 * 
	 * @return boolean
	 */
	public boolean saveData() {
		// This always reports success. Failures are shown in dialogs inside writeData and do not
		// stop the save.
		writeData();
		return true;
	}

	/**
	 * Reads data from the edirectory tree into the namespace object.
	 * 
	 * @return None
	 */
	protected void readData() {
		// The flag starts true and is set again only by syncWithOthers, so reloading happens on
		// the first call and after each sync. Other calls keep the pending edits and only refresh
		// the buttons.
		if (m_bWritten) {
			m_bWritten = false;

			// Pending edits are discarded because the list is rebuilt from the stored values.
			m_addedNodes.removeAllElements();
			m_removedNodes.removeAllElements();

			if (m_attrib != null) {
				m_attrib.removePropertyChangeListener(this);
			}
			m_attrib = (NDSObjectAttribute) super.nsObj
					.getAttribute(m_attrName);
			// Without the attribute the list is left as is and m_attrib stays null, which makes
			// the first add post an event.
			if (m_attrib != null) {
				m_attrib.addPropertyChangeListener(this);

				// Loop through all the list attributes.
				Enumeration components = m_attrib.getValueComponents();

				// Add all the values to the list.
				Vector nameVector = new Vector();
				Vector vcVector = new Vector();
				Vector nodes = new Vector();

				// Loop through all the attribute values.
				while (components.hasMoreElements()) {
					ValueList vlist = (ValueList) components.nextElement();
					PathFacade pathFacade = (PathFacade) vlist.createFacade();

					nameVector.addElement(pathFacade.getVolume());
					vcVector.addElement(vlist);
				}

				ObjectType[] types;
				try {					
					// Get the types for the list of associated objects.
					types = new ObjectType[nameVector.size()];
					String[] dn = new String[nameVector.size()];
					nameVector.copyInto(dn);
					// All types are fetched in one call, and types[i] is used for the i-th name,
					// so the arrays must stay in the same order.
					types = m_ns.getObjectType(m_oe, dn);

					// Build up the list.
					for (int i = 0; i < nameVector.size(); i++) {
						ValueComponentNode newVCNode = new ValueComponentNode(
								(String) nameVector.elementAt(i), uicommon
										.getCachedImage(types[i].getName()
												+ ".gif"),
								(ValueComponent) vcVector.elementAt(i));
						nodes.addElement(newVCNode);
					}
				} catch (SPIException e) {
					// We had a problem getting the type of classes for the
					// components.
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
							super.shell, e, policypackage
									.getString("INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					fixFocus();
					// On failure the list is not rebuilt and the buttons are not updated.
					return;
				}

				// Add the new nodes to the list and select the first item.
				m_list.setNodes(nodes);
				m_list.setSelectedIndex(0);

				// Display the list correctly.
				m_list.sort();
			}
		}
		// Update the button states.
		updateButtonStates();
	}

	/**
	 * Writes the attribute data objects from the UI to the
	 * PropertyPage(snapin).
	 * 
	 * @return None
	 */
	private void writeData() {
		String[] targetAttributes = new String[1];
		targetAttributes[0] = m_attrName;

		// Additions are written before removals, and each value gets its own update, so one
		// failure does not stop the rest.
		for (int i = 0; i < m_addedNodes.size(); i++) {
			try {
				boolean bModified = false;

				ValueList vc = (ValueList) m_addedNodes.elementAt(i);

				// Add the attribute to all of the target attributes.
				for (int j = 0; j < targetAttributes.length; j++) {
					NDSObjectAttribute thisAttrib = (NDSObjectAttribute) super.nsObj
							.getAttribute(targetAttributes[j]);
					// A missing attribute is created from its definition with this value as its
					// first component.
					if (thisAttrib == null) {
						bModified = true;
						NDSAttributeDefinition def;
						def = (NDSAttributeDefinition) m_ns
								.getAttributeDefinition(m_oe,
										targetAttributes[j]);
						thisAttrib = new NDSObjectAttribute(def);
						thisAttrib.addComponent(vc);
						super.nsObj.addAttribute(thisAttrib);
					} else {
						// See if the value already exists, but guard
						// against must have/may have violations. Ignore
						// them if they do occur.
						try {
							if ((thisAttrib != null) && (vc != null)
									&& (!thisAttrib.contains(vc))) {
								// Any exception here is swallowed. If addComponent throws,
								// bModified is already true, so the update still runs.
								bModified = true;
								thisAttrib.addComponent(vc);
							}
						} catch (Exception e) {
						}
					}
				}

				// If the value was actually modified then save it off the
				// eDirectory tree.
				if (bModified) {
					try {
						m_ns.update(super.nsObj);
					} catch (SPIException e) {
						if (e instanceof UniqueSPIException) {
							// Ignore it here, but deal with it when add is
							// pressed.
							if ((((UniqueSPIException) e).getErrorCode() == -614)
									|| (((UniqueSPIException) e).getErrorCode() == -602)) {
								// Values that fail with -614 or -602 are skipped without a
								// message.
								continue;
							}
						}
						NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
								super.shell, e, policypackage
										.getString("RELATIONS_NOT_CORRECT"));
						msg.setVisible(true);
						fixFocus();
					}
				}
			}

			catch (SPIException e) {

				if (e instanceof UniqueSPIException) {
					// Ignore it here, but deal with it when add is pressed.
					if (((UniqueSPIException) e).getErrorCode() == -614) {
						continue;
					}
				}

				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell,
						e, policypackage.getString("RELATIONS_NOT_CORRECT"));
				msg.setVisible(true);
				fixFocus();
			} catch (NamespaceException e) {
				// A namespace error ends the save with an AdminError, and values not yet processed
				// are not written.
				throw new AdminError(2, getClass());
			}

			catch (SnapinVetoException e) {
				NMsgBox msg = new NMsgBox(super.parentFrame, policypackage
						.getString("INFORMATION"), policypackage
						.getString("OPERATION_VETOED"), 1);
				msg.setVisible(true);
				fixFocus();
			}
		}

		// Loop through the removed components.
		for (int i = 0; i < m_removedNodes.size(); i++) {
			try {
				boolean bModified = false;

				ValueList vc = (ValueList) m_removedNodes.elementAt(i);

				// Remove the attribute to all of the target attributes.
				for (int j = 0; j < targetAttributes.length; j++) {
					NDSObjectAttribute thisAttrib = (NDSObjectAttribute) super.nsObj
							.getAttribute(targetAttributes[j]);
					if ((thisAttrib != null) && (thisAttrib.contains(vc))) {
						bModified = true;
						thisAttrib.removeComponent(vc);
					}
				}

				// If the value was actually modified then save it off the
				// eDirectory tree.
				if (bModified) {
					try {
						m_ns.update(super.nsObj);

						// If we remove the DN from the list, we need to
						// remove the rights for the current user. If the user
						// does not have the rights, we return no effect.
						ValueList selectedObject = (ValueList) m_removedNodes
								.elementAt(i);
						// Rights are revoked only after the removal was written. In policy mode,
						// this object's name is removed as a trustee of the policy named by
						// element 1 of the removed value. Otherwise, that element names the
						// trustee removed from this object.
						if (m_bAddPolicy) {
							try {
								// This name is looked up as stored, without the tree root prefix.
								ObjectEntry policyOE = m_ns.getObjectEntry(selectedObject.getElementAt(1).toString());

								removeReadPackageRights(policyOE, m_ns.getUnrootedName(m_oe));
							}

							catch (SPIException e) {
								NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
										super.shell, e, policypackage
												.getString("DATA_NOT_SAVED"));
								msg.setVisible(true);
								continue;
							}
						} else {
							removeReadPackageRights(m_oe, selectedObject.getElementAt(1).toString());
						}
					}

					catch (SPIException e) {
						if (e instanceof UniqueSPIException) {
							// Ignore it here, but deal with it when add is
							// pressed.
							if (((UniqueSPIException) e).getErrorCode() == -602) {
								continue;
							}
						}
						NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
								super.shell, e, policypackage
										.getString("RELATIONS_NOT_CORRECT"));
						msg.setVisible(true);
						fixFocus();
					}
				}
			}

			catch (SnapinVetoException e) {
				NMsgBox msg = new NMsgBox(super.parentFrame, policypackage
						.getString("INFORMATION"), policypackage
						.getString("OPERATION_VETOED"), 1);
				msg.setVisible(true);
				fixFocus();
			}
		}
	}

	/**
	 * Writes the sync data objects from the UI to the PropertyPage(snapin).
	 * 
	 * @return None
	 */
	public void syncWithOthers() {

		// This is set first, so the next readData reloads from the directory even if this method
		// fails part way.
		m_bWritten = true;
		String[] targetAttributes = new String[1];
		targetAttributes[0] = m_otherAttrName;

		// An empty opposite attribute name cannot be mirrored, so this fails before any write.
		if (m_otherAttrName.length() == 0) {
			throw new AdminError(4, getClass());
		}

		// The same back-link value, made of this object's unrooted name and class, is added to or
		// removed from every target.
		ValueComponent vc = PathFacade.createValueList(0l, m_ns.getUnrootedName(m_oe), m_oe.getObjectType().getName());

		for (int i = 0; i < m_addedNodes.size(); i++) {
			try {
				boolean bModified = false;

				ValueList currentVC = (ValueList) m_addedNodes.elementAt(i);
				PathFacade pathFacade = (PathFacade) currentVC.createFacade();

				ObjectEntry currentOE = m_ns.getObjectEntry(m_oe.getRoot()
						.getName()
						+ "/" + pathFacade.getVolume());
				// Each target is read fresh from the directory and written on its own.
				NSObject currentNSObj = m_ns.getDetails(currentOE);

				// Add the attribute to all of the target attributes.
				for (int j = 0; j < targetAttributes.length; j++) {
					NDSObjectAttribute thisAttrib = (NDSObjectAttribute) currentNSObj
							.getAttribute(targetAttributes[j]);
					if (thisAttrib == null) {
						bModified = true;
						NDSAttributeDefinition def;
						def = (NDSAttributeDefinition) m_ns
								.getAttributeDefinition(m_oe,
										targetAttributes[j]);
						thisAttrib = new NDSObjectAttribute(def);
						thisAttrib.addComponent(vc);
						currentNSObj.addAttribute(thisAttrib);
					} else {
						// See if the value already exists, but guard
						// against must have/may have violations. Ignore
						// them if they do occur.
						try {
							if ((thisAttrib != null) && (vc != null)
									&& (!thisAttrib.contains(vc))) {
								bModified = true;
								thisAttrib.addComponent(vc);
							}
						} catch (Exception e) {
						}
					}
				}

				// If the value was actually modified then save it off the
				// eDirectory tree.
				if (bModified) {
					try {
						m_ns.update(currentNSObj);
					} catch (SPIException e) {
						// Ignore an invalid syntax error here, but deal with
						// it when add is pressed.
						if (!(e instanceof UniqueSPIException)
								|| ((UniqueSPIException) e).getErrorCode() != -614) {
							NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
									super.shell, e, policypackage
											.getString("RELATIONS_NOT_CORRECT"));
							msg.setVisible(true);
							fixFocus();
						}
					}
				}

				// add the object entry to the property access control list.
				// If the user does not have the rights, we return no effect.
				if (m_bAddPolicy) {
					addReadPackageRights(m_oe, currentOE);
				} else {
					addReadPackageRights(currentOE, m_oe);
				}
			}

			catch (SPIException e) {
				if (e instanceof UniqueSPIException) {
					// Ignore it here, but deal with it when add is pressed.
					if (((UniqueSPIException) e).getErrorCode() == -614) {
						// Targets that fail with -614 are skipped silently, and the rights grant
						// is not made for them.
						continue;
					}
				}

				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell,
						e, policypackage.getString("RELATIONS_NOT_CORRECT"));
				msg.setVisible(true);
				fixFocus();
			}

			catch (NamespaceException e) {
				throw new AdminError(2, getClass());
			}

			catch (SnapinVetoException e) {
				NMsgBox msg = new NMsgBox(super.parentFrame, policypackage
						.getString("INFORMATION"), policypackage
						.getString("OPERATION_VETOED"), 1);
				msg.setVisible(true);
				fixFocus();
			}
		}

		for (int i = 0; i < m_removedNodes.size(); i++) {
			try {
				boolean bModified = false;

				ValueList currentVC = (ValueList) m_removedNodes.elementAt(i);
				PathFacade pathFacade = (PathFacade) currentVC.createFacade();
				ObjectEntry currentOE = m_ns.getObjectEntry(m_oe.getRoot()
						.getName()
						+ "/" + pathFacade.getVolume());
				NSObject currentNSObj = m_ns.getDetails(currentOE);

				// Remove the attribute from all of the target attributes.
				for (int j = 0; j < targetAttributes.length; j++) {
					NDSObjectAttribute thisAttrib = (NDSObjectAttribute) currentNSObj
							.getAttribute(targetAttributes[j]);

					// Only the back-link to this object is removed; other values on the target
					// stay.
					if ((thisAttrib != null) && (thisAttrib.contains(vc))) {
						bModified = true;
						thisAttrib.removeComponent(vc);
					}
				}

				// If the value was actually modified then save it off the
				// eDirectory tree.
				if (bModified) {
					try {
						m_ns.update(currentNSObj);
					}

					catch (SPIException e) {
						// On removal, -602 skips the target silently; other errors are reported
						// and the loop goes on.
						if (e instanceof UniqueSPIException) {
							// Ignore it here, but deal with it when add is
							// pressed.
							if (((UniqueSPIException) e).getErrorCode() == -602)
								continue;
						}

						NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
								super.shell, e, policypackage
										.getString("RELATIONS_NOT_CORRECT"));
						msg.setVisible(true);
						fixFocus();
					}
				}
			}

			catch (SPIException e) {
				if (e instanceof UniqueSPIException) {
					// Ignore it here, but deal with it when add is pressed.
					if (((UniqueSPIException) e).getErrorCode() == -602) {
						continue;
					}
				}

				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell,
						e, policypackage.getString("RELATIONS_NOT_CORRECT"));
				msg.setVisible(true);
				fixFocus();
			}

			catch (SnapinVetoException e) {
				NMsgBox msg = new NMsgBox(super.parentFrame, policypackage
						.getString("INFORMATION"), policypackage
						.getString("OPERATION_VETOED"), 1);
				msg.setVisible(true);
				fixFocus();
			}
		}
	}
}
