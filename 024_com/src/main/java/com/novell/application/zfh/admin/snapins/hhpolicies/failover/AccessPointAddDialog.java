/*
 * Collects one or more access point addresses in a modal dialog and checks them before accepting.
 * The user types addresses separated by semicolons, or fills the field from
 * AccessPointAddFromListDialog through the Select button. Typing or selecting re-runs
 * updateControls, which enables OK only while the field is non-empty. On OK, validateControls
 * splits the text and tests each token with isIPAddress and isDNSName. It then either reports the
 * bad tokens and keeps the dialog open, or stores the good ones for getAccessPoints and closes
 * with pressed button 1.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.failover;

import com.novell.application.console.snapin.ObjectEntry;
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
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

final class AccessPointAddDialog extends NDialog implements KeyListener
{
	private JButton m_okButton;
	private JButton m_cancelButton;
	private JButton m_selectButton;
	private JLabel m_addressLabel;
	private JTextField m_addressField;
	private static final String DELIMITER = ";";
	ObjectEntry policyDataEntry;
	JFrame parentFrame;
	String[] m_addresses;

	public AccessPointAddDialog(Component parent, ObjectEntry policyData)
	{
		super(parent, failover.getString("Add Access Points"), true);
		this.policyDataEntry = policyData;
		// The parent must be a JFrame, or this cast throws ClassCastException; the frame is reused
		// as owner of the error box and the selection dialog.
		parentFrame = (JFrame)parent;
		layoutControls();
	}

	private void layoutControls()
	{
		JPanel leftPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel rightPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel northp = new JPanel(new BorderLayout());
		this.getContentPane().setLayout(new BorderLayout(5, 5));

		 //First add the required controls to the left panel
		JPanel addpanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		m_addressLabel = new JLabel();
		m_addressField = new JTextField(16);
		Loc.setText(m_addressLabel, m_addressField, failover.getString("Access Point"));
		m_selectButton = new JButton();
		Loc.setText(m_selectButton, failover.getString("Select .."));
		addpanel.add(m_addressLabel);
		addpanel.add(m_addressField);
		addpanel.add(m_selectButton);
		leftPanel.add(addpanel, "Left");

	     //Add the OK and Cancel buttons
		m_okButton = new JButton();
		Loc.setText(m_okButton, UIRes.getString("okKey"));
		m_cancelButton = new JButton();
		Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));
		centerPanel.add(m_okButton);
		centerPanel.add(m_cancelButton);
		northp.add(centerPanel, BorderLayout.NORTH);

		this.getContentPane().add(leftPanel, BorderLayout.WEST);
		this.getContentPane().add(northp, BorderLayout.EAST);
		pack();
	}

	public void show()
	{
		populateControls();
		super.show();

		// Reads the button recorded by actionPerformed, 1 for OK and 2 for Cancel, once super.show
		// returns.
		if (getPressedButton() == 1)
		{
			saveControls();
		}
	}

	private void populateControls()
	{
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_selectButton.addActionListener(this);
		m_addressField.addKeyListener(this);

		updateControls();
	}

	private void saveControls()
	{

	}

	private boolean validateControls()
	{

		boolean validate = true;
		// An empty field passes and leaves m_addresses as it was; OK is disabled in that state
		// anyway.
		if (m_addressField.getText().length() > 0)
		{
			StringTokenizer stringTokens =
				new StringTokenizer(m_addressField.getText().trim(), DELIMITER);
			String token = "";
			
			Vector addresses = new Vector();
			StringBuffer errorText = new StringBuffer();
			while (stringTokens.hasMoreTokens())
			{
				token = stringTokens.nextToken(DELIMITER);
				

				if (!isIPAddress(token) && !isDNSName(token))
				{
					// Bad tokens are joined with "; ", so "1.2.3" and "x_y" are listed as "1.2.3;
					// x_y".
					if (!validate)
					{
						errorText.append("; ");
					}
					errorText.append(token);
					validate = false;
				}
			    else
			    {
			    	addresses.add(token);
			    }
			}

			if (!validate)
			{
				String errorMsg =
				 MessageFormat.format("Invalid Address(s) \n {0}", new String[]{errorText.toString()});
				NMsgBox msgbox = new NMsgBox(parentFrame, failover.getString("Address Error"),
					errorMsg, 3);
				msgbox.launch();

				m_addressField.requestFocus();
			}
			else
			{
				m_addresses = new String[addresses.size()];
				addresses.copyInto(m_addresses);
				
			}

		}

		return validate;
	}

	public void actionPerformed(ActionEvent evt)
	{
		Object src = evt.getSource();

		if (src == m_okButton)
		{
			//OK Pressed
			if (validateControls() == true)
			{
				// The dialog closes only after validation passes; on failure the message box has
				// already been shown and the dialog stays open.
				setPressedButton(1);
				dispose();
			}
		}

		else if (src == m_cancelButton)
		{
			//Cancel Pressed
			setPressedButton(2);
			dispose();
		}

		else if (src == m_selectButton)
		{
			showSelectionDialog();
		}

		else
		{
			super.actionPerformed(evt);
		}
	}

	public String[] getAccessPoints()
	{
		return m_addresses;
	}


	public void keyTyped(KeyEvent e)
	{

	}

	public void keyPressed(KeyEvent e)
	{

	}

	public void keyReleased(KeyEvent e)
	{
		Object source = e.getSource();
		if (e.getSource() == m_addressField)
		{
			updateControls();
		}

	}

	private void updateControls()
	{
		boolean enableok = false;
		if (m_addressField.getText().length() > 0)
		{
			enableok = true;
		}
		m_okButton.setEnabled(enableok);
		// The root pane's default button is OK only while OK is enabled, so Enter does nothing on
		// an empty field.
		getRootPane().setDefaultButton((enableok == true) ? m_okButton : null);
	}

	private void showSelectionDialog()
	{
		AccessPointAddFromListDialog addDialog = new AccessPointAddFromListDialog(parentFrame, policyDataEntry);
		addDialog.show();
		m_addressField.requestFocus();
		if (addDialog.getPressedButton() == 1)
		{			
			// The field is replaced, not appended to, by the list dialog's semicolon-joined
			// selection.
			m_addressField.setText(addDialog.getSelectedAccessPoints());
		}
		
		updateControls();
	}


	boolean isIPAddress(String ipAddress)
	{
		boolean valid = false;
		char dot = '.';
		int maxIPLen = 15;
		int minIPLen = 7;
		int groupLength = 3;
		int maxGroups = 4;
		if (ipAddress.length() < minIPLen || ipAddress.length() > maxIPLen ||
		ipAddress.endsWith(new String(".")))
		{
			return valid;
		}
		int groupStartIndex = 0;
		for(int i = 1; i <= maxGroups; i++)
		{
			int j = ipAddress.indexOf(dot, groupStartIndex);
			// The last group has no trailing dot and runs to the end
			if (i == maxGroups)
			{
				j = (j == -1) ? ipAddress.length() : -1;
			}
			if( j == -1 || j - groupStartIndex > groupLength ) {
				valid = false;
				break;
			}
			// An empty group, as in "1..2.3", makes parseInt throw NumberFormatException, which
			// fails the address.
			String ipGroup = ipAddress.substring(groupStartIndex, j);
			try
			{
				int ipGroupValue = Integer.parseInt(ipGroup);
				if (ipGroupValue >= 0 && ipGroupValue <= 255)
				{
					groupStartIndex = j + 1;
					valid = true;
				}
				else
				{
					valid = false;
					break;
				}
			} catch(NumberFormatException nfe)
			{
				valid = false;
				break;
			}
		}
		return valid;
	}

	/**
	 * Requires at most 255 characters and no leading or trailing dot. Every label must pass
	 * isDNSLabel and be 1 to 63 characters long. An empty string
	 * fails because isDNSLabel rejects it. Four groups of digits are an IP address only, never a
	 * DNS name.
	 */
	boolean isDNSName(String aIP)
	{
		if (aIP.matches("[0-9]+(\\.[0-9]+){3}"))
		{
			return false;
		}
		boolean valid = false;
		int maxDNSLen = 255;
		int groupLen = 63;
		int startIndex = 0;
		int endIndex = 0;
		Character dotCharacter = new Character('.');
		String dotString = new String(dotCharacter.toString());
		if (aIP.length() < 0 || aIP.length() > maxDNSLen ||
		   aIP.startsWith(dotString) || aIP.endsWith(dotString))
		{
			return valid;
		}
		 endIndex = 0;
		 while( endIndex <= aIP.length()) {
			// Trace "host.example": the dot at 4 gives label "host" and startIndex moves to 5. The
			// next search returns -1, so the rest, "example", is length-checked and tested as the
			// last label. The loop ends only through a break.
			endIndex = aIP.indexOf(dotCharacter, startIndex);
			if( endIndex == -1 ) {
				valid = aIP.length() - startIndex <= groupLen && isDNSLabel(aIP.substring( startIndex, aIP.length() ));
				break;
			}
			String aGroup = aIP.substring(startIndex, endIndex);
			if( aGroup.length() < 1 || aGroup.length() > groupLen ||
				!(valid = isDNSLabel( aGroup )) )
				break;
			startIndex = endIndex + 1;
			valid = true;
		 }
		 return valid;
  }

  boolean isDNSLabel( String dnsLabel )
  {
	  boolean valid = false;
	  Character hyphen = new Character('-');
	  // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII. An empty
	  // label never enters the loop and returns false.
	  for(int i = 0; i < dnsLabel.length(); i++)
	  {
		  char dnsChar = dnsLabel.charAt(i);
		  Character dnsCharacter = new Character(dnsChar);
		  if (!Character.isLetterOrDigit(dnsChar) && (dnsCharacter.compareTo(hyphen) != 0))
		  {
			  valid = false;
			  break;
		  }
		  valid = true;
	  }
	  return valid;
  }

}
