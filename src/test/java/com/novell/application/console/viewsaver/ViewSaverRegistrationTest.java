package com.novell.application.console.viewsaver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.SwingSearch;
import com.novell.managewise.am.snapins.AlarmManagerRegistrationTest;
import com.novell.managewise.am.snapins.AlarmSiteFixture;

/** The view saver's global menu snap-in, loaded in the console host stand-in: Edit Views is offered only on an object with saved views. */
public class ViewSaverRegistrationTest
{
    private final AlarmSiteFixture site = new AlarmSiteFixture();

    /** The views of this run are saved in a folder of their own. */
    @BeforeClass
    public static void viewSaveLocation() throws Exception
    {
        System.setProperty("ViewSaveLocation", Files.createTempDirectory("views").toString() + "/");
    }

    /** The next test gets a host of its own (the host stand-in is one per run). */
    @After
    public void newHost() throws Exception
    {
        site.close();
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
        Field instance = MainShell.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void editViewsIsNotOfferedOnAnObjectWithoutSavedViews() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ViewSaverRegistration());
        NamespaceSnapin[] namespaces = shell.getAllNamespaceSnapins();
        for (int i = 0; i < namespaces.length && shell.getTreeSelection() == null; i++)
        {
            try
            {
                shell.setTreeSelection(namespaces[i].getObjectEntry("admin.Acme"));
            }
            catch (Exception e)
            {
                // not in this namespace
            }
        }
        assertNotNull(shell.getTreeSelection());

        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection());
                item[0] = find(bar, SnapinLoaderResources.getString("EditViewsMenuText").replace("&", ""));
            }
        });
        // the item is offered only on an object with saved views; the user has none
        assertNull(item[0]);
    }

    @Test
    public void aViewSavedUnderANameOfItsOwnIsListedByEditViews() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        AlarmManagerRegistrationTest.alarms();
        MainShell.getInstance().addRegistration(new ViewSaverRegistration());
        final JFrame frame = site.open();

        // View > Save View As... on the active alarm view, named "My alarms"
        click(find(frame.getJMenuBar(), SnapinLoaderResources.getString("SaveAsMenuText").replace("&", "")));
        final JDialog save = (JDialog)SwingSearch.showingDialog(SnapinLoaderResources.getString("ViewDialogTitleText"));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JComboBox)SwingSearch.find(save.getContentPane(), JComboBox.class)).setSelectedItem("My alarms");
                ((JButton)SwingSearch.find(save.getContentPane(), JButton.class, "OK")).doClick();
            }
        });

        // View > Edit Views... on the site lists it
        click(find(frame.getJMenuBar(), SnapinLoaderResources.getString("EditViewsMenuText").replace("&", "")));
        final JDialog edit = (JDialog)SwingSearch.showingDialog("Edit Views");
        final String[] names = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JList list = (JList)SwingSearch.find(edit.getContentPane(), JList.class);
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < list.getModel().getSize(); i++)
                    b.append(((SnapinDefinition)list.getModel().getElementAt(i)).getStrippedName()).append(';');
                names[0] = b.toString();
                edit.setVisible(false);
            }
        });
        // beside the view's own default
        assertTrue(names[0], names[0].contains("My alarms;"));
    }

    @Test
    public void renameWithNoViewSelectedDoesNothing() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        AlarmManagerRegistrationTest.alarms();
        MainShell.getInstance().addRegistration(new ViewSaverRegistration());
        final JFrame frame = site.open();

        // View > Edit Views..., the user ctrl-clicks the selected view (none is selected), then Rename...
        click(find(frame.getJMenuBar(), SnapinLoaderResources.getString("EditViewsMenuText").replace("&", "")));
        final JDialog edit = (JDialog)SwingSearch.showingDialog("Edit Views");
        final boolean[] shown = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JList)SwingSearch.find(edit.getContentPane(), JList.class)).clearSelection();
                ((JButton)SwingSearch.find(edit.getContentPane(), JButton.class, "Rename...")).doClick();
                shown[0] = edit.isShowing();
                edit.setVisible(false);
            }
        });
        assertTrue(shown[0]);
    }

    /** Clicks a menu item as the user does (its dialog is modal, so the click returns when it closes). */
    private static void click(final JMenuItem item)
    {
        assertNotNull(item);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item.doClick();
            }
        });
    }

    private static JMenuItem find(MenuElement parent, String text)
    {
        for (MenuElement e : parent.getSubElements())
        {
            if (e instanceof JMenuItem && !(e instanceof JMenu) && text.equals(((JMenuItem)e).getText()))
            {
                return (JMenuItem)e;
            }
            JMenuItem found = find(e, text);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }
}
