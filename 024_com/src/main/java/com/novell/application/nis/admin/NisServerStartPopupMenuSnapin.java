/*
 * Adds a right-click item that starts the NIS server on the selected directory object's host.
 * initSnapin reads the object's ipHostNumber attribute and opens a connection to that address. It
 * then sends a status query and offers the snapin only when the reply's errorID is not 66. The
 * connection is kept in admn and reused by actionPerformed, which sends the start request when the
 * item is chosen, so initSnapin must have reached the connection step first. Failures are reported
 * in message boxes, and initSnapin returns false for each of them.
 */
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
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JMenuItem;

public class NisServerStartPopupMenuSnapin implements PopupMenuSnapin,
		ActionListener, OperationTypesIfc {

	/**
	 * Set in initSnapin; used for the wait cursor and for SPI error boxes. The other message boxes
	 * use the static NFS.shell instead.
	 */
	public Shell shell;

	NDSNamespace ndsns;

	ObjectEntry obj;
	/**
	 * Opened in initSnapin and reused by actionPerformed for the start request; it stays null if
	 * initSnapin returns before the connection step.
	 */
	AdministeredServer admn;

	/**
	 * returns snapin name
	 * 
	 * @see com.novell.application.console.snapin.SnapinType#getSnapinName
	 */
	public String getSnapinName() {
		return Nis.getString("START_NIS_POPUP_NAME");
	}

	/**
	 * returns snapin des
	 * 
	 * @see com.novell.application.console.snapin.SnapinType#getSnapinDescription
	 */
	public String getSnapinDescription() {
		return Nis.getString("START_NIS_POPUP_DES");
	}

	/**
	 * initializes the instance variables and asks the selected server whether
	 * the NIS server is running; the snapin is offered only when it is not
	 * 
	 * @see com.novell.application.console.snapin.SnapinType#initSnapin
	 */
	public boolean initSnapin(InitSnapinInfo iinfo) {
		this.shell = iinfo.getShell();

		PopupMenuSnapinContext p_context = (PopupMenuSnapinContext) iinfo
				.getSnapinContext();

		// Only the first selected object is considered, even when several are selected.
		this.obj = p_context.getObjectCollection().getFirstElement();
		ndsns = (NDSNamespace) this.obj.getObjectType().getNamespace();

		Packet packet;
		try {
			String ipHostNumber = null;

			// Only the first value of the attribute is used as the host address.
			Enumeration e = ((NDSObjectAttribute) ndsns.getAttribute(this.obj,
					"ipHostNumber")).getValueComponents();

			// An attribute with no values hides the item without contacting any server.
			if (e.hasMoreElements())
				ipHostNumber = e.nextElement().toString();
			else
				return false;

			packet = new Packet((byte) 4, (byte) 3, "NISSERVER");
			admn = new AdministeredServer();

			admn.initializeConnection(ipHostNumber);
			// sendAndReceivePacket fills errorID from the reply. Any value other than 66,
			// including 0, makes the start item visible.
			packet.sendAndReceivePacket(admn.comm);

			// 66 means the NIS server is already running
			if (packet.errorID != 66)
				return true;

			return false;

		} catch (IOException io) {
			// Each caught failure falls through to the final return false, so the item is not
			// offered after an error.
			new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes
					.getString("NFSAdmin"), NamespaceRes
					.getString("IOException"), 3).setVisible(true);
		} catch (NFSException ex) {

			new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes
					.getString("NFSAdmin"), ex.getErrMessage(), 3)
					.setVisible(true);
		}

		catch (SPIException ex) {
			// A SimpleSPIException is shown only when its error id is "spi2", and other simple
			// ones are hidden silently. Every other SPIException is always shown.
			if (ex instanceof SimpleSPIException) {
				SimpleSPIException si = (SimpleSPIException) ex;
				if ("spi2".equals(si.getErrorId())) {
					NSPIExceptionMsgBox box = new NSPIExceptionMsgBox(shell,
							ex);
					box.show();
				}
			} else {
				NSPIExceptionMsgBox box = new NSPIExceptionMsgBox(shell, ex);
				box.show();
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * nothing to release
	 * 
	 * @see com.novell.application.console.snapin.SnapinType#shutdownSnapin
	 */
	public void shutdownSnapin() {
	}

	/**
	 * we return the menu items and make the listeners for every item
	 * 
	 * @see com.novell.application.console.snapin.PopupMenuSnapin#getMenuItems
	 */
	public JMenuItem[] getMenuItems() {
		JMenuItem[] items = new JMenuItem[1];
		JMenuItem item;

		item = new JMenuItem(Nis.getString("START_NIS"));
		NConeFactory.novellJMenuItem(item, Loc.removeHotChar(Nis
				.getString("START_NIS")), "");

		Loc.setText(item, Nis.getString("START_NIS"));

		// actionPerformed does not check this command; any action event on this listener sends the
		// start request.
		item.setActionCommand("Start");
		item.addActionListener(this);
		items[0] = item;

		return items;
	}

	/**
	 * we put the created items at the top of the menu
	 * 
	 * @see com.novell.application.console.snapin.PopupMenuSnapin#getMenuLocation
	 */
	public String getMenuLocation() {
		// to place the menu items at the top of the right-click menu
		return "";
	}

	/**
	 * reacts when the user choose one menu item command
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed
	 */
	public void actionPerformed(ActionEvent evt) {
		Packet packet;
		// using command to start the service
		try {

			// The wait cursor covers the blocking network round trip and is reset before every
			// message box.
			this.shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));

			// Sent over the connection that initSnapin opened, so no new connection is made here.
			packet = new Packet((byte) 4, (byte) 1, "NISSERVER");
			packet.sendAndReceivePacket(admn.comm);

			// Both 0 and 3 count as success. Any other code, for example 5, becomes
			// NFSException(5), and the catch below shows its getErrMessage text.
			if (packet.errorID != 0 && packet.errorID != 3) {
				this.shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				throw new NFSException(packet.errorID);
			}

			new NMsgBox(NFS.shell.getShellFrame(), Nis.getString("NIS_TITLE"),
					Nis.getString("START_NIS_SUCCESS"), 3).setVisible(true);

			this.shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		} catch (NFSException ex) {
			this.shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes
					.getString("NFSAdmin"), ex.getErrMessage(), 3)
					.setVisible(true);
		} catch (IOException io) {
			this.shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes
					.getString("NFSAdmin"), NamespaceRes
					.getString("IOException"), 3).setVisible(true);
		}
	}

}
