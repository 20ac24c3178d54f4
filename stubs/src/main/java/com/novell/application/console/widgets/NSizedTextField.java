/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NSizedTextField:
 * an NTextField that takes at most a given number of characters (setUpperBound changes it).
 */
package com.novell.application.console.widgets;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

public class NSizedTextField extends NTextField
{
    private int upperBound;

    public NSizedTextField(int maxLength)
    {
        this(null, 0, maxLength);
    }

    public NSizedTextField(int columns, int maxLength)
    {
        this(null, columns, maxLength);
    }

    public NSizedTextField(String text, int columns, int maxLength)
    {
        super(null, columns);
        upperBound = maxLength;
        ((PlainDocument)getDocument()).setDocumentFilter(new LengthFilter());
        if (text != null)
            setText(text);
        setModified(false);
    }

    public void setUpperBound(int maxLength)
    {
        upperBound = maxLength;
    }

    public int getUpperBound()
    {
        return upperBound;
    }

    /** Refuses edits that would make the text longer than the upper bound. */
    private class LengthFilter extends DocumentFilter
    {
        public void insertString(FilterBypass fb, int offset, String s, AttributeSet a)
            throws BadLocationException
        {
            replace(fb, offset, 0, s, a);
        }

        public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet a)
            throws BadLocationException
        {
            int add = (s == null) ? 0 : s.length();
            if (upperBound > 0 && fb.getDocument().getLength() - length + add > upperBound)
            {
                int room = upperBound - (fb.getDocument().getLength() - length);
                if (room <= 0)
                {
                    java.awt.Toolkit.getDefaultToolkit().beep();
                    return;
                }
                s = s.substring(0, room);
            }
            fb.replace(offset, length, s, a);
        }
    }
}
