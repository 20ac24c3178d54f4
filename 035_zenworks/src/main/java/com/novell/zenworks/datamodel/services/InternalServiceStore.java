/*
 * Adds to ServiceStore the accessors that internal data-model code relies on: sessions,
 * configurations, the authoritative source manager, cache, resource manager, reference resolver
 * and loggers. ExternalReferenceResolver casts the ServiceStore it receives to this interface and
 * takes its session, configuration and cache from it. evictExternalRefObjCacheOfAllStores does the
 * same for every store from ServiceStoreFactory.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.resources.ResourceManager;
import com.novell.zenworks.datamodel.services.authsources.AuthoritativeSourceManager;
import com.novell.zenworks.datamodel.session.AuditDataModelSession;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.utils.DataModelCache;

import org.apache.log4j.ULogger;

public interface InternalServiceStore extends ServiceStore
{
    public abstract void initialize( DataModelConfiguration configuration )
        throws DataModelConfigurationException, StandardDataModelException;

    public abstract DataModelSession getSession();

    public abstract AuditDataModelSession getAuditSession();
    
    public abstract DataModelConfiguration getConfiguration();
    
    public abstract DataModelConfiguration getAuditConfiguration();
    
    public abstract AuthoritativeSourceManager getAuthoritativeSourceManager();
   
    /**
     * ExternalReferenceResolver keeps its UID mappings, reference objects and test flags in the
     * cache returned here.
     */
    public abstract DataModelCache getCache();
    
    public abstract ResourceManager getResourceManager();
    
    public abstract ExternalReferenceResolver getReferenceResolver();
    
    public abstract ULogger getLogger(String logger);
 
 	public abstract void syncExternalReferences() throws StandardDataModelException;
    
}
