package com.novell.application.nis.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.nis.admin.AddrDlg;
import com.novell.application.nis.admin.Nis802DeviceIdentificationSnapin;

import stubs.directory.Directory;

/** An IEEE 802 device's page: the browse button's address dialog takes the hardware address octet by octet. */
public class NisIeee802DevicePageTest
{
    private static final String DEVICE = "nic1.Services.Acme";

    @After
    public void tearDown()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
        Directory.getDirectory().deleteObject(DEVICE);
    }

    private static void typeKey(JTextComponent field, char c)
    {
        field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
    }

    @Test(timeout = 60000)
    public void typingOverASelectedOctetReplacesIt() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory.getDirectory().createObject(DEVICE, "ieee802Device");
        MainShell.getInstance().addRegistration(new NisRegistrator());
        final ObjectEntry device = MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name).getObjectEntry(DEVICE);
        final AbstractButton[] browse = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                Container page = (Container)PageParts.openPage(device, Nis802DeviceIdentificationSnapin.class);
                browse[0] = (AbstractButton)SwingSearch.find(page, JButton.class);
            }
        });
        assertNotNull(browse[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                browse[0].doClick();
            }
        });
        final Container dialog = (Container)SwingSearch.showingWindow(AddrDlg.class);
        assertNotNull(dialog);
        final String[] shown = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JTextComponent first = (JTextComponent)NisServicePageTest.named(dialog, "First");
                typeKey(first, '1');
                typeKey(first, '5');
                first.selectAll();
                typeKey(first, 'A');
                shown[0] = first.getText();
            }
        });
        assertEquals("A", shown[0]);
    }
}
