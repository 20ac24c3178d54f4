/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NHexTextField:
 * an NTextField for hexadecimal digits, at most getUpperBound() of them (0 means no limit).
 */
package com.novell.application.console.widgets;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

public class NHexTextField extends NTextField
{
    private final int upperBound;

    public NHexTextField(int columns, int maxDigits)
    {
        this(null, columns, maxDigits);
    }

    public NHexTextField(String text, int columns, int maxDigits)
    {
        super(null, columns);
        upperBound = maxDigits;
        ((PlainDocument)getDocument()).setDocumentFilter(new HexFilter());
        if (text != null)
            setText(text);
        setModified(false);
    }

    /** The most hexadecimal digits the field takes; 0 for no limit. */
    public int getUpperBound()
    {
        return upperBound;
    }

    /** True when the text is one or more hexadecimal digits. */
    public boolean isDataValid()
    {
        String t = getText();
        if (t == null || t.length() == 0)
            return false;
        for (int i = 0; i < t.length(); i++)
        {
            if (Character.digit(t.charAt(i), 16) < 0)
                return false;
        }
        return true;
    }

    private class HexFilter extends DocumentFilter
    {
        public void insertString(FilterBypass fb, int offset, String s, AttributeSet a)
            throws BadLocationException
        {
            replace(fb, offset, 0, s, a);
        }

        public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet a)
            throws BadLocationException
        {
            if (s != null)
            {
                for (int i = 0; i < s.length(); i++)
                {
                    if (Character.digit(s.charAt(i), 16) < 0)
                    {
                        java.awt.Toolkit.getDefaultToolkit().beep();
                        return;
                    }
                }
                if (upperBound > 0 && fb.getDocument().getLength() - length + s.length() > upperBound)
                {
                    java.awt.Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }
            fb.replace(offset, length, s, a);
        }
    }
}
