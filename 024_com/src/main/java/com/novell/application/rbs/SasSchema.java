/*
 * Declares a fixed schema for the service class: one extra attribute definition, the service class
 * definition with Resource as its superclass and four optional attributes, and a modification that
 * adds further optional attributes to that class. All definitions are built once, in static
 * initializers, when the class loads. Each list method copies its static vector into a new array,
 * so callers can change the returned array without touching the stored definitions.
 */
package com.novell.application.rbs;

public class SasSchema extends DsSchema
{
    // Attribute definition
    public static final String ATTR_KEY_MATERIAL_DN = "NDSPKI:Key Material DN";
    /**
     * Holds the single attribute definition added in the static block below.
     */
    private static RbsVector _attrs = new RbsVector();  
    static {
	_attrs.addElement(new RbsAttributeDef(ATTR_KEY_MATERIAL_DN, 1, 64, null, 0, 0));
    }

    // Class definition
    public static final String CLASS_SERVICE        = "SAS:Service";
    public static final String ATTR_MAX_LOGIN       = "Login Maximum Simultaneous";
    public static final String ATTR_HOST_SERVER     = "Host Server";
    public static final String ATTR_PUBLIC_KEY      = "Public Key";
    public static final String ATTR_PRIVATE_KEY     = "Private Key";
    public static final String CLASS_RESOURCE = "Resource";
    private static String[] superClasses = {CLASS_RESOURCE};
    private static String[] namingAttrs  = {};
    private static String[] mandatoryAttrs   = {};
    private static String[] containmentClasses = {};
    private static String[] optionalAttrs = {
	ATTR_HOST_SERVER, ATTR_PUBLIC_KEY, ATTR_PRIVATE_KEY, ATTR_KEY_MATERIAL_DN
    };
    private static RbsVector _classes = new RbsVector();
    static {
	// No naming, mandatory or containment entries are given; the flag value 2 is passed as it
	// stands.
	_classes.addElement(new RbsClassDef(CLASS_SERVICE, superClasses, namingAttrs, containmentClasses, 2, null, mandatoryAttrs, optionalAttrs));
    }

    //
    // Optional attributes added to the service class by schema modification.
    //
    private static String[] modificationAttrs = 
    {
	"Allow Unlimited Credit",
	"Full Name",
	"Last Login Time",
	"Locked By Intruder",
	"Login Allowed Time Map",
	"Login Disabled", 
	"Login Expiration Time",
	"Login Intruder Address",
	"Login Intruder Attempts",
	"Login Intruder Reset Time",
	"Login Maximum Simultaneous",
	"Login Time",
	"Network Address",
	"Network Address Restriction",
	"Notify",
	"Operator",
	"Owner",
	"Path",
	"Security Equals",
	"Security Flags",
	"Status",
	"Version" 
    };

    private static RbsVector _modifications = new RbsVector();
    static {
	// Only the optional attribute list is supplied and the other arguments are null or zero, so
	// this definition only adds attributes to the existing service class.
	_modifications.addElement(new RbsClassDef(CLASS_SERVICE, null, null, null, 0, null, null, modificationAttrs));
    }

    public RbsAttributeDef[] listAttributes()
    {
	// Sized to the vector, so the copy fills the array exactly.
	RbsAttributeDef[] arr = new RbsAttributeDef[_attrs.size()];
	_attrs.copyInto(arr);
	return arr;
    }

    public RbsClassDef[] listClasses()
    {
	RbsClassDef[] arr = new RbsClassDef[_classes.size()];
	_classes.copyInto(arr);
	return arr;
    }

    public RbsClassDef[] listModifications()
    {
	RbsClassDef[] arr = new RbsClassDef[_modifications.size()];
	_modifications.copyInto(arr);
	return arr;
    }
}
