package com.novell.application.zfh.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/**
 * A version with a four-digit build number, as the service's database gives it, written as text.
 */
public class AppVersionTest
{
    @Test
    public void fourDigitBuildNumberIsWrittenWithoutGrouping()
    {
        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try
        {
            assertEquals("6.5.0.1234", new AppVersion("6.5.0.1234").toString());
        }
        finally
        {
            Locale.setDefault(old);
        }
    }
}
