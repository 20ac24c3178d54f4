package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/**
 * The texts of a network OS volume's status, keyed by the status code as text (the codes and texts
 * of the node summary's volume states): "1" mounted, "2" dismounted.
 */
public class VolumeStatusEnumBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
        {"1", "Mounted"},
        {"2", "Dismounted"}
    };
}
