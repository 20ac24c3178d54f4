/*
 * Property page that lets an administrator view and edit an object's remote control policy
 * settings. The constructor takes the object's entry and its NDS namespace. checkRights fetches
 * effective rights for the handled attribute names, and readData and saveData check the first six
 * of those rights before doing anything. readData loads the settings and creates the tabbed editor
 * once, disabling it when any write right is missing. Edits from the editor mark the property book
 * modified, and saveData collects the editor's values and stores them back to the object.
 */
package com.novell.zenworks.desktop.snapins;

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
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.io.IOException;

import javax.swing.JLabel;

public final class RemoteManagementPanel extends AdminPage implements PanelModifyListener
{
	private ObjectEntry oe;
	private NDSNamespace ns;
	protected RemoteControlSettingTabbePane rcSettingTabbedPane;
	private NDSObjectAttribute troubleTicketConfigAttrib = null;
	private Rights[] rights;

	public RemoteManagementPanel(InitSnapinInfo initInfo, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(initInfo, pageSnapin, nsObj);
		oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();
	}

	/**
	 * Fills rights, which readData and saveData index from 0 to 5, so it must run before either of
	 * them.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry authID = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights(oe, authID, getHandledAttributeNames());
	}

	/**
	 * The order here sets the order of the rights array. Index 0 is "DM:Remote Control Settings",
	 * and so on; only indices 0 to 5 are checked later.
	 */
	public String[] getHandledAttributeNames()
	{
		return new String[] { "DM:Remote Control Settings", "DM:Disable Remote Control",
				"DM:Prompt On Remote Control", "DM:Remote Visible Signal", "DM:Remote Audible Signal",
				"DM:Remote Default Protocol", "zendmStartupTimeout" };
	}

	protected void layoutControls()
	{
		this.setLayout(new BorderLayout(5, 5));
		this.add(new JLabel(remotemanagementpolicy.getString("RC_SETTING_TITLE")), BorderLayout.NORTH);
	}

	/**
	 * Only events from the tabbed editor flag this page as modified in the property book.
	 */
	public void panelModified(PanelModifyEvent evt)
	{
		Object sources = evt.getSource();
		if (sources == rcSettingTabbedPane)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	/**
	 * Does nothing unless all six checked attributes are readable. The editor is created only on
	 * the first successful read, so later calls reuse the existing tabs.
	 */
	protected void readData()
	{
		if (rights[0].hasReadRights() && rights[1].hasReadRights() && rights[2].hasReadRights()
				&& rights[3].hasReadRights() && rights[4].hasReadRights() && rights[5].hasReadRights())
		{
			try
			{
				System.out.println("read data in Remote Management Panel");
				RemoteControlPolicySettings rcSettings = RemoteControlPolicySettings.readRemoteControlPolicySettings(nsObj);

				if (rcSettingTabbedPane == null)
				{
					rcSettingTabbedPane = new RemoteControlSettingTabbePane(rcSettings);
					add(rcSettingTabbedPane, BorderLayout.CENTER);
				}

				// Missing write rights on any one of the six attributes makes the whole editor
				// read-only.
				if (!rights[0].hasWriteRights() || !rights[1].hasWriteRights() || !rights[2].hasWriteRights()
						|| !rights[3].hasWriteRights() || !rights[4].hasWriteRights() || !rights[5].hasWriteRights())
				{
					rcSettingTabbedPane.setEnabled(false);
				}
				rcSettingTabbedPane.addPanelModifyListener(this);
			}
			catch (IOException ex)
			{
				new NMsgBox(super.parentFrame, remotemanagementpolicy.getString("IO_EXCEPTION_ERROR"),
						remotemanagementpolicy.getString("INVALID_ENTRY_ERROR"), 3, null, null)
								.setVisible(true);
				fixFocus();
			}
			catch (NamespaceException ex)
			{
				throw new AdminError(2, this.getClass().getName());
			}
			catch (SPIException ex)
			{
				new NSPIExceptionMsgBox(super.shell, ex, remotemanagementpolicy.getString("INVALID_ENTRY_ERROR"))
						.setVisible(true);
				this.fixFocus();
			}
		}
	}

	/**
	 * Returns true when it saves, and also when it skips because rights are missing or no editor
	 * exists. It returns false only when an SPI or IO failure was reported to the user. Namespace
	 * and component-creation failures are raised as AdminError instead.
	 */
	public boolean saveData()
	{
		if (rights[0].hasWriteRights() && rights[1].hasWriteRights() && rights[2].hasWriteRights()
				&& rights[3].hasWriteRights() && rights[4].hasWriteRights() && rights[5].hasWriteRights()
				&& rcSettingTabbedPane != null)
		{
			try
			{
				RemoteControlPolicySettings rcSettings = rcSettingTabbedPane.saveData();
				RemoteControlPolicySettings.saveRemoteControlSettings(nsObj, rcSettings);
			}
			catch (NamespaceException ex)
			{
				throw new AdminError(2, this.getClass());
			}
			catch (SPIException ex)
			{
				new NSPIExceptionMsgBox(super.shell, ex, remotemanagementpolicy.getString("DATA_NOT_SAVED"))
						.setVisible(true);
				this.fixFocus();
				return false;
			}
			catch (ComponentCreationException ex)
			{
				throw new AdminError(3, this.getClass());
			}
			catch (IOException ex)
			{
				new NMsgBox(super.parentFrame, remotemanagementpolicy.getString("IO_EXCEPTION_ERROR"),
						remotemanagementpolicy.getString("DATA_NOT_SAVED"), 3, null, null)
								.setVisible(true);
				this.fixFocus();
				return false;
			}
		}
		return true;
	}

	/**
	 * Removes this page as a listener from the attribute, when one is set, before the base class
	 * shuts the snap-in down.
	 */
	public void shutdownSnapin()
	{
		if (troubleTicketConfigAttrib != null)
		{
			troubleTicketConfigAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}
}
