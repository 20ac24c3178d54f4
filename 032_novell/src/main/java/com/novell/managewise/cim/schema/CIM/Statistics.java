/*
 * Links one statistics object to one managed element as a CIM association, and keeps each of the
 * two roles twice: as an object reference and as a separate Long value. The object setters replace
 * the field first, then release the old object and register the new one through the reference
 * hooks. The removeReference override keeps any object still held in a role, so only objects held
 * in neither role are released through the superclass. changeReference moves a replaced object
 * into the matching role through that role's setter, listReferences reports both role objects, and
 * dumpMembers writes each role both as an object and as a number.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class Statistics extends CIMObject implements CIMAssociation
{

    /*
    **==========================================================================
    **
    ** Class Qualifiers
    **
    **==========================================================================
    */

    public static final String $CIMClassName = "CIM_Statistics";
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
    ** Member Stats
    */

    private StatisticalInformation statsObject;
    /**
     * This Long is separate from statsObject: setting either one leaves the other unchanged, so
     * callers keep the two in step themselves.
     */
    private Long stats;

    /*
    ** Stats Methods
    */

    public synchronized StatisticalInformation getStats$obj()
    {
        return this.statsObject;
    }

    public synchronized void setStats(StatisticalInformation obj)
    {
        StatisticalInformation oldValue = this.statsObject;
        // The field is replaced before the old value is released, so removeReference no longer
        // sees the old object as statsObject and passes it to the superclass; setting the same
        // object again still matches, so it is kept.
        this.statsObject = obj;
        if (oldValue != null) this.removeReference(oldValue);
        // Only the removal is guarded against null, so this call is made even when obj is null.
        this.addReference(this.statsObject);
    }

    public synchronized Long getStats()
    {
        return this.stats;
    }

    public synchronized void setStats(Long ref)
    {
        this.stats = ref;
    }

/*
    ** Member Element
    */

    private ManagedSystemElement elementObject;
    private Long element;

    /*
    ** Element Methods
    */

    public synchronized ManagedSystemElement getElement$obj()
    {
        return this.elementObject;
    }

    public synchronized void setElement(ManagedSystemElement obj)
    {
        ManagedSystemElement oldValue = this.elementObject;
        // The same order as in setStats: assigning first lets the old element reach the superclass
        // removeReference, unless statsObject still holds it.
        this.elementObject = obj;
        if (oldValue != null) this.removeReference(oldValue);
        this.addReference(this.elementObject);
    }

    public synchronized Long getElement()
    {
        return this.element;
    }

    public synchronized void setElement(Long ref)
    {
        this.element = ref;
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
        if (object == this.statsObject)
        {
           return;
        }
        if (object == this.elementObject)
        {
           return;
        }
 super.removeReference(object);
    }

    protected synchronized void 
    changeReference(CIMObject oldObject, CIMObject newObject)
    {
        // A replacement is taken only when the old object fills that role and the new one has the
        // role's type or is null. A new object of any other type is ignored without an error, and
        // the old reference stays. The element role is checked before stats.
        if (oldObject == this.getElement$obj() && 
            ((newObject instanceof ManagedSystemElement) || newObject == null))
            setElement((ManagedSystemElement) newObject);

        if (oldObject == this.getStats$obj() && 
            ((newObject instanceof StatisticalInformation) || newObject == null))
            setStats((StatisticalInformation) newObject);
    }

    protected void listReferences(Vector vec)
    {
 // Superclass entries come first in vec, then stats and then element. Each is added only if it is
 // not null and vec does not already contain it by equals, so an object the superclass already
 // listed is not repeated.
 super.listReferences(vec);

        if (this.statsObject != null)
        {
            if (!vec.contains(this.statsObject))
            {
               vec.addElement(this.statsObject);
            }
        }
        if (this.elementObject != null)
        {
            if (!vec.contains(this.elementObject))
            {
               vec.addElement(this.elementObject);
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

        // Each role goes in twice under one label: first the object, then its Long through
        // Dump.uint.
        dump.add("Stats", this.getStats$obj());
        dump.add("Stats", Dump.uint(this.getStats()));
        dump.add("Element", this.getElement$obj());
        dump.add("Element", Dump.uint(this.getElement()));
    }
}
