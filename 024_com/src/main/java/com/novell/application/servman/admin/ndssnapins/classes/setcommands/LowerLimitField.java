/*
 * Text field for the dialog's minimum value that returns false from isFocusTraversable.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import javax.swing.JTextField;

class LowerLimitField extends JTextField
{
	private EditIntDialog _dlg;

	LowerLimitField(EditIntDialog dlg)
	{
		super();
		_dlg = dlg;
	}

	public boolean isFocusTraversable()
    {
		return(false);
    }
}
