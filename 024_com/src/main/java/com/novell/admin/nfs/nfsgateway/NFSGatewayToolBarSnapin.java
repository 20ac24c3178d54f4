/*
 * Puts a start/stop button for the NFS gateway on the console toolbar for the NFS server, export
 * and import nodes it registers for. initSnapin checks the admin server link with a probe packet.
 * getToolBarItem then asks the server for the gateway state and sets the button's icon, tooltip
 * and name from the answer. Each click flows through actionPerformed into startOrStopNFSGateway,
 * which sends the start or stop request and reports the resulting state. The isServerRunning field
 * carries that state from the status query to later clicks, and every request goes over the shared
 * NFS.admnServ.comm connection.
 */
package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.admin.nfs.comm.Packet;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

public class NFSGatewayToolBarSnapin implements ToolBarSnapin, Registration, ActionListener, OperationTypesIfc
{
	/**
	 * Icons for the running (upurl) and stopped (downurl) looks, both loaded from the classpath;
	 * the stopped icon is the default until the status query says otherwise.
	 */
	URL upurl = this.getClass().getResource("/com/novell/admin/nfs/nfsgateway/images/nfsgatewayup.gif");
	URL downurl = this.getClass().getResource("/com/novell/admin/nfs/nfsgateway/images/nfsgatewaydown.gif");
	/**
	 * Last known gateway state. actionPerformed asks for the opposite of it, and the field is only
	 * overwritten when startOrStopNFSGateway returns without throwing.
	 */
	boolean isServerRunning = false;
	/**
	 * Set in initSnapin and used to switch the wait cursor on and off around server requests.
	 */
	Shell shell;

    /**
     * Registers this class as the toolbar snapin for five node types of the com.novell.admin.nfs
     * namespace: Server, Exports, Imports, ExportedDir and ImportedDir.
     */
    public RegistrationItem[] getRegistration()
    {
      return new RegistrationItem[] {
            new RegistrationItem(
             new NamespaceTypeScope(Shell.SNAPIN_TOOLBARITEM, "com.novell.admin.nfs", "Server"),
             getClass().getName()),
               new RegistrationItem(
              new NamespaceTypeScope(Shell.SNAPIN_TOOLBARITEM, "com.novell.admin.nfs", "Exports"),
              getClass().getName()),
               new RegistrationItem(
              new NamespaceTypeScope(Shell.SNAPIN_TOOLBARITEM, "com.novell.admin.nfs", "Imports"),
              getClass().getName()),
               new RegistrationItem(
              new NamespaceTypeScope(Shell.SNAPIN_TOOLBARITEM, "com.novell.admin.nfs", "ExportedDir"),
              getClass().getName()),
               new RegistrationItem(
               new NamespaceTypeScope(Shell.SNAPIN_TOOLBARITEM, "com.novell.admin.nfs", "ImportedDir"),
              getClass().getName())
              };
    }

	/**
	 * Keeps the shell for later cursor changes, then succeeds only if the probe packet comes back
	 * with errorID 0. Any exception, such as a missing connection, is swallowed and yields false.
	 */
	public boolean initSnapin(InitSnapinInfo init)
	{
		shell = init.getShell();
		try
		{
			Packet p = new Packet(
						(byte)1, (byte)1, "");
			p.sendAndReceivePacket(NFS.admnServ.comm);
			if (p.errorID == 0)
			{
				return true;
			}
		}
		catch(Exception e)
		{
		}
		return false;
	}

	public void shutdownSnapin()
	{
	}

	public String getSnapinName()
	{
	return NFSGatewayMenuSnapin.resources.getString("NFS Gateway Toolbar Snapin");
	} 

	public String getSnapinDescription()
	{
		return NFSGatewayMenuSnapin.resources.getString("Used to Start/Stop NFS Gateway");
	}

