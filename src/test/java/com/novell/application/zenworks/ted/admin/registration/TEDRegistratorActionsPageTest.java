package com.novell.application.zenworks.ted.admin.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jdom.Element;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.zenworks.ted.admin.ndssnapins.DistributionActionsPage;
import com.novell.application.zenworks.ted.admin.ndssnapins.DistributionPreActionsPageSnapin;
import com.novell.application.zenworks.ted.util.TEDDistribution;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * The distribution registration's pre-actions page: an action added with the Add menu and given
 * a process is stored in the distribution's agent data under PreActions.
 */
public class TEDRegistratorActionsPageTest
{
    /** The check keeps what it read in licenses7.read in the temporary directory: no later test may find this evaluation there. */
    @org.junit.AfterClass
    public static void forgetTheEvaluation()
    {
        com.novell.zenworks.licensing.InstalledEvaluation.forget();
    }

    @Test
    public void preActionsPageStoresAnAddedStartProcessAction() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new TEDRegistrator());
        final ObjectEntry dist = shell.getAllNamespaceSnapins()[0].getObjectEntry("zentedDistribution2.Services.Acme");
        // the distribution schema's agent data attributes on the distribution class
        Directory d = ((NDSNamespace)dist.getObjectType().getNamespace()).getDirectory();
        d.putAttrDef(new AttrDef("zentedXMLAgentData", "SYN_CI_STRING", false));
        d.putAttrDef(new AttrDef("zentedXMLAgentData2", "SYN_CI_STRING", false));
        d.putAttrDef(new AttrDef("zentedParentDistributor", "SYN_TYPED_NAME", true));
        ClassDef c = d.getClassDef("zentedDistribution2");
        List<String> optional = new ArrayList<String>(c.getOptional());
        for (String a : new String[] {"zentedXMLAgentData", "zentedXMLAgentData2", "zentedParentDistributor"})
        {
            if (!optional.contains(a))
            {
                optional.add(a);
            }
        }
        d.putClassDef(new ClassDef(c.getName(), c.getSuperClasses(), c.isContainer(), c.getContainment(),
            c.getNaming(), c.getMandatory(), optional, c.isEffective(), c.isAuxiliary()));
        // a distribution of the tree's distributor (one without is reported as orphaned)
        d.getObject("zentedDistribution2.Services.Acme").setValues("zentedParentDistributor",
            java.util.Arrays.asList("zentedDistributor2.Services.Acme#0#0"));
        Thread closer = com.novell.zenworks.licensing.InstalledEvaluation.install(dist);

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(dist);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof DistributionPreActionsPageSnapin)
                        {
                            page[0] = p;
                        }
                    }
                    Container pre = (Container)page[0].getPage();
                    ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(pre);
                    JPopupMenu add = popup(pre);
                    // the third type offered: start process
                    ((JMenuItem)add.getComponent(2)).doClick();
                    JTextField process = shownField(pre);
                    process.setText("/opt/app/bin/stop-app");
                }
            });
            assertNotNull("the pre-actions page is in the book", page[0]);
            final boolean[] saved = new boolean[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            Element pre = new TEDDistribution(dist).getXMLAgentData().getRootElement().getChild("PreActions");
            assertNotNull(pre);
            assertEquals(1, pre.getChildren().size());
            Element action = (Element)pre.getChildren().get(0);
            assertEquals("Start", action.getName());
            assertEquals("2", action.getAttributeValue("Type"));
            assertEquals("/opt/app/bin/stop-app", action.getAttributeValue("Process"));
        }
        finally
        {
            closer.interrupt();
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }

    /** The first text field on show: the process field of the editor shown for the new action. */
    private static JTextField shownField(Container c)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JTextField && child.isShowing())
            {
                return (JTextField)child;
            }
            if (child instanceof Container)
            {
                JTextField found = shownField((Container)child);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page's Add menu (a popup held by the page, not yet shown). */
    private static JPopupMenu popup(Container page)
    {
        try
        {
            Field f = DistributionActionsPage.class.getDeclaredField("addMenu");
            f.setAccessible(true);
            return (JPopupMenu)f.get(page);
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }
}
