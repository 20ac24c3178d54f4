/*
 * Plain text document that keeps an insertion only when the whole inserted string parses as a
 * long; anything else beeps and is dropped, leaving the text unchanged.
 */
package com.novell.zenworks3x.desktop.inventory.snapins.utility;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

	class NumberPlainDocument extends PlainDocument 
	{			
		public final void insertString(int offset, 
			String str, 
			AttributeSet attributes) throws BadLocationException 
		{
			try 
			{
				// Checks only the inserted chunk, so a typed "-" or an empty string is refused,
				// while a pasted "-5" passes.
				Long.parseLong(str);
			} 
			catch (NumberFormatException e) 
			{
				Toolkit.getDefaultToolkit()
				.beep();
				
				return;
			}
			super.insertString(offset, str, attributes);
		}
	}
