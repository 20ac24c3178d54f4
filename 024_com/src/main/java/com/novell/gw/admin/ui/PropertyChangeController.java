/*
 * Updates the model on any bound property change of a Component dispatcher. The property name is
 * not checked, so changes such as enabled state also trigger an update.
 */
package com.novell.gw.admin.ui;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class PropertyChangeController
	extends DsuiController
	implements PropertyChangeListener
{
	public void registerViewListeners()
	{
		Object c = view.getEventDispatcher();
		
		if (c instanceof Component) {
			((Component) c).addPropertyChangeListener(this);
		}
	}
	
	public void propertyChange(PropertyChangeEvent e)
	{
		updateModel();
	}
}
