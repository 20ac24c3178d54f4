package com.novell.gw.admin.link;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.directory.InitialDirContext;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.gw.ds.ExtendedDirContext;

/** The link dialog of a stored direct link (Sales to Support) shows the direct link's settings with its Scheduling button. */
public class EditDomainDialogTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void theStoredLinkTypesPanelShows() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.gw.directory.GwInitialContextFactory");
        env.put("com.novell.gw.directory.adminPrincipal", "TEMPORARY.NONE");
        env.put(Context.PROVIDER_URL, "Sales");
        env.put("com.novell.gw.directory.treename", "");
        LinkApp.getLinkApp(null, (ExtendedDirContext)new InitialDirContext(env).lookup(""), null);
        final Domain sales = DomainSet.getCurrentDomain();
        final DomLinkRecord link = (DomLinkRecord)sales.getLinkRecordVectorAt(Domain.OUTBOUND_DIRECT).elementAt(0);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ActionEditLink.doEditLinkDomain2(sales, link);
            }
        });
        Window dialog = SwingSearch.showingWindow(EditDomainDialog.class);
        assertNotNull("the link dialog opens", dialog);
        AbstractButton scheduling = (AbstractButton)SwingSearch.find(dialog, AbstractButton.class,
            Resource.getButton2("Scheduling___Key").getText());
        assertNotNull("the direct link's settings have a Scheduling button", scheduling);
        assertTrue(scheduling.isShowing());
    }

    @Test
    public void switchingBackToDirectShowsSchedulingAgain() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.gw.directory.GwInitialContextFactory");
        env.put("com.novell.gw.directory.adminPrincipal", "TEMPORARY.NONE");
        env.put(Context.PROVIDER_URL, "Sales");
        env.put("com.novell.gw.directory.treename", "");
        LinkApp.getLinkApp(null, (ExtendedDirContext)new InitialDirContext(env).lookup(""), null);
        final Domain sales = DomainSet.getCurrentDomain();
        final DomLinkRecord link = (DomLinkRecord)sales.getLinkRecordVectorAt(Domain.OUTBOUND_DIRECT).elementAt(0);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ActionEditLink.doEditLinkDomain2(sales, link);
            }
        });
        final Window dialog = SwingSearch.showingWindow(EditDomainDialog.class);
        final AbstractButton scheduling = (AbstractButton)SwingSearch.find(dialog, AbstractButton.class,
            Resource.getButton2("Scheduling___Key").getText());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // the link type: indirect, then direct again
                JComboBox types = (JComboBox)SwingSearch.find(dialog, JComboBox.class);
                types.setSelectedIndex(1);
                types.setSelectedIndex(0);
            }
        });
        assertTrue(scheduling.isShowing());
    }
}
