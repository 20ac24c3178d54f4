/*
 * Shows an AddressEditor for an IP or MAC address, with OK and Cancel buttons, and keeps the
 * accepted address bytes after the dialog closes. On OK, actionPerformed asks the editor to
 * validate the address. If it passes, the editor's bytes are copied into byteField and the dialog
 * is disposed; Cancel disposes the dialog at once. Callers then read the result with getBytes, or
 * with getString, which formats byteField by addrType and byte count. paint moves focus to OK on
 * the first paint only.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.util.Util;
import com.novell.admin.ns.ValueList;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class AddrDlg extends NDialog implements ActionListener, KeyListener
{

	private AddressEditor editor;
	private ValueList vl;
	/**
	 * Null until OK is pressed with an address that passes validation; it then holds the editor's
	 * bytes, which getBytes returns and getString formats.
	 */
	byte byteField[];
	private JButton cancelButton, okButton;
	private NSizedTextField ipAddrTF;
	/**
	 * Expected to be IP_ADDR_DEF or MAC_ADDR_DEF; it selects both the editor's card and the
	 * getString format.
	 */
	private int addrType;
	private Shell shell;

	private static final int IP_ADDR_DEF = 1;
	private static final int MAC_ADDR_DEF = 2;
	private static final int MAX_ADDR_LENGTH = 2;

	/**
	 * Set by the first paint, so focus moves to OK once rather than on every repaint.
	 */
	private boolean paintCalled = false;

	public AddrDlg(Shell parent, int addrType)
	{
		super(parent.getShellFrame(), Nis.getString("IP_ADDRESS_TITLE"), true);

		this.shell = parent;
		this.addrType = addrType;

		this.setLayout(new BorderLayout(0, 5));

		editor = new AddressEditor(this.addrType);
		this.add(editor, BorderLayout.CENTER);
		editor.setEditorFocus();

		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 0));

		// OK button
		okButton = new JButton();
		Loc.setText(okButton, Nis.getString("OK"));
		NConeFactory.novellJButton(okButton,
			Loc.removeHotChar(Nis.getString("OK")), "");
		// Enter in the dialog triggers OK, which runs the same validation as a click.
		this.getRootPane().setDefaultButton(okButton);
		buttonPanel.add(okButton);
		okButton.addActionListener(this);

		// Cancel button
		cancelButton = new JButton();

		Loc.setText(cancelButton, Nis.getString("CANCEL"));
		NConeFactory.novellJButton(cancelButton,
			Loc.removeHotChar(Nis.getString("CANCEL")), "");
		// Cancel cannot become the root pane's default button, so Enter stays bound to OK.
		cancelButton.setDefaultCapable(false);
		buttonPanel.add(cancelButton);
		cancelButton.addActionListener(this);

		okButton.setName("Ok");
		cancelButton.setName("Cancel");
		this.add(buttonPanel, BorderLayout.SOUTH);

		/*** Pack this dialog **/
		pack();
	}

	/**
	 * Returns an empty string until a valid OK has stored bytes; otherwise the branch taken
	 * depends on addrType and the byte count.
	 */
	public String getString()
	{
		int i = 0;
		int s1 = 2;
		int s2 = 4;
		int s3 = 6;
		int s4 = 8;
		int s5 = 10;
		int s6 = 12;
		byte b1, b2, b3, b4;

		if (byteField == null)
			return "";
		String strField = "";

		if (byteField.length == 4 && addrType == IP_ADDR_DEF)
		{
			/*
			 * First byte
			 */
			b1 = byteField[i++];
			strField = strField.concat(String.valueOf(Util.byteToDecimal(b1)));
			strField = strField.concat(".");

			/*
			 * Second byte
			 */
			b2 = byteField[i++];
			strField = strField.concat(String.valueOf(Util.byteToDecimal(b2)));
			strField = strField.concat(".");

			/*
			 * Third byte
			 */
			b3 = byteField[i++];
			strField = strField.concat(String.valueOf(Util.byteToDecimal(b3)));
			strField = strField.concat(".");

			/*
			 * Fourth byte
			 */
			b4 = byteField[i];

			strField = strField.concat(String.valueOf(Util.byteToDecimal(b4)));

			return strField;

		}
		else if (byteField.length > 4 && addrType == MAC_ADDR_DEF)
		{
			String macString = Util.toHexString(byteField);
			int slen = macString.length();
			if (slen >= s1)
			{
				strField = strField.concat(macString.substring(0, s1));
				strField = strField.concat(":");
				if (slen >= s2)
				{
					strField = strField.concat(macString.substring(s1, s2));
					strField = strField.concat(":");
					if (slen >= s3)
					{
						strField = strField.concat(macString.substring(s2, s3));
						strField = strField.concat(":");
						if (slen >= s4)
						{
							strField = strField
									.concat(macString.substring(s3, s4));
							strField = strField.concat(":");
							if (slen >= s5)
							{
								strField = strField.concat(macString
										.substring(s4, s5));
								strField = strField.concat(":");
								if (slen >= s6)
								{
									strField = strField.concat(macString.
										substring(s5, s6));
								}
								else
								{
									strField = strField.concat(macString.
										substring(s5, slen));
								}
							}
							else
							{
								strField = strField.concat(macString.substring(
										s4, slen));
								strField = strField.concat(":");
							}
						}
						else
						{
							strField = strField.concat(macString.substring(s3,
									slen));
							strField = strField.concat(":");
						}
					}
					else
					{
						strField = strField
								.concat(macString.substring(s2, slen));
						strField = strField.concat(":");
					}
				}
				else
				{
					strField = strField.concat(macString.substring(s1, slen));
					strField = strField.concat(":");
				}
			}
			else
			{
				strField = strField.concat(macString);
				strField = strField.concat(":");
			}
			return strField;

		}
		else
		{
			// Any other combination, such as the IP type with other than four bytes, returns the
			// undivided hex string.
			strField = Util.toHexString(byteField);
			return strField;
		}

	}

	public void actionPerformed(ActionEvent ev)
	{
		Object source = ev.getSource();

		/*
		 * From the OK button
		 */
		if (source == okButton)
		{
			// An invalid address shows a message box and leaves the dialog open with byteField
			// unchanged, so the user can correct it.
			if (!(editor.validateAddress()))
			{

				NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), Nis
					.getString("INVALID_ADDR_TITLE"), Nis
					.getString("INVALID_ADDR"), 3);
				msgBox.show();
			}
			else
			{
				// The bytes are stored before dispose, so getBytes and getString still have them
				// after the dialog closes.
				byteField = editor.getSelectedAddress();
				this.dispose();
			}

		}
		/*
		 * From the Cancel button
		 */
		else if (source == cancelButton)
		{
			// Cancel leaves byteField as it was, so getBytes returns null unless an earlier OK
			// stored an address.
			this.dispose();
		}

		// Every action event, whatever its source, is passed on to NDialog after this handling.
		super.actionPerformed(ev);
	}

	public byte[] getBytes()
	{

		// Returns the field's array itself, so changes the caller makes to it also change what
		// getString formats.
		return byteField;
	}

	public void keyReleased(KeyEvent ev)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
			// Focus is requested here, once the dialog is being shown; later paints skip this so
			// focus the user moved is not taken back.
			okButton.requestFocus();
		}
		super.paint(g);
	}

}
