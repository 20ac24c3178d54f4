package com.novell.ichain.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.ichain.registration.IChainRegistration;
import com.novell.utility.localization.Loc;

/**
 * The service object's protected resources page in the console host stand-in: editing a row
 * through its dialog.
 */
public class ISOProtectedResourcePanelTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void renamedResourceWithANewAccessKeepsTheEdit() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new IChainRegistration());
        final ObjectEntry service = LpoRegistrarTest.find(shell, "Gateway.Acme");
        final ISOProtectedResourcePanel[] page = new ISOProtectedResourcePanel[1];
        final IChainTable[] table = new IChainTable[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(service);
                JTabbedPane book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                page[0] = (ISOProtectedResourcePanel)LpoRegistrarTest.findComponent(book, ISOProtectedResourcePanel.class);
                book.setSelectedComponent(page[0]);
                table[0] = (IChainTable)LpoRegistrarTest.findComponent(page[0], IChainTable.class);
                table[0].setRowSelectionInterval(0, 0);
            }
        });
        final String access = ((ISOProtectedResourceNode)table[0].getNodeAt(0)).getURLAccess();
        // the modify button opens the modal dialog: clicked later, as a user's click comes
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                page[0].doModifyTasks();
            }
        });
        final Window dialog = SwingSearch.showingWindow(ISOProtectedResourceDlg.class);
        assertNotNull(dialog);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                List<Component> fields = new ArrayList<Component>();
                SwingSearch.collect(dialog, JTextField.class, fields);
                for (Component field : fields)
                {
                    if ("Name".equals(field.getName()))
                        ((JTextField)field).setText("Sales Portal Staff");
                }
                JRadioButton probe = new JRadioButton();
                Loc.setText(probe, IChain.getString("2".equals(access) ? "ISO_PUBLIC_ACCESS_BUTTON_NAME" : "ISO_RESTRICTED_ACCESS_BUTTON_NAME"));
                ((AbstractButton)SwingSearch.find(dialog, JRadioButton.class, probe.getText())).doClick(0);
                List<Component> buttons = new ArrayList<Component>();
                SwingSearch.collect(dialog, AbstractButton.class, buttons);
                for (Component button : buttons)
                {
                    if ("OK".equals(button.getName()))
                        ((AbstractButton)button).doClick(0);
                }
            }
        });
        final String[] name = new String[1];
        for (int tries = 0; tries < 50 && !"Sales Portal Staff".equals(name[0]); tries++)
        {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    name[0] = ((ISOProtectedResourceNode)table[0].getNodeAt(0)).getResourceName();
                }
            });
        }
        assertEquals("Sales Portal Staff", name[0]);
    }
}
