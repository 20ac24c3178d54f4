package com.novell.gw.admin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.DialogAnswerer;
import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.GWRegistrar;
import com.novell.gw.admin.config.GwFlatNamespace;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * The mail view's rename dialog on a user of the post office Sales.PO1, with the console
 * connected to the domain store as at its start.
 */
public class GWViewRenameTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The rename's error boxes shown, each answered once. */
    private final List<Window> boxes = new ArrayList<Window>();

    private final DialogAnswerer answers = new DialogAnswerer()
    {
        protected void answer(Window w)
        {
            if (w instanceof GWViewRename)
                return;
            if (w instanceof NMsgBox && GWViewResource.getString("RenameTitle").equals(((NMsgBox)w).getTitle())
                && !boxes.contains(w))
                boxes.add(w);
            super.answer(w);
        }
    };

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
    public void enterOnARenameThatFailsShowsOneError() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        final MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        answers.start();
        shell.addRegistration(new GWRegistrar());
        shell.addRegistration(new GWViewRegistrar());
        GwFlatNamespace ns = (GwFlatNamespace)shell.getNamespaceSnapin("GroupWise Flat Namespace");
        final ObjectEntry user = ns.getObjectEntry("Sales.PO1.jsmith");
        assertNotNull(user);
        final GWViewRename dlg = new GWViewRename(shell.getShellFrame(), shell, user);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                dlg.showAndExecute();
            }
        });
        final JTextField name = (JTextField)SwingSearch.find(SwingSearch.showingWindow(GWViewRename.class), JTextField.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // the user's tree object ("John Smith") is in no directory here, so the rename fails
                name.setText("jsmith2");
                name.dispatchEvent(new KeyEvent(name, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_N, 'n'));
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                name.dispatchEvent(new KeyEvent(name, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
            }
        });
        // a second rename would show its box after the first is answered
        Thread.sleep(3000);
        assertEquals(1, boxes.size());
    }
}
