package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.NamespaceRes;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.admin.nfs.comm.Packet;
import com.novell.application.console.snapin.DefaultMenuItem;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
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
import javax.swing.JOptionPane;

/**
 * Menu snapin for ImportedDir objects: Properties opens VolumeConfig, and Remove deletes the
 * imported directory after confirmation.
 */
public class ImpVolMenuSnapin implements Registration, MenuSnapin, ActionListener, OperationTypesIfc
{
	public Shell		shell;
	public String	vol;

	/*
	* Initializes the snapin registration.
	* This returns the name of the .class file of this menu snapin,
	* registered with SNAPIN_MENU for ImportedDir objects of the com.novell.admin.nfs namespace.
	*
	* @param None
	* @return RegistrationItem
	*/
	public RegistrationItem[] getRegistration()
	{
		// The menu is registered only for ImportedDir objects in the com.novell.admin.nfs
		// namespace.
		NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_MENU,"com.novell.admin.nfs","ImportedDir");
		return new RegistrationItem[]{ new RegistrationItem(scope,getClass().getName()) };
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
		// This shell is used only for resetting the cursor; every other shell call goes through
		// NFSGatewayMenuSnapin.shell.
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
		// The items appear under the NFS Gateway menu, with the hot-key marker removed from its
		// name.
		return Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("NFS Gateway"));
	}

	public void actionPerformed(ActionEvent ae) {

		String coms = ae.getActionCommand();
		// The wait cursor is set before either branch; the last line resets it whenever the method
		// returns normally.
		NFSGatewayMenuSnapin.shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));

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
				NMsgBox nmbException = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),"NFS Admin", e1.getMessage(),3);
				nmbException.setVisible(true);
			}
			catch(IOException e2)
			{
				NMsgBox nmbException = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("IOException"),3);
				nmbException.setVisible(true);
			}
		}
		else if (coms.equals("Remove"))
		{

			// Only the first selected entry is removed, even when several are selected.
			ObjectEntry objectCurrent = NFSGatewayMenuSnapin.shell.getCurrentSelections().getFirstElement();
			objectCurrent.getParent();

			String volpath = objectCurrent.getName();

			try
			{
				int ret = JOptionPane.showConfirmDialog(NFSGatewayMenuSnapin.shell.getShellFrame(),NFSGatewayMenuSnapin.resources.getString("WANT_TO_REMOVE"),NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), JOptionPane.YES_NO_OPTION);

				// Only YES goes on; NO or closing the dialog changes nothing.
				if (ret == JOptionPane.YES_OPTION)
				{
				Packet p = null;

				// NamingException or NFSException thrown here is caught below and stops the
				// removal before any packet is sent.
				NFSGatewayConfigParams.getImportedDirInfo(volpath);

				try
				{
					// An IOException from the exchange goes to NFS.handleIOException and is not
					// rethrown; p is then cleared so nothing is removed below.
					p = new Packet((byte) 3, (byte) 5, volpath);
					p.sendAndReceivePacket(NFS.admnServ.comm);
				}
				catch (IOException ioe) {
					NFS.handleIOException();
					p = null;
				}
				// Error 64 is shown with the MountedPath message and leaves both the configuration
				// and the tree unchanged.
				if (p != null && p.errorID == 64)
				{
					NMsgBox nmb = new NMsgBox( NFSGatewayMenuSnapin.shell.getShellFrame(),NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("MountedPath"), 3);
					nmb.setVisible(true);
				}
				else if (p != null && p.errorID == 0)
				{
					// The entry is removed from the configuration and flushed before it leaves the
					// tree, so the refreshed view matches the stored state.
					NFSGatewayConfigParams.removeImportedDir( volpath );
					NFSGatewayConfigParams.flushImportedDirs();
					NFS.deleteEntry("Imports", objectCurrent);
					NFS.shell.refreshCurrentView();
					shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
				else if (p != null)
					throw new NFSException(p.errorID);
				}
			}
			catch(NamingException e1)
			{
				NMsgBox nmbException = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), e1.getMessage(),3);
				nmbException.setVisible(true);
			}
			catch(IOException e1)
			{
				NMsgBox nmbException = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("IOException"),3);
				nmbException.setVisible(true);
			}
			catch( NFSException nfse )
			{
				// Only this handler resets the cursor before showing its message; the other
				// handlers rely on the final reset.
				shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				NMsgBox nmbException = new NMsgBox( NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), nfse.getErrMessage() , 3 );
				nmbException.setVisible( true );
			}
		}
		NFSGatewayMenuSnapin.shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
}
