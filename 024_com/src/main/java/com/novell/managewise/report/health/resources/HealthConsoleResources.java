package com.novell.managewise.report.health.resources;

import java.util.ListResourceBundle;

/**
 * Console messages of the health report service.
 */
public class HealthConsoleResources extends ListResourceBundle
{
    /**
     * Keys match exactly, case and spaces included; a key missing here and in any parent bundle
     * makes getString throw MissingResourceException.
     */
    static final Object[][] m_Content =
    {
        //Health Service success info message
        { "HEALTH_START_SUCCESS", "<-------------------Health Reports: Started Successfully------------------->" },
    };

    public Object[][] getContents()
    {
        return m_Content;
    }
}
