/*
 * Implements a transaction that is shared by nested users of one AbstractHibernateSessionImpl.
 * Each join raises count and each commit lowers it, and only the commit that finds count at 1
 * reaches the subclass _commit. Rollback is not counted: rollbackAndClose rolls back at once,
 * calls _clear and tears down the owning session completely. Subclasses supply the real commit,
 * rollback, clear and closed check.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.session.HibernateTransaction;
import com.novell.zenworks.datamodel.utils.DebugLogger;
import com.novell.zenworks.logger.MessageLogger;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;

public abstract class AbstractHibernateTransactionImpl implements HibernateTransaction {
	
    /**
     * The owning session; clearSession nulls it when the session ends this transaction itself,
     * which prevents the rollback path from calling back into it.
     */
    protected AbstractHibernateSessionImpl session;
    private	int	count;

    public AbstractHibernateTransactionImpl(AbstractHibernateSessionImpl s) {
        session = s;
        count = 1;
    }
    
    public int getCount() {
    	return count;
    }
    
    protected abstract void _commit() throws HibernateException;
    protected abstract void _clear();
    protected abstract void _rollback() throws HibernateException;
    public abstract boolean isClosed();

    /* (non-Javadoc)
     * @see com.novell.zenworks.datamodel.session.HibernateTransaction#commit()
     */
    public void commit() throws HibernateException {
	// Example: at count 2 this only lowers count to 1, and the following commit at count 1
	// performs the real _commit.
	if( count == 0 && DebugLogger.isEnabled()){
    		DebugLogger.logMessage(Level.ERROR, "session_tracker", "[AbstractHibernateTransactionImpl.commit][count=-1]");
    	}
        if (count == 1) {
        	_commit();
        }
        count--;
        if (DebugLogger.isEnabled()) {
        	DebugLogger.logMessage(Level.INFO, "session_tracker", "[AbstractHibernateTransactionImpl.commit][count="+count+"]");
        }
    }

    /* (non-Javadoc)
     * @see com.novell.zenworks.datamodel.session.HibernateTransaction#commitNoException()
     */
    public void commitNoException() {
	// A commit at count 0 is logged, and the counter is still lowered, to -1.
	if ( count == 0 ) {
        	MessageLogger.debugAlways("AbstractHibernateTransactionImpl", "Attention : Transaction count is 0. In commitNoException()", new Exception());
	    if (DebugLogger.isEnabled()) {	
	    	DebugLogger.logMessage(Level.ERROR, "session_tracker", "[AbstractHibernateTransactionImpl.commitNoException][count=-1]");
	    }	
        }
        	
        if ( count == 1 ) {
            try {
                 _commit();
            } catch(Throwable t) {
            	rollbackAndClose();
            	if (DebugLogger.isEnabled()) {
            		DebugLogger.logMessage(Level.ERROR, "session_tracker", "[AbstractHibernateTransactionImpl.commitNoException][tranaction=invalid]", t);
            	}	
				Logger.getLogger(getClass().getName()).debug("Transaction commit failed.",t);
			}
        }
        count--;
        if (DebugLogger.isEnabled()) {
        	DebugLogger.logMessage(Level.INFO, "session_tracker", "[AbstractHibernateTransactionImpl.commit][count="+count+"]");
        }
   }

    /* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.HibernateTransaction#commitAndClose()
	 */
	public void commitAndClose() throws HibernateException {
		// Commits, then calls close() on the session, which releases one holder; nothing happens
		// if the session is detached or already closed.
		if (session != null && !session.isClosed()) {
	        commit();
	        session.close();
	    }
	}

    /* (non-Javadoc)
     * @see com.novell.zenworks.datamodel.session.HibernateTransaction#rollbackAndClose()
     */
    public void rollbackAndClose() {
    	try{
    		// Rollback failures are logged and swallowed so that _clear and the session teardown
    		// still run.
    		_rollback();
    	} catch(Throwable t) {
        	if (DebugLogger.isEnabled()) {
        		DebugLogger.logMessage(Level.ERROR, "session_tracker", "[AbstractHibernateTransactionImpl.rollbackAndClose][transaction=invalid]", t);
        	}
    		Logger.getLogger(getClass().getName()).debug("Transaction rollback failed",t);
    	}
    	_clear();
    	if (session != null) {
            session.closeCompletely();
        }
    }

    /* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.HibernateTransaction#commitAndCloseNoException()
	 */
	public void	commitAndCloseNoException() {
	    // Any failure in the commit or the close is logged and followed by rollbackAndClose, so
	    // nothing is thrown to the caller.
	    if (session != null && !session.isClosed()) {
	        try {
		        commit();
		        session.close();
	        } catch(Throwable t) {
	        	if (DebugLogger.isEnabled()) {
	        		DebugLogger.logMessage(Level.ERROR, "session_tracker", "[AbstractHibernateTransactionImpl.commitAndCloseNoException][transaction=invalid]",t );
	        	}
	        	Logger.getLogger(getClass().getName()).debug("Failed to commit the transaction and close the session",t);
	        	rollbackAndClose();
	        }
	    }
	}

	/**
	 * Called by beginTransaction when a caller joins this still-open transaction; each call needs
	 * one more commit.
	 */
	public void incrementCount() {
	    count++;
        if (DebugLogger.isEnabled()) {	
        	DebugLogger.logMessage(Level.INFO, "session_tracker", "[AbstractHibernateTransactionImpl.incrementCount][count="+count+"]");
        }
    }
	
	public void clearSession() {
		session = null;
	}
}
