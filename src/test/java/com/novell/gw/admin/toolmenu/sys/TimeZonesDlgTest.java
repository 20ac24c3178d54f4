package com.novell.gw.admin.toolmenu.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.GWRegistrar;
import com.novell.gw.admin.config.GWServiceSnapin;

/**
 * Tools > system operations > Time Zones of a mail domain: the list shows the selected zone's
 * daylight time rule (week, day, month and time), and OK in its edit dialog keeps the rule's times.
 */
public class TimeZonesDlgTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void theZonesDaylightRuleIsShownAndKeptByItsEdit() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        final MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        shell.addRegistration(new GWRegistrar());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry sales = ns.getObjectEntry("Sales.Services.Acme");
        final AbstractButton[] item = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(sales);
                for (int i = 0; i < frame.getJMenuBar().getMenuCount() && item[0] == null; i++)
                {
                    item[0] = find(frame.getJMenuBar().getMenu(i), "GWTimeZonesMenu");
                }
            }
        });
        assertNotNull("Tools > system operations > Time Zones", item[0]);
        click(item[0]);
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

    private static void click(final AbstractButton b)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                b.doClick();
            }
        });
    }

    private static AbstractButton find(JMenu menu, String text)
    {
        for (Component c : menu.getMenuComponents())
        {
            if (c instanceof JMenu)
            {
                AbstractButton b = find((JMenu)c, text);
                if (b != null)
                {
                    return b;
                }
            }
            else if (c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()))
            {
                return (AbstractButton)c;
            }
        }
        return null;
    }
}
