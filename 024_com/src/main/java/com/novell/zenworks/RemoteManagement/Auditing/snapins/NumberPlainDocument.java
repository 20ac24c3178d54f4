/*
 * A plain text document that accepts an insertion only when the inserted text parses as a long.
 * Anything else makes the default toolkit beep, and the text is not inserted.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Accepts only input that parses as a number; anything else beeps.
 *
 */

class NumberPlainDocument extends PlainDocument
{

        public final void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
        {

                try
                {
                        // Each inserted piece is checked on its own, not the text that would
                        // result. For example, typing "12" and then "3" passes both times, while a
                        // lone "-", an empty string or a null string throws NumberFormatException
                        // and is refused with a beep.
                        Long.parseLong(str);
                }
                catch (NumberFormatException e)
                {
                        Toolkit.getDefaultToolkit().beep();
                        return;
                }
                super.insertString(offset, str, attr);
        }
}
