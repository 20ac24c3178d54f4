/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NIntTextField:
 * an NTextField for whole numbers between a lower and an upper bound. Only digits (and a leading
 * minus sign when the lower bound is negative) can be typed; isDataValid checks the bounds.
 * The field listens to its own keys; a subclass may override the key methods (calling these) to
 * follow what is typed.
 */
package com.novell.application.console.widgets;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

public class NIntTextField extends NTextField implements KeyListener
{
    private long lowerBound;
    private long upperBound;

    public NIntTextField(int columns, long upperBound)
    {
        this(null, columns, 0L, upperBound);
    }

    public NIntTextField(int columns, long lowerBound, long upperBound)
    {
        this(null, columns, lowerBound, upperBound);
    }

    public NIntTextField(String text, long lowerBound, long upperBound)
    {
        this(text, 0, lowerBound, upperBound);
    }

    public NIntTextField(String text, int columns, long lowerBound, long upperBound)
    {
        super(null, columns);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        ((PlainDocument)getDocument()).setDocumentFilter(new DigitFilter());
        addKeyListener(this);
        if (text != null)
            setText(text);
        setModified(false);
    }

    public void setLowerBound(long lowerBound)
    {
        this.lowerBound = lowerBound;
    }

    public void setUpperBound(long upperBound)
    {
        this.upperBound = upperBound;
    }

    public long getLowerBound()
    {
        return lowerBound;
    }

    public long getUpperBound()
    {
        return upperBound;
    }

    /** @exception NumberFormatException when the text is not a number */
    public int getIntValue() throws NumberFormatException
    {
        return Integer.parseInt(getText().trim());
    }

    /** @exception NumberFormatException when the text is not a number */
    public long getLongValue() throws NumberFormatException
    {
        return Long.parseLong(getText().trim());
    }

    public void setIntValue(int value)
    {
        setText(String.valueOf(value));
    }

    public void setLongValue(long value)
    {
        setText(String.valueOf(value));
    }

    /** True when the text is a number within the bounds. */
    public boolean isDataValid()
    {
        try
        {
            long v = getLongValue();
            return v >= lowerBound && v <= upperBound;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    /** Tells the user the range the value must lie in. */
    public void displayError()
    {
        showError(MessageFormat.format(widgets.getString("invalidEntryPatternKey"),
            new Object[] {String.valueOf(lowerBound), String.valueOf(upperBound)}));
    }

    /** What a key may put in the text is checked by the document filter. */
    public void keyPressed(KeyEvent event)
    {
    }

    public void keyTyped(KeyEvent event)
    {
    }

    public void keyReleased(KeyEvent event)
    {
    }

    private class DigitFilter extends DocumentFilter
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
                    char c = s.charAt(i);
                    boolean sign = c == '-' && lowerBound < 0 && offset == 0 && i == 0;
                    if (!Character.isDigit(c) && !sign)
                    {
                        java.awt.Toolkit.getDefaultToolkit().beep();
                        return;
                    }
                }
            }
            fb.replace(offset, length, s, a);
        }
    }
}
