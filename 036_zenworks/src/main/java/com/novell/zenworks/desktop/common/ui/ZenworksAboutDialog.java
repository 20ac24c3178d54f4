package com.novell.zenworks.desktop.common.ui;

import javax.swing.JFrame;

/**
 * The About window of the desktop tools (file transfer, diagnostics, inventory summary): the one
 * the 3.x tools show, for the module named by className.
 */
public class ZenworksAboutDialog extends com.novell.zenworks3x.desktop.common.ui.ZenworksAboutDialog
{
	public ZenworksAboutDialog(JFrame owner, String className)
	{
		super(owner, className);
	}
}
