/*
 * Shows a modal dialog where a user picks whether to show anyway when a criterion fails, a file
 * path, a comparison operator and a numeric size, each prefilled from the constructor arguments.
 * The constructor copies those arguments into fields, builds the widgets from them in
 * layoutControls, sets the OK state and packs. launch then shows the dialog and returns the code
 * that the OK or Cancel handler stored in rval. The getters read the live widgets rather than the
 * stored arguments, so callers use them after launch returns to get the edited values. Key
 * releases in the two text fields and a finished browse all rerun enableControls, which keeps OK
 * enabled only when both fields hold text.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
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
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This dialog is used to gather the file name, file size and operator values
 * from the end user.
 */
 
public class SystemReqFileSizeDlg extends NDialog implements ActionListener,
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
	 * Starts at 0, the value of ID_CANCEL, so launch reports cancel unless the OK handler
	 * overwrote it.
	 */
	private int rval;

	private JComboBox showAnywaysCB;

	private NTextField fileTF;

	private JButton browseButton;

	private JComboBox operatorCB;

	private NTextField valueTF;

	private JButton okButton;

	private JButton cancelButton;

	private JButton helpButton;

	private boolean paintCalled = false;

	/**
	 * Initial selection for showAnywaysCB, read only while building the controls; the edited value
	 * is read from the combo itself.
	 */
	private String showAnyways;

	private String file;

	private String operator;

	private String value;

	private Component parent;

	private Shell shell;

	/**
	 * Constructs a
	 * <code>SystemReqFileSizeDlg</code>.
	 * 
	 * @param theShell
	 * @param c
	 * @param showAnywaysIn
	 * @param fileIn
	 * @param operatorIn
	 * @param valueIn
	 */
	public SystemReqFileSizeDlg(Shell theShell, Component c,
			String showAnywaysIn, String fileIn, String operatorIn,
			String valueIn) {
		// The true argument asks for a modal dialog, which launch depends on to wait until a
		// button closes it.
		super(c, application.getString("ID_FileSizeRequirements_LEGACY"), true);

		shell = theShell;
		parent = c;
		showAnyways = showAnywaysIn;
		file = fileIn;
		operator = operatorIn;
		value = valueIn;

		// layoutControls must run before enableControls, which dereferences fileTF, valueTF and
		// okButton that are created there.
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
	 *         <code>SystemReqFileSizeDlg.ID_OK</code>
	 *         <li>
	 *         <code>SystemReqFileSizeDlg.ID_CANCEL</code>
	 *         </ul>
	 */
	public int launch() {
		// For a modal dialog show() returns only after dispose(), which actionPerformed calls
		// after setting rval, so the returned value reflects the button pushed.
		show();
		return rval;
	}

	/**
	 * @return the showAnyways string.
	 */

	public String getShowAnyways() {
		// Returns the selected entry, which is showVal or dontShowVal since only these two are
		// added.
		return (String) showAnywaysCB.getSelectedItem();
	}

	/**
	 * @return the current file string.
	 */

	public String getFile() {
		// Text as typed or as filled in by browse; it may be any string, not only a path that
		// exists.
		return fileTF.getText();
	}

	/**
	 * @return the current operator string.
	 */

	public String getOperator() {
		return (String) operatorCB.getSelectedItem();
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
			// rval is set before dispose so it is already in place when launch resumes.
			rval = ID_OK;
			dispose();
		} else if (src == cancelButton) {
			rval = ID_CANCEL;
			dispose();
		} else if (src == helpButton) {
			help();
		} else if (src == browseButton) {

			JFileChooser chooser = null;

			// The current field text is passed as the starting location for the chooser.
			chooser = new JFileChooser(fileTF.getText()); //path to known dir

			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

			int returnVal = chooser.showOpenDialog(this);

			if (returnVal == JFileChooser.APPROVE_OPTION) {
				// Only an approved choice replaces the text; cancelling the chooser leaves the
				// field as it was.
				fileTF.setText(chooser.getSelectedFile().getAbsolutePath());

			}

			// setText does not raise key events, so OK is re-evaluated here after a file was
			// chosen.
			enableControls();
		}
	}

	/**
	 * Handles help button actions.
	 */
	public void help() {
		shell.launchHelp("novellzfdappman", "avsysfsleg", this);
	}

	/**
	 * Handles paint events.
	 * 
	 * @param g
	 *          Graphics object.
	 */
	public void paint(Graphics g) {
		if (!paintCalled) {
			// Records that at least one paint has happened; the painting itself is left to the
			// superclass.
			paintCalled = true;
		}
		super.paint(g);
	}

	/**
	 * Handles text entered in the File and Size text fields.
	 */

	public void keyReleased(KeyEvent e) {
		Object src = e.getSource();
		if (src == fileTF) {
			enableControls();
			// doClick on a disabled OK does nothing, so Enter closes the dialog only when both
			// fields have text; for example, file "a.exe" with size "" leaves it open.
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				okButton.doClick();
			}
		}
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

		// Example: file "a.exe" and size "100" enable OK; clearing either field disables it again.
		if ((fileTF.getText().length() > 0) && (valueTF.getText().length() > 0)) {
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
		// Fixed margins in pixels: 20 top, 20 left, 7 bottom, 5 right.
		return new Insets(20, 20, 7, 5);
	}

	private void layoutControls() {
		ButtonGroup typeBG = new ButtonGroup();

		// The vertical flow with gap 10 stacks components in the order they are added below, so
		// the add calls set the visual order from top to bottom.
		setLayout(new NVerticalFlowLayout(true, 10));

		add(new JLabel(application.getString("ID_ChooseFileSize"), NALCommonUI
				.getImageIcon("srlgfile.gif"), SwingConstants.LEFT));

		/* Show Anyways Combobox */
		JLabel showAnywaysLabel = new JLabel();
		showAnywaysCB = new JComboBox();
		Loc.setText(showAnywaysLabel, showAnywaysCB, application
				.getString("CRITERIA_NOT_MET"));
		showAnywaysCB.addItem(SystemRequirementsValues.showVal);
		showAnywaysCB.addItem(SystemRequirementsValues.dontShowVal);
		// If showAnyways is null or not one of the two items, the uneditable combo keeps its
		// current selection, which is the first item added, showVal.
		showAnywaysCB.setSelectedItem(showAnyways);
		// Heavyweight popups draw above any heavyweight components in the dialog.
		showAnywaysCB.setLightWeightPopupEnabled(false);

		add(showAnywaysLabel);
		add(showAnywaysCB);

		JPanel filePanel = new JPanel(new BorderLayout(5, 5));

		/* File TextField and browse button */
		JLabel fileLabel = new JLabel();
		fileTF = new NTextField(file);
		// Registered so keyReleased can update OK and treat Enter as OK.
		fileTF.addKeyListener(this);
		Loc.setText(fileLabel, fileTF, application.getString("ID_FILE_KEY"));

		/* Setup browse button */
		browseButton = new JButton();
		browseButton.setIcon(uicommon.getImageIcon("Browser.gif"));

		// A fixed 20 by 20 size keeps the icon button square at the east side of the path row
		// while the field takes the remaining width.
		browseButton.setPreferredSize(new Dimension(20, 20));
		browseButton.setMinimumSize(new Dimension(20, 20));
		browseButton.addActionListener(this);

		add(fileLabel);
		filePanel.add(fileTF, BorderLayout.CENTER);
		filePanel.add(browseButton, BorderLayout.EAST);

		add(filePanel);

		/* Operator Combobox */
		JLabel operatorLabel = new JLabel();
		operatorCB = new JComboBox();
		Loc.setText(operatorLabel, operatorCB, application.getString("ID__Is"));
		operatorCB.addItem(SystemRequirementsValues.lessThan);
		operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
		operatorCB.addItem(SystemRequirementsValues.equal);
		operatorCB.addItem(SystemRequirementsValues.greaterThan);
		operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);
		// As with showAnywaysCB, a null or unmatched operator leaves the first item, lessThan,
		// selected.
		operatorCB.setSelectedItem(operator);
		operatorCB.setLightWeightPopupEnabled(false);

		add(operatorLabel);
		add(operatorCB);

		JLabel valueLabel = new JLabel();
		// A numeric field given the initial text and the limits 0L and 99999999L.
		valueTF = new NIntTextField(value, 0L, 99999999L);
		Loc.setText(valueLabel, valueTF, application.getString("ID_Si_ze"));
		valueTF.addKeyListener(this);

		add(valueLabel);
		add(valueTF);

		/* Buttons */
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// With one row fixed, GridLayout grows the column count to fit, so OK, Cancel and Help get
		// three equal cells with 5 pixel gaps.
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
