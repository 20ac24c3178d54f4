/*
 * Draws each node of the registry tree with one reused JLabel. Colours come from the look-and-feel
 * list keys according to selection state, and the node's class picks the text and icon. Values
 * show as name = value, with bytes turned into hex. The subtype picks the normal icon or its X
 * variant: keys, binary and DWORD values take the normal icon only for subtype 1, while the string
 * kinds and the default value take it for 1, 3 or 4.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.util.NALUtil;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class RegistryTreeCellRenderer extends JLabel implements TreeCellRenderer
{

	public RegistryTreeCellRenderer()
	{
		// Opaque so that the background colours set for each cell are painted.
		setOpaque(true);
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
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

		// The cast comes before any class test, so any value that is not a RegTreeNode throws
		// here. A bare RegTreeNode matches no branch and keeps the previous cell's text and icon.
		int subType = ((RegTreeNode)value).getSubtype();

		if(value instanceof RegRootTreeNode)
		{
			setText(((RegRootTreeNode)value).getValueName());
			setIcon(NALCommonUI.getImageIcon("Folder.gif"));
		}
		else if(value instanceof RegKeyTreeNode)
		{
			setText(((RegKeyTreeNode)value).getValueName());
			if (subType == 1)
				setIcon(NALCommonUI.getImageIcon("Folder.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("FolderX.gif"));
		}
		else if(value instanceof RegBinaryTreeNode)
		{
			byte[] bytes = ((RegBinaryTreeNode)value).getValueData();
			// Byte order is reversed before hex conversion.
			String str = NALUtil.toHexString(NALUtil.reverseBytes(bytes));
			setText(((RegBinaryTreeNode)value).getValueName() + " = " + str);
			if (subType == 1)
				setIcon(NALCommonUI.getImageIcon("BinaryValue.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("BinaryValueX.gif"));
		}
		else if(value instanceof RegExpandStringTreeNode)
		{
			String str = ((RegExpandStringTreeNode)value).getValueData();
			setText(((RegExpandStringTreeNode)value).getValueName() + " = " + str);
			if (subType == 1 ||
			    subType == 3 ||
				subType == 4)
				setIcon(NALCommonUI.getImageIcon("ExpandStringValue.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("ExpandStringValueX.gif"));
		}
		else if(value instanceof RegDefaultTreeNode)
		{
			RegDefaultTreeNode tempValue = (RegDefaultTreeNode)value;
			String str = tempValue.getValueData();
			if(tempValue.showBytes())
			{
				// Display it in hex form
				byte[] bytes = tempValue.getBytes();
				// The 0x prefix is what lets Integer.decode parse the string as base 16.
				str = "0x" + NALUtil.toHexString(bytes).toUpperCase();
				try
				{
					// Display the decimal representation next to the hex representation
					String intString = "("+Integer.decode(str).toString()+")";
					str = str + " " + intString;
				}
				catch(NumberFormatException nfe)
				{
				}
			}
			// The label uses the resource string for the default name, not the node's own name.
			setText(application.getString("ID_defaultKey") + " = " + str);
			if (subType == 1 ||
				subType == 3 ||
				subType == 4)
				setIcon(NALCommonUI.getImageIcon("DefaultValue.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("DefaultValueX.gif"));
		}
		else if(value instanceof RegDWORDTreeNode)
		{
			byte[] bytes = ((RegDWORDTreeNode)value).getValueData();
			// For example, hex 0x0000000A shows as 0x0000000A (10). Hex 0x80000000 exceeds int, so
			// decode throws and only the hex is shown.
			String str = "0x" + NALUtil.toHexString(bytes).toUpperCase();
			try
			{
				String intString = "("+Integer.decode(str).toString()+")";
				str = str + " " + intString;
			}
			catch(NumberFormatException nfe)
			{
			}
			setText(((RegDWORDTreeNode)value).getValueName() + " = " + str);
			if (subType == 1)
				setIcon(NALCommonUI.getImageIcon("DWordValue.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("DWordValueX.gif"));
		}
		else if(value instanceof RegMVStringTreeNode)
		{
			String[] strs = ((RegMVStringTreeNode)value).getValueData();
			StringBuffer buf = new StringBuffer();
			// An empty array leaves nothing after the equals sign; each later string is prefixed
			// with a comma and space.
			if (strs.length > 0)
				buf.append(strs[0]);
			for (int i = 1; i < strs.length; i++)
				buf.append(", " + strs[i]);
			setText(((RegMVStringTreeNode)value).getValueName() + " = " + buf.toString());
			if (subType == 1 ||
				subType == 3 ||
				subType == 4)
				setIcon(NALCommonUI.getImageIcon("MultiStringValue.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("MultiStringValueX.gif"));
		}
		else if(value instanceof RegStringTreeNode)
		{
			String str = ((RegStringTreeNode)value).getValueData();
			setText(((RegStringTreeNode)value).getValueName() + " = " + str);
			if (subType == 1 ||
				subType == 3 ||
				subType == 4)
				setIcon(NALCommonUI.getImageIcon("StringValue.gif"));
			else
				setIcon(NALCommonUI.getImageIcon("StringValueX.gif"));
		}

		return this;
	}

}
