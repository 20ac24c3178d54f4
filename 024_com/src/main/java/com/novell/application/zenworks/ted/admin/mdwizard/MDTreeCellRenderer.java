package com.novell.application.zenworks.ted.admin.mdwizard;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 *  This class renders the receiver tree.  The Distributor is not highlighted
 *  when selected; all the subscribers are.
 */
public class MDTreeCellRenderer extends JLabel implements TreeCellRenderer
{
	  public MDTreeCellRenderer()
	  {
			// JLabel is not opaque by default, so without this the background colors would not be
			// painted.
			setOpaque(true);
	  }

	  public Component getTreeCellRendererComponent(   JTree tree,
    	  									Object value,
      	  									boolean selected,
      	  									boolean expanded,
      	  									boolean leaf,
      	  									int row,
      	  									boolean hasFocus        )
	  {
		MDReceiverTreeNode node = (MDReceiverTreeNode)value;
				
		// A selected type 2 node gets the normal colors, so the distributor never gets selection
		// colors.
		if (selected && node.getType() != MDReceiverTreeNode.DISTRIBUTOR)
		{
		  setForeground( UIManager.getColor("List.selectionForeground"));
		  setBackground( UIManager.getColor("List.selectionBackground"));
		}
		else
		{
		  setForeground( UIManager.getColor("List.foreground"));
		  setBackground( UIManager.getColor("List.background"));
		}

		// Type 2 gets the distributor icon; every other type gets the subscriber icon.
		if ( node.getType() == MDReceiverTreeNode.DISTRIBUTOR )
		{
			setIcon( uicommon.getImageIcon( "zentedDistributor2.gif" ));
		}
		else
		{
			setIcon( uicommon.getImageIcon( "zentedSubscriber2.gif" ));
		}

		setText( node.getName() );				
		
		return this;
		
	  }
}
