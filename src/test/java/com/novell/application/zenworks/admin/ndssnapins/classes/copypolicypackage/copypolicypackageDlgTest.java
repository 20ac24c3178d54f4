package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;

/** The copy policy packages dialog of the menu item: Browse opens the object selector. */
public class copypolicypackageDlgTest
{
    @After
    public void tearDown()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test
    public void browseOpensTheSelector() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.setTreeSelection(LpoRegistrarTest.find(shell, "Sales.Acme"));
        final JFrame frame = new JFrame();
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                copypolicypackageMenuSnapin.checkObjects(shell, frame);
            }
        });
        final java.awt.Dialog dlg = SwingSearch.showingDialog(copypolicypackage.getString("COPYPOL_DLG_TITLE"));
        assertNotNull(dlg);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((JButton)SwingSearch.find(dlg, JButton.class)).doClick();
            }
        });
        assertNotNull(SwingSearch.showingDialog("Select Object"));
    }

    /** Nothing is chosen yet: OK is disabled, so no copy is started without a source or destination. */
    @Test
    public void okWaitsForASourceAndADestination() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.setTreeSelection(LpoRegistrarTest.find(shell, "Sales.Acme"));
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                copypolicypackageMenuSnapin.checkObjects(shell, new JFrame());
            }
        });
        java.awt.Dialog dlg = SwingSearch.showingDialog(copypolicypackage.getString("COPYPOL_DLG_TITLE"));
        assertNotNull(dlg);
        assertFalse(SwingSearch.find(dlg, JButton.class, copypolicypackage.getString("OK")).isEnabled());
    }
}
