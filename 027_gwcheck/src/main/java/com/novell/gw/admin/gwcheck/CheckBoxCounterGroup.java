/*
 * Makes check boxes exclusive like a radio group, except that all may be cleared: selecting one
 * clears the others, while clearing one selects nothing else. After each change it asks the
 * panel's button panel to re-evaluate the Run button.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.gw.util.Debug;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;

public class CheckBoxCounterGroup implements ItemListener {

	private CheckPanel					cpanel = null;
	private Vector						vec = new Vector();
	private JCheckBox					selection = null;
	/**
	 * Set while clearing the others, so the item events those changes fire return at once and the
	 * Run button is re-evaluated once per user action.
	 */
	private boolean						isBusy = false;

	public CheckBoxCounterGroup(CheckPanel cpanel)
	{
	    this.cpanel = cpanel;
	}

	public void add(JCheckBox cb)
	{
		if (cb == null)
			return;

		vec.addElement(cb);
		cb.addItemListener(this);
		if (selection == null && cb.isSelected())
			selection = cb;			// first selected checkbox is the default
	}

	public void itemStateChanged(ItemEvent e)
	{
	  if (isBusy)
		  return;

	  JCheckBox cb = (JCheckBox) e.getSource();
	  Debug.trace("CheckboxCounterGroup.Listener: cb =" + cb.getText());
	
	  isBusy = true;
	  if (cb.isSelected())
	  {
		for (int i = 0; i < vec.size(); i++)
		{
			JCheckBox tmp = (JCheckBox) vec.elementAt(i);
			if (tmp != cb)
				tmp.setSelected(false);
		}
	  }
	  isBusy = false;
	  cpanel.getButtonPanel().enableRunButton(-1, "CheckboxCounterGroup.Listener");
	}
}
