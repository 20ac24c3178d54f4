package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * What a data model configuration needs to reach its database as one account: the Hibernate
 * configuration and session factory built from it, the session manager over that factory and the
 * database type helper. One is built per configuration and database user, and kept in the
 * configuration's HIBERNATE_SESSION_FACTORIES property so later sessions share it.
 */
public class HibernateInfo
{
    /** Set by the loader process, whose batch and debug settings then apply. */
    public static boolean bIsZenloader = false;
    /** Set by the server process, whose settings then apply. */
    public static boolean bIsZenServer = false;

    public static final String FACTORIES_PROPERTY = "HIBERNATE_SESSION_FACTORIES";

    private DataModelConfiguration dataModelConfiguration;
    private UserPasswordCredentials credentials;
    private DatabaseTypeHelper databaseHelper;
    private Configuration configuration;
    private HibernateSessionManager sessionManager;
    private boolean embedded;
    private boolean caseSensitive;

    /**
     * Returns the info already built for this configuration and database user, or builds it: the
     * Hibernate configuration from HibernateProperties, its session factory, and a session manager.
     * Case sensitivity is read once from the database.
     */
    public static HibernateInfo buildInfo(DataModelConfiguration dmConfiguration, UserPasswordCredentials creds,
        InternalServiceStore store) throws InternalDataModelException
    {
        synchronized (dmConfiguration)
        {
            Map<String, HibernateInfo> factoryMap =
                (Map<String, HibernateInfo>) dmConfiguration.getProperty(FACTORIES_PROPERTY);
            if (factoryMap == null)
            {
                factoryMap = new HashMap<String, HibernateInfo>();
                dmConfiguration.setProperty(FACTORIES_PROPERTY, factoryMap);
            }
            HibernateInfo info = factoryMap.get(creds.getUser());
            if (info == null)
            {
                info = new HibernateInfo(dmConfiguration, creds);
                factoryMap.put(creds.getUser(), info);
            }
            return info;
        }
    }

    private HibernateInfo(DataModelConfiguration dmConfiguration, UserPasswordCredentials creds)
        throws InternalDataModelException
    {
        this.dataModelConfiguration = dmConfiguration;
        this.credentials = creds;
        this.databaseHelper = DatabaseType.factoryHelper(dmConfiguration);
        SessionFactory factory = null;
        try
        {
            HibernateProperties properties = new HibernateProperties(dmConfiguration, creds, databaseHelper, false);
            this.embedded = properties.embedded;
            this.configuration = properties.getConfiguration();
            factory = configuration.buildSessionFactory();
            DefaultHibernateSessionManager manager = new DefaultHibernateSessionManager();
            manager.setSessionFactory(factory);
            manager.setDatabaseHelper(databaseHelper);
            this.sessionManager = manager;
            Connection conn = databaseHelper.createConnection(creds);
            try
            {
                this.caseSensitive = databaseHelper.isCaseSensitive(dmConfiguration.getParameter("Database"), conn);
            }
            finally
            {
                conn.close();
            }
        }
        catch (InternalDataModelException e)
        {
            if (factory != null)
            {
                factory.close();
            }
            throw e;
        }
        catch (Exception e)
        {
            if (factory != null)
            {
                factory.close();
            }
            throw new InternalDataModelException(e);
        }
    }

    public Configuration getConfiguration()
    {
        return configuration;
    }

    public UserPasswordCredentials getCredentials()
    {
        return credentials;
    }

    public DatabaseTypeHelper getDatabaseHelper()
    {
        return databaseHelper;
    }

    public HibernateSessionManager getSessionManager()
    {
        return sessionManager;
    }

    public boolean isEmbedded()
    {
        return embedded;
    }

    public boolean isCaseSensitive()
    {
        return caseSensitive;
    }

    /**
     * Closes the session factory and forgets this info, so the next buildInfo builds anew.
     */
    public void close()
    {
        synchronized (dataModelConfiguration)
        {
            Map<String, HibernateInfo> factoryMap =
                (Map<String, HibernateInfo>) dataModelConfiguration.getProperty(FACTORIES_PROPERTY);
            if (factoryMap != null)
            {
                factoryMap.remove(credentials.getUser());
            }
        }
        sessionManager.close();
    }
}
