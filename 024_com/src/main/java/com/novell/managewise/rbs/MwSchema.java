/*
 * Declares the directory schema for the MW objects: eight attribute definitions, four new classes
 * and, when RbsOption reports no auxiliary class support, an extra optional attribute added to the
 * existing user, group, organization and organizational unit classes. All three lists are built
 * once in static initializers when the class loads. Each list method returns them as a newly built
 * array on every call. "MW:Service" and "MW:Account" each name both an attribute and a class.
 */
package com.novell.managewise.rbs;

import com.novell.application.rbs.DsSchema;
import com.novell.application.rbs.RbsAttributeDef;
import com.novell.application.rbs.RbsClassDef;
import com.novell.application.rbs.RbsOption;
import com.novell.application.rbs.RbsSchema;
import com.novell.application.rbs.RbsVector;

public class MwSchema
    extends RbsSchema
{
    public static final String ATTR_SERVICE = "MW:Service";
    public static final String ATTR_ACCOUNT = "MW:Account";
    public static final String ATTR_SERVER = "MW:Host";
    public static final String ATTR_LOCATION = "MW:Location";
    public static final String ATTR_USER_ID = "MW:User ID";
    public static final String ATTR_PASSWORD = "MW:Password";
    public static final String ATTR_DOMAIN_MEMBERSHIP = "MW:Domain Membership";
    public static final String ATTR_SCRIPT = "MW:Script";

    public static final String CLASS_ACCOUNT = "MW:Account";
    public static final String CLASS_SERVICE = "MW:Service";
    public static final String CLASS_DOMAIN = "MW:Domain";
    public static final String CLASS_SCOPE = "MW:Scope";

    // Attribute definitions: name, syntax, flags, then further limits
    private static RbsVector _attrs = new RbsVector();
    /**
     * Runs once at class load, before any instance exists. The order of the addElement calls fixes
     * the order in which listAttributes returns the definitions.
     */
    static
    {
        _attrs.addElement( new RbsAttributeDef(ATTR_SERVICE,
                                               25,
                                               64,
                                               null, 0, 0) );

        _attrs.addElement( new RbsAttributeDef(ATTR_ACCOUNT,
                                               25,
                                               64,
                                               null, 0, 0) );


        _attrs.addElement( new RbsAttributeDef(ATTR_SERVER,
                                               25,
                                               64,
                                               null, 0, 0) );

        _attrs.addElement( new RbsAttributeDef(ATTR_LOCATION,
                                               13,
                                               65,
                                               null, 0, 0) );

        // ATTR_USER_ID is the only definition here with non-zero values in the last two slots, 1
        // and 256. Every other attribute passes 0, 0.
        _attrs.addElement( new RbsAttributeDef(ATTR_USER_ID,
                                               9,
                                               67,
                                               null, 1, 256) );

        _attrs.addElement( new RbsAttributeDef(ATTR_PASSWORD,
                                               9,
                                               65,
                                               null, 0, 0) );

        _attrs.addElement( new RbsAttributeDef(ATTR_DOMAIN_MEMBERSHIP,
                                               1,
                                               64,
                                               null, 0, 0) );

        _attrs.addElement( new RbsAttributeDef(ATTR_SCRIPT,
                                               21,
                                               65,
                                               null, 0, 0) );
    }

    /**
     * These arrays are declared above the static block that reads them. Java runs static
     * initializers in textual order, so moving them below that block would break it.
     */
    private static String[] scScope =   {"RBS:External Scope"};
    private static String[] scAccount = {DsSchema.CLASS_TOP};
    private static String[] scService = {"SAS:Service"};
    private static String[] scDomain =   {DsSchema.CLASS_TOP};
    
    private static String[] naScope =   {};
    private static String[] naAccount = {"CN"};
    private static String[] naService = {};
    private static String[] naDomain =   {"CN"};
    
    private static String[] maScope =   {};
    private static String[] maAccount = {"CN", ATTR_USER_ID};
    private static String[] maService = {};
    private static String[] maDomain =   {"CN"};
    
    /**
     * Every new class lists the same two container classes in its cc array.
     */
    private static String[] ccScope =   {DsSchema.CLASS_ORGANIZATION, DsSchema.CLASS_ORGANIZATIONAL_UNIT};
    private static String[] ccAccount = {DsSchema.CLASS_ORGANIZATION, DsSchema.CLASS_ORGANIZATIONAL_UNIT};
    private static String[] ccService = {DsSchema.CLASS_ORGANIZATION, DsSchema.CLASS_ORGANIZATIONAL_UNIT};
    private static String[] ccDomain =   {DsSchema.CLASS_ORGANIZATION, DsSchema.CLASS_ORGANIZATIONAL_UNIT};
    
    /**
     * Only the scope class offers ATTR_SCRIPT. Its MW:Service and MW:Script entries are the two
     * names that MwScopeProps reports as handled.
     */
    private static String[] oaScope =   {"RBS:Type", ATTR_SERVICE, ATTR_SCRIPT};
    private static String[] oaService = {"RBS:Type", ATTR_SERVER, ATTR_LOCATION, ATTR_ACCOUNT, ATTR_DOMAIN_MEMBERSHIP};
    private static String[] oaAccount = {ATTR_PASSWORD, "RBS:Member", ATTR_SERVICE, "Description"};
    private static String[] oaDomain =   {ATTR_SERVICE, "Description"};

    /**
     * The single optional attribute, ATTR_ACCOUNT, that the modifications block adds to each
     * existing class.
     */
    private static String[] oaRoleInformation = {ATTR_ACCOUNT};

    private static RbsVector _classes = new RbsVector();
    static
    {
        // Each new class passes 2 in the fifth slot and null in the sixth. The modification
        // entries below instead pass 0 and leave every array but the last one null.
        _classes.addElement( new RbsClassDef(CLASS_SCOPE,   scScope,   naScope,   ccScope,   2, null, maScope,   oaScope) );
        _classes.addElement( new RbsClassDef(CLASS_ACCOUNT, scAccount, naAccount, ccAccount, 2, null, maAccount, oaAccount) );
        _classes.addElement( new RbsClassDef(CLASS_SERVICE, scService, naService, ccService, 2, null, maService, oaService) );
        _classes.addElement( new RbsClassDef(CLASS_DOMAIN,  scDomain,  naDomain,  ccDomain,  2, null, maDomain,  oaDomain) );
    }

    private static RbsVector _modifications = new RbsVector();
    static
    {
        // Evaluated once at class load. If auxiliary classes are implemented, the vector stays
        // empty and listModifications returns a zero-length array.
        if ( !RbsOption.isAuxClassImplemented() )
        {
            _modifications.addElement( new RbsClassDef(DsSchema.CLASS_USER, null, null, null,
                                                       0, null, null, oaRoleInformation) );
            _modifications.addElement( new RbsClassDef(DsSchema.CLASS_GROUP, null, null, null,
                                                       0, null, null, oaRoleInformation) );
            _modifications.addElement( new RbsClassDef(DsSchema.CLASS_ORGANIZATION, null, null,
                                                       null, 0, null, null, oaRoleInformation) );
            _modifications.addElement( new RbsClassDef(DsSchema.CLASS_ORGANIZATIONAL_UNIT, null,
                                                       null, null, 0, null, null,
                                                       oaRoleInformation) );
        }
    }

    public MwSchema()
    {
    }

    /**
     * Builds a new array sized to the stored vector and fills it. A caller can reorder or
     * overwrite the returned array without changing the stored list.
     */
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

    public RbsClassDef[] listModifications()
    {
        RbsClassDef[] modifications = new RbsClassDef[_modifications.size()];
        _modifications.copyInto(modifications);
        return modifications;
    }
}
