/*
 * Scroll pane for AdvancedQueryPanel built with caller-given scrollbar policies, whose preferred
 * size ignores its content and is always 400 by 175.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JScrollPane;

class AdvancedQueryPanel$2 extends JScrollPane {
	private final AdvancedQueryPanel this$0;

	AdvancedQueryPanel$2(AdvancedQueryPanel panel, int vsbPolicy, int hsbPolicy) {
		super(vsbPolicy, hsbPolicy);
		this$0 = panel;
	}

	public Dimension getPreferredSize() {
		Dimension dim = new Dimension(400, 175);
		return dim;
	}
}
