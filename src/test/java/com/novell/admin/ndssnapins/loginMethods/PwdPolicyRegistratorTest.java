package com.novell.admin.ndssnapins.loginMethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.EnhancedPwdPanel;
import com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.PwdPolicyRegistrator;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Snapin;

/**
 * The password policy registration in the console host stand-in: a user gets the enhanced
 * password page, which on a platform without the NMAS login client (this one) shows that it is
 * not supported instead of the password fields; the login method gets its five policy pages.
 */
public class PwdPolicyRegistratorTest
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
    public void userGetsTheEnhancedPasswordPageWithoutPasswordFields() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new PwdPolicyRegistrator());
        final ObjectEntry user = LpoRegistrarTest.find(shell, "jdoe.Sales.Acme");
        assertNotNull(user);
        final PageSnapin[] page = new PageSnapin[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(user);
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)e.nextElement();
                    if ("Enhanced Password".equals(p.getTabName()))
                        page[0] = p;
                }
            }
        });
        assertNotNull(page[0]);
        assertEquals("com.novell.admin.ndssnapins.loginMethods.EnhancedPwd.EnhancedPwdSnapin", page[0].getClass().getName());
        assertFalse(page[0].getPage() instanceof EnhancedPwdPanel);
        assertNull(LpoRegistrarTest.findComponent((Container)page[0].getPage(), JPasswordField.class));
    }

    @Test
    public void loginMethodGetsItsFivePolicyPages() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new PwdPolicyRegistrator());
        Snapin[] pages = shell.loadPageSnapins(LpoRegistrarTest.find(shell, "EnhancedPassword.SASLoginMethodContainer.Services.Acme"));
        StringBuffer menus = new StringBuffer();
        for (int i = 0; i < pages.length; i++)
            menus.append(((PageSnapin)pages[i]).getMenuName()).append('|');
        assertEquals("Password Rules|Password Expiration|Password Restrictions|Numerals and Special Characters|Exclude List|", menus.toString());
    }

    @Test
    public void saveOfTheNotSupportedPageSucceeds() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new PwdPolicyRegistrator());
        Snapin[] pages = shell.loadPageSnapins(LpoRegistrarTest.find(shell, "jdoe.Sales.Acme"));
        PageSnapin page = null;
        for (int i = 0; i < pages.length; i++)
            if ("Enhanced Password".equals(((PageSnapin)pages[i]).getTabName()))
                page = (PageSnapin)pages[i];
        assertNotNull(page);
        assertTrue(page.saveData());
    }
}
