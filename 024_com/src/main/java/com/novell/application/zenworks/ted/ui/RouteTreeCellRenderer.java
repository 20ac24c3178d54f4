package com.novell.application.zenworks.ted.ui;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * A customized JLabel class that is used to render the tree nodes in the RouteTreePanel tree component.
 */
public class RouteTreeCellRenderer extends JLabel implements TreeCellRenderer {

    public RouteTreeCellRenderer() {
        super();
        setOpaque(true);
    }

    /**
     * Returns the component being rendered for the given parameters.
     *
     * @param tree a JTree instance that contains this cell
     * @param value the node being rendered in this cell
     * @param isSelected true if the cell is selected; otherwise false
     * @param expanded true if the cell is expanded; otherwise false
     * @param leaf true if the cell is a leaf; otherwise false
     * @param row the row index of this cell
     * @param hasFocus true if the cell has focus; otherwise false
     *
     * @return	the component being rendered
     */
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        if (isSelected) {
			setForeground(UIManager.getColor("List.selectionForeground"));
			setBackground(UIManager.getColor("List.selectionBackground"));
		}
		else {
			setForeground(UIManager.getColor("List.foreground"));
			setBackground(UIManager.getColor("List.background"));
		}

		RouteTreeNode node = (RouteTreeNode)value;
		// node type: 0 is a distributor, 1 is a subscriber
		switch (node.getType()) {
			case 0 :
				setIcon(uicommon.getImageIcon("zentedDistributor2.gif"));
				break;
			case 1 :
				setIcon(uicommon.getImageIcon("zentedSubscriber2.gif"));
				break;
		}

		setText(node.getName());
		return this;	   
    }
}
