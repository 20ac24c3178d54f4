package com.novell.managewise.nodemanagement.namespace;

import com.novell.managewise.lego.SNMPProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shared by the node tests: the file a node is named after, holding the protocol properties that
 * reach its agent (the SNMP agent stand-in) on this machine, read community "public".
 */
public class NodeFiles
{
    /** A new temporary node file for the agent at that port (no write community when null). */
    public static File create(int port, String writeCommunity, int retryTimeout) throws IOException
    {
        SNMPProperties p = new SNMPProperties();
        p.setTargetAddress("127.0.0.1");
        p.setTargetPort(port);
        p.setReadCommunityString("public");
        p.setWriteCommunityString(writeCommunity);
        p.setNumberOfRetries(1);
        p.setRetryTimeout(retryTimeout);
        File node = File.createTempFile("node", ".properties");
        FileOutputStream props = new FileOutputStream(node);
        p.getProtocolProperties().store(props, null);
        props.close();
        return node;
    }
}
