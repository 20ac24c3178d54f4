package com.novell.utility.ini;

import java.util.Enumeration;
import java.util.Vector;

//
// Helpers shared by the INI classes.
//
public class IniUtility
{
    //
    // An enumeration with no elements.
    //
    public static Enumeration newEmptyEnumerator()
    {
        return new Vector().elements();
    }
}
