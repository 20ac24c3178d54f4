/*
 * Stand-in for the console host's utility class com.novell.utility.WordWrapPane: a read-only
 * text area that wraps its text at word boundaries and looks like a label.
 */
package com.novell.utility;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class WordWrapPane extends JTextArea
{
    public WordWrapPane(String text)
    {
        super(text);
        setEditable(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setOpaque(false);
        setFocusable(false);
        setFont(UIManager.getFont("Label.font"));
    }
}
