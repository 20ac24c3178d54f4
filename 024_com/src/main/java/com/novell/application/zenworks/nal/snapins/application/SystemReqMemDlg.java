package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The class construct the dialog box to get a new memory requirement from the
 * user. The user can specify what to do if the system requirements are not met
 * and can also specify the amount of memory required.
 * 
 */

public class SystemReqMemDlg extends NDialog implements ActionListener,
		KeyListener {

	/**
	 * The CANCEL button was pushed in this dialog.
	 */
	public static int ID_CANCEL = 0;

	/**
	 * The OK button was pushed in this dialog.
	 */
	public static int ID_OK = 1;

	/**
	 * Stays 0, the value of ID_CANCEL, unless OK is pressed, so closing the dialog from its window
	 * frame reports a cancel.
	 */
	private int rval;

	private JComboBox showAnywaysCB;

	private JComboBox operatorCB;

	private NIntTextField valueTF;

	private JButton okButton;

	private JButton cancelButton;

	private JButton helpButton;

	private boolean paintCalled = false;

	private String showAnyways;

	private String drive;

	private String operator;

	private String value;

	private Component parent;

	private Shell shell;

	/**
	 * Constructs a
	 * <code>SystemReqMemDlg</code>.
	 */
	public SystemReqMemDlg(Shell theShell, Component c, String showAnywaysIn,
			String operatorIn, String valueIn) {
		// layoutControls must run before enableControls, which reads valueTF and okButton; pack
		// comes last so the size fits every control.
		super(c, application.getString("ID_MemoryReq_LEGACY"), true);

		shell = theShell;
		parent = c;
		showAnyways = showAnywaysIn;
		operator = operatorIn;
		value = valueIn;

		layoutControls();

		enableControls();

		pack();
	}

	/**
	 * Construct and display.
	 * 
	 * @return The button pushed to exit this dialog, as listed below:
	 *         <ul>
	 *         <li>
	 *         <code>SystemReqMemDlg.ID_OK</code>
	 *         <li>
	 *         <code>SystemReqMemDlg.ID_CANCEL</code>
	 *         </ul>
	 */
	public int launch() {
		// The dialog is modal, so show blocks until OK or Cancel disposes it; rval is read only
		// after that.
		show();
		return rval;
	}

	/**
	 * @return the current operator string.
	 */
	public String getOperator() {
		// The getters read the widgets, not the constructor arguments, so they return the user's
		// edits.
		return (String) operatorCB.getSelectedItem();
	}

	/**
	 * @return the showAnyways string.
	 */

	public String getShowAnyways() {
		return (String) showAnywaysCB.getSelectedItem();
	}

	/**
	 * @return the current value string.
	 */

	public String getValue() {
		return valueTF.getText();
	}

	/**
	 * Handles Action Events
	 * 
	 * @param e
	 *          The Event
	 */
	public void actionPerformed(ActionEvent e) {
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

	/**
	 * Handles help button actions.
	 */
	public void help() {
		shell.launchHelp("novellzfdappman", "avsysmleg", this);
	}

	/**
	 * Handles paint events.
	 * 
	 * @param g
	 *          Graphics object.
	 */
	public void paint(Graphics g) {
		if (!paintCalled) {
			paintCalled = true;
		}
		super.paint(g);
	}

	/**
	 * Handles text entered in the text fields.
	 */

	public void keyReleased(KeyEvent e) {

		// Handled on release, so the field already holds the typed character. doClick on the
		// disabled OK button fires nothing, so Enter on an empty amount keeps the dialog open.
		Object src = e.getSource();

		if (src == valueTF) {
			enableControls();

			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				okButton.doClick();
			}
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
	}

	private void enableControls() {
		// Only the amount is required here; there is no file field.
		if (valueTF.getText().length() > 0) {
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}
	}

	/**
	 * Get the dialog's insets.
	 * 
	 * @return the dialog's insets.
	 */
	public Insets getInsets() {
		return new Insets(20, 20, 7, 5);
	}

	private void layoutControls() {
		setLayout(new NVerticalFlowLayout(true, 10));

		add(new JLabel(application.getString("ID_EnterMemoryReq"), NALCommonUI
				.getImageIcon("srlgmem.gif"), SwingConstants.LEFT));

		JLabel showAnywaysLabel = new JLabel();
		showAnywaysCB = new JComboBox();
		Loc.setText(showAnywaysLabel, showAnywaysCB, application
				.getString("CRITERIA_NOT_MET"));
		showAnywaysCB.addItem(SystemRequirementsValues.showVal);
		showAnywaysCB.addItem(SystemRequirementsValues.dontShowVal);
		// The combo box is not editable, so a value not in the list leaves the first added item
		// selected.
		showAnywaysCB.setSelectedItem(showAnyways);
		// A heavyweight popup keeps the list from being hidden behind heavyweight components.
		showAnywaysCB.setLightWeightPopupEnabled(false);

		add(showAnywaysLabel);
		add(showAnywaysCB);

		JLabel operatorLabel = new JLabel();
		operatorCB = new JComboBox();
		Loc.setText(operatorLabel, operatorCB, application
				.getString("ID__MemoryIs"));
		operatorCB.addItem(SystemRequirementsValues.lessThan);
		operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
		operatorCB.addItem(SystemRequirementsValues.equal);
		operatorCB.addItem(SystemRequirementsValues.greaterThan);
		operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);
		operatorCB.setSelectedItem(operator);
		operatorCB.setLightWeightPopupEnabled(false);

		add(operatorLabel);
		add(operatorCB);

		// The amount is limited to whole numbers from 0 to 9999999, one digit shorter than the
		// file-size limit of 99999999.
		valueTF = new NIntTextField(value, 0L, 9999999L);
		valueTF.addKeyListener(this);

		JLabel valueLabel = new JLabel();
		Loc.setText(valueLabel, valueTF, application.getString("ID_MbOf_Ram"));

		JPanel valuePanel = new JPanel(new BorderLayout(5, 5));
		valuePanel.add(valueTF, BorderLayout.CENTER);
		// The label sits in the EAST slot, so it appears to the right of the amount.
		valuePanel.add(valueLabel, BorderLayout.EAST);

		add(valuePanel);

		/* Buttons */
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// With one row set, GridLayout ignores the column count of 2, so OK, Cancel and Help get
		// three equal cells.
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));

		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);

		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);
		buttonPanel.add(gridPanel);

		helpButton = new JButton("");
		Loc.setText(helpButton, application.getString("HELP"));
		helpButton.addActionListener(this);
		gridPanel.add(helpButton);
		buttonPanel.add(gridPanel);

		add(buttonPanel);

	}
}
