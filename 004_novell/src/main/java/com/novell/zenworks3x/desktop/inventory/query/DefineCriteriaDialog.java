/*
 * A dialog with an owner frame and an optional modal flag, whose preferred size is fixed at 350 by
 * 250 pixels.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JDialog;

final class DefineCriteriaDialog extends JDialog {

    DefineCriteriaDialog(Frame owner, boolean modal) {
        super(owner, modal);
    }

    //--------------------------------------------------------------------------
    public Dimension getPreferredSize() {
        // pack() sizes a window to its preferred size, so the dialog opens at this size rather
        // than one computed from its children.
        return new Dimension(350, 250);
    }
}
