/*
 * Association linking a Configuration (the context) to the Dependency it applies to. As in
 * Dependency, each end is kept both as an object reference, whose setter adjusts reference
 * bookkeeping, and as an independent Long value. The removeReference override stops an object that
 * still fills either end from being passed up. changeReference swaps an end when its object is
 * replaced, checking the replacement's type per end, and listReferences and dumpMembers report
 * both ends.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class DependencyContext extends CIMObject implements CIMAssociation

{
    /**
    * CIM_DependencyContext
    **/
    final public static String $CIMClassName = "CIM_DependencyContext";

    /**
    * CIM_DependencyContext:Version
    **/
    final public static String $version = "V2.1";

    /**
    * Revision  
    **/
    final public static String $revision = null;

    
    public DependencyContext () {
    }

    public String getCIMClassName () {
        return $CIMClassName;
	}


    /**
    * The member which specifies the Configuration attributable to a 
    *   particular Dependency relationship.  
    * There may be many Dependency relationships with the same Context.
    **/
    private Configuration Context$obj;
    /**
     * Numeric counterpart of the context end, independent of Context$obj.
     */
    private Long Context;
    public synchronized Configuration getContext$obj() {
        return Context$obj;
    }

    /**
     * Assigns before releasing the old context because removeReference returns early for any
     * object still held as context or dependency. The old context is kept if it is also the
     * current dependency. addReference is called even for null.
     */
    public synchronized void setContext(Configuration newContext$obj) {
        Configuration oldContext = Context$obj;

        Context$obj = newContext$obj;

        if (oldContext != null) {
            removeReference(oldContext);
        }

        addReference(Context$obj);
    
    }
    
    public synchronized Long getContext() {
        return Context;
    }

    public synchronized void setContext(Long newContext) {
        Context = newContext;
    }
        

    /**
    * The Dependency relationship to which the Configuration applies.
    **/
    private Dependency Dependency$obj;
    /**
     * Numeric counterpart of the dependency end. It shares its name with the Dependency type,
     * which Java resolves by context, so casts and declarations here still mean the type.
     */
    private Long Dependency;
    public synchronized Dependency getDependency$obj() {
        return Dependency$obj;
    }

    public synchronized void setDependency(Dependency newDependency$obj) {
        Dependency oldDependency = Dependency$obj;

        Dependency$obj = newDependency$obj;

        if (oldDependency != null) {
            removeReference(oldDependency);
        }

        addReference(Dependency$obj);
    
    }
    
    public synchronized Long getDependency() {
        return Dependency;
    }

    public synchronized void setDependency(Long newDependency) {
        Dependency = newDependency;
    }
        

    // Objects still held as context or dependency are not released.
    protected synchronized void removeReference (CIMObject myObject) {
        if ((myObject == Context$obj) ||(myObject == Dependency$obj)){
            return; 
        }
        super.removeReference (myObject);
    }

    /**
     * Each end is checked against its own type: only a Dependency or null replaces the dependency
     * end, and only a Configuration or null replaces the context end. Anything else leaves that
     * end unchanged.
     */
    protected synchronized void changeReference (CIMObject myObject, CIMObject newObject) {
        if (myObject == getDependency$obj() && 
                ((newObject instanceof Dependency) || (newObject == null))) {            
            setDependency((Dependency) newObject);
        }
        if (myObject == getContext$obj() && 
                ((newObject instanceof Configuration) || (newObject == null))) {            
            setContext((Configuration) newObject);
        }
        
    }

    /**
     * Base entries come first; an end is appended only when set and not already present, so one
     * object filling both ends is listed once.
     */
    protected void listReferences (Vector vec) {
        super.listReferences (vec);
        if (Context$obj != null && !vec.contains(Context$obj))
             vec.addElement(Context$obj);
        if (Dependency$obj != null && !vec.contains(Dependency$obj))
             vec.addElement(Dependency$obj);
        
    }

    protected void dumpMembers(Dump dump) {
         super.dumpMembers(dump);
        dump.add ("Context", getContext$obj()); 
        dump.add ("Context", Dump.uint(getContext()));
        dump.add ("Dependency", getDependency$obj()); 
        dump.add ("Dependency", Dump.uint(getDependency()));
}



}
