/*
 * A plain text document that refuses any insertion containing one of the characters given to its
 * constructor, so a field using it never holds them.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class RestrictedTextDocument extends PlainDocument {

    String invalidChars = "";

    public RestrictedTextDocument(String anInvalidCharsString) {
        invalidChars = anInvalidCharsString;
    }

    /**
     * The whole string is dropped, not just the bad characters, so with '.' barred, pasting a.b
     * inserts nothing at all.
     */
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        boolean valid = true;
        int count = str.length();
        for (int i = 0; i < count; i++)
            if (invalidChars.indexOf(str.charAt(i)) != -1)
            {
                valid = false;
                break;
            }

        if (valid)
            super.insertString(offs, str, a);
    }
}
