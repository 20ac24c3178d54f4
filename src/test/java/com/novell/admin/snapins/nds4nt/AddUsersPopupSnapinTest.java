package com.novell.admin.snapins.nds4nt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;

import stubs.directory.Directory;

/**
 * The domain's Add Users popup item in the console host stand-in: the users picked join the
 * members the domain and its Domain Users group have, with the next RIDs.
 */
public class AddUsersPopupSnapinTest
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
    public void addUsersAddsToTheMembersTheDomainHas() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DomainRegistrator());
        final ObjectEntry domain = LpoRegistrarTest.find(shell, "AcmeNT.Services.Acme");
        final JMenuItem[] addUsers = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(domain);
                JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(domain));
                for (int i = 0; i < popup.getComponentCount(); i++)
                {
                    if (popup.getComponent(i) instanceof JMenuItem
                        && ((JMenuItem)popup.getComponent(i)).getText().equals("Addusers"))
                    {
                        addUsers[0] = (JMenuItem)popup.getComponent(i);
                    }
                }
            }
        });
        assertNotNull(addUsers[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                addUsers[0].doClick();
            }
        });
        final ObjectEntrySelector selector = (ObjectEntrySelector)SwingSearch.showingWindow(ObjectEntrySelector.class);
        assertNotNull(selector);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JList list = (JList)LpoRegistrarTest.findComponent(selector, JList.class);
                for (int i = 0; i < list.getModel().getSize(); i++)
                {
                    if (list.getModel().getElementAt(i).toString().startsWith("mwadmin"))
                    {
                        list.setSelectedIndex(i);
                    }
                }
                ((JButton)SwingSearch.find(selector, JButton.class, "Add >")).doClick();
                ((JButton)SwingSearch.find(selector, JButton.class, "OK")).doClick();
            }
        });
        for (int i = 0; i < 50 && selector.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        // the item's work runs on the event thread after the dialog closes
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });
        Directory dir = Directory.getDirectory();
        List members = dir.getObject("AcmeNT.Services.Acme").getValues("IWS:Member");
        assertEquals(members.toString(), 4, members.size());
        assertTrue(members.toString(), members.contains("alice.NTUsers.Acme#1000")
            && members.contains("WKS1$.NTUsers.Acme#1002") && members.contains("mwadmin.Services.Acme#1003"));
        assertEquals("[alice.NTUsers.Acme#1000, bob.NTUsers.Acme#1001, mwadmin.Services.Acme#1003]",
            dir.getObject("Domain Users.AcmeNT.Services.Acme").getValues("IWS:Member").toString());
    }
}
