package com.novell.gw.admin.widgets;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;

/** The schedule grid of the mail snap-ins' schedule pages and dialogs. */
public class SchedGridTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void aGridNarrowedBelowItsHeadersNamesNoTimeUnderTheMouse() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final SchedGrid sgrid = new SchedGrid();
        final Component[] grid = new Component[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = new JFrame();
                frame.getContentPane().add(sgrid);
                frame.pack();
                frame.setSize(60, frame.getHeight());
                frame.validate();
                grid[0] = SwingSearch.find(sgrid, SchedGrid.GridSelector.class);
            }
        });
        final String[] text = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                grid[0].dispatchEvent(new MouseEvent(grid[0], MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, 10, 10, 0, false));
                text[0] = ((SchedGrid.GridSelector)grid[0]).getTimeStringFromDP(new java.awt.Point(10, 10));
            }
        });
        assertEquals(" ", text[0]);
    }
}
