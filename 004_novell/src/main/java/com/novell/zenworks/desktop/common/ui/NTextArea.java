package com.novell.zenworks.desktop.common.ui;

/**
 * The console's text area under the name the desktop panels use.
 */
public class NTextArea extends com.novell.application.console.widgets.NTextArea
{
	public NTextArea()
	{
		super();
	}
}
