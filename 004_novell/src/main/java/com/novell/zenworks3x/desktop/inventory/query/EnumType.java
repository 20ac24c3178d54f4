/*
 * Pairs a numeric id with the text shown for it. toString returns that text, so a combo box or
 * list that renders items through toString shows the label while code reads the id.
 */
package com.novell.zenworks3x.desktop.inventory.query;

class EnumType {

    int	    id;		// id of what this is
    String  display;	// display string

    EnumType(int id, String display) {
        this.id = id;
        this.display = display;
    }

    //--------------------------------------------------------------------------
    String getDisplay() {
        return display;
    }

    //--------------------------------------------------------------------------
    int getId() {
        return id;
    }

    //--------------------------------------------------------------------------
    public String toString() {
        return display;
    }
}
