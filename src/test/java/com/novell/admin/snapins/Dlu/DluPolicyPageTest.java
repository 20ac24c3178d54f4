package com.novell.admin.snapins.Dlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import stubs.directory.Directory;

/**
 * The dynamic local user page that DluRegistrator registers: the policy's page saves the local
 * user's name into the policy's stream, and the page opened again reads it back. The page's
 * snap-in starts with the licence check, which refuses here (no licence schema), so the test
 * begins behind it, at the page the snap-in builds once the check passes.
 */
public class DluPolicyPageTest
{
    private static final String POLICY = "DLUPolicy.Services.Acme";

    @After
    public void tearDown()
    {
        // the namespace keeps the loaded directory for the run: put the values back
        Directory.getDirectory().getObject(POLICY).setValues("WM:Windows Dynamic User", Collections.<String>emptyList());
        Directory.getDirectory().getObject(POLICY).setValues("WM:DLU Custom Groups", Collections.<String>emptyList());
        Directory.getDirectory().getObject(POLICY).setValues("zenpolAssociation", Collections.<String>emptyList());
    }

    private static String userName(MainShell shell, ObjectEntry policy, String newName) throws Exception
    {
        NSObject obj = ((NDSNamespace)policy.getObjectType().getNamespace()).getDetails(policy);
        DLUPanel panel = new DLUPanel(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(policy), new PropertyBook(), null)), new DLUSnapin(), obj);
        panel.setActive(true);
        JTextField name = (JTextField)LpoRegistrarTest.findComponent(panel, JTextField.class);
        String shown = name.getText();
        if (newName != null)
        {
            name.setText(newName);
            panel.saveData();
            ((NDSNamespace)policy.getObjectType().getNamespace()).update(obj);
        }
        return shown;
    }

    @Test
    public void localUserNameIsSavedAndReadBack() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DluRegistrator());
        ObjectEntry policy = LpoRegistrarTest.find(shell, POLICY);
        assertNotNull(policy);
        assertEquals("", userName(shell, policy, "kiosk"));
        assertEquals(1, Directory.getDirectory().getObject(POLICY).getValues("WM:Windows Dynamic User").size());
        assertEquals("kiosk", userName(shell, policy, null));
    }

    @Test
    public void addAndRemoveStayOffWhileTheLocalUserIsOff() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DluRegistrator());
        ObjectEntry policy = LpoRegistrarTest.find(shell, POLICY);
        NSObject obj = ((NDSNamespace)policy.getObjectType().getNamespace()).getDetails(policy);
        DLUPanel panel = new DLUPanel(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(policy), new PropertyBook(), null)), new DLUSnapin(), obj);
        panel.setActive(true);
        assertFalse(panel.cbEnableDLU.isSelected());
        assertFalse(panel.bAdd.isEnabled());
        assertFalse(panel.bRemove.isEnabled());
    }

    @Test
    public void aPolicyWhosePackageIsGoneStillOpens() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DluRegistrator());
        ObjectEntry policy = LpoRegistrarTest.find(shell, POLICY);
        Directory.getDirectory().getObject(POLICY).setValues("zenpolAssociation",
            Collections.singletonList("0#GonePackage.Services.Acme#zenWorkstationPackage"));
        // an error box the page shows is closed and counted
        final List<Window> shown = new ArrayList<Window>();
        Thread closer = new Thread()
        {
            public void run()
            {
                while (!isInterrupted())
                {
                    for (final Window w : Window.getWindows())
                    {
                        if (w instanceof Dialog && w.isShowing() && !shown.contains(w))
                        {
                            shown.add(w);
                            SwingUtilities.invokeLater(new Runnable() { public void run() { w.dispose(); } });
                        }
                    }
                    try { sleep(100); } catch (InterruptedException e) { return; }
                }
            }
        };
        closer.setDaemon(true);
        closer.start();
        assertEquals("", userName(shell, policy, null));
        closer.interrupt();
        assertEquals("no error box", 0, shown.size());
    }
}
