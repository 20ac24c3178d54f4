package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ns.NSUtil;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.zenworks.nal.common.lib.aot.AOTFile;
import com.novell.zenworks.desktop.snapins.DataExportSnapinTest;

import stubs.console.ListedSnapinsRegistration;
import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The launcher's application template files in the console host stand-in: Notepad's Tools item
 * "Export Application Object..." writes its properties and environment settings (two settings
 * groups chosen) to a template file; File > New > Application on Sales.Acme, "from a file", makes a
 * new application of that template with the same values.
 */
public class ApplicationTemplateWizardsTest
{
    /** The export wizard checks the folder upper-cased: an all-capital folder in the working folder. */
    private final File folder = new File("AOTTEST" + System.nanoTime());

    private final File file = new File(folder, "NOTEPAD.AOT");

    @After
    public void tearDown() throws Exception
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
        file.delete();
        folder.delete();
        Directory.getDirectory().deleteObject("NotepadCopy.Sales.Acme");
        Field instance = MainShell.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void anExportedTemplateMakesANewApplicationWithTheSameValues() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        assertTrue(folder.mkdir());
        final MainShell shell = MainShell.getInstance();
        System.setProperty("stubs.menus", NALMenuSnapin.class.getName() + ";" + ExternalAppObjCreatorSnapin.class.getName());
        try
        {
            shell.addRegistration(new ListedSnapinsRegistration());
        }
        finally
        {
            System.clearProperty("stubs.menus");
        }

        final NWizard export = open(shell, "Notepad.Services.Acme", "Export Application Object...");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JRadioButton)all(export, JRadioButton.class).get(1)).doClick(); // chosen settings
                export.nextButton.doClick();
                List<Component> groups = all(export, JCheckBox.class);
                for (int i = 1; i < groups.size() - 1; i++)
                {
                    ((JCheckBox)groups.get(i)).setSelected(false); // properties and environment stay
                }
                export.nextButton.doClick();
                type((JTextField)showing(export, JTextField.class), file.getPath());
                export.finishButton.doClick();
            }
        });
        waitClosed(export);
        assertTrue("the template is written", file.isFile());
        AOTFile template = new AOTFile(file.getPath());
        assertEquals("Notepad", template.getName());
        assertEquals("c:\\windows\\notepad.exe", template.getPath());

        final NWizard create = open(shell, "Sales.Acme", "Application");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JRadioButton)all(create, JRadioButton.class).get(1)).doClick(); // from an .AOT/.AXT file
                create.nextButton.doClick();
                type((JTextField)showing(create, JTextField.class), file.getAbsolutePath());
                create.nextButton.doClick();
                type((JTextField)showing(create, JTextField.class), "NotepadCopy");
                while (create.nextButton.isEnabled())
                {
                    create.nextButton.doClick();
                }
                create.finishButton.doClick();
            }
        });
        waitClosed(create);
        DirObject notepad = Directory.getDirectory().getObject("Notepad.Services.Acme");
        DirObject copy = Directory.getDirectory().getObject("NotepadCopy.Sales.Acme");
        assertNotNull("the application is made from the template", copy);
        assertEquals(text(notepad, "App:Path"), text(copy, "App:Path"));
        assertEquals("c:\\temp", text(copy, "App:Working Directory"));
        assertEquals(notepad.getValues("App:Flags"), copy.getValues("App:Flags"));
        assertEquals(1, copy.getValues("App:GUID").size());
    }

    /** Clicks the menu item of the object and gives the wizard it opens. */
    private static NWizard open(final MainShell shell, String object, final String text) throws Exception
    {
        final ObjectEntry entry = LpoRegistrarTest.find(shell, object);
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                item[0] = DataExportSnapinTest.find(shell.open(entry).getJMenuBar().getComponents(), text);
            }
        });
        assertNotNull(text, item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        NWizard wizard = (NWizard)SwingSearch.showingWindow(NWizard.class);
        assertNotNull(text + " opens its wizard", wizard);
        return wizard;
    }

    private static void waitClosed(NWizard wizard) throws InterruptedException
    {
        for (int i = 0; i < 100 && wizard.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        assertFalse("the wizard closes", wizard.isShowing());
    }

    /** Types the text into the field as the user would: the pages listen to key releases. */
    private static void type(JTextField field, String text)
    {
        field.setText(text);
        field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_R, 'r'));
    }

    private static List<Component> all(NWizard wizard, Class type)
    {
        List<Component> found = new ArrayList<Component>();
        SwingSearch.collect(wizard.getContentPane(), type, found);
        List<Component> showing = new ArrayList<Component>();
        for (Component c : found)
        {
            if (c.isShowing())
            {
                showing.add(c);
            }
        }
        return showing;
    }

    private static Component showing(NWizard wizard, Class type)
    {
        return all(wizard, type).get(0);
    }

    private static String text(DirObject object, String attribute)
    {
        return new String(NSUtil.fromHexString(object.getValues(attribute).get(0)));
    }
}
