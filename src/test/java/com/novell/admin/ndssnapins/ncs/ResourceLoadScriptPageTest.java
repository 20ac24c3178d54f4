package com.novell.admin.ndssnapins.ncs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.ncs.registration.NCSRegistrator;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextArea;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The cluster registration in the console host stand-in: the resource's load script page shows
 * the script stored in the directory, and saving an edited script of an offline resource stores
 * the new text and raises the resource's revision.
 */
public class ResourceLoadScriptPageTest
{
    private static final String RESOURCE = "WEB.CL1.Acme";
    private static final String SCRIPT = "add secondary ipaddress 10.0.0.21";

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        DirObject res = Directory.getDirectory().getObject(RESOURCE);
        res.setValues("NCS:Revision", Collections.singletonList("3"));
        res.setValues("NCS:CRM Load Script", Collections.singletonList(SCRIPT));
        res.setValues("NCS:CRM Failover Mode", Collections.singletonList("1"));
    }

    @Test
    public void loadScriptIsReadAndSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // offline, so the save does not stop at the online warning box
        Directory.getDirectory().getObject(RESOURCE).setValues("NCS:CRM Failover Mode", Collections.singletonList("0"));
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NCSRegistrator());
        final ObjectEntry resource = LpoRegistrarTest.find(shell, RESOURCE);
        assertNotNull(resource);
        final String[] shown = new String[1];
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(resource);
                Container book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                NTextArea script = (NTextArea)LpoRegistrarTest.findComponent(book, NTextArea.class);
                shown[0] = script.getText();
                PageParts.type(script, "add secondary ipaddress 10.0.0.22");
                saved[0] = shell.getPropertyBook().save();
                frame.dispose();
            }
        });
        assertEquals(SCRIPT, shown[0]);
        assertTrue(saved[0]);
        DirObject res = Directory.getDirectory().getObject(RESOURCE);
        assertEquals("add secondary ipaddress 10.0.0.22", res.getValues("NCS:CRM Load Script").get(0));
        assertEquals("4", res.getValues("NCS:Revision").get(0));
    }
}
