package com.novell.gw.admin.ui;

/**
 * Shows an attribute's value beside its label in a field that cannot be edited.
 */
public class ReadOnlyEditor
	extends StringEditor
{
	public ReadOnlyEditor()
	{
		super();
		textField.setEditable(false);
		setController(null);
	}

	/** The field stays read-only; only the label follows the enabled state. */
	public void setEnabled(boolean b)
	{
		label.setEnabled(b);
	}
}
