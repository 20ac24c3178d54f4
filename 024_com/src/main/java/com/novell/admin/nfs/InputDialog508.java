/*
 * Prompt dialog with one text field and any mix of OK, Cancel and Help buttons chosen by a bit
 * mask. The constructor builds the layout and shows the dialog itself, so a modal dialog returns
 * from construction only after the user closes it. getInput then gives the typed text, which
 * Cancel empties. Enter and Escape in the field click OK and Cancel when those buttons exist.
 */
package com.novell.admin.nfs;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class InputDialog508 extends NDialog implements ActionListener, KeyListener
{

		/**
		 * The button flags are bits combined with "|"; for example, OK_CANCEL_HELP is 1|2|4 = 7.
		 */
		public static final byte OK       			= 1;
		public static final byte CANCEL  				= 2;
		public static final byte HELP      			= 4;
		public static final byte OK_CANCEL 			= OK | CANCEL;
		public static final byte OK_HELP  			= OK | HELP;
		public static final byte OK_CANCEL_HELP 	= OK | CANCEL | HELP;
		/**
		 * A cols value of 0 means the text field is sized from its initial text and stretched
		 * across the panel, instead of getting a fixed column count.
		 */
		public static final byte FULL_LENGTH_TEXT_FIELD = 0;
		public final static boolean MODAL           	= true;
		public final static boolean NON_MODAL        	= false;
		
		JTextField inputText;
		JButton okButton;
		JButton cancelButton;
		JButton helpButton;
		String setHelpName;
		String setHelpID;
		byte askedButtons;
		
		public InputDialog508(JFrame parent ,String title , boolean modal,
			String promptLabel, String initValue, int cols, byte askedButtons, String setHelpName, String setHelpID)
		{
			super(parent, title, modal);
			this.setHelpID = setHelpID;
			this.setHelpName = setHelpName;
			this.askedButtons = askedButtons;
			JPanel mainPanel = new JPanel();
			mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
			
			GridBagLayout mainGB = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			mainPanel.setLayout(mainGB);
			
			JLabel promptText = new JLabel(promptLabel);
			c.insets = new Insets(1,10,10,5);
			c.fill = GridBagConstraints.BOTH;
			c.gridwidth = GridBagConstraints.REMAINDER;
			mainGB.setConstraints(promptText, c);
			mainPanel.add(promptText);
			// to indicate taking the whole panel for the text field
			if (cols < 0)
			{
				// A negative column count is treated the same as 0, so it gives the full-length
				// field.
				cols = 0;
			}
			if (cols != FULL_LENGTH_TEXT_FIELD)
			{
				inputText = new JTextField(initValue, cols);
				c.fill = 10;
			}
			else
			{
				inputText = new JTextField(initValue);
				c.fill = GridBagConstraints.BOTH;
			}
			mainGB.setConstraints(inputText, c);
			mainPanel.add(inputText);
			NConeFactory.makeRelation(promptText, inputText);
			// Adding a KeyListener to TextField
			inputText.addKeyListener(this);
			
			// rows counts the requested buttons and is used as the GridLayout column count, so
			// OK_HELP gives one row of two equal-width cells.
			int rows      = 0;
			if( (askedButtons & OK) != 0 )				{ rows++; }
			if( (askedButtons & CANCEL) != 0 )			{ rows++; }
			if( (askedButtons & HELP) != 0 )				{ rows++; }
			JPanel buttonsPanel = new JPanel(new GridLayout(1, rows, 10, 0));
			c.insets = new Insets(0, 10, 0, 10);
			c.fill      = 10;
			mainGB.setConstraints(buttonsPanel, c);
			// Add the OK button
			if( (askedButtons & OK) != 0 )
			{
				okButton = NConeFactory.novellJButton(new JButton(NamespaceRes.getString("OK")), NamespaceRes.getString("OK"),"");
				okButton.setActionCommand("OK");
				okButton.addActionListener(this);
				buttonsPanel.add(okButton);
			}	
			if( (askedButtons & CANCEL) != 0 )
			{	
				cancelButton = NConeFactory.novellJButton(new JButton(NamespaceRes.getString("Cancel")), NamespaceRes.getString("Cancel"),"");
				cancelButton.setActionCommand("Cancel");
				cancelButton.addActionListener(this);
				buttonsPanel.add(cancelButton);
			}
			if( (askedButtons & HELP) != 0 )
			{
				helpButton = NConeFactory.novellJButton(new JButton(NamespaceRes.getString("Help")), NamespaceRes.getString("Help"),"");
				helpButton.setActionCommand("Help");
				helpButton.addActionListener(this);
				buttonsPanel.add(helpButton);
			}
			mainPanel.add(buttonsPanel);
			
			setContentPane(mainPanel);
			this.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent evt) 
				{
					setVisible(false);
				}
			});
			pack();
			// Showing the dialog here means a modal dialog blocks inside the constructor until it
			// is hidden; all fields are set up before this point.
			setVisible(true);
		}
		
		public String  getInput()
		{
			return inputText.getText();
		}
		
		public void actionPerformed(ActionEvent actionEvent)
		{
    		String command = actionEvent.getActionCommand();

			if(command.equals("OK") )
			{
				this.setVisible(false);
				// dispose releases the window after hiding it; the text field keeps its content,
				// so getInput still works afterwards.
				this.dispose();
			}
			else if(command.equals("Cancel"))
			{
				// Cancel empties the text so getInput returns "". Closing the window only hides it
				// and leaves the typed text in place.
				inputText.setText("");
				this.setVisible(false);
				this.dispose();
			}
			else if (command.equals("Help"))
			{
				// Help opens only when both the help name and the help ID are non-empty; the
				// dialog stays open either way.
				if(setHelpName != null && !setHelpName.equals("") && setHelpID != null && !setHelpID.equals(""))
				{
					NFS.shell.launchHelp(setHelpName, setHelpID, this);
				}
			}
		}
		// Adding keyReleased() to do the actions which a keypress would do
		public void keyPressed(KeyEvent event)
		{}
		
		public void keyReleased(KeyEvent event)
		{
			// doClick runs actionPerformed with the button's command, so Enter and Escape take the
			// same path as a mouse click, and only when that button was requested.
			if(event.getKeyCode() == KeyEvent.VK_ENTER)
			{
				if( (askedButtons & OK) != 0 )
				{
					okButton.doClick();;
				}
			}
			if(event.getKeyCode() == KeyEvent.VK_ESCAPE)
			{
				if( (askedButtons & CANCEL) != 0 )
				{
					cancelButton.doClick();;
				}
			}
		}
		
		public void keyTyped(KeyEvent event)
		{}
}
