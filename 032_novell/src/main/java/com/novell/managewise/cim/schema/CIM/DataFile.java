/*
 * Marks a LogicalFile as the CIM_DataFile kind; it adds no fields, and its only behavior is
 * returning that class name from getCIMClassName.
 */
package com.novell.managewise.cim.schema.CIM;

public class DataFile extends LogicalFile

{
    /**
    * CIM_DataFile
    **/
    final public static String $CIMClassName = "CIM_DataFile";

    /**
    * CIM_DataFile:Version
    **/
    final public static String $version = "V2.1";

    /**
    * Revision  
    **/
    final public static String $revision = null;

    
    public DataFile () {
    }

    public String getCIMClassName () {
        return $CIMClassName;
	}

}
