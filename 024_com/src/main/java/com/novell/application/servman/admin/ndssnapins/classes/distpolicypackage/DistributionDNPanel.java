/*
 * Property page that lists the path values of one directory attribute of the edited object and
 * lets the user add, inspect and remove them, writing each change both to that attribute and to
 * the linked objects. readData loads the attribute into the list and clears the pending sets. The
 * add and remove actions change only m_addedNodes, m_removedNodes and the list. writeData applies
 * those sets to the edited object's attribute, and syncWithOthers applies them to each linked
 * object's zentedPolicyPackageList and grants read rights. checkRights sets the authenticated user
 * and the rights flags that gate every button, and existsInList checks for duplicates and asks
 * before an existing single-package link is replaced.
 */
package com.novell.application.servman.admin.ndssnapins.classes.distpolicypackage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanelEvent;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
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
import com.novell.admin.ns.nds.TypedNameFacade;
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
 * Listens to its own buttons, to the keyboard actions and list selection registered in
 * layoutControls, and to property changes of the attribute loaded in readData.
 */
public final class DistributionDNPanel extends AdminPage implements ActionListener, ListSelectionListener {

	/**
	 * Suffix that the first zentedAgentName value of a selected object must end with for
	 * addButtonPressed to accept that object.
	 */
	private final String POLICYPACKAGEAGENT = ".PolicyAgent";
	private final String ATT_ZENTEDAGENTNAME = "zentedAgentName";
	/**
	 * Back-link attribute on each linked object that syncWithOthers keeps in step; it is used
	 * whatever m_otherAttrName holds.
	 */
	private final String ATT_ZENTEDPOLICYPACKAGELIST = "zentedPolicyPackageList";
	// object variables
	private JButton m_addButton;
	private JButton m_detailsButton;
	private JButton m_removeButton;
	/**
	 * Value lists added since the last readData and not yet written; a value removed again before
	 * saving is dropped from here rather than queued in m_removedNodes.
	 */
	private Vector m_addedNodes;
	/**
	 * Value lists removed since the last readData; re-adding an equal value cancels the removal
	 * instead of queuing an addition.
	 */
	private Vector m_removedNodes;
	private NList m_list;
	/**
	 * Set by checkRights from the user's effective rights on m_attrName of the edited object; with
	 * neither flag set the Add, Details and Remove buttons stay disabled, and with only m_bSelf
	 * the user may add or remove only their own entry.
	 */
	private boolean m_bModify;
	private boolean m_bSelf;
	/**
	 * Attribute read in readData; it is null when the edited object had no such attribute, and in
	 * that case addNodes posts an event for the first pending addition.
	 */
	private NDSObjectAttribute m_attrib;
	private String m_attrName;
	/**
	 * Attribute checked for modify rights on the objects being linked; the constructor chooses it
	 * and leaves it null for any other m_attrName.
	 */
	private String m_otherAttrName;
	/**
	 * True only for the zenpolPolicy page; it switches the checks in existsInList and the
	 * direction of read rights in syncWithOthers.
	 */
	private boolean m_bAddPolicy;
	private ObjectEntry m_currentUser;
	private String m_currentUserFDN;
	private String m_titleID;
	private Vector m_filter;
	private ObjectEntry m_oe;
	private NDSNamespace m_ns;
	/**
	 * Starts true so the first readData loads; readData clears it and syncWithOthers sets it
	 * again, so the list reloads only after a sync.
	 */
	private boolean m_bWritten = true;

	public DistributionDNPanel(InitSnapinInfo isi, AdminPageSnapin snapin, NSObject nsObj, String attrName,
			String titleID, Vector filter) {
		super(isi, snapin, nsObj);
		m_titleID = titleID;
		m_filter = filter;
		m_attrName = attrName;
		// Pairs the edited attribute with the attribute checked on linked objects: zenpolPolicy
		// goes with zenpolAssociation, and zenpolAssociation goes with zentedPolicyPackageList.
		if (m_attrName.equals("zenpolPolicy")) {
			m_bAddPolicy = true;
			m_otherAttrName = "zenpolAssociation";
		} else if (m_attrName.equals("zenpolAssociation")) {
			m_otherAttrName = ATT_ZENTEDPOLICYPACKAGELIST;
		}

		m_addedNodes = new Vector(10);
		m_removedNodes = new Vector(10);

		m_list = new NList();
		m_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		m_addButton = new JButton();
		Loc.setText(m_addButton, distpolicypackage.getString("ADD"));
		m_detailsButton = new JButton();
		Loc.setText(m_detailsButton, distpolicypackage.getString("DETAILS"));
		m_removeButton = new JButton();
		Loc.setText(m_removeButton, distpolicypackage.getString("REMOVE"));

		// The namespace is taken from the edited object's type and cast to the NDS namespace,
		// which the rest of the class uses for rights, names and updates.
		m_oe = super.nsObj.getObjectEntry();
		m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();
	}

