package com.novell.application.zenworks.nal.common.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;

/** The date dialog's month grid, built without being shown. */
public class NDateDlgTest
{
    private static int count(Container c, String cellClass) throws ClassNotFoundException
    {
        List found = new ArrayList();
        SwingSearch.collect(c, Class.forName(NDateDlg.class.getName() + "$" + cellClass), found);
        return found.size();
    }

    private static NDateDlg open(final Calendar c) throws Exception
    {
        final NDateDlg[] dlg = new NDateDlg[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                dlg[0] = new NDateDlg(null, c);
            }
        });
        return dlg[0];
    }

    @Test
    public void februaryOf1900Has28Days() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        NDateDlg dlg = open(new GregorianCalendar(1900, Calendar.FEBRUARY, 10));
        try
        {
            assertEquals(28, count(dlg, "DayCell"));
        }
        finally
        {
            dlg.dispose();
        }
    }

    @Test
    public void aMonthStartingOnSundayInAMondayFirstWeekHasSixFillers() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Calendar june = new GregorianCalendar(Locale.GERMANY);
        june.clear();
        june.set(2025, Calendar.JUNE, 10);
        NDateDlg dlg = open(june);
        try
        {
            // Seven weekday names and six empty cells before Sunday the 1st.
            assertEquals(13, count(dlg, "DayNameCell"));
        }
        finally
        {
            dlg.dispose();
        }
    }
}
