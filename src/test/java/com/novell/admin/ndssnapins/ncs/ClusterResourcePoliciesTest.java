package com.novell.admin.ndssnapins.ncs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Collections;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.ncs.registration.NCSRegistrator;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The cluster registration in the console host stand-in: saving an offline resource's policies
 * page stores the changed setting, keeps the resource offline and raises its revision (an online
 * resource would stop at the online warning box).
 */
public class ClusterResourcePoliciesTest
{
    private static final String RESOURCE = "WEB.CL1.Acme";

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        DirObject res = Directory.getDirectory().getObject(RESOURCE);
        res.setValues("NCS:Revision", Collections.singletonList("3"));
        res.setValues("NCS:CRM Failover Mode", Collections.singletonList("1"));
        res.setValues("NCS:CRM Ignore Quorum", Collections.<String>emptyList());
    }

    @Test
    public void savingPoliciesRaisesRevision() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory.getDirectory().getObject(RESOURCE).setValues("NCS:CRM Failover Mode", Collections.singletonList("0"));
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NCSRegistrator());
        final ObjectEntry resource = LpoRegistrarTest.find(shell, RESOURCE);
        assertNotNull(resource);
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(resource);
                JTabbedPane book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                int policies = book.indexOfTab("Resource policies");
                book.setSelectedIndex(policies);
                JCheckBox ignoreQuorum = (JCheckBox)LpoRegistrarTest.findComponent((Container)book.getComponentAt(policies), JCheckBox.class);
                ignoreQuorum.doClick();
                saved[0] = shell.getPropertyBook().save();
                frame.dispose();
            }
        });
        assertTrue(saved[0]);
        DirObject res = Directory.getDirectory().getObject(RESOURCE);
        // the load script page, shown first, saves too (its read-in text counts as an edit)
        assertTrue(Integer.parseInt(res.getValues("NCS:Revision").get(0)) > 3);
        assertEquals(0, Integer.parseInt(res.getValues("NCS:CRM Failover Mode").get(0)) & NCSNDS.MODE_ONLINE);
        assertEquals("true", res.getValues("NCS:CRM Ignore Quorum").get(0));
    }
}
