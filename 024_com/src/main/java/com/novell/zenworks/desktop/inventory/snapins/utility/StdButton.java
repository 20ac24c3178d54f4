package com.novell.zenworks.desktop.inventory.snapins.utility;

import com.novell.utility.localization.Loc;

import javax.swing.JButton;

/**
 * The push button of the inventory snap-in dialogs: its text may carry an '&' before the hot-key
 * letter, and the name identifies the button (for accessibility and for finding it in its dialog).
 */
public class StdButton extends JButton
{
	public StdButton(String text, String name)
	{
		Loc.setText(this, text);
		setName(name);
		getAccessibleContext().setAccessibleName(getText());
	}
}
