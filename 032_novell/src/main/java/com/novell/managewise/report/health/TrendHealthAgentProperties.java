/*
 * Carries SNMP connection settings for a report's target device, together with the target's name,
 * MAC address and CIM id. getProtocolProperties forces the proxy address to a fixed local marker,
 * builds the base protocol properties, and adds the name and MAC when they are set. The IP and IPX
 * setters share one target address with IP taking priority, and toString lists the target and SNMP
 * settings on one line.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.lego.SNMPProperties;
import com.novell.managewise.report.AgentProperties;

import java.util.Properties;

/**
 * An implementation of AgentProperties for SNMPCollectors associated with
 * different devices for reports, stored in the same properties as the snmp
 * properties
 * 
 */

class TrendHealthAgentProperties 
    extends SNMPProperties implements AgentProperties {

    /**
     * Keys under which the name and MAC are added to the protocol properties; toString also uses
     * them as labels.
     */
    public static final String TARGET_NAME = "TARGET_NAME";
    public static final String TARGET_MAC_ADDRESS = "TARGET_MAC_ADDRESS";
    static final String DISPLAY_SEPERATOR_CHAR = " : "; // used to print values

    /**
     * Held only through its getter and setter; neither getProtocolProperties nor toString reads
     * it.
     */
    long     m_targetCimId;
    // name of target
    String   m_targetName;
    String   m_targetMacAddress;

    // gets a name for the object that this agent is
    // related to
    public String getName() {
        return m_targetName;
    }

    public Properties getProtocolProperties() {

        // Runs on every call, so any proxy address set earlier is replaced before the base
        // properties are built.
        setProxyAddress("<<LOCAL>>");

        Properties rv = super.getProtocolProperties (null);

        // The null checks matter because Properties, being a Hashtable, throws
        // NullPointerException for a null value; an unset name or MAC is simply left out.
        if (m_targetName != null) {

            rv.put (TARGET_NAME, m_targetName);
        }

        if (m_targetMacAddress != null) {

            rv.put (TARGET_MAC_ADDRESS, m_targetMacAddress);
        }
        return rv;
    }

    // sets target IP address if the address is non null
    public void setTargetIpAddress (String newTarget) {
        // Overwrites any earlier address, including an IPX one, and switches transport to IP; a
        // null argument leaves both unchanged.
        if (newTarget != null) {
            setTargetAddress(newTarget);
            setTransportProtocol("IP");
        }
    }

    // sets target IPX address, only sets target address if none set before
    public void setTargetIpxAddress (String newTarget) {
        // Only fills an empty address, so IP wins in either call order: IPX then IP ends as IP,
        // and IP then IPX keeps IP.
        if ((newTarget != null) 
            && (getTargetAddress () == null)) {
            setTargetAddress(newTarget);
            setTransportProtocol("IPX");
        }
    }

    public String getTargetName() {
        return m_targetName;
    }

    public void setTargetName(String m_targetName) {
        this.m_targetName = m_targetName;
    }

    public String getTargetMacAddress() {
        return m_targetMacAddress;
    }

    public void setTargetMacAddress(String m_targetMacAddress) {
        this.m_targetMacAddress = m_targetMacAddress;
    }

    public long getTargetCimId() {
        return m_targetCimId;
    }

    public void setTargetCimId(long m_targetCimId) {
        this.m_targetCimId = m_targetCimId;
    }

    /**
     * Labels and values are joined by the separator, and an unset name or MAC prints as the text
     * null because StringBuffer.append renders a null string that way.
     */
    public String toString () {
        StringBuffer buf = new StringBuffer();

        buf.append (TARGET_NAME);
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append (m_targetName);
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append (TARGET_MAC_ADDRESS);
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append (m_targetMacAddress);
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append ("TRANSPORT_PROTOCOL");
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append (getProtocol ());
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append ("TARGET_ADDRESS");
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append (getTargetAddress());
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append ("TARGET_IP_PORT");
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append (getTargetIpPort());
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append ("TARGET_IPX_PORT");
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append (getTargetIpxPort());
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append ("NUMBER_OF_RETRIES");
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append (getNumberOfRetries());
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append ("RETRY_TIMEOUT");
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append (getRetryTimeout());
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append ("READ_COMMUNITY_STRING");
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append (getReadCommunityString());
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append ("WRITE_COMMUNITY_STRING");
        buf.append (DISPLAY_SEPERATOR_CHAR);
        buf.append (getWriteCommunityString());

        return buf.toString();
    }
}
