package com.novell.zenworks.desktop.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The 4.x web services launcher server (ZENWSDTAuthenticateServer) hands each datagram to
 * ZENWSVerifySecurity, which reads the remote management agent's settings from RemAgent.INI in
 * the working directory (INIReader). Off Windows the server keeps its default look and feel and
 * still listens, so the request is sent to its port. With no RemAgent.INI (none in the project
 * root) a file transfer is refused: the agent's address is not in the file, also when started from
 * the command line (the server's main with four arguments), where an operation the launcher does
 * not know is refused by name.
 */
public class ZENWSVerifySecurityTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String home;

    @After
    public void closeWindows()
    {
        if (home != null)
            System.setProperty("user.home", home);
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test
    public void fileTransferWithoutAgentSettingsIsRefused() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        assertTrue(!new File("RemAgent.INI").exists());
        // the server's trace file goes to user.home + "\desktop.log"
        home = System.getProperty("user.home");
        System.setProperty("user.home", new File(tmp.getRoot(), "home").getPath());
        DatagramSocket free = new DatagramSocket();
        final int port = free.getLocalPort();
        free.close();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        String[] fields = {"File Transfer", "CN=WS1.OU=Sales.O=Acme", "ACME_TREE", "CN=FS1.O=Acme", "ACME_TREE"};
        for (int i = 0; i < fields.length; i++)
        {
            out.writeShort(fields[i].length());
            out.writeBytes(fields[i]);
        }
        Thread server = new Thread()
        {
            public void run()
            {
                new ZENWSDTAuthenticateServer(port);
            }
        };
        server.setDaemon(true);
        server.start();
        sendUntilAnswered(bytes, port);

        String message = waitForMessage();
        assertTrue(message, message.startsWith("The IP address of the Remote Management Agent has not been specified in RemAgent.INI."));
    }

    @Test
    public void commandLineRefusesAFileTransferWithoutAgentSettings() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        assertTrue(!new File("RemAgent.INI").exists());
        home = System.getProperty("user.home");
        System.setProperty("user.home", new File(tmp.getRoot(), "home").getPath());
        ZENWSDTAuthenticateServer.main(new String[] {"WS1.Sales.Acme", "ACME_TREE", "SYBASE", "File Transfer"});

        String message = waitForMessage();
        assertTrue(message, message.startsWith("The IP address of the Remote Management Agent has not been specified in RemAgent.INI."));
    }

    @Test
    public void commandLineRefusesAnUnknownOperation() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        home = System.getProperty("user.home");
        System.setProperty("user.home", new File(tmp.getRoot(), "home").getPath());
        ZENWSDTAuthenticateServer.main(new String[] {"WS1.Sales.Acme", "ACME_TREE", "SYBASE", "Ping"});

        assertEquals("The specified operation, \"Ping\" is invalid.", waitForMessage());
    }

    @Test
    public void frenchCommandLineNamesTheUnknownOperation() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        home = System.getProperty("user.home");
        System.setProperty("user.home", new File(tmp.getRoot(), "home").getPath());
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.FRENCH);
        try
        {
            ZENWSDTAuthenticateServer.main(new String[] {"WS1.Sales.Acme", "ACME_TREE", "SYBASE", "Ping"});
            assertEquals("L'op\u00e9ration sp\u00e9cifi\u00e9e \"Ping\" n'est pas valide.", waitForMessage());
        }
        finally
        {
            Locale.setDefault(locale);
        }
    }

    /** Sends the request to the port until the listening server answers it with a message. */
    static void sendUntilAnswered(ByteArrayOutputStream bytes, int port) throws Exception
    {
        DatagramSocket client = new DatagramSocket();
        DatagramPacket request = new DatagramPacket(bytes.toByteArray(), bytes.size(), InetAddress.getByName("127.0.0.1"), port);
        for (int i = 0; i < 100 && shownMessage() == null; i++)
        {
            client.send(request);
            Thread.sleep(200);
        }
        client.close();
    }

    /** The message pane of a showing dialog, or null. */
    private static JOptionPane shownMessage()
    {
        for (Window w : Window.getWindows())
        {
            if (w instanceof JDialog && w.isShowing())
            {
                JOptionPane pane = find(((JDialog) w).getContentPane());
                if (pane != null)
                    return pane;
            }
        }
        return null;
    }

    static String waitForMessage() throws InterruptedException
    {
        for (int i = 0; i < 200; i++)
        {
            JOptionPane pane = shownMessage();
            if (pane != null)
                return String.valueOf(pane.getMessage());
            Thread.sleep(100);
        }
        return "no message shown";
    }

    private static JOptionPane find(Container c)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JOptionPane)
                return (JOptionPane) child;
            if (child instanceof Container)
            {
                JOptionPane p = find((Container) child);
                if (p != null)
                    return p;
            }
        }
        return null;
    }
}
