package com.novell.zenworks.datamodel.session.hibernate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Session;

/**
 * Keeps the sessions DefaultHibernateSessionManager opened, so open and long running sessions can
 * be logged. Closed sessions are dropped as new ones are added.
 */
public class SessionMonitor
{
    private final List<SessionImpl> sessions = new ArrayList<SessionImpl>();

    /**
     * @return the monitor id of the session
     */
    public Long add(Session session)
    {
        return add(session, 0);
    }

    /**
     * @param expireOverrideMinutes minutes before the session counts as long running, 0 for the
     *                              default; the logging methods take their own threshold
     * @return the monitor id of the session
     */
    public synchronized Long add(Session session, int expireOverrideMinutes)
    {
        Iterator<SessionImpl> i = sessions.iterator();
        while (i.hasNext())
        {
            if (!i.next().isOpen())
            {
                i.remove();
            }
        }
        SessionImpl wrapper = (SessionImpl) session;
        sessions.add(wrapper);
        return Long.valueOf(wrapper.getId());
    }

    public synchronized SessionImpl[] getSessionInfos()
    {
        return sessions.toArray(new SessionImpl[sessions.size()]);
    }
}
