package com.novell.gw.ns;

/**
 * Arrays are kept by reference, not copied, so later changes by the caller show through; none are
 * checked for null.
 */
class GWNDSSchemaClass
{
	/**
	 * Creates a "GWNDSSchemaClass" object which encapsulates an NDS Object Class Definition.
	 */
	public GWNDSSchemaClass( String name, String[] parentClasses, String namingAttr, String[] containment, int flags, String[] mandatoryAttrs, 
			String[] optionalAttrs, String asnID )
	{
		this.name = name;
		this.parentClasses = parentClasses;
		this.namingAttr = namingAttr;
		this.containment = containment;
		this.flags = flags;
		this.mandatoryAttrs = mandatoryAttrs;
		this.optionalAttrs = optionalAttrs;
		this.asnID = asnID;
	}

   /**
    *  The name of this class.
    */
   public String name;
   
   /**
    *  The names of the super classes of this class.
    */
   public String[] parentClasses;
   
   /**
    *  The schema name of the naming attribute of this.
    */
   public String namingAttr;
   
   /**
    *  Containment classes of this class.
    */
   public String[] containment;
   
   /**
    *  Class flags of this class.
    */
   public int flags;
   /**
    *  The schema names of the mandatory attributes of this class.
    */
   public String[] mandatoryAttrs;
   /**
    *  The schema names of the optional attributes of this class.
    */
   public String[] optionalAttrs;
   /**
    *  The ASN.1 ID of this class.
    */
   public String asnID;

   /**
    * Yields just the class name, so two classes with equal names print alike.
    */
   @Override
public String toString() { return name; }
}
