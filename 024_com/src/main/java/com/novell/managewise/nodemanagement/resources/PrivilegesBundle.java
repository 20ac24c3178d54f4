package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/**
 *  This class provides the Privilege names.
 */
public class PrivilegesBundle extends ListResourceBundle
{
    /**
     *  Overriden from the parent class.
     */
    public Object[][] getContents()
    {
        // Returns the shared public array. MAX_POWER "5" matches the highest numeric key, giving
        // six names, "0" to "5".
        return m_contents;
    }

    /** Set of keys to use for various languages. */
    public static final Object[][] m_contents =
    {
        { "MAX_POWER", "5" },
        { "COMMA", "," },
        { "0", "Supervisor" },
        { "1", "Operator" },
        { "2", "Auditor" },
        { "3", "High_Privilege" },
        { "4", "Second_Authentication" },
        { "5", "Second_High_Privilege" }
    };
}
