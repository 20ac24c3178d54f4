package com.novell.admin.snapins.nds4nt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The domain registration in the console host stand-in: the AcmeNT domain's members page lists its
 * users sorted by name, without the workstation's machine account (a name ending in $), and saves
 * its members alone or with the Identification page in one OK.
 */
public class DomainMembersPageTest
{
    private static final String[] OBJECTS = { "AcmeNT.Services.Acme", "Domain Admins.AcmeNT.Services.Acme",
        "Domain Users.AcmeNT.Services.Acme", "Administrators.AcmeNT.Services.Acme", "alice.NTUsers.Acme",
        "bob.NTUsers.Acme", "carol.NTUsers.Acme" };

    private final Map<String, Map<String, List<String>>> kept = new HashMap<String, Map<String, List<String>>>();

    @Before
    public void keepObjects()
    {
        for (String name : OBJECTS)
        {
            DirObject object = Directory.getDirectory().getObject(name);
            Map<String, List<String>> values = new HashMap<String, List<String>>();
            for (String attr : object.getAttributeNames())
            {
                values.put(attr, new ArrayList<String>(object.getValues(attr)));
            }
            kept.put(name, values);
        }
    }

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        // the namespace keeps the loaded directory for the run: put the values back
        for (String name : OBJECTS)
        {
            DirObject object = Directory.getDirectory().getObject(name);
            Map<String, List<String>> values = kept.get(name);
            for (String attr : new ArrayList<String>(object.getAttributeNames()))
            {
                if (!values.containsKey(attr))
                    object.setValues(attr, null);
            }
            for (Map.Entry<String, List<String>> e : values.entrySet())
            {
                object.setValues(e.getKey(), e.getValue());
            }
        }
    }

    /** The page of the book's page snap-in of that class, selected (shown) in the book. */
    private static PageSnapin select(PropertyBook book, Class snapin)
    {
        for (Enumeration e = book.getPages(); e.hasMoreElements();)
        {
            PageSnapin page = (PageSnapin)e.nextElement();
            if (snapin.isInstance(page))
            {
                ((com.novell.utility.mpec.MPEC)book.getComponent()).getTabbedPane().setSelectedComponent(page.getPage());
                return page;
            }
        }
        return null;
    }

    @Test
    public void memberAddedWithAnIdentificationEditIsSavedOnce() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DomainRegistrator());
        final ObjectEntry domain = LpoRegistrarTest.find(shell, "AcmeNT.Services.Acme");
        final Directory dir = Directory.getDirectory();
        final int counter = Integer.parseInt(dir.getObject("AcmeNT.Services.Acme").getValues("IWS:RID Counter").get(0));
        final Field oemField = DomainIdentificationPanel.class.getDeclaredField("OEM_Information_TextField");
        oemField.setAccessible(true);
        final boolean[] saved = new boolean[2];
        final String[] between = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    JFrame frame = shell.open(domain);
                    PropertyBook book = shell.getPropertyBook();
                    PageSnapin identification = select(book, DomainIdentificationSnapin.class);
                    JTextComponent oem = (JTextComponent)oemField.get(identification.getPage());
                    PageParts.type(oem, "Acme NT 4");
                    PageSnapin members = select(book, DomainMembersSnapin.class);
                    ((DomainMembersPanel)members.getPage()).addUser("carol.NTUsers.Acme", null);
                    // what the Add button does after the users are picked
                    book.setModified(true, members);
                    saved[0] = book.save();
                    between[0] = dir.getObject("AcmeNT.Services.Acme").getValues("IWS:RID Counter").get(0);
                    // a second Apply of both pages, the members unchanged
                    PageParts.type(oem, "Acme NT 5");
                    book.setModified(true, members);
                    saved[1] = book.save();
                    frame.dispose();
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        assertEquals("[true, true]", java.util.Arrays.toString(saved));
        String rid = "carol.NTUsers.Acme#" + (counter + 1);
        assertEquals(String.valueOf(counter + 1), between[0]);
        assertEquals(String.valueOf(counter + 1), dir.getObject("AcmeNT.Services.Acme").getValues("IWS:RID Counter").get(0));
        assertEquals("[Acme NT 5]", dir.getObject("AcmeNT.Services.Acme").getValues("IWS:OEM Information").toString());
        assertTrue(dir.getObject("AcmeNT.Services.Acme").getValues("IWS:Member").contains(rid));
        List<String> users = dir.getObject("Domain Users.AcmeNT.Services.Acme").getValues("IWS:Member");
        assertEquals(users.toString(), 1, Collections.frequency(users, rid));
        assertEquals("[AcmeNT.Services.Acme#513]", dir.getObject("carol.NTUsers.Acme").getValues("IWS:Domain Membership").toString());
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
