/*
 * Routes audit calls to a plugin chosen by name on each call: every static entry point checks its
 * required arguments, gets the plugin from getPlugin and calls the matching abstract method on it.
 * getPlugin reads the class name for a plugin name from the configuration, builds an instance with
 * the no-argument constructor and keeps it in a static cache, so later calls with that name reuse
 * one instance. The static wrappers swallow every Throwable, so an auditing failure never reaches
 * the caller. The value startTask returns is meant to be passed back to endTaskForObject.
 */
package com.novell.zenworks.datamodel.audit.utils;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

import java.util.HashMap;

public abstract class AuditLogger {
	
	/**
	 * Plugin names; getPlugin uses a name as the key passed to getExtendedComponentProperties.
	 */
	public static final String ZONECONFIG_PLUGIN_NAME = "audit.plugin_name.zoneconfig";
	public static final String OPAQUE_DATA_PLUGIN_NAME = "audit.plugin_name.opaqueData";
	public static final String ADMIN_PLUGIN_NAME = "audit.plugin_name.administrator";
	public static final String SYSTEM_UPDATE_PLUGIN_NAME = "audit.plugin_name.systemupdate";
	/* Plugin instances cached by plugin name */
	private static final HashMap<String, AuditLogger> cache = new HashMap<String, AuditLogger>();
	
	public abstract void startAuditing( InternalServiceStore serviceStore, IResourceManager rm, InitiatorType initiatorType,
			String initiatorId, String eventType, String description, String ipAddress, String sessionId );

	public abstract void endAuditing( InternalServiceStore serviceStore );

	public abstract Object startTask( InternalServiceStore serviceStore, Object query, OperationType opType );

	public abstract void endTask( InternalServiceStore serviceStore, Object forwardedData, Object modifiedObject );
	
	/**
	 * forwardedData is going to be used in {@link #endTaskForObject(InternalServiceStore, Object, Object, String)}
	 * 
	 * @param query: 
	 *     This represents a DBObject identifier(Any identifier that could indicate the dbobject).
	 *     
	 * @return
	 *     -1, if no plugin could handle the task<br>
	 *     
	 *     Otherwise the value returned by the plugin
	 */
	public static Object startTaskForObject(InternalServiceStore serviceStore, Object query, OperationType opType, String auditPluginName) {
		// A null argument, no plugin found, or any failure returns -1 instead of plugin data.
		if (serviceStore == null || opType == null || auditPluginName == null)
			return -1;
		try {
			AuditLogger plugin = getPlugin(serviceStore.getConfiguration(), auditPluginName);
			if (plugin != null) {
				return plugin.startTask(serviceStore, query, opType);
			}
		} catch(Throwable t) {
			//ignore
		}
		return -1;
	}

	public static void endTaskForObject(InternalServiceStore serviceStore, Object forwardedData, Object modifiedObject, String auditPluginName) {
		if (serviceStore == null || forwardedData == null || auditPluginName == null)
			return;
		try {
			AuditLogger plugin = getPlugin(serviceStore.getConfiguration(), auditPluginName);
			if (plugin != null) {
				plugin.endTask(serviceStore, forwardedData, modifiedObject);
			}
		} catch (Throwable t) {
			//ignore
		}
	}

	public static void startAuditing( InternalServiceStore serviceStore, IResourceManager rm, String auditPluginName, InitiatorType initiatorType, String initiatorId,
			String eventType, String description, String ipAddress, String sessionId ) {

		// ipAddress, sessionId and rm are not checked and may reach the plugin as null.
		if (serviceStore == null || initiatorId == null || eventType == null || auditPluginName == null || description == null || initiatorType == null)
			return;

		try {
			AuditLogger plugin = getPlugin(serviceStore.getConfiguration(), auditPluginName);
			if (plugin != null) {
				plugin.startAuditing(serviceStore, rm, initiatorType, initiatorId, eventType, description, ipAddress, sessionId);
			}
		} catch (Throwable t) {
		    //suppress the exception
		}
	}
	
	public static void endAuditing(InternalServiceStore serviceStore, String auditPluginName) {
		if (serviceStore == null || auditPluginName == null)
			return;
		try {
			AuditLogger plugin = getPlugin(serviceStore.getConfiguration(), auditPluginName);
			if (plugin != null) {
				plugin.endAuditing(serviceStore);
			}
		} catch (Throwable t) {
		    // ignore exception
		}
	}
	
	/**
	 * Synchronized so the cache check and the insert happen as one step across threads.
	 */
	public static synchronized AuditLogger getPlugin(DataModelConfiguration configuration, String auditPluginName) throws Exception {
	    AuditLogger plugin = cache.get(auditPluginName);
	    // Only exactly one configured class name is accepted. No name, several names, or a class
	    // that is not an AuditLogger returns null and caches nothing, so the lookup runs again on
	    // the next call.
	    if (plugin == null) {
            String[] auditPlugins = configuration.getExtendedComponentProperties(auditPluginName);
            if (auditPlugins != null && auditPlugins.length == 1) {
                // Class.forName and newInstance failures propagate as exceptions, which the static
                // wrappers catch.
                Class pluginClass = Class.forName(auditPlugins[0]);
                Object o = pluginClass.newInstance();
                if (o instanceof AuditLogger) {
                    plugin = (AuditLogger) o;
                    cache.put(auditPluginName, plugin);
                }
            }
        }
		return plugin;
	}
}
