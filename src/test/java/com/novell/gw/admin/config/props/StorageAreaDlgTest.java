package com.novell.gw.admin.config.props;

import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.DialogAnswerer;
import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.gw.admin.config.GWRegistrar;

/** The dialog that creates a library's storage area. */
public class StorageAreaDlgTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final DialogAnswerer answers = new DialogAnswerer();

    @After
    public void close()
    {
        answers.end();
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void aFolderThatAlreadyHoldsAStoreIsRefused() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        answers.start();
        shell.addRegistration(new GWRegistrar());
        File area = folder.newFolder("area");
        new File(area, "dmsh.db").createNewFile();

        final StorageAreaDlg dlg = new StorageAreaDlg((JDialog) null);
        dlg.getAreaContext().setAttrValue("50032", "Store");
        // the folder as a user types it, without a trailing separator
        dlg.getAreaContext().setAttrValue("59003", area.getPath());
        final AbstractButton ok = (AbstractButton) SwingSearch.find(dlg.getContentPane(), AbstractButton.class, "OKKey");

        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ok.doClick();
            }
        });
        answers.end();

        // the folder-in-use message keeps the dialog open
        assertTrue(dlg.isDisplayable());
    }
}
