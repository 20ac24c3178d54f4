/*
 * Stand-in for a data model package no file of the project holds (policy services): the
 * policy admin service; only the root folder of policies is asked for.
 */
package com.novell.zenworks.datamodel.services.policies;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

public interface PolicyAdminService
{
    String getRootUID() throws StandardDataModelException;
}
