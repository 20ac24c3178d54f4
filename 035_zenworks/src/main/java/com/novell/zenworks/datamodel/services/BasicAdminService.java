/*
 * Contract for an admin service over the object tree, covering root lookup, create, delete,
 * exists, get, move, rename, clone, update, hierarchy and basic information queries, plus search
 * through SearchService. It is Serializable. DataModelSoap annotations set per-method SOAP
 * options: overloads sharing a Java name get distinct operationName values, and some methods,
 * including those taking ZENObject parents or reaching objects marked to be deleted, are flagged
 * ignore=true.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.configuration.DataModelSoap;
import com.novell.zenworks.datamodel.exceptions.FolderNotEmptyException;
import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotDeletableException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.folders.Folder;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;

import java.io.Serializable;
import java.util.List;

public interface BasicAdminService
	extends SearchService, Serializable {

	public Folder getRoot()
		throws StandardDataModelException;

	public String getRootUID()
		throws StandardDataModelException;

	public String getRootPath();

	public ZENObject create(ZENObject object)
		throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException;

	/**
	 * Object-based delete, flagged ignore=true; the UID overloads carry the operation names delete
	 * and deleteRecursive.
	 */
	@DataModelSoap(ignore=true)
	public boolean delete(ZENObject obj)
		throws ObjectNotFoundException, ObjectNotDeletableException, FolderNotEmptyException, StandardDataModelException;

    @DataModelSoap(operationName="delete")    
	public boolean delete(String uid)
		throws ObjectNotFoundException, ObjectNotDeletableException, FolderNotEmptyException, StandardDataModelException;

    /**
     * Returns the UIDs the session reported as deleted; the boolean delete above reduces that to
     * whether any were reported.
     */
    @DataModelSoap(operationName="deleteRecursive")    
	public String[] delete(String uid, boolean recursive)
		throws ObjectNotFoundException, ObjectNotDeletableException, FolderNotEmptyException, StandardDataModelException;

	@DataModelSoap(ignore=true)  
	public List<BasicObject> deleteObjects(String uid, boolean recursive)
		throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException;

	@DataModelSoap(ignore=true)    
	public boolean exists(ZENObject parent, String name)
		throws ObjectNotFoundException, StandardDataModelException;

	@DataModelSoap(operationName="existsByParentAndName")    
	public boolean exists(String parent, String name)
		throws ObjectNotFoundException, StandardDataModelException;

    @DataModelSoap(operationName="existsByUID")    
	public boolean exists(String uid)
		throws StandardDataModelException;

    /**
     * The three get overloads are given separate operation names by parent UID and name, by parent
     * object and name, and by UID.
     */
    @DataModelSoap(operationName="getByParentUIDAndName")    
	public ZENObject get(String parentUID, String name)
		throws ObjectNotFoundException, StandardDataModelException;

    @DataModelSoap(operationName="getByParentAndName")    
	public ZENObject get(ZENObject parent, String name)
		throws ObjectNotFoundException, StandardDataModelException;

    @DataModelSoap(operationName="getByUID")    
	public ZENObject get(String uid)
		throws ObjectNotFoundException, StandardDataModelException;

	public BasicObject getBasicObject(String uid)
		throws ObjectNotFoundException, StandardDataModelException;

	public Object[] getAttributes(String uid, String[] attributes)
		throws ObjectNotFoundException, StandardDataModelException;

	public void move(ZENObject obj, ZENObject newParent)
		throws ObjectAlreadyExistsException, ObjectNotFoundException, StandardDataModelException;

	public void rename(ZENObject obj, String newName)
		throws ObjectAlreadyExistsException, ObjectNotFoundException, StandardDataModelException;

	public ZENObject clone(ZENObject obj, String newName)
		throws ObjectAlreadyExistsException, ObjectNotFoundException, StandardDataModelException;

	public void update(ZENObject obj)
		throws ObjectNotFoundException, StandardDataModelException;

	@DataModelSoap(ignore=true)
	public String getID();

	public String[] getObjectHierachy(String uid)
		throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * Decides per UID whether deletion is soft or hard; the base implementation always answers
	 * false.
	 */
	@DataModelSoap(ignore=true)
	public boolean doDeleteSoftly(String uid);

	/**
	 * The EvenIfTobeDeleted methods also return or count objects already marked for deletion,
	 * which the plain get and exists hide.
	 */
	@DataModelSoap(ignore=true)
	public ZENObject getEvenIfTobeDeleted(String parentUID, String name)
		throws ObjectNotFoundException, StandardDataModelException;

	@DataModelSoap(ignore=true)
	public ZENObject getEvenIfTobeDeleted(String uid)
		throws ObjectNotFoundException, StandardDataModelException;

	@DataModelSoap(ignore=true)
	public boolean existsEvenIfTobeDeleted(String parentUID, String name)
		throws ObjectNotFoundException, StandardDataModelException;

	@DataModelSoap(ignore=true)
	public boolean existsEvenIfTobeDeleted(String uid)
		throws StandardDataModelException;

	@DataModelSoap(ignore=true)
	public BasicObjectInformation[] getBasicInformation(String parentUID, String nameFilter, String typeFilter, boolean recursive)
		throws ObjectNotFoundException, StandardDataModelException;

}
