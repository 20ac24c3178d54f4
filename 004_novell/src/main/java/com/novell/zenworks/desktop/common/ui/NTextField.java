package com.novell.zenworks.desktop.common.ui;

/**
 * The console's text field under the name the desktop panels use.
 */
public class NTextField extends com.novell.application.console.widgets.NTextField
{
	public NTextField()
	{
		super();
	}

	public NTextField(String text)
	{
		super(text);
	}

	public NTextField(int columns)
	{
		super(columns);
	}

	public NTextField(String text, int columns)
	{
		super(text, columns);
	}
}
