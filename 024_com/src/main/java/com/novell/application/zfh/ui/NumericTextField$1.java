/*
 * Spinner arrow button whose preferred size is a square, each side equal to the height passed in,
 * so that two stacked buttons fit beside the numeric field.
 */
package com.novell.application.zfh.ui;

import java.awt.Dimension;

import javax.swing.plaf.basic.BasicArrowButton;

class NumericTextField$1 extends BasicArrowButton {
    private final int buttonHeight;
    private final NumericTextField owner;

    NumericTextField$1(NumericTextField ntf, int direction, int height) {
        super(direction);
        owner = ntf;
        buttonHeight = height;
    }

    public Dimension getPreferredSize() {
        return new Dimension(buttonHeight, buttonHeight);
    }
}
