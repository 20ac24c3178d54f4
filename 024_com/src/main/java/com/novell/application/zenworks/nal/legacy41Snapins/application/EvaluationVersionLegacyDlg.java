/*
 * Shows the modal evaluation-version notice and decides whether the caller may go on. Construction
 * does most of the work: layoutControls reads the ZFDSystemInfo attribute of the tree's
 * DEFAULT_REG object and decodes it. It then either clears the static evaluation flags in
 * BuildVersion for a recognised license number or works out the days since a stored install time.
 * launch returns ID_OK at once when the build is no longer an evaluation one; otherwise it shows
 * the dialog and returns whatever actionPerformed stored in rval. The upgrade button opens
 * EditLicenseDlg, which writes the same attribute this class reads.
 */
package com.novell.application.zenworks.nal.legacy41Snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.BuildVersion;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This class displays the evaluation version disclaimer dialog.
 */
public class EvaluationVersionLegacyDlg
    extends JDialog
    implements ActionListener, KeyListener
{
    /**
     * Cancel ID value.
     */
    public static int ID_CANCEL = 0;

    /**
     * OK ID value.
     */
    public static int ID_OK = 1;

    private static final int COMPONENT_CREATION_EXCEPTION = 1;
    private static final int NAMESPACE_EXCEPTION = 2;

	private static final String ZFD_INSTALL_TIME = "ZFDSystemInfo";
	private static final String ZFS_INSTALL_TIME = "ZFSSystemInfo";
	private static final String ZFH_INSTALL_TIME = "ZFHSystemInfo";
    private int rval;
	/**
	 * Whole days since the install time, set in layoutControls. Above 90, the OK button yields
	 * ID_CANCEL; a successful upgrade resets it to 0.
	 */
	long m_numberOfDays = 0;
	ObjectEntry m_regObject = null;
	ObjectEntry m_theObject = null;
	long m_currentTime = 0;
    private JButton upgradeButton;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private boolean paintCalled = false;
    private Component parent;
    private Shell shell;
	private NSObject nsObj;
	private NDSObjectAttribute m_installTimeAttrib = null;

    /**
     * Constructor
     * 
     * @param theShell The shell.
	 * @param c The parent component.
     */
    public EvaluationVersionLegacyDlg(Shell theShell, Component c)
    {
        super(theShell.getShellFrame(), com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_VERSION_HEADER"), true);
        shell = theShell;
        parent = c;
        layoutControls();
        enableControls();
        pack();
        // Centres the packed dialog on the screen; for a 1024-pixel-wide screen and a
        // 400-pixel-wide dialog, x = (1024 - 400) / 2 = 312.
        Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension winDim    = getSize();
        setLocation((screenDim.width - winDim.width) / 2,
                                 (screenDim.height - winDim.height) / 2);
    }


	//Constructor that keeps the namespace object whose DEFAULT_REG attribute is read to find 
	//out the install time or the license number, stored as a base64 encoded string.
	public EvaluationVersionLegacyDlg(Shell theShell,NSObject theNsObj)
	{
		super(theShell.getShellFrame(),	com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_VERSION_HEADER"), true);
		shell = theShell;
		// Only this constructor sets nsObj, so only it reads DEFAULT_REG; the Component
		// constructor leaves nsObj null, and layoutControls then adds just the two images.
		nsObj = theNsObj;
		layoutControls();
		enableControls();
		pack();
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();	
		Dimension winDim	= getSize();
		setLocation((screenDim.width - winDim.width) / 2, (screenDim.height - winDim.height) / 2);
	}

	
    /**
     * The method is used to launch the dialog
     */
    public int launch()
    {
        // layoutControls may already have cleared isEvaluationVersion during construction when it
        // found a license number, and in that case the dialog is never shown.
        if (! BuildVersion.isEvaluationVersion)
        {
            rval = ID_OK;
            return rval;
        }
        // show() blocks until actionPerformed disposes the modal dialog. Closing it with the
        // window frame leaves rval at its default 0, which equals ID_CANCEL.
        show();
        return rval;
    }

    /**
     * Implement the ActionListener interface
     * 
     * @param e Event
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        // OK ends the dialog, and the result depends on m_numberOfDays: 90 days still gives ID_OK,
        // while 91 gives ID_CANCEL.
        if (src == okButton) {
			//If the evaluation period is past 90 days then we return a cancel
			if(m_numberOfDays > 90)
			{
				rval = ID_CANCEL;
			}
			else
			{
            rval = ID_OK;
			}
            dispose();
        }
        else if (src == cancelButton) {
            rval = ID_CANCEL;
            dispose();
        }
		else if(src == upgradeButton) {
			//If the upgrade button is clicked then this opens the EditLicenseDlg
			EditLicenseDlg dlg = new EditLicenseDlg(shell.getShellFrame(),nsObj);
			// EditLicenseDlg is modal, so show() returns only after it hides itself. Pressed
			// button 1 together with m_upgradesuccess means an entered key matched and was
			// written.
			dlg.show();
			if((dlg.getPressedButton() == 1) && (dlg.m_upgradesuccess))
			{
				// Clearing the day count lets a later OK press return ID_OK.
				m_numberOfDays = 0;
			}
			// The license dialog only hides itself, so it is disposed here to free its window.
			dlg.dispose();			
		}
    }

    /**
     * Records that the dialog has been painted.
     */
    public void paint(Graphics g) {
        if (! paintCalled) {
            paintCalled = true;
        }
        super.paint(g);
    }

    public void keyReleased(KeyEvent e) {

        Object src = e.getSource();
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
    }

    /**
     * This method enables the buttons
     */
    private void enableControls()
    {
        okButton.setEnabled(true);
		upgradeButton.setEnabled(true);
    }

    public Insets getInsets()
    {
        // Pads the content by 20 pixels at the top and left, 7 at the bottom and 5 at the right.
        return new Insets(20, 20, 7, 5);
    }

    /**
     * This method lays out the components on the dialog
     */
    private void layoutControls()
    {	
 	    // This 256-byte buffer is replaced by whatever readOCTET_STRING returns below.
 	    byte[] installTimeBytes = new byte[256];
	    long installTime = 0;
		getContentPane().setLayout(new NVerticalFlowLayout(true, 10));
        getContentPane().add(new JLabel(NALCommonUI.getImageIcon("evalsplash.gif")));
        getContentPane().add(new JLabel(com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_VERSION"), NALCommonUI.getImageIcon("srlgenv.gif"), SwingConstants.LEFT));

		JPanel buttonPanel   = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        JPanel gridPanel     = new JPanel(new GridLayout(1, 2, 5, 0));
        upgradeButton        = new JButton();
		Loc.setText(upgradeButton, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_UPGRADE"));
        okButton        = new JButton();
        Loc.setText(okButton, com.novell.application.zenworks.nal.snapins.application.application.getString("OK"));
        okButton.addActionListener(this);
		upgradeButton.addActionListener(this);
		gridPanel.add(upgradeButton);
        gridPanel.add(okButton);
        // The time is taken once here, and both the fallback install times and the day count use
        // this same instant.
        m_currentTime = System.currentTimeMillis();
		if( nsObj != null)
		{
			m_theObject = nsObj.getObjectEntry();
		
			NDSNamespace ns =(NDSNamespace)m_theObject.getObjectType().getNamespace();
			
			try {
						// DEFAULT_REG is looked up directly under the root of the edited object's
						// tree.
						String regPath =m_theObject.getRoot() + "/" + "DEFAULT_REG";				
						m_regObject = ns.getObjectEntry(regPath);
						if(m_regObject == null)
						{
							// With no registry object, the install time is placed 197 days back,
							// so the day count below comes out as 197, above the 90-day limit.
							installTime = m_currentTime - (24L*60*60*1000*197); //197 days
							BuildVersion.isValidLicense = false;
						}
						else
						{
							 NSObject regNsObj = null;
							 regNsObj = ns.getDetails(m_regObject);								 							
							 // Only the ZFDSystemInfo attribute decides the state here, although
							 // EditLicenseDlg may also write the ZFS and ZFH ones. If
							 // readOCTET_STRING returns null, installTime stays 0.
							 m_installTimeAttrib = (NDSObjectAttribute) regNsObj.getAttribute(ZFD_INSTALL_TIME);
								if(m_installTimeAttrib == null)
								{										
									installTime = m_currentTime - (24L*60*60*1000*196); //196 days
									BuildVersion.isValidLicense = false;
								}
								else
								{
									 
									installTimeBytes = CAttribReader.readOCTET_STRING(m_installTimeAttrib, null);
									if(installTimeBytes != null)
									{
										String installTimeString = new String (installTimeBytes);
										base64 aCoder;
										aCoder = new base64();																			
										// The stored bytes are decoded with the base64 helper,
										// matching the encoding
										// EditLicenseDlg.saveValidLicenseNumber applies before
										// writing.
										String value = aCoder.decode(installTimeString);
										installTimeString = value;
										if(installTimeString.startsWith("DATE"))
										{
											// Strips the four-character DATE prefix, leaving the
											// milliseconds written by the extend key. A
											// non-numeric remainder throws NumberFormatException,
											// which the SPIException handler does not catch.
											String time = installTimeString.substring(4,installTimeString.length());
											installTime = 0;
											installTime = Long.parseLong(time);
										}
										else if(installTimeString.startsWith("LICENSENUMBER"))
										{
											//Here Compare the valid License numbers, there are 2 valid License numbers
											//1114810	and	1114811							
											String number= installTimeString.substring(13,installTimeString.length());
											// Index 13 is the length of LICENSENUMBER, so only the
											// digits are compared. If they match neither value,
											// installTime stays 0 and the day count becomes all
											// days since the epoch, far above 90.
											if(((number.compareToIgnoreCase("1114811")) == 0) || ((number.compareToIgnoreCase("1114810")) == 0))
											{																												
													BuildVersion.isEvaluationVersion = false;
													BuildVersion.isValidLicense = true;
													// Returning here skips the day count, the message
													// labels and the button panel. launch will not show
													// the dialog, because isEvaluationVersion is now
													// false.
													return;
											}
											
										}
										else
										{
											//Unrecognized attribute value
											installTime = m_currentTime - (24L*60*60*1000*195); //195 days
										}										
										
									}
									
								}
									
						}

						
         } catch (SPIException spiException)
         {	
			 // A directory error while reading falls back to an install time 198 days back, which
			 // is again above the limit.
			 installTime = m_currentTime - (24L*60*60*1000*198); //198 days
			 BuildVersion.isValidLicense = false;
		}
		

			 
			// Integer division truncates, so 100.5 elapsed days gives 100. A DATE value leaves
			// isValidLicense as it was, so which label appears next depends on its earlier value.
			m_numberOfDays = ((m_currentTime - installTime)/(86400000));

			if(!(BuildVersion.isValidLicense))
			{
				getContentPane().add(new JLabel(com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_VERSION_INVALID"), SwingConstants.LEFT));
			}
			else {			
				getContentPane().add(new JLabel(m_numberOfDays+
								  com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_VERSION_DAYS"), SwingConstants.LEFT));
			}

			getContentPane().add(new JLabel(com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_VERSION_LICENSE"), SwingConstants.LEFT));

					
			getContentPane().add(new JLabel(com.novell.application.zenworks.nal.snapins.application.application.getString("ID_EVAL_VERSION_2"),  SwingConstants.LEFT));
			// The upgrade and OK buttons sit side by side in the one-row grid, which the outer
			// panel aligns to the right.
			buttonPanel.add(gridPanel);
			getContentPane().add(buttonPanel);
		}
			
    }


    /**
     * This method returns a ObjectAttribute object
     * 
     * @param attrName Attribute name.
     * @param valType Attribute type object (Integer, String, etc).
     * @param entry The object entry.
     * @param nds The NDS namespace.
     * @return ObjectAttribute Object.
     */
    public static ObjectAttribute getNewAttrObject(String attrName, Object valType, ObjectEntry entry, NDSNamespace nds) 
    {
        try {			
            // Builds a one-value attribute from the schema definition of attrName for entry,
            // converting valType through the attribute's NDS syntax. Each of the three caught
            // exceptions is printed and the method returns null, so callers must check for null.
            AttributeDefinition attrDef = nds.getAttributeDefinition(entry, attrName);
            NDSSyntax syntax = (NDSSyntax)(Object)attrDef.getSyntax();
            ValueComponent[] valueComponents = new ValueComponent[1];
            valueComponents[0] = syntax.createValueComponent (valType);
            ObjectAttribute objAttr = new NDSObjectAttribute(attrDef, valueComponents);
            return objAttr;
        } catch(SPIException spiException) {
			System.out.println(spiException);
        } catch(ComponentCreationException componentException) {
			System.out.println(componentException);
        } catch(NamespaceException namespaceException) {
			System.out.println(namespaceException);
        }
        return null;
	}
}
