/*
 * Pairs the name of a database policy container with a DatabaseInfo node; both are set in the
 * constructor, have no setters, and are only read back through the two getters.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

class DatabasePolicySearchStatus
{
    private String dbPolicyContainer;
    private DatabaseInfo dbInfo=null;

    public DatabasePolicySearchStatus(String dbPolicyObject,
                                            DatabaseInfo dbObj)
    {
        this.dbPolicyContainer = dbPolicyObject;
        this.dbInfo = dbObj;
    }

    public String getDbPolicyContainer()
    {
        return dbPolicyContainer;
    }

    public DatabaseInfo getDbInfo()
    {
        return dbInfo;
    }
}
