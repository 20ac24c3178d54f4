/*
 * Limits a text document's length: any insert that would push the total past max is dropped whole
 * rather than cut short.
 */
package com.novell.admin.snapins.Dlu;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class LimitedTextDocument extends PlainDocument
{
	int max = 9999;	

	public LimitedTextDocument(int max)
	{
		this.max = max;
	}

	public void insertString (int offset, String  str, AttributeSet attr)
		 throws BadLocationException
	{
		if (str == null) 
			return;

		// Disable future inserts after our max is reached
		if ( (getLength() + str.length()) > max )
			return;

		// With max 10 and 8 characters held, a 3-character insert is dropped, while a 2-character
		// one fills the document to exactly 10.
		super.insertString(offset, str, attr);
	}
}
