/*
 * Text field for the dialog's maximum value that returns false from isFocusTraversable.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import javax.swing.JTextField;

class UpperLimitField extends JTextField
{
	private EditIntDialog _dlg;

	UpperLimitField(EditIntDialog dlg)
	{
		super();
		_dlg = dlg;
	}

	public boolean isFocusTraversable()
    {
		return(false);
    }
}
