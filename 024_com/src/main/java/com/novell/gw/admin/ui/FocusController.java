/*
 * Updates the model when the dispatcher loses focus, so an edit is written once the user leaves
 * the field. A dispatcher that is not an AWT Component gets no listener.
 */
package com.novell.gw.admin.ui;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class FocusController
	extends DsuiController
	implements FocusListener
{

	public void registerViewListeners()
	{
		Object c = view.getEventDispatcher();
		
		if (c instanceof Component) {
			((Component) c).addFocusListener(this);
		}
	}
	
	public void focusGained(FocusEvent e)
	{
		// Nothing
	}
	
	public void focusLost(FocusEvent e) {
		updateModel();
	}
}
