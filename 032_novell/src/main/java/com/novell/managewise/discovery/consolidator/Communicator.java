package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.discovery.common.ClientDriver;
import com.novell.managewise.discovery.common.PassedObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.InetAddress;

/**
 * The consolidator's connections to the discovery agents it hands the nodes it finds to: the
 * SNMP agent manager ("SN3Agent") and the bridge agent ("BridgeAgent"), discovery servers of
 * this host's CORBA domain, reached through a ClientDriver each (made on the first send). A node
 * goes as its serialized bytes, as the discovery clients send objects; nodes sent before the agent
 * is found wait in the driver's queue, and when the agent is not found in time they are dropped.
 */
public class Communicator
{
    /** How long (milliseconds) a driver looks for its agent. */
    static final long TIMEOUT = 60000;

    static AgentClient sn3AgentClient = new AgentClient("SN3Agent");
    static AgentClient bridgeAgentClient = new AgentClient("BridgeAgent");

    private Communicator()
    {
    }

    static class AgentClient
    {
        private String m_name;
        private ClientDriver m_driver;

        AgentClient(String name)
        {
            m_name = name;
        }

        synchronized void send(Node node) throws IOException
        {
            if (m_driver == null)
                m_driver = new ClientDriver(null, m_name, TIMEOUT, InetAddress.getLocalHost().getHostAddress());
            if (!m_driver.getclientOrbInitialized() || m_driver.isTimmedOut())
                return;
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            ObjectOutputStream oout = new ObjectOutputStream(bout);
            oout.writeObject(node);
            oout.close();
            m_driver.PushObjectIntoClientQueue(new PassedObject(bout.toByteArray()));
        }
    }
}
