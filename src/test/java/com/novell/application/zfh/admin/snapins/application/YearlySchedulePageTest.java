package com.novell.application.zfh.admin.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Enumeration;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.zenworks.common.ui.NDateControl;
import com.novell.application.zfh.admin.snapins.registration.HandheldSnapinRegistration;
import com.novell.application.zfh.util.HandheldApplication;
import com.novell.zenworks.licensing.InstalledEvaluation;

/**
 * The Schedule page HandheldSnapinRegistration registers for handheld applications, in the console
 * host stand-in, on PalmNotes.Services.Acme (a yearly schedule on March 7), with the evaluation the
 * installer leaves so that the licence check lets the page open: the yearly panel's date control
 * shows the stored day, and a date entered there is saved as the schedule's month and day.
 */
public class YearlySchedulePageTest
{
    @AfterClass
    public static void forgetTheEvaluation()
    {
        InstalledEvaluation.forget();
    }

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
        new File(System.getProperty("java.io.tmpdir"), "licenses7.read").delete();
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new HandheldSnapinRegistration());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry app = ns.getObjectEntry("PalmNotes.Services.Acme");
        Thread closer = InstalledEvaluation.install(app);
        final SchedulePage[] page = new SchedulePage[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    shell.open(app);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof SchedulePageSnapin)
                        {
                            ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(p.getPage());
                            page[0] = (SchedulePage)p.getPage();
                        }
                    }
                }
            });
        }
        finally
        {
            closer.interrupt();
        }
        assertNotNull("the Schedule page is in the book", page[0]);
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
                saved[0] = shell.getPropertyBook().save();
            }
        });
        assertTrue(saved[0]);
        HandheldApplication stored = new HandheldApplication(ns.getDetails(app));
        assertEquals("Dec 25", stored.getScheduleInfo().getYearDate());
    }
}
