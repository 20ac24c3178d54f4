package com.novell.admin.snapins.nds4nt;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/** The domain registration in the console host stand-in: the Identification page of the alias Administrators. */
public class GroupIdentificationPageTest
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
    public void memberPickedWithTheKeyboardEnablesDeleteAndDetails() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DomainRegistrator());
        final ObjectEntry alias = LpoRegistrarTest.find(shell, "Administrators.AcmeNT.Services.Acme");
        final Field delete = GroupIdentificationPanel.class.getDeclaredField("deleteButton");
        final Field details = GroupIdentificationPanel.class.getDeclaredField("detailsButton");
        delete.setAccessible(true);
        details.setAccessible(true);
        final String[] seen = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    GroupIdentificationPanel page = (GroupIdentificationPanel)PageParts.openPage(alias, GroupIdentificationSnapin.class);
                    MemberTable table = page.membersTable;
                    // the down arrow in the members list selects its first member
                    table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                        KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
                    seen[0] = table.getValueAt(table.getSelectedRow(), 0) + " delete=" + ((JButton)delete.get(page)).isEnabled()
                        + " details=" + ((JButton)details.get(page)).isEnabled();
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        assertEquals("Domain Admins delete=true details=true", seen[0]);
    }
}
