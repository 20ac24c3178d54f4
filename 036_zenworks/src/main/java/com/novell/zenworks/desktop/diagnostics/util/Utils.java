package com.novell.zenworks.desktop.diagnostics.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

public class Utils {

    /**
     *  Add a component to parent using GridBagLayout with given parameters
     */
    public static void addComponent(Container parent, Component c, GridBagConstraints gbc, Insets insets,
                                    int x, int y, int w, int h, double weightx, double weighty,
                                    int fill, int anchor) {
        // The parent must use a GridBagLayout, or the cast below throws ClassCastException. gbc is
        // overwritten on every call, so one instance can be reused.
        LayoutManager gbl = parent.getLayout();
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.fill = fill;
        gbc.anchor = anchor;
        // Null insets means no padding. Otherwise the caller's Insets object is assigned as is.
        if (insets != null)
            gbc.insets = insets;
        else
            gbc.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout) gbl).setConstraints(c, gbc);
        parent.add(c);
    }

    /**
     *  Converts an int value to a byte array.
     *  @param integer the value to convert
     *  @param bEndianSwap To indicate if the endian swapping needs to be done.
     *  @return byte array containing the int value
     */
    public static byte[] intToByteArray(int integer, boolean bEndianSwap) {
        // Takes the low byte four times. For example, 0x01020304 gives {04,03,02,01} without the
        // swap and {01,02,03,04} with it.
        byte[] intBytes = new byte[4];
        int i = 0;
        int byteVal = 0;
        for (i = 0; i < 4; i++) {
            byteVal = integer % 256;
            integer = integer >> 8;
            if (bEndianSwap) {
                intBytes[3 - i] = (byte) byteVal;
            } else {
                intBytes[i] = (byte) byteVal;
            }
        }
        return intBytes;
    }

}
