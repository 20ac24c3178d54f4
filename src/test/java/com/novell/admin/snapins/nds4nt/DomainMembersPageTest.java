package com.novell.admin.snapins.nds4nt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The domain registration in the console host stand-in: the AcmeNT domain's members page lists its
 * users sorted by name, without the workstation's machine account (a name ending in $).
 */
public class DomainMembersPageTest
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
    public void membersPageListsUsersButNotMachineAccounts() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DomainRegistrator());
        final ObjectEntry domain = LpoRegistrarTest.find(shell, "AcmeNT.Services.Acme");
        assertNotNull(domain);
        final StringBuffer rows = new StringBuffer();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(domain);
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    PageSnapin page = (PageSnapin)e.nextElement();
                    if (page instanceof DomainMembersSnapin)
                    {
                        page.setActive(true);
                        MemberTable table = (MemberTable)LpoRegistrarTest.findComponent((Container)page.getPage(), MemberTable.class);
                        for (int i = 0; i < table.getRowCount(); i++)
                        {
                            rows.append(table.getValueAt(i, 0)).append('@').append(table.getValueAt(i, 1)).append(';');
                        }
                    }
                }
                frame.dispose();
            }
        });
        assertTrue(rows.toString(), rows.toString().startsWith("alice@NTUsers.Acme;bob@NTUsers.Acme;"));
        assertTrue(rows.toString(), rows.indexOf("WKS1$") < 0);
    }

    @Test
    public void savedNewMemberGetsTheNextRidAndTheDomainAttributes() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DomainRegistrator());
        final ObjectEntry domain = LpoRegistrarTest.find(shell, "AcmeNT.Services.Acme");
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(domain);
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    PageSnapin page = (PageSnapin)e.nextElement();
                    if (page instanceof DomainMembersSnapin)
                    {
                        page.setActive(true);
                        DomainMembersPanel panel = (DomainMembersPanel)page.getPage();
                        panel.addUser("carol.NTUsers.Acme", null);
                        saved[0] = page.saveData();
                    }
                }
                frame.dispose();
            }
        });
        assertTrue(saved[0]);
        Directory dir = Directory.getDirectory();
        // the counter held 1002: carol gets 1003, in the domain and its primary group (Domain Users, RID 0x201)
        assertEquals("1003", dir.getObject("AcmeNT.Services.Acme").getValues("IWS:RID Counter").get(0));
        assertTrue(dir.getObject("AcmeNT.Services.Acme").getValues("IWS:Member").toString(),
            dir.getObject("AcmeNT.Services.Acme").getValues("IWS:Member").contains("carol.NTUsers.Acme#1003"));
        assertTrue(dir.getObject("Domain Users.AcmeNT.Services.Acme").getValues("IWS:Member").contains("carol.NTUsers.Acme#1003"));
        DirObject carol = dir.getObject("carol.NTUsers.Acme");
        assertEquals("[AcmeNT.Services.Acme#513]", carol.getValues("IWS:Domain Membership").toString());
        assertEquals("[Domain Users.AcmeNT.Services.Acme#513]", carol.getValues("IWS:Group Membership").toString());
    }

    @Test
    public void savedDeletedMemberLosesItsBackLinkAndGroup() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DomainRegistrator());
        final ObjectEntry domain = LpoRegistrarTest.find(shell, "AcmeNT.Services.Acme");
        Directory dir = Directory.getDirectory();
        DirObject bob = dir.getObject("bob.NTUsers.Acme");
        DirObject users = dir.getObject("Domain Users.AcmeNT.Services.Acme");
        List<String> bobDomains = bob.getValues("IWS:Domain Membership");
        List<String> bobGroups = bob.getValues("IWS:Group Membership");
        List<String> usersMembers = users.getValues("IWS:Member");
        List<String> domainMembers = dir.getObject("AcmeNT.Services.Acme").getValues("IWS:Member");
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    JFrame frame = shell.open(domain);
                    for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                    {
                        PageSnapin page = (PageSnapin)e.nextElement();
                        if (page instanceof DomainMembersSnapin)
                        {
                            page.setActive(true);
                            DomainMembersPanel panel = (DomainMembersPanel)page.getPage();
                            MemberTable table = (MemberTable)LpoRegistrarTest.findComponent(panel, MemberTable.class);
                            for (int i = 0; i < table.getRowCount(); i++)
                            {
                                if ("bob".equals(table.getValueAt(i, 0)))
                                    table.setRowSelectionInterval(i, i);
                            }
                            panel.deleteUsers();
                            page.saveData();
                        }
                    }
                    frame.dispose();
                }
            });
            assertTrue(dir.getObject("AcmeNT.Services.Acme").getValues("IWS:Member").toString(),
                dir.getObject("AcmeNT.Services.Acme").getValues("IWS:Member").indexOf("bob.NTUsers.Acme#1001") < 0);
            assertEquals("[]", bob.getValues("IWS:Domain Membership").toString());
            assertEquals("[]", bob.getValues("IWS:Group Membership").toString());
            assertTrue(users.getValues("IWS:Member").indexOf("bob.NTUsers.Acme#1001") < 0);
        }
        finally
        {
            bob.setValues("IWS:Domain Membership", bobDomains);
            bob.setValues("IWS:Group Membership", bobGroups);
            users.setValues("IWS:Member", usersMembers);
            dir.getObject("AcmeNT.Services.Acme").setValues("IWS:Member", domainMembers);
        }
    }
}
