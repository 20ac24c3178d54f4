package com.novell.zenworks.desktop.common.ui;

/**
 * The console's wrapping label under the name the desktop panels use.
 */
public class NWrapLabel extends com.novell.application.console.widgets.NWrapLabel
{
	public NWrapLabel(String text)
	{
		super(text);
	}

	public NWrapLabel(String text, boolean autoWrap)
	{
		super(text, autoWrap);
	}
}
