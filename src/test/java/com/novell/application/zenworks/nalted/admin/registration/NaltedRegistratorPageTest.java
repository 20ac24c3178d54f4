package com.novell.application.zenworks.nalted.admin.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.application.AppDistributionRelatedPanel;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.application.AppDistributionRelatedSnapin;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * The launcher distribution registration in the console host stand-in: an application's
 * distribution page lists the copies of the application that distributions made in other trees,
 * and its Link joins the site lists of the application and its copies in its own tree.
 */
public class NaltedRegistratorPageTest
{
    @Test
    public void distributionPageListsTheApplicationsCopies() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NaltedRegistrator());
        final ObjectEntry app = shell.getAllNamespaceSnapins()[0].getObjectEntry("Spreadsheet.Services.Acme");

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final List<List<String>> lists = new ArrayList<List<String>>();
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(app);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof AppDistributionRelatedSnapin)
                        {
                            page[0] = p;
                        }
                    }
                    ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(page[0].getPage());
                    collect((Container)page[0].getPage(), lists);
                }
            });
            assertNotNull("the distribution page is in the book", page[0]);
            assertEquals(2, lists.size());
            assertEquals("copies, then distributions", "[[BRANCH_TREE:Spreadsheet.Apps.Branch], []]", lists.toString());
        }
        finally
        {
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }

    /**
     * An application copied in its own tree, whose copy already has a site list: Link, then the
     * page saved, adds each to the other's site list.
     */
    @Test
    public void linkAddsTheApplicationToTheSiteListItsCopyHas() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        NDSNamespace ns = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
        Directory d = ns.getDirectory();
        ClassDef app = d.getClassDef("App:Application");
        List<String> optional = new ArrayList<String>(app.getOptional());
        optional.addAll(Arrays.asList("zenappstedApplicationCopies", "App:Site List"));
        d.putAttrDef(new AttrDef("zenappstedApplicationCopies", "SYN_TYPED_NAME", false));
        d.putAttrDef(new AttrDef("App:Site List", "SYN_TYPED_NAME", false));
        d.putClassDef(new ClassDef(app.getName(), app.getSuperClasses(), app.isContainer(), app.getContainment(),
            app.getNaming(), app.getMandatory(), optional, app.isEffective(), app.isAuxiliary()));
        ((NDSSchemaDefinition)ns.getSchemaDefinition(null)).refreshSchema();
        d.createObject("Writer.Services.Acme", "App:Application")
            .setValues("zenappstedApplicationCopies", Arrays.asList("WriterCopy.Services.Acme#0#0"));
        d.createObject("WriterCopy.Services.Acme", "App:Application")
            .setValues("App:Site List", Arrays.asList("AppApplication.Services.Acme#0#0"));
        final JFrame[] frame = new JFrame[1];
        try
        {
            final PageParts parts = PageParts.of("Writer.Services.Acme");
            final AppDistributionRelatedPanel page = new AppDistributionRelatedPanel(parts.info, new AppDistributionRelatedSnapin(), parts.nsObj);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = parts.show(page);
                    ((JButton)SwingSearch.find(page, JButton.class, "Link")).doClick();
                }
            });
            parts.save(page);
            assertEquals("[AppApplication.Services.Acme#0#0, Writer.Services.Acme#0#0]",
                d.getObject("WriterCopy.Services.Acme").getValues("App:Site List").toString());
        }
        finally
        {
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
            d.deleteObject("Writer.Services.Acme");
            d.deleteObject("WriterCopy.Services.Acme");
            d.putClassDef(app);
            d.removeAttrDef("zenappstedApplicationCopies");
            d.removeAttrDef("App:Site List");
            ((NDSSchemaDefinition)ns.getSchemaDefinition(null)).refreshSchema();
        }
    }

    private static void collect(Container c, List<List<String>> lists)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof NList)
            {
                List<String> texts = new ArrayList<String>();
                NListNode[] nodes = ((NList)child).getNodes();
                for (int i = 0; i < nodes.length; i++)
                {
                    texts.add(nodes[i].getText());
                }
                lists.add(texts);
            }
            else if (child instanceof Container)
            {
                collect((Container)child, lists);
            }
        }
    }
}
