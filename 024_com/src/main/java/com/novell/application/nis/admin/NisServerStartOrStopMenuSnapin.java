package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.NamespaceRes;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.admin.nfs.comm.Packet;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JMenuItem;

/**
 * Offers Start and Stop NIS server commands under the NIS menu. initSnapin reads the first
 * ipHostNumber value of the first selected object, connects an AdministeredServer to it and sends
 * a status packet; the reply decides which of the two items is visible. actionPerformed sends a
 * start or stop packet over that same connection and swaps the two items' visibility when the
 * reply's errorID is 0 or 3. The admn connection and the visibility flags are shared between these
 * methods, so initSnapin must run first.
 */
public class NisServerStartOrStopMenuSnapin implements MenuSnapin, ActionListener, OperationTypesIfc
{
	public Shell shell;
	NDSNamespace ndsns;
	ObjectEntry obj;
	/**
	 * Connection opened in initSnapin and reused by actionPerformed; it stays null when no address
	 * was found or the lookup failed first.
	 */
	AdministeredServer admn;
	boolean SetVisibleForStart = false;
	boolean SetVisibleForStop = false;
	/**
	 * Holds the Start item at index 0 and the Stop item at index 1, so actionPerformed can change
	 * their visibility after getMenuItems has built them.
	 */
	JMenuItem[] menus;

	public NisServerStartOrStopMenuSnapin()
	{
		menus = new JMenuItem[2];
	}
		
	public String getSnapinName()
	{
		return Nis.getString("START_OR_STOP_NIS_MENU_NAME");
	}

	public String getSnapinDescription()
	{
		return Nis.getString("START_OR_STOP_NIS_MENU_DES");
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		// Reset on every call; if the status query never completes, both flags stay false and
		// getMenuItems hides both items.
		SetVisibleForStart = false;
		SetVisibleForStop = false;
		NDSObjectAttribute ipAddrAtt = null;

		shell = info.getShell();
		MenuSnapinContext context = (MenuSnapinContext)info.getSnapinContext();
        // Only the first object in the selection is used.
        obj = context.getObjectCollection().getFirstElement();
        ndsns = (NDSNamespace)obj.getObjectType().getNamespace();
        try
        {
			ipAddrAtt = (NDSObjectAttribute)ndsns.getAttribute(obj, "ipHostNumber");
			// Only the first value of ipHostNumber is used; with no value, no connection is made
			// and both flags stay false.
			Enumeration obj = ipAddrAtt.getValueComponents();
			if(obj.hasMoreElements())
			{
			String ipAddr = obj.nextElement().toString();

			//command to get the server status
			Packet pqst = new Packet((byte)4, (byte)3, "NISSERVER");
			admn = new AdministeredServer();
			admn.initializeConnection(ipAddr);

			pqst.sendAndReceivePacket(admn.comm);
			// A reply with errorID 66 shows only Stop; any other reply shows only Start.
			if(!(pqst.errorID == 66 ))
		 		SetVisibleForStart = true;
			else
				SetVisibleForStop = true;
			} // ipHostNumber available
	    }
	    catch (IOException esi)
		{
			new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"), NamespaceRes.getString("IOException"), 3).setVisible(true);
        }
	    catch (NFSException e)
        {
			NMsgBox msgBox = new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"), e.getErrMessage(), 3);
	        msgBox.setVisible(true);
        }
        catch(SPIException se)
        {
	        // A SimpleSPIException is shown only when its error id is "spi2"; other simple ones
	        // are dropped, while every other SPIException is shown.
	        if(se instanceof SimpleSPIException)
			{
	            if("spi2".equals(((SimpleSPIException)se).getErrorId()))
	            {
                    new NSPIExceptionMsgBox(shell, se).show();
                }
            }
            else
               	new NSPIExceptionMsgBox(shell, se).show();
        }
		catch(Exception ex){
		}
		// Always returns true, so the menu items are offered even when the status query failed.
		return true;
	}

	public void shutdownSnapin()
	{
	}

