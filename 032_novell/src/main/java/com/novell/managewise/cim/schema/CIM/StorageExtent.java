/*
 * An abstract extension of LogicalDevice that adds five storage properties: purpose, access, error
 * methodology, block size and block count. Each is held in a boxed field that stays null until its
 * setter runs. The class overrides getCIMClassName with its own name and extends dumpMembers, so
 * the LogicalDevice members are written first and these five follow. Because the class is
 * abstract, only subclasses are ever created.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public abstract class StorageExtent extends LogicalDevice
{

    /*
    **==========================================================================
    **
    ** Class Qualifiers
    **
    **==========================================================================
    */

    public static final String $CIMClassName = "CIM_StorageExtent";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /*
    **==========================================================================
    **
    ** Class  Members
    **
    **==========================================================================
    */

    private String Purpose;
    /**
     * Short holds -32768 to 32767; Access is stored without checking it against any set of allowed
     * codes.
     */
    private Short Access;
    private String ErrorMethodology;
    /**
     * BlockSize and NumberOfBlocks are stored separately, and no total size is derived from them
     * here; if a caller multiplies them, two large values can overflow a long.
     */
    private Long BlockSize;
    private Long NumberOfBlocks;

    /*
    **==========================================================================
    **
    ** Purpose Methods
    **
    **==========================================================================
    */

    public synchronized String getPurpose()
    {
        return this.Purpose;
    }

    public synchronized void setPurpose(String x)
    {
        this.Purpose = x;
    }

    /*
    **==========================================================================
    **
    ** Access Methods
    **
    **==========================================================================
    */

    public synchronized Short getAccess()
    {
        return this.Access;
    }

    public synchronized void setAccess(Short x)
    {
        this.Access = x;
    }

    /*
    **==========================================================================
    **
    ** ErrorMethodology Methods
    **
    **==========================================================================
    */

    public synchronized String getErrorMethodology()
    {
        return this.ErrorMethodology;
    }

    public synchronized void setErrorMethodology(String x)
    {
        this.ErrorMethodology = x;
    }

    /*
    **==========================================================================
    **
    ** BlockSize Methods
    **
    **==========================================================================
    */

    public synchronized Long getBlockSize()
    {
        return this.BlockSize;
    }

    /**
     * Accepts null and any value, including zero or negative sizes; no range is enforced.
     */
    public synchronized void setBlockSize(Long x)
    {
        this.BlockSize = x;
    }

    /*
    **==========================================================================
    **
    ** NumberOfBlocks Methods
    **
    **==========================================================================
    */

    public synchronized Long getNumberOfBlocks()
    {
        return this.NumberOfBlocks;
    }

    public synchronized void setNumberOfBlocks(Long x)
    {
        this.NumberOfBlocks = x;
    }


    /*
    **==========================================================================
    **
    ** Get Class Name
    **
    **==========================================================================
    */

    public String getCIMClassName()
    {
        // Subclasses that do not override this report "CIM_StorageExtent".
        return $CIMClassName;
    }

    /*
    **==========================================================================
    **
    ** Dump Class
    **
    **==========================================================================
    */

    protected void dumpMembers(Dump dump)
    {
 // Superclass members go first, then the five properties in declaration order.
 super.dumpMembers(dump);

        dump.add("Purpose", Dump.string(this.getPurpose()));
        dump.add("Access", Dump.uint(this.getAccess()));
        dump.add("ErrorMethodology", Dump.string(this.getErrorMethodology()));
        dump.add("BlockSize", Dump.uint(this.getBlockSize()));
        dump.add("NumberOfBlocks", Dump.uint(this.getNumberOfBlocks()));
    }
}
