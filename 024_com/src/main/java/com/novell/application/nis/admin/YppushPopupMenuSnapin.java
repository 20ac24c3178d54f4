/*
 * Adds one console context-menu item that opens a modal dialog asking for a server IP address, a
 * domain and a map, then sends that request to the server and reports the result. initSnapin must
 * run before anything else, because it stores the shell that supplies the parent frame, message
 * boxes and help. This object is the single listener for both the menu item and the dialog's three
 * buttons, and it tells them apart by action command. The dialog and its text fields live in
 * fields, so the OK handler can read them and close the dialog.
 */
package com.novell.application.nis.admin;

import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.Packet;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.widgets.NDialog;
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

public class YppushPopupMenuSnapin implements PopupMenuSnapin, ActionListener
{
	/**
	 * Set in initSnapin and used for the dialog's parent frame, every message box and help.
	 */
	public Shell shell;
	NDSNamespace ndsns;
	/**
	 * Only the first element of the selection is kept, so a multi-selection still yields a single
	 * object.
	 */
	ObjectEntry obj;
	JTextField domain;
	JTextField ipAddress;
	JTextField map;
	/**
	 * Replaced by a new dialog each time the menu item is chosen, along with the three text
	 * fields, so the handlers always act on the latest dialog.
	 */
	JDialog dlg;

	public YppushPopupMenuSnapin()
	{
		super();
	}

	public String getSnapinName()
	{
		return Nis.getString("YP_PUSH_POPUP_NAME");
	}

	public String getSnapinDescription()
	{
		return Nis.getString("YP_PUSH_POPUP_DES");
	}

	public boolean initSnapin (InitSnapinInfo info)
	{
		shell = info.getShell();
		// The casts assume the context is a PopupMenuSnapinContext; any other context type throws
		// ClassCastException here.
		obj = (( PopupMenuSnapinContext )info.getSnapinContext() ).getObjectCollection().getFirstElement();
		ndsns = (NDSNamespace)obj.getObjectType().getNamespace();
		return true;
	}

	public void shutdownSnapin()
	{
	}

	public JMenuItem[] getMenuItems()
	{
		JMenuItem[] menuItems = new JMenuItem[1];

		JMenuItem item = new JMenuItem(Nis.getString("YP_PUSH"));

			// The factory gets the label with its hot character removed, while Loc.setText below
			// is given the raw localized string.
			NConeFactory.novellJMenuItem(
				item,
				Loc.removeHotChar(Nis.getString("YP_PUSH")),
				"");
				
			Loc.setText(item, Nis.getString("YP_PUSH"));
		
		// actionPerformed dispatches on this command; the dialog buttons use "OK", "Cancel" and
		// "Help".
		item.setActionCommand("Yppush");
		item.addActionListener(this);

		menuItems[0] = item;
		return menuItems;
	}

	public String getMenuLocation()
	{
		return "";
	}

