package com.novell.admin.ndssnapins.classes.nmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.SimpleNameDlg;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.nmsgbox.NMsgBox;

import stubs.directory.Directory;

/**
 * NMASRegistrator's post-login method container creator, as File > New of the security container
 * runs it through the host's creator: a name with a ";" is refused (the message is closed as the
 * user would), the next name is created and the security container then names the new container.
 */
public class PostLoginMethodContainerCreatorTest
{
    private static <T> T find(Container c, Class<T> type, String text)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child) && (text == null || text.equals(((JButton)child).getText())))
                return type.cast(child);
            if (child instanceof Container)
            {
                T found = find((Container)child, type, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private List<String> link;

    @Before
    public void keepLink()
    {
        link = Directory.getDirectory().getObject("Security").getValues("sasPostLoginMethodContainerDN");
    }

    /** The security container points at its own post-login container again (other tests look it up). */
    @After
    public void restoreLink()
    {
        Directory.getDirectory().deleteObject("Extra Post-Login Methods.Security");
        Directory.getDirectory().getObject("Security").setValues("sasPostLoginMethodContainerDN", link);
    }

    @Test
    public void refusesASeparatorAndCreatesTheNamedContainer() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NMASRegistrator());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry security = ns.getObjectEntry("Security");
        final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
        final String[] names = { "Bad;Name", "Extra Post-Login Methods" };
        Thread user = new Thread()
        {
            int next = 0;

            public void run()
            {
                while (!isInterrupted() && next < names.length)
                {
                    for (final Window w : Window.getWindows())
                    {
                        if (!w.isShowing())
                            continue;
                        if (w instanceof NMsgBox)
                        {
                            messages.add(((NMsgBox)w).getTitle());
                            SwingUtilities.invokeLater(new Runnable() { public void run() { w.setVisible(false); } });
                        }
                        else if (w instanceof SimpleNameDlg)
                        {
                            final String name = names[next++];
                            try
                            {
                                SwingUtilities.invokeAndWait(new Runnable()
                                {
                                    public void run()
                                    {
                                        find(w, JTextField.class, null).setText(name);
                                        find(w, JButton.class, "OK").doClick();
                                    }
                                });
                            }
                            catch (Exception e)
                            {
                                return;
                            }
                        }
                    }
                    try { Thread.sleep(100); } catch (InterruptedException e) { return; }
                }
            }
        };
        user.start();
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    new CreatorEngine(shell).create(security, "sasPostLoginMethodContainer");
                }
            });
        }
        finally
        {
            user.interrupt();
        }
        assertEquals(Collections.singletonList("New Post-Login Method Container"), messages);
        Directory d = ns.getDirectory();
        assertNotNull(d.getObject("Extra Post-Login Methods.Security"));
        assertEquals(Collections.singletonList("Extra Post-Login Methods.Security"),
            d.getObject("Security").getValues("sasPostLoginMethodContainerDN"));
    }
}
