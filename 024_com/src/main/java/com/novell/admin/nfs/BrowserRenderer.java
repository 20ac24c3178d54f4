/*
 * Renders each tree node as a label whose icon and shown text come from the node's string form. A
 * leading "[" picks the directory image, a leading "<" picks the volume image, and anything else
 * picks the server image. The same label is returned for every cell, so each call sets its text
 * and colour afresh.
 */
package com.novell.admin.nfs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

class BrowserRenderer extends JLabel implements TreeCellRenderer 
{
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)   
	{
		String name =value.toString();
		URL url = null;
		// The "[" marker is cut off only when the directory image is found, but the "<" marker is
		// always cut off, so "<SYS" shows as "SYS".
		if(name.indexOf("[") == 0)
		{
			url = getClass().getResource("/com/novell/admin/common/ui/images/Directory.gif");
			if(url != null)
			{
				Image image = Toolkit.getDefaultToolkit().getImage(url);
				Icon ic = new ImageIcon(image);
				setIcon(ic);
				name = name.substring(1);
			}
		}
		else if(name.indexOf("<") == 0)
		{
				url = getClass().getResource("/com/novell/admin/common/ui/images/Volume.gif");
				if(url != null)
				{
					Image image = Toolkit.getDefaultToolkit().getImage(url);
					Icon ic = new ImageIcon(image);
					setIcon(ic);
				}
				name  = name.substring(1);
		}
		else
		{
				url = getClass().getResource("/com/novell/admin/common/ui/images/Server.gif");
				if(url != null)
				{
					Image image = Toolkit.getDefaultToolkit().getImage(url);
					Icon ic = new ImageIcon(image);
					setIcon(ic);
				}
		}
		
		this.setText(name);
		// Selection shows only as blue text; no selection background is painted.
		if(selected)
			setForeground(Color.blue);
		else
			setForeground(Color.black);
		return this;
	}
}
