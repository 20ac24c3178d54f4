/*
 * Builds a Hibernate configuration for one data model session from configuration parameters, user
 * credentials and a database-type helper. The constructor resolves every setting once into fields.
 * For most pool settings it reads a general parameter, then a process-prefixed override
 * ("ZENLoader." or "ZENServer."), then a "Batch." override when batching runs in the loader.
 * getConfiguration turns those fields into Hibernate and c3p0 properties through getProperties and
 * installs the interceptors. It then loads mapping files or annotated classes from plugins,
 * depending on whether the session targets the audit database, and registers per-object hbm.xml
 * mappings. getConfiguration also fills hibernateEventListeners, so that list stays null until it
 * has been called.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.DataModelUtil;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.configuration.DataModelPluginConfiguration;
import com.novell.zenworks.datamodel.configuration.HibernateAnnotatedClassPlugin;
import com.novell.zenworks.datamodel.configuration.HibernateMappingPlugin;
import com.novell.zenworks.datamodel.configuration.HibernatePlugin;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.utils.hibernate.ChainedInterceptor;
import com.novell.zenworks.datamodel.utils.hibernate.TransientInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.hibernate.Interceptor;

class HibernateProperties
{
    /**
     * True when the Session parameter ends with HibernateAuditDataModelSession. It selects the
     * audit test query, the "Audit" data source suffix, and annotated-class plugins instead of
     * mapping plugins.
     */
    boolean isForAuditDB;
    boolean showSQL;
    String userName;
    String password;
    String defaultDriver;
    String driver;
    String url;
    String dialect;
    String delimiter;
    String c3p0ConnectionCustomizer;
    /**
     * Always starts with a TransientInterceptor, followed by any interceptors the database helper
     * supplies; getConfiguration installs a single one directly or wraps several in a
     * ChainedInterceptor.
     */
    List<Interceptor> interceptors;
    boolean embedded;
    /**
     * Pool settings are kept as strings because getProperties copies them verbatim into a
     * Properties object.
     */
    String idleTestPeriod;
    String maxConnectionAge;
    String maxPoolSize;
    String minPoolSize;
    String maxIdleTime;
    String acquireIncrement;
    String testConnectionOnCheckout;
    String testConnectionOnCheckin;
    String numberHelperThreads;
    String maxIdleTimeExcessConnections;
    String preferredTestQuery;
    String maxAdministrativeTaskTime;
    String debugUnreturnedConnectionStackTraces;
    /**
     * Set only when running as ZENLoader or ZENServer, e.g. "ZENServer.Core"; otherwise it stays
     * null and getProperties omits the property.
     */
    String dataSourceName;

    /**
     * When true, getProperties adds JDBC batching and statement-ordering settings, and the
     * constructor applies "Batch." overrides in the loader.
     */
    boolean batchEnabled;

    /**
     * Collected from every plugin configuration on each call to getConfiguration; null before the
     * first call.
     */
    ArrayList<HibernateEventListener> hibernateEventListeners;

    DataModelConfiguration configuration;

    public HibernateProperties( DataModelConfiguration configuration, UserPasswordCredentials creds,
        DatabaseTypeHelper helper, boolean forceBatching ) throws Exception
    {
        this.configuration = configuration;

        // Prefix for process-specific overrides. The loader flag is tested first, so it wins if
        // both flags are set; when neither is set, only the general and batch keys apply.
        String process = null;
        if (HibernateInfo.bIsZenloader)
        {
            process = "ZENLoader";
        }
        else if (HibernateInfo.bIsZenServer)
        {
            process = "ZENServer";
        }

        // forceBatching turns batching on regardless of configuration; otherwise
        // BatchOperationsEnabled decides, case-insensitively, defaulting to off.
        batchEnabled = forceBatching || "true".equalsIgnoreCase( configuration.getParameter( "BatchOperationsEnabled", "false" ) );

        String strSession = configuration.getParameter( "Session" );
        isForAuditDB = ( strSession != null && strSession.endsWith( "HibernateAuditDataModelSession" ) );

        this.userName = creds.getUser();
        this.password = creds.getPassword();

        this.defaultDriver = helper.getJdbcDriverClass();
        this.driver = configuration.getParameter( "ConnectionDriverClass", defaultDriver );
        this.url = helper.getJdbcUrl( creds );
        this.dialect = helper.getHibernateDialect();
        // Checked before any properties are built, because Properties, being a Hashtable, throws
        // NullPointerException when setProperty receives a null value.
        if ( this.driver == null || this.url == null || this.dialect == null )
        {
            throw new InternalDataModelException(
                    "Either the driver, url or dialect was not specified.  This is an internal datamodel bug." );
        }
        this.delimiter = helper.getDelimiter();
        //get the preferred C3P0 Connection customizers from the specific class
        c3p0ConnectionCustomizer = helper.getC3P0ConnectionCustomizer();
        // The helper's customizer takes precedence; the ConnectionCustomizerClassName parameter,
        // with its default class name, is consulted only when the helper returns null.
        c3p0ConnectionCustomizer = (c3p0ConnectionCustomizer == null) ? configuration.getParameter(
                "ConnectionCustomizerClassName", "com.novell.zenworks.datamodel.session.hibernate.HibernateConnectionCustomizer" )
                : c3p0ConnectionCustomizer;
		// TransientInterceptor is added first, so when chained it precedes the database-specific
		// interceptors.
		interceptors = new ArrayList<Interceptor>();
        interceptors.add( new TransientInterceptor() );
        Interceptor[] dbInterceptors = helper.getHibernateInterceptors();
        if ( dbInterceptors != null )
        {
            interceptors.addAll( Arrays.asList( dbInterceptors ) );
        }
        // Embedded is compared case-sensitively, unlike Debug, so "TRUE" leaves it false.
        embedded = "true".equals( configuration.getParameter( "Embedded" ) );
        // Each later lookup uses the previous value as its default. For example, with Debug=false,
        // ZENLoader.Debug=true and batching in the loader with no Batch.Debug, the result is true.
        showSQL = "true".equalsIgnoreCase( configuration.getParameter( "Debug", "false" ) );
        if (process != null)
        {
            showSQL = "true".equalsIgnoreCase( configuration.getParameter(process+".Debug", showSQL + "") );
        }
        if (batchEnabled && HibernateInfo.bIsZenloader)
        {
            showSQL = "true".equalsIgnoreCase( configuration.getParameter("Batch." + "Debug", showSQL + "") );
        }

        // Every pool setting below follows the same three-level fallback. For example, with
        // MaxPoolSize unset and ZENServer.MaxPoolSize=50, the server gets "50" and the default of
        // "100" is unused.
        idleTestPeriod = configuration.getParameter( "IdleTestPeriod", "300" );
        if (process != null)
        {
            idleTestPeriod = configuration.getParameter( process + ".IdleTestPeriod", idleTestPeriod + "" );
        }
        if (batchEnabled && HibernateInfo.bIsZenloader)
        {
            idleTestPeriod = configuration.getParameter( "Batch." + "IdleTestPeriod", idleTestPeriod + "" );
        }

        maxConnectionAge = configuration.getParameter( "MaxConnectionAge", "14400" );
        if (process != null)
        {
            maxConnectionAge = configuration.getParameter(process + ".MaxConnectionAge", maxConnectionAge + "");
        }
        if (batchEnabled && HibernateInfo.bIsZenloader)
        {
            maxConnectionAge = configuration.getParameter( "Batch." + "MaxConnectionAge", maxConnectionAge + "" );
        }

        maxPoolSize = configuration.getParameter( "MaxPoolSize", "100" );
        if (process != null)
        {
            maxPoolSize = configuration.getParameter(process + ".MaxPoolSize", maxPoolSize + "");
        }
        if (batchEnabled && HibernateInfo.bIsZenloader)
        {
            maxPoolSize = configuration.getParameter( "Batch." + "MaxPoolSize", maxPoolSize + "" );
        }

        minPoolSize = configuration.getParameter( "MinPoolSize", "10" );
        if (process != null)
        {
            minPoolSize = configuration.getParameter(process + ".MinPoolSize", minPoolSize + "");
        }
        if (batchEnabled && HibernateInfo.bIsZenloader)
        {
            minPoolSize = configuration.getParameter( "Batch." + "MinPoolSize", minPoolSize + "" );
        }

        maxIdleTime = configuration.getParameter( "MaxIdleTime", "3600" );
        if (process != null)
        {
            maxIdleTime = configuration.getParameter(process + ".MaxIdleTime", maxIdleTime + "");
        }
        if (batchEnabled && HibernateInfo.bIsZenloader)
        {
            maxIdleTime = configuration.getParameter( "Batch." + "MaxIdleTime", maxIdleTime + "" );
        }

        acquireIncrement = configuration.getParameter( "AcquireIncrement", "5" );
        if (process != null)
        {
            acquireIncrement = configuration.getParameter(process + ".AcquireIncrement", acquireIncrement + "");
        }
        if (batchEnabled && HibernateInfo.bIsZenloader)
        {
            acquireIncrement = configuration.getParameter( "Batch." + "AcquireIncrement", acquireIncrement + "" );
        }

        numberHelperThreads = configuration.getParameter( "NumHelperThreads", "5" );
        if (process != null)
        {
            numberHelperThreads = configuration.getParameter(process + ".NumHelperThreads", numberHelperThreads + "");
        }
        if (batchEnabled && HibernateInfo.bIsZenloader)
        {
            numberHelperThreads = configuration.getParameter( "Batch." + "NumHelperThreads", numberHelperThreads + "" );
        }

        // The default of "0" is only passed on when running as loader or server, as getProperties
        // shows.
        maxAdministrativeTaskTime = configuration.getParameter( "MaxAdministrativeTaskTime", "0" );
        if (process != null)
        {
            maxAdministrativeTaskTime = configuration.getParameter(process + ".MaxAdministrativeTaskTime", maxAdministrativeTaskTime + "");
        }
        if (batchEnabled && HibernateInfo.bIsZenloader)
        {
            maxAdministrativeTaskTime = configuration.getParameter( "Batch." + "MaxAdministrativeTaskTime", maxAdministrativeTaskTime + "" );
        }

        maxIdleTimeExcessConnections = configuration.getParameter( "MaxIdleTimeExcessConnections", "120" );
        if (process != null)
        {
            maxIdleTimeExcessConnections = configuration.getParameter(process + ".MaxIdleTimeExcessConnections", maxIdleTimeExcessConnections + "");
        }
        if (batchEnabled && HibernateInfo.bIsZenloader)
        {
            maxIdleTimeExcessConnections = configuration.getParameter( "Batch." + "MaxIdleTimeExcessConnections", maxIdleTimeExcessConnections + "" );
        }

        // The audit target takes precedence over batching, so a batching loader session gets
        // "ZENLoader.Batch" while an audit one gets "ZENLoader.Audit".
        String dataSourceNameAppender = isForAuditDB ? "Audit" : batchEnabled ? "Batch" : "Core";
        if (process != null)
        {
            dataSourceName = process + "." + dataSourceNameAppender;
        }

        // These and the settings below are read only from general parameters, with no process or
        // batch overrides.
        testConnectionOnCheckout = configuration.getParameter( "TestConnectionsOnCheckout", "false" );
        testConnectionOnCheckin = configuration.getParameter( "TestConnectionsOnCheckin", "false" );
        // The default validation query names a table in the target database; an explicit
        // PreferredTestQuery replaces either default.
        preferredTestQuery = isForAuditDB ? configuration.getParameter( "PreferredTestQuery", "select 1 from ZZONE_REF" ) : configuration.getParameter( "PreferredTestQuery", "select 1 from zZone" );
        debugUnreturnedConnectionStackTraces = configuration.getParameter( "DebugUnreturnedConnectionStackTraces", "false" );

    }

    /**
     * Maps the resolved fields onto Hibernate and c3p0 property keys. The non-null check in the
     * constructor keeps driver, url and dialect from being null here.
     */
    private Properties getProperties()
    {
        Properties props = new Properties();

        props.setProperty( "hibernate.show_sql", showSQL + "" );
        props.setProperty( "hibernate.connection.username", userName );
        props.setProperty( "hibernate.connection.password", password );
        // The delimiter is optional; a null from the helper simply leaves the key out.
        if ( delimiter != null )
        {
            props.setProperty( "datamodel.delimiter", delimiter );
        }
        props.setProperty( "hibernate.c3p0.connectionCustomizerClassName", c3p0ConnectionCustomizer);
        props.setProperty( "hibernate.connection.driver_class", driver );
        props.setProperty( "hibernate.connection.url", url );
        props.setProperty( "hibernate.dialect", dialect );


        props.setProperty( "hibernate.c3p0.idle_test_period", idleTestPeriod );

        props.setProperty( "hibernate.c3p0.maxConnectionAge", maxConnectionAge );

        props.setProperty( "hibernate.c3p0.max_size", maxPoolSize );

        props.setProperty( "hibernate.c3p0.min_size", minPoolSize );

        props.setProperty( "hibernate.c3p0.timeout", maxIdleTime );

        props.setProperty( "hibernate.c3p0.acquire_increment", acquireIncrement );

        // The checkout-test setting is published under hibernate.c3p0.validate rather than a
        // testConnectionOnCheckout key.
        props.setProperty( "hibernate.c3p0.validate", testConnectionOnCheckout );

        props.setProperty( "hibernate.c3p0.testConnectionOnCheckin", testConnectionOnCheckin );

        props.setProperty( "hibernate.c3p0.numHelperThreads", numberHelperThreads );

        props.setProperty( "hibernate.c3p0.maxIdleTimeExcessConnections", maxIdleTimeExcessConnections );

        props.setProperty( "hibernate.c3p0.preferredTestQuery", preferredTestQuery );

        // The administrative task time limit is only applied for the two known processes; other
        // callers keep the pool's own default.
        if (HibernateInfo.bIsZenloader || HibernateInfo.bIsZenServer)
        {
            props.setProperty( "hibernate.c3p0.maxAdministrativeTaskTime", maxAdministrativeTaskTime ); //seconds
        }

        // The retry count and delay are fixed rather than configurable: 30 attempts 3000 ms apart,
        // about 90 seconds, before acquisition gives up.
        props.setProperty( "hibernate.c3p0.acquireRetryAttempts", "30" ); //30 times

        props.setProperty( "hibernate.c3p0.acquireRetryDelay", "3000" ); //3 second

        props.setProperty( "hibernate.c3p0.debugUnreturnedConnectionStackTraces", debugUnreturnedConnectionStackTraces );

        // Skipped when null or empty so the pool falls back to its own naming.
        if ( dataSourceName != null && !dataSourceName.equals( "" ) )
        {
            props.setProperty( "hibernate.c3p0.dataSourceName", dataSourceName );
        }

        if ( batchEnabled )
        {
            // Batches of up to 10000 statements; ordering inserts and updates groups statements
            // for the same entity so that they can share a batch.
            props.setProperty( "hibernate.jdbc.batch_size", "10000" );
            props.setProperty( "hibernate.order_inserts", "true" );
            props.setProperty( "hibernate.order_updates", "true" );
            props.setProperty( "hibernate.jdbc.batch_versioned_data", "true" );
        }

        return props;
    }

    /**
     * Assembles a fresh Hibernate Configuration on each call and refills hibernateEventListeners
     * as a side effect, so callers that read the listeners must call this first.
     */
    public org.hibernate.cfg.Configuration getConfiguration() throws Exception
    {
        Properties properties = getProperties();
        Map<String, ObjectDefinition> map = new HashMap<String, ObjectDefinition>();
        org.hibernate.cfg.Configuration cfg = new org.hibernate.cfg.Configuration();
        // The list always holds at least the TransientInterceptor, so one of these two branches
        // always installs an interceptor.
        if ( interceptors.size() == 1 )
        {
            cfg.setInterceptor( interceptors.get( 0 ) );
        }
        else if ( interceptors.size() > 1 )
        {
            cfg.setInterceptor( new ChainedInterceptor( interceptors.toArray( new Interceptor[interceptors.size()] ) ) );
        }

        cfg.addPackage( "com.novell.zenworks.datamodel.objects" );

        // Each plugin class is loaded and created through its no-argument constructor. Load,
        // instantiation or type failures are logged and that plugin is skipped, so one bad plugin
        // does not stop configuration.
        String[] plugins = this.configuration.getHibernatePlugins();
        if ( plugins != null )
        {
            for ( String plugin : plugins )
            {
                try
                {
                    Class clss = DataModelUtil.loadClass( plugin );
                    Object o = clss.newInstance();
                    if ( o instanceof HibernatePlugin )
                    {
                        // Mapping-file plugins apply only to non-audit sessions and
                        // annotated-class plugins only to audit sessions. A plugin implementing
                        // both interfaces therefore contributes mapping files to core sessions and
                        // annotated classes to audit sessions.
                        if ( o instanceof HibernateMappingPlugin && !isForAuditDB )
                        {
                            String[] resources = ( (HibernateMappingPlugin) o ).getMappingResources();
                            if ( resources != null )
                            {
                                for ( String resource : resources )
                                {
                                    try
                                    {
                                        // A resource that fails to load is logged and skipped
                                        // while the remaining resources are still added.
                                        cfg.addResource( resource );
                                    }
                                    catch ( Exception e )
                                    {
                                        Logger.getLogger( HibernateInfo.class ).warn(
                                                "Failed to load Hibernate resource file: " + resource, e );
                                    }
                                }
                            }
                        }
                        else if ( o instanceof HibernateAnnotatedClassPlugin && isForAuditDB )
                        {
                            String[] resources = ( (HibernateAnnotatedClassPlugin) o ).getAnnotatedResources();
                            if ( resources != null )
                            {
                                for ( String resource : resources )
                                {
                                    try
                                    {
                                        // Each entry is a class name resolved with Class.forName;
                                        // failures are logged the same way as mapping files.
                                        cfg.addAnnotatedClass(Class.forName(resource));
                                    }
                                    catch ( Exception e )
                                    {
                                        Logger.getLogger( HibernateInfo.class ).warn(
                                                "Failed to load Hibernate resource file: " + resource, e );
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        Logger.getLogger( HibernateInfo.class ).warn(
                                "Ignoring Hibernate plugin because it does not implement HibernatePlugin: " + plugin );
                    }
                }
                catch ( Exception e )
                {
                    Logger.getLogger( HibernateInfo.class ).warn(
                            "Ignoring Hibernate plugin because the class could not be instantiated: " + plugin, e );
                }
            }
        }

        // Recreated on every call so that repeated calls do not accumulate duplicate listeners.
        hibernateEventListeners = new ArrayList<HibernateEventListener>();
        DataModelPluginConfiguration[] pluginConfs = this.configuration.getPluginConfigurations();
        for ( DataModelPluginConfiguration plugin : pluginConfs )
        {
            HibernateEventListener[] listeners = plugin.getHibernateListeners();
            if ( listeners != null )
            {
                for ( HibernateEventListener listener : listeners )
                {
                    hibernateEventListeners.add( listener );
                }
            }

            ObjectDefinition[] defs = plugin.getObjectDefinitions();
            for ( ObjectDefinition def1 : defs )
            {
                // Each definition is replaced by its root class definition, so subclasses are
                // covered by the root's mapping file. The file is added only when that root
                // belongs to the current plugin, is persistent, is not additional, and has not
                // been added yet.
                ObjectDefinition def = def1.getRootClassDefinition();
                try
                {
                    if ( def.getPlugin() == plugin &&
                         def.isPersistent() && !def.isAdditional() &&
                         !map.containsKey( def.getClassName() ) )
                    {
                        // The path is built from the lower-cased plugin name and the simple class
                        // name; e.g. plugin "Inventory" and class Device give
                        // "com/novell/zenworks/datamodel/inventory/Device.hbm.xml". Unlike plugin
                        // resources, a failure here aborts the whole configuration.
                        cfg.addResource( "com/novell/zenworks/datamodel/" + plugin.getName().toLowerCase() + "/" +
                                         def.getSimpleClassName() + ".hbm.xml" );
                        // Recording the class name prevents a root reached through several
                        // subclasses from being added twice.
                        map.put( def.getClassName(), def );
                    }
                }
                catch ( Exception e )
                {
                    throw new DataModelConfigurationException( e );
                }
            }
        }

        // Properties are applied after all mappings and interceptors, and the same configured
        // instance is returned to the caller.
        cfg.setProperties( properties );
        return cfg;
    }
}
