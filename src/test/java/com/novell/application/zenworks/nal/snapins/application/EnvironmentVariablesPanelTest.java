package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.EnvironmentEntry;
import com.novell.application.zenworks.nal.common.ui.DuplicateEntryDlg;

/**
 * The environment variables page of an application (behind its snap-in's licence check) imports
 * the variables of an AOT file chosen with File > Import.
 */
public class EnvironmentVariablesPanelTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test(timeout = 60000)
    public void importReadsAFileWhosePathHasLowerCaseLetters() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final EnvironmentVariablesPanel page = openPage();
        try
        {
            importFile(page, aotFile("vars.aot", "PATH", "c:\\apps"));
            assertEquals(1, rows(page));
        }
        finally
        {
            SwingUtilities.getWindowAncestor(page).dispose();
        }
    }

    @Test(timeout = 60000)
    public void keepingTheExistingValueOfADuplicateAddsNoRow() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final EnvironmentVariablesPanel page = openPage();
        try
        {
            importFile(page, aotFile("first.aot", "PATH", "c:\\apps"));
            startImport(page, aotFile("second.aot", "PATH", "d:\\tools"));
            // the dialog starts with "leave the existing value" chosen
            final Window duplicate = SwingSearch.showingWindow(DuplicateEntryDlg.class);
            assertNotNull(duplicate);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    ((JButton)SwingSearch.find(duplicate, JButton.class, "OK")).doClick();
                }
            });
            flush();
            assertEquals(1, rows(page));
        }
        finally
        {
            SwingUtilities.getWindowAncestor(page).dispose();
        }
    }

    private File aotFile(String name, String variable, String value) throws Exception
    {
        File file = dir.newFile(name);
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        Entry.StampStream(out);
        new EnvironmentEntry(1, 0, 0, variable, value).Write(out);
        out.close();
        return file;
    }

    private static EnvironmentVariablesPanel openPage() throws Exception
    {
        final PageParts parts = PageParts.of("AppApplication.Services.Acme");
        final EnvironmentVariablesPanel[] page = new EnvironmentVariablesPanel[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page[0] = new EnvironmentVariablesPanel(parts.info, new EnvironmentVariablesSnapin(), parts.nsObj);
                parts.show(page[0]);
            }
        });
        return page[0];
    }

    private static void importFile(EnvironmentVariablesPanel page, File file) throws Exception
    {
        startImport(page, file);
        flush();
    }

    private static void startImport(final EnvironmentVariablesPanel page, File file) throws Exception
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                page.importMenuItem.doClick();
            }
        });
        choose(file);
    }

    private static void choose(final File file) throws Exception
    {
        Dialog open = SwingSearch.showingDialog("Open");
        assertNotNull(open);
        final JFileChooser files = (JFileChooser)SwingSearch.find(open, JFileChooser.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                files.setSelectedFile(file);
                files.approveSelection();
            }
        });
    }

    private static void flush() throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });
    }

    private static int rows(EnvironmentVariablesPanel page)
    {
        return ((JTable)SwingSearch.find(page, EnvironmentVariablesTable.class)).getRowCount();
    }
}
