/*
 * Abstract base that holds naming and ownership strings and a Roles array for system elements, all
 * behind synchronized accessors. The bulk Roles get and set copy the array, so outside code holds
 * a separate array, while the indexed accessors read and write the stored copy in place.
 * dumpMembers adds these properties, plus the inherited Name, after the parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public abstract class System extends LogicalElement
{
    public static final String $CIMClassName = "CIM_System";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public System()
    {
        super();
    }

    private String CreationClassName;

    public synchronized String getCreationClassName()
    {
        return CreationClassName;
    }

    public synchronized void setCreationClassName( String CreationClassName )
    {
        this.CreationClassName = CreationClassName;
    }

    private String NameFormat;

    public synchronized String getNameFormat()
    {
        return NameFormat;
    }

    public synchronized void setNameFormat( String NameFormat )
    {
        this.NameFormat = NameFormat;
    }

    private String PrimaryOwnerContact;

    public synchronized String getPrimaryOwnerContact()
    {
        return PrimaryOwnerContact;
    }

    public synchronized void setPrimaryOwnerContact(
            String PrimaryOwnerContact )
    {
        this.PrimaryOwnerContact = PrimaryOwnerContact;
    }

    private String PrimaryOwnerName;

    public synchronized String getPrimaryOwnerName()
    {
        return PrimaryOwnerName;
    }

    public synchronized void setPrimaryOwnerName( String PrimaryOwnerName )
    {
        this.PrimaryOwnerName = PrimaryOwnerName;
    }

    /**
     * Null means no roles have been set, and every accessor handles that case.
     */
    private String Roles[];

    public synchronized String[] getRoles()
    {
        // Returns a new array, so replacing an entry in the result does not change this object's
        // roles. The String elements themselves are shared.
        return Roles != null ? Roles.clone() : null;
    }

    public synchronized String getRoles(int index) throws ArrayIndexOutOfBoundsException
    {
        // A null array or a negative index throws before the read. An index equal to the length
        // fails at the array access with the same exception type. For a length of 3, indexes 0 to
        // 2 return a value, and -1 or 3 throws.
        if (Roles == null || index < 0 || index > Roles.length)
            throw new ArrayIndexOutOfBoundsException();

        return Roles[index];
    }
    public synchronized void setRoles( String Roles[] )
    {
        // Stores a copy, so later changes to the caller's array do not reach this object. Passing
        // null clears the roles.
        this.Roles = Roles != null ? Roles.clone() : null;
    }

    public synchronized void setRoles(int index, String item) throws ArrayIndexOutOfBoundsException
    {
        // Writes into the stored copy, using the same bounds as getRoles(int). It cannot grow the
        // array or create one when Roles is null.
        if (Roles == null || index < 0 || index > Roles.length)
            throw new ArrayIndexOutOfBoundsException();

        Roles[index] = item;
    }

    /**
     ** Returns the class type for this CIM object.
     **
     ** @return String containing the class name
     **/
    public String getCIMClassName()
    {
        return $CIMClassName;
    }

    protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump)
    {
        super.dumpMembers(dump);
        dump.add("CreationClassName", Dump.string(getCreationClassName()));
        // Name comes from a parent class, and its getter is inherited.
        dump.add("Name", Dump.string(getName()), "Name" );
        dump.add("NameFormat", Dump.string(getNameFormat()));
        dump.add("PrimaryOwnerContact", Dump.string(getPrimaryOwnerContact()));
        dump.add("PrimaryOwnerName", Dump.string(getPrimaryOwnerName()));
        dump.add("Roles", Dump.stringArray(getRoles()));
    }
}
