package com.novell.application.zfh.admin.snapins.hhpolicies.failover;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.ui.UIRes;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Lets the administrator edit the selected IP address or dns name
 */

final class AccessPointEditDialog extends NDialog implements KeyListener
{
	private JButton m_okButton;
	private JButton m_cancelButton;
	private JLabel m_addressLabel;
	private JTextField m_addressField;
	private String m_address;
	private JFrame m_parentFrame;
	/**
	 * constructor 
	 * 
	 * @param p -parent frame
	 */
	public AccessPointEditDialog(Component p)
	{
		// The parent must be a JFrame; the cast below throws ClassCastException for any other
		// Component.
		super(p,failover.getString("Edit Access Points"),true);
		m_parentFrame = (JFrame)p;
		layoutControls();
	}
	/**
	 *	layout the controls
	 */
	private void layoutControls()
	{
		JPanel buttonsPanel = new JPanel(new NVerticalFlowLayout(true,5));
		JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true,5));
		JPanel entryPanel = new JPanel(new BorderLayout());
		
		getContentPane().setLayout(new BorderLayout(5,5));
		JPanel addressPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,
			5,0));

		m_addressLabel = new JLabel();
		m_addressField = new JTextField(16);
		Loc.setText(m_addressLabel,m_addressField,
			failover.getString("IP address / DNS name"));
		addressPanel.add(m_addressLabel);
		addressPanel.add(m_addressField);
		centerPanel.add(addressPanel,"Left");
		
		m_okButton = new JButton();
		Loc.setText(m_okButton,UIRes.getString("okKey"));
		m_cancelButton = new JButton();
		Loc.setText(m_cancelButton,UIRes.getString("cancelKey"));
		buttonsPanel.add(m_okButton);
		buttonsPanel.add(m_cancelButton);
		entryPanel.add(buttonsPanel,BorderLayout.NORTH);
		
		getContentPane().add(centerPanel,BorderLayout.WEST);
		getContentPane().add(entryPanel,BorderLayout.EAST);
		pack();		
	}
	/**
	 * Called by the main dialog to set the address or dns name which is
	 * to be edited
	 * 
	 * @param addressName - address selected
	 */
	public void setAddressName(String addressName) { m_address = addressName; }
	
	/**
	 * called by the main dialog to get the new address name
	 * 
	 * @return the edited address, trimmed
	 */
	public String getAddressName()
	{
		// The address must be set with setAddressName before this is called. Trimming drops the
		// spaces that still enable OK.
		return m_address.trim();
	}
	
	/**
	 * Display the edit dialog
	 */
	public void show()
	{
		// Populate before super.show(), because the modal show blocks until dispose().
		// saveControls runs only after OK (pressed button 1).
		populateControls();
		
		super.show();
		
		if(getPressedButton() == 1)
			saveControls();
	}
	/**
	 * Fill in the address and register the listeners
	 *  
	 */
	private void populateControls()
	{		
		m_addressField.setText(m_address);
		// Listeners are added on each call to show(), not in the constructor.
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_addressField.addKeyListener(this);
		updateControls();
	}
	/**
	 * Save the changes
	 * 
	 */
	private void saveControls()
	{
		m_address = m_addressField.getText();
	}
	/**
	 * validate the fields to check if the entered values are not empty and
	 * not invalid
	 * 
	 * @return true if the entered address is valid
	 */
	private boolean validateControls()
	{
		// The address is accepted if either the IP check or the DNS name check passes.
		boolean addValid = true;
		boolean nameValid = false;
		boolean ipValid = false;
		Object badAddress__[] ={null};
		System.out.println(" Validating edit "+m_addressField.getText());
		// Trimmed, so leading or trailing spaces neither fail the checks nor get into the error
		// message.
		String newAddr = m_addressField.getText().trim();
		ipValid = isIPAddress(newAddr);
		nameValid = isDNSName(newAddr);
		if(!ipValid && !nameValid)
		{
			System.out.println("Invalid address");
			addValid = false;
			badAddress__[0] = (Object)newAddr.toString();
			String errormsg = MessageFormat.format(
				"Invalid Address(s) \n {0}",badAddress__);
			new NMsgBox(m_parentFrame,
				failover.getString("Address Error"),
				errormsg,3).launch();
			// Focus goes back to the field so the address can be corrected; the dialog stays open.
			m_addressField.requestFocus();
		}
		return addValid;
	}
	/**
	 * check for button action
	 */

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if(src == m_okButton)
		{
			// OK closes the dialog only when the address validates; otherwise it stays open with
			// the error shown.
			if(validateControls())
			{
				setPressedButton(1);
				dispose();
			}
		}
		else if(src == m_cancelButton)
		{
			// Pressed button 2 marks cancel, so show() keeps the original address.
			setPressedButton(2);
			dispose();
		}
		else
			super.actionPerformed(e);
	}
	
	/**
	 * check for keyTyped 
	 */
	public void keyTyped(KeyEvent e) 
	{
		Object src = e.getSource();
		if(e.getSource() == m_addressField) 
		{
			updateControls();
		}
	}
	
	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
		if(e.getSource() == m_addressField)
			updateControls();
	}
	/**
	 * update the state of the controls
	 */
	private void updateControls()
	{
		boolean chk = false;
		// The untrimmed length is tested here, so text of only spaces still enables OK and is
		// rejected later by validation.
		if(m_addressField.getText().length() >0)
			chk = true;
		m_okButton.setEnabled(chk);
		// With no default button, Enter cannot trigger OK while the field is empty.
		getRootPane().setDefaultButton(chk ? m_okButton : null); 
	}
	/**
	 * Checks if the input is a valid ip address
	 * @param addr the address to check
	 * @return true if the address passes the check
	 */
	boolean isIPAddress(String addr)
	{
		boolean flg = false;
		int i,index1=0,from = 0,val=0;
		final int DOT = '.';
		if(addr.length() < 7 || addr.length() > 15  )
			return flg ;		
		else if(addr.endsWith(new String(".")))
			return flg;		
		
		for(i=1;i <= 4;i++)
		{
			if((index1 = (i == 4) ? addr.length() : addr.indexOf(DOT,from)) == -1)
			{
				flg = false;
				break;
			}
			else if((index1 - from) > 3)
			{
				flg = false;
				break;
			}
			else
			{
				String ip = addr.substring(from,index1);
				try
				{
					// Each segment must parse as an int from 0 to 255; non-numeric text fails
					// through NumberFormatException.
					if((val =Integer.parseInt(ip)) < 0 ||val > 255 )
					{
						flg = false;
						break;
					}
					flg = true;
					from = index1 +1;
				}
				catch(NumberFormatException nfe)
				{
					flg = false;
					break;
				}
			}
		}
		return flg;
	}
	/**
	 *	Check if the input string is a valid DNS name
	 * @param addr the name to check
	 * @return true if every label of the name is valid; four groups of digits are an IP address
	 *         only, never a DNS name
	 */
	boolean isDNSName(String addr)
	{	 		
		boolean flg = false;
		if(addr.matches("[0-9]+(\\.[0-9]+){3}"))
			return flg;
		int from=0,index1=0;
		String tempStr;
		final int DOT = '.';
		String dot = new String(".");
		// The whole name may be at most 255 characters. A leading or trailing dot means an empty
		// label, so it is rejected.
		if(addr.length() < 0 || addr.length() > 255)
			return flg ;		
		else if(addr.startsWith(dot))
			return flg;
		else if(addr.endsWith(dot))
			return flg;
		while(from <= addr.length())
		{
			if((index1 = addr.indexOf(DOT,from)) == -1)
			{
				// No dot is left, so the rest of the string is the last label.
				tempStr = addr.substring(from,addr.length());
				flg = tempStr.length() <= 63 && isDNSLabel(tempStr);
				break;
			}
			String label = addr.substring(from,index1);
			// Labels must be 1 to 63 characters; two dots in a row give an empty label and fail
			// here.
			if(label.length() < 1 || label.length() > 63)
				return false;
			else if(!(flg = isDNSLabel(label)))
				break;
			else
			{
				from = index1 + 1;
				flg = true;
			}
		} // end of while 			
		return flg;		
	}
	/**
	 * Check if the DNS label contains the proper characters
	 * @param str the label to check
	 * @return true if the label is non-empty and holds only letters, digits and '-'
	 */	
	boolean isDNSLabel(String str)
	{
		boolean flg = false;
		int i=0;
		Character c1;
		Character c2 = new Character('-');
		// An empty label leaves flg false, so "" is never a valid label.
		for(i=0;i<str.length();i++)
		{
			char c = str.charAt(i);
			c1 = new Character(c);
			  // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII. The
			  // only other character allowed is '-'.
			  if((!Character.isLetterOrDigit(c)) && c1.compareTo(c2) != 0 ) 
			  {
			  	flg = false;
			  	break;
			  }
			  else
			  {
			  	flg = true;			  	
			  }			  
		}
		return flg;
	}
}
