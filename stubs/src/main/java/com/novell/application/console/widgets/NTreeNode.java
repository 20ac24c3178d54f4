/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NTreeNode:
 * a tree node with a text and a data object of the caller's (the icon argument is not kept).
 */
package com.novell.application.console.widgets;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

public class NTreeNode extends DefaultMutableTreeNode
{
    private Object data;

    public NTreeNode(String text)
    {
        this(text, null, null);
    }

    public NTreeNode(String text, Icon icon, Object data)
    {
        super(text);
        this.data = data;
    }

    public Object getData()
    {
        return data;
    }

    public void setData(Object data)
    {
        this.data = data;
    }
}
