package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

/**
 * This class represents a dialog widget that is used for editing an IP address range.
 *
 */
public final class
IPAddressRangeDialog
	extends JDialog
	implements ActionListener, KeyListener
{
	private JLabel address1Label;
	private NIntTextField[] address1TF;
	
	private JLabel address2Label;
	private NIntTextField[] address2TF;

	private JButton okButton;
	private JButton cancelButton;

	/**
	 * Copy of the start address, or null when none was given. It is set to null again when the
	 * dialog is cancelled.
	 */
	private IPAddress address1;
	/**
	 * Copy of the end address, or null when none was given. Cancelling leaves the last value in
	 * place.
	 */
	private IPAddress address2;

	Frame dlgOwner;

	/**
	 * Constructor of the class.
	 * 
	 * @param owner owner ofthe dialog
	 * @param title title of the dialog
	 * @param ipAddress1 one end of the IP address range being edited
	 * @param ipAddress2 other end of the IP address range being edited
	 */
	public
	IPAddressRangeDialog(Frame owner, String title, IPAddress ipAddress1, IPAddress ipAddress2)
	{
		// The dialog is modal, so setVisible(true) blocks the caller until the dialog is hidden.
		super(owner,title,true);
		
		this.dlgOwner=owner;

		if (ipAddress1 != null)
		{
			// Built with new IPAddress rather than by keeping the caller's reference.
			address1=new IPAddress(ipAddress1);
		}

		if (ipAddress2 != null)
		{
			address2=new IPAddress(ipAddress2);
		}
		
		layoutControls();
	}


	/**
	 * Returns one end of the IP address range edited in the dialog.
	 * 
	 * @return one end of the IP address range edited in the dialog.
	 */
	public IPAddress
	getStartAddress()
	{
		return address1;
	}


	/**
	 * Returns other end of the IP address range edited in the dialog.
	 * 
	 * @return other end of the IP address range edited in the dialog.
	 */
	public IPAddress
	getEndAddress()
	{
		return address2;
	}


	protected void
	layoutControls()
	{                        
		GridBagLayout gridbag=new GridBagLayout();
		GridBagConstraints constraints=new GridBagConstraints();
		constraints.insets=new Insets(4,4,4,4);

		getContentPane().setLayout(gridbag);

		address1Label=new JLabel();
		constraints.gridx=0;
		constraints.gridy=0;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.weightx=100.0;
		constraints.weighty=5.0;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		constraints.anchor=GridBagConstraints.WEST;
		gridbag.setConstraints(address1Label,constraints);
		getContentPane().add(address1Label);
		
		JPanel address1Panel=new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
		address1TF=new NIntTextField[4];
		
		for (int i=0; i<4; i++)
		{
			// Each octet field is three columns wide and bounded to 0..255.
			address1TF[i] = new NIntTextField(3,0L,255L);
			address1Panel.add(address1TF[i]);
			address1TF[i].addKeyListener(this);
			
			if (i<3)
			{
				address1Panel.add(new JLabel(" . "));
			}
		}

		constraints.gridx=0;
		constraints.gridy=1;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.weightx=100.0;
		constraints.weighty=5.0;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		constraints.anchor=GridBagConstraints.WEST;
		gridbag.setConstraints(address1Panel,constraints);
		getContentPane().add(address1Panel);
		
		// The label text is set through Loc, with the first octet field as its target.
		Loc.setText(address1Label,
			address1TF[0],ZENImgWorkstationImagingPolicy.getString("RES_IP_ADDRESS_START_LABEL"));

		address2Label=new JLabel();
		constraints.gridx=0;
		constraints.gridy=2;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.weightx=100.0;
		constraints.weighty=5.0;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		constraints.anchor=GridBagConstraints.WEST;
		gridbag.setConstraints(address2Label,constraints);
		getContentPane().add(address2Label);
		
		JPanel address2Panel=new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
		address2TF=new NIntTextField[4];
		
		for (int i=0; i<4; i++)
		{
			address2TF[i] = new NIntTextField(3,0L,255L);
			address2Panel.add(address2TF[i]);
			address2TF[i].addKeyListener(this);
			
			if (i<3)
			{
				address2Panel.add(new JLabel(" . "));
			}
		}

		constraints.gridx=0;
		constraints.gridy=3;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.weightx=100.0;
		constraints.weighty=5.0;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		constraints.anchor=GridBagConstraints.WEST;
		gridbag.setConstraints(address2Panel,constraints);
		getContentPane().add(address2Panel);
		
		Loc.setText(address2Label,
			address2TF[0],ZENImgWorkstationImagingPolicy.getString("RES_IP_ADDRESS_END_LABEL"));

		JPanel buttonPanel=new JPanel(new FlowLayout(FlowLayout.RIGHT,10,2));
		
		okButton=new JButton(ZENImgWorkstationImagingPolicy.getString("RES_OK"))
		{
			public Dimension getMinimumSize()
			{
				return new Dimension(100,25);
			}
		};
		okButton.addActionListener(this);
		buttonPanel.add(okButton);

		cancelButton=new JButton(ZENImgWorkstationImagingPolicy.getString("RES_CANCEL"))
		{
			public Dimension getMinimumSize()
			{
				return new Dimension(100,25);
			}
		};
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		constraints.gridx=0;
		constraints.gridy=4;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.weightx=100.0;
		constraints.weighty=5.0;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		constraints.anchor=GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel,constraints);
		getContentPane().add(buttonPanel);

		if (address1 != null)
		{
			int intValue[]=address1.get();         
			
			for (int i=0; i<4; i++)
			{
				// Negative octets returned by get() are shifted into 0..255 for display. For
				// example, -1 becomes 255 and -64 becomes 192.
				if (intValue[i]<0)
				{
					intValue[i] += 256;
				}
				
				address1TF[i].setText(String.valueOf(intValue[i]));
			}
		}

		if (address2 != null)
		{
			int intValue[]=address2.get();
			
			for (int i=0; i<4; i++)
			{
				if (intValue[i]<0)
				{
					intValue[i] += 256;
				}
				
				address2TF[i].setText(String.valueOf(intValue[i]));
			}
		}   

		pack();
		
		// ESC and ENTER are bound for the whole focused window, so they work from any octet field.
		// They reach actionPerformed with the commands "ESC" and "ENTER".
		KeyStroke escKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		buttonPanel.registerKeyboardAction( this, "ESC", escKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW );		
		KeyStroke enterKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		buttonPanel.registerKeyboardAction( this, "ENTER", enterKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW );

		// OK starts disabled unless all eight octet fields already hold text.
		enableControls();
	}  


        /**
         * Event handler.
         * 
         * @param e event object
         */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		
		// Cancel and ESC null the start address, so getStartAddress() returning null tells the
		// caller the dialog was cancelled.
		if ((src == cancelButton) || e.getActionCommand().equals("ESC"))
		{
			address1=null;
			setVisible(false);
			dispose();
		}
		else if ( ((src==okButton) || e.getActionCommand().equals("ENTER")) && okButton.isEnabled() )
		{
			int addr[]=new int[4];
			
			for (int i=0; i<4; i++)
			{
				// Parsing relies on enableControls having kept OK disabled until every field is
				// non-empty.
				addr[i]=new Integer(address1TF[i].getText()).intValue();
			}
			
			IPAddress start=new IPAddress(addr);
			
			for (int i=0; i<4; i++)
			{
				addr[i]=new Integer(address2TF[i].getText()).intValue();
			}
			
			IPAddress end=new IPAddress(addr);
			
			// The end must be strictly greater than the start, so a range whose two ends are equal
			// is rejected. The dialog stays open, and both address fields keep their previous
			// values.
			if (end.isLessOrEqualTo(start))
			{
				JOptionPane.showMessageDialog(this,
					ZENImgWorkstationImagingPolicy.getString("RES_INVALID_RANGE_MSG"),
					ZENImgWorkstationImagingPolicy.getString("RES_INVALID_RANGE_CAPTION"),
					JOptionPane.ERROR_MESSAGE);
				
				return;
			}
			
			address1=start;
			address2=end;
			setVisible(false);
			dispose();
		}
	}


	private void
	enableControls()
	{                  
		boolean bEnable;
		
		// This checks only that every field is non-empty. The 0..255 bound comes from the fields
		// themselves.
		bEnable =
			(((JTextComponent)(address1TF[0])).getText().length() > 0) &&
			(((JTextComponent)(address1TF[1])).getText().length() > 0) &&
			(((JTextComponent)(address1TF[2])).getText().length() > 0) &&
			(((JTextComponent)(address1TF[3])).getText().length() > 0) &&
			(((JTextComponent)(address2TF[0])).getText().length() > 0) &&
			(((JTextComponent)(address2TF[1])).getText().length() > 0) &&
			(((JTextComponent)(address2TF[2])).getText().length() > 0) &&
			(((JTextComponent)(address2TF[3])).getText().length() > 0);
			
			okButton.setEnabled(bEnable);
	}


	/**
	 * Key listener (not used).
	 * 
	 * @param e key event
	 */
	public void keyPressed(KeyEvent e)
	{
		
	}

	
	/**
	 * Key listener; updates the state of the OK button.
	 * 
	 * @param e key event
	 */
	public void keyReleased(KeyEvent e)
	{
		// Runs on key release, so the field text already includes the keystroke.
		enableControls();
	}

	
	/**
	 * Key listener (not used).
	 * 
	 * @param e key event
	 */
	public void keyTyped(KeyEvent e)
	{
		
	}

}
