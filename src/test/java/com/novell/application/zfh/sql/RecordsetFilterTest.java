package com.novell.application.zfh.sql;

import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

import com.novell.application.zfh.util.recordsets.HandheldSet;

/**
 * The handheld query of one device by its ID, on a locale that groups digits.
 */
public class RecordsetFilterTest
{
    @Test
    public void deviceIdOfFourDigitsIsWrittenWithoutGrouping()
    {
        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try
        {
            HandheldSet set = new HandheldSet(new NetDatabase());
            set.filterForDeviceID(1234);
            String sql = set.buildSQL();
            assertTrue(sql, sql.endsWith("([DeviceID] = 1234))"));
        }
        finally
        {
            Locale.setDefault(old);
        }
    }
}
