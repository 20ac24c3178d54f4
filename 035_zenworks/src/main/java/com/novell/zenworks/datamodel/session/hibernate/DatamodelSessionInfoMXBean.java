package com.novell.zenworks.datamodel.session.hibernate;

/**
 * JMX operations for runtime logging control and session diagnostics. A duration is in seconds: a
 * session is logged only when it has been open longer than that.
 */
public interface DatamodelSessionInfoMXBean
{

	/**
	 * Reinitializes the Log4J configuration
	 * @throws Exception
	 */
	void ReloadLog4JConfiguration() throws Exception;
	
	/**
	 * Controls the debug logging status of DefaultHibernateSessionManager.
	 * @param flag
	 * @throws Exception
	 */
	void DefaultHibernateSessionManagerLogging(Boolean flag) throws Exception;
	
	/**
	 * Controls the debug logging status of HibernateConnectionCustomizer.
	 * @param flag
	 * @throws Exception
	 */
	void HibernateConnectionCustomizerLogging(Boolean flag) throws Exception;
	
	/**
	 * Logs All the open ZCMDB sessions in Log4J 
	 * @throws Exception
	 */
	void logZCMDBOpenSessions() throws Exception;
	
	/**
	 * Logs All the open ZCMAudit sessions in Log4J 
	 * @throws Exception
	 */
	void logAuditDBOpenSessions() throws Exception;
	
	/**
	 * Logs All the ZCMDB Sessions that are open for more than duration seconds. 
	 * @param duration
	 * @throws Exception
	 */
	void logLongRunningZCMDBSession(int duration) throws Exception;
	
	/**
	 * Logs All the ZCMAudit Sessions that are open for more than duration seconds.
	 * @param duration
	 * @throws Exception
	 */
	void logLongRunningZCMAuditSession(int duration) throws Exception;

	/**
	 * Used to configure the debug level logging of the ZENRequestValve class
	 * @param flag
	 * @throws Exception
	 */
	public  void ZENRequestValveDebugLogging(Boolean flag) throws Exception;
}