	/**
	 * Builds fresh items on each call, replacing the earlier ones in menus, and gives them the
	 * visibility chosen in initSnapin.
	 */
	public JMenuItem[] getMenuItems()
	{
		JMenuItem start = new JMenuItem(Nis.getString("START_NIS")); 
		NConeFactory.novellJMenuItem(start, Loc.removeHotChar(Nis.getString("START_NIS")), "");	
		Loc.setText(start, Nis.getString("START_NIS"));
		start.setActionCommand("Start");
		start.addActionListener(this);

		JMenuItem stop = new JMenuItem(Nis.getString("STOP_NIS")); 
		NConeFactory.novellJMenuItem(stop, Loc.removeHotChar(Nis.getString("STOP_NIS")), "");	
		Loc.setText(stop, Nis.getString("STOP_NIS"));
		stop.setActionCommand("Stop");
		stop.addActionListener(this);

		menus[0] = start;
		menus[1] = stop;

		menus[0].setVisible(SetVisibleForStart);
		menus[1].setVisible(SetVisibleForStop);
       	return menus;
	}

	public String getMenuLocation()
	{
		// Matches the menu name of NisServerMenuSnapin with the hot character removed, which
		// places these items under the NIS menu.
		return Loc.removeHotChar(Nis.getString("NIS_MENU_NAME"));
	}

	public void actionPerformed(ActionEvent ev)
	{

		if(ev.getActionCommand().equals("Start"))
		{
			try
			{
				// Each path below, including both catch blocks, restores the default cursor.
				shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				//command to start the server
				Packet psst = new Packet((byte)4, (byte)1, "NISSERVER");
				psst.sendAndReceivePacket(admn.comm);

				// Either errorID 0 or 3 counts as success; any other value is raised as an
				// NFSException and shown by the catch below.
				if((psst.errorID == 0) || (psst.errorID == 3))
				{
					NMsgBox msgBoxStart = new NMsgBox(NFS.shell.getShellFrame(), Nis.getString("NIS_TITLE"), Nis.getString("START_NIS_SUCCESS"), 3);
		 			SetVisibleForStop = true;
					SetVisibleForStart = false;
					// Visibility is switched before the modal message appears, so the menu is
					// already correct when the user closes it.
					menus[0].setVisible(SetVisibleForStart);
					menus[1].setVisible(SetVisibleForStop);
  					msgBoxStart.setVisible(true);
					shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
				else
				{
					shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					throw (new NFSException(psst.errorID));
				}
			} //try
        	catch (IOException exio)
        	{
				shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"), NamespaceRes.getString("IOException"), 3).setVisible(true);
        	} //catch IOException
        	catch (NFSException e)
        	{
				shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				NMsgBox msgBox = new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"), e.getErrMessage(), 3);
            	msgBox.setVisible(true);
        	} //catch NFSException
		}
		else if(ev.getActionCommand().equals("Stop"))
		{
			NMsgBox msgBoxQuery = new NMsgBox(NFS.shell.getShellFrame(), Nis.getString("NIS_TITLE"), Nis.getString("WANT_TO_STOP"), 0);
			msgBoxQuery.setVisible(true);
			// The stop packet is sent only when getPressedButton returns 8; any other answer
			// leaves the server and the menu unchanged.
			if(msgBoxQuery.getPressedButton() == 8)
			{
				try
				{
					shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
					//command to stop the server
					Packet psst = new Packet((byte)4, (byte)2, "NISSERVER");
					psst.sendAndReceivePacket(admn.comm);
					if((psst.errorID == 0) || (psst.errorID == 3))
					{
			 			// Unlike the Start branch, a successful stop only swaps the items back and
			 			// shows no message.
			 			SetVisibleForStart = true;
			 			SetVisibleForStop = false;
						menus[0].setVisible(SetVisibleForStart);
						menus[1].setVisible(SetVisibleForStop);
						shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					}
					else
					{
						shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						throw (new NFSException(psst.errorID));
					}
				} //try
        		catch (IOException exio)
				{
					shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"), NamespaceRes.getString("IOException"), 3).setVisible(true);
				} //catch (IOException exio)
        		catch (NFSException e)
        		{
					shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					NMsgBox msgBox = new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"), e.getErrMessage(), 3);
            		msgBox.setVisible(true);
        		} //catch NFSException
			} //if
		} //else if(ev.getActionCommand().equals("Stop"))
	} //public void actionPerformed(ActionEvent ev)
}
