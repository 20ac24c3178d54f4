package com.novell.gw.admin.toolmenu.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.MailDomainConsole;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.ds.ExtendedDirContext;

/**
 * Tools > system operations > Time Zones of a mail domain: the list shows the selected zone's
 * daylight time rule (week, day, month and time), and OK in its edit dialog keeps the rule's times.
 */
public class TimeZonesDlgTest
{
    @Rule
    public final MailDomainConsole console = new MailDomainConsole();

    @Test
    public void theZonesDaylightRuleIsShownAndKeptByItsEdit() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        AbstractButton item = console.menuItem("GWTimeZonesMenu");
        assertNotNull("Tools > system operations > Time Zones", item);
        click(item);
        final Dialog zones = SwingSearch.showingDialog("ConfigTimeZone");
        assertNotNull(zones);
        Thread.sleep(500);
        List labels = new ArrayList();
        SwingSearch.collect(zones, JLabel.class, labels);
        List texts = new ArrayList();
        for (Object l : labels)
        {
            texts.add(((JLabel)l).getText());
        }
        assertTrue(texts.toString(), texts.contains("Last Sunday of March, 2:00 AM"));
        assertTrue(texts.toString(), texts.contains("Last Sunday of October, 3:00 AM"));

        click((AbstractButton)SwingSearch.find(zones, AbstractButton.class, "EditKey"));
        final Dialog edit = SwingSearch.showingDialog("EditTimeZone");
        assertNotNull(edit);
        Thread.sleep(500);
        click((AbstractButton)SwingSearch.find(edit, AbstractButton.class, "OKKey"));
        for (int i = 0; i < 50 && edit.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        assertFalse(edit.isShowing());
        Attributes zone = GWServiceSnapin.getInitialContext()
            .getAttributes("{SYSTEM RECORDS}.{TIME ZONE RECORDS}.Central Europe", new String[] { "63016", "63011" });
        // standard time at 3:00, daylight time at 2:00
        assertEquals(Integer.valueOf(3), zone.get("63016").get());
        assertEquals(Integer.valueOf(2), zone.get("63011").get());
    }

    @Test
    public void anOffsetOfHalfAnHourEastOfGmtIsStoredEastOfGmt() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        AbstractButton item = console.menuItem("GWTimeZonesMenu");
        assertNotNull("Tools > system operations > Time Zones", item);
        String name = "{SYSTEM RECORDS}.{TIME ZONE RECORDS}.Central Europe";
        Attributes before = GWServiceSnapin.getInitialContext().getAttributes(name, new String[] { "61018", "50032" });
        try
        {
            click(item);
            Dialog zones = SwingSearch.showingDialog("ConfigTimeZone");
            assertNotNull(zones);
            Thread.sleep(500);
            click((AbstractButton)SwingSearch.find(zones, AbstractButton.class, "EditKey"));
            final Dialog edit = SwingSearch.showingDialog("EditTimeZone");
            assertNotNull(edit);
            Thread.sleep(500);
            final List boxes = new ArrayList();
            SwingSearch.collect(edit, IncrementBox.class, boxes);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    // the offset from GMT: 0 hours and 30 minutes, shown as (GMT+00:30)
                    ((IncrementBox)boxes.get(0)).setValue(0);
                    ((IncrementBox)boxes.get(1)).setValue(30);
                }
            });
            click((AbstractButton)SwingSearch.find(edit, AbstractButton.class, "OKKey"));
            for (int i = 0; i < 50 && edit.isShowing(); i++)
            {
                Thread.sleep(100);
            }
            assertFalse(edit.isShowing());
            Attributes zone = GWServiceSnapin.getInitialContext().getAttributes(name, new String[] { "61018" });
            assertEquals(Integer.valueOf(-30), zone.get("61018").get());
        }
        finally
        {
            ExtendedDirContext zone = (ExtendedDirContext)GWServiceSnapin.getInitialContext().getObject(name);
            zone.setAttrValue("61018", before.get("61018").get());
            zone.setAttrValue("50032", before.get("50032").get());
            zone.commit();
        }
    }

    /** Clicks the button on the event thread, without waiting for what the click opens. */
    static void click(final AbstractButton b)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                b.doClick();
            }
        });
    }
}
