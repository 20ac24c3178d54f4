/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NCheckBoxListNode:
 * one entry of an NCheckBoxList, a text with a check mark.
 */
package com.novell.application.console.widgets;

import javax.swing.JCheckBox;

public class NCheckBoxListNode extends JCheckBox
{
    public NCheckBoxListNode()
    {
        this("", false);
    }

    public NCheckBoxListNode(String text, boolean checked)
    {
        super(text, checked);
        setOpaque(true);
    }

    public boolean isChecked()
    {
        return isSelected();
    }

    public void setChecked(boolean checked)
    {
        setSelected(checked);
    }

    public String toString()
    {
        return getText();
    }
}
