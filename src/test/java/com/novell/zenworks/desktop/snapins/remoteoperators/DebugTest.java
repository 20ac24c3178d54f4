package com.novell.zenworks.desktop.snapins.remoteoperators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;

import org.junit.Assume;
import org.junit.Test;

/** The remote operators' debug window (program Debug): it shows its message and its button closes it. */
public class DebugTest
{
    @Test
    public void closeButtonDisposesTheWindow()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Debug debug = new Debug("operator list read", 10, 20);
        assertTrue(debug.isShowing());
        Button close = null;
        for (Component c : debug.getComponents())
        {
            if (c instanceof Button)
            {
                close = (Button) c;
            }
        }
        debug.actionPerformed(new ActionEvent(close, ActionEvent.ACTION_PERFORMED, close.getActionCommand()));
        assertFalse(debug.isDisplayable());
    }
}
