package com.novell.application.zenworks.common.ui.emailpanel;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog in which the user gives an e-mail NAME. This dialog also has the
 * OK and the cancel buttons.
 */
public final class EmailNameDialog extends NDialog
				implements ActionListener, KeyListener {
	private Frame parentFrame;
	private JButton bOk;
	private JButton bCancel;
	private JTextField  emailNameText; // editable text box
    private NDialog dialog;
	private boolean paintCalled = false;

	/**
	 * Stays null if the dialog closes without OK or Cancel; Cancel sets it to "".
	 */
	private String emailName; // the email name to be returned once Ok is clicked

	/**
	 * Modal, so this returns only after the dialog is closed. layoutControls shows the dialog
	 * last, so read the result with getEmailName afterwards.
	 */
	public EmailNameDialog( Frame parentFrame) {
		super(parentFrame,res.getString("EMAIL_ADDRESS"),true);
		this.parentFrame = parentFrame;

		layoutControls();
	}


	public void layoutControls()
	{
		getContentPane().setLayout( new BorderLayout() );

		emailNameText = new JTextField(16);

		JLabel labelNLM = new JLabel( res.getString("EMAILLABEL") );
		JPanel flowPanel = new JPanel( new FlowLayout() );
		flowPanel.add( labelNLM );
		flowPanel.add( emailNameText );

		JPanel mainPanel = new JPanel( new BorderLayout() );
		mainPanel.add( flowPanel, BorderLayout.CENTER );

		bOk = new JButton(res.getString("OK"));
		bCancel = new JButton( res.getString("CANCEL") );

		JPanel panelLower = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
		panelLower.add(bOk);
		panelLower.add(bCancel);

		getContentPane().add( mainPanel, BorderLayout.CENTER );
		getContentPane().add( panelLower, BorderLayout.SOUTH );

		setLocationRelativeTo(parentFrame);

		// Enter fires OK through the root pane only while OK is enabled.
		getRootPane().setDefaultButton(bOk);

		emailNameText.requestFocus();

		// OK starts disabled because the text box starts empty; keyReleased enables it.
		bOk.setEnabled(false);
        bCancel.setEnabled(true);

		bOk.addActionListener(this);
		bCancel.addActionListener(this);
		emailNameText.addKeyListener(this);
		pack();

		// Must stay last. On a modal dialog this call blocks until the dialog is hidden, so any
		// step after it would run only after the user has answered.
		setVisible(true);
	}

	// Perform initial focus:
      public void paint(Graphics g) {
		// Only the first paint takes focus, so later repaints do not pull focus back to the text
		// box.
		if (!paintCalled) {
			paintCalled = true;
			emailNameText.requestFocus();
		}
		super.paint(g);
	}


	public String getEmailName()
	{
		return emailName;
	}

   /**
    * Button press event handler.
    * @param e		action event
    */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == bOk)
		{
			okPressed();
		}
		else if (src == bCancel)
		{
			cancelPressed();
		}
	}

	private void okPressed()
	{
		emailName =  new String(emailNameText.getText() );
		setVisible(false);
		dispose();
	}

	private void cancelPressed()
	{
		// An empty string marks Cancel. OK cannot return it, because the button is disabled while
		// the box is empty.
		emailName = "";
		setVisible(false);
		dispose();
	}

    /**
    * Enables the OK button only while the text box is not empty, treats enter in
	* the text box as OK and escape as Cancel.
    */
	public void keyReleased (KeyEvent e)
	{
		//get the keycode value
		int keyCode = e.getKeyCode();


		// see if the event came from the textbox
		if (e.getSource() == emailNameText)
		{
			// make sure the text box is not empty
			if (emailNameText.getText () == null || emailNameText.getText ().equalsIgnoreCase("") )
			{
				// if ok button is enables, disable it
				if (bOk.isEnabled())
				{
					bOk.setEnabled (false);
				}
			}
			else
			{
				// if ok button is not enabled, enable it
				if (!bOk.isEnabled ())
				{
				    bOk.setEnabled (true);
				}

				//if the enter key is pressed and ok button is enabled,
				// treat this as the default button being pushed
				if (keyCode == KeyEvent.VK_ENTER & bOk.isEnabled())
				{
					okPressed();
				}
			}
		}

		// Only the text box has this listener, so Escape cancels only while the text box has
		// focus.
		if (keyCode == KeyEvent.VK_ESCAPE)
		{
			cancelPressed();
		}
	}



    /**
    * Empty implementation.
    */
	public void keyTyped (KeyEvent e)
	{
	}

    /**
    * Empty Implementation
    */
	public void keyPressed (KeyEvent e)
	{
	}
}
