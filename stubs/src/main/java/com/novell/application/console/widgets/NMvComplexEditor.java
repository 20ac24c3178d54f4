/*
 * Stand-in for the console host's interface com.novell.application.console.widgets.NMvComplexEditor:
 * the page code that an NMvComplex asks to add, edit and remove entries (index is the editor
 * index given to the NMvComplex). After addCE or edit1CE, getCEState tells whether the user
 * accepted (NMvComplexState.STATE_ACCEPTED) and getCEValue gives the value.
 */
package com.novell.application.console.widgets;

import java.awt.Component;

public interface NMvComplexEditor
{
    void addCE(int index, Component parent, boolean state);

    void edit1CE(int index, Component parent, boolean state, NMvComplexValue value);

    void edit2CE(int index, Component parent, boolean state, NMvComplexValue value);

    void disposeCE(int index);

    boolean getCEChanged(int index);

    String getCEDisplay(int index, Object userData);

    String getCEPrototype(int index);

    int getCEState(int index);

    NMvComplexValue getCEValue(int index);

    void validateCE(int index);

    boolean removeCE(int index, NMvComplexValue value);

    void setCEModified(int index);
}
