// Stand-in for the management server's licence API (com.novell.managewise.license.LicenseAPI), which no
// file of the project holds: it answers the licence check the role service makes before it opens a
// database. No licence is installed here, so it always answers 4, "no licence present" (the statuses
// the caller knows: 0 licensed, 1 evaluation expired, 2 evaluation, 3 licence invalid, 4 no licence
// present, 5 licence unreadable, 6 licence server refused the sign-in).
package com.novell.managewise.license;

public class LicenseAPI
{
    public static final int NO_LICENSE_PRESENT = 4;

    public LicenseAPI()
    {
    }

    public int verifyLicense()
    {
        return NO_LICENSE_PRESENT;
    }
}
