/*
 * Text model that accepts only number-like input: an insert beeps and is dropped if it would push
 * the text past 31 characters, is neither "." nor parsable by Float.valueOf, or adds a second dot.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class FloatDocument extends PlainDocument 
{

	private static final String dotString = new String(".");
	private int countOfDots = 0;
	private int position = 0;

	private static final int MAXLENGTH = 31;	
	
	public void insertString(int i, String s, AttributeSet a)
		throws BadLocationException {
		if (super.getLength() + s.length() > MAXLENGTH) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		if (!s.equals(dotString)) {
			try {
				Float.valueOf(s);
			} catch (Exception ex) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}
		}
		int dot = s.indexOf('.');
		if (dot != -1) {
			if (countOfDots != 0) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			countOfDots++;
			position = i + dot;
		}
		super.insertString(i, s, a);
	}

	public void remove(int offs, int len) throws BadLocationException {
		super.remove(offs, len);
		// Rescans all the remaining text, so deleting the only dot, as when "3.5" becomes "35",
		// lets a new dot be typed again.
		if (super.getText(0, super.getLength()).indexOf('.') == -1) {
			countOfDots = 0;
			position = 0;
		}
	}	
}
