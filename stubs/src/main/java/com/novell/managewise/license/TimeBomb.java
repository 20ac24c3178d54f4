// Stand-in for the management server's licence time check (com.novell.managewise.license.TimeBomb), which no
// file of the project holds: how many days the installed licence has left, from the licence API (LicenseAPI,
// which always answers "no licence present" here), and how long a checker waits before asking again. The
// check stays in force: without a licence the answer is -1 (expired).
package com.novell.managewise.license;

public class TimeBomb
{
    /** Days a full licence reports: more than any evaluation period. */
    public static final int LICENSED = Integer.MAX_VALUE;

    private static final long HOUR = 60L * 60L * 1000L;

    private TimeBomb()
    {
    }

    /** LICENSED for a full licence, else -1: no licence, an invalid one or an expired evaluation. */
    public static int verifyLicense()
    {
        int status = new LicenseAPI().verifyLicense();
        return status == 0 ? LICENSED : -1;
    }

    /** Milliseconds until the next check: an hour once expired, a day while days are left. */
    public static long getSleepTime(int daysLeft)
    {
        return daysLeft < 0 ? HOUR : 24L * HOUR;
    }
}
