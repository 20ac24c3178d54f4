package com.novell.managewise.nodemanagement.namespace;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.lego.DataBlock;
import com.novell.managewise.lego.DataRequest;
import com.novell.managewise.lego.SNMPProperties;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import stubs.snmp.SnmpAgent;

/**
 * Shared by the node tests: the file a node is named after, holding the protocol properties that
 * reach its agent (the SNMP agent stand-in) on this machine, read community "public"; the entry of
 * that file in the file system namespace, the node namespace of the host, the views the host loads
 * for an entry, and the clean-up after.
 */
public class NodeFixture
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

    /** The node file's entry in the file system namespace. */
    public static ObjectEntry entry(File node)
    {
        return new ObjectEntry(node.getPath(),
            new ObjectType("mw", new FileSystemNamespace(NodeSnapin.FILE_SYSTEM_NAMESPACE_ID), true));
    }

    /** The host's node namespace (the last one registered), or null. */
    public static NodeSnapin nodeSnapin(MainShell shell)
    {
        NodeSnapin nodes = null;
        NamespaceSnapin[] namespaces = shell.getAllNamespaceSnapins();
        for (int i = 0; i < namespaces.length; i++)
        {
            if (namespaces[i] instanceof NodeSnapin)
                nodes = (NodeSnapin)namespaces[i];
        }
        return nodes;
    }

    /** The view of that type among those the host loads for the context's entry, or null. */
    public static Snapin view(MainShell shell, ViewSnapinContext context, Class type)
    {
        Snapin[] views = shell.loadSnapins(shell.getScopes(Shell.SNAPIN_VIEW, context.getObjectEntry()), context);
        for (int i = 0; i < views.length; i++)
        {
            if (type.isInstance(views[i]))
                return views[i];
        }
        return null;
    }

    /** Stops the agent and deletes its data file and the node file, each when there is one. */
    public static void clean(SnmpAgent agent, File data, File node)
    {
        if (agent != null)
            agent.close();
        if (data != null)
            data.delete();
        if (node != null)
            node.delete();
    }

    /** The value of the agent's instance at that address and port, read with a get. */
    public static String agentValue(String address, int port, String oid)
    {
        DataBlock block = new DataBlock();
        block.addDataIdentifier(new SnmpIdentifier(oid, 1, 1));
        Properties p = new Properties();
        p.put("TARGET_IP_ADDRESS", address);
        p.put("TARGET_PORT", String.valueOf(port));
        return String.valueOf(SnmpSession.getSession().exchange(new DataRequest(DataRequest.GET, block, p, 0, null))
            .getDataIdentifier(0).getData());
    }
}
