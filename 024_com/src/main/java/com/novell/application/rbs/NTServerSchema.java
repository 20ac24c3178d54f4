/*
 * Declares the directory schema for an NT Server object class and its two DNS name attributes, and
 * installs it from the command line. The static blocks fill vectors of attribute and class
 * definitions once, when the class loads. The list methods hand out fresh array copies of these
 * vectors, which RbsContext.addSchema, removeSchema and checkSchema read. main connects to the
 * tree named by the first argument, looks up its root context and adds this schema there.
 */
package com.novell.application.rbs;

public class NTServerSchema extends DsSchema
{
	/**
	 * Attributes
	 */

	public static final String ATTR_DNS_HOST_NAME =
		"DNS Host Name";
	public static final String ATTR_MACHINE_DNS_NAME =
		"Machine DNS Name";

	/**
	 * Classes
	 */
	public static final String CLASS_NT_SERVER = "NT Server";

	private static RbsVector _attrs = new RbsVector();
	static
	{
		int syntax = 3;
		_attrs.addElement(new RbsAttributeDef(ATTR_DNS_HOST_NAME, syntax, 66, null, 1, 256));
		_attrs.addElement(new RbsAttributeDef(ATTR_MACHINE_DNS_NAME, syntax, 67, null, 1, 256));
	}

	private static String[] scNTServer = { CLASS_SERVER };
	private static String[] naNTServer = { };
	private static String[] maNTServer = { };
	private static String[] ccNTServer = { CLASS_COUNTRY, CLASS_LOCALITY };
	private static String[] oaNTServer = { ATTR_DNS_HOST_NAME, ATTR_MACHINE_DNS_NAME };
	
	private static RbsVector _classes = new RbsVector();
	static
	{
		int flags = 2;
		_classes.addElement(new RbsClassDef(CLASS_NT_SERVER, scNTServer, naNTServer, ccNTServer, flags, null, maNTServer, oaNTServer));
	}

	/**
	 * Never filled, so listModifications returns an empty array and the modification passes in
	 * addSchema and removeSchema do nothing for this schema.
	 */
	private static RbsVector _modifications = new RbsVector();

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
		RbsClassDef[] classes = new RbsClassDef[_modifications.size()];
		_modifications.copyInto(classes);
		return classes;
	}


	public static void main(String[] args) {
		System.out.println("Start adding the NT Server class and related attrs ...");
	    try {
	    	RbsStoreSet storeSet = RbsStoreSet.getInstance("Install");
	    	// args[0] is the tree name. Any RbsException from the lookups or from addSchema prints
	    	// its stack trace and exits with status 1.
	    	if (args.length == 0) {
	    		System.out.println("No Tree Name");
	    		return;
	    	}
	        String lookupString = "nds://"+args[0];
	        System.out.println("Looking up: '"+lookupString+"'");
	        RbsStore store = storeSet.lookup(lookupString);
			System.out.println("Looking up the root ");
			RbsContext context = (RbsContext)store.lookup("");
	    	NTServerSchema ntSchema = new NTServerSchema();
	    	System.out.println("Adding the schema ");
	    	context.addSchema(ntSchema);
	    } catch (RbsException e) {
	    	e.printStackTrace();
	    	System.exit(1);
	    }
	    System.out.println("Successfully added the NT Server class and related attrs");	    
	}
}
