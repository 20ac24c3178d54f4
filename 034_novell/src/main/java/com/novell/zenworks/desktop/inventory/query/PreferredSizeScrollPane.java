/*
 * JScrollPane built with the given vertical and horizontal scrollbar policies, whose preferred
 * size is always 400 by 175 whatever it contains.
 */
package com.novell.zenworks.desktop.inventory.query;

import javax.swing.JScrollPane;

final class PreferredSizeScrollPane extends JScrollPane {
    PreferredSizeScrollPane(int v, int h) {
        super(v, h);
    }

    public java.awt.Dimension getPreferredSize() {
        return (new java.awt.Dimension(400, 175));
    }
}
