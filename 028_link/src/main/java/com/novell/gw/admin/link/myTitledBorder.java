package com.novell.gw.admin.link;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.border.TitledBorder;

public class myTitledBorder extends TitledBorder {
    private int top = -1;

    private int left = 10;

    private int bottom = -1;

    private int right = -1;

    private boolean firstTime = true;

    public myTitledBorder(String title, int top, int left, int bottom, int right) {
        super(title);
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;

    }

    /**
     * Top, bottom and right stay -1 and come from the parent class on the first call.
     */
    public myTitledBorder(String title, int left) {
        super(title);
        this.left = left;
    }

    /**
     * Constructor
     * @param title string with text for the title
     */
    public myTitledBorder(String title) {
        super(title);
    }

    /**
     * this method combines the values kept in the constructor with the
     * insets of the parent class; a value of -1 is replaced by the
     * parent class value on the first call
     * @return java.awt.Insets
     * @param c component
     */
    @Override
    public Insets getBorderInsets(Component c) {
        // Only the first call resolves the -1 values, so later calls return the same insets
        // whatever component is passed.
        if (firstTime) {
            firstTime = false;
            Insets realValues = super.getBorderInsets(c);
            if (top == -1) {
                top = realValues.top;
            }

            // The left inset is taken from the parent's top inset, never below 10: a top of 6
            // gives 10, a top of 16 gives 16.
            if (left == -1) {
                if (realValues.top < 10) {
                    left = 10;
                } else {
                    left = realValues.top;
                }
            }

            if (bottom == -1) {
                bottom = realValues.bottom;
            }

            if (right == -1) {
                right = realValues.right;
            }

        }
        return new Insets(top, left, bottom, right);
    }

}
