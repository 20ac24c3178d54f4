/*
 * Maps external objects, named by a complex GUID built from a source UID and a source object UID,
 * to the local External Reference objects for them, and back again. resolveExternalReference
 * fetches or imports a reference through the authoritative source service named in the GUID, and
 * resolveReferenceUID reads a local reference and rebuilds its GUID. Both record the result in
 * both directions in the store's DataModelCache. store, session and cache stay null until
 * initialize runs. cacheAllReferences bulk-loads the same mappings and then makes IsTestReference
 * answer from cache alone.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.DataModelUtil;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InsufficientRightsException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.authsources.ExternalReference;
import com.novell.zenworks.datamodel.services.authsources.InternalAuthoritativeSourceService;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.utils.DataModelCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExternalReferenceResolver 
{
    protected InternalServiceStore store;
    protected DataModelSession session;
    protected DataModelConfiguration configuration;
    protected Map<String, Object> nullTokens = new HashMap<String, Object>();
    protected DataModelCache cache;

    /**
     * Cache regions: EXTERNAL_UID_CACHE maps a complex GUID to its reference UID, or a plain UID
     * to itself. REFERENCE_UID_CACHE maps a reference UID to its GUID, or a plain UID to itself.
     * EXTERNAL_REFERENCE_CACHE maps a reference UID to the loaded ExternalReference, and
     * TEST_STATUS_CACHE maps a GUID to its test flag.
     */
    private static final String EXTERNAL_UID_CACHE = "external.uids"; 
    private static final String EXTERNAL_REFERENCE_CACHE = "external.references"; 
    private static final String REFERENCE_UID_CACHE = "reference.uids"; 
    private static final String TEST_STATUS_CACHE = "reference.test.status"; 
    /**
     * This is per instance, so once this instance runs cacheAllReferences, its IsTestReference
     * answers from this store's cache alone.
     */
    private volatile boolean isCached = false;
    
    public ExternalReferenceResolver()
    {
    }

    public ExternalReferenceResolver(ServiceStore store) throws StandardDataModelException
    {
        initialize(null, store, null);
    }

    public String resolveExternalUID(String uid) 
        throws StandardDataModelException, ObjectNotFoundException
    {
        return resolveExternalUID(uid, false);
    }

    /**
     * Returns the local reference UID for a complex GUID, and the input unchanged when no
     * reference comes back, e.g. for a plain UID or null.
     */
    public String resolveExternalUID(String uid, boolean importReference) 
        throws ObjectNotFoundException, StandardDataModelException
    {
        String retUID = null;
        ExternalReference ref = resolveExternalReference(uid, importReference);
        if (ref == null) {
            retUID = uid;
            // Stores the identity mapping. A complex GUID reaches this path when its cached
            // reference UID no longer loads from the session, so the earlier mapping is
            // overwritten.
            cache.put(EXTERNAL_UID_CACHE, uid, uid);
        } else {
            retUID = ref.getUID();
        }
        return retUID;
    }

    public ExternalReference resolveExternalReference(String uid, boolean importReference)
        throws ObjectNotFoundException, StandardDataModelException
    {
        String retUID = null;
        ExternalReference ref = null;
        // Only complex GUIDs are looked up; null or plain UIDs skip the block and return null.
        if (uid != null && ComplexGUID.isComplexGUID(uid, store.getResourceManager())) {
            retUID = (String) cache.getWithWait(EXTERNAL_UID_CACHE, uid);
            if (retUID == null) {
                // On a miss the reference comes from the authoritative source named by the GUID,
                // either imported or only read. All four regions are then filled, so lookups from
                // either side and IsTestReference can reuse it.
                try {
                    InternalAuthoritativeSourceService service = getAuthoritativeSourceService(uid);
                    ref = importReference ? service.importReference(uid) : service.getReference(uid);
                    retUID = ref.getUID();
                    cache.put(EXTERNAL_UID_CACHE, uid, retUID);
                    cache.put(REFERENCE_UID_CACHE, retUID, uid);
                    cache.put(EXTERNAL_REFERENCE_CACHE, retUID, ref);
                    cache.put(TEST_STATUS_CACHE, uid, ref.getIsTest());
                } catch (DataModelUsageException e) {
                    throw new InternalDataModelException(e);
                } catch (InsufficientRightsException e) {
                    throw new InternalDataModelException(e);
                } finally {
                    // Runs on every exit, including a thrown exception, so the fetch lock on this
                    // GUID is cleared even when the fetch fails.
                    cache.clearFetchLocks(EXTERNAL_UID_CACHE, uid);
                }
            } else {
                // On a hit only the UID came from the cache. The object region may have been
                // evicted, so the object is reloaded from the session when absent.
                ref = (ExternalReference) cache.get(EXTERNAL_REFERENCE_CACHE, retUID);
                if (ref == null) {
                    ref = (ExternalReference) session.get(retUID, true);
                    if (ref != null)
                        cache.put(EXTERNAL_REFERENCE_CACHE, retUID, ref);
                }
            }
        } 
            
        return ref;
    }

    /**
     * Drops cached ExternalReference objects in every service store and keeps the UID mappings. A
     * null uid clears each store's whole object region; otherwise only the entry for this GUID's
     * reference UID is evicted. The catch is outside the loop, so an exception skips the remaining
     * stores.
     */
    public void evictExternalRefObjCacheOfAllStores(String uid) {
		try {
			ServiceStore[] stores = ServiceStoreFactory.getServiceStores();
			InternalServiceStore store;
			for (int i=0 ; i< stores.length; i++) {
				store = (InternalServiceStore) stores[i];
				if(uid == null) {
					store.getCache().clear(EXTERNAL_REFERENCE_CACHE);
					continue;
				}
				String retUID = (String) store.getCache().get(EXTERNAL_UID_CACHE, uid);
				if (retUID != null) {
					store.getCache().evict(EXTERNAL_REFERENCE_CACHE, retUID);
				}
			}
		} catch (InternalDataModelException e) {
			// ignore
		}
	}

    /**
     * Inverse of resolveExternalUID. For the local UID of an External Reference it returns the
     * complex GUID from the reference's source UIDs; for other UIDs, complex GUIDs or null it
     * returns the input.
     */
    public String resolveReferenceUID(String uid)
        throws StandardDataModelException, ObjectNotFoundException
    {
        // we only need to check references only if the uid is not a complex uid.
        String retUID = null;
        if (uid != null && !ComplexGUID.isComplexGUID(uid, store.getResourceManager())) {
            retUID = (String) cache.getWithWait(REFERENCE_UID_CACHE, uid);
            if (retUID == null) {
                try {
                    BasicObject obj = session.getBasicObject(uid);
                    // Only an exact External Reference primary type is converted; any other object
                    // is cached as mapping to itself, so it is not read again.
                    if ("External Reference".equals(obj.getPrimaryType())) {
                        ExternalReference ref = (ExternalReference) session.get(uid);
                        retUID = ComplexGUID.toGUID(ref.getSourceUID(), ref.getSourceObjectUID());
                        cache.put(REFERENCE_UID_CACHE, uid, retUID);
                        cache.put(EXTERNAL_UID_CACHE, retUID, uid);
                    } else
                        cache.put(REFERENCE_UID_CACHE, uid, uid);
                } catch (InsufficientRightsException e) {
                    throw new InternalDataModelException(e);
                } finally {
                    cache.clearFetchLocks(REFERENCE_UID_CACHE, uid);
                }
            }
        } 
            
        if (retUID == null) {
            retUID = uid;
            cache.put(REFERENCE_UID_CACHE, uid, uid);
        }
        return retUID;
    }

    /**
     * Accepts an authoritative source UID or a complex GUID, reduced first to its authoritative
     * source part. Throws DataModelUsageException when the object is not of type Authoritative
     * Source.
     */
    public BasicObject getAuthoritativeSourceBasicObject(String asUID) 
        throws StandardDataModelException, ObjectNotFoundException
    {
        if (ComplexGUID.isComplexGUID(asUID, store.getResourceManager()))
            asUID = ComplexGUID.toComplexGUID(asUID, store.getResourceManager()).getASGUID();
        BasicObject bo = session.getBasicObject(asUID);
        if (!DataModelUtil.hasType(bo, "Authoritative Source"))
            throw new DataModelUsageException("Not an authoritative source: " + bo.getPath());
        return bo;
    }
    
    /**
     * Same GUID reduction as above; resolveExternalReference and IsTestReference pass whole GUIDs
     * here.
     */
    public InternalAuthoritativeSourceService getAuthoritativeSourceService(String asUID)
        throws ObjectNotFoundException, StandardDataModelException
    {
        if (ComplexGUID.isComplexGUID(asUID, store.getResourceManager()))
            asUID = ComplexGUID.toComplexGUID(asUID, store.getResourceManager()).getASGUID();
        return store.getAuthoritativeSourceManager().getAuthoritativeSourceService(asUID);
    }


    /**
     * id and params are not read; a store that is not an InternalServiceStore makes the cast throw
     * ClassCastException.
     */
    public void initialize(String id, ServiceStore store, Object[] params)
        throws StandardDataModelException
    {
        this.store = (InternalServiceStore) store;
        this.session = this.store.getSession();
        this.configuration = this.store.getConfiguration();
        this.cache = this.store.getCache();
    }
    
    /**
     * Before cacheAllReferences, each call asks the authoritative source and caches nothing.
     * Afterwards only TEST_STATUS_CACHE is read. In both modes an unknown reference yields false.
     */
    public boolean IsTestReference(String externalReferenceUID) throws StandardDataModelException
    {
        // check if the reference is the test reference
        Boolean isTest = null;
        
        if (isCached)
        {
            isTest = (Boolean) cache.getWithWait(TEST_STATUS_CACHE, externalReferenceUID);
            if (isTest == null) {
            	isTest = false;
            	cache.clearFetchLocks(TEST_STATUS_CACHE, externalReferenceUID);
            }
        
        }
        else
        {
            try
            {
                    InternalAuthoritativeSourceService service = getAuthoritativeSourceService(externalReferenceUID);
                    isTest = service.getReference(externalReferenceUID).getIsTest();
            }
            catch (DataModelUsageException e)
            {
                throw new InternalDataModelException(e);
            }
            catch (InsufficientRightsException e)
            {
                    throw new InternalDataModelException(e);
            }
            catch (ObjectNotFoundException e)
            {
                isTest = false;
            }

        }

        return isTest;
    }
    
    
    
    /**
     * Preloads the UID mappings and test flags for every reference; the row columns are UID,
     * SourceUID, SourceObjectUID, IsTest. Reference objects are not loaded here and stay lazy. The
     * flag is set only after every row has been cached, so it stays unset if the query throws.
     */
    public void cacheAllReferences() throws StandardDataModelException
    {
        List list = session.simpleQuery("select UID, SourceUID, SourceObjectUID, IsTest from ExternalReference", null);
        Object values[];
        String refUID;
        Boolean isTest;
        String extUID;
        for (Object l : list)
        {
            values = (Object[]) l;
            extUID = ComplexGUID.toGUID((String) values[1], (String) values[2]);
            refUID = (String) values[0];
            isTest = (Boolean) values[3];
            
            cache.put(REFERENCE_UID_CACHE, refUID, extUID);
            cache.put(EXTERNAL_UID_CACHE, extUID, refUID);
            cache.put(TEST_STATUS_CACHE, extUID, isTest);
        }
        isCached=true;
    }
}
