package com.novell.zenworks.datamodel.session.hibernate;

import com.mchange.v2.c3p0.C3P0Registry;
import com.mchange.v2.c3p0.WrapperConnectionPoolDataSource;
import com.mchange.v2.c3p0.impl.AbstractPoolBackedDataSource;
import com.novell.zenworks.logger.MessageLogger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.simple.JSONObject;

/**
 * The MBean for jmx console. Used for getting all the c3p0 pooled datasources
 **/
public class C3P0Info implements C3P0InfoMXBean {

    /**
     * These are static, so throttling is shared by every instance of this bean.
     */
    private static Date lastLoggedNumConnections = null;
    private static Date lastLoggedMaxPoolSize = null;
    /**
     * 6 h x 60 min x 60 s x 1000 ms = 21,600,000 ms.
     */
    private static final long LOG_INTERVAL = 6 * 60 * 60 * 1000; // Logs every 6
    // hours

    public List<String> getMetaDataOfAllPooledDataSources() {
        // This stays null, and null is returned, when the registry gives no set. An empty set
        // gives an empty list.
        List<String> pooledDataSources = null;
        Set<AbstractPoolBackedDataSource> allPooledDS = C3P0Registry.allPooledDataSources();
        if (allPooledDS != null) {
            Iterator<AbstractPoolBackedDataSource> iterPDS = allPooledDS.iterator();
            pooledDataSources = new ArrayList<String>();
            while (iterPDS.hasNext()) {
                AbstractPoolBackedDataSource ds = iterPDS.next();
                String idToken = ds.getIdentityToken();
                String dsName = ds.getDataSourceName();
                // -1 in the output means the count could not be read.
                int numConnections = -1;
                try {
                    numConnections = ds.getNumConnections();
                } catch ( SQLException e ) {// trace the exception and rolling the
                    // message here otherwise the method call will throw
                    // exception causing JMX Thread to die
                    lastLoggedNumConnections = logMessage(lastLoggedNumConnections,
                            "Exception while getting number of used connections. You may not get correct information.", e, false);
                }
                // Stays -1 unless the pool source is c3p0's WrapperConnectionPoolDataSource.
                int maxPoolSize = -1;
                if ( ds.getConnectionPoolDataSource() instanceof WrapperConnectionPoolDataSource ) {
                    WrapperConnectionPoolDataSource wpds = (WrapperConnectionPoolDataSource) ds.getConnectionPoolDataSource();
                    maxPoolSize = wpds.getMaxPoolSize();
                } else {
                    lastLoggedMaxPoolSize = logMessage(lastLoggedMaxPoolSize,
                            "Unable to get maximum pool size. You may not get correct information. PoolDataSource Type : " + ds.getConnectionPoolDataSource().getClass().getName(),
                            null, false);
                }
                // One JSON string per data source, e.g.
                // {"identityToken":"x","dataSourceName":"y","numConnections":5,"maxPoolSize":20}.
                JSONObject obj = new JSONObject();
                obj.put("identityToken", idToken); // NOTRANS
                obj.put("dataSourceName", dsName);
                obj.put("numConnections", numConnections);
                obj.put("maxPoolSize", maxPoolSize);
                pooledDataSources.add(obj.toJSONString());
            }
        }
        return pooledDataSources;
    }

    /**
     * Log the message to the log file if some duration has passed since last logged or this is first time logging
     * This will prevent logging the same message every time. 
     * @param lastLogged
     * @param message 
     * @param e 
     * @param logAlways
     * @return
     */
    private Date logMessage(Date lastLogged, String message, Throwable e, boolean logAlways) {
        Date currentTime = new Date();
        boolean logMessage = false;
        if ( logAlways ) {
            logMessage = true;
        } else if ( lastLogged == null ) {
            logMessage = true;
        } else {
            // At exactly LOG_INTERVAL elapsed, the message is logged again.
            boolean durationExceeded = (currentTime.getTime() - lastLogged.getTime() >= LOG_INTERVAL);
            logMessage = durationExceeded ? true : false;
        }
        if ( logMessage ) {
            MessageLogger.debug("C3P0InfoMXBean", message, e);
            lastLogged = currentTime;
        }
        // Returns the new time only when a message was logged. The caller must store the result or
        // throttling never applies.
        return lastLogged;
    }
}
