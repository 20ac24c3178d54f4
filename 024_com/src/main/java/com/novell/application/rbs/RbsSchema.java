package com.novell.application.rbs;

/**
 * The role based services' own schema extension: the attributes and classes the install programs
 * and the management schema build on. A role holds its tasks in RBS:Content and its members in
 * RBS:Member; tasks live in a module (a container class); an external scope is the base class of
 * the management scope. Flags as in the other extensions: 64 for a multi-valued attribute, 65 for
 * a single-valued one; a class is effective (2), a module also a container (3).
 */
public class RbsSchema
    extends DsSchema
{
    public static final String ATTR_TYPE = "RBS:Type";
    public static final String ATTR_MEMBER = "RBS:Member";
    public static final String ATTR_CONTENT = "RBS:Content";

    public static final String CLASS_MODULE = "RBS:Module";
    public static final String CLASS_TASK = "RBS:Task";
    public static final String CLASS_ROLE = "RBS:Role";
    public static final String CLASS_EXTERNAL_SCOPE = "RBS:External Scope";

    private static RbsVector _attrs = new RbsVector();
    static
    {
        _attrs.addElement( new RbsAttributeDef(ATTR_TYPE, 3, 65, null, 0, 0) );
        _attrs.addElement( new RbsAttributeDef(ATTR_MEMBER, 25, 64, null, 0, 0) );
        _attrs.addElement( new RbsAttributeDef(ATTR_CONTENT, 1, 64, null, 0, 0) );
    }

    private static String[] scTop = {DsSchema.CLASS_TOP};
    private static String[] naCN = {"CN"};
    private static String[] maCN = {"CN"};
    private static String[] ccOrg = {DsSchema.CLASS_ORGANIZATION, DsSchema.CLASS_ORGANIZATIONAL_UNIT};
    private static String[] ccModule = {CLASS_MODULE};

    private static String[] oaModule = {"Description"};
    private static String[] oaTask = {"Description"};
    private static String[] oaRole = {ATTR_CONTENT, ATTR_MEMBER, "Description"};
    private static String[] oaScope = {"Description"};

    private static RbsVector _classes = new RbsVector();
    static
    {
        _classes.addElement( new RbsClassDef(CLASS_MODULE, scTop, naCN, ccOrg, 3, null, maCN, oaModule) );
        _classes.addElement( new RbsClassDef(CLASS_TASK, scTop, naCN, ccModule, 2, null, maCN, oaTask) );
        _classes.addElement( new RbsClassDef(CLASS_ROLE, scTop, naCN, ccOrg, 2, null, maCN, oaRole) );
        _classes.addElement( new RbsClassDef(CLASS_EXTERNAL_SCOPE, scTop, naCN, ccOrg, 2, null, maCN, oaScope) );
    }

    public RbsSchema()
    {
    }

    public RbsAttributeDef[] listAttributes()
    {
        RbsAttributeDef[] attrs = new RbsAttributeDef[_attrs.size()];
        _attrs.copyInto(attrs);
        return attrs;
    }

    public RbsClassDef[] listClasses()
    {
        RbsClassDef[] classes = new RbsClassDef[_classes.size()];
        _classes.copyInto(classes);
        return classes;
    }

    /** The role based services change no existing class. */
    public RbsClassDef[] listModifications()
    {
        return new RbsClassDef[0];
    }
}
