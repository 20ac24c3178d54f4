package com.novell.gw.admin.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;

import com.novell.SwingSearch;

/**
 * The mail utilities menu (Tools > utilities) of a mail domain in the console host stand-in: its
 * e-mail address lookup finds the object that owns an Internet address in the domain store.
 */
public class GWUtilitiesSubMenuTest
{
    @Rule
    public final MailDomainConsole console = new MailDomainConsole();

    @Test
    public void emailLookupFindsTheOwnerOfAnAddress() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final AbstractButton item = console.menuItem("emailLookupMenu");
        assertNotNull("Tools > utilities > e-mail address lookup", item);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item.doClick();
            }
        });
        final EmailLookupDlg lookup = (EmailLookupDlg)SwingSearch.showingWindow(EmailLookupDlg.class);
        assertNotNull(lookup);
        final JTextField field = (JTextField)SwingSearch.find(lookup, JTextField.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                field.setText("john.smith@sales.example");
                ((AbstractButton)SwingSearch.find(lookup, AbstractButton.class, "SearchKey")).doClick();
            }
        });
        JTable table = (JTable)SwingSearch.find(lookup, JTable.class);
        assertEquals(1, table.getRowCount());
        assertEquals("jsmith", table.getValueAt(0, 2));
        assertEquals("PO1", table.getValueAt(0, 1));
    }
}
