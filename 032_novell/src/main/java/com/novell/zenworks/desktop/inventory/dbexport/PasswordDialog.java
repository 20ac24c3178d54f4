package com.novell.zenworks.desktop.inventory.dbexport;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * A dialog for input of a user name and password.  It has
 * two labels prefacing two text fields.  The text fields
 * are the same length.
 */
public class PasswordDialog extends JDialog
{
	/**
	 * Localized User Interface labels
	 */
	protected ResourceBundle labels;

	/**
	 * Text field for user name.
	 */
	protected JTextField name;

	/**
	 * Text field for user password.
	 */
	protected JPasswordField pass;

	/**
	 * The OK button to register validated
	 * choice and exit the dialog.
	 */
	protected JButton okButton;

	/**
	 * The Cancel button to cancel user choice
	 * and exit the dialog.
	 */
	protected JButton cancelButton;

	/**
	 * A label for the user name text field
	 */
	protected JLabel nameLabel;

	/**
	 * A label for the user password text field
	 */
	protected JLabel passLabel;

/*
** Methods
*/

	/**
	 * Set the locale for localizing the UI labels
	 */
	public void setLocale (Locale locale)
	{
		super.setLocale (locale);
		labels = ResourceBundle.getBundle(
				"com.novell.zenworks.desktop.inventory.dbexport.PasswordDialog",
					locale);
		if (okButton != null)
		{
			setOKText (labels.getString("dialog.ok"));
			setCancelText (labels.getString("dialog.cancel"));
			setNameLabel (labels.getString("dialog.name") + " ");
			setPassLabel (labels.getString("dialog.pass") + " ");
		}
	}

	/**
	 * Set the preselected name to be shown in the text
	 * field before the user selects OK or Cancel.
	 */
	public void setName (String name)
	{
		this.name.setText (name);
	}

	/**
	 * Set the preselected password to be shown in
	 * the text field before the user selects OK or Cancel.
	 */
	public void setPass (String pass)
	{
		this.pass.setText (pass);
	}

	public void setOKText (String label)
	{
		okButton.setText (label);
		pack();
	}

	public void setCancelText (String label)
	{
		cancelButton.setText (label);
		pack();
	}

	/**
	 * set the text for the label adjacent to the user name
	 * text field
	 */
	public void setNameLabel (String label)
	{
		nameLabel.setText (label);
		pack();
	}

	/**
	 * set the text for the label adjacent to the user password
	 * text field
	 */
	public void setPassLabel (String label)
	{
		passLabel.setText (label);
		pack();
	}

	/**
	 * Get the user name selected before the user
	 * hit ok or cancel.
	 */
	public String getName()
	{
		return name.getText();
	}

	/**
	 * Get the user password selected before the user
	 * hit ok or cancel.
	 */
	public String getPass()
	{
		// getPassword() returns a char array, which is copied into a String here.
		return new String (pass.getPassword());
	}

	/**
	 * true if the user confirmed the dialog box with OK
	 */
	boolean pressed_OK = false;

	public boolean okPressed()
	{
		return pressed_OK;
	}

	/**
	 * Create a password dialog with a specified
	 * parent frame and title.
	 */
	public PasswordDialog(Frame parent, String title)
	{
		// The JDialog constructor calls dialogInit() before this body runs, so labels and the
		// components are already built. A field with an initializer, such as pressed_OK, is set
		// again after that call.
		super (parent, title, true);
		if (labels == null)
			setLocale (Locale.getDefault());
		// A null title is replaced by the localized "dialog.title".
		if (title == null)
			setTitle (labels.getString("dialog.title"));
		if (parent != null)
		{
			setLocationRelativeTo (parent);
		}
	}

	/**
	 * Create a password dialog with a specified
	 * parent frame and the default title.
	 */
	public PasswordDialog(Frame parent)
	{
		this (parent, (String)null);
	}

	/**
	 * Create a password dialog with no parents and the
	 * default title.
	 */
	public PasswordDialog()
	{
		this ((Frame) null, (String)null);
	}

