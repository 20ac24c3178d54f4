/*
 * Updates the model on every insert, remove or attribute change in the dispatcher's Document, so
 * the model follows each keystroke. Only the Document present at registration is watched.
 */
package com.novell.gw.admin.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class StringController
	extends DsuiController
	implements DocumentListener
{

	public void registerViewListeners()
	{
		Object c = view.getEventDispatcher();
		
		if (c instanceof JTextComponent) {
			((JTextComponent) c).getDocument().addDocumentListener(this);
		}
	}
	
	public void changedUpdate(DocumentEvent e)
	{
		updateModel();
	}
	
	public void insertUpdate(DocumentEvent e)
	{
		updateModel();
	}
	
	public void removeUpdate(DocumentEvent e)
	{
		updateModel();
	}
}
