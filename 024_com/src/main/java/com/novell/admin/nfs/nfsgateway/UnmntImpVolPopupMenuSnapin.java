/*
 * Adds an Unmount item to the ConsoleOne popup menu for ImportedDir objects in the
 * com.novell.admin.nfs namespace. initSnapin looks up the selected object's imported-directory
 * record and sends the server a packet naming its volume. It withholds the menu when the reply
 * carries error 65 or when a lookup or I/O step fails. Choosing the item first sends a gateway
 * packet, and only a reply carrying error 66 leads to an unmount request for the selected volume.
 * The user then sees either the server's error text or a success message, and on success the
 * shared mount flag in MntOrUnMntImpVolMenuSnapin is cleared.
 */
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
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.naming.NamingException;
import javax.swing.JMenuItem;

public class UnmntImpVolPopupMenuSnapin
	implements Registration, PopupMenuSnapin, ActionListener, OperationTypesIfc
{
	/**
	 * Set from the init info in initSnapin; actionPerformed uses NFSGatewayMenuSnapin.shell
	 * instead.
	 */
	public Shell shell;
	public String vol;
	/**
	 * Returns the necessary registration information for the plugin that
	 * allows Console One to do its magic.<p>
	 *
	 * @return the registration stuff
	 */
	public RegistrationItem[] getRegistration()
	{
		NamespaceTypeScope scope =
			new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
								"com.novell.admin.nfs",
								"ImportedDir");
		RegistrationItem item = new RegistrationItem(scope, getClass().getName());

		return new RegistrationItem[] {item};
	}

	/**
	 * Returns the name of the plugin that will show up in the
	 * ConsoleOne menu.<p>
	 *
	 * @return plugin name
	 */
	public String getSnapinName()
	{
		return NFSGatewayMenuSnapin.resources.getString("ImpVolPopupMenuSnapin");
	}

	/**
	 * Returns the description of the plugin that will show up in the
	 * ConsoleOne status bar.<p>
	 *
	 * @return plugin description
	 */
	public String getSnapinDescription()
	{
		return NFSGatewayMenuSnapin.resources.getString("ImpVolPopupMenuSnapinDescription");
	}

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		shell = snapinInfo.getShell();
		// With no selection the server checks are skipped and the menu is offered.
		ObjectEntryCollection entries = shell.getCurrentSelections();
		if(entries != null)
		{
			try
			{
				// Only the first selected object is used; its name is the alias for the
				// imported-directory lookup.
				String alias = entries.getFirstElement().getName();

				ImportedDir tempNs = null;
				try
				{
					tempNs = NFSGatewayConfigParams.getImportedDirInfo(alias);
				}
				catch( IOException ioe)
				{
					NMsgBox msgbox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
					NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
					NFSGatewayMenuSnapin.resources.getString("UpdateClientIOException"),
					3 );
					msgbox.setVisible(true);
					return false;
				}
				catch( NamingException ne)
				{
					NMsgBox msgbox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
				    NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
				    NFSGatewayMenuSnapin.resources.getString("UpdateClientNamingException"),
				    3 );
				    msgbox.setVisible(true);
					return false;
				}
				// The packet carries the volume name of the selected directory; any reply code
				// other than 65 leaves the menu item offered.
				Packet packet =  new Packet( (byte)3, (byte)5, tempNs.getVolName() );
				packet.sendAndReceivePacket(NFS.admnServ.comm);
				if(packet.errorID == 65)
				 {
					// error 65 from the server: don't offer the menu item
					return false;
				}

			}
			catch( IOException ioe)
			{
				// An I/O failure during the packet exchange is passed to NFS.handleIOException and
				// also withholds the menu.
				NFS.handleIOException();
				return false;
			}

		}
		return true;
	}
	/**
	 * called by Shell when the plugin is being shutdown.
	 * It should free up any reserved resources
	 * In this case it is a no-op.<p>
	 */
	public void shutdownSnapin() { }

	public JMenuItem[] getMenuItems()
	{
		// A single-element array holding one Unmount item with mnemonic D, routed to this object's
		// actionPerformed.
		JMenuItem[] list = new JMenuItem[1];

		JMenuItem unmount = new JMenuItem( NFSGatewayMenuSnapin.resources.getString("Unmount"));
		NConeFactory.novellJMenuItem(unmount,
			Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("Unmount")), "");
		Loc.setText(unmount, NFSGatewayMenuSnapin.resources.getString("Unmount"));
		unmount.setActionCommand("Unmount");
		unmount.setMnemonic( KeyEvent.VK_D );
		unmount.addActionListener( this );

		list[0] = unmount;
		return list;
	}

	public String getMenuLocation()
	{
		// menu items go at the top level
		return "";
	}

	public void actionPerformed(ActionEvent e)
	{
		if( e.getActionCommand().equals("Unmount") )
		{
			// The wait cursor stays until the reset at the end, which runs after every branch and
			// after each caught exception.
			NFSGatewayMenuSnapin.shell.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
			try
			{
				Packet packet =  new Packet( (byte)4, (byte)3, "NFSGATEWAY" );
				packet.sendAndReceivePacket(NFS.admnServ.comm);

				// Only error code 66 from this query lets the unmount proceed; any other code
				// shows the gateway-not-running message.
				if(  packet.errorID  == 66)
				{

					 // The selection is read again at click time from the menu snapin's shell, not
					 // taken from initSnapin.
					 String alias = NFSGatewayMenuSnapin.shell.getCurrentSelections().getFirstElement().getName();
					 ImportedDir tempNs = NFSGatewayConfigParams.getImportedDirInfo(alias);

					Packet packet1 =  new Packet( (byte)3, (byte)4, tempNs.getVolName() );
					packet1.sendAndReceivePacket( NFS.admnServ.comm );

					if ( packet1.errorID != 0 )
			            	{
                                long err = packet1.errorID;
                                // The error code is narrowed to a byte for NFSException, so only
                                // its low 8 bits choose the message; for example 300 becomes 44.
                                NFSException nfs = new NFSException(((byte)err));
                                NMsgBox msgbox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
                                NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
                                nfs.getErrMessage(),
                                3);
				msgbox.setVisible(true);

			    		}
			            	else
			            	{
					// The shared mount flag is cleared only after the server reports success.
					MntOrUnMntImpVolMenuSnapin.CurrentMenuStatusIsMount = false;
					String name = tempNs.getVolName()+"  "+NFSGatewayMenuSnapin.resources.getString("DISMOUNT_SUCCESS");
                                	NMsgBox msgbox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
					NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
					name,
					3);
                                	msgbox.setVisible(true);
			            	}
				}
				else
				{
					NMsgBox msgbox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
					NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
					NFSGatewayMenuSnapin.resources.getString("GatewayNotRunning"),
					3);
					msgbox.setVisible(true);
				}
			}
			catch( IOException ioe)
			{
				NMsgBox msgbox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
				    NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
				    NFSGatewayMenuSnapin.resources.getString("UpdateClientIOException"),
				    3 );
				msgbox.setVisible(true);
				// The message box is shown before NFS.handleIOException runs.
				NFS.handleIOException();
			}
			catch( NamingException ne)
			{
				NMsgBox msgbox = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
			    NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
			    NFSGatewayMenuSnapin.resources.getString("UpdateClientNamingException"),
			    3 );
			    msgbox.setVisible(true);
			}

			NFSGatewayMenuSnapin.shell.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
		}
	}
}//UnmntImpVolPopupMenuSnapin
