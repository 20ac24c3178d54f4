/*
 * Pairs display text with an integer ID. toString shows the text, and ordering compares the texts
 * ignoring case; the ID plays no part.
 */
package com.novell.application.zfh.ui;

public class ListItem implements Comparable
{

public ListItem()
{
	m_itemString = "";
	m_itemID = -1;
}

public ListItem( String itemString, int itemID )
{
	m_itemString = itemString;
	m_itemID = itemID;
}

public String toString()
{
	return m_itemString;
}

public int compareTo( Object obj )
{
	// An argument that is not a ListItem leaves -1, so this item sorts before it.
	int result = -1;
	if ( obj instanceof ListItem )
	{
		// sort by the item text
		ListItem listItem = (ListItem) obj;
		result = m_itemString.compareToIgnoreCase( listItem.m_itemString );
	}
	return result;
}

public String	m_itemString;
public int		m_itemID;

}
