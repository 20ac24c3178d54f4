/*
 * Adds an item to the NIS menu that opens a modal dialog asking for a server address, a domain and
 * a map name, then sends a push request for that map to the typed address. One actionPerformed
 * serves the menu item and the dialog's OK, Cancel and Help buttons, dispatching on the action
 * command. The dialog and its three text fields are kept in fields, so the button branches can
 * read what the menu branch built. initSnapin always returns true, so the item is always offered,
 * and the connection goes to the typed address, not to the selected object.
 */
package com.novell.application.nis.admin;

import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.Packet;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Menu snapin that pushes an NIS map of a domain to a server.
 */
public class YppushMenuSnapin implements MenuSnapin, ActionListener {

	/**
	 * Parent for the dialog, the message boxes and the help window.
	 */
	public Shell shell;

	NDSNamespace ndsns;

	ObjectEntry obj;

	/**
	 * Recreated each time the dialog is built; the OK branch reads them.
	 */
	JTextField domain, ipAddress, map;

	/**
	 * Replaced by a new dialog on each menu click. It is disposed by Cancel and by a successful
	 * push; failures leave it open.
	 */
	JDialog dlg;

	/**
	 * returns snapin name
	 * 
	 * @see com.novell.application.console.snapin.SnapinType#getSnapinName
	 */
	public String getSnapinName() {
		return Nis.getString("YP_PUSH_POPUP_NAME");
	}

	/**
	 * returns snapin des
	 * 
	 * @see com.novell.application.console.snapin.SnapinType#getSnapinDescription
	 */
	public String getSnapinDescription() {
		return Nis.getString("YP_PUSH_POPUP_DES");
	}

