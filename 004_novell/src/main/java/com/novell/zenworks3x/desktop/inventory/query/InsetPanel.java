/*
 * A panel that indents its children 10 pixels on the left and 5 on the right, with no top or
 * bottom margin.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Insets;

import javax.swing.JPanel;

final class InsetPanel extends JPanel {
    //--------------------------------------------------------------------------
    public Insets getInsets() {
	return new Insets(0,10,0,5);
    }
}
