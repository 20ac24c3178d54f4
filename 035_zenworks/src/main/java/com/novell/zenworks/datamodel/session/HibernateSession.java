package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;

/**
 * HibernateSession provides access and performance information for an underlying hibernate session.  The basic session methods are still usable to allow for various implementations of this interface with entities other than hibernate.
 */
public interface HibernateSession extends SimpleSession
{
	/**
	 * The return value should not be cached for long since the java hibernate session could change (new object gets created on rollback).  This value is internal only.
	 * @return the underlying hibernate session
	 */
	public Session getSession();
	
	/**
	 * @return a hibernate transaction
	 * @throws HibernateException
	 */
	public HibernateTransaction beginTransaction() throws HibernateException;

	/**
	 * @return TRUE if the session is closed
	 */
	public boolean isClosed();
	
	/**
	 * Closes the hibernate session without disconnecting from the database (it is possible the session will be reused)
	 */
	public void close();
	
	/**
	 * Informs the session that it should close the database connection when underlying hibernate session is closed.  This should be performed to cleanly close the hibernate session.
	 */
	public void closeCompletely();

	/**
	 * Utility method that will throw the appropriate StandardDataModelException for the HibernateException
	 * @param e an exception returned by a hibernate call
	 * @throws StandardDataModelException
	 */
	public void handleException(HibernateException e) throws StandardDataModelException;
	
	/**
	 * Utility method that will convert SQLExceptions via the in-use dialect to StandardDataModelExceptions
	 * @param e an SQLException returned by a hibernate call
	 * @throws StandardDataModelException
	 */
	public void handleException(SQLException e) throws StandardDataModelException;

	/**
	 * Executes the given sql query and returns a list of the results using the given alias and target class for population.
	 * @param queryString sql query to execute (should be passed in ready to use - i.e. no ?'s)
	 * @param parameter a bean that represents the query being run to allow a security plugin to filter out results
	 * @param alias the alias string in the queryString
	 * @param clazz the target class to retrieve from the database
	 * @return a List containing the objects of the target class retrieved from the database
	 * @throws StandardDataModelException
	 */
	public List sqlList(String queryString, Object parameter, String alias, Class clazz) throws StandardDataModelException;
	
	/**
	 * Executes the given sql update statement.
	 * @param queryString sql statement to execute (should be passed in ready to use - i.e. no ?'s)
	 * @param parameter a bean that represents the query being run to allow a security plugin to filter out results
	 * @return int an integer indicating how many rows were affected by the query
	 * @throws StandardDataModelException
	 */
	public int sqlUpdate(String queryString, Object parameter) throws StandardDataModelException;
}
