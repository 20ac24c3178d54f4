/*
 * Builds the schedule tab for a policy object, or for a node that may follow its policy's
 * schedule. The constructor decides whether the object is a policy and, if not, looks up its
 * policy. layoutControls adds a use-policy checkbox when a policy was found, then puts the node's
 * own schedule panel and a disabled copy of the policy's schedule into a CardLayout. readData sets
 * the checkbox and visible card from the node's stored flag. saveData and updateTEDObjects write
 * and commit through the TEDNode created in readData, so readData must run first.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.services.scheduler.snapin.SchedulePagePanel;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDPolicy;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SchedulePage extends AdminPage implements ActionListener,
		KeyListener {

	private SchedulePagePanel thisSchedulePanel;
	private SchedulePagePanel policySchedulePanel;

	/**
	 * Stays null for a policy object, and also when the lookup fails. layoutControls and readData
	 * treat null as having no policy schedule to offer.
	 */
	private TEDPolicy policy = null;
	private TEDNode thisNode = null;

	private JCheckBox cb;

	private JButton policyButton;

	private boolean isPolicy;

	private JPanel cardPanel;
	private CardLayout cardLayout;

	/**
	 * Card names shared between cardPanel.add and the show calls that switch the two schedules.
	 */
	private String THIS_CARD = "THIS_CARD";
	private String POLICY_CARD = "POLICY_CARD";

	public SchedulePage(InitSnapinInfo info, AdminPageSnapin snapin,
			NSObject nsObj) {
		super(info, snapin, nsObj);

		if (nsObj.getObjectEntry().getObjectType().getName().equals(
				"zentedPolicy2")) {
			isPolicy = true;
		} else {
			isPolicy = false;

			try {
				// A failed lookup is only printed. policy stays null, so no checkbox is shown.
				policy = TEDNode.getPolicy(super.nsObj.getObjectEntry());
			} catch (SPIException spie) {
				spie.printStackTrace();
			}
		}
	}

	public void setActive(boolean active) {
		super.setActive(active);
	}

	// -------------------------------
	public void actionPerformed(ActionEvent e) {
		// Checking the box shows the read-only policy schedule and clearing it shows the node's
		// own. Either way the property book is marked modified.
		if (cb.isSelected()) {
			cardLayout.show(cardPanel, POLICY_CARD);
		} else {
			cardLayout.show(cardPanel, THIS_CARD);
		}

		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * Walks the component tree depth first, disabling each child and recursing into every
	 * Container except JLabels, so every control inside the panel ends up disabled.
	 */
	public void disableStatus(Container c) {
		Component[] comps = c.getComponents();
		for (int i = 0; i < comps.length; i++) {
			comps[i].setEnabled(false);
			if (comps[i] instanceof Container && !(comps[i] instanceof JLabel)) {
				disableStatus((Container) comps[i]);
			}
		}
	}

	public String[] getHandledAttributeNames() {
		return new String[0];
	}

	protected void checkRights() throws SPIException {
		// TODO: check the rights...
	}

	protected void layoutControls() {
		setLayout(new BorderLayout(0, 10));

		// The checkbox to use the policy's schedule (if there is one)
		cb = new JCheckBox();
		Loc.setText(cb, TEDSnapins.getString("usePolicyKey"));

		// If this isn't a policy, then let's find out if there is a policy for
		// this node
		if (!isPolicy) {
			// The checkbox is added and wired only when a policy exists; otherwise it is created
			// but never placed on the page.
			if (policy != null) {
				try {
					NDSNamespace ns = (NDSNamespace) (super.nsObj.getObjectEntry()).getObjectType().getNamespace();
					ObjectEntry entry = TEDNode.getPolicyPackage(super.nsObj.getObjectEntry());
					if (entry != null) {
						// Appends the unrooted name of the policy package to the checkbox text,
						// closing it with a literal parenthesis.
						String policyDN = ns.getUnrootedName(entry);
						cb.setText(cb.getText() + " " + TEDSnapins.getString("effectivePolicyKey") + policyDN + " )");
					}
				} catch (SPIException spie) {
					spie.printStackTrace();
				}
				add(cb, BorderLayout.NORTH);
				cb.addActionListener(this);
			}
		}

		// for doing the look-and-feel
		cardLayout = new CardLayout();
		cardPanel = new JPanel(cardLayout);

		// Both branches build the same own-schedule panel. The node branch also adds a policy card
		// when a policy exists.
		if (isPolicy) // If it's a policy, just create a schedule panel for the
						// this (policy) settings
		{
			thisSchedulePanel = new SchedulePagePanel(super.info, super.pageSnapin, super.nsObj, "zentedSchedule",
					new int[] { 11, 3, 5, 6, 9, 8, 10 },
					TEDSnapins.getString("extractScheduleKey"), 4);
			thisSchedulePanel.setActive(true);
			cardPanel.add(thisSchedulePanel, THIS_CARD);
		} else {
			thisSchedulePanel = new SchedulePagePanel(super.info, super.pageSnapin, super.nsObj, "zentedSchedule",
					new int[] { 11, 3, 5, 6, 9, 8, 10 },
					TEDSnapins.getString("extractScheduleKey"), 4);
			thisSchedulePanel.setActive(true);
			cardPanel.add(thisSchedulePanel, THIS_CARD);

			if (policy != null) {
				try {
					policySchedulePanel = new SchedulePagePanel(super.info, super.pageSnapin,
							((TEDObject) policy).getNSObject(),
							"zentedSchedule",
							new int[] { 11, 3, 5, 6, 9, 8, 10 },
							TEDSnapins.getString("extractScheduleKey"), 4);
					policySchedulePanel.setActive(true);

					// Disabling the whole tree leaves the policy's schedule visible but not
					// editable from this page.
					disableStatus(policySchedulePanel);

					cardPanel.add(policySchedulePanel, POLICY_CARD);
				} catch (SPIException spie) {
					new NSPIExceptionMsgBox(super.shell, spie, TEDSnapins
							.getString("errorReadingKey")).setVisible(true);
				}
			}
		}

		thisSchedulePanel.setIsGMTFlag(true);
		add(cardPanel, BorderLayout.CENTER);
	}

	protected void readData() {
		thisNode = new TEDNode(super.nsObj.getObjectEntry());
		try {
			// A node that uses the policy schedule and has a policy starts checked on the policy
			// card. A node that does not use it starts unchecked on its own card.
			if (!isPolicy) {
				if (!thisNode.usePolicySchedule()) {
					cb.setSelected(false);
					cardLayout.show(cardPanel, THIS_CARD);
				} else if (policy != null) {
					cb.setSelected(true);
					cardLayout.show(cardPanel, POLICY_CARD);
				} else {
					cb.setSelected(false);
					cardLayout.show(cardPanel, POLICY_CARD);
				}
			} else {
				cb.setSelected(false);
			}
		} catch (SPIException spie) {
			new NSPIExceptionMsgBox(super.shell, spie, TEDSnapins
					.getString("errorReadingKey")).setVisible(true);
		}
	}

	public boolean killActive() {
		boolean leaving = super.killActive();

		// If checkbox is checked - leave otherwise check data sanity
		if (leaving) {
			// While the policy schedule is selected the node's own schedule is not saved, so it is
			// not validated. Otherwise leaving is allowed only if canSave accepts the panel.
			if (!cb.isSelected()) {
				leaving = thisSchedulePanel.canSave();
			}
		}

		return leaving;
	}

	public boolean saveData() {
		try {
			// The flag is written first. The own schedule is saved only when the box is clear, and
			// then its result becomes the return value.
			thisNode.setUsePolicySchedule(cb.isSelected());

			if (!cb.isSelected()) {
				return thisSchedulePanel.saveData();
			}

			return true;
		} catch (SPIException spie) {
			new NSPIExceptionMsgBox(super.shell, spie, TEDSnapins.getString("errorWritingKey")).setVisible(true);
			return false;
		} catch (NamespaceException spie) {
			spie.printStackTrace();
			// Namespace and component-creation failures are turned into AdminError, with codes 0
			// and 1, instead of a false return.
			throw new AdminError(0,this.getClass().getName());
		} catch (ComponentCreationException spie) {
			spie.printStackTrace();
			throw new AdminError(1,this.getClass().getName());
		}
	}

	public boolean updateTEDObjects() {
		try {
			// Commits what saveData staged on thisNode. A SnapinVetoException shows an information
			// box and returns false.
			thisNode.update();
			return true;
		} catch (SPIException spie) {
			new NSPIExceptionMsgBox(super.shell, spie, TEDSnapins.getString("errorWritingKey")).setVisible(true);
			return false;
		} catch (SnapinVetoException sve) {
			(new NMsgBox(this, TEDSnapins.getString("informationKey"),
					TEDSnapins.getString("changesVetoedKey"),
					1)).show();
			return false;
		}

	}
	
	// -------------------------------
	// KeyListener Interface Methods
	public void keyPressed(KeyEvent ke) {
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	public void keyReleased(KeyEvent ke) {
	}

	public void keyTyped(KeyEvent ke) {
	}
}
