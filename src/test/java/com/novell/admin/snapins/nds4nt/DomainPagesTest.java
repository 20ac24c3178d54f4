package com.novell.admin.snapins.nds4nt;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

/** The domain registration in the console host stand-in: a domain object's intruder detection and tools pages. */
public class DomainPagesTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void domainShowsIntruderDetectionAndToolsPages() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DomainRegistrator());
        final ObjectEntry domain = LpoRegistrarTest.find(shell, "SalesDomain.Services.Acme");
        assertNotNull(domain);
        final StringBuffer pages = new StringBuffer();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(domain);
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    PageSnapin page = (PageSnapin)e.nextElement();
                    pages.append('|').append(page.getClass().getName()).append('=').append(page.getTabName());
                }
                frame.dispose();
            }
        });
        assertTrue(pages.toString(), pages.indexOf("|" + DomainIntruderDetectionSnapin.class.getName() + "=" + Domain.getString("DOMAIN_PAGE_TAB")) >= 0);
        assertTrue(pages.toString(), pages.indexOf("|" + DomainNtToolsSnapin.class.getName() + "=") >= 0);
    }
}
