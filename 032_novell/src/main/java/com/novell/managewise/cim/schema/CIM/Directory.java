/*
 * Marks a LogicalFile as the CIM_Directory kind; it declares no fields and only overrides
 * getCIMClassName to return that constant.
 */
package com.novell.managewise.cim.schema.CIM;

public class Directory extends LogicalFile

{
    /**
    * CIM_Directory
    **/
    final public static String $CIMClassName = "CIM_Directory";

    /**
    * CIM_Directory:Version
    **/
    final public static String $version = "V2.1";

    /**
    * Revision  
    **/
    final public static String $revision = null;

    
    public Directory () {
    }

    public String getCIMClassName () {
        return $CIMClassName;
	}

}
