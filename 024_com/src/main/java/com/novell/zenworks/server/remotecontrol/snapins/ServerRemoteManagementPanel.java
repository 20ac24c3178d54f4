/*
 * Shows and edits the remote control settings stored on a directory object, using a tabbed pane
 * filled from RemoteControlPolicySettings and written back through it on save. The effective
 * rights for the one attribute this page handles are fetched by checkRights. Both readData and
 * saveData index rights[0], so checkRights must have run before either of them. readData builds
 * the pane once and registers this panel as its modify listener, so user edits mark the property
 * book as modified. IO and SPI failures are reported in message boxes, while namespace and
 * component failures are rethrown as AdminError.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

public class ServerRemoteManagementPanel extends AdminPage implements PanelModifyListener, ActionListener {

	protected ObjectEntry oe;
	protected NDSNamespace ns;

	protected RemoteControlSettingTabbePane rcSettingTabbedPane;
	private NDSObjectAttribute troubleTicketConfigAttrib = null;
	protected NDSObjectAttribute ignorePolicyAttrib = null;

	protected Rights rights[];

	// Initialize our entries
	public ServerRemoteManagementPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj) {
		super(info, pageSnapin, nsObj);

		// Cache the following, no need to continually retrieve them
		oe = super.nsObj.getObjectEntry(); 
		// checkRights later casts this same namespace to AuthenticationNamespace and
		// AdminNamespace, so the object's namespace must implement both, or those casts fail.
		ns = (NDSNamespace) oe.getObjectType().getNamespace();
	}

	public void shutdownSnapin() {
		if (troubleTicketConfigAttrib != null) {
			troubleTicketConfigAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * This is the only name requested from the namespace, so rights[0] is the entry that readData
	 * and saveData consult.
	 */
	public String[] getHandledAttributeNames() {
		String attributes[] = {"DM:Remote Control Settings"};
		return attributes;
	}

	// Check the rights for the user
	protected void checkRights() throws SPIException {
		// Rights are computed for the identity currently logged in against this object, not for
		// the object itself.
		ObjectEntry authenticatedIdentity = ((AuthenticationNamespace) ns).
      getAuthenticatedIdentity(oe);
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights(oe,
								authenticatedIdentity,
								getHandledAttributeNames());
		return ;							
	}
	
	public void panelModified(PanelModifyEvent e) {
   	System.out.println("panel  modified");
		// Events from any source other than the settings pane are ignored here.
		if (e.getSource() == rcSettingTabbedPane) {
   		super.propertyBook.setModified(true, this.pageSnapin);
		}
	}
	
	public void actionPerformed(ActionEvent ae) {
		// Any action event marks the page as modified and re-enables the pane, whatever its
		// source.
		super.propertyBook.setModified(true, super.pageSnapin);
		rcSettingTabbedPane.setEnabled(true);

	}

	private void startWizard() {
	}

	// Read all the data for valid rights
	protected void readData() {
		// Without read rights nothing is loaded and no pane is added, so the page stays empty.
		if (rights[0].hasReadRights()) {
				RemoteControlPolicySettings rcsettings;
				try {
  				rcsettings = RemoteControlPolicySettings
						.readRemoteControlPolicySettings(super.nsObj);
  				
  				// The pane is built and added only on the first successful read; a repeat call
  				// keeps the existing pane and just enables it again.
  				if (rcSettingTabbedPane == null) {
  					rcSettingTabbedPane = new RemoteControlSettingTabbePane(
							rcsettings);
  					add(rcSettingTabbedPane, BorderLayout.CENTER);
  				}
  				rcSettingTabbedPane.setEnabled(true);
  				rcSettingTabbedPane.addPanelModifyListener(this);
        } 
  			catch (IOException e) {
  				//Show a message
  				NMsgBox nBox = new NMsgBox(super.parentFrame,
  											remotemanagementpolicy
											.getString("IO_EXCEPTION_ERROR"),
											remotemanagementpolicy
											.getString("INVALID_ENTRY_ERROR"),
											3,
											null, null);
  				nBox.setVisible(true);
  				fixFocus();
  			} 
  			catch (NamespaceException n) {
  				// readData declares no checked exceptions, so AdminError must be unchecked and
  				// propagates to whoever called readData.
  				throw new AdminError(2,
  									this.getClass().getName());
  			} 
  			catch (SPIException n) {
  				NSPIExceptionMsgBox enmb = new NSPIExceptionMsgBox(super.shell,
											n,
											remotemanagementpolicy
											.getString("INVALID_ENTRY_ERROR"));
  				enmb.setVisible(true);
  				fixFocus();
  			}
        catch (Exception e) {
          e.printStackTrace();
        }
		} 
  }

	protected void layoutControls() {
    setLayout(new BorderLayout(5,5));
	}

	// Save the data
	public boolean saveData() {
		if (rights[0].hasWriteRights()) {
			try {
				// The pane's own saveData gathers the edited values, which are then written to the
				// directory object.
				RemoteControlPolicySettings.saveRemoteControlSettings(
											super.nsObj, 
											rcSettingTabbedPane.saveData());
			} 
			catch (NamespaceException n) {
				throw new AdminError(2,
									this.getClass());
			} 
			catch (SPIException e) {
				NSPIExceptionMsgBox enmb = new NSPIExceptionMsgBox(super.shell,
											e, 
											remotemanagementpolicy
											.getString("DATA_NOT_SAVED"));
				enmb.setVisible(true);
				fixFocus();
				// Returning false after the dialog signals that this save did not complete.
				return false;
			} 
			catch (ComponentCreationException e) {
				throw new AdminError(3,
								this.getClass());
			} 
			catch (IOException e) {
				//Show a message
				NMsgBox nBox = new NMsgBox(super.parentFrame,
											remotemanagementpolicy
											.getString("IO_EXCEPTION_ERROR"),
											remotemanagementpolicy
											.getString("DATA_NOT_SAVED"),
											3,
											null, null);
				nBox.setVisible(true);
				fixFocus();
				return false;
			}
		}
		// Returns true unless a save failure was reported in a dialog.
		return true;
	}

}
