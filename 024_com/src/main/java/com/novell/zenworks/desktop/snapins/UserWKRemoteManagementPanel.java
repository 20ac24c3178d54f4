package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPopupMenu;

/**
 * Shared base for remote management pages. It marks the property book modified on tabbed pane
 * edits and check box clicks, and holds the per-attribute rights.
 */
public abstract class UserWKRemoteManagementPanel extends AdminPage
		implements PanelModifyListener, ActionListener
{

	protected ObjectEntry	oe;
	protected NDSNamespace	ns;

	/** Instance of RemoteControlSettingTabbePane.
	  *  
	  */
	protected RemoteControlSettingTabbePane rcSettingTabbedPane;

	private NDSObjectAttribute troubleTicketConfigAttrib = null;

	protected JCheckBox ignorePolicyCHK;

	/**
	 * The ignore policy attribute.
	 */
	protected NDSObjectAttribute ignorePolicyAttrib = null;

	/**
	 * Rights objects for each of the attributes
	 */
	protected Rights[] rights;

	private JPopupMenu	popupMenu;
	
	/**
	 * Creates a new remote management panel.
	 */
	public UserWKRemoteManagementPanel(
		InitSnapinInfo		info,
		AdminPageSnapin		snapin,
		NSObject			obj)
	{
		super(info, snapin, obj);
		// nsObj is set by the super constructor, so oe and ns can only be taken after it.
		oe = nsObj.getObjectEntry();
		// The cast requires the object's namespace to be NDS.
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
	}

	/**
	 * Cleanup the listeners
	 */
	public void shutdownSnapin()
	{	
		// The listener is removed only if the attribute was set. The base shutdown runs last, in
		// either case.
		if(troubleTicketConfigAttrib != null)
		{
			((ObjectAttribute)troubleTicketConfigAttrib).removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	public abstract String[] getHandledAttributeNames();	

	/**
	 * Check rights - attribute rights
	 */
	protected void checkRights()
		throws SPIException
	{
		// Get authenticated identity and get effective rights
		ObjectEntry authId = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		
		// Holds one Rights entry per name from the subclass's getHandledAttributeNames. The
		// subclasses index this array by that order, 0 to 5.
		rights =  ((AdminNamespace)ns).getPropertyEffectiveRights(oe,
																authId,
																getHandledAttributeNames());
	}
	
	/**
	 * PanelModifyListener implementation - to listen for modification events.
	 */
	public void panelModified(PanelModifyEvent event)
	{
		// Only events from the tabbed pane mark the page modified; other sources are ignored.
		if(event.getSource() == rcSettingTabbedPane)
		{
			propertyBook.setModified(true, pageSnapin);
		}
	}


	/**
	 * The action has been performed on the component specified
	 * by the source of the ActionEvent.
	 * 
	 * @param e the ActionEvent that happened
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == ignorePolicyCHK)
		{
			// mark the page as modified
			propertyBook.setModified(true, pageSnapin);
			if(rcSettingTabbedPane == null)
			{
				return;
			}
			// Selecting the check box enables the pane and clearing it disables it, the same
			// mapping readData applies to the stored value.
			if(ignorePolicyCHK.isSelected())
			{
				rcSettingTabbedPane.setEnabled(true);
			}
			else
			{
				rcSettingTabbedPane.setEnabled(false);			
			}
		}
	}
	
	private void startWizard()
	{
	}
}
