package com.novell.application.zfh.admin.snapins.hhpolicies.security;

import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.application.zfh.admin.snapins.registration.HandheldPolicyRegistration;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The Windows CE security policy's Self destruct page, registered by the handheld policy
 * registration: a bad password limit turned on is saved in the policy's data. The page's snap-in
 * asks the licence check first, which refuses here: the test begins behind it, with the page the
 * snap-in builds once the check has answered.
 */
public class SelfDestructPageTest
{
    private static final String POLICY = "zfhWinCESecPolicy.Services.Acme";

    @Test(timeout = 60000)
    public void savesTheBadPasswordLimit() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of(POLICY);
        assertTrue(parts.registeredPages(new HandheldPolicyRegistration()).contains(WinCESelfDestructSnapin.class.getName()));
        final boolean[] saved = new boolean[1];
        DirObject o = Directory.getDirectory().getObject(POLICY);
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    HHSelfDestructPage page = new HHSelfDestructPage(parts.info, new WinCESelfDestructSnapin(), parts.nsObj, 8192L);
                    JFrame frame = parts.show(page);
                    ((JCheckBox)SwingSearch.find(page, JCheckBox.class)).doClick();
                    try
                    {
                        saved[0] = parts.save(page);
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException(e);
                    }
                    frame.dispose();
                }
            });
            assertTrue(saved[0]);
            assertTrue(String.valueOf(o.getValues("zfhPolicyData")), o.getValues("zfhPolicyData").toString().indexOf("BADPWD=\"5\"") >= 0);
        }
        finally
        {
            o.setValues("zfhPolicyData", java.util.Collections.<String>emptyList());
        }
    }
}
