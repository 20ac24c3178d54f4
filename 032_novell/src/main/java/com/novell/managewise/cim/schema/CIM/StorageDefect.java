/*
 * Associates a storage extent with a storage error as a CIM association, and holds each role
 * twice: as an object reference and as an independent Long. The object setters replace the field
 * before releasing the old object and registering the new one. The removeReference override stops
 * the release of any object still held in either role. changeReference moves a role to a
 * replacement object of the right type, listReferences adds both role objects to a shared vector,
 * and dumpMembers writes every role both as an object and as a number.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class StorageDefect extends CIMObject implements CIMAssociation
{

    /*
    **==========================================================================
    **
    ** Class Qualifiers
    **
    **==========================================================================
    */

    public static final String $CIMClassName = "CIM_StorageDefect";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /*
    **==========================================================================
    **
    ** Class  Members
    **
    **==========================================================================
    */

/*
    ** Member Extent
    */

    private StorageExtent extentObject;
    /**
     * Not tied to extentObject: setExtent(Long) and setExtent(StorageExtent) each change only
     * their own field.
     */
    private Long extent;

    /*
    ** Extent Methods
    */

    public synchronized StorageExtent getExtent$obj()
    {
        return this.extentObject;
    }

    public synchronized void setExtent(StorageExtent obj)
    {
        StorageExtent oldValue = this.extentObject;
        // Because the field is assigned first, the old extent no longer matches extentObject in
        // removeReference, so it is passed on to the superclass unless errorObject still holds it.
        this.extentObject = obj;
        if (oldValue != null) this.removeReference(oldValue);
        this.addReference(this.extentObject);
    }

    public synchronized Long getExtent()
    {
        return this.extent;
    }

    public synchronized void setExtent(Long ref)
    {
        this.extent = ref;
    }

/*
    ** Member Error
    */

    private StorageError errorObject;
    private Long error;

    /*
    ** Error Methods
    */

    public synchronized StorageError getError$obj()
    {
        return this.errorObject;
    }

    public synchronized void setError(StorageError obj)
    {
        StorageError oldValue = this.errorObject;
        // Same order as setExtent; setting the current error object again makes the release a
        // no-op, because it still matches errorObject.
        this.errorObject = obj;
        if (oldValue != null) this.removeReference(oldValue);
        this.addReference(this.errorObject);
    }

    public synchronized Long getError()
    {
        return this.error;
    }

    public synchronized void setError(Long ref)
    {
        this.error = ref;
    }


    /*
    **==========================================================================
    **
    ** Association Methods
    **
    **==========================================================================
    */

    protected synchronized void removeReference(CIMObject object)
    {
        // references held by this association are kept
        if (object == this.extentObject)
        {
           return;
        }
        if (object == this.errorObject)
        {
           return;
        }
 super.removeReference(object);
    }

    protected synchronized void 
    changeReference(CIMObject oldObject, CIMObject newObject)
    {
        // The error role is checked before extent. A replacement of the wrong type, for example a
        // StorageExtent offered for the error role, fails the instanceof test and leaves the role
        // unchanged without any exception.
        if (oldObject == this.getError$obj() && 
            ((newObject instanceof StorageError) || newObject == null))
            setError((StorageError) newObject);

        if (oldObject == this.getExtent$obj() && 
            ((newObject instanceof StorageExtent) || newObject == null))
            setExtent((StorageExtent) newObject);
    }

    protected void listReferences(Vector vec)
    {
 // Superclass entries stay first, then extent and then error are appended. Nulls are skipped, and
 // so is anything vec already contains.
 super.listReferences(vec);

        if (this.extentObject != null)
        {
            if (!vec.contains(this.extentObject))
            {
               vec.addElement(this.extentObject);
            }
        }
        if (this.errorObject != null)
        {
            if (!vec.contains(this.errorObject))
            {
               vec.addElement(this.errorObject);
            }
        }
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
 super.dumpMembers(dump);

        // Each label appears twice: the object, then its Long through Dump.uint.
        dump.add("Extent", this.getExtent$obj());
        dump.add("Extent", Dump.uint(this.getExtent()));
        dump.add("Error", this.getError$obj());
        dump.add("Error", Dump.uint(this.getError()));
    }
}
