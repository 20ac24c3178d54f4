package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.application.zfh.ui.ListItem;
import com.novell.application.zfh.util.NameUtil;

import javax.swing.Icon;
import javax.swing.JLabel;

//! ListItem for the filter combo box.

public final class FilterListItem extends ListItem
{
	public String m_itemDN;
	public JLabel m_label;
	public Icon m_icon;


	/**
	 * Shown text comes from the DN; the ID is kept for matching. Label and icon stay null until
	 * the renderer builds the label.
	 */
	public FilterListItem(String itemDN, int itemID)
	{
		super(NameUtil.getDisplayName(itemDN), itemID);
		m_itemDN = itemDN;
		m_label = null;
		m_icon = null;
	}
	
	/**
	 * Equality uses the ID only, so two items with different DNs but the same ID are equal.
	 */
	public boolean equals(Object o)
	{
		boolean bRet = false;

		if (o instanceof FilterListItem)
		{
			FilterListItem otherItem = (FilterListItem)o;
			if (m_itemID == otherItem.m_itemID)
				bRet = true;
		}

		return bRet;
	}

	/**
	 * Compare this object to another object as follows:
	 *	-if the other object is not a filter list item, this object
	 *	is less than it
	 *	-if the IDs of the two items are equal, they are equal
	 *	-if the IDs of the two items are not equal, compare
	 *	the two strings (the super's implementation, ListItem).
	 */
	public int compareTo(Object obj)
	{
		// Starts at -1, so this item sorts before any object that is not a FilterListItem.
		int iRet = -1;

		// compare the IDs
		if (obj instanceof FilterListItem)
		{
			FilterListItem fli = (FilterListItem)obj;
			// Equal IDs give 0 whatever the names, which keeps this consistent with equals.
			if (m_itemID == fli.m_itemID)
				iRet = 0;
			else
			{
				// compare the items by name
				iRet = super.compareTo(obj);
			}
		}

		return iRet;
	}
}
