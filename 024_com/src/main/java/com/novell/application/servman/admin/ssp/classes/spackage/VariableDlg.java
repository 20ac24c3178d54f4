package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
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
 * Modal editor for one variable and its value. launch returns ID_OK or ID_CANCEL.
 */
class VariableDlg extends NDialog implements ActionListener, KeyListener
{
	private JLabel	variableLabel;
	private JTextField	variableTF;
	private JTextField	valueTF;
	private JButton	okButton;
	private JButton	cancelButton;
	
	// OK return value
	public static final int ID_CANCEL	= 0;
	public static final int ID_OK		= 1;

	/**
	 * Starts as ID_CANCEL, so closing the dialog any other way than OK reports a cancel.
	 */
	private int rval 				= 0;

	private String oldVariable 		= null;
	private String oldValue			= null;

	/**
	 * Constructs the dialog
	 *
	 * @param parent The parent component of the dialog
	 * @param variable The variable to display
	 * @param value	The value of the variable
	 *
	 */
	public VariableDlg(	JComponent	parent, 
						String 		variable,
						String		value)
	{
		super(	parent,
				CommonRes.getString("variablesCaptionKey"), 
				true);

		oldVariable 	= variable;
		oldValue		= value;

		// The controls must exist before the fields are filled, and the fields must be filled
		// before enableControls compares them.
		layoutControls();

		// setText Text or null, does not make any difference
		variableTF.setText(oldVariable);
		valueTF.setText(oldValue);

		pack();
		
		// OK starts disabled because the fields still equal the values passed in.
		enableControls();
	}

	/**
	 * Display the dialog and layout the controls inside it
	 */
	private void layoutControls()
	{
		setLayout(new BorderLayout(0,5));

		// center
		JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 5));

		// variable panel
		JPanel variablePanel = new JPanel(new BorderLayout(0,2));
		variableLabel = new JLabel();
		variableTF = new JTextField(20);
		variableTF.addKeyListener(this);
		Loc.setText(variableLabel, variableTF, CommonRes.getString("&VariableKey"));
		variablePanel.add(variableLabel, BorderLayout.NORTH);
		variablePanel.add(variableTF, BorderLayout.CENTER);
		centerPanel.add(variablePanel, "Left");

		// value panel
		JPanel valuePanel = new JPanel(new BorderLayout(0,2));
		JLabel valueLabel = new JLabel();
		valueTF = new JTextField(20);
		valueTF.addKeyListener(this);
		Loc.setText(valueLabel, valueTF, CommonRes.getString("v&alueKey"));
		valuePanel.add(valueLabel, BorderLayout.NORTH);
		valuePanel.add(valueTF, BorderLayout.CENTER);
		centerPanel.add(valuePanel, "Left");

		add(centerPanel, BorderLayout.CENTER);

		// south panel
		JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel buttonPanel = new JPanel(new GridLayout(1,2,5,0));
		okButton = new JButton(CommonRes.getString("OK"));
		okButton.addActionListener(this);		
		buttonPanel.add(okButton);
		cancelButton = new JButton(CommonRes.getString("CANCEL"));
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);
		southPanel.add(buttonPanel);
		add(southPanel, BorderLayout.SOUTH);
	}

	/**
	 * Method that shows the dialog and returns the user selection
	 */
	public int launch() 
	{
		// rval is read after show returns, so this relies on the modal show blocking until a
		// button disposes the dialog.
		show();
		return rval;
	}

	/**
	 * Set the variable name editable or not
	 */
	public void setVariableEditable(boolean editable)
	{
		variableLabel.setEnabled(editable);
		variableTF.setEnabled(editable);
		variableTF.setEditable(editable);
	}

	/**
	 * Get the variable entered by the user.
	 */
	public String getVariable()
	{
		return variableTF.getText().trim();
	}

	/**
	 * Get the value entered by the user.
	 */	
	public String getValue()
	{
		return valueTF.getText().trim();
	}

	/**
	 * Handle button clicks
	 */
	public void actionPerformed(ActionEvent ae) 
	{
		// NDialog gets the event first, then the OK and Cancel buttons are handled here.
		super.actionPerformed(ae);	// Call NDialog

		Object	obj = ae.getSource();
		
		if (obj == okButton) 
		{
			// set rc as ID_OK and dispose this dialog
			rval = ID_OK; 
			dispose();
		}
 		else if (obj == cancelButton) 
 		{
			// set rc as ID_CANCEL and dispose this dialog
			rval = ID_CANCEL;
			dispose();
		}
	}

	public void keyReleased(KeyEvent ke)
	{
		// Checked on release because by then the field text includes the key.
		enableControls();

		if (ke.getKeyCode() == KeyEvent.VK_ENTER)
			okButton.doClick();
	}

	public void keyPressed(KeyEvent ke)
	{
		
	}

	public void keyTyped(KeyEvent ke)
	{
		// '%' is not allowed in a variable name
		if (ke.getSource() == variableTF)
		{
			if (ke.getKeyChar() == '%')
			{
				java.awt.Toolkit.getDefaultToolkit().beep();
				// Consuming the typed '%' keeps it out of the field. This covers typed keys only.
				ke.consume();
			}
		}
	}
	private void enableControls()
	{
		String variable 	= variableTF.getText().trim();
		String value		= valueTF.getText().trim();

		// OK is enabled only when both trimmed fields are non-empty and at least one differs from
		// the original. The originals are compared untrimmed.
		if (	variable.length() == 0 
				|| value.length() == 0
				|| (oldVariable.equals(variable) && oldValue.equals(value)))
		{
			okButton.setEnabled(false);
		}
		else
		{
			okButton.setEnabled(true);
		}
	}

}
