package com.novell.managewise.mib.browser;

import com.novell.managewise.mib.mibbutils.MIBBUtility;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A unit of time the graph's period and refresh rate are given in (seconds, minutes, hours,
 * days), with the range of values it takes. names are the units as the combo boxes show them;
 * constants are the units in ascending order, followed by an end mark larger than any period, so a
 * walk over them up to the first unit larger than a number of seconds always ends.
 */
public class TimeConstant
{
    public static final String[] names;
    public static final TimeConstant[] constants = {
        new TimeConstant(1L, 1, 3600),
        new TimeConstant(60L, 1, 1440),
        new TimeConstant(3600L, 1, 168),
        new TimeConstant(86400L, 1, 7),
        new TimeConstant(Long.MAX_VALUE, 0, 0)
    };

    static
    {
        String[] keys = { "SecondsLabel", "MinutesLabel", "HoursLabel", "DaysLabel" };
        String[] labels = { "Seconds", "Minutes", "Hours", "Days" };
        ResourceBundle resources = MIBBUtility.getResourceBundle();
        for (int i = 0; i < keys.length; i++)
        {
            try
            {
                labels[i] = resources.getString(keys[i]);
            }
            catch (MissingResourceException e)
            {
                // the English name stays
            }
        }
        names = labels;
    }

    /** The seconds one of this unit is. */
    public final long numberOfSeconds;
    private final double min;
    private final double max;

    private TimeConstant(long numberOfSeconds, double min, double max)
    {
        this.numberOfSeconds = numberOfSeconds;
        this.min = min;
        this.max = max;
    }

    /** A value of this unit between its least and its greatest value (a second up to a week). */
    public boolean isInRange(double value)
    {
        return value >= min && value <= max;
    }
}
