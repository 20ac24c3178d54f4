package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.application.zenworks.nal.common.ui.EditDirectoryDlg;

/**
 * The application's Application Files page (its snap-in asks the licence check first, which
 * refuses here: the test begins behind it, with the page the snap-in builds once the check has
 * answered).
 */
public class ApplicationFilesPanelTest
{
    @Test
    public void aDirectoryAddedWithTheKeyboardShortcutMarksThePageForSaving() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final PageParts parts = PageParts.of("AppApplication.Services.Acme");
        final ApplicationFilesPanel[] page = new ApplicationFilesPanel[1];
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page[0] = new ApplicationFilesPanel(parts.info, new ApplicationFilesSnapin(), parts.nsObj);
                frame[0] = parts.show(page[0]);
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                page[0].actionPerformed(new ActionEvent(page[0], ActionEvent.ACTION_PERFORMED, "ADDDIR"));
            }
        });
        final EditDirectoryDlg dlg = (EditDirectoryDlg)SwingSearch.showingWindow(EditDirectoryDlg.class);
        assertNotNull("the shortcut opens the directory dialog", dlg);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextField)SwingSearch.find(dlg, JTextField.class)).setText("c:\\temp\\logs");
                ((JButton)SwingSearch.find(dlg, JButton.class, "OK")).doClick();
            }
        });
        final boolean[] modified = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                modified[0] = parts.book.isModified();
                frame[0].dispose();
            }
        });
        // OK and Apply save only the pages that told the book they changed
        assertTrue(modified[0]);
    }
}