	/**
	 * Records each node's value list as a pending addition and then appends all nodes to the list;
	 * a node whose value component is null is still shown but is not recorded.
	 */
	private void addNodes(Vector v) {
		for (int i = 0; i < v.size(); i++) {
			ValueList vl = (ValueList)
					((ValueComponentNode) v.elementAt(i)).getValueComponent();
			if (vl != null) {
				// A value removed earlier in this session is restored by forgetting the removal,
				// so writeData neither removes it nor adds it again.
				if (m_removedNodes.contains(vl))
					m_removedNodes.removeElement(vl);
				else {
					m_addedNodes.addElement(vl);
					// The event is posted only when the attribute did not exist at load time and
					// this is the first pending addition; for example, adding two nodes to an
					// empty page posts once, for the first node.
					if (m_attrib == null && m_addedNodes.size() == 1) {
						// list went from empty to non-empty
						MultiDNPanelEvent mdnpe = new MultiDNPanelEvent(
								super.pageSnapin,
								0,
								m_addedNodes);
						super.shell.postSnapinEvent(mdnpe);
					}
				}
			}
		}
		m_list.addNodes(v);
	}

	/**
	 * Mirror of addNodes: a pending addition is simply forgotten, and any other value becomes a
	 * pending removal.
	 */
	private void removeNode(ValueComponentNode node) {
		ValueList vl = (ValueList) node.getValueComponent();
		if (vl != null) {
			if (m_addedNodes.contains(vl))
				m_addedNodes.removeElement(vl);
			else
				m_removedNodes.addElement(vl);
		}
		m_list.removeNode(node);
		// Posted with 1 and the pending removals every time the list becomes empty.
		if (m_list.getNumNodes() == 0) {
			// list went from non-empty to empty
			MultiDNPanelEvent mdnpe = new MultiDNPanelEvent(super.pageSnapin,
					1, m_removedNodes);
			super.shell.postSnapinEvent(mdnpe);
		}
	}

	/**
	 * Grants source read rights on target and then on every object that target's zenpolPolicy
	 * attribute points to; any SPIException stops the remaining grants and shows one message.
	 */
	private void addReadPackageRights(ObjectEntry source, ObjectEntry target) {

		try {
			//Add the appropriate rights to the package
			PolicyUtil.addReadRights(super.shell, source, target);

			// Target details are fetched from the namespace here so that its current zenpolPolicy
			// values are used.
			NSObject nsObj = ((AdminNamespace) m_ns).getDetails(target);
			ObjectAttribute attr =
					(NDSObjectAttribute) nsObj.getAttribute("zenpolPolicy");

			if (attr != null) {
				Enumeration enumeration = attr.getValueComponents();
				while (enumeration.hasMoreElements()) {
					ValueList vl = (ValueList) enumeration.nextElement();
					PathFacade facade = (PathFacade) vl.createFacade();

					//Add the appropriate rights to the policy objects
					ObjectEntry oe = ((AdminNamespace) m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + facade.getVolume());
					PolicyUtil.addReadRights(super.shell, source, oe);
				}
			}
		} catch (SPIException e) {
			NSPIExceptionMsgBox box = new NSPIExceptionMsgBox(super.shell, e,
					distpolicypackage.getString("SOME_NOT_ADDED"));
			box.setVisible(true);
			fixFocus();
		}
	}

	public void setActive(boolean bActive) {
		super.setActive(bActive);
	}

	// ActionListener methods
	public void actionPerformed(ActionEvent ae) {
		// Button clicks match by source; the keyboard actions from layoutControls arrive with the
		// commands ADD, DETAILS and DELETE, so the Delete key maps to the remove handler.
		if (ae.getSource() == m_addButton || ae.getActionCommand().equals("ADD"))
			addButtonPressed();
		else if (ae.getSource() == m_detailsButton || ae.getActionCommand().equals("DETAILS"))
			detailsButtonPressed();
		else if (ae.getSource() == m_removeButton || ae.getActionCommand().equals("DELETE"))
			removeButtonPressed();
	}

	// ListSelectionListener methods
	public void valueChanged(ListSelectionEvent lse) {
		updateButtonStates();
	}

