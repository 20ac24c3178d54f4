package com.novell.managewise.switchmgmt.common;

import java.util.ListResourceBundle;

/**
 * The texts of an interface's status (MIB-II ifOperStatus) by its number, as the port traffic
 * view shows a port's status; another number is shown as the number.
 */
public class IfStatusBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
        {"1", "Up"},
        {"2", "Down"},
        {"3", "Testing"}
    };
}
