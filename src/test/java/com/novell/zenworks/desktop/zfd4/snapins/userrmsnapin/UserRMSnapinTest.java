package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.remoteexecute.RemoteExecPanel;

/**
 * Remote Management on a user's popup menu (console host): the dialog's Remote Execute with a
 * password opens the remote execute connection to the agent of the workstation the user is logged
 * in at (127.0.0.3); an agent that
 * refuses the operation gets no remote execute window, and the refusal is shown.
 */
public class UserRMSnapinTest
{
    @After
    public void closeWindows()
    {
        for (Window window : Window.getWindows())
        {
            window.dispose();
        }
    }

    @Test
    public void remoteExecuteReachesTheAgentAsRemoteExecute() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        ServerSocket agent;
        try
        {
            agent = new ServerSocket(1761, 1, InetAddress.getByName("127.0.0.3"));
        }
        catch (java.io.IOException e)
        {
            Assume.assumeNoException(e);
            return;
        }
        agent.setSoTimeout(20000);
        try
        {
            MainShell shell = MainShell.getInstance();
            shell.addRegistration(new UserRMSnapin());
            ObjectEntry entry = shell.getAllNamespaceSnapins()[0].getObjectEntry("rsmith.Sales.Acme");
            shell.open(entry);
            JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(entry));
            JMenuItem item = null;
            for (Component c : popup.getComponents())
            {
                if (c instanceof JMenuItem && "Remote Management".equals(((JMenuItem) c).getText()))
                {
                    item = (JMenuItem) c;
                }
            }
            assertNotNull(item);
            item.doClick();

            UserRMSnapinDialog dialog = null;
            for (Frame frame : Frame.getFrames())
            {
                if (frame instanceof UserRMSnapinDialog && frame.isDisplayable())
                {
                    dialog = (UserRMSnapinDialog) frame;
                }
            }
            assertNotNull(dialog);
            final List<Component> all = components(dialog, new ArrayList<Component>());
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    for (Component c : all)
                    {
                        if (c instanceof JComboBox && !((JComboBox) c).isEditable())
                            ((JComboBox) c).setSelectedItem("Remote Execute");
                        else if (c instanceof JPasswordField)
                            ((JPasswordField) c).setText("secret");
                        else if (c instanceof AbstractButton
                                && "Password RadioButton".equals(c.getAccessibleContext().getAccessibleName()))
                            ((AbstractButton) c).setSelected(true);
                    }
                    for (Component c : all)
                    {
                        if (c instanceof AbstractButton && "OK".equals(((AbstractButton) c).getText()))
                            ((AbstractButton) c).doClick();
                    }
                }
            });

            Socket console = agent.accept();
            console.setSoTimeout(20000);
            byte[] version = new byte[16];
            new DataInputStream(console.getInputStream()).readFully(version);
            // Byte 6 is the operation: 0x04 is remote execute.
            assertEquals(0x04, version[6]);
            // The agent answers with its version and decision 0: the operation is refused.
            OutputStream out = console.getOutputStream();
            out.write(new byte[] {0, 6, 5, 1, 1, 0, 0x04, 0, 0, 0, 0, 0, 0, 0, 0, 0});
            out.flush();

            String shown = refusalShown();
            assertTrue(shown, shown.startsWith("1"));
            for (Frame frame : Frame.getFrames())
            {
                assertTrue(!(frame instanceof RemoteExecPanel) || !frame.isVisible());
            }
            console.close();
        }
        finally
        {
            agent.close();
        }
    }

    /** Waits for the error message box and closes it; gives back its message. */
    private static String refusalShown() throws Exception
    {
        for (int i = 0; i < 100; i++)
        {
            for (Window window : Window.getWindows())
            {
                if (window instanceof JDialog && window.isVisible())
                {
                    for (Component c : components((JDialog) window, new ArrayList<Component>()))
                    {
                        if (c instanceof JOptionPane)
                        {
                            String message = String.valueOf(((JOptionPane) c).getMessage());
                            window.dispose();
                            return message;
                        }
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new SocketTimeoutException("no message shown");
    }

    private static List<Component> components(Container container, List<Component> list)
    {
        for (Component c : container.getComponents())
        {
            list.add(c);
            if (c instanceof Container)
                components((Container) c, list);
        }
        return list;
    }
}
