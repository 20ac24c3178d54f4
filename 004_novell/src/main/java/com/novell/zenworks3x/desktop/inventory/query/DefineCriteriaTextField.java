/*
 * A text field whose preferred size is fixed at 200 by 15 pixels, so the column count passed in no
 * longer decides its width.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JTextField;

final class DefineCriteriaTextField extends JTextField {

    DefineCriteriaTextField(int coulumns) {
        super(coulumns);
    }

    //--------------------------------------------------------------------------
    public Dimension getPreferredSize() {
        return new Dimension(200, 15);
    }
}
