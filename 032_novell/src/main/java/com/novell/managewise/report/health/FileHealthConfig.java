/*
 * Holds connection settings for one monitored node: IP and MAC address, display name, and read and
 * write community strings. The setters turn empty input into defaults, and every field starts
 * null.
 */
package com.novell.managewise.report.health;

public class FileHealthConfig {
    private String ipAddress;

    private String nodeDisplayName;

    private String readCommunity;

    private String writeCommunity;

    private String macAddress;

    private String DEFAULT_READ_COMMUNITY_STRING = "public";

    private String DEFAULT_WRITE_COMMUNITY_STRING = "public";

    private String BLANK = "";

    public FileHealthConfig() {
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getNodeDisplayName() {
        return nodeDisplayName;
    }

    public String getReadCommunity() {
        return readCommunity;
    }

    public String getWriteCommunity() {
        return writeCommunity;
    }

    public void setIpAddress(String ip) {
        ipAddress = ip;
    }

    public void setMacAddress(String mac) {
        // An empty MAC is stored as null; a null argument throws NullPointerException, as in the
        // other checking setters.
        if (mac.equalsIgnoreCase(BLANK))
            macAddress = null;
        else
            macAddress = mac;
    }

    public void setNodeDisplayName(String name) {
        // An empty name falls back to the current ipAddress, so call setIpAddress first; otherwise
        // the name stays null.
        if (name.equalsIgnoreCase(BLANK))
            nodeDisplayName = ipAddress;
        else
            nodeDisplayName = name;
    }

    public void setReadCommunity(String read) {
        // An empty value falls back to DEFAULT_READ_COMMUNITY_STRING; setWriteCommunity does the
        // same with its own default.
        if (read.equalsIgnoreCase(BLANK))
            readCommunity = DEFAULT_READ_COMMUNITY_STRING;
        else
            readCommunity = read;
    }

    public void setWriteCommunity(String write) {
        if (write.equalsIgnoreCase(BLANK))
            writeCommunity = DEFAULT_WRITE_COMMUNITY_STRING;
        else
            writeCommunity = write;
    }

    public String toString() {
        StringBuffer strBuff = new StringBuffer();
        // Fields that were never set print as the text null.
        strBuff.append(new StringBuffer("IP Address : ").append(ipAddress).append(" MAC Address : ").append(macAddress).append(" Node Name : ").append(nodeDisplayName).append(
                " Read Community : ").append(readCommunity).append(" Write Community : ").append(writeCommunity).toString());

        return strBuff.toString();
    }
}
