package com.novell.application.zenworks.ted.admin.ndssnapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jdom.Element;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.application.zenworks.ted.admin.registration.TEDRegistrator;
import com.novell.application.zenworks.ted.util.TEDDistribution;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * The distribution registration's pre-actions page: an action added with the Add menu and given
 * a process is stored in the distribution's agent data under PreActions. The page's snap-in asks
 * the licence check first, which refuses here: the test begins behind it, with the page the
 * snap-in builds once the check has answered.
 */
public class DistributionPreActionsPageTest
{
    @Test
    public void preActionsPageStoresAnAddedStartProcessAction() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // the distribution schema's agent data attributes on the distribution class
        Directory d = Directory.getDirectory();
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
        final PageParts parts = PageParts.of("zentedDistribution2.Services.Acme");
        assertTrue(parts.registeredPages(new TEDRegistrator()).contains(DistributionPreActionsPageSnapin.class.getName()));

        final JFrame[] frame = new JFrame[1];
        final boolean[] saved = new boolean[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    DistributionPreActionsPage pre = new DistributionPreActionsPage(parts.info, new DistributionPreActionsPageSnapin(), parts.nsObj);
                    frame[0] = parts.show(pre);
                    JPopupMenu add = popup(pre);
                    // the third type offered: start process
                    ((JMenuItem)add.getComponent(2)).doClick();
                    JTextField process = shownField(pre);
                    process.setText("/opt/app/bin/stop-app");
                    try
                    {
                        saved[0] = parts.save(pre);
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException(e);
                    }
                }
            });
            assertTrue(saved[0]);
            Element pre = new TEDDistribution(parts.entry).getXMLAgentData().getRootElement().getChild("PreActions");
            assertNotNull(pre);
            assertEquals(1, pre.getChildren().size());
            Element action = (Element)pre.getChildren().get(0);
            assertEquals("Start", action.getName());
            assertEquals("2", action.getAttributeValue("Type"));
            assertEquals("/opt/app/bin/stop-app", action.getAttributeValue("Process"));
        }
        finally
        {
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
