/*
 * Marks a LogicalFile as the CIM_DeviceFile kind, with no fields of its own; DeviceAccessedByFile
 * accepts only this type as its antecedent.
 */
package com.novell.managewise.cim.schema.CIM;

public class DeviceFile extends LogicalFile

{
    /**
    * CIM_DeviceFile
    **/
    final public static String $CIMClassName = "CIM_DeviceFile";

    /**
    * CIM_DeviceFile:Version
    **/
    final public static String $version = "V2.1";

    /**
    * Revision  
    **/
    final public static String $revision = null;

    
    public DeviceFile () {
    }

    public String getCIMClassName () {
        return $CIMClassName;
	}

}