	protected void dialogInit()
	{
		if (labels == null)
			setLocale (Locale.getDefault());
		name = new JTextField ("", 20);
		pass = new JPasswordField ("", 20);

		okButton = new JButton(labels.getString("dialog.ok"));
		cancelButton = new JButton(labels.getString("dialog.cancel"));
		nameLabel = new JLabel(labels.getString("dialog.name") + " ");
		passLabel = new JLabel(labels.getString("dialog.pass") + " ");

		// getContentPane() below needs the root pane that super.dialogInit() creates.
		super.dialogInit();
		name.transferFocus();

		// handle escape being pressed to cancel dialog box
		// called by key listeners added below to match keyboard
		// event to button
		KeyAdapter kl = new KeyAdapter ()
		{
			public void keyPressed (KeyEvent keyEvent)
			{
				// Escape on any listened component, or Enter on Cancel, closes the dialog as
				// cancelled; Enter on OK closes it as confirmed.
				if ((keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) ||
					(keyEvent.getSource() == cancelButton &&
					 keyEvent.getKeyCode() == KeyEvent.VK_ENTER))
				{
					pressed_OK = false;
					hide();
				}
				if (keyEvent.getSource() == okButton &&
					keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
				{
					pressed_OK = true;
					hide();
				}
			}
		};
		addKeyListener (kl);

		ActionListener al = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Object o = e.getSource();
				// Enter in the name field moves focus to the password field instead of closing.
				// Enter in the password field counts as OK, and the Cancel button counts as not
				// OK.
				if (o == name)
				{
					name.transferFocus();
					return;
				}
				pressed_OK = (o == pass || o == okButton);
				hide();
			}
		};

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.insets.top = 5;
		c.insets.bottom = 5;

		JPanel panel = new JPanel (gridbag);
		panel.setBorder (
			BorderFactory.createEmptyBorder(10, 20, 5, 20));

		// Fill the first row of the dialog box with the user name
		// label and a text field for the user name.
		//
		c.anchor = GridBagConstraints.EAST;
		gridbag.setConstraints(nameLabel, c);
		panel.add (nameLabel);
		gridbag.setConstraints(name, c);
		name.addActionListener (al);
		name.addKeyListener (kl);
		panel.add (name);

		// Fill the second row of the dialog box with the user password
		// label and a text field for the user password.
		//
		c.gridy = 1;
		gridbag.setConstraints(passLabel, c);
		panel.add (passLabel);
		gridbag.setConstraints(pass, c);
		pass.addActionListener (al);
		pass.addKeyListener (kl);
		panel.add (pass);

		// Insert a panel with the two buttons required by
		// this dialog box: OK and Cancel.
		//
		c.gridy = 2;
		c.gridwidth = GridBagConstraints.REMAINDER; //end row
		c.anchor = GridBagConstraints.CENTER;
		Container bp = new JPanel();
		okButton.addActionListener (al);
		okButton.addKeyListener (kl);
		bp.add (okButton);
		cancelButton.addActionListener (al);
		cancelButton.addKeyListener (kl);
		bp.add (cancelButton);
		gridbag.setConstraints(bp, c);
		panel.add (bp);

		getContentPane().add(panel);
		pack();
	}

	/**
	 * shows the dialog and returns true if the user pressed OK
	 */
	public boolean showDialog()
	{
		// The dialog is modal, so show() blocks until hide() is called; only then is pressed_OK
		// read.
		show();
		return okPressed();
	}

	public static void main (String[] argv)
	{
		PasswordDialog d = new PasswordDialog();
		if (argv.length > 0)
			d.setName (argv[0]);
		if (argv.length > 1)
			d.setPass (argv[1]);
		if (d.showDialog())
		{
			System.out.println ("Name: " + d.getName());
			System.out.println ("Pass: " + d.getPass());
		}
		else
		{
			System.out.println ("User selected cancel");
		}
		d.dispose();
		d = null;
		System.exit (0);
	}
}
