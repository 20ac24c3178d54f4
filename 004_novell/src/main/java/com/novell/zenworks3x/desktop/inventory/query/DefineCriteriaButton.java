/*
 * A Swing button that shows only the given icon and always asks its layout for 30 by 15 pixels,
 * whatever the icon's own size.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

final class DefineCriteriaButton extends JButton {

    DefineCriteriaButton(Icon icon) {
        super(icon);
    }

    //--------------------------------------------------------------------------
    public Dimension getPreferredSize() {
        return new Dimension(30, 15);
    }
}
