// Stand-in for com.novell.managewise.am.db.util.HostUtils, the alarm manager's host helpers (no file of the
// project holds their package). Written from the callers: the local host's address (the default domain and
// domain agent host of the alarm servers) and the name a server of a domain is registered under, in the form
// the alarm manager's own names take ("TemplateServer[domain]").
package com.novell.managewise.am.db.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostUtils
{
    /** This machine's IP address as text; the loopback address when the host name does not resolve. */
    public static String getLocalHostAddress()
    {
        try
        {
            return InetAddress.getLocalHost().getHostAddress();
        }
        catch (UnknownHostException e)
        {
            return InetAddress.getLoopbackAddress().getHostAddress();
        }
    }

    /** The name a domain's server object is registered under: {@code objectName[domainName]}. */
    public static String createRemoteObjectName(String domainName, String objectName)
    {
        return objectName + "[" + domainName + "]";
    }
}
