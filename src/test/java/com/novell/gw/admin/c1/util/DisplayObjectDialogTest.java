package com.novell.gw.admin.c1.util;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.naming.directory.BasicAttributes;

import org.junit.Assume;
import org.junit.Test;

/** The record information dialog of the mail system's selectors and status dialogs. */
public class DisplayObjectDialogTest
{
    /** Each fetch of a table prepares the rows anew: fetching both tables shows each value once. */
    @Test
    public void bothTablesFetchedShowEachValueOnce()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        BasicAttributes attrs = new BasicAttributes();
        attrs.put("Name", "jsmith");
        attrs.put("Domain", "Sales");
        DisplayObjectDialog dlg = new DisplayObjectDialog((Frame) null, "Record Information", true);
        try
        {
            dlg.setModel(attrs);
            dlg.getNdsTable();
            assertEquals(2, dlg.getGdsTable().getRowCount());
        }
        finally
        {
            dlg.dispose();
        }
    }
}
