// Stand-in for com.novell.managewise.am.snmp.api.AMSNMPTrapAgent, the client of a domain's SNMP trap agent (no
// file of the project holds the package). Subscribers are kept per domain in this process; the domain's trap
// injector hands each trap it took to them. A subscription made before the injector runs is kept.
package com.novell.managewise.am.snmp.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.snmp.base.SNMPData;

import java.util.Hashtable;
import java.util.Vector;

public class AMSNMPTrapAgent
{
    private static final Hashtable subscribersByDomain = new Hashtable();

    private String domainName;
    private AMSNMPTrapAgentSubscriber subscriber;

    public void connect(String domainName, String domainAgentHost) throws AMException
    {
        if (domainName == null)
            throw new AMException("No domain name");
        this.domainName = domainName;
    }

    public void subscribe(AMSNMPTrapAgentSubscriber subscriber, String clientName) throws AMException
    {
        if (domainName == null)
            throw new AMException("Not connected to the SNMP trap agent");
        synchronized (subscribersByDomain)
        {
            Vector v = (Vector) subscribersByDomain.get(domainName);
            if (v == null)
                subscribersByDomain.put(domainName, v = new Vector());
            v.addElement(subscriber);
        }
        this.subscriber = subscriber;
    }

    public void unsubscribe() throws AMException
    {
        if (domainName == null || subscriber == null)
            throw new AMException("Not subscribed to the SNMP trap agent");
        synchronized (subscribersByDomain)
        {
            Vector v = (Vector) subscribersByDomain.get(domainName);
            if (v != null)
                v.removeElement(subscriber);
        }
        subscriber = null;
    }

    public void disconnect() throws AMException
    {
        domainName = null;
    }

    /** Hands a trap of the domain to each of its subscribers. */
    public static void notifySubscribers(String domainName, SNMPData data)
    {
        Object[] subs;
        synchronized (subscribersByDomain)
        {
            Vector v = (Vector) subscribersByDomain.get(domainName);
            if (v == null)
                return;
            subs = v.toArray();
        }
        for (int i = 0; i < subs.length; i++)
            ((AMSNMPTrapAgentSubscriber) subs[i]).notifySNMPData(data);
    }
}
