package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.FolderNotEmptyException;
import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotDeletableException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.ZENObject;

import java.util.List;

public interface BasicSession
{
	//*********************
	//* BASIC OBJECT API
	//*********************
  /**
   * <p>Creates an object.</p>
   * 
   * <p><b>Note:</b>If the object being created is of a type that carries 
   * a source path then if the source path is not set on the zenObject the method will
   * set the source path based on the containers saved name or the objects name, provided
   * that objects parent is not a root object.  This only applies to Data Model Objects being stored
   * at runtime and not objects like assignment types.</p>
   * 
   * @param zenObject
   * @return
   * @throws ObjectNotFoundException
   * @throws ObjectAlreadyExistsException
   * @throws StandardDataModelException
   */
	public abstract ZENObject create( ZENObject zenObject ) throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException;

    /**
     * <p>Creates an object, optionally validating its parents and rights.</p>
     * 
     * <p><b>Note:</b>If the object being created is of a type that carries 
	 * a source path then if the source path is not set on the zenObject the method will
	 * set the source path based on the containers saved name or the objects name, provided
	 * that objects parent is not a root object.  This only applies to Data Model Objects being stored
	 * at runtime and not objects like assignment types.</p>
     * 
     * 
     * @param zenObject
     * @param dontCheckRightsAndParents Validate parents and rights of the session user in the parent.
     * @return
     * @throws ObjectNotFoundException
     * @throws ObjectAlreadyExistsException
     * @throws StandardDataModelException
     */
    public abstract ZENObject create( ZENObject zenObject, boolean dontCheckRightsAndParents ) throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException;

    /**
     * <p>Takes an object UID to delete and deletes it and its children.</p>
     * 
     * <p><b>Note:</b>This API will not delete system objects nor will it delete objects owned by the system.</p>
     * 
     * @param deleteMe
     * @param enumerateChildren - If true, all the children of objToBeDeleted (and its children and so on) will also be deleted.
     * @return list of UIDs that were actually deleted (helps to determine if a filter was involved)
     * @throws FolderNotEmptyException
     * @throws com.novell.zenworks.datamodel.exceptions.ObjectNotDeletableException
     * @throws ObjectNotFoundException
     * @throws StandardDataModelException
     */
	public abstract String[] delete(String deleteMe, boolean enumerateChildren) throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException;
	
    /**
     * <p>Takes an object UID to delete and deletes it and its children, optionally validating rights.</p>
     * 
     * <p><b>Note:</b>This API will not delete system objects nor will it delete objects owned by the system.</p>
     * 
     * @param deleteMe
     * @param enumerateChildren - If true, all the children of objToBeDeleted (and its children and so on) will also be deleted.
     * @param dontCheckRights - If true, don't validate rights in the object or its children
     * @return list of UIDs that were actually deleted (helps to determine if a filter was involved)
     * @throws FolderNotEmptyException
     * @throws com.novell.zenworks.datamodel.exceptions.ObjectNotDeletableException
     * @throws ObjectNotFoundException
     * @throws StandardDataModelException
     */
    public abstract String[] delete(String deleteMe, boolean enumerateChildren, boolean dontCheckRights) throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException;

    /**
     * <p>Takes an object UID to delete and deletes it and its children.</p>
     * 
     * <p><b>Note:</b>This API will not delete system objects nor will it delete objects owned by the system.</p>
     * 
     * @param deleteMe
     * @param enumerateChildren - If true, all the children of objToBeDeleted (and its children and so on) will also be deleted.
     * @return list of objects that were actually deleted (helps to determine if a filter was involved)
     * @throws FolderNotEmptyException
     * @throws com.novell.zenworks.datamodel.exceptions.ObjectNotDeletableException
     * @throws ObjectNotFoundException
     * @throws StandardDataModelException
     */
	public abstract List<BasicObject> deleteObjects(String deleteMe, boolean enumerateChildren) throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException;
	