	/**
	 * initializes the instance variables from the snapin context
	 * 
	 * @see com.novell.application.console.snapin.SnapinType#initSnapin
	 */
	public boolean initSnapin(InitSnapinInfo iinfo) {

		this.shell = iinfo.getShell();

		MenuSnapinContext p_context = (MenuSnapinContext) iinfo
				.getSnapinContext();

		// Only the first selected object is recorded.
		this.obj = p_context.getObjectCollection().getFirstElement();
		ndsns = (NDSNamespace) this.obj.getObjectType().getNamespace();

		return true;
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
	 * @see com.novell.application.console.snapin.MenuSnapin#getMenuItems
	 */
	public JMenuItem[] getMenuItems() {
		JMenuItem[] items = new JMenuItem[1];
		JMenuItem item;

		item = new JMenuItem(Nis.getString("YP_PUSH"));
		NConeFactory.novellJMenuItem(item, Loc.removeHotChar(Nis
				.getString("YP_PUSH")), "");

		Loc.setText(item, Nis.getString("YP_PUSH"));

		item.setActionCommand("Yppush");
		item.addActionListener(this);
		items[0] = item;

		return items;
	}

	/**
	 * we put the created items in the NIS menu
	 * 
	 * @see com.novell.application.console.snapin.MenuSnapin#getMenuLocation
	 */
	public String getMenuLocation() {
		// The hot character is stripped because this string names the menu the item goes into, not
		// a label to display.
		return Loc.removeHotChar(Nis.getString("NIS_MENU_NAME"));
	}

	/**
	 * reacts when the user choose one menu item command
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed
	 */
	public void actionPerformed(ActionEvent evt) {

		// The menu item and all three buttons register this same listener, so every command
		// arrives here and is told apart only by its action command string.
		if (evt.getActionCommand().equals("Yppush")) {
			// build the dialog asking for server address, domain and map
			dlg = new JDialog(shell.getShellFrame(), Loc
					.removeHotChar(Nis.getString("YP_PUSH")), true);
			GridBagLayout dlgBag = new GridBagLayout();
			GridBagConstraints dlgConst = new GridBagConstraints();

			dlg.getContentPane().setLayout(dlgBag);

			dlgConst.insets = new Insets(10, 10, 10, 10);
			dlgConst.fill = GridBagConstraints.BOTH;

			JLabel ipAddressLb = new JLabel(Nis.getString("YP_IP_ADDRESS"));
			// RELATIVE puts each label next to last in its row and REMAINDER ends the row with the
			// field, which gives three label–field rows.
			dlgConst.gridwidth = GridBagConstraints.RELATIVE;
			dlgBag.setConstraints(ipAddressLb, dlgConst);
			dlg.getContentPane().add(ipAddressLb);

			ipAddress = new JTextField(10);
			NConeFactory.makeRelation(ipAddressLb, ipAddress);
			dlgConst.gridwidth = GridBagConstraints.REMAINDER;
			dlgBag.setConstraints(ipAddress, dlgConst);
			dlg.getContentPane().add(ipAddress);

			JLabel domainLb = new JLabel(Nis.getString("YP_DOMAIN"));
			dlgConst.gridwidth = GridBagConstraints.RELATIVE;
			dlgBag.setConstraints(domainLb, dlgConst);
			dlg.getContentPane().add(domainLb);

			domain = new JTextField(10);
			NConeFactory.makeRelation(domainLb, domain);
			dlgConst.gridwidth = GridBagConstraints.REMAINDER;
			dlgBag.setConstraints(domain, dlgConst);
			dlg.getContentPane().add(domain);

			JLabel mapLb = new JLabel(Nis.getString("YP_MAP"));
			dlgConst.gridwidth = GridBagConstraints.RELATIVE;
			dlgBag.setConstraints(mapLb, dlgConst);
			dlg.getContentPane().add(mapLb);

			map = new JTextField(10);
			NConeFactory.makeRelation(mapLb, map);
			dlgConst.gridwidth = GridBagConstraints.REMAINDER;
			dlgBag.setConstraints(map, dlgConst);
			dlg.getContentPane().add(map);

			GridBagLayout dlgBtnBag = new GridBagLayout();
			GridBagConstraints dlgBtnConst = new GridBagConstraints();

			// The buttons get their own panel and layout, so their widths do not depend on the
			// label and field columns.
			Container dlgBtnPn = new JPanel(dlgBtnBag);

			// All three buttons share this 80 by 25 preferred size.
			Dimension d = new Dimension(80, 25);

			JButton dlgBtn = new JButton();
			Loc.setText(dlgBtn, Nis.getString("OK"));
			NConeFactory.novellJButton(dlgBtn, Loc.removeHotChar(Nis
					.getString("OK")), "");
			dlgBtn.setPreferredSize(d);
			dlgBtn.setActionCommand("OK");
			dlgBtn.addActionListener(this);
			dlgBtnConst.insets = new Insets(10, 10, 10, 10);
			dlgBtnConst.gridwidth = 3;
			dlgBtnBag.setConstraints(dlgBtn, dlgBtnConst);
			dlgBtn.setBorder(BorderFactory.createRaisedBevelBorder());
			dlgBtnPn.add(dlgBtn);

			JButton dlgBtn1 = new JButton();
			Loc.setText(dlgBtn1, Nis.getString("CANCEL"));
			NConeFactory.novellJButton(dlgBtn1, Loc.removeHotChar(Nis
					.getString("CANCEL")), "");
			dlgBtn1.setPreferredSize(d);
			dlgBtn1.setActionCommand("Cancel");
			dlgBtn1.addActionListener(this);
			dlgBtnBag.setConstraints(dlgBtn1, dlgBtnConst);
			dlgBtn1.setBorder(BorderFactory.createRaisedBevelBorder());
			dlgBtnPn.add(dlgBtn1);

			JButton dlgBtn2 = new JButton();
			Loc.setText(dlgBtn2, Nis.getString("HELP"));
			NConeFactory.novellJButton(dlgBtn2, Loc.removeHotChar(Nis
					.getString("HELP")), "");
			dlgBtn2.setPreferredSize(d);
			dlgBtn2.setActionCommand("Help");
			dlgBtn2.addActionListener(this);
			dlgBtnBag.setConstraints(dlgBtn2, dlgBtnConst);
			dlgBtn2.setBorder(BorderFactory.createRaisedBevelBorder());
			dlgBtnPn.add(dlgBtn2);

			// dlgConst still holds REMAINDER from the map field, so the button panel takes a
			// full-width row of its own below the fields.
			dlgBag.setConstraints(dlgBtnPn, dlgConst);
			dlg.getContentPane().add(dlgBtnPn);

			// Packing first gives the dialog its final size, so centering on the shell frame uses
			// the right bounds.
			dlg.pack();

			dlg.setLocationRelativeTo(this.shell.getShellFrame());
			dlg.setVisible(true);
		} else if (evt.getActionCommand().equals("OK")) {
			// Any empty field shows an error and returns while the dialog stays open. A field
			// holding only spaces passes this check.
			if (ipAddress.getText() == null || ipAddress.getText().equals("")
					|| domain.getText() == null
					|| domain.getText().equals("") || map.getText() == null
					|| map.getText().equals("")) {
				NMsgBox msg = new NMsgBox(shell.getShellFrame(), Nis
						.getString("ERROR_YP_PUSH"), Nis
						.getString("INVALID_PARAMS_YP_PUSH"), 3);
				msg.show();
				return;
			}

			try {
				// Each OK click opens a new connection to the address currently typed.
				AdministeredServer admn = new AdministeredServer();
				admn.initializeConnection(this.ipAddress.getText());
				// The payload is the domain in double quotes, then '#', the map and '#'. For
				// example, domain nisdom and map hosts give "nisdom"#hosts#.
				Packet packet = new Packet((byte) 5, (byte) 4,
						"\"" + this.domain.getText() + "\"" + "#"
								+ this.map.getText() + "#");

				packet.sendAndReceivePacket(admn.comm);

				// The dialog closes when errorID is 0. Otherwise the error is shown and the dialog
				// stays open.
				if (packet.errorID == 0)
					this.dlg.dispose();

				else {
					// The same localized string serves as both title and message, and the dialog
					// stays open so the user can retry.
					NMsgBox box = new NMsgBox(this.shell.getShellFrame(), Nis
							.getString("ERROR_YP_PUSH"), Nis
							.getString("ERROR_YP_PUSH"), 3);
					box.show();
				}

			} catch (IOException ex) {
				// Connection and protocol failures also leave the dialog open for another attempt.
				NMsgBox box = new NMsgBox(this.shell.getShellFrame(), Nis
						.getString("ERROR_YP_PUSH"), Nis
						.getString("IOEXCEPTION"), 3);
				box.show();
			} catch (NFSException ex) {
				NMsgBox box = new NMsgBox(this.shell.getShellFrame(), Nis
						.getString("ERROR_YP_PUSH"), ex.getErrMessage(),
						3);
				box.show();
			}

		} else if (evt.getActionCommand().equals("Cancel"))
			dlg.dispose();

		else if (evt.getActionCommand().equals("Help")) {
			// The help window takes the dialog as its parent so that it shows in front of the
			// modal dialog.
			shell.launchHelp("novellnfs.hs", "Yppush", dlg);

		}
	}
}
