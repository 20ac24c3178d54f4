package com.novell.utility.snmp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The SNMP communication panel built with one port field: ports set afterwards are kept as values. */
public class SnmpAdvancedPanelTest
{
    @Test
    public void aSinglePortPanelCanBeDisabledAfterTheIpPortIsSet()
    {
        SnmpAdvancedPanel panel = new SnmpAdvancedPanel();
        panel.buildPanel();
        panel.setIpPort(1161);
        panel.setEnabled(false);
        assertEquals("1161", panel.getIpPort());
    }
}
