package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.admin.nfs.comm.Packet;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntryCollection;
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
 * Popup menu for ImportedDir objects that offers only Mount. Its initSnapin also sets the shared
 * mount flag that MntOrUnMntImpVolMenuSnapin uses to enable its items.
 */
public class MntImpVolPopupMenuSnapin implements Registration, PopupMenuSnapin, ActionListener, OperationTypesIfc
{
	public Shell		shell;

	public String		vol	= null;

	// COMMON METHODS
	// //////////////////////////////////////////////////////////////////////////
	public RegistrationItem[] getRegistration()
	{
		// set the registrationitem target
		NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, "com.novell.admin.nfs", "ImportedDir");

		// set the registrationitem and return it
		RegistrationItem items[] = new RegistrationItem[1];
		// The class name is read at runtime, so renaming this class needs no change to the
		// registration.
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
		// Check current illuminated node
		ObjectEntryCollection objs = shell.getCurrentSelections();

		// The flag is cleared first. With no selection, or a failed lookup, the other snapin then
		// enables Mount and disables Unmount.
		MntOrUnMntImpVolMenuSnapin.CurrentMenuStatusIsMount = false;

		if (null != objs)
		{
			try
			{

				// Only the first selected object is used. Any further selections are ignored.
				String name = objs.getFirstElement().getName();
				ImportedDir impVol = null;
				// Get the entire ImportedDir information for the highlighted
				// volume
				try
				{
					impVol = NFSGatewayConfigParams.getImportedDirInfo(name);

				}
				catch (IOException e)
				{
					new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources
							.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("UpdateClientIOException"), 3).setVisible(true);
					// A lookup failure shows its own message and ends initialization before any
					// request is sent.
					return false;
				}
				catch (NamingException e)
				{
					new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources
							.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("UpdateClientNamingException"), 3).setVisible(true);
					return false;
				}

				// ask whether the volume is mounted
				Packet pkt = new Packet((byte) 3, (byte) 5, (impVol.getVolName()));
				pkt.sendAndReceivePacket(NFS.admnServ.comm);
				// This is the only place that sets the flag to true at init time. The snapin then
				// returns false, just as it does on errors.
				if (pkt.errorID == 64)// if the volName mounted, then the
										// illuminated node volume must
										// be a mounted volume...
				{
					MntOrUnMntImpVolMenuSnapin.CurrentMenuStatusIsMount = true;
					return false;
				}
			}
			catch (IOException e)
			{
				// This catch is reached by I/O failures from the status request, not from the
				// lookup, which has its own handlers above.
				NFS.handleIOException();
				return false;
			}
		}

		// Reached when nothing is selected or the volume is not reported as mounted.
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
	/**
	 * Returns the menu item objects which are added to the context menu.
	 *
	 * @return Array of <code>JMenuItem</code> objects.
	 */
	public JMenuItem[] getMenuItems()
	{
		// A new item is built on every call. Its action command "Mount" must match the string
		// tested in actionPerformed.
		JMenuItem[] menus = new JMenuItem[1];

		JMenuItem m = new JMenuItem(NFSGatewayMenuSnapin.resources.getString("Mount"));
        NConeFactory.novellJMenuItem(m, Loc.removeHotChar(
			 NFSGatewayMenuSnapin.resources.getString("Mount")),"");		
		Loc.setText(m, NFSGatewayMenuSnapin.resources.getString("Mount"));
		m.setActionCommand("Mount");
		m.setMnemonic('M');
		m.addActionListener(this);
		menus[0] = m;
		return menus;
	}

	/**
	 * Returns menu item location/hierarchy.
	 *
	 * @return menu item location info
	 */
	public String getMenuLocation()
	{
		return "";
	}

	// ////////////////////////////////////////////////////////////////////
	// ACTION Implementation
	// Handle the actionPerformed action by taking the actionCommand string and
	// determining which action to perform.
	// ////////////////////////////////////////////////////////////////////
	public void actionPerformed(ActionEvent e)
	{
		String command = e.getActionCommand();

		// Any other command is ignored, and the cursor stays unchanged.
		if (command.equals("Mount"))
		{
			NFSGatewayMenuSnapin.shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			try
			{
				// ask whether the gateway is loaded
				Packet pkt = new Packet((byte) 4, (byte) 3, "NFSGATEWAY");
				pkt.sendAndReceivePacket(NFS.admnServ.comm);
				if (pkt.errorID == 66)// if the gateway returns success
										// it is loaded
				{
					// Get the entire ImportedDir information for the
					// highlighted volume
					ImportedDir impVol = NFSGatewayConfigParams.getImportedDirInfo(NFSGatewayMenuSnapin.shell
							.getCurrentSelections().getFirstElement().getName());
					// mount it
					Packet pkt2 = new Packet((byte) 3, (byte) 3, (impVol.getVolName()));
					pkt2.sendAndReceivePacket(NFS.admnServ.comm);
					// The error ID is wrapped in an NFSException only to get its message. Nothing
					// is thrown.
					if (pkt2.errorID != 0)
					{
						NFSException e2 = new NFSException(pkt2.errorID);
						new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources
								.getString("NFSAdmin"), e2.getErrMessage(), 3).setVisible(true);
					}
					else
					{
						MntOrUnMntImpVolMenuSnapin.CurrentMenuStatusIsMount = true;
						new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources
								.getString("NFSAdmin"), impVol.getVolName() + "  "
								+ NFSGatewayMenuSnapin.resources.getString("MOUNT_SUCCESS"), 3).setVisible(true);
					}
				}
				else
				// the server is not running
				{
					new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources
							.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("GatewayNotRunning"), 3).setVisible(true);
				}
			}
			catch (IOException e1)
			{
				new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources
						.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("UpdateClientIOException"), 3).setVisible(true);
				// The message box is shown before NFS.handleIOException runs.
				NFS.handleIOException();
			}
			catch (NamingException e1)
			{
				new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources
						.getString("NFSAdmin"), NFSGatewayMenuSnapin.resources.getString("UpdateClientNamingException"), 3).setVisible(true);
			}
			// Reached after success and after both caught exceptions, so the wait cursor is always
			// cleared on those paths.
			NFSGatewayMenuSnapin.shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}
}
