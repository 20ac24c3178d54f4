package com.novell.application.zenworks.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.widgets.NList;

/** The two-list panel of the distribution pages on several objects: the Delete key works on the list in focus. */
public class MODObjectEntryPanelTest
{
    private static void collect(Container c, Class type, List found)
    {
        Component[] comps = c.getComponents();
        for (int i = 0; i < comps.length; i++)
        {
            if (type.isInstance(comps[i]))
                found.add(comps[i]);
            else if (comps[i] instanceof Container)
                collect((Container) comps[i], type, found);
        }
    }

    @Test
    public void deleteKeyInTheRemoveListDeletesFromTheRemoveList() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MODObjectEntryPanel panel = new MODObjectEntryPanel(null, "Add", "Remove", new String[] { "zentedChannel2" });
        final List lists = new ArrayList();
        collect(panel, NList.class, lists);
        final NList addList = (NList) lists.get(0);
        final NList removeList = (NList) lists.get(1);
        final JFrame frame = new JFrame();
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame.getContentPane().add(panel);
                    frame.pack();
                    frame.setVisible(true);
                    addList.addNode("SalesChannel");
                    removeList.addNode("PriceChannel");
                    addList.setSelectedIndex(0);
                    removeList.setSelectedIndex(0);
                    removeList.getList().requestFocusInWindow();
                }
            });
            for (int i = 0; i < 50 && !removeList.getList().hasFocus(); i++)
                Thread.sleep(100);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    // what the Delete key sends while focus is inside the panel
                    panel.actionPerformed(new ActionEvent(panel, 0, "DELETE"));
                }
            });
            assertEquals(1, addList.getNumNodes());
            assertEquals(0, removeList.getNumNodes());
        }
        finally
        {
            frame.dispose();
        }
    }
}
