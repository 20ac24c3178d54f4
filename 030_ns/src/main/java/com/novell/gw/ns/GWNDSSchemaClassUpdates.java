package com.novell.gw.ns;

/**
 * Arrays are kept by reference, not copied; either may be null, since the constructor checks
 * nothing.
 */
class GWNDSSchemaClassUpdates
{
	/**
	 * Creates a "GWNDSSchemaClassUpdates" object which encapsulates an NDS modified Object Class Definition.
	 */
	public GWNDSSchemaClassUpdates( String name, String[] modifiedAttrs, String[] modifiedContainment )
	
	{
		this.name = name;
		this.modifiedAttrs = modifiedAttrs;
		this.modifiedContainment = modifiedContainment;
	}
   /**
    *  The name of this class.
    */
   public String name;
   /**
    *  The schema names of the updated attributes for the class.
    */
   public String[] modifiedAttrs;
   /**
    *  Updated containment classes for this class.
    */
   public String[] modifiedContainment;

   @Override
public String toString() { return name; }
}
