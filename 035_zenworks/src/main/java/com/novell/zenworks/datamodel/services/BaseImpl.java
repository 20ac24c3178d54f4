/*
 * Base for data model services. initialize copies the session, configuration, reference resolver,
 * cache and id from the store into protected fields, which the helpers depend on, so it must run
 * first. resolveExternalUID turns a complex GUID naming an object in an authoritative source into
 * the UID of a local external reference, asking that source's service to get or import the
 * reference. resolveReferenceUID goes the other way, rebuilding a complex GUID from an external
 * reference's source and source-object UIDs. Usage and rights errors are rethrown as
 * InternalDataModelException.
 */
package com.novell.zenworks.datamodel.services;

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

public class BaseImpl implements DirectService {

    protected InternalServiceStore store;
    protected DataModelSession session;
    protected DataModelConfiguration configuration;
    protected ExternalReferenceResolver referenceResolver;
    protected DataModelCache cache;
    protected String id;

    protected String resolveExternalUID(String uid) throws StandardDataModelException, ObjectNotFoundException {
        return resolveExternalUID(uid, false);
    }

    /**
     * A UID that is not a complex GUID is returned unchanged; importReference chooses between
     * importing the reference and only fetching it.
     */
    protected String resolveExternalUID(String uid, boolean importReference) throws ObjectNotFoundException,
            StandardDataModelException {
        if (ComplexGUID.isComplexGUID(uid, store.getResourceManager())) {
            // This is an external complex GUID.. We need to dereference it
            try {
                // The whole complex GUID is passed, and getAuthoritativeSourceService extracts the
                // source part itself.
                InternalAuthoritativeSourceService service = getAuthoritativeSourceService(uid);
                ExternalReference ref = importReference ? service.importReference(uid) : service.getReference(uid);
                uid = ref.getUID();
            }
            catch (DataModelUsageException dme) {
                throw new InternalDataModelException(dme);
            }
            catch (InsufficientRightsException ire) {
                throw new InternalDataModelException(ire);
            }

        }
        return uid;
    }

    protected String resolveReferenceUID(String uid) throws StandardDataModelException, ObjectNotFoundException {
        try {
            // Objects whose primary type is not "External Reference" keep their UID.
            BasicObject obj = session.getBasicObject(uid);
            if ("External Reference".equals(obj.getPrimaryType())) {
                ExternalReference ref = (ExternalReference) session.get(uid);
                uid = ComplexGUID.toGUID(ref.getSourceUID(), ref.getSourceObjectUID());
            }
        }
        catch (InsufficientRightsException ire) {
            throw new InternalDataModelException(ire);
        }

        return uid;
    }

    protected InternalAuthoritativeSourceService getAuthoritativeSourceService(String asUID)
            throws ObjectNotFoundException, StandardDataModelException {
        // A complex GUID may be passed in place of the authoritative source
        // GUID; extract the authoritative source portion from it
        if (ComplexGUID.isComplexGUID(asUID, store.getResourceManager())) {
            // Reduces a complex GUID to its authoritative-source GUID before the manager lookup.
            asUID = ComplexGUID.toComplexGUID(asUID, store.getResourceManager()).getASGUID();
        }
        return store.getAuthoritativeSourceManager().getAuthoritativeSourceService(asUID);
    }

    @Override
    public void initialize(String id, ServiceStore store, Object[] params) throws StandardDataModelException {
        this.store = (InternalServiceStore) store;
        this.session = this.store.getSession();
        this.configuration = this.store.getConfiguration();
        this.referenceResolver = this.store.getReferenceResolver();
        this.cache = this.store.getCache();
        this.id = id;
    }

    public String getID() {
        return id;
    }

}
