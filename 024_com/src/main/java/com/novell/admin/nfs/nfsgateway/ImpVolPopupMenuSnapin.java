package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.NamespaceRes;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.admin.nfs.comm.Packet;
import com.novell.application.console.snapin.DefaultMenuItem;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.naming.NamingException;
import javax.swing.JMenuItem;

/**
 * Popup-menu version of ImpVolMenuSnapin, with the same Properties and Remove actions.
 */
public class ImpVolPopupMenuSnapin implements Registration, PopupMenuSnapin, ActionListener, OperationTypesIfc
{
	public Shell		shell;
	public String	vol;

	/*
	* Initializes the snapin registration.
	* This returns the name of the .class file of this popup menu snapin,
	* registered with SNAPIN_POPUP_MENU for ImportedDir objects of the com.novell.admin.nfs namespace.
	*
	* @param None
	* @return RegistrationItem
	*/
	public RegistrationItem[] getRegistration()
	{
		// Registered as a popup menu only for ImportedDir objects in the com.novell.admin.nfs
		// namespace.
		NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,"com.novell.admin.nfs","ImportedDir");
		return new RegistrationItem[] {new RegistrationItem(scope,getClass().getName())};
	}

	/**
	 * This is the value displayed in the drop-down menu
	 *
	 * @param None
	 * @return String
	 *
	 */

	public String getSnapinName()
	{
		return NFSGatewayMenuSnapin.resources.getString("ImpVolPopupMenuSnapin");
	}

	/**
	 * This is the tip which displayed in the status bar
	 *
	 * @param None
	 * @return String
	 *
	 */

	public String getSnapinDescription()
	{
		return NFSGatewayMenuSnapin.resources.getString("ImpVolPopupMenuSnapinDescription");
	}

	/**
	 * handles initialization of the snapin.
	 *
	 * @param initSnapinInfo
	 * @return true
	 *
	 */

	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{
		// actionPerformed sets the cursor through this field, so initSnapin must run before any
		// menu action.
		shell = initSnapinInfo.getShell();
		return true;
	}

	/**
	 * This method is invoked when the drop-down menu is shutting down.
	 *
	 * @param None
	 * @return void
	 *
	 */

	public void shutdownSnapin()
	{

	}

	/**
	 * Provides the menu items to be added to the drop-down menu.
	 *
	 *	@param None
	 *	@return an array whose length is equal to the number of menu items
	 * (even to the number of sub-menu items)
	 *
	 */

	public JMenuItem[] getMenuItems()
	{
		JMenuItem jmi_properties = NConeFactory.novellJMenuItem(new DefaultMenuItem(NamespaceRes.getString("Properties")),
																Loc.removeHotChar(NamespaceRes.getString("Properties")),"");
		Loc.setText(jmi_properties, NamespaceRes.getString("Properties"));

		jmi_properties.setActionCommand("Properties");
		jmi_properties.setMnemonic( java.awt.event.KeyEvent.VK_P );
		jmi_properties.addActionListener(this);

		JMenuItem jmi_remove = new JMenuItem(NFSGatewayMenuSnapin.resources.getString("Remove"));
		NConeFactory.novellJMenuItem(jmi_remove, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("Remove")),"");
		Loc.setText(jmi_remove, NFSGatewayMenuSnapin.resources.getString("Remove"));

		jmi_remove.setActionCommand("Remove");
		jmi_remove.setMnemonic( java.awt.event.KeyEvent.VK_R );
		jmi_remove.addActionListener(this);

		JMenuItem[] popupItems = new JMenuItem[]{jmi_properties,jmi_remove};
		return popupItems;
	}

	/**
	* Provides the menu location for the menu Items.
	*	Generally, the implementation of this method should return an empty string for a main menu items
	*	and return the menu name for sub-menu items.
	*
	*	@param None
	*	@return String value of menu name
	*
	*/

	public String getMenuLocation()
	{
		// An empty location places both items at the top level of the popup, not in a submenu.
		return "";
	}

	public void actionPerformed(ActionEvent ae)
	{
		String coms = ae.getActionCommand();
		// The wait cursor is set through this snapin's own shell; the final line resets it when
		// the method returns normally.
		shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		if (coms.equals("Properties"))
		{
			try
			{
				VolumeConfig volconifg = new VolumeConfig(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("Volume Configuration"), true, 1);
				volconifg.setLocationRelativeTo(NFSGatewayMenuSnapin.shell.getShellFrame());
				// The dialog is modal, so this call blocks until it is closed.
				volconifg.setVisible(true);
			}
			catch(NamingException e1)
			{
				NMsgBox nmbException = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), e1.getMessage(),3);
				nmbException.setVisible(true);
			}
			catch(IOException e2)
			{
				NMsgBox nmbException = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("IOException"),3);
				nmbException.setVisible(true);
			}
		}
		else if (coms.equals("Remove"))
		{
			// Only the first selected entry is removed, even when several are selected.
			ObjectEntry objectEntry = NFSGatewayMenuSnapin.shell.getCurrentSelections().getFirstElement();
			objectEntry.getParent();

			String volpath = objectEntry.getName();

			try
			{
				// The confirmation box is built with button type 0 and blocks until a button is
				// pressed.
				NMsgBox nmb = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),NFSGatewayMenuSnapin.resources.getString("WANT_TO_REMOVE"),0);
				nmb.setVisible(true);

				// Only pressed-button code 8 goes on; any other button or closing the box changes
				// nothing.
				if (nmb.getPressedButton() == 8)
				{
					Packet p = null;
					// NamingException or NFSException thrown here is caught below and stops the
					// removal before any packet is sent.
					NFSGatewayConfigParams.getImportedDirInfo(volpath);
					try {
						p = new Packet((byte) 3, (byte) 5, volpath);
						// An IOException goes to NFS.handleIOException and is not rethrown; p is
						// then cleared so nothing is removed below.
						p.sendAndReceivePacket(NFS.admnServ.comm);
					}
					catch (IOException ioe) {
						NFS.handleIOException();
						p = null;
					}

					// Error 64 is shown with the MountedPath message and leaves both the
					// configuration and the tree unchanged.
					if (p != null && p.errorID == 64)
					{
						NMsgBox nmberror = new NMsgBox( NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("MountedPath"), 3);
						nmberror.setVisible(true);
					}
					else if (p != null && p.errorID == 0)
					{
						// The configuration is updated and flushed before the tree entry is
						// deleted and the view refreshed.
						NFSGatewayConfigParams.removeImportedDir( volpath );
						NFSGatewayConfigParams.flushImportedDirs();
						NFS.deleteEntry("Imports", objectEntry);
						NFS.shell.refreshCurrentView();
						shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					}
					else if (p != null)
						throw new NFSException(p.errorID);
				}
			}
			catch(NamingException e2)
			{
				NMsgBox nmberror = new NMsgBox( NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), e2.getMessage(), 3);
				nmberror.setVisible(true);
			}
			catch(IOException e2)
			{
				NMsgBox nmberror = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("IOException"), 3);
				nmberror.setVisible(true);
			}
			catch( NFSException nfse )
			{
				// The cursor stays as a wait cursor while this message shows; the final line
				// resets it afterwards.
				NMsgBox nmberror = new NMsgBox( NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), nfse.getErrMessage() , 3 );
				nmberror.setVisible( true );
			}
		}
		shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
}