	public Component getToolBarItem()
	{
			// The button starts in the stopped look. If the query returns a code other than 66 or
			// 67, it keeps that look with no tooltip, and isServerRunning keeps its previous
			// value.
			JButton 		JNnfsGateway = new JButton(new ImageIcon(downurl));

			JNnfsGateway.setPreferredSize(new Dimension(28, 28));
			JNnfsGateway.addActionListener (this);
			try{
			// query the gateway status: 66 means running, 67 means stopped
			Packet p = new Packet((byte)4, (byte)3, "NFSGATEWAY");
			p.sendAndReceivePacket(NFS.admnServ.comm);
			if (p.errorID == 66)
			{
				isServerRunning = true;
				JNnfsGateway.setIcon(new ImageIcon(upurl));
				JNnfsGateway.setToolTipText(NFSGatewayMenuSnapin.resources.getString("Stop NFS Gateway"));
				// The accessible name passed here is the label with its & hot character removed.
				NConeFactory.novellJButton(JNnfsGateway, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("Stop NFS Gateway")), "");
			}
			else if (p.errorID == 67)
			{
				isServerRunning = false;
				JNnfsGateway.setIcon(new ImageIcon(downurl));
				JNnfsGateway.setToolTipText(NFSGatewayMenuSnapin.resources.getString("Start NFS Gateway"));
				NConeFactory.novellJButton(JNnfsGateway, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("Start NFS Gateway")), "");
			}
		}
		catch(IOException e) { NFS.handleIOException(); }

		// The button is returned even after an IOException, so the toolbar still gets a control in
		// its default stopped state.
		return JNnfsGateway;
	}


	/**
	 * Returns the state the gateway should be taken to be in afterwards: true after a start, false
	 * after a confirmed stop, and true again if the user declines the stop. Only stopping asks for
	 * confirmation. Example: isServerRunning is true, so the click passes false; the user answers
	 * No, newValue flips back to true, and the button keeps its running look.
	 */
	private boolean startOrStopNFSGateway(boolean newValue) throws IOException, NFSException
	{
		int choice;
		// The wait cursor is reset before each NFSException is thrown and at the normal end. An
		// IOException from sendAndReceivePacket leaves with the cursor still set, so
		// actionPerformed resets it in its catch block.
		shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));

			if (newValue) // StartServer
			{
				Packet p = new Packet((byte)4, (byte)1, "NFSGATEWAY");
				p.sendAndReceivePacket(NFS.admnServ.comm);

				// errorID 3 is accepted alongside 0; any other code is raised as an NFSException
				// that carries the server's code.
				if ( (p.errorID != 0) && (p.errorID != 3) )
				{
					shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

					throw( new NFSException(p.errorID) );
				}
			}
			else //Stop Server
			{
				choice = JOptionPane.showConfirmDialog(NFSGatewayMenuSnapin.shell.getShellFrame(), 
									NFSGatewayMenuSnapin.resources.getString("WANT_TO_STOP"),
									NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
									JOptionPane.YES_NO_OPTION );
                 
				if(choice == JOptionPane.YES_OPTION)
				{
					Packet p = new Packet((byte)4, (byte)2, "NFSGATEWAY");
					p.sendAndReceivePacket(NFS.admnServ.comm);
					if((p.errorID != 0) && (p.errorID != 3))
					{
						shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						throw( new NFSException(p.errorID) );
					}
				}
				else
				{
					// stop was cancelled, the gateway keeps running
					newValue = !newValue;
				}
			}

		shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		return newValue;

	}


	/**
	 * The cast of ae.getSource() to JButton holds because this listener is attached only to the
	 * button built in getToolBarItem.
	 */
	public void actionPerformed(ActionEvent ae) 
	{  
		try
		{
			// If startOrStopNFSGateway throws, this assignment never happens, so the stored state
			// and the icon stay as they were.
			isServerRunning = startOrStopNFSGateway(!isServerRunning);
			if(isServerRunning)
			{
				((JButton)ae.getSource()).setIcon(new ImageIcon(upurl));
				((JButton)ae.getSource()).setToolTipText(NFSGatewayMenuSnapin.resources.getString("Stop NFS Gateway"));
				((JButton)ae.getSource()).getAccessibleContext().setAccessibleName(NFSGatewayMenuSnapin.resources.getString("Stop NFS Gateway"));
			}
			else
			{
				((JButton)ae.getSource()).setIcon(new ImageIcon(downurl));
				((JButton)ae.getSource()).setToolTipText(NFSGatewayMenuSnapin.resources.getString("Start NFS Gateway"));
				((JButton)ae.getSource()).getAccessibleContext().setAccessibleName(NFSGatewayMenuSnapin.resources.getString("Start NFS Gateway"));
			}
		}
		catch(IOException e) 
		{
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			NFS.handleIOException();
			return;
		}
		catch(com.novell.admin.nfs.comm.NFSException ne)
		{
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// On an NFSException, the message text built from the server's error code is shown in
			// a message box over the shell frame.
			NMsgBox Msg = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("NFSAdmin"), ne.getErrMessage(), 3);
			Msg.setVisible(true);
		}
	}
}
