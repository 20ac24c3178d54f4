package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
  The location of an object in the real world. 
  By relating individual components together, the overall geography of a managed environment can be established.
*/
public abstract class Location extends CIMObject {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_Location";
    /**
     * Static, so the declared type picks it when compiled. Only getCIMClassName below follows the
     * runtime class.
     */
    public static final String $version = "V2.1";
    public static final String $revision = null;


    /*****************************************************************

                 Properties
                 
    *****************************************************************/
    
    // Property reference Office


    /**
    *  Office number, suite, cubicle, etc.
    */
    private String Office;
    
    /**
    *  Gets the value of the property named Office.
    *
    *   Office number, suite, cubicle, etc.
    *
    *  @return {@link String} The value of the property.
    */
    public synchronized String getOffice()
    {
        // Each accessor locks the instance on its own. A reader between two setters can see one
        // address field updated and another not.
        return Office;
    }

    /** Set the value for the property Office.
    *  Office number, suite, cubicle, etc.
    *
    * @param  		The new value for the property.
    */
    public synchronized void setOffice(String Office)
    {
        // Stored as given, with no trimming or length check. Null means not set and reaches the
        // dump unchanged.
        this.Office = Office;
    }
    // Property reference Floor


    /**
    *  Floor, level, etc.
    */
    private String Floor;
    
    /**
    *  Gets the value of the property named Floor.
    *
    *  @return {@link String} The value of the property.
    */
    public synchronized String getFloor()
    {
        return Floor;
    }

    /** Set the value for the property Floor.
    *  Floor, level, etc.
    *
    * @param  		The new value for the property.
    */
    public synchronized void setFloor(String Floor)
    {
        this.Floor = Floor;
    }
    // Property reference Building


    /**
    *  Building
    */
    private String Building;
    
    /**
    *  Gets the value of the property named Building.
    *
    *  @return {@link String} The value of the property.
    */
    public synchronized String getBuilding()
    {
        return Building;
    }

    /** Set the value for the property Building.
    *  Building
    *
    * @param  		The new value for the property.
    */
    public synchronized void setBuilding(String Building)
    {
        // Campus, City and the other fields are independent. Setting one never clears or fills
        // another.
        this.Building = Building;
    }
    // Property reference Campus


    /**
    *  Campus
    */
    private String Campus;
    
    /**
    *  Gets the value of the property named Campus.
    *
    *  @return {@link String} The value of the property.
    */
    public synchronized String getCampus()
    {
        return Campus;
    }

    /** Set the value for the property Campus.
    *  Campus
    *
    * @param  		The new value for the property.
    */
    public synchronized void setCampus(String Campus)
    {
        this.Campus = Campus;
    }
    // Property reference City


    /**
    *  City (or town, etc.)
    */
    private String City;
    
    /**
    *  Gets the value of the property named City.
    *
    *  @return {@link String} The value of the property.
    */
    public synchronized String getCity()
    {
        return City;
    }

    /** Set the value for the property City.
    *  City (or town, etc.)
    *
    * @param  		The new value for the property.
    */
    public synchronized void setCity(String City)
    {
        this.City = City;
    }
    // Property reference Region


    /**
    *  County (or region)
    */
    private String Region;
    
    /**
    *  Gets the value of the property named Region.
    *
    *  @return {@link String} The value of the property.
    */
    public synchronized String getRegion()
    {
        return Region;
    }

    /** Set the value for the property Region.
    *  County (or region)
    *
    * @param  		The new value for the property.
    */
    public synchronized void setRegion(String Region)
    {
        this.Region = Region;
    }
    // Property reference State


    /**
    *  State
    */
    private String State;
    
    /**
    *  Gets the value of the property named State.
    *
    *  @return {@link String} The value of the property.
    */
    public synchronized String getState()
    {
        return State;
    }

    /** Set the value for the property State.
    *  State
    *
    * @param  		The new value for the property.
    */
    public synchronized void setState(String State)
    {
        this.State = State;
    }
    // Property reference Country


    /**
    *  Country
    */
    private String Country;
    
    /**
    *  Gets the value of the property named Country.
    *
    *  @return {@link String} The value of the property.
    */
    public synchronized String getCountry()
    {
        return Country;
    }

    /** Set the value for the property Country.
    *  Country
    *
    * @param  		The new value for the property.
    */
    public synchronized void setCountry(String Country)
    {
        this.Country = Country;
    }
    

    /**
     * The class is abstract, so this name is reported only by a subclass instance that does not
     * override it.
     */
    public String getCIMClassName() { return $CIMClassName; }


	// methods to support dump of object
	protected void dumpMembers(com.novell.managewise.cim.schema.Dump out)
	{
		// Superclass members come first, so inherited fields appear before the location fields.
		super.dumpMembers(out);
		// All eight fields are written in this fixed order, from Office to Country, whether set or
		// null.
		out.add("Office", Dump.string(this.getOffice()));
		out.add("Floor", Dump.string(this.getFloor()));
		out.add("Building", Dump.string(this.getBuilding()));
		out.add("Campus", Dump.string(this.getCampus()));
		out.add("City", Dump.string(this.getCity()));
		out.add("Region", Dump.string(this.getRegion()));
		out.add("State", Dump.string(this.getState()));
		out.add("Country", Dump.string(this.getCountry()));
	}
    
}
