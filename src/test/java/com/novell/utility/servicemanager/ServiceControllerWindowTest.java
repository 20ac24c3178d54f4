package com.novell.utility.servicemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.servicemanager.ui.ServiceControllerFrame;

/**
 * The service controller window (ServiceControllerMain's frame) connects through its Connect
 * dialog to the running loader it finds by the recorded server information and lists the
 * loader's services in its table. The loader is built as ServiceLoader.main builds it, which
 * needs this package.
 */
public class ServiceControllerWindowTest
{
    private ServiceManagerServer server;
    private ServiceManagerServerInfo info;
    private ServiceControllerFrame frame;

    @Before
    public void startLoader() throws Exception
    {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        System.setProperty("MgrPropName", "InvTestServices.properties");
        System.setProperty("MgrName", "WindowTest");
        ServiceManagerEngine engine = new ServiceManagerEngine("WindowTest");
        engine.initLoader();
        server = new ServiceManagerServer(new ServiceLoader(engine));
        Thread serving = new Thread()
        {
            public void run()
            {
                try
                {
                    server.startServer();
                }
                catch (ServiceManagerException e)
                {
                }
            }
        };
        serving.setDaemon(true);
        serving.start();
        info = server.getServerInfo();
        info.recordInfo();
    }

    @After
    public void stopLoader()
    {
        if (frame != null)
        {
            frame.dispose();
        }
        if (server != null)
        {
            server.close();
            info.deleteInfo();
        }
        System.clearProperty("MgrPropName");
        System.clearProperty("MgrName");
    }

    @Test(timeout = 60000)
    public void connectsToTheLoaderAndListsItsServices() throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame = new ServiceControllerFrame();
                frame.pack();
                frame.setVisible(true);
            }
        });
        final JButton connect = (JButton) find(frame, JButton.class, "connect");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                connect.doClick(0);
            }
        });

        JDialog dialog = null;
        while (dialog == null)
        {
            Thread.sleep(100);
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++)
            {
                if (windows[i] instanceof JDialog && windows[i].isShowing())
                {
                    dialog = (JDialog) windows[i];
                }
            }
        }
        final JDialog shown = dialog;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextField) all(shown, JTextField.class).get(0)).setText("WindowTest");
                ((JButton) all(shown, JButton.class).get(0)).doClick(0);
            }
        });
        JTable table = (JTable) all(frame, JTable.class).get(0);
        for (int i = 0; i < 100 && table.getRowCount() == 0; i++)
        {
            Thread.sleep(100);
        }
        assertEquals(2, table.getRowCount());
        assertTrue(frame.getTitle(), frame.getTitle().contains("WindowTest"));
    }

    private static Component find(Container root, Class type, String command)
    {
        List found = all(root, type);
        for (int i = 0; i < found.size(); i++)
        {
            if (command.equals(((JButton) found.get(i)).getActionCommand()))
            {
                return (Component) found.get(i);
            }
        }
        throw new AssertionError("no " + command + " button");
    }

    private static List all(Container root, Class type)
    {
        List found = new ArrayList();
        Component[] children = root.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i]))
            {
                found.add(children[i]);
            }
            if (children[i] instanceof Container)
            {
                found.addAll(all((Container) children[i], type));
            }
        }
        return found;
    }
}
