/*
 * Serves audit data through a Hibernate session that also carries the login state. Both
 * getServerTimeDifference methods borrow a Hibernate session, take its JDBC connection and hand it
 * to the database helper. They send Hibernate or SQL errors to the session's handleException and
 * close the session in a finally block. determineZoneUID runs a native query inside a transaction,
 * committing on success and rolling back on a Hibernate failure. Superuser and embedded-database
 * checks go to the store's DataModelSession. getAuthenticatedObject loads the object named by
 * authenticatedUID.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.exceptions.InsufficientRightsException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidCredentialsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.session.AuditDataModelSession;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.HibernateTransaction;
import com.novell.zenworks.datamodel.session.LoginAccount;
import com.novell.zenworks.zensvcauth.common.ZenAuthenticationToken;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.engine.spi.SessionImplementor;

public class HibernateAuditDataModelSession extends HibernateAuditBasicSession 
    implements AuditDataModelSession
{
    public void addRole(String providerUID, String objectUID, String roleID, String userPwd)
    {
    }
    
	public String getObjectUID(String UID)
	{
		return null ;
	}
	
	public void setStatus(String UID, int status, boolean quick)
	{
	}
	
	public int getStatus(String UID)
	{
		return 0 ;
	}
	
	public int getServerTimeDifference(Date timeZoneTime)
        throws StandardDataModelException
    {
        int difference = 0 ;
        
        HibernateSession s = getHibernateSession() ;
        try
        {
        	SessionImplementor baseImpl = (SessionImplementor) s.getSession();
        	// Per JDBC, getMetaData().getConnection() gives back the connection the metadata came
        	// from, so the helper works on this session's own connection; if handleException
        	// returns instead of throwing, the method returns 0.
        	difference = getDatabaseHelper().getServerTimeDifference(baseImpl.connection().getMetaData().getConnection(), timeZoneTime) ;
        }
        catch (HibernateException e)
        {
            s.handleException(e) ;
        }
        catch (SQLException e)
        {
            s.handleException(e) ;
        }
        finally
        {
            s.close() ;
        }
        
        return difference ;
    }
	
	public int getServerTimeDifference()
	    throws StandardDataModelException
	{
        int difference = 0 ;
        
        HibernateSession s = getHibernateSession() ;
        try
        {
            SessionImplementor session = (SessionImplementor) s.getSession();
            final Connection conn = session.connection();
            
            try{
            	difference = getDatabaseHelper().getServerTimeDifference(conn);
            }
            catch(SQLException e){
            	// Wrapping the SQLException as a HibernateException lets the single outer catch
            	// route both kinds of failure to handleException.
            	throw new HibernateException(e);
            }

        }
        catch (HibernateException e)
        {
            s.handleException(e) ;
        }
        finally
        {
            s.close() ;
        }
        
        return difference ;
	}

    
    protected void determineZoneUID()
        throws StandardDataModelException
    {
        HibernateSession s = getHibernateSession() ;
        try
        {
            boolean done = false ;
            // Any HibernateException thrown while the transaction begins, or by the rollback
            // below, reaches the outer catch, which closes the session completely.
            HibernateTransaction t = s.beginTransaction() ;
            try
            {
                Query q = s.getSession().createSQLQuery("select * from AUDIT_EVENT_DEF z") ;
                List ids = q.list() ;
                // A null or empty result list skips the iteration, and the transaction is still
                // committed.
                if (ids != null && ids.size() > 0)
                {
                    Iterator itr = ids.iterator() ;
                    if (itr.hasNext())
                    {
                    }
                }
                t.commitAndClose() ;
                done = true ;
            }
            catch (HibernateException e)
            {
                t.rollbackAndClose() ;
                // Marking done after the rollback stops the finally block from also committing
                // this transaction.
                done = true ;
                throw new InternalDataModelException(e) ;
            }
            finally
            {
                // The commit here runs only when neither path set done, meaning an unchecked
                // exception other than HibernateException left the try block.
                if (!done)
                    t.commitAndCloseNoException() ;
            }
        }
        catch (HibernateException e)
        {
            s.closeCompletely() ;
            throw new InternalDataModelException(e) ;
        }
    }
    
    public boolean isSuperUserLoggedIn()
    	throws StandardDataModelException
    {
    	// The answer comes from the store's DataModelSession, not from this audit session.
    	return store.getSession().isSuperUserLoggedIn();
    }
    
    public boolean isEmbeddedDB()
    {
    	DataModelSession zcmSession = store.getSession();
    	return zcmSession.isEmbeddedDB();
    }
    
    protected LoginAccount getLoginAccount(String userID)
        throws StandardDataModelException
    {
    	return null;
    }
	
	public LoginAccount validateToken(ZenAuthenticationToken token)
		throws InvalidCredentialsException, StandardDataModelException
	{
		return null;
	}
	
	public LoginAccount validatePassword(String userID, String userPwd)
	    throws InvalidCredentialsException, StandardDataModelException
	{
		return null;
	}
	
	public String getAuthenticatedObjectUID()
	{
		return authenticatedUID;
	}
	
	public ZENObject getAuthenticatedObject()
	    throws StandardDataModelException
	{
		ZENObject o = null;
		// With no authenticated UID the method returns null and does no lookup.
		if(authenticatedUID != null)
		{
			try 
			{
				o = get(authenticatedUID);
			} 
			catch (ObjectNotFoundException e) 
			{
				// Both checked lookup failures are rethrown as InternalDataModelException, so
				// callers see only that type for a failed load.
				throw new InternalDataModelException(e);
			}
			catch (InsufficientRightsException e)
    		{
				throw new InternalDataModelException(e);
    		}
		}
		return o;
	}
}
