package com.novell.admin.ndssnapins.classes.nmas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

/**
 * The login method registration's certificate search page in the console host stand-in: turning
 * the CRL check on for a method without configuration data stores new data (version 1) with the
 * CRL bit set; turning it off clears only that bit.
 */
public class LoginMethodCertSearchSnapinTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    /** Opens the method's certificate search page, sets the CRL check and saves; the stored data. */
    private static byte[] saveCrlCheck(String methodName, final boolean check) throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NMASRegistrator());
        final ObjectEntry method = LpoRegistrarTest.find(shell, methodName);
        assertNotNull(method);
        final PageSnapin[] page = new PageSnapin[1];
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(method);
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)e.nextElement();
                    if (p instanceof LoginMethodCertSearchSnapin)
                        page[0] = p;
                }
                if (page[0] != null)
                {
                    // the method's first page is the Login Method page; the host builds a page when it is shown
                    page[0].setActive(true);
                    ((JCheckBox)LpoRegistrarTest.findComponent((Container)page[0].getPage(), JCheckBox.class)).setSelected(check);
                    saved[0] = page[0].saveData();
                }
            }
        });
        assertNotNull(page[0]);
        assertTrue(saved[0]);
        ObjectAttribute data = ((AdminNamespace)method.getObjectType().getNamespace()).getDetails(method)
            .getAttribute("sasNMASMethodConfigData");
        assertNotNull(data);
        Enumeration values = data.getValueComponents();
        return ((HexValue)values.nextElement()).getValue();
    }

    @Test
    public void crlCheckTurnedOnIsStoredInTheConfigurationData() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        assertArrayEquals(new byte[] {1, 1, 0, 0, 0}, saveCrlCheck("X509 Certificate.Authorized Login Methods.Security", true));
    }

    @Test
    public void crlCheckTurnedOffKeepsTheOtherFlags() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // stored: version 1, flags 0x05 (CRL check and another flag)
        assertArrayEquals(new byte[] {1, 4, 0, 0, 0}, saveCrlCheck("Simple Password.Authorized Login Methods.Security", false));
    }

    @Test
    public void crlCheckTurnedOnThenOffInOneSessionIsStoredOff() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NMASRegistrator());
        final ObjectEntry method = LpoRegistrarTest.find(shell, "NDS.Authorized Login Methods.Security");
        final boolean[] saved = new boolean[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(method);
                com.novell.utility.mpec.MPEC book = (com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent();
                Container page = (Container)LpoRegistrarTest.findComponent(book.getTabbedPane(), LoginMethodCertSearchPanel.class);
                book.getTabbedPane().setSelectedComponent(page);
                JCheckBox crl = (JCheckBox)LpoRegistrarTest.findComponent(page, JCheckBox.class);
                // on, Apply, off, Apply
                crl.doClick();
                saved[0] = shell.getPropertyBook().save();
                crl.doClick();
                saved[1] = shell.getPropertyBook().save();
            }
        });
        assertTrue(saved[0] && saved[1]);
        ObjectAttribute data = ((AdminNamespace)method.getObjectType().getNamespace()).getDetails(method)
            .getAttribute("sasNMASMethodConfigData");
        assertArrayEquals(new byte[] {1, 0, 0, 0, 0}, ((HexValue)data.getValueComponents().nextElement()).getValue());
    }
}
