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
 * This class uses the DB system time in UTC time zone to estimate the current time
 */
public class SystemUTCTimeSource implements TimeSource {

    DataModelSession session = null;

    /**
     * Creates an instance of <code>SystemUTCTimeSource</code>
     * @param session the session to be used
     */
    public SystemUTCTimeSource(DataModelSession session) {
        // The session must be a HibernateAbstractSession, because getTime casts it to reach the
        // database helper.
        this.session = session;
    }

    /**
     * Gets the session time from the DB server by firing a query.
     */
    public Date getTime() throws StandardDataModelException {
        Date date = null;
        HibernateSession hibernateSession = session.getHibernateSession();
        try {
            // This flag records whether the transaction was already closed, so that finally closes
            // it only once. Other exceptions end in a commit that does not throw.
            boolean committed = false;
            HibernateTransaction tx = hibernateSession.beginTransaction();
            try {   
                String dbQuery = ((HibernateAbstractSession) session).getDatabaseHelper().getSystemTimeUTCSQL();
                Query query = hibernateSession.getSession().createSQLQuery(dbQuery);
                query.setMaxResults(1);
                // The UTC SQL must return one timestamp column. With no row, date stays null and
                // is still logged.
                date = (Date)query.uniqueResult();
                MessageLogger.debug("SystemUTCTimeSource", "SQL Query to know DB server time " + dbQuery +". Date Result from the sql query : " + date);
                tx.commitAndClose();
                committed = true;
            } catch (HibernateException ex) {
                tx.rollbackAndClose();
                // This is set before handleException, which may rethrow, so the transaction is not
                // closed twice.
                committed = true;
                hibernateSession.handleException(ex);
            } finally {
                if (!committed) {
                    tx.commitAndCloseNoException();
                }
            }

        } catch (HibernateException ex) {
            MessageLogger.debug("SystemUTCTimeSource", "Exception while getting the DB server time ", ex);
            hibernateSession.closeCompletely();//have to close on exception
            hibernateSession.handleException(ex);
        }
        // The result is null when a failure is passed to handleException and it does not throw.
        return date;
    }
}
