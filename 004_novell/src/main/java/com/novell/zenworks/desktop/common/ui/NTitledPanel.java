package com.novell.zenworks.desktop.common.ui;

import java.awt.LayoutManager;

/**
 * The console's titled panel under the name the desktop panels use: a panel with a titled border.
 */
public class NTitledPanel extends com.novell.application.console.widgets.NTitledPanel
{
	public NTitledPanel(String title)
	{
		super(title);
	}

	public NTitledPanel(String title, LayoutManager layout)
	{
		super(title, layout);
	}
}
