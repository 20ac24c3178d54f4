package com.novell.managewise.pingconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.novell.SwingSearch;

/**
 * The custom service dialog of the Monitor Services page: a port the service cannot have is
 * refused with a message and not handed to the page.
 */
public class PingCustomServiceDialogTest
{
    private static JDialog shownMessage()
    {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
            if (windows[i] instanceof JDialog && windows[i].isShowing()
                && SwingSearch.find(((JDialog)windows[i]).getContentPane(), JOptionPane.class) != null)
                return (JDialog)windows[i];
        }
        return null;
    }

    @Test
    public void aPortAbove65535IsRefused() throws Exception
    {
        final Vector added = new Vector();
        final PingCustomServiceDialog[] dialog = new PingCustomServiceDialog[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run()
            {
                dialog[0] = new PingCustomServiceDialog(null, new PingServiceAdditionListenerIfc() {
                    public int addService(String service, int port)
                    {
                        added.addElement(service + " " + port);
                        return PingCustomServiceDialog.SERVICE_ADDED;
                    }
                });
                ((JTextField)SwingSearch.find(dialog[0].getContentPane(), JTextField.class)).setText("MYSERVICE");
                ((JTextField)SwingSearch.find(dialog[0].getContentPane(), PingTextField.class)).setText("70000");
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                ((JTextField)SwingSearch.find(dialog[0].getContentPane(), PingTextField.class)).postActionEvent();
            }
        });
        JDialog message = null;
        long end = System.currentTimeMillis() + 10000;
        while (message == null && added.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            message = shownMessage();
        }
        try {
            assertEquals("[]", added.toString());
            assertTrue(message != null);
        }
        finally {
            final JDialog shown = message;
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run()
                {
                    if (shown != null)
                        shown.dispose();
                    dialog[0].dispose();
                }
            });
        }
    }
}
