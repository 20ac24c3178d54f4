package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.HibernateTransaction;
import com.novell.zenworks.datamodel.utils.DebugLogger;
import com.novell.zenworks.datamodel.utils.hibernate.HibernateResultHelper;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.ObjectNotFoundException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.engine.spi.SessionImplementor;

public abstract class AbstractHibernateSessionImpl implements HibernateSession {

	private static final String ZENWORKS_PROCESS_NAME = "com.novell.zenworks.process.name";
	
    /**
     * The wrapped Hibernate session; closeActualSession sets it to null, and a null value is what
     * isClosed reports as closed.
     */
    protected	Session session;
    protected 	DatabaseTypeHelper	helper;
    /**
     * Number of holders, from the constructor, open() or increment(), that have not yet called
     * close(); it starts at 1.
     */
    private	int	count;
    /**
     * Shared by nested beginTransaction calls, which raise its own counter instead of creating a
     * new one; closeTransaction clears it.
     */
    private AbstractHibernateTransactionImpl	transaction;
    /**
     * Closed completely whenever this session is partially or completely closed.
     */
    private	ChildHibernateSessionImpl			childSession;
	private static boolean bIsZenServer = false;

    static{
    	System.getProperty(ZENWORKS_PROCESS_NAME);
    	bIsZenServer = false;
    }

    protected AbstractHibernateSessionImpl(DatabaseTypeHelper h, Session s) {
        session = s;
        count = 1;
        helper = h;
    }
    
    /**
     * For child sessions only a null session counts as closed. Otherwise the JDBC connection
     * behind the session is asked directly, and any failure while asking is treated as a closed
     * connection.
     */
    public boolean isClosed() {
    	if( bIsZenServer || (this instanceof ChildHibernateSessionImpl)){
    		return (session == null); 
    	}
    	if(session != null) {
			// The cast relies on the Session also implementing SessionImplementor, which is what
			// exposes its JDBC connection.
			final SessionImplementor baseImpl = (SessionImplementor) session;
			boolean isConnectionClosed = false;
			try {
				isConnectionClosed = baseImpl.connection().getMetaData()
						.getConnection().isClosed();
			} catch (Exception e) {
				// oops something went wrong
				isConnectionClosed = true;
			}
			if (isConnectionClosed) {
				// Tearing down eagerly rolls back any transaction and nulls the session, so later
				// calls find the session closed through the null check.
				closeCompletely();
				return true;
			} else {
				return false;
			} 
    	}
		return true;
   }

    
    /**
     * Attaches a new Session and resets the holder count to 1, whatever it was before; the
     * transaction and child session are left untouched.
     */
    public void	open(Session s) {
        session = s; 
        count = 1;
        if (DebugLogger.isEnabled()) {
        	DebugLogger.logMessage(Level.INFO, "session_tracker", "[AbstractHibernateSessionImpl.open][count=1][session=associated]");
        }
    }

    /**
     * Registers one more sharer of this session; each call needs a matching close() before
     * resources are released.
     */
    public void increment() {
        count++;
        if (DebugLogger.isEnabled()) {
        	DebugLogger.logMessage(Level.INFO, "session_tracker", "[AbstractHibernateSessionImpl.increment][count="+count+"]");
        }
    }

    public Session getSession() {
        return session;
    }

    /**
     * A transaction that is still open is joined by raising its counter, so only the outermost
     * commit really commits. Example: two nested begins give count 2; the first commit drops it to
     * 1 without committing, and the second reaches _commit.
     */
    public HibernateTransaction beginTransaction() throws HibernateException {
    	if (transaction != null && !transaction.isClosed()) {
            transaction.incrementCount();
        } else {
        	transaction = newTransaction();
        }
        return transaction;
    }

    public HibernateTransaction getTransaction() {
        return transaction;
    }

    public void setChildSession(ChildHibernateSessionImpl cs) {
        childSession = cs;
    }

    public abstract AbstractHibernateSessionImpl getParentSession();
    
    public int getCount() {
    	return count;
    }
    
