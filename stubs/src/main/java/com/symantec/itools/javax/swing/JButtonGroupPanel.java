/*
 * Stand-in for the GUI builder library's com.symantec.itools.javax.swing.JButtonGroupPanel: a
 * panel whose buttons form one button group; the panel passes their action events on to its
 * own listeners.
 */
package com.symantec.itools.javax.swing;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

public class JButtonGroupPanel extends JPanel
{
	private final ButtonGroup group = new ButtonGroup();

	private final ActionListener relay = new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			ActionListener[] ls = listenerList.getListeners(ActionListener.class);
			ActionEvent ev = new ActionEvent(JButtonGroupPanel.this, e.getID(), e.getActionCommand());
			for (int i = 0; i < ls.length; i++)
				ls[i].actionPerformed(ev);
		}
	};

	protected void addImpl(Component comp, Object constraints, int index)
	{
		super.addImpl(comp, constraints, index);
		if (comp instanceof AbstractButton)
		{
			group.add((AbstractButton) comp);
			((AbstractButton) comp).addActionListener(relay);
		}
	}

	public void addActionListener(ActionListener l)
	{
		listenerList.add(ActionListener.class, l);
	}

	public void removeActionListener(ActionListener l)
	{
		listenerList.remove(ActionListener.class, l);
	}

	/** @return the selected button of the group, null if none is selected */
	public AbstractButton getSelection()
	{
		for (Enumeration e = group.getElements(); e.hasMoreElements();)
		{
			AbstractButton b = (AbstractButton) e.nextElement();
			if (b.isSelected())
				return b;
		}
		return null;
	}

	public void setSelection(AbstractButton button, boolean selected)
	{
		group.setSelected(button.getModel(), selected);
	}
}
