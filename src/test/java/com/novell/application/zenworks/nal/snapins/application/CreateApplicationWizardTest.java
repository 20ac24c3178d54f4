package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NWizard;

import stubs.directory.DirObject;

/**
 * The launcher's creator snap-in (File > New > Application) in the console host stand-in, on the
 * container Sales.Acme. The registrator registers it only on Windows, so it is registered here with
 * the registrator's own menu scope. The wizard is walked as the user would for a simple application
 * (name, path) to the summary page, which lists both; cancelled, no object is made; Finish makes the
 * application with its path, caption, GUID and the default system requirements; with a user
 * associated on the associations page (Add, the object browser) Finish links the two and grants
 * the association's rights; a container associated both to its users and to its workstations, with
 * a workstation after it, keeps both associations, and each object its back link and rights.
 */
public class CreateApplicationWizardTest
{
    private static final MainShell shell = MainShell.getInstance();

    @BeforeClass
    public static void register()
    {
        shell.addRegistration(new Registration()
        {
            public RegistrationItem[] getRegistration()
            {
                return new RegistrationItem[] { new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name),
                    "com.novell.application.zenworks.nal.snapins.application.ExternalAppObjCreatorSnapin") };
            }
        });
    }

    @After
    public void closeWindows()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void wizardWalksToTheSummaryOfASimpleApplication() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final NWizard wiz = walkToSummary("Editor", "/opt/apps/editor");
        final String[] summary = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JTextArea text = (JTextArea)named(wiz, "Summary");
                summary[0] = text == null || !text.isShowing() ? null : text.getText();
                wiz.cancelButton.doClick();
            }
        });
        assertNotNull(summary[0]);
        assertTrue(summary[0], summary[0].indexOf("Editor") >= 0 && summary[0].indexOf("/opt/apps/editor") >= 0);
        assertNull("cancelled: no object", ns().getDirectory().getObject("Editor.Sales.Acme"));
    }

    @Test
    public void finishMakesTheApplication() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final NWizard wiz = walkToSummary("Viewer", "/opt/apps/viewer");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                wiz.finishButton.doClick();
            }
        });
        for (int i = 0; i < 100 && wiz.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        DirObject app = ns().getDirectory().getObject("Viewer.Sales.Acme");
        assertNotNull("the application is made", app);
        assertEquals("App:Application", app.getClassName());
        assertEquals(Arrays.asList("Viewer"), app.getValues("App:Caption"));
        assertEquals(1, app.getValues("App:GUID").size());
        assertEquals(1, app.getValues("App:Inventory").size());
        assertEquals(1, app.getValues("App:Platform").size());
    }

    @Test
    public void finishWithAnAssociationLinksTheUserAndGrantsTheRights() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        DirObject jdoe = ns().getDirectory().getObject("jdoe.Sales.Acme");
        java.util.List<String> acl = jdoe.getValues("ACL");
        try
        {
            final NWizard wiz = open();
            final AbstractButton add = walkToAssociations(wiz, "Planner", "/opt/apps/planner");
            String listed = pick(add, "Sales.Acme", "jdoe");
            assertTrue("the browser starts at the tree: " + listed, listed != null && listed.startsWith("Acme"));
            finish(wiz);
            DirObject app = ns().getDirectory().getObject("Planner.Sales.Acme");
            assertNotNull(app);
            assertEquals(Arrays.asList("1"), app.getValues("App:Default Association Flags"));
            assertEquals(Arrays.asList("jdoe.Sales.Acme"), app.getValues("App:Back Link"));
            assertEquals(1, jdoe.getValues("App:Associations").size());
            assertTrue(jdoe.getValues("App:Associations").get(0).startsWith("Planner.Sales.Acme#"));
            java.util.List<String> granted = jdoe.getValues("ACL");
            assertTrue(granted.toString(), granted.contains("[Entry Rights]#Planner.Sales.Acme#31"));
            assertTrue(granted.toString(), granted.contains("[All Attributes Rights]#Planner.Sales.Acme#47"));
            assertTrue(granted.toString(), granted.contains("Full Name#jdoe.Sales.Acme#3"));
            assertTrue(granted.toString(), granted.contains("App:Associations#jdoe.Sales.Acme#3"));
        }
        finally
        {
            jdoe.setValues("ACL", acl);
            jdoe.setValues("App:Associations", null);
            ns().getDirectory().deleteObject("Planner.Sales.Acme");
        }
    }

    @Test
    public void finishWithAContainerAssociatedBothWaysKeepsEachAssociation() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        DirObject sales = ns().getDirectory().getObject("Sales.Acme");
        DirObject ws2 = ns().getDirectory().getObject("WS2.Sales.Acme");
        java.util.List<String> salesAcl = sales.getValues("ACL");
        java.util.List<String> ws2Acl = ws2.getValues("ACL");
        try
        {
            final NWizard wiz = open();
            AbstractButton add = walkToAssociations(wiz, "Ledger", "/opt/apps/ledger");
            pick(add, "Acme", "Sales");
            final AssociationContainerChoiceDlg choice = (AssociationContainerChoiceDlg)SwingSearch.showingWindow(AssociationContainerChoiceDlg.class);
            assertNotNull("a container asks for users, workstations or both", choice);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    java.util.List<Component> radios = new java.util.ArrayList<Component>();
                    SwingSearch.collect(choice, JRadioButton.class, radios);
                    ((JRadioButton)radios.get(2)).setSelected(true); // both
                    ((JButton)SwingSearch.find(choice, JButton.class, "OK")).doClick();
                }
            });
            pick(add, "Sales.Acme", "WS2");
            finish(wiz);
            DirObject app = ns().getDirectory().getObject("Ledger.Sales.Acme");
            assertNotNull(app);
            assertEquals(Arrays.asList("1"), app.getValues("App:Default Association Flags"));
            java.util.List<String> backLinks = app.getValues("App:Back Link");
            java.util.Collections.sort(backLinks);
            assertEquals(Arrays.asList("Sales.Acme", "WS2.Sales.Acme"), backLinks);
            assertEquals(sales.getValues("App:Associations").toString(), 2, sales.getValues("App:Associations").size());
            assertEquals(1, ws2.getValues("App:Associations").size());
            assertTrue(ws2.getValues("App:Associations").get(0).startsWith("Ledger.Sales.Acme#"));
            assertTrue(ws2.getValues("ACL").toString(), ws2.getValues("ACL").contains("[Entry Rights]#Ledger.Sales.Acme#31"));
            assertTrue(ws2.getValues("ACL").toString(), ws2.getValues("ACL").contains("Description#WS2.Sales.Acme#3"));
        }
        finally
        {
            sales.setValues("ACL", salesAcl);
            sales.setValues("App:Associations", null);
            ws2.setValues("ACL", ws2Acl);
            ws2.setValues("App:Associations", null);
            ns().getDirectory().deleteObject("Ledger.Sales.Acme");
        }
    }

    private static NDSNamespace ns()
    {
        return (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
    }

    /** Opens the wizard from File > New > Application on Sales.Acme and walks a simple application to its summary. */
    private static NWizard walkToSummary(final String name, final String path) throws Exception
    {
        final NWizard wiz = open();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                wiz.nextButton.doClick(); // a simple application (the first choice)
                type((JTextField)visible(wiz, JTextField.class), name);
                wiz.nextButton.doClick();
                type((JTextField)visible(wiz, JTextField.class), path);
                while (wiz.nextButton.isEnabled())
                {
                    wiz.nextButton.doClick();
                }
            }
        });
        return wiz;
    }

    /** Walks a simple application of that name and path to the associations page; its Add button. */
    private static AbstractButton walkToAssociations(final NWizard wiz, final String name, final String path) throws Exception
    {
        final AbstractButton[] add = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                wiz.nextButton.doClick();
                type((JTextField)visible(wiz, JTextField.class), name);
                wiz.nextButton.doClick();
                type((JTextField)visible(wiz, JTextField.class), path);
                while (visible(wiz, CreateAppObjPageAssoc.class) == null)
                {
                    wiz.nextButton.doClick();
                }
                add[0] = (AbstractButton)visible((Container)visible(wiz, CreateAppObjPageAssoc.class), JButton.class);
            }
        });
        return add[0];
    }

    /** Presses Add and picks the object of that name in the context in the object browser; what it listed first. */
    private static String pick(final AbstractButton add, String context, final String name) throws Exception
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                add.doClick();
            }
        });
        final ObjectEntry in = ns().getObjectEntry(context);
        final ObjectEntrySelector browser = (ObjectEntrySelector)SwingSearch.showingWindow(ObjectEntrySelector.class);
        assertNotNull("Add opens the object browser", browser);
        final String[] listed = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JList list = (JList)SwingSearch.find(browser, JList.class);
                listed[0] = list.getModel().getSize() > 0 ? list.getModel().getElementAt(0).toString() : null;
                browser.setContext(in); // the user goes down to the object's container
                for (int i = 0; i < list.getModel().getSize() && list.getSelectedIndex() < 0; i++)
                {
                    if (list.getModel().getElementAt(i).toString().startsWith(name))
                    {
                        list.setSelectedIndex(i);
                    }
                }
                ((JButton)SwingSearch.find(browser, JButton.class, "OK")).doClick();
            }
        });
        return listed[0];
    }

    /** Next to the last page, then Finish; the wizard closes. */
    private static void finish(final NWizard wiz) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                while (wiz.nextButton.isEnabled())
                {
                    wiz.nextButton.doClick();
                }
                wiz.finishButton.doClick();
            }
        });
        for (int i = 0; i < 100 && wiz.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        assertFalse("Finish closes the wizard", wiz.isShowing());
    }

    /** Opens the wizard from File > New > Application on Sales.Acme. */
    private static NWizard open() throws Exception
    {
        final ObjectEntry sales = ns().getObjectEntry("Sales.Acme");
        final AbstractButton[] item = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(sales);
                for (int i = 0; i < frame.getJMenuBar().getMenuCount() && item[0] == null; i++)
                {
                    item[0] = find(frame.getJMenuBar().getMenu(i), "Application");
                }
            }
        });
        assertNotNull("File > New > Application", item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        NWizard wiz = (NWizard)SwingSearch.showingWindow(NWizard.class);
        assertNotNull("the create-application wizard opens", wiz);
        return wiz;
    }

    /** Types the text into the field as the user would: the pages listen to key releases. */
    private static void type(JTextField field, String text)
    {
        field.setText(text);
        field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_R, 'r'));
    }

    private static AbstractButton find(Container c, String text)
    {
        Component[] items = c instanceof JMenu ? ((JMenu)c).getMenuComponents() : c.getComponents();
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] instanceof AbstractButton && !(items[i] instanceof JMenu) && text.equals(((AbstractButton)items[i]).getText()))
            {
                return (AbstractButton)items[i];
            }
            if (items[i] instanceof Container)
            {
                AbstractButton inner = find((Container)items[i], text);
                if (inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }

    private static Component named(Container c, String name)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (name.equals(children[i].getName()))
            {
                return children[i];
            }
            if (children[i] instanceof Container)
            {
                Component found = named((Container)children[i], name);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first showing component of the type in the wizard's current page. */
    private static Component visible(Container c, Class type)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (!children[i].isShowing())
            {
                continue;
            }
            if (type.isInstance(children[i]))
            {
                return children[i];
            }
            if (children[i] instanceof Container)
            {
                Component found = visible((Container)children[i], type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
