package com.novell.zenworks.desktop.inventory.query;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class StringDocument extends PlainDocument
{
	/**
	 * Text never exceeds 124 characters: an insert that would bring it to 125 or more is rejected
	 * whole, not truncated.
	 */
	private final static int MAXLENGTH = 125;
	/**
	 * Typing, pasting and setText all reach this method through the document.
	 */
	public void insertString(int offset, String val, AttributeSet set) throws BadLocationException
	{
		int noOfChars = super.getLength(); //number of chars present
		//In case the number of chars present is >= MAXLENGTH, we beep and 
		//return without inserting.
		if (noOfChars >= MAXLENGTH)
		{
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		//In case the number of chars present is < MAXLENGTH, we check whether 
		//the number of chars present + number of chars getting inserted is < MAXLENGTH.
		//If not, we don't insert any chars. Just beep

		if(( noOfChars + val.length()) >= MAXLENGTH)
		{
			Toolkit.getDefaultToolkit().beep();
			return;
		}

		//In this case, we can insert all the chars that the user wants. 
		super.insertString(offset, val, set);
	}

}
