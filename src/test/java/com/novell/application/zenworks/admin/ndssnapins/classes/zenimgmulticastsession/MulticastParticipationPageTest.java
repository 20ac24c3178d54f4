package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ImageSelectionExpression;
import com.novell.application.zenworks.admin.ndssnapins.registration.ImagingRegistrator;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/** The multicast session's participation page, from the imaging registration: it lists the session's stored image selection rules. */
public class MulticastParticipationPageTest
{
    @Test
    public void listsTheStoredRule() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        final ObjectEntry session = shell.getAllNamespaceSnapins()[0].getObjectEntry("zenimgMulticastSession.Services.Acme");
        NDSNamespace ns = (NDSNamespace)session.getObjectType().getNamespace();
        Directory d = ns.getDirectory();
        // the session's schema extension
        String[][] attributes = { { "zenimgMcastWSRules", "SYN_OCTET_STRING" }, { "zenimgMcastMaster", "SYN_PATH" },
            { "zenimgMcastClientCount", "SYN_INTEGER" }, { "zenimgMcastMinutes", "SYN_INTEGER" },
            { "zenimgMcastDeleteSession", "SYN_BOOLEAN" }, { "zenimgMcastServer", "SYN_DIST_NAME" },
            { "zenimgMcastWSList", "SYN_DIST_NAME" } };
        ClassDef c = d.getClassDef("zenimgMulticastSession");
        List<String> optional = new ArrayList<String>(c.getOptional());
        for (String[] a : attributes)
        {
            d.putAttrDef(new AttrDef(a[0], a[1], !a[0].endsWith("WSRules") && !a[0].endsWith("WSList")));
            optional.add(a[0]);
        }
        d.putClassDef(new ClassDef(c.getName(), c.getSuperClasses(), c.isContainer(), c.getContainment(),
            c.getNaming(), c.getMandatory(), optional, c.isEffective(), c.isAuxiliary()));
        ((NDSSchemaDefinition)ns.getSchemaDefinition(session)).refreshSchema();

        // a rule as the imaging agents store it: the expression, then the image name
        ImageSelectionExpression rule = new ImageSelectionExpression();
        rule.setExpression(ImageSelectionExpression.SA_VIDEO, ImageSelectionExpression.STR_CONTAINS, "Matrox");
        byte[] exp = rule.getBytes();
        byte[] image = ImageSelectionExpression.getString("k");
        byte[] stored = new byte[exp.length + image.length];
        System.arraycopy(exp, 0, stored, 0, exp.length);
        System.arraycopy(image, 0, stored, exp.length, image.length);
        String hex = NSUtil.toHexString(stored);
        d.getObject("zenimgMulticastSession.Services.Acme").setValues("zenimgMcastWSRules", Collections.singletonList(hex));
        // the session's master is an image file (the settings page lets the book change pages only then)
        d.getObject("zenimgMulticastSession.Services.Acme").setValues("zenimgMcastMaster",
            Collections.singletonList("1#FS1.Acme#images\\\\lab.zmg"));

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final List<String> shown = new ArrayList<String>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(session);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    if (p instanceof MulticastParticipationSnapin)
                        page[0] = p;
                }
                ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(page[0].getPage());
                JList rules = findRuleList((Container)page[0].getPage());
                for (int i = 0; i < rules.getModel().getSize(); i++)
                    shown.add(rules.getModel().getElementAt(i).toString());
            }
        });
        try
        {
            assertNotNull("the participation page is in the book", page[0]);
            assertEquals(Collections.singletonList(rule.toString()), shown);
        }
        finally
        {
            frame[0].dispose();
        }
    }

    @Test
    public void workstationAddedThenRemovedLosesTheSession() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        final ObjectEntry session = shell.getAllNamespaceSnapins()[0].getObjectEntry("zenimgMulticastSession.Services.Acme");
        final Directory d = ((NDSNamespace)session.getObjectType().getNamespace()).getDirectory();
        d.getObject("zenimgMulticastSession.Services.Acme").setValues("zenimgMcastMaster",
            Collections.singletonList("1#FS1.Acme#images\\\\lab.zmg"));
        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final MulticastWSListModel[] workstations = new MulticastWSListModel[1];
        final List<String> afterAdd = new ArrayList<String>();
        try
        {
            // WS1 added, OK; then, with the page still open, WS1 removed, OK again
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(session);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof MulticastParticipationSnapin)
                            page[0] = p;
                    }
                    ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(page[0].getPage());
                    workstations[0] = (MulticastWSListModel)findList((Container)page[0].getPage(), MulticastWSListModel.class).getModel();
                    workstations[0].addElement("WS1.Sales.Acme");
                    shell.getPropertyBook().setModified(true, page[0]);
                    shell.getPropertyBook().save();
                    afterAdd.addAll(d.getObject("WS1.Sales.Acme").getValues("zenimgMcastWSSession"));
                    workstations[0].removeElement("WS1.Sales.Acme");
                    shell.getPropertyBook().setModified(true, page[0]);
                    shell.getPropertyBook().save();
                }
            });
            assertEquals("the session is on WS1 once added", 1, afterAdd.size());
            assertEquals(Collections.emptyList(), d.getObject("WS1.Sales.Acme").getValues("zenimgMcastWSSession"));
        }
        finally
        {
            frame[0].dispose();
            d.getObject("WS1.Sales.Acme").setValues("zenimgMcastWSSession", null);
            d.getObject("zenimgMulticastSession.Services.Acme").setValues("zenimgMcastWSList", null);
            d.getObject("zenimgMulticastSession.Services.Acme").setValues("zenimgMcastMaster", null);
        }
    }

    private static JList findList(Container c, Class model)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JList && model.isInstance(((JList)child).getModel()))
                return (JList)child;
            if (child instanceof Container)
            {
                JList found = findList((Container)child, model);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private static JList findRuleList(Container c)
    {
        return findList(c, MulticastRuleListModel.class);
    }
}
