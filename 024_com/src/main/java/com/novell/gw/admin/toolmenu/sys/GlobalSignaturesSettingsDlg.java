/*
 * Lets the user choose which global signature, if any, is the current system's default. initDialog
 * loads the system record and reads the stored default name from attribute 55029. It then fills
 * the combo with a none entry at index 0, followed by the names from the caller's list model at
 * index i+1, and preselects the first case-insensitive match. defSignatureIndex records that
 * loaded position, and the combo's action events enable OK only when the selection moves away from
 * it. On OK the attribute is set to the chosen name or removed, then committed, and the dialog
 * closes unless the directory call fails.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.AlphaListModel;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * This dialog allows the user to set default global signature.
 */
public class GlobalSignaturesSettingsDlg extends JDialog
					  implements ActionListener
{

	private static final long serialVersionUID = 1;
	/**
	 * These buttons are passed to NConeFactory.novellJButton in initDialog, and the fields are
	 * reassigned to what it returns; listeners are attached only after that.
	 */
	private JButton             okButton              = Resource2.getButton("OKKey");
	private JButton             cancelButton          = Resource2.getButton("CancelKey");
	private JButton             helpButton            = Resource2.getButton("HelpKey");
	private JComboBox  			sigListCombo          = new JComboBox();
	/**
	 * Set in initDialog, and stays null when the system record lookup fails, which keeps OK
	 * disabled.
	 */
	private GwDirContext  		sysObj;
	private ExtendedDirContext	ictx				  = GWServiceSnapin.getInitialContext();
	/**
	 * Combo index of the stored default, where 0 means no default was stored or no listed name
	 * matched. It is set only during initDialog and is compared against every later selection.
	 */
	private int                 defSignatureIndex     = 0;

	//  The constructor

	public GlobalSignaturesSettingsDlg(JDialog parent,
									   AlphaListModel listModel) {
		// The dialog is modal, so showDlg blocks until dispose.
		super(parent, Resource2.getString("GlobSignatureSettingsTitle"), true);

		// Initialize the dialog.
		initDialog( listModel );

		// Pack it UP
		pack();
		setSize(new Dimension(400, 175));

	}

	/**
	 * Initialize the dialog.
	 */
	private void initDialog(AlphaListModel signatureListModel) {

		String          defaultSignatureValue = null;

		// Directory errors here are only traced; the dialog still opens and shows the names from
		// the list model.
		try {
			// Get the system object
			sysObj = (GwDirContext)ictx.getObject("{SYSTEM RECORDS}." +
				GWServiceSnapin.getCurrentSystemName());

			// Retrieve the system object's global signature attribute
			Attribute gwSignatureAttr = sysObj.getAttrs().get(String.valueOf(55029));
			// A missing attribute leaves defaultSignatureValue null, so no name can match and the
			// combo stays on the none entry.
			if (gwSignatureAttr != null) {
				defaultSignatureValue = (String)gwSignatureAttr.get();
				Debug.trace("GlobalSignaturesSettingsDlg.initDlg Default Global Signature: " +
						defaultSignatureValue);
			}
			else
				Debug.trace("GlobalSignaturesSettingsDlg.initDlg Default Global Signature not found");
		}
		catch (NamingException ne) {
			Debug.trace("GlobalSignaturesSettingsDlg.initDlg: ne= " + ne);
			Debug.traceException(ne);
		}

		// The layout for the dialog.
		Container panel = getContentPane();
		JPanel  panel2, buttons;

		panel.setLayout(new GridBagLayout());

		panel2 = new JPanel();
		panel2.setLayout(new GridBagLayout());

		// Label + Default Signature List
		WrapLabel nameLabel = new WrapLabel(Resource2.getString("GlobSignDefaultSelect"));
		nameLabel.setFont(getFont());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = constraints.NORTHWEST;
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(0, 5, 0, 0);
		panel2.add(nameLabel, constraints);


		// The listener is attached before any items are added, so filling and preselecting the
		// combo can already trigger actionPerformed.
		sigListCombo.addActionListener(this);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridy = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(5, 10, 0, 0);
		panel2.add(sigListCombo, constraints);

		// Get a copy of the list of Global Signatures configured.
		// The list is built in the GlobalSignaturesDlg class.
		// <None> represents default index 0 and signatures begin
		//  with index 1.

		sigListCombo.addItem(Resource2.getString("NoneMenu"));
		String signatureName = null;
		int numberOfSignatures = signatureListModel.getSize();
		for (int i=0; i<numberOfSignatures; i++) {
			signatureName = (String)signatureListModel.getElementAt(i);
			if (signatureName != null) {
				Debug.trace(" Item " + i + ": " + signatureName);
				// Each name goes one slot after its list position because index 0 holds the none
				// entry; with names A and B, A lands at 1 and B at 2.
				sigListCombo.insertItemAt(signatureName, i+1);
				// Only the first matching name counts. With a stored default of b, B matches and
				// defSignatureIndex becomes 2.
				if (defSignatureIndex == 0) {
					if (defaultSignatureValue != null &&
						defaultSignatureValue.equalsIgnoreCase(signatureName))
					{
						defSignatureIndex = i + 1;
						Debug.trace(" Setting defSignatureIndex to " + defSignatureIndex);
					}
				}
			}
		}

		// Looks good! Set the default index.
		if (defSignatureIndex > 0)
			sigListCombo.setSelectedIndex(defSignatureIndex);


		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(10, 0, 5, 10);
		panel.add(panel2, constraints);

		// build up a panel to contain the buttons.
		buttons = new JPanel();
		// Three rows, one for each button.
		buttons.setLayout(new GridLayout(3, 1, 0, 5));

		okButton = NConeFactory.novellJButton(okButton, Resource2.getString("OK"), "");
		Loc.setText(okButton, Resource2.getString("OK"));
		okButton.addActionListener(this);
		// OK starts disabled regardless of what the earlier combo events set, and turns on only
		// when the user picks a different entry.
		okButton.setEnabled(false);
		buttons.add(okButton);
		cancelButton = NConeFactory.novellJButton(cancelButton, Resource2.getString("CANCEL"), "");
		Loc.setText(cancelButton, Resource2.getString("CANCEL"));
		cancelButton.addActionListener(this);
		buttons.add(cancelButton);
		helpButton = NConeFactory.novellJButton(helpButton, Loc.removeHotChar(Resource2.getString("HelpKey")), "");
		Loc.setText(helpButton, Resource2.getString("HelpKey"));
		// Keeps the help button from becoming the root pane's default button.
		helpButton.setDefaultCapable(false);
		helpButton.addActionListener(this);
		buttons.add(helpButton);

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.gridx = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(10, 10, 10, 10);
		panel.add(buttons, constraints);

		addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				sigListCombo.requestFocus();
			}
		});
    }


	public void actionPerformed(ActionEvent e) {

		Object source = e.getSource();

		if (source == okButton) {
			try {
				// Index 0 means no default and a positive index names a signature; -1, meaning
				// nothing is selected, writes nothing and the dialog still closes.
				int selectedIndex = sigListCombo.getSelectedIndex();

				if (selectedIndex == 0) { // No default signature
					Debug.trace(" Selected Global Signature: <None>");
					// The attribute is removed only if a default was loaded, since with index 0
					// there is nothing stored to remove.
					if (defSignatureIndex != 0) {
						sysObj.removeAttr(String.valueOf(55029));
						sysObj.commit();
						}
				}
				else if (selectedIndex > 0) {
					String selectedSignature = (String)sigListCombo.getSelectedItem();
					if ( selectedSignature != null) {
						Debug.trace(" Selected Global Signature: " + selectedSignature);
						// Overwrites any stored default with the chosen name, and the commit sends
						// it to the directory at once.
						sysObj.setAttrValue(String.valueOf(55029), selectedSignature);
						sysObj.commit();
					}
				}
			}
			catch (NamingException ne) {
				Debug.trace("GlobalSignaturesSettingsDlg.actionPerformed: ne= " + ne);
				Debug.traceException(ne);
				JOptionPane.showMessageDialog(this, ne.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
				// Returning here skips dispose, so the dialog stays open for a retry or cancel.
				return;
			}
			dispose();
		}
		else if (source == cancelButton)
			dispose();
		else if(source == helpButton)
			MainShell.getInstance().launchHelp("novellgwadmin", "sigsetdlg", this);
		else if (source == sigListCombo) {
			Debug.trace(" defSignatureIndex: " + defSignatureIndex + "  selectedIndex: " + sigListCombo.getSelectedIndex());
			// Going back to the loaded entry, or having no system record, disables OK. For
			// example, with a loaded index of 2, picking 1 turns OK on and returning to 2 turns it
			// off again.
			if (defSignatureIndex == sigListCombo.getSelectedIndex() || sysObj == null)
				okButton.setEnabled(false);
			else
				okButton.setEnabled(true);
		}
	}

	/**
	 * Returns nothing, because the OK handler writes the choice straight to the directory instead
	 * of passing it back.
	 */
	public void showDlg()
	{
		setVisible(true);
	}

}
