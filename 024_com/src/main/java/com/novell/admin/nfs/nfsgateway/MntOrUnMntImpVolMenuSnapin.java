package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.admin.nfs.comm.Packet;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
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
 * Main-menu snapin for ImportedDir objects with Mount and Unmount items. Which item is enabled
 * follows the static CurrentMenuStatusIsMount.
 */
public class MntOrUnMntImpVolMenuSnapin implements Registration, MenuSnapin, ActionListener, OperationTypesIfc
{
	public Shell			shell;

	/**
	 * Static, so it is shared by every instance and also written by
	 * MntImpVolPopupMenuSnapin.initSnapin. True means the selected volume was last seen as
	 * mounted.
	 */
	public static boolean	CurrentMenuStatusIsMount	= false;

	public String			vol							= null;

	/**
	 * Holds the items most recently built by getMenuItems. actionPerformed re-enables these same
	 * objects in place.
	 */
	JMenuItem[]				menus						= new JMenuItem[2];

	// COMMON METHODS
	// //////////////////////////////////////////////////////////////////////////
	public RegistrationItem[] getRegistration()
	{
		// set the registrationitem target
		NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_MENU, "com.novell.admin.nfs", "ImportedDir");

		// set the registrationitem and return it
		RegistrationItem items[] = new RegistrationItem[1];
		items[0] = new RegistrationItem(scope, this.getClass().getName());
		return items;
	}

	/**
	 * Get the name of the snapin, this will displayed within the application
	 * and Preference dialogs
	 */
	public String getSnapinName()
	{
		return NFSGatewayMenuSnapin.resources.getString("ImpVolPopupMenuSnapin");
	}

	/**
	 * Get the snapin's description, this will displayed within the application
	 * and Preference dialogs
	 */
	public String getSnapinDescription()
	{
		return NFSGatewayMenuSnapin.resources.getString("ImpVolPopupMenuSnapinDescription");
	}

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		shell = snapinInfo.getShell();

		return true;
	}

	/**
	 * This method is called by ConsoleOne when the snapin's nodes/data needs to
	 * be saved and exited.
	 */
	public void shutdownSnapin()
	{
	}

	// ////////////////////////////////////////////////////////////////////////////
	// POPUP SNAPIN METHODS
	// ////////////////////////////////////////////////////////////////////////////
	private boolean	MOUNT_VOLUME	= true;

	/**
	 * Passed as named arguments to MntOrUnMntNFSGwyVol. true selects the mount branch, and any
	 * other value selects dismount.
	 */
	private boolean	DISMOUNT_VOLUME	= false;

	/**
	 * Mounts or dismounts a imported NFS volume
	 *
	 * @return true on successful mount, false on successful dismount
	 */
	private boolean MntOrUnMntNFSGwyVol(boolean mntOrUnmnt, ImportedDir impVol) throws java.io.IOException, NFSException
	{
		// The return value is the new mount state: true after a mount, false after a dismount. A
		// nonzero error ID throws instead, so the caller's assignment never happens and the shared
		// flag keeps its previous value. The cursor is reset on every path before returning or
		// throwing.
		if (mntOrUnmnt == MOUNT_VOLUME)// if the imported volume is unmounted
		{
			// Mount it
			Packet pkt = new Packet((byte) 3, (byte) 3, (impVol.getVolName()));
			pkt.sendAndReceivePacket(NFS.admnServ.comm);
			if (pkt.errorID != 0)
			{
				shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				throw new NFSException(pkt.errorID);
			}
			else
			{
				shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				return true;
			}
		}
		else
		// unmount it
		{
			Packet pkt = new Packet((byte) 3, (byte) 4, (impVol.getVolName()));
			pkt.sendAndReceivePacket(NFS.admnServ.comm);
			if (pkt.errorID != 0)
			{
				shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				throw new NFSException(pkt.errorID);
			}
			else
			{
				shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				return false;
			}
		}

	}

	/**
	 * Returns the menu item objects which are added to the context menu.
	 *
	 * @return Array of <code>JMenuItem</code> objects.
	 */
	public JMenuItem[] getMenuItems()
	{
		JMenuItem m0 = new JMenuItem(NFSGatewayMenuSnapin.resources.getString("Mount"));
        NConeFactory.novellJMenuItem(m0, Loc.removeHotChar(
			 NFSGatewayMenuSnapin.resources.getString("Mount")),"");
		Loc.setText(m0, NFSGatewayMenuSnapin.resources.getString("Mount"));
		m0.setActionCommand("Mount");
		m0.setMnemonic('M');
		m0.addActionListener(this);
		// Built from the same flag, so exactly one of the two items is enabled.
		m0.setEnabled(!CurrentMenuStatusIsMount);

		JMenuItem m1 = new JMenuItem(NFSGatewayMenuSnapin.resources.getString("Unmount"));
        NConeFactory.novellJMenuItem(m1, Loc.removeHotChar(
			 NFSGatewayMenuSnapin.resources.getString("Unmount")),"");		 
		Loc.setText(m1, NFSGatewayMenuSnapin.resources.getString("Unmount"));
		m1.setActionCommand("Unmount");
		m1.setMnemonic('D');
		m1.addActionListener(this);
		m1.setEnabled(CurrentMenuStatusIsMount);

		menus[0] = m0;
		menus[1] = m1;

		return menus;
	}

	/**
	 * Returns menu item location/hierarchy.
	 *
	 * @return menu item location info
	 */
	public String getMenuLocation()
	{
		// The hot-key marker is removed so the location is plain text.
		return Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("NFS Gateway"));

	}

	// ////////////////////////////////////////////////////////////////////
	// ACTION Implementation
	// Handle the actionPerformed action by taking the actionCommand string and
	// determining which action to perform.
	// ////////////////////////////////////////////////////////////////////
	public void actionPerformed(ActionEvent e)
	{
		String command = e.getActionCommand();
		// The wait cursor is set before any request. It is cleared at the end after success or any
		// caught exception.
		NFSGatewayMenuSnapin.shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		try
		{
			// ask whether the gateway is loaded
			Packet pkt = new Packet((byte) 4, (byte) 3, "NFSGATEWAY");
			pkt.sendAndReceivePacket(NFS.admnServ.comm);
			if (pkt.errorID == 66)// if the gateway returns success it
									// is loaded
			{
				// Get the entire ImportedDir information for the highlighted
				// volume
				ImportedDir impVol = NFSGatewayConfigParams.getImportedDirInfo(NFSGatewayMenuSnapin.shell
						.getCurrentSelections().getFirstElement().getName());

				// if mount was selected
				if (command.equals("Mount"))
				{
					// The message box appears only when the call returns normally. An NFSException
					// jumps straight to its catch with the flag unchanged.
					CurrentMenuStatusIsMount = MntOrUnMntNFSGwyVol(MOUNT_VOLUME, impVol);

					if (CurrentMenuStatusIsMount)
					{
						shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources
								.getString("NFSAdmin"), impVol.getVolName() + "  "
								+ NFSGatewayMenuSnapin.resources.getString("MOUNT_SUCCESS"), 3).setVisible(true);
					}
				}
				else
				// dismount was selected
				{
					// A command other than Mount or Unmount sends no mount request. The items are
					// still refreshed from the current flag.
					if (command.equals("Unmount"))
					{
						CurrentMenuStatusIsMount = MntOrUnMntNFSGwyVol(DISMOUNT_VOLUME, impVol);

						if (!CurrentMenuStatusIsMount)
						{
							shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
							new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources
									.getString("NFSAdmin"), impVol.getVolName() + "  "
									+ NFSGatewayMenuSnapin.resources.getString("DISMOUNT_SUCCESS"),
									3).setVisible(true);
						}
					}
				}

				// Keeps the two items mutually exclusive after a completed action.
				this.menus[0].setEnabled(!CurrentMenuStatusIsMount);
				this.menus[1].setEnabled(CurrentMenuStatusIsMount);
			}
			else
			// the server is not running
			{
				// Both items are disabled while the gateway is not loaded. The flag is left alone,
				// so the next getMenuItems enables one of them again.
				this.menus[0].setEnabled(false);
				this.menus[1].setEnabled(false);
				new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources
						.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("GatewayNotRunning"), 3).setVisible(true);
			}
		}
		catch (IOException e1)
		{
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources
					.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("UpdateClientIOException"), 3).setVisible(true);
			NFS.handleIOException();
		}
		catch (NamingException e1)
		{
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources
					.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("UpdateClientNamingException"), 3).setVisible(true);
		}
		catch (NFSException e1)
		{
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), e1.getErrMessage(), 3).setVisible(true);
		}
		NFSGatewayMenuSnapin.shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
}
