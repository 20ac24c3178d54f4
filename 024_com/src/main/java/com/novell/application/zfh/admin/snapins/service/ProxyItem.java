/*
 * Plain record for one machine, filled by ProxyWorker from the machine table and read by
 * ProxyTableModel to display and sort rows.
 */
package com.novell.application.zfh.admin.snapins.service;

import java.util.Date;

/**
 * Contains attribute data for a single proxy machine
 */
final public class ProxyItem
{
    public int     m_proxyID;
    public String  m_machineName;
    public String  m_machineUser;
    public String  m_productVersion;
    public String  m_ipAddress;
    /**
     * Shown text of m_lastConnectTime, which is used for sorting instead; empty when that time is
     * null.
     */
    public String  m_lastConnectString;
    public Date    m_lastConnectTime;
    public boolean m_hasProxyAssigned;
}
