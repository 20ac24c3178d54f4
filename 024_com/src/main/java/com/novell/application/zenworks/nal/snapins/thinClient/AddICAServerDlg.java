/*
 * Shows a modal dialog that asks for an ICA server address, prefilled with the address passed in.
 * A caller constructs it, calls launch, which blocks until the dialog closes and returns ID_OK or
 * ID_CANCEL, and then reads the entered text with getAddress. The OK button stays disabled while
 * the field is empty, and pressing Enter in the field presses OK. An address containing a
 * semicolon is refused with an error box, and the dialog stays open.
 */
package com.novell.application.zenworks.nal.snapins.thinClient;

import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddICAServerDlg extends NDialog
		   implements ActionListener, KeyListener
{
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	private NTextField	m_addressTF;
	private JButton	okButton;
	private JButton	cancelButton;

	private String 	m_address;

	private PropertyBook	m_propertyBook = null;
	private boolean	paintCalled = false;

	/**
	 * Result handed back by launch. It starts at 0, the same value ID_CANCEL starts with, so if
	 * neither button sets it, launch reports cancel.
	 */
	private int	rval;
	
	public AddICAServerDlg(Component p_comp, String p_address,
							 PropertyBook p_propertyBook) 
	{
		super(p_comp, application.getString("ID_ICA_SERVERADDRESS"), true);
		parent = p_comp;
		m_address = p_address;
		m_propertyBook = p_propertyBook;
		layoutControls();

		pack();
	}

	public int launch()
	{
		// The dialog is modal, so show blocks here until actionPerformed disposes it, and only
		// then is rval read.
		show();
		return(rval);
	}

	public String getAddress() {
		return(m_addressTF.getText());
	}

	public void actionPerformed(ActionEvent e)
	{
		Object	src = e.getSource();

		if(src == okButton) {			
			// Semicolons are not allowed in the server address
			if (m_addressTF.getText().indexOf(";") != -1) {
				NMsgBox	msg = new NMsgBox(m_propertyBook.getComponent(), 
										  application.getString("ERROR"), 
										  application.getString("ID_ERROR_UNSUPPORTED_ICA_SERVER_CHAR")+"\n", 
										  3);
				msg.show();
			}
			else {		
				rval = ID_OK;
				dispose();
			}	
		} else if(src == cancelButton) {
			rval = ID_CANCEL;
			dispose();
		}
	}

	public void paint(Graphics g)
	{

		// Focus and selection are set on the first paint only, once the field is visible, so
		// typing replaces the prefilled address. Later repaints leave the caret alone.
		if (!paintCalled) {
			paintCalled = true;
			m_addressTF.requestFocus();
			m_addressTF.selectAll();
		}

		super.paint(g);
	}

	public void keyReleased(KeyEvent e)
	{
		Object	src = e.getSource();

		if(src == m_addressTF) {
			// Runs on every key release so the OK button follows the field: clearing it disables
			// OK, and typing one character enables it.
			enableControls();
			// Enter goes through the OK button, so the semicolon check in actionPerformed still
			// applies.
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
				okButton.doClick();
		}
	}

	public void keyTyped(KeyEvent e) {}
	public void keyPressed(KeyEvent e) {}

	private void enableControls() {
		if (m_addressTF.getText().length() > 0) {
			okButton.setEnabled(true);
		}
		else {
			okButton.setEnabled(false);
		}
	}

	private void layoutControls()
	{
		// Add the main panel
		setLayout(new BorderLayout(0, 10));
		JPanel	namePanel = new JPanel(new BorderLayout(5, 0));
		JLabel	nameLabel = new JLabel();
		m_addressTF = new NTextField(20);
		m_addressTF.setText(m_address);
		
		Loc.setText(nameLabel, m_addressTF, application.getString("ID_ICA_ENTERSERVERADDRESS"));
		namePanel.add(nameLabel, BorderLayout.NORTH);
		namePanel.add(m_addressTF, BorderLayout.CENTER);

		add(namePanel, BorderLayout.NORTH);

		// Add the button panel
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));

		// Add the OK button
		okButton = new JButton(application.getString("ID_OK"));
		okButton.addActionListener(this);
		// The initial state matches enableControls, so an empty prefilled address starts with OK
		// disabled.
		if (m_addressTF.getText().length() > 0) {
			okButton.setEnabled(true);
		}
		else {
		okButton.setEnabled(false);
		}

		gridPanel.add(okButton);

		// Add the CANCEL button
		cancelButton = new JButton(application.getString("ID_CANCEL"));				   cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);

		buttonPanel.add(gridPanel);
		add(buttonPanel, BorderLayout.SOUTH);

		m_addressTF.addKeyListener(this);
	}
}
