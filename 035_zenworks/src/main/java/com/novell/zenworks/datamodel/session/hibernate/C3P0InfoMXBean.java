package com.novell.zenworks.datamodel.session.hibernate;

import java.util.List;

/**
 * The MBean interface for jmx console. Used for getting all the c3p0 pooled datasources
 **/
public interface C3P0InfoMXBean {
    /**
     * Each element describes one data source as a JSON string. Returns null when the c3p0 registry
     * gives no set.
     */
    List<String> getMetaDataOfAllPooledDataSources();
}
