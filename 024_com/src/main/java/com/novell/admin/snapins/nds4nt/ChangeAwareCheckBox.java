/*
 * JCheckBox that sets a modified flag whenever it fires an action event, as on a user click but
 * not on setSelected; callers read the flag with isModified and clear it with setModified(false).
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class ChangeAwareCheckBox extends JCheckBox implements ActionListener
{
	private boolean wasModified;

	public ChangeAwareCheckBox(String label)
	{
		super(label);
		NConeFactory.novellJCheckBox(this, Loc.removeHotChar(label), "");
		wasModified = false;
		addActionListener(this);    // to detect changes
	}

	public boolean isModified()
	{
		return wasModified;
	}

	public void setModified(boolean newVal)
	{
		wasModified = newVal;
	}

	public void actionPerformed(ActionEvent e)
	{
	  if(e.getSource() == this)
		wasModified = true;     // if event was on this object set modified
	}
}
