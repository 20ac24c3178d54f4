package com.novell.application.zenworks.nal.legacy41Snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

//Dialog to get the License number for upgrading from Evaluation version to Registered version
class EditLicenseDlg extends NDialog implements ActionListener
{
	private NTextField m_licenseNumber;
	private JButton m_okButton;
	private JButton m_cancelButton;
	private NSObject nsObj;	
	public boolean m_upgradesuccess = false;
	private static final String ZFD_INSTALL_TIME = "ZFDSystemInfo";
	private static final String ZFS_INSTALL_TIME = "ZFSSystemInfo";
	private static final String ZFH_INSTALL_TIME = "ZFHSystemInfo";

	/**
	 *	This is the constructor. It lays out the components which is the Label and the licensetext box
	 *	We initialize the nsObj here
	 */
	public EditLicenseDlg(Frame parent, NSObject thensObj)
	{
		super(parent,	com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_UPGRADE_TITLE"),	true);
		nsObj = thensObj;
		
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				setPressedButton(2);
				hide();
			}
		});

		layoutControls();
	
		// Make sure the value text field has focus
		m_licenseNumber.requestFocus();
		m_licenseNumber.setCaretPosition(0);

		enableControls();

		pack();
	}

	/**
	 *	This method lays out the components associated with this Dialog box ie
	 *	The actual dialog buttons ie OK and Cancel buttons
	 */
	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout());
	
		JLabel dlgLabel = new JLabel();
		dlgLabel.setBorder(new EmptyBorder(0, 5, 0, 0));
		getContentPane().add(dlgLabel, BorderLayout.NORTH);
	
		m_licenseNumber = new NTextField("", 30);
		JPanel dlgPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		dlgPanel.add(m_licenseNumber);  
		getContentPane().add(dlgPanel, BorderLayout.CENTER);
	
		Loc.setText(dlgLabel, m_licenseNumber, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_UPGRADE_LABEL"));
	
		m_okButton     = new JButton(com.novell.application.zenworks.nal.snapins.application.application.getString("ID_OK"));
		m_okButton.addActionListener(this);

		m_cancelButton = new JButton(com.novell.application.zenworks.nal.snapins.application.application.getString("ID_CANCEL"));
		m_cancelButton.addActionListener(this);

		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		btnPanel.add(m_okButton);
		btnPanel.add(m_cancelButton);
		
		btnPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
		getContentPane().add(btnPanel, BorderLayout.SOUTH);
	
		getRootPane().setDefaultButton(m_okButton);
	
		// Add a cancel key option
		KeyStroke cancelStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		getRootPane().registerKeyboardAction(this, "CANCEL", cancelStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	/**
	 *	This method handles the button clicks he user makes by mouse click or by 
	 *  keybord events. If the OK button is pressed then it compares the entered string with hard coded 
	 *  strings. Depending on which one matches, a license marker or the current time is written
	 *  to the DEFAULT_REG object.
	 * 
	 */
	public void actionPerformed(ActionEvent e)
	{

		Object src = e.getSource();
	
		if (src == m_okButton) 
		{
			
			String enteredLicense = getLicense(); //Get the licensenumber entered by the user
			//Verification of the license is done by comparing it to hardcoded numbers
			String validLicense1 = new String("<LICENSE_KEY_1>"); 
			String validLicense2 = new String("<LICENSE_KEY_2>");
			String extendKey =  new String("<EXTEND_KEY>");
						
			if((enteredLicense.compareToIgnoreCase(validLicense1)) == 0)
			{								
				//If valid store an attribute string LICENSENUMBER1114810 in ZFD,ZFS,ZFH attributes on the DEFAULT_REG
				String lcString = new String("LICENSENUMBER1114810");
				saveValidLicenseNumber(ZFD_INSTALL_TIME,lcString); 
				saveValidLicenseNumber(ZFS_INSTALL_TIME,lcString);
				saveValidLicenseNumber(ZFH_INSTALL_TIME,lcString);
				NMsgBox msg = new NMsgBox(this,	
				  com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_UPGRADE_TITLE"),
				  com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_UPGRADE_SUCCESS"),
				  1);
				msg.setVisible(true);
				m_upgradesuccess = true;
				System.out.println("Here we have a Valid license Number");
				setPressedButton(1);
				hide();
				
			}
			else if((enteredLicense.compareToIgnoreCase(validLicense2)) == 0)
			{
				//If valid store an attribute string LICENSENUMBER1114811 in ZFD attribute on the DEFAULT_REG
				String lcString = new String("LICENSENUMBER1114811");
				saveValidLicenseNumber(ZFD_INSTALL_TIME,lcString); 								
				NMsgBox msg = new NMsgBox(this,	
				  com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_UPGRADE_TITLE"),
				  com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_UPGRADE_SUCCESS"),
				  1);
				msg.setVisible(true);
				m_upgradesuccess = true;
				System.out.println("Here we have a Valid license Number");
				setPressedButton(1);
				hide();
									
			}
			else if((enteredLicense.compareToIgnoreCase(extendKey)) == 0)
			{
				long currentTime =0;
				currentTime = System.currentTimeMillis();
				//If this is valid then reset the install time to the current time
				String lcString = new String("DATE"+ currentTime + "");
				saveValidLicenseNumber(ZFD_INSTALL_TIME,lcString);
				NMsgBox msg = new NMsgBox(this,	
				  com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_UPGRADE_TITLE"),
				  com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_UPGRADE_SUCCESS"),
				  1);
				msg.setVisible(true);
				m_upgradesuccess = true;
				System.out.println("Here we have a valid 90 day extend string");
				setPressedButton(1);
				hide();
			}
			else
			{
				NMsgBox msg = new NMsgBox(this,	
				  com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_UPGRADE_TITLE"),
				  com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_UPGRADE_FAILED"),
				  3);
				msg.setVisible(true);
				System.out.println("Invalid Number");
				
			}

			
		}
		else if (src == m_cancelButton || e.getActionCommand().equals("CANCEL"))
		{
			setPressedButton(2);
			hide();
		}
	}


	/**
	 *	This returns the value of a license number that is entered in the TextBox
	 *  When the user presses the ok button.
	 */
	public String getLicense()
	{
		return m_licenseNumber.getText();
    }


	/**
	 *	This method enables the OK button
	 */
	private void enableControls()
	{
		m_okButton.setEnabled(true);
	}


	/**
	 * This method writes the given value, base64 encoded, as an octet string to the given
	 * attribute (ZFDSystemInfo, ZFSSystemInfo or ZFHSystemInfo) of the DEFAULT_REG object.
	 */
	public void saveValidLicenseNumber(String attributeName,String licenseNumber)	
    {

		ObjectEntry regObject = null;
		ObjectEntry theObject = null;
		NDSNamespace ns = null;
	
		try
        {
			// Nothing to save without an object
			if (nsObj == null)
            {
				return;
            }
	
			theObject = nsObj.getObjectEntry();
			ns = (NDSNamespace)theObject.getObjectType().getNamespace();
	
			String regPath =
				theObject.getRoot() + "/" + "DEFAULT_REG";
	
			regObject = ns.getObjectEntry(regPath);
			if (regObject != null)
			{
				// encode the attribute 
				
				base64 aCoder;
				String encodedLicense = ""; 
				NSObject regNsObj = null;
				aCoder = new base64();				

				encodedLicense = aCoder.encode(licenseNumber);
	
				try
	            {
					regNsObj = ns.getDetails(regObject);
					NDSObjectAttribute attrib = null;
					byte[] encodedBytes = encodedLicense.getBytes();
					attrib = (NDSObjectAttribute) regNsObj.getAttribute(attributeName);
					if (attrib == null)
					{
						attrib = CAttribCreator.createOCTET_STRING(regNsObj, attributeName, encodedBytes, null);
					}
					else
					{
						CAttribModifier.modifyOCTET_STRING(attrib, encodedBytes);						
					}
					
					ns.update(regNsObj);

				}
				catch (SPIException spiException)
                {
					System.out.println(spiException);
                }
				catch(Exception e)
                {
					System.out.println("Exception e" +e);
                }
			}
		}
		catch (SPIException spiException)
        {
			System.out.println(spiException);
        }
    }


	
}
