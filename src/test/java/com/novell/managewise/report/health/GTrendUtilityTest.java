package com.novell.managewise.report.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.novell.managewise.report.HealthDbUtility;

import java.util.Properties;

import org.junit.Test;

/**
 * The trend series a health report chart asks for: one per known attribute class of the segment's
 * protocol, none for a token ring agent older than 1.3.
 */
public class GTrendUtilityTest
{
    @Test
    public void eachKnownAttributeClassGivesASeries()
    {
        GTrendUtility ether = new GTrendUtility(HealthDbUtility.ETHERNET_PROFILE_NAME, "1.3",
            new int[] { 1, 2, 3 }, 10000000L, GTrendUtility.ONE_DAY, new Properties());
        // class 99 is no Ethernet attribute class
        ether.setAttributeClasses(new int[] { 2, 3, 99 });
        assertEquals(2, ether.getCurrentSeriesList().size());

        GTrendUtility ring = new GTrendUtility(HealthDbUtility.TOKEN_RING_PROFILE_NAME, "1.2",
            new int[] { 1, 2, 3 }, 16000000L, GTrendUtility.ONE_DAY, new Properties());
        ring.setAttributeClasses(new int[] { 2 });
        assertNull(ring.getCurrentSeriesList());
    }

    @Test
    public void anFddiClassWithNoCaseAddsNoSeries()
    {
        GTrendUtility fddi = new GTrendUtility(HealthDbUtility.FDDI_PROFILE_NAME, "1.3",
            new int[] { 1 }, 100000000L, GTrendUtility.ONE_DAY, new Properties());
        // class 99 is no FDDI attribute class
        fddi.setAttributeClasses(new int[] { 20, 99 });
        assertEquals(1, fddi.getCurrentSeriesList().size());
    }
}
