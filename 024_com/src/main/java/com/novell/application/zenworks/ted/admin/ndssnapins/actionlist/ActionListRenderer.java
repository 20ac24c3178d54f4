/*
 * Tree cell renderer that draws each row with its ActionListItem's own icon, then delegates the
 * rest to the default renderer.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins.actionlist;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ActionListRenderer extends DefaultTreeCellRenderer {
	public Component getTreeCellRendererComponent
	          	(JTree tree,
          		 Object value,
          		 boolean sel,
          		 boolean expanded,
          		 boolean leaf,
          		 int row,
          		 boolean hasFocus) {
		// Every node, root included, must be an ActionListItem or this cast fails; setting all
		// three icons makes leaf and folder nodes look alike.
		ImageIcon icon = ((ActionListItem)value).getIcon();
		setLeafIcon(icon);
		setClosedIcon(icon);
		setOpenIcon(icon);
		
		return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
	}
}
