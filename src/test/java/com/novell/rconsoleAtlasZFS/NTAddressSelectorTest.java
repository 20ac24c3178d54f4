package com.novell.rconsoleAtlasZFS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.utility.trace.Tracer;

/** The remote console's address picker, as its main starts it. */
public class NTAddressSelectorTest
{
    @Test
    public void listsTheServerAddressesAndExitCloses() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final NTAddressSelector[] sel = new NTAddressSelector[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                sel[0] = new NTAddressSelector(new JFrame(), new String[] { "192.0.2.1", "192.0.2.2" },
                    new String[] { "010144DE:000000000001" }, Tracer.getTracer("RConNTTest", "RConNTTest"),
                    ResourceBundle.getBundle("com.novell.rconsoleAtlasZFS.RConsoleSnapinResources"), "admin", true);
            }
        });
        final JComboBox addresses = (JComboBox)first(sel[0].getContentPane(), JComboBox.class);
        assertNotNull(addresses);
        assertEquals(2, addresses.getItemCount());
        assertEquals("192.0.2.1", addresses.getSelectedItem().toString());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (Component c : all(sel[0].getContentPane()))
                {
                    if (c instanceof AbstractButton && "Exit".equals(((AbstractButton)c).getActionCommand()))
                    {
                        ((AbstractButton)c).doClick();
                    }
                }
            }
        });
        assertFalse(sel[0].isDisplayable());
    }

    @Test
    public void okWithNoAddressesCloses() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final NTAddressSelector[] sel = new NTAddressSelector[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                sel[0] = new NTAddressSelector(new JFrame(), null, null, Tracer.getTracer("RConNTTest", "RConNTTest"),
                    ResourceBundle.getBundle("com.novell.rconsoleAtlasZFS.RConsoleSnapinResources"), "admin", true);
                for (Component c : all(sel[0].getContentPane()))
                {
                    if (c instanceof AbstractButton && "OK".equals(((AbstractButton)c).getActionCommand()))
                    {
                        ((AbstractButton)c).doClick();
                    }
                }
            }
        });
        assertFalse(sel[0].isDisplayable());
    }

    private static java.util.List<Component> all(Container c)
    {
        java.util.List<Component> out = new java.util.ArrayList<Component>();
        for (Component item : c.getComponents())
        {
            out.add(item);
            if (item instanceof Container)
            {
                out.addAll(all((Container)item));
            }
        }
        return out;
    }

    private static Component first(Container c, Class type)
    {
        for (Component item : all(c))
        {
            if (type.isInstance(item))
            {
                return item;
            }
        }
        return null;
    }
}
