/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NJTree:
 * a JTree whose row text is a WidgetsNode's own name where the node is one.
 */
package com.novell.application.console.widgets;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

public class NJTree extends JTree
{
    public NJTree()
    {
        super();
    }

    public NJTree(TreeModel model)
    {
        super(model);
    }

    public NJTree(TreeNode root)
    {
        super(root);
    }

    public String convertValueToText(Object value, boolean selected, boolean expanded,
                                     boolean leaf, int row, boolean hasFocus)
    {
        if (value instanceof WidgetsNode)
        {
            String name = ((WidgetsNode)value).getWidgetsNodeName();
            if (name != null)
                return name;
        }
        return super.convertValueToText(value, selected, expanded, leaf, row, hasFocus);
    }
}
