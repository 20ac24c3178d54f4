package com.novell.admin.ndssnapins.classes.nmas;

import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.PageSnapin;

import stubs.directory.Directory;

/** A login method's Support page in the console host stand-in shows the vendor's support text stored with the method. */
public class LoginMethodSupportSnapinTest
{
    private static final String METHOD = "NDS.Authorized Login Methods.Security";

    @After
    public void restore()
    {
        for (Frame frame : Frame.getFrames())
            frame.dispose();
        Directory.getDirectory().getObject(METHOD).setValues("SAS:Vendor Support", Collections.<String>emptyList());
    }

    @Test
    public void showsTheVendorSupportText() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory.getDirectory().getObject(METHOD).setValues("SAS:Vendor Support",
            Collections.singletonList("Support: 555-0100\nhelp@acme.example"));
        final String[] shown = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    MainShell shell = MainShell.getInstance();
                    shell.addRegistration(new NMASRegistrator());
                    shell.open(LpoRegistrarTest.find(shell, METHOD));
                    for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)e.nextElement();
                        if (p instanceof LoginMethodSupportSnapin)
                        {
                            p.setActive(true);
                            shown[0] = NmasWizardUser.find((Container)p.getPage(), JTextArea.class).getText();
                        }
                    }
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        assertEquals("Support: 555-0100\nhelp@acme.example", shown[0]);
    }
}
