package com.novell.utility.snmp;

import static com.novell.SwingSearch.find;
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.managewise.lego.SNMPProperties;

/**
 * The SNMP settings dialog as the lego error handler opens it on an agent's settings: OK hands
 * the edited retries back; a retries field that holds no number keeps the agent's value.
 */
public class SnmpDialogTest
{
    private JDialog window;

    @After
    public void close()
    {
        if (window != null)
        {
            window.dispose();
        }
    }

    @Test
    public void okReturnsTheTypedRetriesAndKeepsTheAgentsForNoNumber() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        SNMPProperties agent = new SNMPProperties();
        agent.setTargetAddress("10.0.0.7");
        agent.setReadCommunityString("public");
        agent.setNumberOfRetries(2);
        agent.setRetryTimeout(700);
        final SnmpDialog dialog = new SnmpDialog(null, "SNMP", false);
        dialog.setProtocolProperties(agent.getProtocolProperties());
        final Properties[] returned = new Properties[1];
        dialog.setActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                returned[0] = dialog.getProtocolProperties();
            }
        });
        final JTextField[] retries = new JTextField[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                window = dialog.createDialog();
                window.pack();
                window.setVisible(true);
            }
        });
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JButton) find(window, JButton.class, "Advanced >>")).doClick();
            }
        });
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                retries[0] = field(window, "2");
                retries[0].setText("5");
                ((JButton) find(window, JButton.class, "OK")).doClick();
            }
        });
        assertEquals("5", returned[0].getProperty("NUMBER_OF_RETRIES"));
        assertEquals("10.0.0.7", returned[0].getProperty("TARGET_ADDRESS"));
        retries[0].setText("five");
        assertEquals("2", dialog.getProtocolProperties().getProperty("NUMBER_OF_RETRIES"));
    }

    private static JTextField field(Container c, String text)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JTextField && text.equals(((JTextField)child).getText()))
            {
                return (JTextField)child;
            }
            if (child instanceof Container)
            {
                JTextField f = field((Container)child, text);
                if (f != null)
                {
                    return f;
                }
            }
        }
        return null;
    }
}
