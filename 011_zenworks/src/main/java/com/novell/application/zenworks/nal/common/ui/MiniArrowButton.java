package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;

import javax.swing.plaf.basic.BasicArrowButton;

/**
 * This button is a smaller version of the BasicArrowButton
 * Currently this is only used by IntegerSpinner.
 */
public class MiniArrowButton extends BasicArrowButton {
    MiniArrowButton( int direction ) {
        super( direction );
    }
    /**
     * Three quarters of the default size in each dimension; 16x16 becomes 12x12. Integer division
     * truncates.
     */
    public Dimension getPreferredSize() {
        Dimension dm = super.getPreferredSize();
        return new Dimension( 3 * dm.width / 4, 3 * dm.height / 4 );
    }
}
