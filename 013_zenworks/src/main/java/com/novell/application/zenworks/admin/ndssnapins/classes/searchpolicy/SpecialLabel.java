package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.application.zenworks.common.ui.IntegerSpinner;

import java.awt.Component;

import javax.swing.JLabel;

class SpecialLabel extends JLabel
{
	public SpecialLabel(String text, int alignment)
	{
		super(text, alignment);
	}

	//Override in order to move focus to an IntegerSpinner when it is labelled
	public void setLabelFor(Component component)
	{
		super.setLabelFor(component);
		
		if(component instanceof IntegerSpinner)
		{
			// Focus moves as soon as the label is bound to a spinner, not when the label's
			// mnemonic is used.
			component.requestFocus();
		}
	}
}
