package com.novell.application.zfh.admin.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.text.DateFormat;
import java.util.Calendar;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.zenworks.common.ui.NDateControl;
import com.novell.application.zfh.admin.snapins.registration.HandheldSnapinRegistration;
import com.novell.application.zfh.util.HandheldApplication;

/**
 * The Schedule page HandheldSnapinRegistration registers for handheld applications, on
 * PalmNotes.Services.Acme (a yearly schedule on March 7): the yearly panel's date control shows the
 * stored day, and a date entered there is saved as the schedule's month and day. The page's snap-in
 * asks the licence check first, which refuses here: the test begins behind it, with the page the
 * snap-in builds once the check has answered.
 */
public class YearlySchedulePageTest
{
    @After
    public void closeWindows()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    private static Object field(Object o, String name) throws Exception
    {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void yearlyScheduleShowsAndSavesItsDate() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("PalmNotes.Services.Acme");
        assertTrue(parts.registeredPages(new HandheldSnapinRegistration()).contains(SchedulePageSnapin.class.getName()));
        final SchedulePage[] page = new SchedulePage[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page[0] = new SchedulePage(parts.info, new SchedulePageSnapin(), parts.nsObj);
                parts.show(page[0]);
            }
        });
        Object inner = field(field(page[0], "m_schedulePanel"), "m_currentPanel");
        assertTrue(inner.getClass().getName(), inner instanceof SchedulerInnerYearlyPanel);
        final NDateControl date = (NDateControl)field(inner, "m_dateControl");
        assertEquals(Calendar.MARCH, date.getCalendar().get(Calendar.MONTH));
        assertEquals(7, date.getCalendar().get(Calendar.DAY_OF_MONTH));

        final Calendar christmas = Calendar.getInstance();
        christmas.set(Calendar.MONTH, Calendar.DECEMBER);
        christmas.set(Calendar.DAY_OF_MONTH, 25);
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // typed as the user would, then Enter
                date.getTextField().setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(christmas.getTime()));
                date.getTextField().postActionEvent();
                try
                {
                    // the snap-in's save: the page's, then the application's schedule in the directory
                    saved[0] = parts.save(page[0]) && page[0].updateZFHObjects();
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        assertTrue(saved[0]);
        HandheldApplication stored = new HandheldApplication(((NDSNamespace)parts.entry.getObjectType().getNamespace()).getDetails(parts.entry));
        assertEquals("Dec 25", stored.getScheduleInfo().getYearDate());
    }
}
