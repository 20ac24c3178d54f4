/*
 * Provides JMX operations for diagnostics. One group asks every Hibernate session manager of the
 * main or the audit database to log its open sessions, or only those open longer than a number of
 * seconds. These operations reach the managers through the shared service store's configuration,
 * under the "HIBERNATE_SESSION_FACTORIES" property. Other operations toggle static logging flags,
 * reload log4j settings from the classpath, and set the request valve's log and debug flags by
 * reflection. The session-logging methods swallow every Exception, while the others let exceptions
 * reach the JMX caller.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.services.DirectServiceStoreImpl;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.LogManager;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.helpers.Loader;

public class DatamodelSessionInfo implements DatamodelSessionInfoMXBean {

        /**
         * Dump all sessions
         */
	@Override
	public void logZCMDBOpenSessions(){
            logSessions(false);
        }

        @Override
        public void logAuditDBOpenSessions(){
            logSessions(true);
        }
        
        /**
         * Passing true selects the audit database configuration; passing false selects the main
         * one.
         */
        public void logSessions(boolean isAudit){
            try{
                // If the shared store is not this implementation, the cast throws
                // ClassCastException, which the catch below absorbs, and nothing is logged.
                DirectServiceStoreImpl serviceStore = (DirectServiceStoreImpl) ServiceStoreFactory.getSharedServiceStore();

                if (serviceStore != null ){
                    DataModelConfiguration configuration =
                                                isAudit ? serviceStore.getAuditConfiguration() :
                                                                              serviceStore.getConfiguration();
                    if (configuration != null) {
                        // Holds one HibernateInfo per session factory; every manager in it is
                        // asked to log, not just one.
                        Map<String, HibernateInfo> factoryMap = (Map<String, HibernateInfo>) configuration.getProperty("HIBERNATE_SESSION_FACTORIES");

                        if (factoryMap != null) {
                            for (HibernateInfo info : factoryMap.values()) {
                                info.getSessionManager().logAllOpenSessionInfo();
                            }
                        }
                    } 
                }
            } catch(Exception ex){}

        }
        
        /**
         * Dump the session information for long ruuning sessions.
         * @param isAudit
         * @param seconds
         * @throws Exception 
         */
        public void logLongRunningSessions(boolean isAudit, int seconds) throws Exception{
            // Uses the same store and configuration lookup as logSessions; the threshold in
            // seconds goes unchanged to each session manager, and any Exception is swallowed.
            try{
		DirectServiceStoreImpl serviceStore = (DirectServiceStoreImpl) ServiceStoreFactory.getSharedServiceStore();

		if (serviceStore != null ){
                    DataModelConfiguration configuration =
                                                isAudit ? serviceStore.getAuditConfiguration() :
                                                                              serviceStore.getConfiguration();
                    if (configuration != null) {
                        Map<String, HibernateInfo> factoryMap = (Map<String, HibernateInfo>) configuration.getProperty("HIBERNATE_SESSION_FACTORIES");

                        if (factoryMap != null) {
                            for (HibernateInfo info : factoryMap.values()) {
                                info.getSessionManager().logLongRunningSessionInfo(seconds);
                            }
                        }
                    } 
                }
            } catch(Exception ex){}
        }
        
        @Override    
        public void logLongRunningZCMDBSession(int seconds) throws Exception{
            logLongRunningSessions(false, seconds);
        }
        @Override
        public void logLongRunningZCMAuditSession(int seconds) throws Exception{
            logLongRunningSessions(true, seconds);
        }

        @Override
        public void DefaultHibernateSessionManagerLogging(Boolean enable) throws Exception{
            // Sets a static flag, so the change applies to every DefaultHibernateSessionManager in
            // this class loader at once.
            DefaultHibernateSessionManager.setEnableLogging(enable);
        }

        @Override
        public void HibernateConnectionCustomizerLogging(Boolean enable) throws Exception{
            HibernateConnectionCustomizer.setEnableLogging(enable);
        }
        
        //Reload log4j.properties
		@Override
	    public void ReloadLog4JConfiguration() throws Exception {

			try {
				// log4j's Loader searches the classpath for the file; if nothing is found, the
				// FileNotFoundException goes through the catch below and is rethrown.
				URL url = Loader.getResource("log4j.properties");
				if (url == null) {
					throw new FileNotFoundException("log4j.properties");
				}
				Properties props = new Properties();
				// The stream is closed in the finally block even when parsing fails.
				InputStream in = url.openStream();
				try {
					props.load(in);
				} finally {
					in.close();
				}
				// Resets after loading so that appenders and levels from the old configuration do not
				// remain next to the new ones.
				LogManager.resetConfiguration();				
				// Configures from the already-loaded Properties rather than the URL, so a read
				// failure occurs before the old configuration is reset.
				PropertyConfigurator.configure(props);  
			}
			catch (Exception ex) {
				// The error goes to standard output and is then rethrown, so the JMX caller sees
				// the operation fail.
				System.out.println("Exception while reloding log4j.properties.");
            	ex.printStackTrace();
            	throw ex;
			}
	    }

	    /**
		 * Set the debug and log flags on the ZENRequestValve class by invoking its
		 * static setLog and setDebug methods with the given flag.
		 * @param flag - true or false
		 * @throws Exception
		 */
	    @Override
		public void ZENRequestValveDebugLogging(Boolean flag) throws Exception {
			// ClassNotFoundException propagates to the caller if the valve class cannot be loaded
			// from this class loader.
			Class zenreqValve = Class.forName("com.novell.zenworks.tomcat.ZENRequestValve");
	        Method[] methods = zenreqValve.getMethods();
	        for ( Method method : methods )
	        {
	            // Every public method with either name is called, including overloads. invoke with
	            // a null target works only on static methods taking one parameter that accepts the
	            // Boolean; any other signature makes invoke throw, and the exception propagates.
	            if ( method.getName().equals("setLog") || method.getName().equals("setDebug") ) {
	                method.invoke(null, flag);
	            }
	        }
		}

	    
	    

}
