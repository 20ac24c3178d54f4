package com.novell.admin.ndssnapins.classes.nmas;

import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.button;
import static com.novell.admin.ndssnapins.classes.nmas.NmasWizardUser.findAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.security.util.NDualListOrdered;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NList;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * A user's login sequences page in the console host stand-in: restricted to the login policy's
 * NDS sequence (the certificate one removed), which is also made the default, the user keeps both
 * in the directory.
 */
public class LoginSequenceSnapinTest
{
    private static final String USER = "jdoe.Sales.Acme";

    @After
    public void restore()
    {
        for (Frame frame : Frame.getFrames())
            frame.dispose();
        DirObject user = Directory.getDirectory().getObject(USER);
        user.setValues("sasDefaultLoginSequence", Collections.<String>emptyList());
        user.setValues("sasAuthorizedLoginSequences", Collections.<String>emptyList());
    }

    @Test
    public void restrictsTheUserToASequenceAndSavesIt() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final boolean[] saved = new boolean[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    PageSnapin p = open();
                    if (p != null)
                    {
                        saved[0] = true;
                        Container panel = (Container)p.getPage();
                        findAll(panel, JRadioButton.class).get(1).doClick();
                        NDualListOrdered lists = findAll(panel, NDualListOrdered.class).get(0);
                        // restricted, the user may still use every sequence: the certificate one is taken away
                        NList authorized = lists.getTargetList();
                        for (int i = 0; i < authorized.getNumNodes(); i++)
                            if (authorized.getNodeAt(i).toString().equals("Certificate"))
                                authorized.setSelectedIndex(i);
                        button(lists, "<< Remove").doClick();
                        findAll(panel, JComboBox.class).get(0).setSelectedItem("NDS");
                        saved[1] = MainShell.getInstance().getPropertyBook().save();
                    }
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        assertTrue("the login sequences page is in the book", saved[0]);
        assertTrue(saved[1]);
        DirObject user = Directory.getDirectory().getObject(USER);
        assertEquals(Arrays.asList("NDS"), user.getValues("sasAuthorizedLoginSequences"));
        assertEquals(Arrays.asList("NDS"), user.getValues("sasDefaultLoginSequence"));
    }

    @Test
    public void showsAnAuthorizedSequenceOnlyAsAuthorized() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory.getDirectory().getObject(USER).setValues("sasAuthorizedLoginSequences", Arrays.asList("NDS"));
        final NDualListOrdered[] lists = new NDualListOrdered[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    lists[0] = findAll((Container)open().getPage(), NDualListOrdered.class).get(0);
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        assertEquals("[Certificate]", Arrays.toString(lists[0].getSourceList().getNodes()));
        assertEquals("[NDS]", Arrays.toString(lists[0].getTargetList().getNodes()));
    }

    /** Opens the user in the host and activates its login sequences page (null when the book has none); on the event thread. */
    private static PageSnapin open() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NMASRegistrator());
        shell.open(LpoRegistrarTest.find(shell, USER));
        for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
        {
            PageSnapin p = (PageSnapin)e.nextElement();
            if (p instanceof LoginSequenceSnapin)
            {
                ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(p.getPage());
                return p;
            }
        }
        return null;
    }
}
