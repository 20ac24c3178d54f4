package com.novell.admin.ndssnapins.ncs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A new address put into a resource's scripts: the script keeps its lines, with no blank line
 * added before them.
 */
public class ResourceScriptsTest
{
    @Test
    public void changeIPAddressKeepsTheScriptsLines()
    {
        String script = ResourceScripts.masterIPAddressLoadScript("10.0.0.20", "CL1");
        assertEquals(ResourceScripts.masterIPAddressLoadScript("10.0.0.30", "CL1"),
            ResourceScripts.changeIPAddress(script, "10.0.0.20", "10.0.0.30"));
    }
}
