/*
 * Updates the model when a JTextField dispatcher fires an action, for example on Enter. A
 * dispatcher of any other type gets no listener and never updates the model.
 */
package com.novell.gw.admin.ui;

import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

public class ActionController
	extends DsuiController
	implements ActionListener
{
	public void registerViewListeners()
	{
		Object c = view.getEventDispatcher();
		
		if (c instanceof JTextField) {
			((JTextField) c).addActionListener(this);
		}
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Debug.trace("Focus Controller > Received FocusEvent");
		updateModel();
	}
}
