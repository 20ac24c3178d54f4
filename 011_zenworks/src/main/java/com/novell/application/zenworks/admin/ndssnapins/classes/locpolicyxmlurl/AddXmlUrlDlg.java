/*
 * A small dialog that asks for one URL in a text field and hands it back to the caller. The OK
 * button is enabled only while the field holds text. OK, or Enter in a non-empty field, stores the
 * text and disposes the dialog. Cancel, Escape and closing the window clear the stored value and
 * dispose. The caller opens the dialog, waits for it to close, then reads getUrl(), where null
 * means nothing was accepted.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddXmlUrlDlg extends NDialog implements ActionListener, KeyListener
{
	private JTextField addressTextField = null;
        

	/**
	 * Holds the accepted text: set only by OK or Enter and reset to null by every cancel path, so
	 * getUrl() returns null unless the user confirmed.
	 */
	String selectedString = null;
	
	private JButton addButton;
	private JButton cancelButton;
	
	public AddXmlUrlDlg(Component frame, String title, boolean modal)
	{
		super(frame, title, modal);
		
		layoutControls();
	}
	
	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout(5, 5));
		
		addressTextField = new JTextField(20);
		
		JLabel label = new JLabel();
		Loc.setText(label, addressTextField, XmlUrlPolicy.getString("NEW_URL_LABEL"));
		JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		topPanel.add(label);
		topPanel.add(addressTextField);
		 
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
	
		addButton = new JButton(XmlUrlPolicy.getString("OK"));
		buttonPanel.add(addButton);
		
		cancelButton = new JButton(XmlUrlPolicy.getString("CANCEL"));
		buttonPanel.add(cancelButton);
		
		// Computed from the button panel's preferred size before pack().
		int newDMWidth = (int)(buttonPanel.getPreferredSize().width*1.3);

		JPanel buttonPanelHolder = new JPanel(new BorderLayout());
		buttonPanelHolder.add(buttonPanel, BorderLayout.EAST);

		getContentPane().add( topPanel, BorderLayout.CENTER);
		getContentPane().add( buttonPanelHolder, BorderLayout.SOUTH);
		pack();
		
		// Listeners are attached after pack(), so sizing the window does not depend on them.
		addButton.addActionListener(this);
		cancelButton.addActionListener(this);
		addressTextField.addKeyListener(this);
		
		WindowAdapter wa = new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				if (selectedString != null)
				{
					selectedString = null;
				}
				dispose();
			}
		};
		
		addWindowListener(wa);
		
		
		// The field starts empty, so OK starts disabled; keyReleased turns it on once text is
		// typed.
		addButton.setEnabled(false);
		cancelButton.setEnabled(true);
		addressTextField.requestFocus();
	}
	
	
	public String getUrl()
	{
		return selectedString;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object hitObject = e.getSource();
		
		if (hitObject instanceof JButton)
		{
			JButton hitButton = (JButton) hitObject;
			if (hitButton == addButton)
			{
				// Takes the field text as it is, with no trimming or format check; keyReleased
				// keeps this button disabled while the field is empty.
				selectedString = addressTextField.getText();
				dispose();
			}
			else if (hitButton == cancelButton)
			{
				if (selectedString != null)
				{
					selectedString = null;
				}
				dispose();
			}
		}
	}
	
	/**
	 * Runs after each key is released, so getText() already includes that key's edit. Example:
	 * typing "h" enables OK, and deleting it again disables OK.
	 */
	public void keyReleased(KeyEvent e)
	{
		int code = e.getKeyCode();
		if (e.getSource() == addressTextField)
		{
			if (addressTextField.getText() == null || addressTextField.getText().equalsIgnoreCase(""))
			{
				if (addButton.isEnabled())
				{
					addButton.setEnabled(false);
				}
			}
			else
			{
				if (!addButton.isEnabled())
				{
					addButton.setEnabled(true);
				}
				// Enter commits only in this branch, so pressing Enter in an empty field does
				// nothing.
				if (code == KeyEvent.VK_ENTER)
				{
					selectedString = addressTextField.getText();
					dispose();
				}
			}
		}
			
			// escape
		if (code ==  KeyEvent.VK_ESCAPE)
		{
			if (selectedString != null)
			{
				selectedString = null;
			}
			dispose();
		}
		
	}
	
	public void keyPressed(KeyEvent e)
	{}
	
	public void keyTyped(KeyEvent e)
	{}
	
}
