package com.novell.application.zenworks.ted.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog for editing the name, value and description of a variable.
 */
public class VariableDlg extends NDialog implements ActionListener, KeyListener {

	private JLabel variableLabel;
	private JTextField variableTF;
	private JTextField valueTF;
	private JTextField descriptionTF;
	private JButton okButton;
	private JButton cancelButton;

	/** dialog completion command */
	public static final int ID_CANCEL = 0;

	/** dialog completion command  */
	public static final int ID_OK = 1;

	private int rval = ID_CANCEL;

	private String variable;
	private String value;
	private String description;

	/**
	 * Creates an instance of the dialog.
	 *
	 * @param 	parent parent component
	 * @param 	variableText initial text for variable field
	 * @param 	valueText initial text for value field
	 * @param 	descriptionText initial text for description field
	 */
	public VariableDlg(JComponent parent, String variableText, String valueText, String descriptionText) {
		super(parent, uiRes.getString("variablesCaptionKey"), true);

		layoutControls();
		variableTF.setText(variableText);
		valueTF.setText(valueText);
		descriptionTF.setText(descriptionText);
		pack();
		enableControls();
	}

	/**
	 * Lay out all the UI components.
	 */
	private void layoutControls() {
		setLayout(new BorderLayout(0, 5));

		JPanel panel = new JPanel(new NVerticalFlowLayout(true, 5));

		JPanel innerPanel = new JPanel(new BorderLayout(0, 2));
		variableLabel = new JLabel();
		variableTF = new JTextField(20);
		variableTF.addKeyListener(this);
		Loc.setText(variableLabel, variableTF, uiRes.getString("&VariableKey"));
		innerPanel.add(variableLabel, BorderLayout.NORTH);
		innerPanel.add(variableTF, BorderLayout.CENTER);
		panel.add(innerPanel, "Left");

		innerPanel = new JPanel(new BorderLayout(0, 2));
		JLabel label = new JLabel();
		valueTF = new JTextField(20);
		valueTF.addKeyListener(this);
		Loc.setText(label, valueTF, uiRes.getString("v&alueKey"));
		innerPanel.add(label, BorderLayout.NORTH);
		innerPanel.add(valueTF, BorderLayout.CENTER);
		panel.add(innerPanel, "Left");

		innerPanel = new JPanel(new BorderLayout(0, 2));
		label = new JLabel();
		descriptionTF = new JTextField(20);
		descriptionTF.addKeyListener(this);
		Loc.setText(label, descriptionTF, uiRes.getString("description:Key"));
		innerPanel.add(label, BorderLayout.NORTH);
		innerPanel.add(descriptionTF, BorderLayout.CENTER);
		panel.add(innerPanel, "Left");
		add(panel, BorderLayout.CENTER);

		panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel buttonPanel = new JPanel(new GridLayout(1, 2, 5, 0));

		okButton = new JButton(uiRes.getString("okKey"));
		okButton.addActionListener(this);
		buttonPanel.add(okButton);

		cancelButton = new JButton(uiRes.getString("cancelKey"));
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		panel.add(buttonPanel);
		add(panel, BorderLayout.SOUTH);
	}

	/**
	 * Shows the dialog.  Blocks until the user dismisses the dialog.
	 *
	 * @return OK or CANCEL
	 */
	public int launch() {
		super.show();
		return(rval);
	}

	/**
	 * Sets whether the variable name is editable and able to be changed.
	 *
     * @param   editable true means the field is editable; otherwise false
	 */
	public void setVariableEditable(boolean editable) {
		variableLabel.setEnabled(editable);
		variableTF.setEnabled(editable);
		variableTF.setEditable(editable);
	}

	/**
	 * Returns the current variable name.
	 *
	 * @return	the variable name
	 */
	public String getVariable() {
		return(variableTF.getText());
	}

	/**
	 * Returns the current value for the variable.
	 *
	 * @return	the value of the variable
	 */
	public String getValue() {
		return(valueTF.getText());
	}

	/**
	 * Returns the current description for the variable.
	 *
	 * @return	the variable description
	 */
	public String getDescription() {
		return(descriptionTF.getText());
	}

	/**
	 * ActionListener interface.  Called when user presses various buttons in the dialog.
	 */
	public void actionPerformed(ActionEvent evt) {
		super.actionPerformed(evt);
		Object object = evt.getSource();

		if (object == okButton) {
			rval = ID_OK;
			dispose();
		}
		else if (object == cancelButton) {
			rval = ID_CANCEL;
			dispose();
		}
	}

	/**
	 * KeyListener interface.  Called when keys are released in the dialog.
	 */
	public void keyReleased(KeyEvent evt) {
		enableControls();

		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			okButton.doClick();
		}
	}

	/**
	 * KeyListener interface.
	 */
	public void keyPressed(KeyEvent evt) {
	}

	/**
	 * KeyListener interface.  Intercepts and prevents % signs from being in the variable name.
	 */
	public void keyTyped(KeyEvent evt) {
		if (evt.getSource() == variableTF && evt.getKeyChar() == '%') {
			Toolkit.getDefaultToolkit().beep();
			evt.consume();
		}
	}

	/**
	 * Enables the various UI components.
	 */
	private void enableControls() {
		if (variableTF.getText().length() != 0 && valueTF.getText().length() != 0) {
			okButton.setEnabled(true);
		}
		else {
			okButton.setEnabled(false);
		}
	}
}