	public void actionPerformed(ActionEvent event)
	{
		String actionCommand = event.getActionCommand();
		if(actionCommand.equals("Yppush"))
		{
			// The dialog is modal, so setVisible below blocks until it is disposed, while button
			// events still reach this listener.
			dlg = new JDialog(shell.getShellFrame(), Loc.removeHotChar(Nis.getString("YP_PUSH")), true);
	
			GridBagLayout gridbag = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			dlg.getContentPane().setLayout(gridbag);
			c.insets = new Insets(10, 10, 10, 10);
			c.fill = GridBagConstraints.BOTH;
	
			//add IP address label
			JLabel label = new JLabel(Nis.getString("YP_IP_ADDRESS"));
			// RELATIVE makes the label next-to-last in its row and REMAINDER on the field ends the
			// row, so each label and field pair forms one of three rows.
			c.gridwidth = GridBagConstraints.RELATIVE;
			gridbag.setConstraints(label, c);
			dlg.getContentPane().add(label);
	
			ipAddress = new JTextField( 10);
			NConeFactory.makeRelation(label, ipAddress);
	
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(ipAddress, c);
			dlg.getContentPane().add(ipAddress);
			
			JLabel domainLabel = new JLabel(Nis.getString("YP_DOMAIN"));
			c.gridwidth = GridBagConstraints.RELATIVE;
			gridbag.setConstraints(domainLabel, c);
			dlg.getContentPane().add(domainLabel);
	
			domain = new JTextField( 10);
			NConeFactory.makeRelation(domainLabel, domain);
	
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(domain, c);
			dlg.getContentPane().add(domain);

			JLabel mapLabel = new JLabel(Nis.getString("YP_MAP"));
			c.gridwidth = GridBagConstraints.RELATIVE;
			gridbag.setConstraints(mapLabel, c);
			dlg.getContentPane().add(mapLabel);
	
			map = new JTextField( 10);
			NConeFactory.makeRelation(mapLabel, map);
	
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(map, c);
			dlg.getContentPane().add(map);
	
			GridBagLayout g = new GridBagLayout();
			GridBagConstraints b = new GridBagConstraints();
			Container buttonPane = new JPanel(g);
			Dimension buttonDim = new Dimension(80, 25);
			JButton button;
	
			button = new JButton();
			Loc.setText(button, Nis.getString("OK"));
			NConeFactory.novellJButton(button, Loc.removeHotChar(Nis.getString("OK")), "");
			button.setPreferredSize(buttonDim);
			button.setActionCommand("OK");
			button.addActionListener(this);
			b.insets = new Insets(10, 10, 10, 10);
			// The same constraints object is reused for all three buttons, so they sit side by
			// side in one row of the panel.
			b.gridwidth = 3;
			g.setConstraints(button, b);
			button.setBorder(BorderFactory.createRaisedBevelBorder());
			buttonPane.add(button);
	
			button = new JButton();
			Loc.setText(button, Nis.getString("CANCEL"));
			NConeFactory.novellJButton(button, Loc.removeHotChar(Nis.getString("CANCEL")), "");
			button.setPreferredSize(buttonDim);
			button.setActionCommand("Cancel");
			button.addActionListener(this);
			g.setConstraints(button, b);
			button.setBorder(BorderFactory.createRaisedBevelBorder());
			buttonPane.add(button);
	
			button = new JButton();
			Loc.setText(button, Nis.getString("HELP"));
			NConeFactory.novellJButton(button, Loc.removeHotChar(Nis.getString("HELP")), "");
			button.setPreferredSize(buttonDim);
			button.setActionCommand("Help");
			button.addActionListener(this);
			g.setConstraints(button, b);
			button.setBorder(BorderFactory.createRaisedBevelBorder());
			buttonPane.add(button);
	
			// c still holds REMAINDER from the map field, so the button panel gets a full row of
			// its own.
			gridbag.setConstraints(buttonPane, c);
			dlg.getContentPane().add(buttonPane);
	
			dlg.pack();
			dlg.setLocationRelativeTo(shell.getShellFrame());
			dlg.setVisible(true);
		}

		else if(actionCommand.equals("OK"))
		{
			// If any field is empty, an error box appears and the dialog stays open for
			// correction; text made only of spaces passes this check.
			if((this.ipAddress.getText() == null) || this.ipAddress.getText().equals("") ||
				(this.domain.getText() == null) || this.domain.getText().equals("") ||
				(this.map.getText() == null) || this.map.getText().equals(""))
			{
				NMsgBox jw = new NMsgBox( shell.getShellFrame(),
										Nis.getString("ERROR_YP_PUSH"),
										Nis.getString("INVALID_PARAMS_YP_PUSH"),
										3 );
				jw.show();
				return;
			}
			try
			{
				AdministeredServer serverObject = new AdministeredServer();
				// The connection goes to whatever address was typed, with no format check beyond
				// being non-empty.
				serverObject.initializeConnection(this.ipAddress.getText());
				// request data: "domain"#map#
				StringBuffer data = new StringBuffer();
				// For example, domain corp and map hosts build the payload "corp"#hosts#, with the
				// domain quoted and each part followed by a hash.
				data.append("\"").append(this.domain.getText()).append("\"");
				data.append("#").append(this.map.getText()).append("#");
				Packet packet = new Packet(	(byte) 5,
											(byte) 4,
											data.toString());
				packet.sendAndReceivePacket(serverObject.comm);
				// Only an errorID of 0 closes the dialog; any other value, say 7, is shown as the
				// error text followed by " (7)", and the dialog stays open.
				if(packet.errorID == 0)
					dlg.dispose();
				else
				{
					NMsgBox jw = new NMsgBox( shell.getShellFrame(),
											Nis.getString("ERROR_YP_PUSH"),
											Nis.getString("ERROR_YP_PUSH") + " (" + packet.errorID + ")",
											3 );
					jw.show();
				}
			}
			catch (IOException e)
			{
				// Both failure paths leave the dialog open. An IOException shows a fixed localized
				// message, while an NFSException shows its own message.
				NMsgBox jw = new NMsgBox( shell.getShellFrame(),
										Nis.getString("ERROR_YP_PUSH"),
										Nis.getString("IOEXCEPTION"),
										3 );
				jw.show();
			}
			catch (NFSException e)
			{
				NMsgBox jw = new NMsgBox( shell.getShellFrame(),
										Nis.getString("ERROR_YP_PUSH"),
										e.getErrMessage(),
										3 );
				jw.show();
			}
		}
		else if(actionCommand.equals("Cancel"))
			dlg.dispose();
		else if (actionCommand.equals("Help"))
		{
			// The dialog is passed as the owner, so help opens over the modal dialog rather than
			// behind it.
			shell.launchHelp("novellnfs.hs", "Yppush", dlg);
		}
	}
}
