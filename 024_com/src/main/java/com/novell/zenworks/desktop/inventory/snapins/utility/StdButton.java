package com.novell.zenworks.desktop.inventory.snapins.utility;

import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JButton;

/**
 * The push button of the inventory snap-in dialogs: at least the standard button size of
 * UtilityResources (STD_BUTTON_WIDTH x STD_BUTTON_HEIGHT), wider when its text needs it. The text
 * may carry an '&' before the hot-key letter; the name identifies the button in its dialog and is
 * its action command, which the dialogs' handlers compare.
 */
public class StdButton extends JButton
{
	public StdButton(String text, String name)
	{
		Loc.setText(this, text);
		setName(name);
		setActionCommand(name);
		getAccessibleContext().setAccessibleName(getText());
		ResourceBundle props = SnapinUtility.getResourceBundle();
		if (props != null)
		{
			Dimension size = super.getPreferredSize();
			int width = Integer.parseInt(props.getString("STD_BUTTON_WIDTH"));
			int height = Integer.parseInt(props.getString("STD_BUTTON_HEIGHT"));
			setPreferredSize(new Dimension(Math.max(width, size.width), height));
		}
	}
}
