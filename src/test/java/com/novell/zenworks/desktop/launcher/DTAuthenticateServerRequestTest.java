package com.novell.zenworks.desktop.launcher;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * The 4.x launcher server (DTAuthenticateServer) hands each datagram to VerifySecurity. Off
 * Windows the server stops at the Windows look and feel before it listens, so the request is
 * handed over here as the server would: an operation the server does not launch (chat) is
 * answered with its message.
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
        Assume.assumeFalse("on Windows the server listens for good", System.getProperty("os.name").startsWith("Windows"));
        DTAuthenticateServer server = new DTAuthenticateServer(0);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        String[] fields = {"Chat", "CN=WS1.OU=Sales.O=Acme", "ACME_TREE", "CN=FS1.O=Acme", "ACME_TREE"};
        for (int i = 0; i < fields.length; i++)
        {
            out.writeShort(fields[i].length());
            out.writeBytes(fields[i]);
        }
        new VerifySecurity(bytes.toByteArray(), bytes.size(), server).start();

        assertEquals(DTOperationConstants.getString("Key_String_OperationNotSupported"),
                ZENWSVerifySecurityTest.waitForMessage());
    }
}
