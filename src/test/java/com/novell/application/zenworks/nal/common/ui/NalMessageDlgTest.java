package com.novell.application.zenworks.nal.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/** The launcher's message dialog: shows the text it is given and closes on OK. */
public class NalMessageDlgTest
{
    @Test
    public void showsTheMessageAndClosesOnOk() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final NalMessageDlg[] dlg = new NalMessageDlg[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                dlg[0] = new NalMessageDlg(null, "Launcher", false);
                dlg[0].setMessage("Copying files");
                dlg[0].appendToMessage("... done");
                dlg[0].pack();
                dlg[0].setVisible(true);
            }
        });
        try
        {
            assertTrue(dlg[0].isShowing());
            assertEquals("Copying files... done", dlg[0].textArea.getText());
            assertFalse(dlg[0].textArea.isEditable());
            assertEquals("OK", dlg[0].okButton.getText());
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    dlg[0].okButton.doClick();
                }
            });
            assertFalse(dlg[0].isShowing());
        }
        finally
        {
            dlg[0].dispose();
        }
    }
}
