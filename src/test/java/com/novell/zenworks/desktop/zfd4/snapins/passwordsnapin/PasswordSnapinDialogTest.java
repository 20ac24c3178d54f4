package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;

/**
 * The password dialog's own start (PasswordSnapinDialog.main, no object): it reads the product file
 * query.properties from the working folder; the build's folder holds none, so it says the file is missing.
 */
public class PasswordSnapinDialogTest
{
    @After
    public void close()
    {
        for (final Window w : Window.getWindows())
        {
            SwingUtilities.invokeLater(new Runnable() { public void run() { w.dispose(); } });
        }
    }

    @Test
    public void withoutTheProductFileTheDialogSaysItIsMissing() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Thread program = new Thread(new Runnable() { public void run() { PasswordSnapinDialog.main(new String[0]); } });
        program.setDaemon(true);
        program.start();
        JOptionPane message = null;
        for (int i = 0; i < 100 && message == null; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing())
                    message = (JOptionPane)SwingSearch.find((Dialog)w, JOptionPane.class);
        }
        assertNotNull("no message", message);
        assertTrue(String.valueOf(message.getMessage()), String.valueOf(message.getMessage()).startsWith("1757: The query.properties file does not exist."));
    }
}
