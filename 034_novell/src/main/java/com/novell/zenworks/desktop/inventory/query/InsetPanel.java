/*
 * JPanel whose insets are always 10 pixels left, 5 right and none top or bottom, returned as a
 * fresh object each call.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Insets;

import javax.swing.JPanel;

final class InsetPanel extends JPanel {
    public Insets getInsets() {
        return new java.awt.Insets(0, 10, 0, 5);
    }
}
