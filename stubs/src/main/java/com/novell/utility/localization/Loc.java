/*
 * Stand-in for the console host's localization helper com.novell.utility.localization.Loc.
 * Resource strings mark their keyboard hot key with '&' ("&Delete" has hot key 'D'); "&&" is a
 * plain '&'. Loc strips the marker and puts the text and the hot key on Swing components.
 */
package com.novell.utility.localization;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

public class Loc
{
    /** Callers may make one; the methods are all static. */
    public Loc()
    {
    }

    /** The text with its hot key marker removed ("&&" becomes "&"). */
    public static String removeHotChar(String text)
    {
        if (text == null || text.indexOf('&') < 0)
            return text;
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == '&' && i + 1 < text.length())
            {
                i++;
                c = text.charAt(i);
            }
            else if (c == '&')
            {
                continue;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /** The hot key character of the text, or 0 when it has none. */
    public static char getHotChar(String text)
    {
        int i = hotIndex(text);
        return i < 0 ? 0 : text.charAt(i + 1);
    }

    /** Index in the raw text of the '&' that marks the hot key, or -1. */
    private static int hotIndex(String text)
    {
        if (text == null)
            return -1;
        for (int i = 0; i < text.length() - 1; i++)
        {
            if (text.charAt(i) == '&')
            {
                if (text.charAt(i + 1) != '&')
                    return i;
                i++;
            }
        }
        return -1;
    }

    /** Index of the hot key in the text after removeHotChar, or -1. */
    private static int displayedIndex(String text)
    {
        int raw = hotIndex(text);
        if (raw < 0)
            return -1;
        return removeHotChar(text.substring(0, raw)).length();
    }

    /** Puts the text (marker removed) and its hot key on a button, label or text component. */
    public static void setText(JComponent component, String text)
    {
        setText(component, null, text);
    }

    /**
     * As setText(component, text); when the component is a label, the label is also made the
     * label for labelFor, so its hot key moves the focus there.
     */
    public static void setText(JComponent component, Component labelFor, String text)
    {
        String plain = removeHotChar(text);
        char hot = getHotChar(text);
        int index = displayedIndex(text);
        if (component instanceof AbstractButton)
        {
            AbstractButton b = (AbstractButton)component;
            b.setText(plain);
            if (hot != 0)
            {
                b.setMnemonic(hot);
                b.setDisplayedMnemonicIndex(index);
            }
        }
        else if (component instanceof JLabel)
        {
            JLabel l = (JLabel)component;
            l.setText(plain);
            if (hot != 0)
            {
                l.setDisplayedMnemonic(hot);
                l.setDisplayedMnemonicIndex(index);
            }
            l.setLabelFor(labelFor);
        }
        else if (component instanceof JTextComponent)
        {
            ((JTextComponent)component).setText(plain);
        }
        if (component != null && plain != null)
            component.getAccessibleContext().setAccessibleName(plain);
    }
}
