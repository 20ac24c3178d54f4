package com.novell.application.zfh.admin.snapins.registration;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.zfh.admin.snapins.hhpolicies.owner.BlackBerryOwnerPage;
import com.novell.application.zfh.admin.snapins.hhpolicies.owner.BlackBerryOwnerSnapin;
import com.novell.application.zfh.admin.snapins.hhpolicies.usermgmt.UserMgmtPage;
import com.novell.application.zfh.admin.snapins.hhpolicies.usermgmt.UserMgmtSnapin;

/**
 * Handheld policy pages opened by a user who may not read the policy's data (jdoe has only the
 * [Public] compare right on Services.Acme): each page is shown, shown again and closed, and says
 * that its data cannot be read. Their snap-ins ask the licence check first, which refuses here:
 * the test begins behind it, with the pages the snap-ins build once the check has answered.
 */
public class HandheldPolicyPagesWithoutReadRightsTest
{
    @Test(timeout = 60000)
    public void pagesOpenAndCloseForAUserWhoMayNotRead() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts client = PageParts.of("zfhWinCEClientPolicy.Services.Acme");
        final PageParts blackBerry = PageParts.of("zfhBlackBerryCfgPolicy.Services.Acme");
        NDSNamespace ns = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
        final Throwable[] thrown = new Throwable[1];
        final int[] parts = new int[2];
        ns.authenticate("jdoe.Sales.Acme", null, "");
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    AdminPage[] pages = {
                        new UserMgmtPage(client.info, new UserMgmtSnapin(), client.nsObj),
                        new BlackBerryOwnerPage(blackBerry.info, new BlackBerryOwnerSnapin(), blackBerry.nsObj) };
                    PageParts[] objects = { client, blackBerry };
                    for (int i = 0; i < pages.length; i++)
                    {
                        try
                        {
                            JFrame frame = objects[i].show(pages[i]);
                            pages[i].setActive(false);
                            parts[i] = pages[i].getComponentCount();
                            pages[i].shutdownSnapin();
                            frame.dispose();
                        }
                        catch (Throwable t)
                        {
                            thrown[0] = t;
                            return;
                        }
                    }
                }
            });
        }
        finally
        {
            ns.authenticate("admin.Acme", null, "");
        }
        assertEquals(null, thrown[0]);
        // only the panel that says the data cannot be read
        assertEquals(1, parts[0]);
        assertEquals(1, parts[1]);
    }
}
