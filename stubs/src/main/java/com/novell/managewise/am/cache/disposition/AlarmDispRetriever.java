// Stand-in for com.novell.managewise.am.cache.disposition.AlarmDispRetriever, the alarm manager's cache of the
// alarm dispositions of one domain (no file of the project holds its package). The cache is kept in memory
// for the run: a disposition added or modified through update is returned by get for its alarm kind
// (generator type, category, type); a deleted one is dropped. It starts empty: no disposition server is read.
package com.novell.managewise.am.cache.disposition;

import com.novell.managewise.am.base.AlarmDisp;

import java.util.Hashtable;

public class AlarmDispRetriever
{
    /** Change codes of update, as the database listener numbers them. */
    public static final int ADDED = 1;
    public static final int DELETED = 2;
    public static final int MODIFIED = 5;

    private final Hashtable dispositions = new Hashtable();

    private static String key(String generatorType, String category, String type)
    {
        return generatorType + "\u0000" + category + "\u0000" + type;
    }

    /** The disposition of the alarm kind, or null when the cache holds none. */
    public AlarmDisp get(String generatorType, String category, String type)
    {
        return (AlarmDisp) dispositions.get(key(generatorType, category, type));
    }

    public void update(AlarmDisp disp, int change)
    {
        String k = key(disp.alarm_generator_type, disp.alarm_category, disp.alarm_type);
        if (change == DELETED)
        {
            dispositions.remove(k);
        }
        else if (change == ADDED || change == MODIFIED)
        {
            dispositions.put(k, disp);
        }
    }
}
