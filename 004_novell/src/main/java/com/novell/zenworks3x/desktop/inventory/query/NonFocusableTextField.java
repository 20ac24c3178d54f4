/*
 * A text field sized by a column count that reports itself as not focus traversable, so Tab
 * traversal passes over it.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import javax.swing.JTextField;

final class NonFocusableTextField extends JTextField {

    NonFocusableTextField(int coulumns) {
        super(coulumns);
    }

    //--------------------------------------------------------------------------
    public boolean isFocusTraversable() {
        return false;
    }
}
