package com.novell.application.rbs;

/**
 * A set of directory schema extensions: the attributes and classes to add, and the existing
 * classes to give more optional attributes. The class names are the directory's base classes the
 * extensions derive from or are contained in.
 */
public abstract class DsSchema
{
    public static final String CLASS_TOP = "Top";
    public static final String CLASS_COUNTRY = "Country";
    public static final String CLASS_LOCALITY = "Locality";
    public static final String CLASS_ORGANIZATION = "Organization";
    public static final String CLASS_ORGANIZATIONAL_UNIT = "Organizational Unit";
    public static final String CLASS_USER = "User";
    public static final String CLASS_GROUP = "Group";
    public static final String CLASS_SERVER = "Server";

    public abstract RbsAttributeDef[] listAttributes();

    public abstract RbsClassDef[] listClasses();

    public abstract RbsClassDef[] listModifications();
}
