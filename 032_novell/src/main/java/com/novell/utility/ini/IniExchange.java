package com.novell.utility.ini;

//
// Turns an element of an IniHashtable into the value handed out by
// IniHashtable.getValues(IniExchange), and tells whether that value is kept.
//
public abstract class IniExchange
{
    //
    // Convert the stored element into the value to return.
    //
    public abstract Object exchange(Object elem);

    //
    // Whether the converted value is kept.
    //
    public abstract boolean postCheck(Object value);
}
