package com.novell.managewise.lsm.hosttopn;

/**
 * One entry of a host top-N report: the station's address as the instance part of an OID (its
 * octets in decimal, e.g. "0.1.2.3.4.5") and its rate over the report's sample.
 */
public class HostandRate
{
    public String hostAddrOid;
    public long rate;

    public HostandRate(String hostAddrOid, long rate)
    {
        this.hostAddrOid = hostAddrOid;
        this.rate = rate;
    }
}
