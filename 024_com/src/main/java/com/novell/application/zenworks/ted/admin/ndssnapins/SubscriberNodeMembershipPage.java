package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.ted.util.TEDExternalSubscriber;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.ted.util.TEDSubscriberGroup;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;
import com.novell.application.zenworks.ui.MODObjectEntryPanel;
import com.novell.application.zenworks.ui.ObjectEntryNode;
import com.novell.application.zenworks.ui.ObjectEntryPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This page shows and allows you to modify the group membership for the
 * subscriber.
 */
public final class SubscriberNodeMembershipPage extends AdminPage implements
		ActionListener {
	/**
	 * Built in layoutControls. setActive and readData use it without a null check, so
	 * layoutControls must run before either of them.
	 */
	private ObjectEntryPanel oePanel;
	/**
	 * Created lazily on the first readData and reused on later reads. Only the single-object path
	 * uses it.
	 */
	private TEDSubscriberNode subscriber = null;
	/**
	 * Filled only by the MOD constructor and null otherwise. The MOD branches in saveData and
	 * updateTEDObjects depend on isMOD() matching the constructor that was used.
	 */
	private Vector subscribers;
	/**
	 * Set by checkRights, in the same order as getHandledAttributeNames. layoutControls reads
	 * rights[0], so checkRights must run first.
	 */
	private Rights rights[];
	/**
	 * Set by actionPerformed and cleared only after a save completes without an exception.
	 * saveData writes nothing while this is false.
	 */
	private boolean modified = false;

	/**
	 * Constructor. It calls the base class constructor to create the panel.
	 * 
	 * @param info
	 *            information used snapins to initialize
	 * @param pageSnapin
	 *            the PageSnapin this panel is in (tab view)
	 * @param nsObject
	 *            The object being managed by the snapin.
	 */
	public SubscriberNodeMembershipPage(InitSnapinInfo info,
			AdminPageSnapin pageSnapin, NSObject nsObject) {
		super(info, pageSnapin, nsObject);
	}

	/*
	 * This is the constructor used when it is MOD. It takes an object entry
	 * collection of the objects you are setting the membership for.
	 */
	public SubscriberNodeMembershipPage(InitSnapinInfo info,
			AdminPageSnapin pageSnapin, NSObject nsObject, ObjectEntryCollection oec)
	{
		super(info, pageSnapin, nsObject);
		subscribers = new Vector(20);
		for (Enumeration e = oec.elements(); e.hasMoreElements(); ) {
			ObjectEntry oe = (ObjectEntry)e.nextElement();
			// Only "zentedSubscriber2" becomes a TEDSubscriber. Every other object type becomes a
			// TEDExternalSubscriber.
			if (oe.getObjectType().getName().equals("zentedSubscriber2")) {
				subscribers.addElement(new TEDSubscriber(oe));
			} else {
				subscribers.addElement(new TEDExternalSubscriber(oe));
			}
		}
	}

	/**
	 * Sets the tab as active.
	 * 
	 * @param tabActive
	 *            True when the tab becomes active.
	 */
	public void setActive(boolean tabActive) {
		super.setActive(tabActive);

		// Give the panel the focus now
		oePanel.requestFocus();

		return;
	}

	/**
	 * This method is called when the group membership panel changes. It
	 * flags the page as modified.
	 * 
	 * @param evt
	 *            The event that fired.
	 */
	public void actionPerformed(ActionEvent evt) {
		// Both flags are needed. The property book uses its flag to enable saving, and saveData
		// checks the local one.
		super.propertyBook.setModified(true, super.pageSnapin);
		modified = true;
	}

	/**
	 * The handled attribute names for the page.
	 * 
	 * @return handled attributes names
	 */
	public String[] getHandledAttributeNames() {
		// Index 0 must stay "Group Membership" because layoutControls reads rights[0] for this
		// attribute.
		return new String[] { "Group Membership" };
	}

	/**
	 * This function is used to check the rights that the currently display
	 * entry has.
	 * 
	 * @exception com.novell.admin.common.exceptions.SPIException
	 *                thrown if a problem occurred in the SPI
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights(oe, ((AuthenticationNamespace) ns)
				.getAuthenticatedIdentity(oe), getHandledAttributeNames());

		return;
	}

	/**
	 * A method that initializes all of the UI controls.
	 */
	protected void layoutControls() {
		// Set the layout manager to be a BorderLayout
		setLayout(new BorderLayout());

		// Set up the object entry panel.
		if (super.pageSnapin.isMOD()) {
			oePanel = new MODObjectEntryPanel(super.shell, TEDSnapins.getString("subscriberGroupsToAddKey"), 
					TEDSnapins.getString("subscriberGroupsToRemoveKey"), 
					new String[] {"zentedSubscriberGroup2"});
		} else {
			oePanel = new ObjectEntryPanel(super.shell, TEDSnapins.getString("subscriberGroup:Key"),
					new String[] {"zentedSubscriberGroup2"},
					super.nsObj.getObjectEntry(), false, true);
		}
		
		oePanel.setPropertyBook(super.propertyBook);

		// Without modify rights on the attribute, the panel is still shown but is read-only.
		if (! ((NDSPropertyRights)rights[0]).canModify()) {
			oePanel.setEditable(false);
		}
		
		add(oePanel, BorderLayout.CENTER);

		// Add a listener to the group membership panel
		oePanel.addActionListener(this);
	}

	/**
	 * This method gets called to populate the page.
	 */
	protected void readData() {
		// Clearing first keeps a repeated read from appending duplicate nodes.
		oePanel.removeAllNodes();
		if (subscriber == null) {
			if (super.nsObj.getObjectEntry().getObjectType().getName().equals("zentedSubscriber2")) {
				subscriber = new TEDSubscriber(super.nsObj);
			} else {
				subscriber = new TEDExternalSubscriber(super.nsObj);
			}
		}
	
		try {
			Vector nodeList = new Vector(20);
			TEDSubscriberGroup subscriberGroups[] = subscriber.getGroupMembership();
	
			// Copy group membership to the vector so we can initialize the oePanel
			if (subscriberGroups != null) {
				for (int i=0; i < subscriberGroups.length; i++) { 
					nodeList.addElement(new ObjectEntryNode(((TEDObject)subscriberGroups[i]).getObjectEntry()));
				}
			}
	
			ObjectEntryNode rOENodes[] = new ObjectEntryNode[nodeList.size()];
			nodeList.copyInto(rOENodes);
			oePanel.setNodes(rOENodes);
		} catch (SPIException spiex) {
			// On failure setNodes is never reached, so the panel stays empty after the clear
			// above.
			new NSPIExceptionMsgBox(super.shell, spiex,
					TEDSnapins.getString("errorReadingKey")).setVisible(true);
		}

		return;
	}

	/**
	 * This method is used to save the information to the tree.
	 * 
	 * @return Boolean to indicate that successful
	 */
	public boolean saveData() {
		if (modified) {
			try {
				// In MOD only the added and removed groups are applied to each selected object, so
				// other memberships of those objects are kept.
				if (super.pageSnapin.isMOD()) {
					// Get the nodes to delete and put into an entry array
					Vector vNodes = oePanel.getDeletedNodes();
					TEDSubscriberGroup delObjs[] = new TEDSubscriberGroup[vNodes.size()];
					for (int i = 0; i < vNodes.size(); i++) {
						ObjectEntry curOE = ((ObjectEntryNode)vNodes.elementAt(i)).getObjectEntry();
						delObjs[i] = new TEDSubscriberGroup(curOE);
					}

					vNodes = oePanel.getAddedNodes();
					TEDSubscriberGroup addObjs[] = new TEDSubscriberGroup[vNodes.size()];
					for (int i = 0; i < addObjs.length; i++) {
						ObjectEntry curOE = ((ObjectEntryNode)vNodes.elementAt(i)).getObjectEntry();
						addObjs[i] = new TEDSubscriberGroup(curOE);
					}
					
					// Add and delete changes to the subscribers
					for (int i = 0; i < subscribers.size(); i++) {
						if (delObjs.length > 0) {
							((TEDSubscriberNode)subscribers.elementAt(i)).deleteGroupMembership(delObjs);
						}
	
						if (addObjs.length > 0) {
							((TEDSubscriberNode)subscribers.elementAt(i)).addGroupMembership(addObjs);
						}
					}
				} else {
					// For a single object, the whole membership is replaced by the panel's current
					// contents.
					ObjectEntryNode oeNodes[] = oePanel.getNodes();
					TEDSubscriberGroup objSet[] = new TEDSubscriberGroup[oeNodes.length];
					for (int i = 0; i < objSet.length; i++) {
						objSet[i] = new TEDSubscriberGroup(oeNodes[i].getObjectEntry());
					}
					
					subscriber.setGroupMembership(objSet);
				}
			} catch (SPIException spiex) {
				new NSPIExceptionMsgBox(super.shell, spiex,
						TEDSnapins.getString("errorWritingKey")).setVisible(true);
				// The modified flag stays true, so a later save writes the changes again.
				return false;
			} catch (NamespaceException nse) {
				nse.printStackTrace();
				// These exceptions are not handled on the page. They are rethrown as AdminError
				// with codes 0 and 1.
				throw new AdminError(0, getClass().getName());
			} catch (ComponentCreationException cce) {
				cce.printStackTrace();
				throw new AdminError(1, getClass().getName());
			}

			// Flag that the page has not been modified since the changes
			// have been saved
			modified = false;
		}

		// Also true when nothing was modified and nothing was written.
		return true;
	}

	/**
	 * This method is used to perform the actual update of the object.
	 * 
	 * @return Boolean to indicate that successful
	 */
	public boolean updateTEDObjects() {
		// Update all of the objects
		try {
			// Commits what saveData staged. The page snapin calls this only after saveData returns
			// true.
			if (super.pageSnapin.isMOD()) {
				for (int i=0; i < subscribers.size(); i++) {
					((TEDSubscriberNode) subscribers.elementAt(i)).update();
				}
			} else {
				subscriber.update();
			}
		} catch (SPIException spiex) {
			new NSPIExceptionMsgBox(super.shell, spiex,
					TEDSnapins.getString("errorWritingKey")).setVisible(true);
			return false;
		} catch (SnapinVetoException svex) {
			// A veto is reported as information rather than an error, and the save still fails.
			NMsgBox msgBox = new NMsgBox(this, TEDSnapins
					.getString("informationKey"), TEDSnapins
					.getString("changesVetoedKey"), 1);
			msgBox.show();
			return false;
		}

		return true;
	}
}
