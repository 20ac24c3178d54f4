package com.novell.managewise.pingconsole;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.lsm.cache.SegmentSelectionListener;

import java.awt.Component;
import java.awt.Container;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The segment choice of a computer on several segments: OK hands the listener the selected
 * segment (the first one unless another is picked), Cancel hands it null.
 */
public class ConnectedSegmentSelectionDialogTest
{
    private static Component find(Container container, Class cls, String command)
    {
        Component[] components = container.getComponents();
        for (int i = 0; i < components.length; i++) {
            if (cls.isInstance(components[i]) && (command == null
                || command.equals(((AbstractButton)components[i]).getActionCommand())))
                return components[i];
            if (components[i] instanceof Container) {
                Component c = find((Container)components[i], cls, command);
                if (c != null)
                    return c;
            }
        }
        return null;
    }

    private static Object choose(final int index, final String command) throws Exception
    {
        final Object[] chosen = { "none" };
        final Vector segments = new Vector();
        segments.addElement("Provo LAN");
        segments.addElement("Orem LAN");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run()
            {
                ConnectedSegmentSelectionDialog dialog = new ConnectedSegmentSelectionDialog(null,
                    "List of Segments", false,
                    ResourceBundle.getBundle("com.novell.managewise.pingconsole.PingConsoleBundle"),
                    new SegmentSelectionListener() {
                        public void handleSelection(Object segment) { chosen[0] = segment; }
                    });
                dialog.buildGUI("This machine is connected to multiple segments.", segments);
                try {
                    if (index >= 0)
                        ((JList)find(dialog.getContentPane(), JList.class, null)).setSelectedIndex(index);
                    ((AbstractButton)find(dialog.getContentPane(), AbstractButton.class, command)).doClick();
                }
                finally {
                    dialog.dispose();
                }
            }
        });
        return chosen[0];
    }

    @Test
    public void okGivesTheSelectedSegmentCancelNone() throws Exception
    {
        assertEquals("Provo LAN", choose(-1, "Ok"));
        assertEquals("Orem LAN", choose(1, "Ok"));
        assertEquals(null, choose(1, "Cancel"));
    }
}
