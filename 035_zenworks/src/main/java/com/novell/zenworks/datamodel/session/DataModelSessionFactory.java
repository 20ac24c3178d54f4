/*
 * Resolves a session implementation class from configuration once and test-builds one instance to
 * prove it loads and initializes. After that, newSession builds a freshly initialized session on
 * every call. The two-argument constructor repeats this for an audit session class and audit
 * configuration. The one-argument constructor leaves the audit fields null, so newAuditSession
 * then returns null. Configuration errors surface as DataModelConfigurationException from the
 * constructors, while the factory methods log or swallow failures and return null.
 */
package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.logger.MessageLogger;

import java.io.File;

/**
 * The DataModelSessionFactory is used to create either DataModelSession or AuditDataModelSession objects.
 */
public class DataModelSessionFactory
{
	/**
	 * Configuration passed to initialize on every session that newSession creates.
	 */
	private DataModelConfiguration config;
	/**
	 * Resolved once in the constructor; each newSession call instantiates it again.
	 */
	private Class sessionClass;

	/**
	 * Set only by the two-argument constructor; it stays null with the one-argument one.
	 */
	private DataModelConfiguration auditConfig;
	/**
	 * Null unless the audit class was found; newAuditSession depends on it.
	 */
	private Class auditSessionClass;

	/**
	 * @param configuration the DataModelConfiguration loaded from the xml file
	 * @throws DataModelConfigurationException 
	 */
	public DataModelSessionFactory(DataModelConfiguration configuration) throws DataModelConfigurationException
	{
		config = configuration;

		// Lookup order for the class name: the Session parameter, then the
		// zenworks.datamodel.session system property, then the Hibernate implementation.
		String defaultSession = System.getProperty("zenworks.datamodel.session", "com.novell.zenworks.datamodel.session.hibernate.HibernateDataModelSession");		
		String sessionClassStr = configuration.getParameter("Session", defaultSession);
		
		try
		{
			sessionClass = Class.forName(sessionClassStr);
		}
		catch (ClassNotFoundException e)
		{
			throw new DataModelConfigurationException("Class not found: "+sessionClassStr, e);
		}
		
		try
		{
			// A throwaway instance is built and initialized so that a bad class or configuration
			// fails here, at construction, instead of on the first newSession call; any exception,
			// including a failed cast, is wrapped.
			DataModelSession s = (DataModelSession) sessionClass.newInstance();
			s.initialize(configuration);
		}
		catch (Exception e)
		{
			throw new DataModelConfigurationException("Unable to initialize the session: " + sessionClassStr, e);
		}
	}
	
	/**
	 * @param configuration the DataModelConfiguration loaded from the xml file
	 * @param auditConfiguration the DataModelConfiguration loaded from the xml file
	 * @throws DataModelConfigurationException 
	 */
	public DataModelSessionFactory(DataModelConfiguration     			 configuration,
                                   DataModelConfiguration 	     auditConfiguration
                                   )
    throws DataModelConfigurationException
	{
		config = configuration;

		String defaultSession = System.getProperty("zenworks.datamodel.session", "com.novell.zenworks.datamodel.session.hibernate.HibernateDataModelSession");		
		String sessionClassStr = configuration.getParameter("Session", defaultSession);
		
		try
		{
			sessionClass = Class.forName(sessionClassStr);
		}
		catch (ClassNotFoundException e)
		{
			throw new DataModelConfigurationException("Class not found: "+sessionClassStr, e);
		}
		
		try
		{
			DataModelSession s = (DataModelSession) sessionClass.newInstance();
			s.initialize(configuration);
		}
		catch (Exception e)
		{
			throw new DataModelConfigurationException("Unable to initialize the session: " + sessionClassStr, e);
		}


		auditConfig = auditConfiguration;

		// Load the audit session
		String defaultAuditSession = "com.novell.zenworks.datamodel.session.hibernate.HibernateAuditDataModelSession";

		// Unlike the main session, the audit class name has no system property fallback. A
		// NullPointerException here, as from a null auditConfiguration, is only logged: the
		// factory is still built, auditSessionClass stays null and newAuditSession returns null.
		try {
			String auditSessionClassStr = auditConfiguration.getParameter("Session", defaultAuditSession);

			try
			{
				auditSessionClass = Class.forName(auditSessionClassStr);
			}
			catch (ClassNotFoundException e)
			{
				throw new DataModelConfigurationException("Class not found: "+auditSessionClassStr, e);
			}
			
			try
			{
				AuditDataModelSession s = (AuditDataModelSession) auditSessionClass.newInstance();
				s.initialize(auditConfiguration);
			}
			catch (Exception e)
			{
				throw new DataModelConfigurationException("Unable to initialize the audit session: " + auditSessionClassStr, e);
			}
		
		
		
		  }
		catch (NullPointerException    npe) 
		{
           MessageLogger.debugAlways("DataModelSesionFactory", "Unable to initialize the audit session: HibernateAuditDataModelSession");			
		}
	}	
	
	/**
	 * Returns a new, separately initialized session on each call, or null after logging any
	 * failure, so callers must check for null.
	 */
	public DataModelSession newSession()
	{
		try {
			DataModelSession s = (DataModelSession) sessionClass.newInstance();
			s.initialize(this.config);
			return s;
		} catch (Exception e) {
			MessageLogger.debugAlways("DataModelSessionFactory", "Unable to create a new session: " + e);
			return null;
		}
	}
	
	/**
	 * Unlike newSession, failures are not logged; a null auditSessionClass, as after the
	 * one-argument constructor, also ends here and returns null.
	 */
	public AuditDataModelSession newAuditSession()
	{
		try {
			AuditDataModelSession s = (AuditDataModelSession) auditSessionClass.newInstance();
			s.initialize(this.auditConfig);
			return s;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Smoke test: args[0] and args[1] are configuration file paths, and a factory built from the
	 * first opens a session and logs in; any exception, including a missing argument or a null
	 * session, is printed.
	 */
	public static void main(String args[])
	{
		try {
			DataModelConfiguration config = DataModelConfiguration.getInstance(new File(args[0]));
			DataModelConfiguration.getInstance(new File(args[1]));
			
			DataModelSessionFactory factory = new DataModelSessionFactory(config);
			
			DataModelSession session = factory.newSession();
			session.login("cn=admin,o=system", "foo");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
