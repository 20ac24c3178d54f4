package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * 
 * The INI Tree Cell Render renders nodes of the IniTreeControl.
 * 
 *  
 */
public class  INITreeCellRenderer extends JLabel implements TreeCellRenderer
{
    /**
     * Constructor
     */
    public  INITreeCellRenderer()
    {
        super();
        // A JLabel is transparent by default; without this the selection background set below
        // would not paint.
        setOpaque(true);
	}

    /**
     * When tree control renders a node, this function will be called
     * 
     * @param tree
     *            JTree object that requests the renderer.
     * @param value
     *            Node object that contains data
     * @param isSelected
     *            True if node is selected
     * @param expanded
     *            True if node is expanded
     * @param leaf
     *            True if node has no children
     * @param row
     *            Row number of the node
     * @param hasFocus
     *            True if node has focus
     * @return TreeNode that has its data set.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean isSelected, boolean expanded, boolean leaf, int row,
            boolean hasFocus)
    {
        // Colours come from the List.* look-and-feel keys, not the Tree ones.
        if (isSelected)
        {
            setForeground(UIManager.getColor("List.selectionForeground"));
            setBackground(UIManager.getColor("List.selectionBackground"));
        }
        else
        {
            setForeground(UIManager.getColor("List.foreground"));
            setBackground(UIManager.getColor("List.background"));
        }

        if (value instanceof INIFileTreeNode)
        {
            INIFileTreeNode ftn = (INIFileTreeNode) value;
            setText(ftn.getValueName());
            setIcon(NALCommonUI.getImageIcon("INIFile.gif"));
        }
        else if (value instanceof INISectionTreeNode)
        {
            INISectionTreeNode stn = (INISectionTreeNode) value;
            setText(stn.getValueName());
            // A section with no children gets the "X" icon.
            if (stn.isLeaf())
                setIcon(NALCommonUI.getImageIcon("INISectionX.gif"));
            else
                setIcon(NALCommonUI.getImageIcon("INISection.gif"));
            
        }
        else if (value instanceof INIValueTreeNode)
        {
            INIValueTreeNode vtn = (INIValueTreeNode) value;
            String name = vtn.getValueName();
            String data = vtn.getValueData();
            // For example name "Path" and data "C:\\App" show as "Path = C:\\App". Null data shows
            // as "null".
            setText(name + " = " + data);

            // Subtype 2 gets the "X" variant of the value icon
            if (vtn.getSubtype() == 2)
                setIcon(NALCommonUI.getImageIcon("INIValueX.gif"));
            else
                setIcon(NALCommonUI.getImageIcon("INIValue.gif"));

        }

        return this;
    }

}
