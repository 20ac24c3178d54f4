/*
 * Stand-in for a data model package no file of the project holds (settings services): the
 * service that reads and writes system settings by name.
 */
package com.novell.zenworks.datamodel.services.settings;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.settings.SystemSetting;

public interface SystemSettingsService
{
    SystemSetting[] getSettingsByName(String[] names) throws StandardDataModelException;

    void setSettingData(String name, String data) throws StandardDataModelException;
}
