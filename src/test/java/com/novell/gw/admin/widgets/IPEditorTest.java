package com.novell.gw.admin.widgets;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The IP address editor of the mail snap-ins' address pages. */
public class IPEditorTest
{
    @Test
    public void anAddressWithTooFewOctetsLeavesTheShownAddress()
    {
        IPEditor editor = new IPEditor();
        editor.setValue("10.1.2.3");
        assertEquals(3, editor.setValue("192.168.1"));
        assertEquals("10.1.2.3", editor.getValue());
    }
}
