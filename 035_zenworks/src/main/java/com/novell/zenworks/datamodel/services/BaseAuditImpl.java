/*
 * Base for audit services: initialize casts the store to InternalServiceStore and keeps its audit
 * session, regular session, audit configuration and the service id in protected fields for
 * subclasses. These stay null until initialize runs, and a store of another type causes
 * ClassCastException.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.session.AuditDataModelSession;
import com.novell.zenworks.datamodel.session.DataModelSession;

public class BaseAuditImpl implements DirectService {

    protected InternalServiceStore store;
    protected AuditDataModelSession auditdatamodelsession;
    protected DataModelSession datamodelsession;
    protected DataModelConfiguration auditconfiguration;
    protected String id;

    @Override
    public void initialize(String id, ServiceStore store, Object[] params) throws StandardDataModelException {
        this.store = (InternalServiceStore) store;
        this.auditdatamodelsession = this.store.getAuditSession();
        this.datamodelsession=this.store.getSession();
        this.auditconfiguration=this.store.getAuditConfiguration();
        this.id=id;
    }
}
