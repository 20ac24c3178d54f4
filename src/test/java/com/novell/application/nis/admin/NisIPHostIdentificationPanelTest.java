package com.novell.application.nis.admin;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.nis.registration.NisRegistrator;
import com.novell.utility.nmsgbox.NMsgBox;

import stubs.directory.Directory;

/** The IP host page in the console host stand-in: Delete asks once, after a key was pressed in the address list too. */
public class NisIPHostIdentificationPanelTest
{
    private static final String HOST = "H1.Services.Acme";

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        Directory.getDirectory().deleteObject(HOST);
    }

    static Component named(Container container, String name)
    {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (name.equals(children[i].getName()))
                return children[i];
            if (children[i] instanceof Container)
            {
                Component found = named((Container)children[i], name);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    public void deleteAsksOnceAfterAKeyInTheList() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory.getDirectory().createObject(HOST, "ipHost").setValues("ipHostNumber", Collections.singletonList("10.0.0.1"));
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NisRegistrator());
        final ObjectEntry host = LpoRegistrarTest.find(shell, HOST);
        final int[] boxes = new int[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // each confirmation box is counted and closed, which answers it as Cancel
                Timer closer = new Timer(200, new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        Window[] windows = Window.getWindows();
                        for (int i = 0; i < windows.length; i++)
                            if (windows[i] instanceof NMsgBox && windows[i].isShowing())
                            {
                                boxes[0]++;
                                windows[i].dispose();
                            }
                    }
                });
                closer.start();
                Container page = (Container)PageParts.openPage(host, NisIPHostIdentificationSnapin.class);
                JList list = (JList)LpoRegistrarTest.findComponent(page, JList.class);
                list.setSelectedIndex(0);
                KeyEvent down = new KeyEvent(list, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
                KeyListener[] listeners = list.getKeyListeners();
                for (int i = 0; i < listeners.length; i++)
                    listeners[i].keyPressed(down);
                ((JButton)named(page, "Delete")).doClick();
                closer.stop();
            }
        });
        assertEquals(1, boxes[0]);
    }
}
