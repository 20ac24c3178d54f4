/*
 * A property page for messaging settings that either edits the object's own status panel or shows
 * its effective policy's settings read-only. The constructor checks the object's type name to see
 * whether it is itself a policy and, if not, looks up its effective policy. layoutControls builds
 * a "use policy" checkbox and a CardLayout holding THIS_CARD and, when a policy was found, a
 * disabled POLICY_CARD. readData sets the box and the visible card from the node's stored flag;
 * saveData writes the flag back, and updateTEDObjects commits the node afterwards.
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
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.ui.statuspanel.StatusPanel;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDPolicy;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class MessagingPage 
extends AdminPage 
implements ActionListener, KeyListener 
{
	private StatusPanel thisStatusPanel;
	private StatusPanel policyStatusPanel;
	private TEDPolicy policy = null;
	private TEDNode thisNode = null;
	private NCheckBox cb;
	private JButton policyButton;
	/**
	 * True for policy objects, which get no visible checkbox and no policy card.
	 */
	private boolean isPolicy;
	private JPanel cardPanel;
	private CardLayout cardLayout;
	/**
	 * Card names shared by the add calls in layoutControls and the show calls elsewhere; they must
	 * match exactly.
	 */
	private String THIS_CARD = "THIS_CARD";
	private String POLICY_CARD = "POLICY_CARD";

	public MessagingPage(InitSnapinInfo pinfo, AdminPageSnapin as, NSObject nsObj) {
		super(pinfo, as, nsObj);
		thisNode = new TEDNode(super.nsObj);
		ObjectEntry entry = nsObj.getObjectEntry();
		if (entry.getObjectType().getName().equals("zentedPolicy2")) {
			isPolicy = true;
		} else {
			isPolicy = false;
			try {
				// A failed lookup is only printed, leaving policy null, and the page then behaves
				// as if no policy applied.
				policy = TEDNode.getPolicy(super.nsObj.getObjectEntry());
			} catch (SPIException ex) {
				ex.printStackTrace();
			}
		}
	}

	public void setActive(boolean active) {
		super.setActive(active);
	}

	public void actionPerformed(ActionEvent event) {
		// A tri-state box counts like a checked one when choosing the card; any toggle then marks
		// the property book modified.
		if (cb.isSelected() || cb.isTriStateSelected()) {
			cardLayout.show(cardPanel, POLICY_CARD);
		} else {
			cardLayout.show(cardPanel, THIS_CARD);
		}
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	public String[] getHandledAttributeNames() {
		return new String[0];
	}

	protected void checkRights() throws SPIException {
	}

	protected void layoutControls() {
		setLayout(new BorderLayout(0, 10));
		// The box is built with the page snapin's isMOD value, and readData switches it to
		// tri-state in that case.
		cb = new NCheckBox(super.pageSnapin.isMOD());
		Loc.setText(cb, cb, TEDSnapins.getString("usePolicyKey"));
		// The box is always created, since readData and saveData use it, but it is only shown and
		// listened to for a non-policy object that has a policy.
		if ((!isPolicy)
			&& (policy != null)) {
				try {
				NDSNamespace namespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
					ObjectEntry policyPackageOE = TEDNode.getPolicyPackage(super.nsObj.getObjectEntry());
				if (policyPackageOE != null) {
					String policyPackage = namespace.getUnrootedName(policyPackageOE);
					// The label gains the effective policy package's unrooted name, closed with "
					// )".
					cb.setText(cb.getText() + " " + TEDSnapins.getString("effectivePolicyKey") + policyPackage + " )");
				}
			} catch (SPIException e) {
				e.printStackTrace();	
			}				
			add(cb, BorderLayout.NORTH);
			cb.addActionListener(this);
		}
		
		cardLayout = new CardLayout();
		cardPanel = new JPanel(cardLayout);
		if (isPolicy) {
			thisStatusPanel = new StatusPanel(super.info, super.pageSnapin, super.nsObj, false);
			
			thisStatusPanel.setActive(true);
			cardPanel.add(thisStatusPanel, THIS_CARD);
		} else {
			thisStatusPanel = new StatusPanel(super.info, super.pageSnapin, super.nsObj, false);
			thisStatusPanel.setActive(true);
			cardPanel.add(thisStatusPanel, THIS_CARD);
			if (policy != null) {		
				try {
					policyStatusPanel = new StatusPanel(super.info, super.pageSnapin, ((TEDObject)policy).getNSObject(), false);
					policyStatusPanel.setActive(true);
					// The policy panel is disabled so its settings are shown but cannot be edited
					// from this object.
					policyStatusPanel.setEnabled(false);
					cardPanel.add(policyStatusPanel, POLICY_CARD);
				} catch (SPIException e) {
					e.printStackTrace();
				}
			}
		}
		add(cardPanel, BorderLayout.CENTER);
	}

	protected void readData() {
		try {
			
			if (!isPolicy) {
				// Stored flag false means the object uses its own messaging settings.
				if (!thisNode.usePolicyMessaging()) {
					// With isMOD true the box starts tri-state and the policy card is requested
					// even though the flag is false.
					if (super.pageSnapin.isMOD()) {
						cb.startTriState();
						cardLayout.show(cardPanel, POLICY_CARD);
					} else {
						cb.setSelected(false);
						cardLayout.show(cardPanel, THIS_CARD);
					}
				} else {
					if (policy != null) {
						if (super.pageSnapin.isMOD()) {
							cb.startTriState();
						} else  {
							cb.setSelected(true);
						}
						cardLayout.show(cardPanel, POLICY_CARD);	
					} else {
						// Flag set but no policy found: the box is cleared, and since no
						// POLICY_CARD was added in that case, CardLayout.show finds no such card
						// and THIS_CARD stays visible.
						cb.setSelected(false);
						cardLayout.show(cardPanel, POLICY_CARD);	
	
					}
				
				}
			} else {
				// Policy objects always store false, because saveData writes the hidden box's
				// state.
				cb.setSelected(false);
			}
		} catch (SPIException e) {
			NSPIExceptionMsgBox msgbox = 
			new NSPIExceptionMsgBox(super.shell, e, TEDSnapins.getString("errorReadingKey"));
			msgbox.setVisible(true);
		}
	}

	public boolean saveData() {
		try {
			// The flag is written first; the own status panel is saved only when the box is clear,
			// so with it checked the panel's edits are not stored.
			thisNode.setUsePolicyMessaging(cb.isSelected());
			if (!cb.isSelected()) {
				return thisStatusPanel.saveData();
			} 
			return true;
		} catch (SPIException e) {
			NSPIExceptionMsgBox msgbox =
				new NSPIExceptionMsgBox(super.shell, e, TEDSnapins.getString("errorWritingKey"));
		    
			msgbox.setVisible(true);
		} catch (NamespaceException e) {
			e.printStackTrace();
			// Namespace and component-creation failures are turned into AdminError with codes 0
			// and 1 plus this class's name.
			throw new AdminError(0, getClass().getName());
		} catch (ComponentCreationException e) {
			e.printStackTrace();
			throw new AdminError(1, getClass().getName());
		}
		// Reached only after an SPIException has been shown to the user.
		return false;
	}

	/**
	 * Separate commit step; MessagingPageSnapin.saveData calls it only after the base save returns
	 * true.
	 */
	public boolean updateTEDObjects() {
		try {
			((TEDObject)thisNode).update();
			return true;
		} catch (SPIException e) {
			NSPIExceptionMsgBox msgbox =
				new NSPIExceptionMsgBox(super.shell, e, TEDSnapins.getString("errorWritingKey"));
		    
			msgbox.setVisible(true);
		} catch (SnapinVetoException sve) {
			NMsgBox msgbox =
			new NMsgBox(this, 
				TEDSnapins.getString("informationKey"),
				TEDSnapins.getString("changesVetoedKey"),
				1);
					msgbox.show();
		}
		return false;
	}
	
	/**
	 * Any key press marks the page modified; key release and typed events are ignored.
	 */
	public void keyPressed(KeyEvent e) {
	 super.propertyBook.setModified(true, super.pageSnapin);
	}
		
	public void keyReleased(KeyEvent e) {
	 
	 }
	public void keyTyped(KeyEvent e) {
	 
	 }
 }
