// Stand-in for the management server's licence messages (com.novell.managewise.license.LicenseUtility), which no
// file of the project holds: the texts the licence checker prints, by key.
package com.novell.managewise.license;

public class LicenseUtility
{
    private LicenseUtility()
    {
    }

    /** The text of a message key; an unknown key is given back as it is. */
    public static String getString(String key)
    {
        if ("MSG_LICENSE_HAS_EXPIRED".equals(key))
            return "The license has expired.";
        if ("MSG_DAYS_FOR_EXPIRY".equals(key))
            return "Days left until the license expires: ";
        return key;
    }
}
