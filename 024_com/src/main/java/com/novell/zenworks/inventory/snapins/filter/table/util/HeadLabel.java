package com.novell.zenworks.inventory.snapins.filter.table.util;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * toString returns the label text, so code that turns the label into a string shows its text.
 */
public class HeadLabel extends JLabel{

    /***These constructors are the same as in JLabel*/
    public HeadLabel(String text, Icon icon, int horizontalAlignment) {
        super(text,icon,horizontalAlignment);
    }

    public HeadLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }

    public HeadLabel(String text) {
        super(text);
    }

    public HeadLabel(Icon image, int horizontalAlignment) {
        super(image, horizontalAlignment);
    }

    public HeadLabel(Icon image) {
        super(image);
    }
    /*** Creates a <code>HeadLabel </code> instance with no image and
     * with an empty string for the title. */
    public HeadLabel(){
    super();
    }

    /**
     * Labels built from an icon alone have null text, so this returns null.
     */
    public String toString(){
        return ( this.getText() );
    }
}
