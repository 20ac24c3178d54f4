package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.exceptions.DataModelException;

/**
 * {@link DataReader} is an abstract definition of how data can be retrieved based on a common set of features:
 * <ol>
 *  <li>Starting position
 *  <li>Maximum number of items to retrieve
 * </ol>
 *
 */
public interface DataReader<T> {

	/**
	 * Returns an array of type T
	 * 
	 * @param startPos
	 *            Position in the data model from where to start returning results.
	 * @param maxResults
	 *            Maximum number of elements to return. This value must have a positive value.
	 * @return an array of type T
	 * @throws DataModelException
	 */
	public abstract T[] read(int startPos, int maxResults) throws DataModelException;

}
