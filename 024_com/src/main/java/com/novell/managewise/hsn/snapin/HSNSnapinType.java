/*
 * Typed identifiers for four snapin kinds, each wrapping an integer id. Equality and hashing go by
 * that id alone, and toString maps the id to a display name looked up in a resource bundle that
 * the first constructor call loads.
 */
package com.novell.managewise.hsn.snapin;

import java.io.Serializable;
import java.util.ResourceBundle;

public class HSNSnapinType implements Serializable 
{	
	private static ResourceBundle Resource = null;
	
    // java gui snapins
    public static final HSNSnapinType SNAPIN_HS = new HSNSnapinType(101);
    public static final HSNSnapinType SNAPIN_OSS = new HSNSnapinType(102);
    public static final HSNSnapinType SNAPIN_STS = new HSNSnapinType(103);
    public static final HSNSnapinType SNAPIN_DSS = new HSNSnapinType(104);
   
    protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.hsn.resources.engine.HSNResource";


    // the id of the snapin type
    private Integer snapinID;
    

    /**
     * Creates a new instance of HSNSnapinType
     */
    public HSNSnapinType(int id) 
    {
    	// Resource's null initializer comes before the constants in text order, so the bundle
    	// loaded while building SNAPIN_HS is not reset afterwards, and every later instance reuses
    	// it.
    	if (Resource == null)
  		Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        snapinID = new Integer(id);
    }

    /**
     * Returns the String representation of this SnapinType.
     */
    public String toString() 
    {
        String          strName = null;
        
        // Ids 101 to 104 each pick their own resource key; any other id, such as one from new
        // HSNSnapinType(105), falls to the unknown-snapin key.
        switch( snapinID.intValue() ) 
        {
        case 101:
            strName = Resource.getString("HSN Hierarchy Snapin");
            break;

        case 102:
            strName = Resource.getString("HSN Object Status Snapin");
            break;

        case 103:
            strName = Resource.getString("HSN Status Type Snapin");
            break;

        case 104:
            strName = Resource.getString("HSN Decendant Status Snapin");
            break;

        default:
            strName = Resource.getString("HSN Snapin Unknown");
            break;
        }
        
        return strName;
    }
    
    /**
     * Returns a hash code for the HSNSnapinType object.
     */
    public int hashCode() 
    {
        return snapinID.hashCode();
    }

    /**
     * Override the equals operator.
     */
    public boolean equals(Object o) 
    {
        // Separately built instances with the same id compare equal, so new HSNSnapinType(103)
        // equals SNAPIN_STS, and hashCode agrees because both come from the same Integer.
        if (o instanceof HSNSnapinType) 
        {
            return this.snapinID.equals(((HSNSnapinType)o).snapinID);
        }
        return false;
    }    
}
