// Stand-in for the configure framework's description of an operating-system service that a configure
// plug-in runs (a package that no file of the project holds): its address per platform (init script or
// service name), how it is pinged, whether it starts automatically and its display name.
package com.novell.zenworks.core.configure.util;

import java.util.Map;

public class ZenService
{
    public static enum Platform { LINUX, WINDOWS }

    public static enum PingType { DAEMON }

    private final Map<Platform, String> address;
    private final PingType pingType;
    private final boolean autoStart;
    private final String name;

    public ZenService(Map<Platform, String> address, PingType pingType, boolean autoStart, String name)
    {
        this.address = address;
        this.pingType = pingType;
        this.autoStart = autoStart;
        this.name = name;
    }

    public String toString()
    {
        return name + " " + address + " " + pingType + (autoStart ? " auto" : "");
    }
}