	/**
	 * Only the holder that finds count at 1, the last one, releases resources through
	 * closePartially. A close at count 0 is logged as an error and drives count negative.
	 */
	public void close() {
		if(DefaultHibernateSessionManager.isLoggingEnabled()) {
			// The new Exception is logged only to record the stack of the caller that closed the
			// session.
			Logger.getLogger(AbstractHibernateSessionImpl.class).debug(String.format("Closing Session ID : %d ,  Count : %d", 
								DefaultHibernateSessionManager.getTlSessionInfoID(), count), new Exception());
		}
		if( count == 0 && DebugLogger.isEnabled()){
			DebugLogger.logMessage(Level.ERROR, "session_tracker", "[AbstractHibernateSessionImpl.close][count=-1]");
		}
        if (count == 1) {
            if (session != null) {
                closePartially();
            }
        }
        count--;
        if (DebugLogger.isEnabled()) {	
        	DebugLogger.logMessage(Level.INFO, "session_tracker", "[AbstractHibernateSessionImpl.close][count="+count+"]");
        }
    }

    /**
     * Ends the transaction and the child session. For child sessions, or when bIsZenServer is set,
     * the Hibernate Session itself stays open.
     */
    protected void closePartially() {
    	closeTransaction();
    	closeChildSession();
		if (bIsZenServer || this instanceof ChildHibernateSessionImpl)
			return;
    	closeActualSession();
    }

    /**
     * Unlike close(), this ignores the holder count. The transaction is ended before the Session
     * it runs on is closed.
     */
    public void closeCompletely() {
    	closeTransaction();
    	closeChildSession();
    	closeActualSession();
    }

    /**
     * A failure in Session.close is logged and swallowed, and the field is nulled either way, so
     * isClosed reports closed afterwards.
     */
    private void closeActualSession() {
        if (session != null) {
        	try {
        		session.close();
        	} catch (Throwable t) {
				Logger.getLogger(getClass().getName()).debug("Failed to close the session", t);
				if (DebugLogger.isEnabled()) {
		        	DebugLogger.logMessage(Level.ERROR, "session_tracker", "[AbstractHibernateSessionImpl.closeActualSession][session=invalid]", t);
		        }
			}
            session = null;
            if (DebugLogger.isEnabled()) {
            	DebugLogger.logMessage(Level.INFO, "session_tracker", "[AbstractHibernateSessionImpl.closeActualSession][session=null]");
            }
        }
    }

    private void closeChildSession() {
        if (childSession != null) {
        	childSession.closeCompletely();
            childSession = null;
        }
    }
    
    private void closeTransaction() {
        if (transaction != null) {
        	// Detaching the transaction first leaves its session field null, so its
        	// rollbackAndClose does not call closeCompletely back on this session.
        	transaction.clearSession();
        	// Any work not yet committed is rolled back, never committed, when the session ends.
        	transaction.rollbackAndClose();
        	transaction = null;
        }
    }

    /**
     * Subclasses return a new transaction bound to this session, with its counter at 1.
     */
    protected abstract AbstractHibernateTransactionImpl newTransaction();

    /**
     * The walk follows getCause to the innermost throwable. If that throwable is an SQLException,
     * its chained next exception is linked as its cause so the database's detail stays in the
     * chain. The helper then receives the original exception and the SQLException, or null when
     * there is none.
     */
    public void handleException(HibernateException e) throws StandardDataModelException {
    	SQLException se = null;
    	Throwable t = e;
    	// Search the whole chain until the true exception
    	// the check for t -> t avoids an infinite loop
    	while (t.getCause() != null && t.getCause() != t) {
    		t = t.getCause();
    	}
    	if (t instanceof SQLException) {
    		se = (SQLException) t;
    		if (se.getNextException() != null  && se.getNextException() != se) {
    			try {
    				// initCause throws IllegalStateException when a cause is already set; such
    				// failures are only printed and the original chain is kept.
    				se.initCause(se.getNextException());
    			} catch (Exception ex) {
    				ex.printStackTrace();
    			}
    		}
    	}
		helper.throwStandardDataModelException(e, se);
    }

