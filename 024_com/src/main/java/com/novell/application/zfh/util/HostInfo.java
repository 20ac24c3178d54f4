/*
 * Plain holder for one host's name, address, port and entry; port defaults to 2398.
 */
package com.novell.application.zfh.util;

import com.novell.application.console.snapin.ObjectEntry;

public final class HostInfo {
	public String m_hostName = null;
    public String m_hostAddress = null;
    public int m_hostPort = 2398;
    public ObjectEntry m_hostOE = null;
} // end HostInfo
