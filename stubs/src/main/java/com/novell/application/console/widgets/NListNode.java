/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NListNode:
 * one entry of an NList, a label with text and an optional icon. The NList draws each node
 * as itself. Nodes sort by their text, ignoring case; two nodes of the same text are equal.
 */
package com.novell.application.console.widgets;

import javax.swing.Icon;
import javax.swing.JLabel;

public class NListNode extends JLabel
{
    public NListNode()
    {
        this("", null, 0);
    }

    public NListNode(String text)
    {
        this(text, null, 0);
    }

    public NListNode(String text, Icon icon)
    {
        this(text, icon, 0);
    }

    /** @param kind a number of the caller's; the list itself does not use it */
    public NListNode(String text, Icon icon, int kind)
    {
        super(text, icon, LEADING);
        setOpaque(true);
    }

    public String toString()
    {
        return getText();
    }

    public boolean equals(Object o)
    {
        return o instanceof NListNode && String.valueOf(getText()).equals(String.valueOf(((NListNode)o).getText()));
    }

    public int hashCode()
    {
        return String.valueOf(getText()).hashCode();
    }
}
