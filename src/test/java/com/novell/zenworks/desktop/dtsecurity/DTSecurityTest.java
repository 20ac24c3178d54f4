package com.novell.zenworks.desktop.dtsecurity;

import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Arrays;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import stubs.directory.AttrDef;
import stubs.directory.Directory;

/**
 * The console's remote security as its main starts it (workstation, tree, operation): the
 * workstation's address comes from its WM:Network Address, and each handshake first asks the
 * agent there (UDP port 1761) whether the console user exists, naming the signed-in user. The
 * stand-in tree's workstations hold no such address, so the test gives WS1 one on this machine.
 */
public class DTSecurityTest
{
    private DatagramSocket agent;

    @After
    public void close()
    {
        if (agent != null)
            agent.close();
        Directory.reset();
    }

    @Test
    public void theVerifyRequestNamesTheConsoleUser() throws Exception
    {
        try
        {
            agent = new DatagramSocket(1761, InetAddress.getByName("127.0.0.1"));
        }
        catch (SocketException e)
        {
            Assume.assumeNoException(e);
        }
        agent.setSoTimeout(20000);
        Directory directory = Directory.getDirectory();
        directory.putAttrDef(new AttrDef("WM:Network Address", "SYN_CI_STRING", false));
        directory.getObject("WS1.Sales.Acme").setValues("WM:Network Address", Arrays.asList("127.0.0.1"));

        final DTSecurity security = new DTSecurity();
        security.workstationDN = "WS1.Sales.Acme";
        security.treeName = "ACME_TREE";
        security.operation = 1;
        security.authenticationAttribute = "DM:Remote Control";
        Thread authenticate = new Thread()
        {
            public void run()
            {
                try
                {
                    security.authenticate();
                }
                catch (DTSecurityException e)
                {
                    // the test agent does not answer
                }
            }
        };
        authenticate.setDaemon(true);
        authenticate.start();

        DatagramPacket request = new DatagramPacket(new byte[512], 512);
        agent.receive(request);
        String text = new String(request.getData(), 0, request.getLength(), "ISO-8859-1");
        assertTrue(text, text.contains("CN=admin.O=Acme"));
    }
}
