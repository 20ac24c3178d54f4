/*
 * A text field 15 columns wide that uses NumberPlainDocument, so typed or pasted text that is not
 * a number is refused with a beep.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import javax.swing.JTextField;

/**
 * Number Text Field
 *
 */

public class NumberTextField extends JTextField
{

	private final static int LENGTH = 15;
	public NumberTextField()
	{
		this(null);
	}
	public NumberTextField(String str)
	{
		super(new NumberPlainDocument(),str,LENGTH);
	}
}
