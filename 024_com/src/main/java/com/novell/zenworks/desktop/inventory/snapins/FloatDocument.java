package com.novell.zenworks.desktop.inventory.snapins;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that only accepts numeric input with at most one dot and a limited length.
 */
public class FloatDocument extends PlainDocument
{
	/**
	 * An insert that would take the text past 31 characters beeps and is dropped.
	 */
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
	{
		if ((super.getLength() + str.length()) > MAXLENGTH)
		{
			Toolkit.getDefaultToolkit().beep();
			return;
		}

		// A lone "." is accepted only while no dot is counted. Any other text must parse with
		// Float.valueOf and may hold a dot only while none is counted, or the insert beeps and is dropped.
		if (!str.equals(dotString))
		{
			try
			{
				Float.valueOf(str);
			}
			catch (Exception e)
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}
		}
		int dot = str.indexOf('.');
		if (dot != -1)
		{
			if (countOfDots != 0)
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			countOfDots++;
			lastdot = offs + dot;
		}
		super.insertString(offs, str, a);
	}

	
	public void remove(int offs, int len) throws BadLocationException
	{
		super.remove(offs,len);
		String tempText = super.getText(0, super.getLength());
		int dotloc = tempText.indexOf('.');
		// The dot count is reset only when no dot remains, so deleting the dot allows a new one.
		if (dotloc == -1)
		{
			countOfDots = 0;
			lastdot = 0;
		}
	}

	private static final String dotString = new String(".");
	private int countOfDots = 0;
	private int lastdot = 0;
	private static final int MAXLENGTH = 31;
}
