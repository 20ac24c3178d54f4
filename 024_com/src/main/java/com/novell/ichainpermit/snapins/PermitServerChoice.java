/*
 * An AWT drop-down that lists PermitDSObject items by their toString text, maps the selected text
 * back to its object, and tracks whether the selection changed since the list was last filled.
 */
package com.novell.ichainpermit.snapins;

import java.awt.Choice;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class PermitServerChoice
	extends Choice
	implements ItemListener
{
	private boolean		m_selectionChanged;
	private PermitDSObject[]	m_items;

	/**
	 * Returns the first item whose toString equals the selected text, so items with equal text
	 * resolve to the earliest one; with no items it returns null.
	 */
	public PermitDSObject getSelectedObject()
	{
		PermitDSObject selObject	= null;
		String	currentSelection	= super.getSelectedItem();
		int		itemCount			= (m_items == null ? 0 : m_items.length); 
		
		for (int index=0;index<itemCount;index++)
		{
			PermitDSObject item	= m_items[index];
			
			if (currentSelection.equals(item.toString()))
			{
				selObject	= item;
				
				break;
			}
		}
		
		return selObject;
	}
	
	public void initializeChoice(PermitDSObject[] anItems)
	{
		initializeDataMembers(anItems,null);
	}
	
	public void initializeChoice(PermitDSObject[] anItems, String aSelItem)
	{
		initializeDataMembers(anItems,aSelItem);
	}
	
	public boolean isModified()
	{
		return m_selectionChanged;
	}
	
	public void itemStateChanged(ItemEvent evt)
	{
		m_selectionChanged	= true;
	}
	
	/**
	 * anItems must be non-null, since its length is read directly. The listener is removed before
	 * it is added, so repeated calls leave one registration, and the modified flag is cleared
	 * last.
	 */
	private void initializeDataMembers(PermitDSObject[] anItems, String aSelItem)
	{
		removeAll();
		
		m_items	= anItems;
		
		for (int index=0;index<m_items.length;index++)
		{
			PermitDSObject item	= m_items[index];
			
			addItem(item.toString());
		}
		
		if (PermitUtil.hasString(aSelItem))
		{
			select(aSelItem);
		}
		
		PermitServerChoice.this.removeItemListener(PermitServerChoice.this);
		PermitServerChoice.this.addItemListener(PermitServerChoice.this);
		
		m_selectionChanged	= false;
	}
}
