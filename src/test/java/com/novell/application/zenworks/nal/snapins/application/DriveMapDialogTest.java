package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * The drives/ports page's dialogs give back a mapping or capture they were opened on unchanged
 * when the user presses OK (the page then sees no change).
 */
public class DriveMapDialogTest
{
    @Test
    public void mappingAndCaptureComeBackUnchanged() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final String[] built = new String[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                DriveMapDialog drive = new DriveMapDialog(null, "ROOT FORCE M=SYS:APPS\\OFFICE", null, null);
                ok(drive.getRootPane().getDefaultButton());
                built[0] = drive.closeOperation == 1 ? drive.m_BuiltMapString : null;
                drive.dispose();
                PortCaptureDialog port = new PortCaptureDialog(null, "LPT2:=.Q1.Sales.Acme /NB /NOTI ", null, null);
                ok(port.getRootPane().getDefaultButton());
                built[1] = port.closeOperation == 1 ? port.m_builtCaptureString : null;
                port.dispose();
            }
        });
        assertEquals("ROOT FORCE M=SYS:APPS\\OFFICE", built[0]);
        assertEquals("LPT2:=.Q1.Sales.Acme /NB /NOTI ", built[1]);
    }

    private static void ok(JButton button)
    {
        button.doClick();
    }
}
