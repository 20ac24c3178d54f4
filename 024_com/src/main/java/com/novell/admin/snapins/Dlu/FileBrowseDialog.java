package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
  * A file path dialog with a Browse, an OK and a Cancel button
  */
class FileBrowseDialog extends NDialog implements ActionListener
{
	NTextField pathTF;	
	JButton browseButton, okButton, cancelButton;

	// 2 = cancelled or closed, 1 = OK
	int retVal = 2;
	

	/**
	 * Modal dialog, so launch() blocks until dispose() is called; the text field starts out
	 * holding path.
	 */
	public FileBrowseDialog (Component c, String title, String path)
	{
		super (c, title, true); 		

		pathTF = new NTextField (path, 30);

		// Create Browse Button.
		browseButton = new JButton (uicommon.getImageIcon("Browser.gif"));
		browseButton.setMinimumSize(new Dimension (20, 20));
		browseButton.setPreferredSize(new Dimension (20, 20));
		browseButton.setMaximumSize(new Dimension (20, 20));
		browseButton.addActionListener (this);
		browseButton.setToolTipText(Dlu.getString("BROWSE_TOOL_TIP"));

		// Dialog layout
		setLayout(new BorderLayout(5, 0));

		JLabel pathLabel = new JLabel ();
		Loc.setText (pathLabel, pathTF, Dlu.getString("FILE_PATH"));
		
		// Add the objects to the dialog
		add (pathLabel , BorderLayout.NORTH);
		add (pathTF, BorderLayout.CENTER); 
		add (browseButton, BorderLayout.EAST);

		// Create OK button
		okButton = new JButton (Dlu.getString("OK_NO_MNEMONIC"));
		okButton.addActionListener(this);
		// Enter typed in the path field presses OK, because OK is the root pane's default button.
		getRootPane().setDefaultButton(okButton);

		// Create Cancel button
		cancelButton = new JButton (Dlu.getString("CANCEL_NO_MNEMONIC"));
		cancelButton.addActionListener(this);

		// Setup escape key to mimic cancel button
		KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		// The keystroke reaches actionPerformed with the action command "CANCEL", which the cancel
		// branch matches by string.
		getRootPane().registerKeyboardAction (this,"CANCEL",stroke,
		JComponent.WHEN_IN_FOCUSED_WINDOW);

		// Create panel to center OK and Cancel buttons
		JPanel bottomPanel = new JPanel(new GridLayout (1,0,5,5));
		bottomPanel.add(okButton);
		bottomPanel.add(cancelButton);
		JPanel centerPanel = new JPanel( new FlowLayout(FlowLayout.CENTER) );	
		centerPanel.add (bottomPanel);
		add(centerPanel,BorderLayout.SOUTH);

		pack();
	}

	public String getPath ()
	{
		return pathTF.getText();	
	}

	/** Method to capture the Browse, OK and Cancel button clicks */
	public void actionPerformed (ActionEvent e)
	{
		Object eventObj = e.getSource();

		if (eventObj == browseButton)
		{
			// The chooser opens at whatever is typed; if the user does not approve, the field
			// keeps its text.
			JFileChooser fc = new JFileChooser (pathTF.getText());
			fc.setFileSelectionMode (JFileChooser.FILES_AND_DIRECTORIES);
			int returnVal = fc.showOpenDialog (this.getParent());
			if(returnVal == JFileChooser.APPROVE_OPTION)
				pathTF.setText (fc.getSelectedFile().getPath());	
		}	
		else if (eventObj == okButton)
		{
			// OK button code
			retVal = 1;
			// dispose() releases the modal show() in launch(), so retVal is set to 1 before
			// launch() reads it.
			this.dispose();
		}
		else if ( (eventObj == cancelButton) || e.getActionCommand().equals("CANCEL") )
		{
			// Cancel button code
			this.dispose();
		}
	}

	/**
	 * Returns 1 after OK and 2 after Cancel, the cancel key or closing the window, since only OK
	 * changes retVal.
	 */
	public int launch ()
	{
		this.show();				

		return retVal;	
	}

}
