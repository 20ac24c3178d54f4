package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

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

	/**
	 * Sets the border with a margin of gap pixels on each side between it and the text.
	 */
	public void setBorder(Border border, int gap)
	{
		setBorder(BorderFactory.createCompoundBorder(border, BorderFactory.createEmptyBorder(gap, gap, gap, gap)));
	}

	/**
	 * The size the text takes when it flows freely, wrapped at the label's width.
	 */
	public Dimension getFreeFlowSize()
	{
		return getPreferredSize();
	}
}
