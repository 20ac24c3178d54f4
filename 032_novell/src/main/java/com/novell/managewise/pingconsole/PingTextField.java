package com.novell.managewise.pingconsole;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Text field for a number of the Ping Console: it takes only digits of its radix (10 for IP
 * octets, ports, intervals and timeouts, 16 for IPX network and node numbers) and no more
 * characters than its maximum length.
 */
public class PingTextField extends JTextField
{
    private int maxLength;
    private int radix;

    /**
     * @param maxLength the most characters the field holds
     * @param radix the radix whose digits the field takes
     */
    public PingTextField(int maxLength, int radix)
    {
        super(maxLength);
        this.maxLength = maxLength;
        this.radix = radix;
    }

    protected Document createDefaultModel()
    {
        return new NumberDocument();
    }

    /**
     * Drops an insert as a whole when it holds a character that is no digit of the radix or
     * would make the text longer than the maximum length.
     */
    private class NumberDocument extends PlainDocument
    {
        public void insertString(int offset, String str, AttributeSet a)
            throws BadLocationException
        {
            if (str == null)
                return;
            if (getLength() + str.length() > maxLength)
                return;
            for (int i = 0; i < str.length(); i++)
            {
                if (Character.digit(str.charAt(i), radix) < 0)
                    return;
            }
            super.insertString(offset, str, a);
        }
    }
}
