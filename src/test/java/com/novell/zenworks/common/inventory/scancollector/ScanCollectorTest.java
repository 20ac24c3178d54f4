package com.novell.zenworks.common.inventory.scancollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.novell.utility.servicemanager.ServiceStatusChangeListener;

/**
 * The scan collector's start without a server configuration (no scan directory): the service says
 * so in its message and the service manager sees the starting state and then the failed one.
 */
public class ScanCollectorTest
{
    @Test
    public void withoutAScanDirectoryTheStartFails() throws Exception
    {
        final StringBuffer states = new StringBuffer();
        ServiceStatusChangeListener listener = new ServiceStatusChangeListener()
        {
            public void setState(int state)
            {
                states.append(state);
            }

            public int getState()
            {
                return 0;
            }
        };
        assertNull(ScanCollectorUtility.getScanDir());
        assertNull(ScanCollector.start(listener, new String[0]));
        assertEquals("37", states.toString());
        try
        {
            ScanCollectorService.getServiceInstance(null).getFileServiceProperties();
            fail("no scan directory");
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("The scan directory could not be determined.", e.getMessage());
        }
    }
}
