/*
 * Second spinner arrow button, with the same behaviour: the preferred size is always height by
 * height, whatever direction the button is built with.
 */
package com.novell.application.zfh.ui;

import java.awt.Dimension;

import javax.swing.plaf.basic.BasicArrowButton;

class NumericTextField$2 extends BasicArrowButton {
    private final int buttonHeight;
    private final NumericTextField owner;

    NumericTextField$2(NumericTextField ntf, int direction, int height) {
        super(direction);
        owner = ntf;
        buttonHeight = height;
    }

    public Dimension getPreferredSize() {
        return new Dimension(buttonHeight, buttonHeight);
    }
}
