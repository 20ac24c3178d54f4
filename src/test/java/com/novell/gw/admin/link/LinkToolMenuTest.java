package com.novell.gw.admin.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.DialogAnswerer;
import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.GWRegistrar;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The mail domain's popup item LinkToolMenu in the console host opens the link tool on the domain's links. */
public class LinkToolMenuTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final DialogAnswerer answers = new DialogAnswerer();

    @After
    public void close()
    {
        answers.end();
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test(timeout = 60000)
    public void opensTheLinkToolOnTheDomainsLinks() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        final MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        answers.start();
        shell.addRegistration(new GWRegistrar());
        answers.end();
        final ObjectEntry entry = ((NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name)).getObjectEntry("Sales.Services.Acme");
        final AbstractButton[] item = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(entry);
                item[0] = (AbstractButton)SwingSearch.find(shell.getPopupMenu(new DefaultObjectEntryCollection(entry)),
                    AbstractButton.class, "LinkToolMenu");
                item[0].doClick();
            }
        });
        Window tool = SwingSearch.showingWindow(LinkFrame.class);
        assertNotNull(tool);
        // the domain's outbound link first
        assertEquals("Sales.Support", String.valueOf(((JList)SwingSearch.find(tool, myJList.class)).getModel().getElementAt(0)));
    }

    @Test(timeout = 60000)
    public void aRightPressOnAListOpensItsMenu() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final JFrame frame = new JFrame();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // a list of a frame that is no domain's, as the link path's
                JList list = new JList(new Object[] { "Sales" });
                list.addMouseListener(new ListPopupMenu(null));
                frame.getContentPane().add(list);
                frame.pack();
                frame.setVisible(true);
                // X11 reports the popup trigger on the press
                list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                    InputEvent.BUTTON3_DOWN_MASK, 2, 2, 1, true, MouseEvent.BUTTON3));
            }
        });
        boolean shown = false;
        for (Window w : Window.getWindows())
            shown |= w.isShowing() && SwingSearch.find(w, JPopupMenu.class) != null;
        assertTrue("the list's menu opens", shown);
    }
}