    /**
     * <p>Takes an object UID to delete and deletes it and its children, optionally validating rights.</p>
     * 
     * <p><b>Note:</b>This API will not delete system objects nor will it delete objects owned by the system.</p>
     * 
     * @param deleteMe
     * @param enumerateChildren - If true, all the children of objToBeDeleted (and its children and so on) will also be deleted.
     * @param dontCheckRights - If true, don't validate rights in the object or its children
     * @return list of objects that were actually deleted (helps to determine if a filter was involved)
     * @throws FolderNotEmptyException
     * @throws com.novell.zenworks.datamodel.exceptions.ObjectNotDeletableException
     * @throws ObjectNotFoundException
     * @throws StandardDataModelException
     */
    public abstract List<BasicObject> deleteObjects(String deleteMe, boolean enumerateChildren, boolean dontCheckRights) throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException;

    /**
     * <p>Takes an object UID to delete and deletes it and its children, optionally validating rights and marks those 
     * objects as DELETING. After it is marked as DELETING these object and its children
     * will be hidden from the current session but can be referenced in the backend.</p>
     * 
     * <p>For each object that is not a DELETING object a PRE and POST object event will be sent out with a
     * list of the objects to be deleted. For a soft delete only post object event will be fired off.</p>
     * 
     * <p><b>Note:</b>This API will not delete system objects nor will it delete objects owned by the system.</p>
     * 
     * @param deleteMe
     * @param enumerateChildren - If true, all the children of objToBeDeleted (and its children and so on) will also be deleted.
     * @param dontCheckRights - If true, don't validate rights in the object or its children
     * @return list of UIDs that were actually deleted (helps to determine if a filter was involved)
     * @throws FolderNotEmptyException
     * @throws com.novell.zenworks.datamodel.exceptions.ObjectNotDeletableException
     * @throws ObjectNotFoundException
     * @throws StandardDataModelException
     */
    public abstract String[] deleteSoftly(String deleteMe, boolean enumerateChildren, boolean dontCheckRights) throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException;

    /**
     * <p>Takes an object UID to delete and deletes it and its children, optionally validating rights and marks those 
     * objects as DELETING. After it is marked as DELETING these object and its children
     * will be hidden from the current session but can be referenced in the backend.</p>
     * 
     * <p>For each object that is not a DELETING object a PRE and POST object event will be sent out with a
     * list of the objects to be deleted. For a soft delete only post object event will be fired off.</p>
     * 
     * <p><b>Note:</b>This API will not delete system objects nor will it delete objects owned by the system.</p>
     * 
     * @param deleteMe
     * @param enumerateChildren - If true, all the children of objToBeDeleted (and its children and so on) will also be deleted.
     * @param dontCheckRights - If true, don't validate rights in the object or its children
     * @return list of objects that were actually deleted (helps to determine if a filter was involved)
     * @throws FolderNotEmptyException
     * @throws com.novell.zenworks.datamodel.exceptions.ObjectNotDeletableException
     * @throws ObjectNotFoundException
     * @throws StandardDataModelException
     */
    public abstract List<BasicObject> deleteObjectsSoftly(String deleteMe, boolean enumerateChildren, boolean dontCheckRights) throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException;

    
	/**
	 * <p>Checks if the object with the UID represents a container and if it has an object by the name as one of its children.</p>
	 * 
	 * @param uid
	 * @param childName
	 * @return true if the object is present, false otherwise
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public abstract boolean exists(String uid, String childName) throws ObjectNotFoundException, StandardDataModelException;
    /**
     * Like exists(uid, childName), but it also counts a child that a soft delete has marked as
     * DELETING. The plain form hides such a child.
     */
    public abstract boolean existsEvenIfTobeDeleted(String uid, String childName) throws ObjectNotFoundException, StandardDataModelException;

    /**
     * Used to determine if an object exists.
     * 
     * @param uid The UID of the object.
     * @return
     * @throws StandardDataModelException
     */
    public abstract boolean exists(String uid) throws StandardDataModelException;

