/*
 * Acts as a c3p0 connection customizer that logs pool events: acquire, check-out, check-in and
 * destroy. Two switches act on their own. The static enableLogging flag adds a log4j debug entry
 * for each event, and DebugLogger.isEnabled adds DebugLogger messages and records acquired
 * connections in a shared static set. When debug logging is on, the first instance constructed
 * starts one daemon thread. That thread scans the set at intervals and drops connections that have
 * closed. Every access to the set synchronizes on the set itself.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.mchange.v2.c3p0.AbstractConnectionCustomizer;
import com.novell.zenworks.datamodel.utils.DebugLogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class HibernateConnectionCustomizer extends AbstractConnectionCustomizer {
	
	private static Logger log = Logger.getLogger(HibernateConnectionCustomizer.class);
	/**
	 * Static, so setEnableLogging turns debug entries on or off for every customizer instance at
	 * once.
	 */
	private static boolean enableLogging = true;
	
	public HibernateConnectionCustomizer() {
		// The check is repeated under the lock on connections, so two constructors running at the
		// same time still start only one scan thread.
		if(staleCheckThread == null) {
			if(DebugLogger.isEnabled()) {
		        synchronized (connections) {
		            if(staleCheckThread == null) {
		            	// Background thread that drops tracked connections once they are closed
		            	staleCheckThread = new Thread(new Runnable() {
		                    
		                    public void run() {
		                        while(true) {
		                            ConnectionState[] arr = null;
		                            synchronized (connections) {
		                            	// The set is copied under the lock, so the slow isClosed
		                            	// calls run outside it and removals cannot disturb the
		                            	// loop.
		                            	arr = connections.toArray(new ConnectionState[0]);
		                            }
		                            for(ConnectionState c : arr) {
		                                try {
		                                    if(c.c.isClosed()) {
		                                    	DebugLogger.logMessage(Level.INFO, "c3p0", "[Connection closed][ID=" + c.c.toString() + "]");
		                                        synchronized (connections) {
		                                        	connections.remove(c);
		                                        }
		                                    }
		                                } catch(SQLException e) {
		                                    // If isClosed fails, the connection stays in the set
		                                    // and is checked again on the next pass.
		                                    e.printStackTrace();
		                                }
		                            }
		                            try {
		                                // An interrupt ends the thread.
		                                Thread.sleep(DebugLogger.getStaleConnectionCheckWaitTime());
		                            } catch(InterruptedException e) {
		                                return;
		                            }
		                        }
		                    }
		                });
		                // A daemon thread does not keep the JVM running after the other threads
		                // finish.
		                staleCheckThread.setDaemon(true);
		                staleCheckThread.start();
		            }
		        }
			}
		}
	}
	
	public static boolean isEnableLogging() {
		return enableLogging;
	}

	public static void setEnableLogging(boolean enableLogging) {
		HibernateConnectionCustomizer.enableLogging = enableLogging;
	}

	@Override
    public void onAcquire(Connection connection, String cId) throws Exception {
        if(enableLogging)
        	log.debug(String.format("Acquired %s, id = %s  ", connection, cId), new Exception());
        if(DebugLogger.isEnabled()) {
            DebugLogger.logMessage(Level.INFO, "c3p0", "[ACQUIRED=" + connection.toString() + "]");
            synchronized (connections) {
                // Connections are tracked only while debug logging is on; the scan thread removes
                // each entry once its connection reports closed.
                connections.add(new ConnectionState(connection));
            }
        }
    }

    @Override
    public void onCheckIn(Connection connection, String cId) throws Exception {
        if(DebugLogger.isEnabled()) {
            boolean isClosed = connection.isClosed();
            // A connection that is already closed when checked in is logged at ERROR level, while
            // a normal check-in is logged at INFO.
            DebugLogger.logMessage(isClosed ? Level.ERROR : Level.INFO, "c3p0", "[CHECKIN=" + connection.toString() + "][IS_CLOSED=" + isClosed + "]");
        }
        if(enableLogging)
        	log.debug(String.format("Checkin of %s, id = %s  ", connection, cId), new Exception());
    }

    @Override
    public void onCheckOut(Connection connection, String cId) throws Exception {
        if(DebugLogger.isEnabled()) {
            boolean isClosed = connection.isClosed();
            DebugLogger.logMessage(isClosed ? Level.ERROR : Level.INFO, "c3p0", "[CHECKOUT=" + connection.toString() + "][IS_CLOSED=" + isClosed + "]");
        }
        if(enableLogging)
        	log.debug(String.format("CheckOut %s, id = %s  ", connection, cId), new Exception());
    }

    @Override
    public void onDestroy(Connection connection, String cId) throws Exception {
        if(DebugLogger.isEnabled())
            DebugLogger.logMessage(Level.INFO, "c3p0", "[DESTROYED=" + connection.toString() + "]");
        if(enableLogging)
        	log.debug(String.format("Destroying %s, id = %s  ", connection, cId), new Exception());
    }
    
    /**
     * Shared by all customizer instances and the scan thread, and guarded by its own monitor.
     */
    private static HashSet<ConnectionState> connections = new HashSet<ConnectionState>();
    private static Thread staleCheckThread = null;

}
