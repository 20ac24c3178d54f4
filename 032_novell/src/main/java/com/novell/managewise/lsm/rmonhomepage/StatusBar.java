package com.novell.managewise.lsm.rmonhomepage;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTextField;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * Class which manages the status bar shown in segment view snapin.
 *
 */
public class StatusBar {

    private JTextField statusBarText;

    StatusBar() {
        BevelBorder bevelBorder = new  BevelBorder(BevelBorder.LOWERED);
        // Inner padding of 2 top, 3 left, 0 bottom and 6 right inside the lowered bevel.
        EmptyBorder emptyBorder = new EmptyBorder(2, 3, 0, 6);
        UIDefaults uiDefaults = UIManager.getDefaults();
        Color backGroundColor = uiDefaults.getColor("control");
        statusBarText = new JTextField();
        statusBarText.setBorder(new CompoundBorder(bevelBorder, emptyBorder));
        statusBarText.setBackground(backGroundColor);
        // Display only; the user cannot type into the status bar.
        statusBarText.setEditable(false);
        // Keeps the bar at least 100 by 30 pixels when the layout shrinks it.
        statusBarText.setMinimumSize(new Dimension(100,30));
    }

    StatusBar(String status) {
        this();
        statusBarText.setText(status);
    }

    /**
     * returns the status bar component
     *
     * @return status bar component.
     */
    public Component getStatusBar() {
        return statusBarText;
    }

    /**
     * If the text to be shown is different from current text shown this will be
     * called to set the new status text in status bar.
     *
     * @param newText text to be shown in status bar.
     */
    public void setText(String newText) {
        // The field is cleared before the new text is set; a null newText leaves it empty.
        statusBarText.setText(null);
        statusBarText.setText(newText);
    }

}
