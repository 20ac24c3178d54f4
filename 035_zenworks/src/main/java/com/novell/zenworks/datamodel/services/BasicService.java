/*
 * Service contract with a single initialize call taking a user, a ServiceStore and extra
 * arguments.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

public interface BasicService {

	public void initialize(String user, ServiceStore store, Object[] args) throws StandardDataModelException;

}
