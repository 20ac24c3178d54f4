/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NSizedTextArea:
 * an NTextArea that takes at most a given number of characters.
 */
package com.novell.application.console.widgets;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

public class NSizedTextArea extends NTextArea
{
    private final int upperBound;

    public NSizedTextArea(int maxLength)
    {
        super();
        upperBound = maxLength;
        ((PlainDocument)getDocument()).setDocumentFilter(new DocumentFilter()
        {
            public void insertString(FilterBypass fb, int offset, String s, AttributeSet a)
                throws BadLocationException
            {
                replace(fb, offset, 0, s, a);
            }

            public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet a)
                throws BadLocationException
            {
                int room = upperBound - (fb.getDocument().getLength() - length);
                if (s != null && upperBound > 0 && s.length() > room)
                {
                    java.awt.Toolkit.getDefaultToolkit().beep();
                    if (room <= 0)
                        return;
                    s = s.substring(0, room);
                }
                fb.replace(offset, length, s, a);
            }
        });
    }
}
