package com.novell.zenworks.desktop.zfd3.rm.launcher;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/**
 * The 3.x launcher server (DTAuthenticateServer) hands each datagram of the user agent to
 * VerifySecurity, which reads its five length-prefixed fields: operation, workstation, tree,
 * database server and its tree. The server listens until stopped, so the request is handed over
 * here as the server would.
 */
public class VerifySecurityPacketTest
{
    @Test
    public void requestFieldsAreRead() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        String[] fields = {"Remote Execute", "CN=WS1.OU=Sales.O=Acme", "ACME_TREE", "CN=FS1.O=Acme", "ACME_TREE"};
        for (int i = 0; i < fields.length; i++)
        {
            out.writeShort(fields[i].length());
            out.writeBytes(fields[i]);
        }
        byte[] packet = new byte[200];
        System.arraycopy(bytes.toByteArray(), 0, packet, 0, bytes.size());

        VerifySecurity request = new VerifySecurity(packet, bytes.size(), null);
        assertEquals("Remote Execute", request.operation);
        assertEquals("CN=WS1.OU=Sales.O=Acme", request.wsDN);
        assertEquals("ACME_TREE", request.treeName);
        assertEquals("CN=FS1.O=Acme", request.dbServerDN);
        assertEquals("ACME_TREE", request.dbServerTree);
    }
}
