package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

import java.io.Serializable;
import java.util.List;

/**
 * Hibernate simplified generic search interface
 */
public interface SimpleSession {

	/**
	 * Gets an object by name
	 * @param entityName
	 * @param key
	 * @param value
	 * @return matching object
	 * @throws StandardDataModelException
	 */
	Object simpleGet(String entityName, Object key, String value)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Gets an object by class
	 * @param persistentClass
	 * @param id
	 * @return matching object
	 * @throws StandardDataModelException
	 */
	Object simpleGet(Serializable id, String persistentClass)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Gets an object by query
	 * @param queryName
	 * @param object
	 * @return matching object
	 * @throws StandardDataModelException
	 */
	Object simpleGetByQuery(String queryName, Object object)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Persist the given transient instance, first assigning a generated identifier.
	 * (Or a pre-assigned identifier is used.)
	 */
	void simpleSave(Object object)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Copy the state of the given object onto the persistent object, loading the object from the db when required
	 * @param object
	 * @throws StandardDataModelException
	 */
	void simpleMerge(Object object)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Completely clear the session. Evict all loaded instances and cancel all pending saves, updates and deletes.
	 * Do not close open iterators or instances of ScrollableResults.
	 * @throws StandardDataModelException
	 */
	void clear()
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Remove a persistent instance from the datastore.
	 * @param object
	 * @throws StandardDataModelException
	 */
	void simpleDelete(Object object)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Remove a persistent instance from the datastore.
	 * @param entityName
	 * @param id
	 * @throws StandardDataModelException
	 */
	void simpleDelete(Serializable id, String entityName)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Update the persistent instance with the identifier of the given detached instance.
	 * @param object
	 * @throws StandardDataModelException
	 */
	void simpleUpdate(Object object)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * either save() or update() the given instance
	 * @param object
	 * @throws StandardDataModelException
	 */
	void simpleSaveOrUpdate(Object object)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Executes the given named update query.
	 * @param queryName
	 * @param object
	 * @return number of impacted rows
	 * @throws StandardDataModelException
	 */
	int simpleUpdateByQuery(String queryName, Object object)
	throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Count the given named queries.
	 * @param queryName
	 * @param object
	 * @return number of matching rows
	 * @throws StandardDataModelException
	 */
	int simpleQueryCount(String queryName, Object object)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Executes the given named queries.
	 * @param queryName
	 * @param object
	 * @return un-typed results list
	 * @throws StandardDataModelException
	 */
	List simpleQuery(String queryName, Object object)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Executes the given named queries.
	 * @param queryName
	 * @param object
	 * @param offset
	 * @param maxResults
	 * @return un-typed results list
	 * @throws StandardDataModelException
	 */
	List simpleQuery(String queryName, Object object, int offset, int maxResults)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Gets list of given propertyName for the given className
	 * @param className
	 * @param propertyName
	 * @return list of names for the persistentClass property
	 * @throws StandardDataModelException
	 */
	List simpleList(String className, String propertyName)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Gets list of given propertyName for the given className
	 * @param className
	 * @param filter
	 * @param propertyName
	 * @return list of names for the persistentClass property
	 * @throws StandardDataModelException
	 */
	List simpleList(String className, String propertyName, String filter)
			throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
}
