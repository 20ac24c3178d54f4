/*
 * Stand-in for a data model package no file of the project holds (licensing services): the
 * service that reads and updates the licence records.
 */
package com.novell.zenworks.datamodel.services.licensing;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.licensing.LicenseInfo;

public interface LicensingAdminService
{
    LicenseInfo[] getAllLicenseInfo() throws StandardDataModelException;

    boolean isLicensed(String productID) throws StandardDataModelException;

    void update(LicenseInfo licenseInfo) throws StandardDataModelException;
}
