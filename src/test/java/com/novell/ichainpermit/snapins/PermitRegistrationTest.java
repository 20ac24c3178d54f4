package com.novell.ichainpermit.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.ichainpermit.registration.PermitRegistration;

/**
 * The access gateway licence registration in the console host stand-in: a service object that
 * holds no activation data gets the licence page saying so.
 */
public class PermitRegistrationTest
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
    public void serviceWithoutActivationShowsThatItHasNone() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new PermitRegistration());
        final ObjectEntry service = LpoRegistrarTest.find(shell, "Gateway.Acme");
        assertNotNull(service);
        final String[] shown = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(service);
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)e.nextElement();
                    if (p instanceof PermitIsoPageSnapin)
                    {
                        PermitIsoPage page = (PermitIsoPage)p.getPage();
                        page.setActive(true);
                        NWrapLabel label = (NWrapLabel)LpoRegistrarTest.findComponent((Container)page, NWrapLabel.class);
                        shown[0] = label == null ? null : label.getText();
                    }
                }
            }
        });
        assertEquals(PermitCommon.getString("PERMIT_ISO_NO_ACTIVATION_INFO"), shown[0]);
    }
}
