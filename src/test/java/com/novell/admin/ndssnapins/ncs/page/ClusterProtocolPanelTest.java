package com.novell.admin.ndssnapins.ncs.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.ndssnapins.ncs.registration.NCSRegistrator;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The cluster protocol page in the console host stand-in: a save that failed is done whole by the
 * next save.
 */
public class ClusterProtocolPanelTest
{
    private static final String CLUSTER = "CL1.Acme";
    private static final String NODE = "CL1_FS1.CL1.Acme";

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        DirObject cluster = Directory.getDirectory().getObject(CLUSTER);
        cluster.setValues("NCS:GIPC Heartbeat", Collections.singletonList("1"));
        cluster.setValues("NCS:GIPC Config", Collections.<String>emptyList());
        Directory.getDirectory().getObject(NODE).setValues("NCS:GIPC Node Number", Collections.singletonList("0"));
    }

    @Test
    public void saveAfterAFailedConfigPushPushesTheConfig() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NCSRegistrator());
        final ObjectEntry cluster = LpoRegistrarTest.find(shell, CLUSTER);
        final DirObject node = Directory.getDirectory().getObject(NODE);
        final boolean[] saved = new boolean[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // the message boxes each save shows are closed as they come
                Timer closer = new Timer(200, new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        Window[] windows = Window.getWindows();
                        for (int i = 0; i < windows.length; i++)
                            if (windows[i] instanceof NMsgBox && windows[i].isShowing())
                                windows[i].dispose();
                    }
                });
                closer.start();
                Component page = PageParts.openPage(cluster, ClusterProtocolPage.class);
                NIntTextField heartbeat = (NIntTextField)LpoRegistrarTest.findComponent((Container)page, NIntTextField.class);
                PageParts.type(heartbeat, "7");
                // a node's number that cannot be read stops the push of the configuration
                node.setValues("NCS:GIPC Node Number", Collections.singletonList("x"));
                saved[0] = shell.getPropertyBook().save();
                node.setValues("NCS:GIPC Node Number", Collections.singletonList("0"));
                saved[1] = shell.getPropertyBook().save();
                closer.stop();
            }
        });
        assertFalse(saved[0]);
        assertTrue(saved[1]);
        List<String> config = Directory.getDirectory().getObject(CLUSTER).getValues("NCS:GIPC Config");
        assertEquals(1, config.size());
        assertTrue(config.get(0), config.get(0).contains("GIPC Heartbeat = 7"));
    }
}
