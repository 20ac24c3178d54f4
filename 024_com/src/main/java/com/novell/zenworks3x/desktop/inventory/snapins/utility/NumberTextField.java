package com.novell.zenworks3x.desktop.inventory.snapins.utility;

import javax.swing.JTextField;

/**
 * Text Field for editing long precision numbers.  This field acts as a
 * normal <code>JTextField</code>, except that only long precision number
 * values can be entered into it.  Attempts to enter
 * non-number characters, such as A or B, are prevented.
 */
public class NumberTextField extends JTextField
{
	/**
	 * Width in columns, not a limit on digits entered.
	 */
	private static final int LENGTH = 15;

	public NumberTextField()
	{
		// Null starts the field with no text.
		this(null);
	}

	public NumberTextField(String text)
	{
		super(new NumberPlainDocument(), text, LENGTH);
    }
}