    /**
     * Used to determine if an object exists even if the object is marked as to be deleted.
     * 
     * @param uid The UID of the object.
     * @return
     * @throws StandardDataModelException
     */
    public abstract boolean existsEvenIfTobeDeleted(String uid) throws StandardDataModelException;

    /**
	 * <p>Returns the 'filtered' ZENObject which is a child of the container-object with the given childObjectName.</p>
	 * <ul>
	 * 	<li>This is basically the filtered version of a zenObject of a given type. 
	 * 	When combined, the filtered zenObjects should give the complete object</li>
	 * 	<li>If there's no overlay, then return the base object.</li>
	 *	<li>If no behaviour is defined, filter it on folder</li>
	 *	<li>If there's no overlay and is the authenticated user, create an 
	 *	overlay with the authenticated user if autoCommit is supported 
	 *	(if autocommit=true for the current object processor)</li>
	 * </ul>
	 * @param parentUID
	 * @param name
	 * @return
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public abstract ZENObject get( String parentUID, String name ) throws ObjectNotFoundException, StandardDataModelException;
	
    /**
     * Returns the 'filtered' ZENObject with the matching UID.
     *  
     * @param objectUID
     * @return
     * @throws ObjectNotFoundException
     * @throws StandardDataModelException
     */
	public abstract ZENObject get( String objectUID ) throws ObjectNotFoundException, StandardDataModelException;
	
    /**
     * Returns the 'filtered' ZENObject with the matching UID without being logged in.
     *  
     * @param objectUID
     * @param readOnly
     * @return
     * @throws ObjectNotFoundException
     * @throws StandardDataModelException
     */
    public abstract ZENObject get(String objectUID, boolean readOnly) throws ObjectNotFoundException, StandardDataModelException;

    /**
     * Returns the 'filtered' ZENObject with the matching UID without being logged in.
     *  
     * @param objectUID
     * @param readOnly
     * @param dontCheckRights
     * @return
     * @throws ObjectNotFoundException
     * @throws StandardDataModelException
     */
    public abstract ZENObject get(String objectUID, boolean readOnly, boolean dontCheckRights) throws ObjectNotFoundException, StandardDataModelException;

    /**
     * Returns the 'filtered' BasicObject with the matching UID. If object is not found return null.
     *  
     * @param uid
     * @return
     * @throws ObjectNotFoundException
     * @throws StandardDataModelException
     */
    public abstract BasicObject getBasicObject( String uid ) throws ObjectNotFoundException, StandardDataModelException;

    /**
     * Returns the attributes of the ZENObject with the matching UID. 
     *  
     * @param objectUID
     * @param attrNames
     * @return
     * @throws ObjectNotFoundException
     * @throws StandardDataModelException
     */
    public abstract Object[] getAttributes(String objectUID, String[] attrNames) throws ObjectNotFoundException, StandardDataModelException;
    
