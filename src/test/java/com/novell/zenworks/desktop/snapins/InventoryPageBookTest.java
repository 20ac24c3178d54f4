package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.utility.mpec.MPEC;

/**
 * A workstation's property book with its inventory page, which has nothing to save (its saveData
 * answers false): OK with nothing changed closes the book.
 */
public class InventoryPageBookTest
{
    @After
    public void closeWindows()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void okWithNothingChangedClosesTheBook() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new LaunchInventoryRegistration());
        final ObjectEntry ws = shell.getAllNamespaceSnapins()[0].getObjectEntry("WS1.Sales.Acme");
        shell.setTreeSelection(ws);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                shell.showDetails(new DefaultObjectEntryCollection(ws), false);
            }
        });
        for (int i = 0; i < 300 && shell.getDetailsBook() == null; i++)
        {
            Thread.sleep(100);
        }
        final PropertyBook book = shell.getDetailsBook();
        assertNotNull(book);
        assertTrue(((MPEC)book.getComponent()).getTabbedPane().getSelectedComponent() instanceof InventoryPage);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JButton)SwingSearch.find(((MPEC)book.getComponent()).getContentPane(), JButton.class, "OK")).doClick();
            }
        });
        for (int i = 0; i < 50 && shell.getDetailsBook() != null; i++)
        {
            Thread.sleep(100);
        }
        assertNull(shell.getDetailsBook());
    }
}
