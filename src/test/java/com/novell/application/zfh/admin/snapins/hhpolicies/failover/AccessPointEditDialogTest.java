package com.novell.application.zfh.admin.snapins.hhpolicies.failover;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * The fail over policy's dialog that edits an access point address.
 */
public class AccessPointEditDialogTest
{
    @Test(timeout = 60000)
    public void anOutOfRangeIPAddressIsRefused() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final AccessPointEditDialog[] dialog = new AccessPointEditDialog[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                dialog[0] = new AccessPointEditDialog(new JFrame());
                dialog[0].setAddressName("300.1.1.1");
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                dialog[0].show();
            }
        });
        assertNotNull(SwingSearch.showingWindow(AccessPointEditDialog.class));
        // OK, the default button while the field has text
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                dialog[0].getRootPane().getDefaultButton().doClick();
            }
        });
        final Window error = SwingSearch.showingWindow(NMsgBox.class);
        final boolean[] open = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                open[0] = dialog[0].isShowing();
                if (error != null)
                    error.dispose();
                dialog[0].dispose();
            }
        });
        assertNotNull(error);
        assertTrue(open[0]);
    }
}
