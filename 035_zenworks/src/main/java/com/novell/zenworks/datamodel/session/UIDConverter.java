package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

/**
 * Conversions run both ways between external and DataModel UIDs. toComplexUID is the only method
 * here that declares no checked exceptions.
 */
public interface UIDConverter {

    /**
     * Converts an external UID to a DataModel UID
     * @throws ObjectNotFoundException 
     * @throws StandardDataModelException 
     */
    public String toDataModelUID(String externalUID) throws StandardDataModelException, ObjectNotFoundException;

    /**
     * Converts an DataModel UID to an External UID
     * @throws ObjectNotFoundException 
     * @throws StandardDataModelException 
     */
    public String toExternalUID(String dataModelUID) throws StandardDataModelException, ObjectNotFoundException;
    
    /**
     * Converts the UID into a ComplexUID. 
     * @param uid
     * @return Complex UID
     */
    public String toComplexUID(String uid);

}
