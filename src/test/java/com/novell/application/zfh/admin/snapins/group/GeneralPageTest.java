package com.novell.application.zfh.admin.snapins.group;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.application.zfh.ui.TimeIntervalPanel;
import com.novell.application.zfh.util.HandheldGroup;

import stubs.directory.Directory;

/**
 * A handheld group's General page, on a query group of the directory stand-in whose update interval
 * is a custom one. The page's snap-in asks the licence check first, which refuses here: the test
 * begins behind it, with the page the snap-in builds once the check has answered.
 */
public class GeneralPageTest
{
    private static final String GROUP = "QueryGroup.Services.Acme";

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
            w.dispose();
        Directory.getDirectory().deleteObject(GROUP);
    }

    private static Object field(Object o, String name) throws Exception
    {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Only the units of the custom interval change (2 days to 2 weeks): the page is saved with them. */
    @Test(timeout = 60000)
    public void savesAnIntervalChangedAlone() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory.getDirectory().createObject(GROUP, "zfhHandheldGroup")
            .setValues("zfhQuery", Arrays.asList("0#HandheldService.Services.Acme#All"));
        HandheldGroup stored = new HandheldGroup(PageParts.of(GROUP).nsObj);
        stored.setGroupUpdatePeriod(2, 2);
        stored.saveXMLInfo();
        stored.update();

        final PageParts parts = PageParts.of(GROUP);
        final boolean[] saved = new boolean[1];
        final Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    GeneralPage page = new GeneralPage(parts.info, new GeneralPageSnapin(), parts.nsObj);
                    parts.show(page);
                    TimeIntervalPanel interval = (TimeIntervalPanel)field(page, "m_groupUpdatePanel");
                    ((JComboBox)field(interval, "m_unitsList")).setSelectedIndex(2);
                    saved[0] = parts.book.isModified() && page.saveData() && page.updateZFHObjects();
                }
                catch (Exception e)
                {
                    failure[0] = e;
                }
            }
        });
        if (failure[0] != null)
            throw failure[0];
        assertTrue(saved[0]);
        assertArrayEquals(new int[] { 2, 3 }, new HandheldGroup(PageParts.of(GROUP).nsObj).getGroupUpdatePeriod());
    }
}
