/*
 * Puts a DataModelSession on top of the Hibernate search session. Its getServerTimeDifference
 * methods borrow a Hibernate session and pass its JDBC connection to the database helper. They
 * route HibernateException and SQLException to the session's handleException and close the session
 * in finally. If the handler returns rather than throws, they return 0.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.HibernateSession;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;

public class HibernateDataModelSession extends HibernateSearchSession 
    implements DataModelSession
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
        	// Per JDBC, the metadata's getConnection returns the same connection, so the helper
        	// compares the given time against the server behind this session's connection.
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
            	// Rethrowing as HibernateException sends SQL failures through the same
            	// handleException path as Hibernate failures.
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
}
