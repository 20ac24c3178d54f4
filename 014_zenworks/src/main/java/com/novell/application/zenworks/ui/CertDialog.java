/*
 * Shows a modal dialog that asks the user to accept or reject a certificate: a wrapped, read-only
 * message sits above the certificate text, with OK and Cancel buttons below. Pressing either
 * button records the choice in save and disposes the dialog. Because the dialog is modal, a
 * caller's setVisible(true) blocks until then, and acceptCert reports the choice afterward. The
 * overridden setVisible centers the dialog on the screen each time it is shown.
 */
package com.novell.application.zenworks.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class CertDialog extends JDialog implements ActionListener
{
	private JTextArea acceptText = null;
	private JLabel imageLabel = null;
	private JTextArea certTextField = null;
	private JButton yesButton = new JButton();
	private JButton noButton = new JButton();
	/**
	 * Starts false, so closing the window without pressing a button makes acceptCert report false.
	 */
	private boolean save = false;
	
	/**
	 * Construct the certificate acceptance dialog.
	 * @param parent the parent of the dialog.
	 * @param title the title for the dialog.
	 * @param message the text shown above the certificate.
	 * @param cert the certificate text.
	 */	
	public CertDialog(Frame parent, String title, String message, String cert)
	{
	    super(parent);
	    getContentPane().setLayout(new BorderLayout());
		this.setSize(450, 505);
		this.setTitle(title);
		// Goes through the override below; only true triggers centering.
		this.setVisible(false);
		this.setModal(true);
		
		JPanel first = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 10));
		acceptText = new JTextArea(message);
		acceptText.setBackground(getBackground());
		acceptText.setEditable(false);
		acceptText.setFont(new Font("SansSerif", Font.PLAIN, 12));
		acceptText.setLineWrap(true);
		acceptText.setWrapStyleWord(true);
		// Selection colors match the normal colors, so selected text looks unselected.
		acceptText.setSelectionColor(this.getBackground());
		acceptText.setSelectedTextColor(this.getForeground());
		first.add(acceptText);
		getContentPane().add(first, "North");
		acceptText.setBounds(20, 15, 365, 25);
		acceptText.setText(message);

		JPanel second = new JPanel();
		second.add(new JLabel());
		getContentPane().add(second, "East");
		getContentPane().add(second, "West");
		
		certTextField = new JTextArea(cert);
		certTextField.setBackground(getBackground());
		certTextField.setEditable(false);
		certTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
		certTextField.setLineWrap(true);
		certTextField.setWrapStyleWord(true);
		certTextField.setSelectionColor(this.getBackground());
		certTextField.setSelectedTextColor(this.getForeground());

		getContentPane().add(certTextField, "Center");
		certTextField.setBounds(30, 50, 350, 360);
		
		JPanel fourth = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		yesButton.setText(ZENUIRes.getString("okKey"));
		fourth.add(yesButton);
		yesButton.setBounds(70, 444, 80, 35);
		
		noButton.setText(ZENUIRes.getString("cancelKey"));
		fourth.add(noButton);
		noButton.setBounds(255, 444, 80, 35);

		getContentPane().add(fourth, "South");   
		
		yesButton.addActionListener(this);
		noButton.addActionListener(this);
	}
	
	/**
	 * Both buttons dispose the dialog, which releases a caller blocked in setVisible(true); events
	 * from any other source are ignored.
	 */
	public void actionPerformed(ActionEvent ae)
	{
	    Object source = ae.getSource();
	    if (source == yesButton)
		{
		    save = true;
		    dispose();
		}
	    else if (source == noButton)
		{
		    save = false;
		    dispose();
		}
	}

	/**
	 * Meaningful only after the dialog has closed; before that it returns the last recorded
	 * choice.
	 */
	public boolean acceptCert()
	{
	    return save;
	}
	
	public void setVisible(boolean e)
	{
	    if (e == true)
		{
		    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
       		Dimension frameSize = this.getSize();
       		// Example: a 1920x1080 screen and a 450x505 dialog give x = 960 - 225 = 735 and y =
       		// 540 - 252.5 = 287.5, which the cast truncates to 287.
       		int x = (int)((dim.getWidth()) / 2 - frameSize.getWidth() / 2);
		    int y = (int)((dim.getHeight()) / 2 - frameSize.getHeight() / 2);
		    this.setLocation(x, y);
		}
	    // The location is set before showing, so the dialog appears already centered.
	    super.setVisible(e);
	}
}
