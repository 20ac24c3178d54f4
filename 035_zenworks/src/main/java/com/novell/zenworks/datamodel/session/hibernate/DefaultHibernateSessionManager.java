/*
 * Hands out Hibernate sessions per thread. newSession and getSession wrap a raw Session in a
 * HibernateSessionImpl, or in a ChildHibernateSessionImpl that shares a parent's connection, and
 * store it in a thread-local reference. currentSession walks from that reference through parent
 * sessions to the first open one. Raw sessions come from the openSession overloads, which
 * optionally attach a new interceptor and register the session with the SessionMonitor, keeping
 * the monitor's id in a static thread-local. setSessionFactory must be called before any session
 * is opened. The logging methods read the monitor's registered sessions to report open or
 * long-running ones.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.exceptions.ConnectionException;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.utils.CodePoint;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

import org.apache.log4j.Logger;
import org.hibernate.ConnectionReleaseMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.SharedSessionBuilder;

public class DefaultHibernateSessionManager implements HibernateSessionManager {


	/**
	 * Holds the last session handed out on this thread. Closed sessions stay here; currentSession
	 * skips past them through their parent chain.
	 */
	private ThreadLocal<HibernateSession> sessionReference = new ThreadLocal<HibernateSession>();
	/**
	 * Static, so it is shared by every manager instance but still kept per thread. Each
	 * openSession overload overwrites it with the id returned by sessionMonitor.add.
	 */
	private static ThreadLocal<Long> tlSessionInfoID;
	private SessionFactory sessionFactory;

        /**
         * Returns the monitor id of the last raw session opened on the calling thread by any
         * manager, or null if none has been opened on this thread.
         */
        public static Long getTlSessionInfoID() 
        {
            return tlSessionInfoID.get();
        }

	private SessionMonitor sessionMonitor = new SessionMonitor();
	private DatabaseTypeHelper helper;
	private String interceptorClass;
	/**
	 * Static flag, so it switches getSession's debug logging for all instances at once. The static
	 * block below sets it to false.
	 */
	private static boolean enableLogging;
	
	/**
	 * Caps expireOverrideMinutes at 2 * 24 * 60 = 2880 minutes, which is two days.
	 */
	private static final int MAX_EXPIRE_OVERRIDE_MINUTES = 2 * 24 * 60;
	
	/**
	 * Registers the diagnostic MBeans once, when the class loads. Any registration failure, for
	 * example a name that is already registered, is ignored so that class loading still succeeds.
	 */
	static
	{
		try
		{
			ManagementFactory.getPlatformMBeanServer().registerMBean(new DatamodelSessionInfo(), new ObjectName("com.novell.zenworks.diagnostics.mbeans:type=DatamodelSessionInfo"));
		} 
		catch (Exception ex)
		{
		
		}
		try
		{
			ManagementFactory.getPlatformMBeanServer().registerMBean(new C3P0Info(), new ObjectName("com.novell.zenworks.diagnostics.mbeans:type=C3P0Info"));
		} 
		catch (Exception ex)
		{
		
		}
	}

        static
        {
          tlSessionInfoID = new ThreadLocal<Long>();
        }
	
	static
	{
           enableLogging = false;
	}
	
	public static boolean isLoggingEnabled()
	{
		   return  enableLogging;
	}
	
	public static void setEnableLogging(boolean enable)
	{
		   enableLogging = enable;
	}
	
	/**
	 * Set the NON contextual session factory
	 * @param sessionFactory
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	public void close() {
		sessionFactory.close();

	}

	public void setDatabaseHelper(DatabaseTypeHelper helper) {
    	this.helper = helper;
	}


	/**
	 * If child is true and the thread has an open session, the new session shares that parent's
	 * connection. In every other case, including child with no open session, it opens a new
	 * top-level session. Either way the result replaces the thread-local reference, and a
	 * HibernateException becomes a ConnectionException.
	 */
	public HibernateSession newSession(boolean child) throws ConnectionException {
		HibernateSession s = null;
		try {
			if (child) {
				AbstractHibernateSessionImpl parent =(AbstractHibernateSessionImpl) currentSession();
				if (parent != null) {
					s = new ChildHibernateSessionImpl(parent,(openSession(parent)));
				}
			}
			if (s == null) {
				s = new HibernateSessionImpl(helper,(openSession()));

			}
			sessionReference.set(s);
		} catch(HibernateException e) {
			throw new ConnectionException(e);
		}
		return s;
	}

	/**
	 * currentSession already yields the nearest open session or null. When it is null, this opens
	 * a top-level session and stores it. When it is open, it reuses the session and bumps its
	 * count. After that it stamps where the session was checked out.
	 */
	public HibernateSession getSession() throws ConnectionException {
		AbstractHibernateSessionImpl session = (AbstractHibernateSessionImpl) currentSession();
		try {
			if (session == null) {
				session = new HibernateSessionImpl(helper,(openSession()));
				sessionReference.set(session);
			} else {
				// For a closed session, climb to the nearest open parent and make it current. If
				// no parent is open, reopen this same wrapper with a fresh raw session.
				if (session.isClosed()) {
					//Returned session is closed. Look for next (or parent) open session
					// otherwise open a new one
					AbstractHibernateSessionImpl tmpSession = session;
					while((tmpSession = tmpSession.getParentSession()) != null && tmpSession.isClosed()) {
						//no need to do anything in this loop, just keep looping to the parent until tmpSession is null or open
					}
					if (tmpSession == null) {
						session.open(openSession());
					} else {
						session = tmpSession;
						sessionReference.set(session);

					}

				} else {
					session.increment();
				}

			}

			
			// Get the Wrapped session, set the CO stack trace
			SessionImpl sessionWrapper = (SessionImpl)session.getSession();
			// Saves the checkout location so that closeSessionsCompletely and the log methods can
			// report where the session was obtained.
			sessionWrapper.setCheckoutStackTraceException(new CodePoint());
			if(enableLogging)
			{
			    // The new Exception is only there so the debug entry carries the caller's stack
			    // trace.
			    Logger.getLogger(AbstractHibernateSessionImpl.class).debug(String.format("Getting Session ID : %d ,  Count : %d",sessionWrapper.getId(),session.getCount()), new Exception());
			}			
			return session;

		} catch(HibernateException e) {
			throw new ConnectionException(e);
		}

	}


	
	/**
	 * Does not update the thread-local. It returns null when nothing is stored or when every
	 * session in the parent chain is closed.
	 */
	public HibernateSession currentSession() {
		AbstractHibernateSessionImpl session = (AbstractHibernateSessionImpl) sessionReference.get();
		while(session != null) {
			if (!session.isClosed()) {
				return session;
			}
			 session = session.getParentSession();
		}
		return null;
	}

	
	/**
	 * An override of 0 means the monitor's default long-running threshold applies.
	 */
	public Session openSession() throws ConnectionException {
		return openSession(0);
	}
	
	/**
	 * Open the Hibernate session with an override for how long before it is considered long running
	 * 
	 * @param expireOverrideMinutes the number of minutes before the session is considered long running (0 will use system default).
	 * @return a Hibernate session.
	 * @throws ConnectionException if it is unable to open a session.
	 */
	public Session openSession(int expireOverrideMinutes) throws ConnectionException 
	{
		// Do a bit of input validation on the override value
		if(expireOverrideMinutes < 0)
		{
			// Clamps the override into range. For example, -5 becomes 0 and 5000 becomes 2880.
			expireOverrideMinutes = 0;
		}
		else if(expireOverrideMinutes > MAX_EXPIRE_OVERRIDE_MINUTES)
		{
			expireOverrideMinutes = MAX_EXPIRE_OVERRIDE_MINUTES;
		}

		try
		{
			Session session = null;
			// see if we have a session we can open
			synchronized(sessionFactory)
			{
				
				// getInterceptorInstance builds a new interceptor on each call, so every session
				// gets its own instance. The interceptor is handed its session only after that
				// session exists.
				HibernateSessionInterceptor interceptorInstance= getInterceptorInstance();
				
				if (interceptorInstance == null) 
				{
					session = new SessionImpl(sessionFactory.withOptions().openSession());
				} 
				else 
				{
					session = new SessionImpl(sessionFactory.withOptions().interceptor(interceptorInstance).openSession());
				}
					if (interceptorInstance != null) 
					{
						interceptorInstance.setSession(session);
					}

                    // Registers the wrapped session, with its override, with the monitor. The
                    // resulting id replaces this thread's previous value.
                    tlSessionInfoID.set(sessionMonitor.add(session,expireOverrideMinutes));
			
			}
			return session;
		}
		catch(HibernateException e)
		{
			throw new ConnectionException(e);
		}
		
	}
	
	
	/**
	 * Builds the child session from the parent's session options, reusing the parent's connection.
	 * Unlike the public overload, it registers with the monitor without an expiry override and
	 * does not lock the factory.
	 */
	private Session openSession(AbstractHibernateSessionImpl parentSession) throws ConnectionException {
        try {
        	SharedSessionBuilder builder = parentSession.getSession().sessionWithOptions();
        	builder.connectionReleaseMode(ConnectionReleaseMode.AFTER_STATEMENT);
        	Session session = null;
			HibernateSessionInterceptor interceptorInstance= getInterceptorInstance();
   			if (interceptorInstance == null) {
   				session = new SessionImpl(builder.connection().openSession());
   			} else {
   				session = new SessionImpl(builder.interceptor(interceptorInstance).connection().openSession());	
   			}
   			if (interceptorInstance != null) {
   				interceptorInstance.setSession(session);
   			}
	    	
            tlSessionInfoID.set(sessionMonitor.add(session));
            
            return session;

        } catch(HibernateException e) {
            throw new ConnectionException(e);
        }
                
    }
	/**
	 * Reflectively creates the configured interceptor class. It returns null when no class is set
	 * or when creation fails; in that case the stack trace is printed and the session opens
	 * without an interceptor.
	 */
	private  HibernateSessionInterceptor getInterceptorInstance(){
		HibernateSessionInterceptor interceptor = null;
		if (interceptorClass != null) {
			try {
				interceptor = (HibernateSessionInterceptor)Class.forName(interceptorClass).newInstance();
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
		return interceptor;
	}
	public SessionMonitor getSessionMonitor() {
		return sessionMonitor;
	}

	public void setInterceptorClass(String interceptorClass) {
		this.interceptorClass = interceptorClass;
	}

	/**
	 * Acts only on this thread's current open session. The returned list holds at most that
	 * session's checkout CodePoint, and it is empty when no session is open.
	 */
	public List<CodePoint> closeSessionsCompletely() {
		HibernateSession session = currentSession();
		List<CodePoint> exceptions = new ArrayList<CodePoint>();
		if(session!=null)
		{
			SessionImpl sessionWrapper = (SessionImpl)session.getSession();
			if(sessionWrapper!=null)
			{
				exceptions.add(sessionWrapper.getCheckoutStackTraceException());
			}
			session.closeCompletely();
		}

		return exceptions;
		
	}
	
	/**
	 * Logs at debug level, so nothing appears unless debug is enabled for this logger. Sessions
	 * that are no longer open are skipped.
	 */
	public void logAllOpenSessionInfo()
	{
		SessionImpl[] sessionInfos= sessionMonitor.getSessionInfos();
		if(sessionInfos!=null)
		{
			for (SessionImpl sessionInfo : sessionInfos) {
				if(sessionInfo != null && sessionInfo.isOpen())
				{
					Logger.getLogger(DefaultHibernateSessionManager.class).debug("Open session : "+sessionInfo.toString()+":"+sessionInfo.getCheckoutStackTraceException().toString());
				}
			}
		}
	}

	
	public void logLongRunningSessionInfo( int seconds)
	{
		SessionImpl[] sessionInfos= sessionMonitor.getSessionInfos();
		if(sessionInfos!=null)
		{
			for (SessionImpl sessionInfo : sessionInfos) {
				if(sessionInfo != null && sessionInfo.isOpen())
				{
					// Compares age in milliseconds. With seconds = 60 the limit is 60000; a
					// session acquired 90 s ago has an age of 90000, which exceeds it, so it is
					// logged.
					if(((System.currentTimeMillis()-sessionInfo.getAcquisitionTime())) > (seconds*1000))
					{
						Logger.getLogger(DefaultHibernateSessionManager.class).debug("Long Running Session : "+sessionInfo.toString()+":"+sessionInfo.getCheckoutStackTraceException().toString());
					}
				}
			}
		}
	}
	
	
}
