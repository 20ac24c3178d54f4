package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NTreeNode;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws the set command trees: a category with the category icon, a command (a node holding its
 * SetCommandsEntry) with the command icon and its description as the tool tip.
 */
class CommandTreeCellRenderer extends DefaultTreeCellRenderer
{
    private static final ImageIcon categoryIcon = uicommon.getImageIcon( "category.gif" );
    private static final ImageIcon commandIcon = uicommon.getImageIcon( "srvcmnds.gif" );

    public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected,
                                                   boolean expanded, boolean leaf, int row, boolean hasFocus )
    {
        super.getTreeCellRendererComponent( tree, value, selected, expanded, leaf, row, hasFocus );
        Object data = ( value instanceof NTreeNode ) ? ( ( NTreeNode )value ).getData() : null;
        if ( data instanceof SetCommandsEntry )
        {
            setIcon( commandIcon );
            setToolTipText( ( ( SetCommandsEntry )data ).commandDescription );
        }
        else
        {
            setIcon( categoryIcon );
            setToolTipText( null );
        }
        return this;
    }
}
