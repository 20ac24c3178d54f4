package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Displays a dialog that lets the user edit a single string.
 */
public class StringDialog extends NDialog
    implements ActionListener, KeyListener
{
    private Frame parentFrame;
	private JTextField stringTF;
    private JButton okButton, cancelButton;
	private String displayedString;
	/**
	 * This guards the focus request so that it runs only on the first paint.
	 */
	private boolean paintCalled = false;

	/**
	 * Creates a new StringDialog dialog.
	 * 
	 * @param parentComponent	this is "parent element", which the dialog goes on top, centered into,  and bordered on.
	 *                          can be null
	 * @param title 			dialog title
	 * @param modal 			specifies whether dialog blocks user input to other top-level windows when shown
	 * @param messageText		dialog message text
	 * @param displayedString 	string to be displayed/edited
	 */
    public StringDialog(Component parentComponent, String title, boolean modal, String messageText, String displayedString) 
    {
        // The fields must be assigned only after the NDialog constructor has run, and the controls
        // are built from the constructor arguments.
        super(parentComponent, title, modal);
		this.displayedString = displayedString;
		layoutControls(displayedString, messageText);
    }

	/**
	 * This returns the untrimmed text whichever button closed the dialog.
	 */
	public String getString()
	{
		return stringTF.getText();
	}

    private void layoutControls(String str, String messageText)
    {
		stringTF = new JTextField(str);
		JLabel messageLabel = new JLabel(messageText);
        okButton = new JButton();
        Loc.setText(okButton, SharedRes.getString("OK")); //$NON-NLS-1$
        cancelButton = new JButton();
		Loc.setText(cancelButton, SharedRes.getString("CANCEL")); //$NON-NLS-1$

		// layout
        setLayout( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.insets = new Insets( 5, 5, 5, 5 );
        add( messageLabel, gbc );
        gbc.gridx++;
        // REMAINDER makes the text field span the rest of the first row.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.CENTER;
        add( stringTF, gbc );
        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.CENTER;
        // An empty spacer with weightx 1.0 shares the spare width with the cancel column, which
        // keeps the buttons off the left edge.
        add( new JLabel(), gbc );
        gbc.gridx++;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        add( okButton, gbc );
        gbc.gridx++;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        add( cancelButton, gbc );

		stringTF.addKeyListener(this);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        // The key listener is on both the field and the dialog, so Escape and Enter work wherever
        // focus is.
        addKeyListener(this);

        // 2 marks the cancel button as the pressed one
        setPressedButton(2);
		updateButtonStates();

        pack();
    }

	/**
	 * Disable OK button if the line is empty
	 */
	private void updateButtonStates()
	{
		// Text made only of whitespace counts as empty and keeps OK disabled.
		if (stringTF.getText().trim().equalsIgnoreCase("")) //$NON-NLS-1$
			okButton.setEnabled(false);
		else
			okButton.setEnabled(true);
	}

	
	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			// on the first paint, move the focus to the text field
			requestFocus();
	        stringTF.requestFocus();
			paintCalled = true;
		}

		super.paint(g);
	}

	public void keyPressed(KeyEvent e)
	{
		// noop
	}

    /**
     * Updates the OK button and handles the Escape and Enter keys.
     */
    public void keyReleased(KeyEvent e)
	{
		// Only key events from the text field can change the text, so only they refresh the button
		// state.
		if (e.getSource() == stringTF)
			updateButtonStates();

		if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			dispose();
		}
		else if (e.getKeyCode() == KeyEvent.VK_ENTER && okButton.isEnabled())
		{
			okPressed();
		}
	}

	public void keyTyped(KeyEvent e)
	{
		// noop
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		// NDialog's own handling runs before the button source is checked.
		super.actionPerformed(e);
        Object source = e.getSource();

		if (source == okButton)
			okPressed();
        else if (source == cancelButton)
            dispose();
	}

	private void okPressed()
	{
		// 1 marks the OK button as the pressed one
		setPressedButton(1);
		dispose();
	}
}
