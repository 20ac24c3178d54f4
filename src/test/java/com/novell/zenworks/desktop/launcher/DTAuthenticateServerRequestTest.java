package com.novell.zenworks.desktop.launcher;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.DatagramSocket;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * The 4.x launcher server (DTAuthenticateServer) hands each datagram to VerifySecurity. Off
 * Windows the server keeps its default look and feel and still listens, so the request is sent to
 * its port: an operation the server does not launch (chat) is answered with its message.
 */
public class DTAuthenticateServerRequestTest
{
    @After
    public void closeWindows()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test
    public void unsupportedOperationIsAnswered() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        DatagramSocket free = new DatagramSocket();
        final int port = free.getLocalPort();
        free.close();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        String[] fields = {"Chat", "CN=WS1.OU=Sales.O=Acme", "ACME_TREE", "CN=FS1.O=Acme", "ACME_TREE"};
        for (int i = 0; i < fields.length; i++)
        {
            out.writeShort(fields[i].length());
            out.writeBytes(fields[i]);
        }
        Thread server = new Thread()
        {
            public void run()
            {
                new DTAuthenticateServer(port);
            }
        };
        server.setDaemon(true);
        server.start();
        ZENWSVerifySecurityTest.sendUntilAnswered(bytes, port);

        assertEquals(DTOperationConstants.getString("Key_String_OperationNotSupported"),
                ZENWSVerifySecurityTest.waitForMessage());
    }
}