	/**
	 * Drops the property-change listener that readData added to the loaded attribute.
	 */
	public void shutdownSnapin() {
		if (m_attrib != null) {
			m_attrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * Add needs modify or self rights, while Details and Remove also need at least one node and a
	 * selection. For example, with self rights and an empty list only Add is enabled.
	 */
	private void updateButtonStates() {
		boolean detailsEnabled = false;
		boolean removeEnabled  = false;
		boolean addEnabled = false;

		int numNodes = m_list.getNumNodes();

		if (numNodes > 0) {
			int numSelectedNodes = m_list.getNumSelectedNodes();
			if (numSelectedNodes != 0) {
				if (m_bModify || m_bSelf) {
					detailsEnabled = true;
					removeEnabled = true;
				}
			}
		}
		addEnabled = (m_bModify || m_bSelf);
		m_addButton.setEnabled(addEnabled);
		m_detailsButton.setEnabled(detailsEnabled);
		m_removeButton.setEnabled(removeEnabled);
	}


	// Returns the index of the target in the list, or -1 if it is not listed yet.
	//    When adding a policy package to an object that can hold only one package,
	//      the user is asked whether the old package should be replaced.
	//    When adding to a package, an existing association of the target with another
	//      package may be removed after asking the user.
	private int existsInList(String targetVol, String targetOT) {
		// Set once a duplicate or a refused replacement is found, which ends the scan.
		boolean bRC = false;
		// need to check for replaces for policys
		int selectedNode = -1; //-1 means the target is not in the list, so the new value gets added
		for (int i = 0; !bRC && i < m_list.getNumNodes(); i++) {
			ValueComponentNode vcn = (ValueComponentNode) m_list.getNodeAt(i);
			ValueList vl = (ValueList) vcn.getValueComponent();
			PathFacade facade = (PathFacade) vl.createFacade();
			//Already in the list
			if (targetVol.equalsIgnoreCase(facade.getVolume())) {
				bRC = true;
				selectedNode = i;
			} else if (m_bAddPolicy) {
				try {
					NDSClassDefinition classDef = (NDSClassDefinition) ((AdminNamespace) m_ns).getClassDefinition(m_oe, targetOT);

					// For values built in addButtonPressed the path holds the class name, so this
					// compares classes: a second entry of the same class brings up the replace
					// prompt unless that class uses zenpolPluralPolicy.
					if (targetOT.equals(facade.getPath())) {
						//Don't need to prompt if object can have multiple packages
						if (!classDef.isClassUsingAttribute("zenpolPluralPolicy")) {
							NMsgBox box = new NMsgBox(super.parentFrame, distpolicypackage.getString("INFORMATION"),
									distpolicypackage.getString("REPLACE_PACKAGE_PROMPT"), 2);
							// Any launch result other than 8 keeps the existing entry and returns
							// its index, so the caller adds nothing.
							if (box.launch() == 8) {
								ObjectEntry oe = ((AdminNamespace) m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + targetVol);
								// Rights are checked for m_otherAttrName on the target object, not
								// on the listed entry.
								NDSPropertyRights rights = (NDSPropertyRights) ((AdminNamespace) m_ns).getPropertyEffectiveRights(oe, m_currentUser, getOtherHandledAttributeNames())[0];
								if (rights.canModify()) {
									removeNode(vcn);
									// removeNode shifts the later nodes down one place, so the
									// index steps back to examine the node that moved into slot i.
									i--;
								} else {
									NMsgBox rightsBox = new NMsgBox(super.parentFrame,
											distpolicypackage.getString("INFORMATION"),
											distpolicypackage.getString("NO_ASSOCIATION_RIGHTS"),
											2);
									rightsBox.launch();
								}
							} else {
								//Return the index so that the new value is not added to DN Panel
								selectedNode = i;
								bRC = true;
							}
						}
					}
				} catch (NamespaceException e) {
					// shouldn't happen but just in case, display an error message
					NMsgBox dlg = new NMsgBox(super.parentFrame,
							distpolicypackage.getString("ERROR"),
							distpolicypackage.getString("ADD_FAILED"),
							3);
					dlg.setVisible(true);
					fixFocus();
				} catch (SPIException e) {
					NSPIExceptionMsgBox box = new NSPIExceptionMsgBox(super.shell, e,
							distpolicypackage.getString("SOME_NOT_ADDED"));
					box.setVisible(true);
					fixFocus();
				}
			}
		}

		// On pages other than zenpolPolicy, an unlisted target is checked for links to other
		// objects of the edited object's class, but only when that class does not use
		// zenpolPluralPolicy.
		if (!bRC && !m_bAddPolicy) {
			try {
				NDSObjectAttribute destAttr;
				NDSObjectAttribute sourceAttr;
				//Get the object type of the object being edited
				String objectType = m_oe.getObjectType().getName();
				NDSClassDefinition classDef = (NDSClassDefinition) ((AdminNamespace) m_ns).getClassDefinition(m_oe, objectType);
				if (!classDef.isClassUsingAttribute("zenpolPluralPolicy")) {
					ObjectEntry oe = ((AdminNamespace) m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + targetVol);
					NSObject obj = ((AdminNamespace) m_ns).getDetails(oe);
					// The target's m_otherAttrName holds typed names; each one that names an
					// object of the edited object's class counts as an existing link.
					sourceAttr = (NDSObjectAttribute) obj.getAttribute(m_otherAttrName);
					if (sourceAttr != null) {
						Enumeration enumeration = sourceAttr.getValueComponents();
						while (enumeration.hasMoreElements()) {
							ValueList srcVL = (ValueList) enumeration.nextElement();
							TypedNameFacade facade = (TypedNameFacade) srcVL.createFacade();

							ObjectEntry tempOE = ((AdminNamespace) m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + facade.getObject());
							if (objectType.equals(tempOE.getObjectType().getName())) {
								//If the user is associated with a policy package then tell the user to replace the package
								NSObject pkgObj = ((AdminNamespace) m_ns).getDetails(tempOE);

								// Modify rights are needed on m_attrName of the other linked
								// object, because confirming removes the target's path from it.
								NDSPropertyRights rights = (NDSPropertyRights) ((AdminNamespace) m_ns).getPropertyEffectiveRights(tempOE, m_currentUser, getHandledAttributeNames())[0];
								if (rights.canModify()) {
									//If the association is with another package ask before replacing it
									if (!m_ns.getUnrootedName(m_oe).equals(facade.getObject())) {
										NMsgBox box = new NMsgBox(super.parentFrame, distpolicypackage.getString("INFORMATION"),
												distpolicypackage.getString("REPLACE_PACKAGE_PROMPT"), 2);
										if (box.launch() == 8) {
											// Built with the same arguments as the path values
											// created in addButtonPressed, so removeComponent can
											// match the stored value.
											ValueList destVL = PathFacade.createValueList(0L,
													targetVol, targetOT);
											//remove value from pkg and user
											destAttr = (NDSObjectAttribute) pkgObj.getAttribute(m_attrName);
											if (destAttr != null) {
												// Both sides are removed and written at once, before
												// the user saves the page.
												sourceAttr.removeComponent(srcVL);
												destAttr.removeComponent(destVL);
												((AdminNamespace) m_ns).update(obj);
												((AdminNamespace) m_ns).update(pkgObj);
											}
										} else {
											// Declining returns index 0, which tells the caller
											// not to add the target.
											selectedNode = 0;
											bRC = true;
										}
									}
								} else {
									NMsgBox rightsBox = new NMsgBox(super.parentFrame,
											distpolicypackage.getString("INFORMATION"),
											distpolicypackage.getString("NO_ASSOCIATION_RIGHTS"),
											2);
									rightsBox.launch();
								}
							}
						}
					}
				}
			} catch (NamespaceException e) {
				// shouldn't happen but just in case, display an error message
				NMsgBox dlg = new NMsgBox(super.parentFrame,
						distpolicypackage.getString("ERROR"),
						distpolicypackage.getString("ADD_FAILED"),
						3);
				dlg.setVisible(true);
				fixFocus();
			} catch (SnapinVetoException e) {
				NMsgBox dlg = new NMsgBox(super.parentFrame,
						distpolicypackage.getString("INFORMATION"),
						distpolicypackage.getString("OPERATION_VETOED"),
						1);
				dlg.setVisible(true);
				fixFocus();
			} catch (SPIException e) {
				NSPIExceptionMsgBox box = new NSPIExceptionMsgBox(super.shell, e,
						distpolicypackage.getString("SOME_NOT_ADDED"));
				box.setVisible(true);
				fixFocus();
			}
		}
		return selectedNode;
	}

	/**
	 * Collects objects to link, checks each one and adds the accepted ones as pending additions.
	 */
	private void addButtonPressed() {
		Cursor currentCursor = getCursor();
		Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
		// The previous cursor is put back before each dialog and on every return path.
		setCursor(waitCursor);

		try {
			ObjectEntry[] oes = new ObjectEntry[1];
			// Self-only users skip the selector: the only candidate is the authenticated user,
			// after a confirmation whose launch result must be 8.
			if (!m_bModify && m_bSelf) {
				//If the current user already exists in the list let them know
				int nodeNum = existsInList(m_currentUserFDN, m_oe.getObjectType().getName());
				if (nodeNum != -1) {
					setCursor(currentCursor);
					NMsgBox dlg = new NMsgBox(super.parentFrame,
							distpolicypackage.getString("INFORMATION"),
							distpolicypackage.getString("SELF_EXISTS"),
							1);
					dlg.setVisible(true);
					fixFocus();
					return;
					//otherwise just tell them they can only add the authenticated user
				} else {
					setCursor(currentCursor);
					NMsgBox box = new NMsgBox(super.parentFrame,
							distpolicypackage.getString("INFORMATION"),
							distpolicypackage.getString("CAN_ONLY_ADD_SELF"),
							2);
					if (box.launch() != 8) {
						return;
					}
					String name = m_oe.getRoot().getName();
					oes[0] = m_currentUser;
				}
			} else {

				// The selector opens at the edited object if it is a container and otherwise at
				// its parent; a non-empty m_filter limits it to those class names.
				ObjectEntry parent = super.nsObj.getObjectEntry();
				if (!parent.getObjectType().isContainer()) {
					parent = parent.getParent();
				}
				ObjectEntrySelector oes_dlg;
				if ((m_filter != null) && !(m_filter.isEmpty())) {
					String[] filterClasses = new String[m_filter.size()];
					m_filter.copyInto(filterClasses);
					oes_dlg = new ObjectEntrySelector(super.parentFrame,
							parent, "", filterClasses);
				} else {
					oes_dlg = new ObjectEntrySelector(super.parentFrame,
							parent);
				}

				oes_dlg.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
				oes_dlg.setRootSelectable(false);
				setCursor(currentCursor);
				oes_dlg.show();
				fixFocus();
				m_list.getList().requestFocus();
				oes = oes_dlg.getSelectedObjectEntries();
			}

			// A null selection ends the action with nothing changed.
			if (oes == null) {
				return;
			}

			setCursor(waitCursor);

			boolean addedNodes = false;
			Vector newNodes = new Vector(oes.length);
			for (int i = 0; i < oes.length; i++) {
				String name = m_ns.getUnrootedName(oes[i]);
				// Each value stores the unrooted name as the volume and the class name as the
				// path, which is the layout that existsInList, detailsButtonPressed and
				// syncWithOthers read back.
				ValueList vl = PathFacade.createValueList(
						0L,
						name, oes[i].getObjectType().getName());

				ValueComponentNode vcn = new ValueComponentNode(
						name,
						uicommon.getCachedImage(oes[i].getObjectType().getName() + ".gif"),
						vl);
				//Check to see if this is an agent
				//If it is just return the node to be added.
				//If it isn't display a error message box
				ObjectEntry oe = ((AdminNamespace) m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + name);
				// Linking needs modify rights on the selected object's m_otherAttrName; without
				// them a notice is shown, and a launch result of 2 abandons all remaining
				// selections.
				NDSPropertyRights rights = (NDSPropertyRights) ((AdminNamespace) m_ns).getPropertyEffectiveRights(oe, m_currentUser, getOtherHandledAttributeNames())[0];
				if (!rights.canModify()) {
					NMsgBox box = new NMsgBox(super.parentFrame,
							distpolicypackage.getString("INFORMATION"),
							distpolicypackage.getString("NO_ASSOCIATION_RIGHTS"),
							2);
					//If the user hits Cancel then stop adding
					if (box.launch() == 2) {
						setCursor(currentCursor);
						return;
					}
				} else {
					//if it exists and process accordingly
					if (existsInList(name, oes[i].getObjectType().getName()) == -1) {
						NSObject obj = ((AdminNamespace) m_ns).getDetails(oe);
						boolean alert = false;
						// An object is accepted only if the first value of its zentedAgentName
						// ends with .PolicyAgent; an object without that attribute gets the same
						// rejection message.
						NDSObjectAttribute oa = (NDSObjectAttribute) obj.getAttribute(ATT_ZENTEDAGENTNAME);
						if (oa != null) {
							String value = oa.getValueComponents().nextElement().toString();
							if (!value.endsWith(POLICYPACKAGEAGENT))
								alert = true;
						}
						//If it's not an agent do not add it to the list.

						if (oa == null || alert) {
							setCursor(currentCursor);
							NMsgBox dlg = new NMsgBox(super.parentFrame,
									distpolicypackage.getString("INFORMATION"),
									oes[i].getName() + " " + distpolicypackage.getString("NOT_A_POLICYPACKAGE_AGENT"),
									3);
							dlg.setVisible(true);
							fixFocus();
						} else {
							addedNodes = true;
							newNodes.addElement(vcn);
						}
					}
				}
			}

			// Accepted nodes are added together, the list is sorted and its first entry selected,
			// and the property book is marked modified so the page gets saved.
			if (addedNodes) {
				addNodes(newNodes);
				m_list.sort();
				m_list.repaint();
				m_list.setSelectedIndex(0);
				// We want to force an modified on the propertybook
				super.propertyBook.setModified(true, super.pageSnapin);
				updateButtonStates();
			}

		} catch (SPIException e) {
			setCursor(currentCursor);
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, e,
					distpolicypackage.getString("SOME_NOT_ADDED"));
			msgBox.setVisible(true);
			fixFocus();
			return;
		}
		setCursor(currentCursor);
	}

	/**
	 * Asks the shell to show details for the first selected node's object; an SPIException with
	 * error code -614 is dropped without a message.
	 */
	private void detailsButtonPressed() {
		Cursor waitCursor, currentCursor;
		currentCursor = getCursor();
		waitCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(waitCursor);

		NListNode[] selNodesList = m_list.getSelectedNodes();
		if (m_list.getNumNodes() > 0) {
			int selIndex = m_list.getSelectedIndex();
			int numIndexes = m_list.getNumNodes();
			// The selected index is checked against the node count, so an out-of-range selection
			// does nothing.
			if (selIndex >= 0 && numIndexes > selIndex) {
				ValueComponentNode node = (ValueComponentNode) m_list.getSelectedNodes()[0];
				ValueList vl = (ValueList) node.getValueComponent();
				PathFacade facade = (PathFacade) vl.createFacade();
				try {
					ObjectEntry oe = ((AdminNamespace) m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + facade.getVolume());
					DefaultObjectEntryCollection oec =
							new DefaultObjectEntryCollection(oe);
					// if multiselect is supported then will need to change this
					super.shell.showDetails(oec, false);
				} catch (SPIException e) {
					if (!(e instanceof UniqueSPIException) ||
							((UniqueSPIException) e).getErrorCode() != -614) {
						NSPIExceptionMsgBox box =
								new NSPIExceptionMsgBox(super.shell, e,
										distpolicypackage.getString("RELATIONS_NOT_CORRECT"));
						box.setVisible(true);
					}
				}
			}
		}
		setCursor(currentCursor);
	}

	private void removeButtonPressed() {
		// Next selection is the last selected index minus the number of other selected nodes. For
		// example, removing indices 2, 3 and 4 from six nodes gives 4 - 2 = 2, the node that
		// followed the block.
		int[] indexes = m_list.getList().getSelectedIndices();
		int nextNode = 0;
		if (indexes.length > 0)
			nextNode = indexes[indexes.length - 1] - (indexes.length - 1);
		// Self-only users may remove exactly one node, and only the one whose text equals their
		// unrooted name; anything else shows a notice.
		if (!m_bModify && m_bSelf) {
			NListNode[] selNodes = m_list.getSelectedNodes();
			if (selNodes.length == 1) {
				if (m_ns.getUnrootedName(m_currentUser).equals(
						((ValueComponentNode) selNodes[0]).toString())) {
					super.propertyBook.setModified(true, super.pageSnapin);
					removeNode((ValueComponentNode) selNodes[0]);
					m_list.sort();
					m_list.repaint();
					updateButtonStates();
				} else {
					NMsgBox dlg = new NMsgBox(super.parentFrame,
							distpolicypackage.getString("INFORMATION"),
							distpolicypackage.getString("CAN_ONLY_DELETE_SELF"),
							3);
					dlg.setVisible(true);
					fixFocus();
				}
			} else {
				NMsgBox dlg = new NMsgBox(super.parentFrame,
						distpolicypackage.getString("INFORMATION"),
						distpolicypackage.getString("CAN_ONLY_DELETE_SELF"),
						3);
				dlg.setVisible(true);
				fixFocus();
			}
		} else {
			if (m_list.getNumNodes() > 0) {
				int selIndex = m_list.getSelectedIndex();
				int numIndexes = m_list.getNumNodes();
				if (numIndexes > selIndex) {
					NListNode[] nodes = m_list.getSelectedNodes();
					for (int i = 0; i < nodes.length; i++) {
						ValueComponentNode vcn = (ValueComponentNode) nodes[i];
						removeNode(vcn);

					}
					super.propertyBook.setModified(true, super.pageSnapin);
					m_list.sort();
					m_list.repaint();
				}
			}
			updateButtonStates();
			// If the computed index is now past the end, it steps back one. For example, removing
			// 4 and 5 from six nodes gives 4, which equals the remaining count, so index 3 is
			// selected.
			nextNode = nextNode == m_list.getNumNodes() ? nextNode - 1 : nextNode;
			//We don't really have to check if it's already selected, that is done when we set the selected index.
			//But we do need to make sure we don't leave the JList without a selected item as much as we possibly can.
			m_list.setSelectedIndex(nextNode);
		}
	}

	/**
	 * Single-element array used for rights queries on the edited object and, in existsInList, on
	 * other linked objects.
	 */
	public String[] getHandledAttributeNames() {
		String names[] = new String[1];
		names[0] = m_attrName;
		return names;
	}

	/**
	 * Single-element array with m_otherAttrName, used for rights checks on the objects being
	 * linked; its element is null when the constructor chose no partner attribute.
	 */
	public String[] getOtherHandledAttributeNames() {
		String names[] = new String[1];
		names[0] = m_otherAttrName;
		return names;
	}

	/**
	 * Resolves the authenticated identity for the edited object and reads that identity's
	 * effective rights on m_attrName; m_currentUser stays null until this runs, and every rights
	 * query and self check uses it.
	 */
	protected void checkRights() throws SPIException {
		m_currentUser = ((AuthenticationNamespace) m_ns).getAuthenticatedIdentity(m_oe);
		m_currentUserFDN = m_ns.getUnrootedName(m_currentUser);
		NDSPropertyRights rights = (NDSPropertyRights) ((AdminNamespace) m_ns).getPropertyEffectiveRights(m_oe, m_currentUser, getHandledAttributeNames())[0];
		m_bModify = rights.canModify();
		m_bSelf = rights.hasSelfRights();
	}

	protected void layoutControls() {
		setLayout(new BorderLayout());

		JPanel listPanel = new JPanel(new BorderLayout(0, 5));
		m_list.getList().addListSelectionListener(this);

		JLabel  label = new JLabel();
		// The label text is looked up from the title key passed to the constructor, and the label
		// is attached to the list.
		Loc.setText(label, m_list.getList(), distpolicypackage.getString(m_titleID));

		listPanel.add(label, BorderLayout.NORTH);
		listPanel.add(m_list, BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		m_addButton.addActionListener(this);
		m_detailsButton.addActionListener(this);
		m_removeButton.addActionListener(this);
		// Keys are bound while focus is anywhere inside this panel, so Insert, Enter and Delete in
		// the list act like Add, Details and Remove.
		registerKeyboardAction(this, "ADD", KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0),
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		registerKeyboardAction(this, "DETAILS", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		registerKeyboardAction(this, "DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		buttonPanel.add(m_detailsButton);
		buttonPanel.add(m_addButton);
		buttonPanel.add(m_removeButton);

		add(listPanel, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
	}

	/**
	 * Writes pending changes to the edited object's attribute and reports success even when some
	 * writes failed, because failures are shown in dialogs.
	 */
	public boolean saveData() {
		writeData();
		return true;
	}

	/**
	 * Reloads only while m_bWritten is set, and clears both pending sets so they start empty for
	 * the new contents.
	 */
	protected void readData() {
		if (m_bWritten) {
			m_bWritten = false;
			m_addedNodes.removeAllElements();
			m_removedNodes.removeAllElements();
			String volume;
			Vector volumeVector = new Vector();
			Vector valueListVector = new Vector();

			// The listener is registered each time the attribute is loaded, and shutdownSnapin
			// removes it.
			m_attrib = (NDSObjectAttribute) super.nsObj.getAttribute(m_attrName);
			if (m_attrib != null) {

				// listen for property changes
				m_attrib.addPropertyChangeListener(this);

				// update the managed list
				Enumeration enumeration = m_attrib.getValueComponents();
				while (enumeration.hasMoreElements()) {
					ValueList vl = (ValueList) enumeration.nextElement();
					PathFacade facade = (PathFacade) vl.createFacade();
					volume = facade.getVolume();
					volumeVector.addElement(volume);
					valueListVector.addElement(vl);
				}

				Vector entries = new Vector();
				try {
					ObjectType[] oTypes = new ObjectType[volumeVector.size()];
					String[] vols = new String[volumeVector.size()];
					volumeVector.copyInto(vols);
					// Classes for all names are fetched in one call, and the result is read by the
					// same index as the names and the value lists.
					oTypes = m_ns.getObjectType(m_oe, vols);
					for (int i = 0; i < volumeVector.size(); i++) {

						entries.addElement(new ValueComponentNode(
								(String) volumeVector.elementAt(i),
								uicommon.getCachedImage(oTypes[i].getName() + ".gif"),
								(ValueComponent) valueListVector.elementAt(i)));
					}
				} catch (SPIException e) {
					NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, e,
							distpolicypackage.getString("INVALID_ENTRY_ERROR"));
					msgBox.setVisible(true);
					fixFocus();
					// On failure the list keeps its earlier contents, and because m_bWritten is
					// already false, readData does not retry until syncWithOthers runs.
					return;
				}
				m_list.setNodes(entries);
				m_list.setSelectedIndex(0);
				m_list.sort();
			}
		}
		updateButtonStates();
	}

	private void writeData() {
		String[] attrNames = new String[1];
		attrNames[0] = m_attrName;
		boolean bModify;
		// Each pending addition goes into the edited object's m_attrName, which is created from
		// its definition if absent, and the object is updated once per changed value.
		for (int i = 0; i < m_addedNodes.size(); i++) {
			try {
				bModify = false;
				ValueList vl = (ValueList) m_addedNodes.elementAt(i);
				for (int j = 0; j < attrNames.length; j++) {
					NDSObjectAttribute attr = (NDSObjectAttribute)
							super.nsObj.getAttribute(attrNames[j]);
					if (attr == null) {
						bModify = true;
						NDSAttributeDefinition attrDef =
								(NDSAttributeDefinition) ((AdminNamespace) m_ns).getAttributeDefinition(m_oe, attrNames[j]);
						attr = new NDSObjectAttribute(attrDef);
						attr.addComponent((ValueComponent) vl);
						super.nsObj.addAttribute(attr);
					} else {
						try {
							if (attr != null && vl != null && !attr.contains(vl)) {
								bModify = true;
								attr.addComponent((ValueComponent) vl);
							}
						} catch (Exception e) {
							//We already check to see if the attribute contains the value but just in case
						}
					}
				}
				if (bModify) {
					try {
						((AdminNamespace) m_ns).update(super.nsObj);
					} catch (SPIException e) {
						// Update error codes -614 and -602 skip to the next value without a
						// message.
						if (e instanceof UniqueSPIException &&
								(((UniqueSPIException) e).getErrorCode() == -614 ||
								((UniqueSPIException) e).getErrorCode() == -602)) {
							continue;
						} else {
							NSPIExceptionMsgBox box =
									new NSPIExceptionMsgBox(super.shell, e,
											distpolicypackage.getString("RELATIONS_NOT_CORRECT"));
							box.setVisible(true);
							fixFocus();
						}
					}
				}
			} catch (SPIException e) {
				if (!(e instanceof UniqueSPIException) ||
						((UniqueSPIException) e).getErrorCode() != -614) {
					NSPIExceptionMsgBox box =
							new NSPIExceptionMsgBox(super.shell, e,
									distpolicypackage.getString("RELATIONS_NOT_CORRECT"));
					box.setVisible(true);
					fixFocus();
				}
			} catch (NamespaceException e) {
				// A namespace lookup failure aborts the save by raising AdminError.
				throw new AdminError(2, getClass());
			} catch (SnapinVetoException e) {
				NMsgBox dlg = new NMsgBox(super.parentFrame,
						distpolicypackage.getString("INFORMATION"),
						distpolicypackage.getString("OPERATION_VETOED"),
						1);
				dlg.setVisible(true);
				fixFocus();
			}
		}
		// Pending removals are taken out of the attribute only if it still holds them; error code
		// -602 on update is skipped silently.
		for (int i = 0; i < m_removedNodes.size(); i++) {
			try {
				bModify = false;
				ValueList vl = (ValueList) m_removedNodes.elementAt(i);
				for (int j = 0; j < attrNames.length; j++) {
					NDSObjectAttribute attr = (NDSObjectAttribute)
							super.nsObj.getAttribute(attrNames[j]);
					if (attr != null && attr.contains(vl)) {
						bModify = true;
						attr.removeComponent((ValueComponent) vl);
					}
				}
				if (bModify) {
					try {
						((AdminNamespace) m_ns).update(super.nsObj);
					} catch (SPIException e) {
						if (e instanceof UniqueSPIException &&
								((UniqueSPIException) e).getErrorCode() == -602) {
							continue;
						} else {
							NSPIExceptionMsgBox box =
									new NSPIExceptionMsgBox(super.shell, e,
											distpolicypackage.getString("RELATIONS_NOT_CORRECT"));
							box.setVisible(true);
							fixFocus();
						}
					}
				}
			} catch (SnapinVetoException e) {
				NMsgBox dlg = new NMsgBox(super.parentFrame,
						distpolicypackage.getString("INFORMATION"),
						distpolicypackage.getString("OPERATION_VETOED"),
						1);
				dlg.setVisible(true);
				fixFocus();
			}
		}
	}

	/**
	 * Updates the other side of each pending change: every added target gets this object's
	 * unrooted name in its zentedPolicyPackageList plus read rights, and every removed target
	 * loses that entry. Setting m_bWritten first makes the next readData reload and clear the
	 * pending sets.
	 */
	public void syncWithOthers() {
		m_bWritten = true;
		for (int i = 0; i < m_addedNodes.size(); i++) {
			try {
				ObjectEntry oe;
				NSObject nsObj;
				NDSObjectAttribute attr;

				boolean bModify = false;
				ValueList vl = (ValueList) m_addedNodes.elementAt(i);
				PathFacade facade = (PathFacade) vl.createFacade();
				oe = ((AdminNamespace) m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + facade.getVolume());
				nsObj = ((AdminNamespace) m_ns).getDetails(oe);
				attr = (NDSObjectAttribute) nsObj.getAttribute(ATT_ZENTEDPOLICYPACKAGELIST);
				if (attr == null) {
					bModify = true;
					NDSAttributeDefinition attrDef =
							(NDSAttributeDefinition) ((AdminNamespace) m_ns).getAttributeDefinition(oe, ATT_ZENTEDPOLICYPACKAGELIST);
					attr = new NDSObjectAttribute(attrDef);
					// A new attribute starts with one typed name for this object, with both
					// numeric arguments zero.
					ValueList newVL = TypedNameFacade.createValueList(m_ns.getUnrootedName(m_oe), 0L, 0L);
					attr.addComponent((ValueComponent) newVL);
					nsObj.addAttribute(attr);
				} else {
					try {
						Enumeration enumeration = attr.getValueComponents();
						int count = 0;
						boolean found = false;
						while (enumeration.hasMoreElements()) {
							ValueList tempVL = (ValueList) enumeration.nextElement();
							TypedNameFacade typedNameFacade = (TypedNameFacade) tempVL.createFacade();
							// Matching is case-insensitive on the unrooted name, so an existing
							// entry is not added twice; count ends as the number of entries
							// scanned before a match.
							if (typedNameFacade.getObject().equalsIgnoreCase(m_ns.getUnrootedName(m_oe))) {
								found = true;
								break;
							}
							count++;
						}
						if (!found) {
							ValueList newVL = TypedNameFacade.createValueList(m_ns.getUnrootedName(m_oe), count++, 0L);
							bModify = true;
							attr.addComponent((ValueComponent) newVL);
						}
					} catch (Exception e) {
						//We are already checking for the value but just in case..
					}
				}
				if (bModify) {
					try {
						((AdminNamespace) m_ns).update(nsObj);
					} catch (SPIException e) {
						if (!(e instanceof UniqueSPIException) ||
								((UniqueSPIException) e).getErrorCode() != -614) {
							NSPIExceptionMsgBox box =
									new NSPIExceptionMsgBox(super.shell, e,
											distpolicypackage.getString("RELATIONS_NOT_CORRECT"));
							box.setVisible(true);
							fixFocus();
						}
					}
				}
				// On the zenpolPolicy page the edited object gets read rights on the linked object
				// and its policies; on other pages the linked object gets read rights on the
				// edited object and its policies.
				if (m_bAddPolicy)
					addReadPackageRights(m_oe, oe);
				else
					addReadPackageRights(oe, m_oe);
			} catch (SPIException e) {
				if (!(e instanceof UniqueSPIException) ||
						((UniqueSPIException) e).getErrorCode() != -614) {
					NSPIExceptionMsgBox box =
							new NSPIExceptionMsgBox(super.shell, e,
									distpolicypackage.getString("RELATIONS_NOT_CORRECT"));
					box.setVisible(true);
					fixFocus();
				}
			} catch (NamespaceException e) {
				throw new AdminError(2, getClass());
			} catch (SnapinVetoException e) {
				NMsgBox dlg = new NMsgBox(super.parentFrame,
						distpolicypackage.getString("INFORMATION"),
						distpolicypackage.getString("OPERATION_VETOED"),
						1);
				dlg.setVisible(true);
				fixFocus();
			}
		}
		for (int i = 0; i < m_removedNodes.size(); i++) {
			try {
				ObjectEntry oe;
				NSObject nsObj;
				NDSObjectAttribute attr;

				boolean bModify = false;
				ValueList vl = (ValueList) m_removedNodes.elementAt(i);
				PathFacade facade = (PathFacade) vl.createFacade();
				oe = ((AdminNamespace) m_ns).getObjectEntry(m_oe.getRoot().getName() + "/" + facade.getVolume());
				nsObj = ((AdminNamespace) m_ns).getDetails(oe);
				attr = (NDSObjectAttribute) nsObj.getAttribute(ATT_ZENTEDPOLICYPACKAGELIST);
				// Only the first entry matching this object's unrooted name, ignoring case, is
				// removed.
				if (attr != null) {
					Enumeration enumeration = attr.getValueComponents();
					ValueList tempVL = null;
					int count = 0;
					boolean found = false;
					while (enumeration.hasMoreElements()) {
						tempVL = (ValueList) enumeration.nextElement();
						TypedNameFacade typedNameFacade = (TypedNameFacade) tempVL.createFacade();
						if (typedNameFacade.getObject().equalsIgnoreCase(m_ns.getUnrootedName(m_oe))) {
							found = true;
							break;
						}
						count++;
					}
					if (found && tempVL != null) {
						bModify = true;
						attr.removeComponent((ValueComponent) tempVL);
					}
				}
				if (bModify) {
					try {
						((AdminNamespace) m_ns).update(nsObj);
					} catch (SPIException e) {
						if (e instanceof UniqueSPIException &&
								((UniqueSPIException) e).getErrorCode() == -602) {
							continue;
						} else {
							NSPIExceptionMsgBox box =
									new NSPIExceptionMsgBox(super.shell, e,
											distpolicypackage.getString("RELATIONS_NOT_CORRECT"));
							box.setVisible(true);
							fixFocus();
						}
					}
				}
			} catch (SPIException e) {
				// Error code -602 on lookups or updates for removals is ignored; other SPI errors
				// are shown and the loop continues.
				if (!(e instanceof UniqueSPIException) ||
						((UniqueSPIException) e).getErrorCode() != -602) {
					NSPIExceptionMsgBox box =
							new NSPIExceptionMsgBox(super.shell, e,
									distpolicypackage.getString("RELATIONS_NOT_CORRECT"));
					box.setVisible(true);
					fixFocus();
				}
			} catch (SnapinVetoException e) {
				NMsgBox dlg = new NMsgBox(super.parentFrame,
						distpolicypackage.getString("INFORMATION"),
						distpolicypackage.getString("OPERATION_VETOED"),
						1);
				dlg.setVisible(true);
				fixFocus();
			}
		}
	}
}
