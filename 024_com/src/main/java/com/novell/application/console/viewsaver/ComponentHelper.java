/*
 * Keeps an AWT component from being resized below its preferred size. enforceMinimumSize attaches
 * one shared, stateless listener, and on each resize event that listener grows whichever dimension
 * fell short back up to its preferred value.
 */
package com.novell.application.console.viewsaver;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

class ComponentHelper
{
	static class ComponentMinimumSizeEnforcer extends ComponentAdapter
	{
		public void componentResized(ComponentEvent event)
		{
			Component cmp = event.getComponent();
			Dimension size = cmp.getSize();
			Dimension ps = cmp.getPreferredSize();

			// Max of preferred and current "size"
			int newWidth = Math.max(size.width, ps.width);
			// For example, a current size of 200x80 with a preferred size of 150x120 gives
			// 200x120: only the height is restored, and a width above preferred is kept.
			int newHeight = Math.max(size.height, ps.height);

			// set size only if diff
			if ((newWidth != size.width) || (newHeight != size.height))
			{
				cmp.setSize(newWidth, newHeight);
			}
		}
	}

	private static ComponentListener minimumSizeEnforcer = new ComponentMinimumSizeEnforcer();

	public static void enforceMinimumSize(Component comp)
	{
		comp.addComponentListener(minimumSizeEnforcer);
	}
}
