package com.novell.utility.trace;

/**
  * Container class for values that select a specific type of dialog to display.
  */

public class DialogType
{
    /**
     * These are the only values defined for type.
     */
    static final int SYNCHRONOUS   = 1;
    static final int ASYNCHRONOUS  = 2;

    int              type;
    DialogType(int theType)
    {
        type = theType;
    }
}
