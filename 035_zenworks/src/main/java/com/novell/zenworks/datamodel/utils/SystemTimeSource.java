/*
 * Gets the current time from the database server rather than the local clock, by running the
 * database helper's system-time SQL in a transaction of its own on the session's Hibernate
 * session. getTime casts the session to HibernateAbstractSession to reach that SQL, so any other
 * session type fails with a ClassCastException.
 */
package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.HibernateTransaction;
import com.novell.zenworks.datamodel.session.hibernate.HibernateAbstractSession;
import com.novell.zenworks.logger.MessageLogger;

import java.util.Date;

import org.hibernate.HibernateException;
import org.hibernate.Query;

/**
 * Class that uses the DB server's system-time to estimate the current time 
 */
public class SystemTimeSource implements TimeSource {
    
    DataModelSession session = null;
    
    /**
     * Creates an instance of <code>SystemTimeSource</code>
     * @param session the session to be used
     */
    public SystemTimeSource(DataModelSession session) {
        this.session = session;
    }
    
    /**
     * Gets the session time from the DB server by firing a query.
     */
    public Date getTime() throws StandardDataModelException {
        Date date = null;
        HibernateSession hibernateSession = session.getHibernateSession();
        try {
            // Tells the finally block whether commit or rollback has already closed the
            // transaction; if neither ran, because some other runtime exception escaped, the
            // finally block commits quietly so the transaction is not left open.
            boolean committed = false;
            HibernateTransaction tx = hibernateSession.beginTransaction();
            try {
                Query query = hibernateSession.getSession().createSQLQuery(((HibernateAbstractSession) session).getDatabaseHelper().getSystemTimeSQL());
                // Caps the result at one row so uniqueResult does not fail when the query returns
                // several rows; with no row it yields null.
                query.setMaxResults(1);
                date = (Date)query.uniqueResult();
                tx.commitAndClose();
                committed = true;
            } catch (HibernateException ex) {
                tx.rollbackAndClose();
                committed = true;
                hibernateSession.handleException(ex);
            } finally {
                if (!committed) {
                    tx.commitAndCloseNoException();
                }
            }
            
        } catch (HibernateException ex) {
            // Reached by a HibernateException thrown outside the inner handler, such as one from
            // beginTransaction.
            MessageLogger.debug("SystemTimeSource", "Exception while getting the DB server time ", ex);
            hibernateSession.closeCompletely();//have to close on exception
            hibernateSession.handleException(ex);
        }
        // Null when the query returned no row.
        return date;
    }

}
