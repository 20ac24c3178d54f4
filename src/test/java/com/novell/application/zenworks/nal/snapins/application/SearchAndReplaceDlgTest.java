package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ns.NSUtil;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.console.ListedSnapinsRegistration;
import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The launcher's Tools menu item "Search and Replace..." on an application object (Notepad runs
 * c:\windows\notepad.exe): its dialog searches the application's settings through the search
 * library and replaces what it finds in the directory.
 */
public class SearchAndReplaceDlgTest
{
    private static final String NOTEPAD = "633a5c77696e646f77735c6e6f74657061642e657865";

    @After
    public void tearDown() throws Exception
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
        Directory.getDirectory().getObject("Notepad.Services.Acme").setValues("App:Path", Collections.singletonList(NOTEPAD));
        Field instance = MainShell.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void replaceAllTwiceChangesTheApplicationsPathAndFindNextFindsTheNewText() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        System.setProperty("stubs.menus", NALMenuSnapin.class.getName());
        try
        {
            shell.addRegistration(new ListedSnapinsRegistration());
        }
        finally
        {
            System.clearProperty("stubs.menus");
        }
        final ObjectEntry notepad = LpoRegistrarTest.find(shell, "Notepad.Services.Acme");
        shell.setTreeSelection(notepad);
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection(notepad));
                item[0] = find(bar, "Search and Replace...");
            }
        });
        assertNotNull("Search and Replace... is in the Tools menu", item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        SearchAndReplaceDlg dialog = (SearchAndReplaceDlg)SwingSearch.showingWindow(SearchAndReplaceDlg.class);
        assertNotNull("the menu item shows the dialog", dialog);

        search(dialog, "NOTEPAD", "wordpad", "ID_Replace_All");
        String completed = application.getString("ID_SearchCompleted");
        waitFor(dialog, completed);
        DirObject app = Directory.getDirectory().getObject("Notepad.Services.Acme");
        assertEquals("the match is replaced in the directory, case ignored", "c:\\windows\\wordpad.exe",
            new String(NSUtil.fromHexString(app.getValues("App:Path").get(0))));

        search(dialog, "wordpad", "write", "ID_Replace_All");
        waitFor(dialog, completed);
        assertEquals("a second Replace All in the same dialog replaces too", "c:\\windows\\write.exe",
            new String(NSUtil.fromHexString(app.getValues("App:Path").get(0))));

        search(dialog, "write", "", "ID__FindNext");
        waitFor(dialog, application.getString("ID__MatchesFound") + " 1");
        final JTextArea[] found = new JTextArea[1];
        final SearchAndReplaceDlg d = dialog;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                found[0] = (JTextArea)LpoRegistrarTest.findComponent(d.getContentPane(), JTextArea.class);
            }
        });
        assertEquals("Find Next shows the value with the new text", "c:\\windows\\write.exe", found[0].getText());
        assertEquals("and marks the match", "write", found[0].getSelectedText());
        click(dialog, "ID__Close");
    }

    /** Types the search and replace texts as a user would and clicks a button. */
    private static void search(final SearchAndReplaceDlg dialog, final String search, final String replace, final String button)
        throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                List<Component> fields = new ArrayList<Component>();
                SwingSearch.collect(dialog.getContentPane(), JTextField.class, fields);
                JTextField searchField = (JTextField)fields.get(0);
                searchField.setText(search);
                ((JTextField)fields.get(1)).setText(replace);
                searchField.dispatchEvent(new KeyEvent(searchField, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                    KeyEvent.VK_D, 'd'));
            }
        });
        click(dialog, button);
    }

    private static void click(final SearchAndReplaceDlg dialog, final String key) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                List<Component> buttons = new ArrayList<Component>();
                SwingSearch.collect(dialog.getContentPane(), AbstractButton.class, buttons);
                String text = application.getString(key).replace("&", "");
                for (Component b : buttons)
                {
                    if (text.equals(((AbstractButton)b).getText()))
                    {
                        ((AbstractButton)b).doClick();
                        return;
                    }
                }
                throw new AssertionError("no button " + text);
            }
        });
    }

    private static void waitFor(final SearchAndReplaceDlg dialog, final String label) throws Exception
    {
        final boolean[] shown = new boolean[1];
        for (int i = 0; i < 100 && !shown[0]; i++)
        {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    List<Component> labels = new ArrayList<Component>();
                    SwingSearch.collect(dialog.getContentPane(), JLabel.class, labels);
                    for (Component l : labels)
                    {
                        shown[0] |= label.equals(((JLabel)l).getText()) && l.isShowing();
                    }
                }
            });
        }
        assertEquals("the dialog shows " + label, true, shown[0]);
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
