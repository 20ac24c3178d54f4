package com.novell.gw.ns;

/**
 * Fields stay public and writable after construction; nothing checks the name for null or the
 * bounds for order.
 */
class GWNDSSchemaAttribute
{
	/**
	 * Creates a "GWNDSSchemaAttribute" object which encapsulates an NDS Attribute Definition.
	 * 
	 */
	public GWNDSSchemaAttribute( String name, int syntax, int flags, long lowerBound, long upperBound, String asnID )
	{
		this.name = name;
		this.syntax = syntax;
		this.flags = flags;
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
		this.asnID = asnID;
	}
   /**
    *  The name of this attribute
    */
   public String name;
   /**
    *  The syntax of this attribute.
    */
   public int syntax;
   /**
    *  Various flags defining how this attribute is stored or accessed.
    */
   public int flags;
   /**
    *  The valid lowest range allowed for values of this attribute.
    */
   public long lowerBound;
   /**
    *  The valid uppermost range allowed for values of this attribute.
    */
   public long upperBound;
   /**
    *  The ASN.1 ID of this attr.
    */
   public String asnID;

   /**
    * Only the name is shown, for example in lists.
    */
   @Override
public String toString() { return name; }
}
