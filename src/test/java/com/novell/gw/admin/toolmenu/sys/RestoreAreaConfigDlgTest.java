package com.novell.gw.admin.toolmenu.sys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.naming.directory.Attribute;
import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.MailDomainConsole;
import com.novell.gw.ds.ExtendedDirContext;

/**
 * Tools > system operations > Restore Areas of a mail domain: Edit of the restore area `Backup`
 * stores its Linux path, and clearing that path in a later Edit removes it from the store.
 */
public class RestoreAreaConfigDlgTest
{
    private static final String BACKUP = "{SYSTEM RECORDS}.{RESTORE AREA RECORDS}.Backup";

    @Rule
    public final MailDomainConsole console = new MailDomainConsole();

    @Test
    public void aClearedPathIsNoLongerStored() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        AbstractButton item = console.menuItem("GWRestoreAreaMenu");
        assertNotNull("Tools > system operations > Restore Areas", item);
        TimeZonesDlgTest.click(item);
        Dialog areas = SwingSearch.showingDialog("RestoreAreaTitle");
        assertNotNull(areas);
        try
        {
            editUnixPath(areas, "/backup/po1");
            assertTrue(storedPaths(), storedPaths().contains("/backup/po1"));
            editUnixPath(areas, "");
            assertFalse(storedPaths(), storedPaths().contains("/backup/po1"));
        }
        finally
        {
            ExtendedDirContext backup = (ExtendedDirContext)GWServiceSnapin.getInitialContext().getObject(BACKUP);
            if (backup.getAttr("Area Path Attribute") != null)
            {
                backup.removeAttr("Area Path Attribute");
                backup.commit();
            }
        }
    }

    /** Edits the first restore area: its Linux path (the last text field) gets that text, then OK. */
    private static void editUnixPath(Dialog areas, final String path) throws Exception
    {
        final JTable table = (JTable)SwingSearch.find(areas, JTable.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                table.setRowSelectionInterval(0, 0);
            }
        });
        TimeZonesDlgTest.click((AbstractButton)SwingSearch.find(areas, AbstractButton.class, "EditKey"));
        final Dialog edit = SwingSearch.showingDialog("EditRestoreDir");
        assertNotNull(edit);
        Thread.sleep(500);
        final List fields = new ArrayList();
        SwingSearch.collect(edit, JTextField.class, fields);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextField)fields.get(fields.size() - 1)).setText(path);
            }
        });
        TimeZonesDlgTest.click((AbstractButton)SwingSearch.find(edit, AbstractButton.class, "OKKey"));
        for (int i = 0; i < 50 && edit.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        assertFalse(edit.isShowing());
    }

    private static String storedPaths() throws Exception
    {
        ExtendedDirContext backup = (ExtendedDirContext)GWServiceSnapin.getInitialContext().getObject(BACKUP);
        Attribute paths = backup.getAttr("Area Path Attribute");
        return String.valueOf(paths);
    }
}
