package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.exceptions.ConnectionException;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.utils.CodePoint;

import java.util.List;

import org.hibernate.SessionFactory;

/**
 * Manages Hibernate sessions: obtaining and tracking sessions and logging
 * information about open sessions.
 */
public interface HibernateSessionManager 
{
	/**
	 * @return Return a new session.
	 */
	HibernateSession newSession( boolean isAdminSession ) 
		throws ConnectionException;

	/**
	 * Opens a new session if there isn't one already open.
	 * 
	 * After calling this method you are responsible for closing the session.
	 * 
	 * @return The session.
	 */	
	HibernateSession getSession( ) throws ConnectionException;
	
	/**
	 * Return the current session.
	 * 
	 * @return The current session.
	 */	
	HibernateSession currentSession( );

	/**
	 * Set the database helper to use.
	 * 
	 * @param helper
	 */
	void setDatabaseHelper( DatabaseTypeHelper helper );
	
	/**
	 * Set the session factory to use to generate database connections.
	 * 
	 * @param factory The factory to use
	 */
	void setSessionFactory( SessionFactory factory );

	/**
	 * Close this session manager.
	 */
	void close( );
	
	/**
	 * Set the interceptor class to add to each session.
	 * 
	 * @param interceptorClass
	 */
	void setInterceptorClass( String interceptorClass );

	/**
	 * Completely close all sessions.
	 * 
	 * @return A list of code points where sessions were opened but not closed.
	 */	
	List<CodePoint> closeSessionsCompletely( );

	/**
	 * Log all open session information.
	 */	
	void logAllOpenSessionInfo( );

	/**
	 * Log long running sessions.
	 * 
	 * @param timeDiff The time to consider long running.
	 */ 
	void logLongRunningSessionInfo( int timeDiff );
}
