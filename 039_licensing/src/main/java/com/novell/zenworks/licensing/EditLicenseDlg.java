/*
 * Shows a dialog where the user types an activation code and, on OK, checks that the directory
 * schema has the license extension. It then compares the trimmed text case-insensitively against
 * fixed codes and writes activation codes and product license records through ZENLicensing. The
 * product field limits which single-product codes are accepted: -1 accepts any of them, while 1 to
 * 3 accept only their own. Each key release re-runs enableControls, so OK is enabled only while
 * the field holds non-blank text. Callers read the public upgradesuccess flag after show returns;
 * the success, cancel, Escape and window-close paths set it and the pressed button before hiding.
 */
package com.novell.zenworks.licensing;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for entering a license activation code.
 * The entered code is checked and, if valid, stored as the product license.
 *
 */
public class EditLicenseDlg extends NDialog
								implements ActionListener, ListSelectionListener, KeyListener
{
	/**
	 * Directory object the dialog works on. Its namespace and root are used for the schema check,
	 * and it is passed when saving activation codes and reading license info.
	 */
	private ObjectEntry oe;
	private NTextField licenseNumber;
	private JButton okButton;
	private JButton cancelButton;
	/**
	 * Read by the caller after the dialog closes. It is true only after a code was accepted and
	 * its records were saved.
	 */
	public boolean upgradesuccess = false;
	/**
	 * -1 means any product. 1, 2 or 3 restricts which single-product code is accepted and is also
	 * the product number written for that code's record.
	 */
	private int product;
	/**
	 * Passed to every writeProductLicense call.
	 */
	private String treeName;

	private Frame parentFrame = null;

	public EditLicenseDlg(Frame parent, ObjectEntry theOE, String theTreeName)
	{
		// Delegates with product -1, so every single-product code is accepted.
		this(parent, theOE, -1, theTreeName);
	}
	public EditLicenseDlg(Frame parent, ObjectEntry theOE, int theProduct, String theTreeName)
	{
		super(parent, Licensing.getString("ID_EVAL_UPGRADE_TITLE"), true);

		parentFrame = parent;
		oe = theOE;
		product = theProduct;
		treeName = theTreeName;

		// Closing the window counts as cancel: it reports button 2 with no success, the same as
		// the Cancel button path.
		addWindowListener( new WindowAdapter()
										{
											public void windowClosing(WindowEvent e)
												{
													upgradesuccess = false;
													setPressedButton(2);
													hide();
												}
										});
		// Must run before the focus and enableControls calls below, because those use the field
		// and buttons it creates.
		layoutControls();

		licenseNumber.requestFocus();
		licenseNumber.setCaretPosition(0);

		// The field starts empty, so this leaves OK disabled until text is typed.
		enableControls();

		pack();
		// Replaces the packed size with a fixed 450 by 400.
		setSize(new Dimension(450, 400));

		setResizable(false);
	}


	//#####################################################################
	//#######################  DIALOG INITIALIZATION #################
	private void layoutControls()
	{
		// Set layout for dialog.
		this.getContentPane().setLayout(new BorderLayout(10, 0));

		//Prepare content of the dialog
		JLabel upgradedownGrade;
		upgradedownGrade = new JLabel();

		licenseNumber = new NTextField("", 30);
		// Key releases in this field re-evaluate the OK button state.
		licenseNumber.addKeyListener(this);

		// Titled panel holding the license entry field.
		NTitledPanel  dlgPanel = new NTitledPanel( Licensing.getString("ID_EVAL_UPGRADE_LABEL"), new BorderLayout(5, 5));
		dlgPanel.add(licenseNumber, BorderLayout.SOUTH);

		// Main page with instructions for writing down the license regkey.
		JPanel topPane = new JPanel(new BorderLayout(10, 10));
		NWrapLabel dialogLabel = new NWrapLabel(Licensing.getString("LicenseDialogDes"));

		// Change font from plain to bold.
		Font labelFont = dialogLabel.getFont();
		dialogLabel.setFont(new Font(labelFont.getName(), Font.BOLD, labelFont.getSize() + 1));

		topPane.add(dialogLabel, BorderLayout.NORTH);
		topPane.add(dlgPanel, BorderLayout.SOUTH);

		// Add it to the main content pane of the dialog.
		this.getContentPane().add(topPane, BorderLayout.NORTH);

		// Panel holds the IDM2 license information.
		NTitledPanel driverListPanel = new NTitledPanel(Licensing.getString("ID_IDM2_LICENSE_LABEL"), new BorderLayout(5, 5));
		NWrapLabel idm2LicenseURL = new NWrapLabel(Licensing.getString("ID_IDM2_LICENSE_URL"));

		driverListPanel.add(idm2LicenseURL, BorderLayout.CENTER);
		this.getContentPane().add(driverListPanel, BorderLayout.CENTER);

		// Prepare the buttons.
		okButton = new JButton(Licensing.getString("ID_OK"));
		okButton.addActionListener(this);

		cancelButton = new JButton(Licensing.getString("ID_CANCEL"));
		cancelButton.addActionListener(this);

		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		btnPanel.add(okButton);
		btnPanel.add(cancelButton);
		btnPanel.setBorder(new EmptyBorder(10, 0, 0, 0));

		this.getContentPane().add(btnPanel, BorderLayout.SOUTH);

		// Enter triggers OK, but only while OK is enabled.
		this.getRootPane().setDefaultButton(okButton);

		KeyStroke cancelStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		// Escape sends the action command CANCEL to actionPerformed. Its source is the root pane
		// rather than a button, so that method also checks the command string.
		this.getRootPane().registerKeyboardAction(this, "CANCEL", cancelStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);


	}

	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}
	// The following methods are for the KeyListener interface.
	public void keyPressed(KeyEvent e)
	{}
	public void keyReleased(KeyEvent e)
	{
		// Runs after every key, so the OK state follows the field's text, including deletions.
		enableControls();
	}
	public void keyTyped(KeyEvent e)
	{}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == okButton)
		{
			// The object's namespace is cast to NDSNamespace; the root entry is also needed for
			// the schema check.
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			ObjectEntry rootOE = oe.getRoot();

			// When the schema lacks the license extension, nothing is saved. The user is told, and
			// the dialog closes without setting upgradesuccess.
			if (!ZENLicensing.extendedZEN7LicenseSchema(ns, rootOE))
			{
				NMsgBox msg = new NMsgBox(this, Licensing.getString("ID_EVAL_UPGRADE_TITLE"),  Licensing.getString("EXTEND_SCHEMA_FIRST") ,3);
				msg.setVisible(true);
				closeDialog();
				return;
			}

			boolean needToSaveIDM2Credential = false;

			// Get the license from the Edit box.
			String license = getLicense();

			// check the license activation code
			String extensionCode = new String("294163E4-0EC061B2F8FE");

			// Each branch below uses compareToIgnoreCase on the trimmed entry, so letter case does
			// not matter. The first match wins and later codes are not tried. Example: with
			// product 2 and the product-1 code, every test fails and the failure message is shown.
			ZENProductLicenseInfo productLicense;

			//check for the code that activates all products
			if (license.compareToIgnoreCase("A7C178B8-F75F03023224") == 0)
			{
				// Saves the all-products code for products 1, 2 and 3 in turn. A false result
				// stops the chain and leaves upgradesuccess false, but any earlier saves stay
				// written.
				if (ZENLicensing.saveActivationCode(oe, "A7C178B8-F75F03023224", 1))
				{
					if (ZENLicensing.saveActivationCode(oe, "A7C178B8-F75F03023224", 2))
					{
						if (ZENLicensing.saveActivationCode(oe, "A7C178B8-F75F03023224", 3))
						{
							// One non-evaluation record with an evaluation start of 0 is built and
							// written for all three products.
							productLicense = new ZENProductLicenseInfo();
							productLicense.timeOfLastNag = System.currentTimeMillis();
							productLicense.isEvaluationVersion = false;
							productLicense.timeInfoLastRead = System.currentTimeMillis();
							productLicense.numberOfDaysSinceEvalInstall = 0;
							productLicense.configError = false;
							productLicense.timeOfEvalStart = 0;
							ZENLicensing.writeProductLicense(treeName, 1, productLicense);
							ZENLicensing.writeProductLicense(treeName, 2, productLicense);
							ZENLicensing.writeProductLicense(treeName, 3, productLicense);
							upgradesuccess = true;
						}
					}
				}
			}
			else
				//check for ZFD
				if (((product == 1) || (product == -1)) &&
						license.compareToIgnoreCase("20538A35-D093C66B9BC6") == 0)
				{
					// The license record is written only after the activation code has been saved
					// successfully.
					if (ZENLicensing.saveActivationCode(oe, "20538A35-D093C66B9BC6", 1))
					{
						productLicense = new ZENProductLicenseInfo();
						productLicense.timeOfLastNag = System.currentTimeMillis();
						productLicense.isEvaluationVersion = false;
						productLicense.timeInfoLastRead = System.currentTimeMillis();
						productLicense.numberOfDaysSinceEvalInstall = 0;
						productLicense.configError = false;
						productLicense.timeOfEvalStart = 0;
						ZENLicensing.writeProductLicense(treeName, product, productLicense);
						upgradesuccess = true;
					}
				}
				else
					//check for ZFS
					if (((product == 2) || (product == -1)) &&
							license.compareToIgnoreCase("9FC06944-F3981C2A83E5") == 0)
					{
						if (ZENLicensing.saveActivationCode(oe, "9FC06944-F3981C2A83E5", 2))
						{
							productLicense = new ZENProductLicenseInfo();
							productLicense.timeOfLastNag = System.currentTimeMillis();
							productLicense.isEvaluationVersion = false;
							productLicense.timeInfoLastRead = System.currentTimeMillis();
							productLicense.numberOfDaysSinceEvalInstall = 0;
							productLicense.configError = false;
							productLicense.timeOfEvalStart = 0;
							ZENLicensing.writeProductLicense(treeName, product, productLicense);
							upgradesuccess = true;
						}
					}
					else
						//check for ZFH
						if (((product == 3) || (product == -1)) &&
								license.compareToIgnoreCase("D2214FA3-FE2B1130534B") == 0)
						{
							if (ZENLicensing.saveActivationCode(oe, "D2214FA3-FE2B1130534B", 3))
							{
								productLicense = new ZENProductLicenseInfo();
								productLicense.timeOfLastNag = System.currentTimeMillis();
								productLicense.isEvaluationVersion = false;
								productLicense.timeInfoLastRead = System.currentTimeMillis();
								productLicense.numberOfDaysSinceEvalInstall = 0;
								productLicense.configError = false;
								productLicense.timeOfEvalStart = 0;
								ZENLicensing.writeProductLicense(treeName, product, productLicense);
								upgradesuccess = true;
							}
						}
						else
							// check for extension
							if (license.compareToIgnoreCase(extensionCode) == 0)
							{
								// The extension code does not grant a permanent license. It builds
								// an evaluation record whose start time is now, which restarts the
								// evaluation period.
								productLicense = new ZENProductLicenseInfo();
								productLicense.timeOfLastNag = System.currentTimeMillis();
								productLicense.isEvaluationVersion = true;
								productLicense.timeInfoLastRead = System.currentTimeMillis();
								productLicense.numberOfDaysSinceEvalInstall = 0;
								productLicense.configError = false;
								productLicense.timeOfEvalStart = System.currentTimeMillis();
								ZENLicenseInfo info;

								// restart the evaluation period of each product that needs it
								info = ZENLicensing.getLicenseInfo(oe, 1);
								// Product 1 is restarted only when it reads without a config error
								// and is unlicensed, or when it has no license object at all; a
								// licensed product keeps its record. Example: configError true
								// with licenseObjExist false still qualifies through the second
								// test.
								if (((!info.configError) && (!info.isLicensed)) || (!info.licenseObjExist))
								{
									ZENLicensing.saveEvaluationInstallDate(oe, 1);
									ZENLicensing.writeProductLicense(treeName, 1, productLicense);
								}
								info = ZENLicensing.getLicenseInfo(oe, 2);
								if (((!info.configError) && (!info.isLicensed)) || (!info.licenseObjExist))
								{
									ZENLicensing.saveEvaluationInstallDate(oe, 2);
									ZENLicensing.writeProductLicense(treeName, 2, productLicense);
								}
								info = ZENLicensing.getLicenseInfo(oe, 3);
								if (((!info.configError) && (!info.isLicensed)) || (!info.licenseObjExist))
								{
									ZENLicensing.saveEvaluationInstallDate(oe, 3);
									ZENLicensing.writeProductLicense(treeName, 3, productLicense);
								}

								NMsgBox msg = new NMsgBox(this, Licensing.getString("ID_EVAL_UPGRADE_TITLE"),  Licensing.getString("ID_EVAL_UPGRADE_SUCCESS") ,1);
								msg.setVisible(true);

								upgradesuccess = true;
								// Button 1 marks the dialog as confirmed for the caller.
								super.setPressedButton(1);
								this.hide();

							}
						else
						{
							NMsgBox msg = new NMsgBox(this, Licensing.getString("ID_EVAL_UPGRADE_TITLE"),  Licensing.getString("ID_EVAL_UPGRADE_FAILED") ,3);
							msg.setVisible(true);
							// Selects the rejected text so the next typing replaces it.
							licenseNumber.selectAll();
						}

			// Covers every path that leaves upgradesuccess false, including a failed
			// activation-code save.
			if(!upgradesuccess)
			{
				NMsgBox msg = new NMsgBox(this, Licensing.getString("ID_EVAL_UPGRADE_TITLE"),  Licensing.getString("ID_EVAL_UPGRADE_FAILED") ,3);
				msg.setVisible(true);
				licenseNumber.selectAll();
			}
			if (upgradesuccess)
			{
				String message = Licensing.getString("ID_EVAL_UPGRADE_SUCCESS");
				NMsgBox msg = new NMsgBox(this, Licensing.getString("ID_EVAL_UPGRADE_TITLE"),  message,1);
				msg.setVisible(true);
				upgradesuccess = true;
				super.setPressedButton(1);
				this.hide();
			}
		}
		else
		if ( (src == cancelButton) || (e.getActionCommand().equals("CANCEL")))
		{
			// Cancel and Escape both report button 2 with no success, as window closing does.
			upgradesuccess = false;
			super.setPressedButton(2);
			this.hide();
		}
	}

	/**
	 * Return the license entered in the text field of the dialog.
	 *
	 *  @return String containing the trimmed license text.
	 */
	public String getLicense()
	{
		// Trimming means surrounding spaces do not stop a match in actionPerformed.
		return licenseNumber.getText().trim();
	}
	/**
	 * This function enables or disables the controls depending on the state
	 * of the edit/list controls of the dialog.
	 */
	private void enableControls()
    {

		//enable the okay button when text entered.
		if ( licenseNumber.getText().trim().length() == 0)
				okButton.setEnabled(false);
		else
			okButton.setEnabled(true);

	}


}
