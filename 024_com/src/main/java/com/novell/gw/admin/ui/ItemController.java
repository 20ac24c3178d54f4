/*
 * Updates the model on every item event from an ItemSelectable dispatcher. A switch that fires
 * both a deselect and a select event updates the model twice.
 */
package com.novell.gw.admin.ui;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ItemController
	extends DsuiController
	implements ItemListener
{

	public void registerViewListeners()
	{
		Object c = view.getEventDispatcher();
		
		if (c instanceof ItemSelectable) {
			((ItemSelectable) c).addItemListener(this);
		}
	}
	
	public void itemStateChanged(ItemEvent e)
	{
		updateModel();
	}
}
