/*
 * A scroll pane built with the caller's horizontal and vertical scrollbar policies, whose
 * preferred size is fixed at 400 by 175 pixels whatever view it holds.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JScrollPane;

final class SizedScrollPane extends JScrollPane {

    SizedScrollPane(int horizontalPolicy, int verticalPolicy) {
	super(horizontalPolicy, verticalPolicy);
    }

    //--------------------------------------------------------------------------
    public Dimension getPreferredSize() {
	return new Dimension(400, 175);
    }
}
