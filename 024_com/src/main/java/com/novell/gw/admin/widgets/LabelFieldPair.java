package com.novell.gw.admin.widgets;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * A label and the text field it names, kept together for a dialog row.
 */
public class LabelFieldPair
{
	private final JLabel label;
	private final JTextField textField;

	public LabelFieldPair(JLabel label, JTextField textField)
	{
		this.label = label;
		this.textField = textField;
		label.setLabelFor(textField);
	}

	public JLabel getLabel()
	{
		return label;
	}

	public JTextField getTextField()
	{
		return textField;
	}
}