    /**
     * Same cause linking as above for an SQLException raised outside Hibernate; null is passed as
     * the Hibernate exception.
     */
    public void handleException(SQLException se) throws StandardDataModelException{
		// Get the next exception. If it is not there, this exception is good enough
		if (se.getNextException() != null && se.getNextException() != se) {
			try {
				se.initCause(se.getNextException());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		helper.throwStandardDataModelException(null, se);
    }

    /**
     * If Hibernate raises ObjectNotFoundException here, it is swallowed: closed stays false, the
     * finally block ends the transaction with commitNoException, and o is returned as it stood.
     */
    public Object simpleGet(Serializable id, String className) throws StandardDataModelException {
        Object	o = null;
        
        try{
            // closed records that commit or rollbackAndClose already ran. If a non-Hibernate
            // throwable escapes, the finally block still ends the transaction so the counter stays
            // balanced.
            boolean closed = false;
  	        HibernateTransaction t = beginTransaction();
            try {
                o = getSession().load(className, id);
                if (session != null && session.isOpen()) {
                    // Evicting detaches the object from the shared session, so later flushes of
                    // that session will not write changes made to it.
                    session.evict( o );
                }
                t.commit();
                closed = true;
            } catch (ObjectNotFoundException e) {
            } catch (HibernateException e) {
                // rollbackAndClose also closes the whole session through closeCompletely, so a
                // failure here releases the session for every holder.
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.commitNoException();
            }
        }
    	catch (HibernateException e) {
    		// This catches a HibernateException from beginTransaction itself or from ending the
    		// transaction in the finally block.
    		closeCompletely();
    		handleException(e);
        }
        return o;
    }

    public Object simpleGet(String attributeName, Object value, String className) throws StandardDataModelException {
        Object o = null;
        try{
            boolean closed = false;
	        HibernateTransaction t = beginTransaction();
            try {
            	// Builds "from <className> where <attributeName>=?" and binds value at position 0.
            	// setMaxResults(1) keeps uniqueResult from failing when several rows match.
            	Query q = getSession().createQuery("from " + className + " where " + attributeName + "=?");
            	q.setParameter(0, value);
            	q.setMaxResults(1);
            	o = q.uniqueResult();
               	if (session != null && session.isOpen() && o != null ) {
                	session.evict( o );
                }
                t.commit();
                closed = true;
            } catch (ObjectNotFoundException e) {
            } catch (HibernateException e) {
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.commitNoException();
            }
        }
    	catch (HibernateException e) {
    		closeCompletely();
    		handleException(e);
        }
        return o;
    }

    /**
     * The caller supplies the full HQL, and HibernateResultHelper binds params. At most the first
     * row is returned, detached, or null when nothing matches.
     */
    public Object simpleGetByQuery(String query, Object params) throws StandardDataModelException {
        Object o = null;
        try{
            boolean closed = false;
	        HibernateTransaction t = beginTransaction();
            try {
            	Query q = getSession().createQuery(query);
            	HibernateResultHelper.populateParameters(q, params);
            	q.setMaxResults(1);
            	o = q.uniqueResult();
               	if (session != null && session.isOpen() && o != null ) {
                	session.evict( o );
                }
                t.commit();
                closed = true;
            } catch (HibernateException e) {
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.commitNoException();
            }
        }
    	catch (HibernateException e) {
    		closeCompletely();
    		handleException(e);
        }
        return o;
    }

    /**
     * The flush writes the INSERT now, so constraint errors surface inside this try even when an
     * outer transaction commits later. If a non-Hibernate failure escapes, the finally block rolls
     * back instead of committing.
     */
    public void simpleSave(Object o) throws StandardDataModelException {
       try {
            boolean closed = false;
            HibernateTransaction t = beginTransaction();
            try {
                getSession().save(o);
                if (!((AbstractHibernateTransactionImpl)t).isClosed()) {
                	session.flush();
                }
                t.commit();
                closed = true;
            } catch (HibernateException e) {
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.rollbackAndClose();
            }
       }
    	catch (HibernateException e) {
    		closeCompletely();
    		handleException(e);
        }
     }
    
    /**
     * Same flow as simpleSave, using saveOrUpdate, which inserts or updates depending on the
     * object's state.
     */
    public void simpleSaveOrUpdate(Object o) throws StandardDataModelException {
       try {
            boolean closed = false;
            HibernateTransaction t = beginTransaction();
            try {
                getSession().saveOrUpdate(o);
                if (!((AbstractHibernateTransactionImpl)t).isClosed()) {
                	session.flush();
                }
                t.commit();
                closed = true;
            } catch (HibernateException e) {
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.rollbackAndClose();
            }
       }
    	catch (HibernateException e) {
    		closeCompletely();
    		handleException(e);
        }
     }
    
    
	/**
	 * Same flow as simpleSave, but merge copies o's state onto a persistent instance; o itself is
	 * not attached to the session.
	 */
	public void simpleMerge(Object o) throws StandardDataModelException {
		try {
			boolean closed = false;
			HibernateTransaction t = beginTransaction();
			try {
				getSession().merge(o);
				if (!((AbstractHibernateTransactionImpl) t).isClosed()) {
					session.flush();
				}
				t.commit();
				closed = true;
			} catch (HibernateException e) {
				t.rollbackAndClose();
				closed = true;
				handleException(e);
			} finally {
				if (!closed)
					t.rollbackAndClose();
			}
		} catch (HibernateException e) {
			closeCompletely();
			handleException(e);
		}
	}

	/**
	 * Detaches every object held by the session and discards changes not yet flushed; no
	 * transaction is begun.
	 */
	public void clear() throws StandardDataModelException {
		try {
			try {
				getSession().clear();
			} catch (HibernateException e) {
				handleException(e);
			}
		} catch (HibernateException e) {
			closeCompletely();
			handleException(e);
		}
	}

    /**
     * There is no explicit flush, so the DELETE is written when the session flushes, at the latest
     * when the outermost transaction commits.
     */
    public void simpleDelete(Object o) throws StandardDataModelException {
      try{
            boolean closed = false;
            HibernateTransaction t = beginTransaction();
            try {
                getSession().delete(o);
                t.commit();
                closed = true;
            } catch (HibernateException e) {
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.rollbackAndClose();
            }
      }
      catch (HibernateException e) {
  		closeCompletely();
  		handleException(e);
      }
    }

    public void simpleDelete(Serializable id, String className) throws StandardDataModelException {
        try{
            boolean closed = false;
  	        HibernateTransaction t = beginTransaction();
            try {
                // get returns null for a missing row, so deleting an id that does not exist does
                // nothing and still commits.
                Object o = getSession().get(className, id);
				if (o != null) {
					getSession().delete(o);
				}
                if (!((AbstractHibernateTransactionImpl)t).isClosed()) {
                	session.flush();
                }
                t.commit();
                closed = true;
            } catch (HibernateException e) {
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.rollbackAndClose();
            }
        }
      	catch (HibernateException e) {
      		closeCompletely();
      		handleException(e);
        }
    }

    /**
     * The query must start at its from clause, because "select count(*) " is prefixed. Example:
     * "from X x where x.a=?" becomes "select count(*) from X x where x.a=?". The Long count is
     * narrowed to int.
     */
    public int	simpleQueryCount(String query, Object parameters) throws StandardDataModelException {
        int result = -1;
        
        try{
            boolean closed = false;
  	        HibernateTransaction t = beginTransaction();
            try {
                Query q = getSession().createQuery("select count(*) " + query);
            	HibernateResultHelper.populateParameters(q, parameters);
        		q.setMaxResults(1);
                result = ((Long)q.uniqueResult()).intValue();
                t.commit();
                closed = true;
            } catch (HibernateException e) {
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.commitNoException();
            }
        }
    	catch (HibernateException e) {
    		closeCompletely();
    		handleException(e);
        }
        return result;
    }

    public List simpleQuery(String query, Object params) throws StandardDataModelException {
        // Passing first 0 and count -1 means no offset and no limit, since only positive values
        // are applied.
        return simpleQuery(query, params, 0, -1);
    }

    public List simpleQuery(String query, Object params, int first, int count) throws StandardDataModelException {
        List l = null;
        
        try{
            boolean closed = false;
        	HibernateTransaction t = beginTransaction();
            try {
            	Query q = session.createQuery(query);
            	HibernateResultHelper.populateParameters(q, params);
            	// Example: first=20 and count=10 return rows 21 to 30 of the result.
            	if (first > 0) {
                	q.setFirstResult(first);
            	}
            	if (count > 0) {
            		q.setMaxResults(count);
            	}
                l = q.list();
                t.commit();
                closed = true;
            } catch (HibernateException e) {
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.commitNoException();
            }
        }
      	catch (HibernateException e) {
      		closeCompletely();
      		handleException(e);
        }
        return l;
    }

    public List	simpleList(String className, String orderBy) throws StandardDataModelException {
        List l = null;

        try{
            boolean closed = false;
  	        HibernateTransaction t = beginTransaction();
            try {
               // orderBy is appended as "order by o.<orderBy>", so it must be a property path of
               // alias o; with null the row order is unspecified.
               String qStr = "from " + className + " o";
               if ( orderBy != null ) {
                    qStr += " order by o." + orderBy;
            	}
            	Query q = getSession().createQuery(qStr);
            	l = q.list();
                t.commit();
                closed = true;
            } catch (HibernateException e) {
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.commitNoException();
            }
        } catch (HibernateException e) {
    		closeCompletely();
    		handleException(e);
        }
        return l;
    }

    public List	simpleList(String className, String attributeName, String orderBy) throws StandardDataModelException {
        List l = null;

        try{
            boolean closed = false;
  	        HibernateTransaction t = beginTransaction();
            try {
               // The select returns only the one property's values, not whole entities.
               String qStr = "select o." + attributeName + " from " + className + " o";
               if ( orderBy != null ) {
                    qStr += " order by o." + orderBy;
            	}
            	Query q = getSession().createQuery(qStr);
            	l = q.list();
                t.commit();
                closed = true;
            } catch (HibernateException e) {
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.commitNoException();
            }
        } catch (HibernateException e) {
    		closeCompletely();
    		handleException(e);
        }
        return l;
    }

    public int simpleUpdateByQuery(String hql, Object param) throws StandardDataModelException {
        int ret = 0;

    	try{
            boolean closed = false;
  	        HibernateTransaction t = beginTransaction();
            try {
            	Query q = getSession().createQuery(hql);
            	HibernateResultHelper.populateParameters(q, param);
                // executeUpdate returns the number of rows affected by the bulk HQL statement.
                ret = q.executeUpdate();
            	t.commit();
            	closed = true;
            } catch (HibernateException e) {
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.commitNoException();
            }
    	} catch (HibernateException e) {
        	closeCompletely();
        	handleException(e);
        }
    	return ret;
    }

	/**
	 * The SQL is native. With an alias, addEntity maps the result columns onto class clss so the
	 * list holds entities; without one, rows come back as scalar values.
	 */
	public List sqlList(String sql, Object param, String alias, Class clss) throws StandardDataModelException {
        List l = null;

        try{
            boolean closed = false;
            HibernateTransaction t = beginTransaction();
            try {
            	SQLQuery q = getSession().createSQLQuery(sql);
            	HibernateResultHelper.populateParameters(q, param);
            	if(alias != null){
            		q.addEntity(alias, clss);
            	}
                l = q.list();
                t.commit();
                closed = true;
            } catch (HibernateException e) {
                t.rollbackAndClose();
                closed = true;
                handleException(e);
            } finally {
                if (!closed) t.commitNoException();
            }
        } catch (HibernateException e) {
    		closeCompletely();
    		handleException(e);
        }
        return l;
    }
	/**
	 * There is no outer catch, so a HibernateException from beginTransaction propagates
	 * unconverted. Parameters are bound only from an Object[], by position starting at 0.
	 */
	public int sqlUpdate(String sql, Object param) throws StandardDataModelException {
        int ret = 0;

        boolean closed = false;
        HibernateTransaction t = beginTransaction();
        try {
            Query q = getSession().createSQLQuery(sql);
            if(null != param) {
				if(param instanceof Object[]) {
					Object[] array = (Object[]) param;
					for(int i = 0; i < array.length; i++) {
						q.setParameter(i, array[i]);
					}
				}
				ret = q.executeUpdate();
            }
            t.commit();
            closed = true;
        } catch (HibernateException e) {
            t.rollbackAndClose();
            closed = true;
            handleException(e);
        } finally {
            if (!closed) t.commitNoException();
        }
        return ret;
    }

	/**
	 * update reattaches a detached object and the flush writes it now. Unlike the other writes,
	 * the finally block here ends with commitNoException.
	 */
	public void simpleUpdate(Object o) throws StandardDataModelException{
		 try{
	            boolean closed = false;
	            HibernateTransaction t = beginTransaction();
	            try {
	                getSession().update(o);
	                if (!((AbstractHibernateTransactionImpl)t).isClosed()) {
	                	session.flush();
	                }
	                t.commit();
	                closed = true;
	            } catch (HibernateException e) {
	                t.rollbackAndClose();
	                closed = true;
	                handleException(e);
	            } finally {
	                if (!closed) t.commitNoException();
	            }
		 }
		catch (HibernateException e) {
			closeCompletely();
			handleException(e);
		 }
	}


}
