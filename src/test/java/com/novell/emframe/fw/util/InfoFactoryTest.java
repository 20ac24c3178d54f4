package com.novell.emframe.fw.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Plugin versions are compared part by part.
 */
public class InfoFactoryTest
{
    @Test
    public void comparesVersionsPartByPart()
    {
        assertTrue(InfoFactory.compareVersions("2.10", "2.6") > 0);
        assertTrue(InfoFactory.compareVersions("2.6", "2.6.1") < 0);
    }
}
