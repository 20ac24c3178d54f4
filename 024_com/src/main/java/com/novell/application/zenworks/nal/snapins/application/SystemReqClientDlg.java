/*
 * Dialog that edits a client-type requirement: the constructor seeds a show-anyway choice and a
 * client-type choice, launch shows the dialog and returns ID_OK or ID_CANCEL, and the getters then
 * read the chosen values. OK and Cancel store rval and dispose the dialog, while Help opens a help
 * topic through the shell and leaves the dialog open. OK is always enabled, because enableControls
 * changes nothing, and the operator and value the getters report are fixed rather than entered by
 * the user.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * LEGACY DIALOG - displays and edits a legacy Application object's client
 * requirement. <p>
 *
 * The role of this dialog is to gather input such as the client type to test
 * for and the criteria to use when the test fails.
 */
public class SystemReqClientDlg extends NDialog implements ActionListener,
		KeyListener {
	// //////////////////////////////////////////////////////////////////////////
	// Static Values
	// //////////////////////////////////////////////////////////////////////////

	public static int ID_CANCEL = 0;

	/**
	 * launch returns ID_OK only when OK was pressed; rval starts at 0, the same as ID_CANCEL.
	 */
	public static int ID_OK = 1;

	// //////////////////////////////////////////////////////////////////////////
	// Instance Data
	// //////////////////////////////////////////////////////////////////////////

	private int rval;

	// Dialog Controls
	private JComboBox showAnywaysCB;

	/**
	 * Lists the two client types; its selection serves as both subject and client type.
	 */
	private JComboBox client32CB;

	private JButton okButton;

	private JButton cancelButton;

	private JButton helpButton;

	// Miscellaneous
	private boolean paintCalled = false;

	/**
	 * showAnyways and clientType are the constructor's values and only preselect the combo boxes
	 * in layoutControls.
	 */
	private String showAnyways;

	private String clientType;

	private String value;

	private Component parent;

	private Shell shell;

	// //////////////////////////////////////////////////////////////////////////
	// Constructors
	// //////////////////////////////////////////////////////////////////////////

	public SystemReqClientDlg(Shell theShell, Component c,
			String showAnywaysIn, String clientTypeIn, String valueIn) {

		super(c, application.getString("ID_ClientRequirements_LEGACY"), true);
		shell = theShell;
		parent = c;
		showAnyways = showAnywaysIn;
		clientType = clientTypeIn;
		value = valueIn;
		// layoutControls must run first so the combo boxes exist; pack then sizes the window to
		// them.
		layoutControls();
		enableControls();
		pack();
	}

	// //////////////////////////////////////////////////////////////////////////
	// Public Methods
	// //////////////////////////////////////////////////////////////////////////

	public int launch() {
		// rval is read after show returns; it remains ID_CANCEL unless OK set it.
		show();
		return rval;
	}

	public String getSubject() {
		// Returns the same selection as getClientType, or null if a null client type cleared the
		// preselection.
		return (String) client32CB.getSelectedItem();
	}

	public String getClientType() {
		return (String) client32CB.getSelectedItem();
	}

	public String getOperator() {
		// The requirement always compares with equal; no control lets the user pick another
		// operator.
		return SystemRequirementsValues.equal;
	}

	public String getShowAnyways() {
		return (String) showAnywaysCB.getSelectedItem();
	}

	public String getValue() {
		// Always the empty string, since this requirement has no entered value.
		return "";
	}

	// //////////////////////////////////////////////////////////////////////////
	// ActionListener Method(s)
	// //////////////////////////////////////////////////////////////////////////

	public void actionPerformed(ActionEvent e) {
		// OK and Cancel both dispose the dialog after recording rval; Help leaves it open.
		Object src = e.getSource();
		if (src == okButton) {
			rval = ID_OK;
			dispose();
		} else if (src == cancelButton) {
			rval = ID_CANCEL;
			dispose();
		} else if (src == helpButton) {
			help();
		}
	}

	public void help() {
		shell.launchHelp("novellzfdappman", "avsyscleg", this);
	}

	// //////////////////////////////////////////////////////////////////////////
	// Miscelleneous Method(s)
	// //////////////////////////////////////////////////////////////////////////

	public void paint(Graphics g) {
		// Records that the dialog has been painted at least once; this is the only place the flag
		// is set.
		if (!paintCalled) {
			paintCalled = true;
		}

		super.paint(g);
	} // paint

	// //////////////////////////////////////////////////////////////////////////
	// KeyListener Methods
	// //////////////////////////////////////////////////////////////////////////

	public void keyReleased(KeyEvent e) {
		e.getSource();
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
	}

	// //////////////////////////////////////////////////////////////////////////
	// Protected & Private Methods
	// //////////////////////////////////////////////////////////////////////////

	private void enableControls() {

	}

	public java.awt.Insets getInsets() {
		// Margins of 20 pixels top and left, 7 bottom and 5 right around the dialog's contents.
		return new Insets(20, 20, 7, 5);
	}

	private void layoutControls() {
		JPanel panel;
		JLabel label;
		JPanel buttonPanel;
		new ButtonGroup();

		setLayout(new NVerticalFlowLayout(true, 10));

		// Heading
		label = new JLabel(application
				.getString("ID_IndicateClientReqBelow_LEGACY"), NALCommonUI
				.getImageIcon("srlgos.gif"), JLabel.LEFT);
		add(label);

		// Showanyways label/combobox
		label = new JLabel();
		showAnywaysCB = new JComboBox();
		Loc.setText(label, showAnywaysCB, application
				.getString("CRITERIA_NOT_MET"));
		showAnywaysCB.addItem(SystemRequirementsValues.showVal);
		showAnywaysCB.addItem(SystemRequirementsValues.dontShowVal);
		// Preselects the caller's value; an unknown non-null value keeps showVal, the first item,
		// and a null clears the selection so getShowAnyways returns null.
		showAnywaysCB.setSelectedItem(showAnyways);
		// Uses a heavyweight popup so the list is not hidden behind heavyweight components.
		showAnywaysCB.setLightWeightPopupEnabled(false);

		add(label);
		add(showAnywaysCB);

		// Client Type
		label = new JLabel();
		client32CB = new JComboBox();
		Loc.setText(label, client32CB, application.getString("ID_CLIENT_IS"));
		client32CB.addItem(SystemRequirementsValues.client32);
		client32CB.addItem(SystemRequirementsValues.xtierClient);
		// Same preselection rule: an unmatched non-null client type leaves client32, the first
		// item, selected.
		client32CB.setSelectedItem(clientType);
		client32CB.setLightWeightPopupEnabled(false);

		add(label);
		add(client32CB);

		// SETUP A PANEL FOR THE BUTTON ROW
		// OK
		buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// OK, Cancel and Help share this one-row grid panel, held by the right-aligned flow panel
		// so the row sits at the dialog's right edge.
		panel = new JPanel(new GridLayout(1, 2, 5, 0));
		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		panel.add(okButton);

		// Cancel
		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		panel.add(cancelButton);
		buttonPanel.add(panel);

		// Help
		helpButton = new JButton("");
		Loc.setText(helpButton, application.getString("HELP"));
		helpButton.addActionListener(this);
		panel.add(helpButton);
		buttonPanel.add(panel);

		// ADD PANEL WITH BUTTONS - ROW WITH OK, CANCEL, HELP
		add(buttonPanel);

	} // layoutControls

} // SystemReqClientDlg