	/**
	 * <p>Returns the invariant information of the basic object along with the corresponding definition object.</p>
	 * 
	 * @param uid
	 * @return 
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public abstract BasicObjectInformation getBasicInformation( String uid) throws ObjectNotFoundException, StandardDataModelException;
	
    /**
	 * <p>Returns the invariant information of the basic object along with the corresponding definition object.</p>
	 * 
	 * @param type
	 * @param signature
	 * @param sourceFolder
	 * @param excludeSubFolder
	 * @return 
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
    public abstract BasicObjectInformation[] getBasicInformation( String type, String signature, String sourceFolder, boolean excludeSubFolder ) throws ObjectNotFoundException, StandardDataModelException;
    
    /**
	 * <p>Moves the source object to be a child of a parent object. If the operation does not succeed then an exception is thrown.</p>
	 * 
	 * <ul>
	 * 	<li>Moves source object with UID to parent represented by the target UID.</li>
	 * 	<li>Modify the uid/path of the moved object and if support inheritance:  
	 * 		<ul>
	 * 			<li>If the objects that represent changes to the corresponding base course's path are <b>different</b> (different branch), 
	 * 			mark the object all the inherited objects need to be deleted,.</li>
	 * 			<li>If the objects that represent changes to the basecourse's path are the <b>same</b> (same branch), 
	 * 			alter inherited relationship.</li>
	 * 		</ul>
	 * 	</li>
	 * 	<li>If the operation doesn't succeed then throw exception.</li>
	 * </ul>	  
	 * 
	 * @param sourceUID
	 * @param targetParentUID
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public abstract void move( String sourceUID, String targetParentUID ) throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException;	 

    /**
	 * <p>Moves the source object to be a child of a parent object. If the operation does not succeed then an exception is thrown.</p>
	 * 
	 * <ul>
	 * 	<li>Moves source object with UID to parent represented by the target UID.</li>
	 * 	<li>Modify the uid/path of the moved object and if support inheritance:  
	 * 		<ul>
	 * 			<li>If the objects that represent changes to the corresponding base course's path are <b>different</b> (different branch), 
	 * 			mark the object all the inherited objects need to be deleted,.</li>
	 * 			<li>If the objects that represent changes to the basecourse's path are the <b>same</b> (same branch), 
	 * 			alter inherited relationship.</li>
	 * 		</ul>
	 * 	</li>
	 * 	<li>If the operation doesn't succeed then throw exception.</li>
	 * </ul>	  
	 * 
	 * @param sourceUID
	 * @param targetParentUID
	 * @param dontCheckRights
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
    public abstract void move( String sourceUID, String targetParentUID, boolean dontCheckRights ) throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException;    

	/**
	 * <p>Renames the source objects to be a certain display name. If unable to rename the object then an exception is thrown.</p>
	 * 
	 * @param sourceUID
	 * @param newDisplayName
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	public abstract void rename( String sourceUID, String newDisplayName ) throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException;
    
    /**
	 * <p>Renames the source objects to be a certain display name. If unable to rename the object then an exception is thrown.</p>
	 * 
	 * @param sourceUID
	 * @param newDisplayName
	 * @param dontCheckRights
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
    public abstract void rename( String sourceUID, String newDisplayName, boolean dontCheckRights ) throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException;
    
    /**
	 * <p>Renames the source objects to be a certain display name. If unable to rename the object then an exception is thrown.</p>
	 * 
	 * @param sourceUID
	 * @param newDisplayName
	 * @param userPassword
	 * @param dontCheckRights
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
    public abstract void rename( String sourceUID, String newDisplayName, String userPassword, boolean dontCheckRights ) throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException;
    
    /**
	 * <p>Update the source object. If unable to do so then an exception is thrown.</p>
	 * 
	 * @param changedObject
	 * @throws StandardDataModelException
	 */
    public abstract void update(ZENObject changedObject) throws ObjectNotFoundException, StandardDataModelException;

    /**
	 * <p>Update the source object. If unable to do so then an exception is thrown.</p>
	 * 
	 * @param changedObject
	 * @param dontCheckRights
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
    public abstract void update(ZENObject changedObject, boolean dontCheckRights) throws ObjectNotFoundException, StandardDataModelException;

    /**
	 * Clones the source object with a different name. If unable to do so then 
	 * an exception is thrown.</p>
	 * 
	 * @param origObject
	 * @param newDisplayName
	 * @return the cloned object
	 * @throws StandardDataModelException
	 */
    public abstract ZENObject clone(ZENObject origObject, String newDisplayName) throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException;
    
    /**
	 * Clones the source object with a different name. If unable to do so then 
	 * an exception is thrown.</p>
	 * 
	 * @param origObject
	 * @param newDisplayName
	 * @param dontCheckRights
	 * @return the cloned object
	 * @throws StandardDataModelException
	 */
    public abstract ZENObject clone(ZENObject origObject, String newDisplayName, boolean dontCheckRights) throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException;

    /**
     * Returns the hierarchy for one object UID as an array of strings. It declares
     * ObjectNotFoundException for a UID that cannot be resolved.
     */
    String[] getObjectHierarchy(String objUID) throws ObjectNotFoundException, StandardDataModelException;
}
