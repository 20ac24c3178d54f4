package com.novell.zenworks.desktop.zfd3.ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * The file transfer password dialog as its main runs it: show waits until OK is pressed and then
 * answers true with the password typed.
 */
public class PasswordDialogTest
{
    @Test(timeout = 30000)
    public void showReturnsOnceOkIsPressed() throws Exception
    {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        final PasswordDialog dialog = new PasswordDialog("jdoe");
        ExecutorService waiter = Executors.newSingleThreadExecutor();
        Future<Boolean> shown = waiter.submit(() -> dialog.show());
        while (!dialog.frame.isShowing())
        {
            Thread.sleep(50);
        }
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(() ->
        {
            dialog.passwordField.setText("secret");
            dialog.buttonOK.doClick(0);
        });

        assertTrue(shown.get(20, TimeUnit.SECONDS));
        assertEquals("secret", dialog.getPassword());
        waiter.shutdown();
    }
}
