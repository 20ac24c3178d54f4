package com.novell.gw.admin.widgets;

import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.gw.directory.TrustedAppDirContext;
import com.novell.gw.util.Operable;

/**
 * The mail tools' modal wait dialog, which runs an operation of the domain store on a thread of
 * its own and closes when it ends.
 */
public class CallBackDialogTest
{
    @Test
    public void anOperationThatFailsClosesTheDialog() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final CallBackDialog dlg = new CallBackDialog((java.awt.Frame)null, "op", new TrustedAppDirContext(), new Operable()
        {
            public Object doOperation(Object args)
            {
                throw new IllegalStateException("the operation failed");
            }
        });
        final CountDownLatch closed = new CountDownLatch(1);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                dlg.showImmediately();
                closed.countDown();
            }
        });
        boolean done = closed.await(10, TimeUnit.SECONDS);
        if (!done)
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    dlg.setVisible(false);
                }
            });
        }
        assertTrue("the dialog is still open", done);
    }
}
