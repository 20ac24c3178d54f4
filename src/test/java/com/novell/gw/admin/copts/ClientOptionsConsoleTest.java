package com.novell.gw.admin.copts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.MailDomainConsole;
import com.novell.utility.localization.Loc;

/**
 * The client options of a mail domain from the console (its popup's client options item): the
 * options window's Send button opens the send options with the engine's MIME encodings.
 */
public class ClientOptionsConsoleTest
{
    @Rule
    public final MailDomainConsole console = new MailDomainConsole();

    @Test
    public void sendListsTheMimeEncodings() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final ObjectEntry sales = console.domain();
        final MainShell shell = MainShell.getInstance();
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(sales);
                JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(shell.getTreeSelection()));
                item[0] = (JMenuItem)SwingSearch.find(popup, JMenuItem.class, "clientOptsMenu");
            }
        });
        assertNotNull("the popup's client options item", item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        Dialog options = SwingSearch.showingDialog(Resource.getString("osAppName"));
        assertNotNull("the client options window", options);
        final AbstractButton send = (AbstractButton)SwingSearch.find(options, AbstractButton.class,
            Loc.removeHotChar(Resource.getString("osSend")));
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                send.doClick();
            }
        });
        SendDialog dlg = (SendDialog)SwingSearch.showingWindow(SendDialog.class);
        assertNotNull("the send options", dlg);
        // the combo of the MIME encodings: the engine's list, the default (3) chosen
        JComboBox mime = null;
        List all = new ArrayList();
        SwingSearch.collect(dlg, JComboBox.class, all);
        for (Object o : all)
        {
            JComboBox c = (JComboBox)o;
            if (c.getItemCount() == 3 && "1".equals(c.getItemAt(0)))
            {
                mime = c;
            }
        }
        assertNotNull("the MIME encodings", mime);
        assertEquals("3", mime.getSelectedItem());
    }
}
