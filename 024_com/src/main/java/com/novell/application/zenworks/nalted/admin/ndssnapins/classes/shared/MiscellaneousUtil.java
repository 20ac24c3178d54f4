package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared;

import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * Small helpers the distribution pages and wizards share.
 */
public class MiscellaneousUtil
{
	/** The bold heading at the top of a wizard page. */
	public static JLabel getTitleLabel(String title)
	{
		JLabel label = new JLabel(title);
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		return label;
	}

	/** True when the list already has a node with this text (case does not matter). */
	public static boolean ContainsInNList(NList list, String text)
	{
		NListNode[] nodes = list.getNodes();
		for (int i = 0; i < nodes.length; i++)
		{
			if (nodes[i].toString().equalsIgnoreCase(text))
				return true;
		}
		return false;
	}
}
