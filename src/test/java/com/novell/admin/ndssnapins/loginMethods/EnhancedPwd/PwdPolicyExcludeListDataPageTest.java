package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;

import stubs.directory.Directory;

/** The login method's Exclude List page: a list imported and saved is read back when the page opens again. */
public class PwdPolicyExcludeListDataPageTest
{
    private static final String METHOD = "EnhancedPassword.SASLoginMethodContainer.Services.Acme";

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        // the directory stand-in keeps the saved list for the run
        Directory.getDirectory().getObject(METHOD).setValues("SAS:Login Configuration", null);
    }

    /** Opens the method's property book, as File > Properties does, and shows its Exclude List page. */
    private static PwdPolicyExcludeListDataPageSnapin open(final MainShell shell) throws Exception
    {
        final ObjectEntry method = LpoRegistrarTest.find(shell, METHOD);
        final PwdPolicyExcludeListDataPageSnapin[] page = new PwdPolicyExcludeListDataPageSnapin[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(method);
                int tab = 0;
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements(); tab++)
                {
                    Object p = e.nextElement();
                    if (p instanceof PwdPolicyExcludeListDataPageSnapin)
                    {
                        page[0] = (PwdPolicyExcludeListDataPageSnapin)p;
                        ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedIndex(tab);
                    }
                }
            }
        });
        return page[0];
    }

    private static Object field(Object page, String name) throws Exception
    {
        java.lang.reflect.Field f = PwdPolicyExcludeListDataPage.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(page);
    }

    /** The showing dialog that holds a file chooser (choose is true) or none, within ten seconds. */
    private static Dialog showing(boolean choose) throws InterruptedException
    {
        for (int i = 0; i < 100; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing() && (SwingSearch.find((Dialog)w, JFileChooser.class) != null) == choose)
                    return (Dialog)w;
        }
        return null;
    }

    @Test
    public void importedListReadsBackAfterSave() throws Exception
    {
        File list = File.createTempFile("exclude", ".txt");
        list.deleteOnExit();
        FileWriter out = new FileWriter(list);
        out.write("summer\nAcme2024\n");
        out.close();

        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new PwdPolicyRegistrator());
        final PwdPolicyExcludeListDataPageSnapin first = open(shell);
        final JButton importButton = (JButton)field(first.getPage(), "importButton");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                importButton.doClick();
            }
        });
        Dialog chooserDialog = showing(true);
        assertNotNull(chooserDialog);
        final JFileChooser chooser = (JFileChooser)SwingSearch.find(chooserDialog, JFileChooser.class);
        final File chosen = list;
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                chooser.setSelectedFile(chosen);
                chooser.approveSelection();
            }
        });
        final Dialog done = showing(false);
        assertNotNull(done);
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JButton)SwingSearch.find(done, JButton.class)).doClick();
            }
        });
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                saved[0] = shell.getPropertyBook().save();
            }
        });
        assertTrue(saved[0]);

        NList reread = (NList)field(open(shell).getPage(), "pwdExcludeList");
        assertEquals(2, reread.getNumNodes());
        assertEquals("summer", reread.getNodeAt(0).getText());
        assertEquals("Acme2024", reread.getNodeAt(1).getText());
    }
}
