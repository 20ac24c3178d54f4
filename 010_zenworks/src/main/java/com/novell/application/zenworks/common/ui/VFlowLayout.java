package com.novell.application.zenworks.common.ui;

/**
 * The launcher's top-to-bottom layout (nal.common.ui.VFlowLayout) with a gap of 5 pixels between
 * two components.
 */
public class VFlowLayout extends com.novell.application.zenworks.nal.common.ui.VFlowLayout
{
	public VFlowLayout()
	{
		super(5);
	}
}
