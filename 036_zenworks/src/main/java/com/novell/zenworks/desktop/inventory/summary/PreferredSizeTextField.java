package com.novell.zenworks.desktop.inventory.summary;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * Text field with a fixed preferred size, used for the file name.
 */
class PreferredSizeTextField extends JTextField {
    private final ConfigurationFilePanel owner;

    PreferredSizeTextField(ConfigurationFilePanel owner, int n) {
        super(n);
        this.owner = owner;
    }
    
    public Dimension getPreferredSize() {
        // Always 150 by 20 pixels, whatever column count is passed to the constructor.
        return new Dimension (150, 20);
    }
}
