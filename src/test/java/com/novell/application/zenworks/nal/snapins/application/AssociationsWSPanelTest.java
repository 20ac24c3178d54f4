package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;

import stubs.directory.DirObject;

/**
 * The application's Associations page (its snap-in asks the licence check first, which refuses
 * here: the test begins behind it, with the page the snap-in builds once the check has answered).
 */
public class AssociationsWSPanelTest
{
    private DirObject app;
    private DirObject jdoe;
    private List<String> backLinks;
    private List<String> associations;

    /** jdoe is associated with the application; each test gives the application its back links. */
    @Before
    public void associateJdoe()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        NDSNamespace ns = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
        app = ns.getDirectory().getObject("AppApplication.Services.Acme");
        jdoe = ns.getDirectory().getObject("jdoe.Sales.Acme");
        backLinks = app.getValues("App:Back Link");
        associations = jdoe.getValues("App:Associations");
        jdoe.setValues("App:Associations", Arrays.asList("AppApplication.Services.Acme#1#0"));
    }

    @After
    public void restoreValues()
    {
        // nothing was changed when the test was skipped for want of a display
        if (associations == null)
        {
            return;
        }
        app.setValues("App:Back Link", backLinks);
        jdoe.setValues("App:Associations", associations);
    }

    @Test
    public void aBackLinkToAnObjectNoLongerThereLeavesTheOtherAssociationsListed() throws Exception
    {
        app.setValues("App:Back Link", Arrays.asList("Gone.Sales.Acme", "jdoe.Sales.Acme"));
        final PageParts parts = PageParts.of("AppApplication.Services.Acme");
        final String[] rows = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                AssociationsWSPanel page = new AssociationsWSPanel(parts.info, new AssociationsWSSnapin(), parts.nsObj);
                JFrame frame = parts.show(page);
                AssociationsTable table = (AssociationsTable)SwingSearch.find(page, AssociationsTable.class);
                StringBuffer names = new StringBuffer();
                for (int i = 0; i < table.getNumNodes(); i++)
                {
                    names.append(table.getNodeAt(i).getName());
                }
                rows[0] = names.toString();
                frame.dispose();
            }
        });
        assertEquals("jdoe.Sales.Acme", rows[0]);
    }

    @Test
    public void aRowRemovedAfterItsFlagsWereSavedLeavesNoAssociationOnTheObject() throws Exception
    {
        app.setValues("App:Back Link", Arrays.asList("jdoe.Sales.Acme"));
        final PageParts parts = PageParts.of("AppApplication.Services.Acme");
        final AssociationsWSPanel page = new AssociationsWSPanel(parts.info, new AssociationsWSSnapin(), parts.nsObj);
        final JFrame[] frame = new JFrame[1];
        final AssociationsTable[] table = new AssociationsTable[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = parts.show(page);
                table[0] = (AssociationsTable)SwingSearch.find(page, AssociationsTable.class);
                table[0].changeSelection(0, 3, false, false); // the desktop flag
                KeyEvent space = new KeyEvent(table[0], KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_SPACE, ' ');
                KeyListener[] listeners = table[0].getKeyListeners();
                for (int i = 0; i < listeners.length; i++)
                    listeners[i].keyReleased(space);
            }
        });
        parts.save(page);
        assertEquals(Arrays.asList("AppApplication.Services.Acme#9#0"), jdoe.getValues("App:Associations"));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                table[0].changeSelection(0, 7, false, false);
                ((JButton)SwingSearch.find(page, JButton.class, "Delete")).doClick();
            }
        });
        parts.save(page);
        frame[0].dispose();
        assertEquals("[]", jdoe.getValues("App:Associations").toString());
    }
}
