/*
 * A dialog that collects an IPv4 address in four numeric fields, with period labels between them
 * and OK and Cancel buttons. The constructor lays out the controls, can split a given dotted
 * string into the fields, and registers the dialog as key listener of each field and action
 * listener of both buttons. keyTyped filters and range-checks typed keys. keyReleased re-evaluates
 * whether OK is enabled and treats Enter as OK. OK joins the fields into selectedString, while
 * Cancel or closing the window leaves it null for getIPAddress to return.
 */
package com.novell.application.servman.admin.ndssnapins.classes.shared;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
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
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;


/**
 * Dialog for entering an IP address.
 */

public class IPAddressDlg extends NDialog
							implements ActionListener, KeyListener {
	/**
	 * Holds the result and stays null until OK or Enter accepts the entry.
	 */
	java.lang.String selectedString = null;
	private JButton addButton;
	private JButton cancelButton;
	private JTextField ipTF1, ipTF2, ipTF3, ipTF4;
	private final String PERIOD = ".";
	/**
	 * The first part is limited to 1-223 inclusive, and the other three parts to 0-255.
	 */
	private final int IP1_LOW = 1;
	private final int IP1_HIGH = 223;
	private final int IP2_LOW = 0;
	private final int IP2_HIGH = 255;

	public IPAddressDlg(Component parent, String title, boolean modal) {
		this(parent, title, modal, null);
	}
	
	public IPAddressDlg(Component parent, String title, boolean modal, String ipAddress)
	{
		super(parent, title, modal);
		layoutControls(ipAddress);
	}

	private void layoutControls(String ipAddress) 
	{
		 getContentPane().setLayout(new BorderLayout(5,20));

		// Create content panel with the label and the four address fields.
		JPanel contentPane = new JPanel(new GridBagLayout());

		
		GridBagConstraints c = new GridBagConstraints();
		
		c.gridx = 0; // begin row
		c.gridy = 0; 
		c.anchor = c.WEST;
		c.insets = new Insets(2,2,2,2);
		
		JLabel displayLbl = new javax.swing.JLabel();
		contentPane.add(displayLbl,c);

		c.gridx = GridBagConstraints.RELATIVE;
		c.anchor = c.CENTER;
		
		// Returning the preferred size as the minimum keeps GridBagLayout from collapsing this
		// three-column field when space is short.
		ipTF1 = new javax.swing.JTextField ("", 3) 
		{
			public Dimension getMinimumSize() 
			{
				return getPreferredSize();
			}
		};
		Loc.setText(displayLbl, ipTF1, new String(Shared.getString(Shared.IP_ADDRESS_LABEL)));
		contentPane.add(ipTF1,c);
		
		contentPane.add(new JLabel(PERIOD),c);
		
		ipTF2 = new javax.swing.JTextField ("", 3)
		{
			public Dimension getMinimumSize() 
			{
				return getPreferredSize();
			}
		};
		contentPane.add(ipTF2,c);
		
		contentPane.add(new JLabel(PERIOD),c);
		
		ipTF3 = new javax.swing.JTextField ("", 3)
		{
			public Dimension getMinimumSize() 
			{
				return getPreferredSize();
			}
		};
		contentPane.add(ipTF3,c);
		
		contentPane.add(new JLabel(PERIOD),c);
		
		ipTF4 = new javax.swing.JTextField ("", 3)
		{
			public Dimension getMinimumSize() 
			{
				return getPreferredSize();
			}
		};
		contentPane.add(ipTF4,c);
		

		// Create OK and Cancel buttons with HS Gap between them.
		JPanel btnPnl = new JPanel(new GridLayout(1,2,5,0));
		addButton = new javax.swing.JButton(Shared.getString(Shared.OK));
		btnPnl.add(addButton);
		
		cancelButton = new javax.swing.JButton(Shared.getString(Shared.CANCEL));
		btnPnl.add(cancelButton);

		// Create a panel to hold buttons and to center them
		JPanel bp = new JPanel(new FlowLayout());
		bp.add(btnPnl);

		getContentPane().add(contentPane, BorderLayout.CENTER);
		// add button panel to the dialog
		getContentPane().add(bp, BorderLayout.SOUTH);

		// pack sizes the dialog before the listeners and any prefill are applied.
		pack();

		// Add Listeners
		ipTF1.addKeyListener(this);
		ipTF2.addKeyListener(this);
		ipTF3.addKeyListener(this);
		ipTF4.addKeyListener(this);
		addButton.addActionListener(this);
		cancelButton.addActionListener(this);
		
		if(ipAddress != null)
		{
			String[] str = new String[4];		
			
			String per = new String(PERIOD);
			String currentString = new String(ipAddress);
			
			int oldIndex = -1;
			int r = 0;
			
			// At most three leading parts are split off at periods, and an empty part leaves its
			// slot null. Tracing "..3.3": the first two passes find a period at index 0, so str[0]
			// and str[1] stay null, and "3" goes to str[2]. With "1.2", the second pass finds no
			// period and breaks with r at 1.
			for(r = 0;r < str.length-1;r++)
			{
				int newIndex = currentString.indexOf(per);
				if(newIndex != -1)
				{
					if(newIndex != 0)
						str[r] = currentString.substring(0,newIndex);
					if(newIndex != currentString.length())
						currentString = currentString.substring(newIndex+1);
				}
				else if(newIndex == -1)
					break;
			}
			
			// The text left after the loop fills slot r. For "1.2" that puts "2" in str[1]. For
			// "13.3.3.2555" it puts "2555" in str[3], which fails the 0-255 check below, so the
			// fourth field stays empty.
			if(currentString.length()!=0)
				str[r] = currentString;
			
			if( ( (str[0] != null) && (!outOfBound(str[0],IP1_LOW,IP1_HIGH)) ) )
				ipTF1.setText(str[0]);
			if( ( (str[1] != null) && (!outOfBound(str[1],IP2_LOW,IP2_HIGH)) ) )
				ipTF2.setText(str[1]);
			if( ( (str[2] != null) && (!outOfBound(str[2],IP2_LOW,IP2_HIGH)) ) )
				ipTF3.setText(str[2]);
			if( ( (str[3] != null) && (!outOfBound(str[3],IP2_LOW,IP2_HIGH)) ) )
				ipTF4.setText(str[3]);			
		}
		// initial button state
		updateButtonStates();

		ipTF1.requestFocus();
		setResizable(false);
		
		/** Add windowsClose functionality */
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
				 // Clearing the result makes closing from the window frame report the same as
				 // Cancel.
				 if(IPAddressDlg.this.selectedString != null)
				 	IPAddressDlg.this.selectedString = null;
				 
				 IPAddressDlg.this.dispose();
            }
        });
		
	}

	/**
	 * Returns the entered IP address, or null if the dialog was cancelled.
	 * @return String
	 */
	public String getIPAddress() {
		
		return selectedString;
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		// if OK is pressed...
		if (source == addButton) {
			selectedString = getValidString();
			dispose();
		}
		else if(source == cancelButton)
		{
			 if(selectedString != null)
				 selectedString = null;
				 
			 dispose();
		}
	}
	
	private String getValidString()
	{
		return new String(ipTF1.getText().trim() + PERIOD + ipTF2.getText().trim() + PERIOD + ipTF3.getText().trim() + PERIOD + ipTF4.getText().trim() );
	}	

	/**
	 * update button enable/disable states
	 */
	private void updateButtonStates() {
		// OK is enabled only when all four fields hold non-blank text.
		if (ipTF1.getText().trim().equalsIgnoreCase("")
			|| ipTF2.getText().trim().equalsIgnoreCase("") 
			|| ipTF3.getText().trim().equalsIgnoreCase("") 
			|| ipTF4.getText().trim().equalsIgnoreCase("")) 
		{
			addButton.setEnabled(false);
		}
		else {
			addButton.setEnabled(true);
		}
	}
	
	public void keyReleased(KeyEvent e) {
		int key = e.getKeyCode();
		Object source = e.getSource();
		
		if (source == ipTF1 || source == ipTF2 || source == ipTF3 || source == ipTF4)
			updateButtonStates();

		// if RETURN is pressed and addButton is enabled,
		// add the string
		if (key == KeyEvent.VK_ENTER && addButton.isEnabled()) {
			// Enter accepts exactly as OK does, but only after the button state has just been
			// refreshed and OK is enabled.
			selectedString = getValidString();
				dispose();
		}
	}
	
	public void keyPressed(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
		Object source = e.getSource();
		
		if (source == ipTF1 || source == ipTF2 || source == ipTF3 || source == ipTF4) 
		{
			JTextField tf = (JTextField)source;
			String text = tf.getText();
			char c = e.getKeyChar();
			// The candidate text is the field's content with the typed character replacing the
			// current selection, then trimmed. The range check sees this candidate before the
			// character is actually inserted.
			String str = (text.substring(0, tf.getSelectionStart()) + c + text.substring(tf.getSelectionEnd())).trim();
			
			// A period moves focus to the next field and is never inserted. In the fourth field it
			// is simply swallowed.
			if ( c == PERIOD.charAt(0) )
			{
				if ( source == ipTF1)
					ipTF2.grabFocus();
				else if (source == ipTF2)
					  ipTF3.grabFocus();
				else if (source == ipTF3) 
					ipTF4.grabFocus();
				e.consume();	
			}
			// if character is not a digit, consume event and beep
			else if(!Character.isDigit(c)) 
			{
				//if character is a actionKey
				if( !e.isActionKey() ) 
				{
					// Control characters such as backspace pass through, while other non-digit
					// characters are dropped with a beep.
					if( !Character.isISOControl(c) ) 
					{
						getToolkit().beep();
						e.consume();
					}
				}
				else
				{
					getToolkit().beep();
					e.consume();
				}
				
			}
			else 
			{
				// The digit is checked as placed at the caret, replacing any selection. With "22" in the first
				// field, typing "4" gives 224 and is rejected; a leading "0" there fails too,
				// since 0 is below 1.
				if ( source == ipTF1) 
				{
					if( outOfBound(str,IP1_LOW,IP1_HIGH) ) 
					{
						// The range message is shown first, and consuming the event keeps the
						// rejected digit out of the field.
						displayError(IP1_LOW,IP1_HIGH);
						getToolkit().beep();
						e.consume();
					}
				}
				else	
				{
					if ( (outOfBound(str,IP2_LOW,IP2_HIGH))  ) 
					{
						displayError(IP2_LOW,IP2_HIGH);
						getToolkit().beep();
						e.consume();
					}
				}
			}
		}
		
	}
	
	/**
	 * Returns true for any text that does not parse as an int, so empty text counts as out of
	 * bound, and for values outside the inclusive range. "007" parses to 7 and passes.
	 */
	private boolean outOfBound(String str,int lowerLimit,int upperLimit) 
	{
        try 
        {
            Integer i = new Integer(str);
            if (( i.intValue() < lowerLimit) || ( i.intValue() > upperLimit))
                return true;
            else 
                return false;
        } 
        catch ( NumberFormatException e) 
        {
           return true;
        }
	}
	public void displayError(int lowRange,int highRange) 
	{
		
		String[] s = new String[2] ;
		s[0] = Long.toString(lowRange) ;
		s[1] = Long.toString(highRange);
		// The NUMBER_RANGE resource is a pattern that takes the low and high values, for example 1
		// and 223 for the first field.
		String str = MessageFormat.format(Shared.getString(Shared.NUMBER_RANGE),s);
		NMsgBox msgBox = new NMsgBox(super.parent, Shared.getString(Shared.INVALID_ENTRY), str, 3);
		getToolkit().beep();
		msgBox.setVisible(true);
		// Focus is requested back on the dialog after the message box is shown.
		requestFocus();
	}
	
	
	/**
	 * Main method for testing the dialog
	 * @param args List of arguments to the application
	 */
	public static void main(String[] args) 
	{

		// Each block shows the dialog with a different prefill and prints the result once show
		// returns; for a modal dialog, show blocks until dispose.
		IPAddressDlg p = new IPAddressDlg(new Frame(), "Testing", true,"13.3.3.2555");
		p.show();
		System.out.println("selected = " + p.getIPAddress());

		 p = new IPAddressDlg(new Frame(), "Testing", true,"13.3.3.3");
		p.show();
		System.out.println("selected = " + p.getIPAddress());
		
		 p = new IPAddressDlg(new Frame(), "Testing", true,"4553.3..");
		p.show();
		System.out.println("selected = " + p.getIPAddress());
		
		 p = new IPAddressDlg(new Frame(), "Testing", true,"..3.3");
		p.show();
		System.out.println("selected = " + p.getIPAddress());
		
		 p = new IPAddressDlg(new Frame(), "Testing", true,null);
		p.show();
		System.out.println("selected = " + p.getIPAddress());
		
		// The frames created above are never disposed, so the test run is ended with System.exit.
		System.exit(0);
	}
}
