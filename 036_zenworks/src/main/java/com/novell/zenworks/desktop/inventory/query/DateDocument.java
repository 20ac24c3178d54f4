/*
 * Text document that passes every insertion unchanged to PlainDocument, with no filtering of its
 * own.
 */
package com.novell.zenworks.desktop.inventory.query;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DateDocument extends PlainDocument {

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {


		super.insertString(offs, str, a);
	}
}
