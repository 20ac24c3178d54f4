/*
 * Stand-in for a class definition of the directory server's schema (see Directory).
 */
package stubs.directory;

import java.util.ArrayList;
import java.util.List;

public class ClassDef
{
    private final String name;
    final List<String> superClasses = new ArrayList<String>();
    boolean container;
    final List<String> containment = new ArrayList<String>();
    final List<String> mandatory = new ArrayList<String>();
    final List<String> optional = new ArrayList<String>();
    final List<String> naming = new ArrayList<String>();
    boolean effective = true;
    boolean auxiliary;

    ClassDef(String name)
    {
        this.name = name;
    }

    /** A class definition as a schema extension gives it (see Directory.putClassDef). */
    public ClassDef(String name, List<String> superClasses, boolean container, List<String> containment,
        List<String> naming, List<String> mandatory, List<String> optional, boolean effective, boolean auxiliary)
    {
        this.name = name;
        this.superClasses.addAll(superClasses);
        this.container = container;
        this.containment.addAll(containment);
        this.naming.addAll(naming);
        this.mandatory.addAll(mandatory);
        this.optional.addAll(optional);
        this.effective = effective;
        this.auxiliary = auxiliary;
    }

    public String getName()
    {
        return name;
    }

    public List<String> getSuperClasses()
    {
        return new ArrayList<String>(superClasses);
    }

    public boolean isContainer()
    {
        return container;
    }

    /** The classes that may hold an object of this class. */
    public List<String> getContainment()
    {
        return new ArrayList<String>(containment);
    }

    public List<String> getMandatory()
    {
        return new ArrayList<String>(mandatory);
    }

    public List<String> getOptional()
    {
        return new ArrayList<String>(optional);
    }

    /** The attributes that name an object of this class (its own; empty means inherited). */
    public List<String> getNaming()
    {
        return new ArrayList<String>(naming);
    }

    /** False for a class that only others inherit from (no object is of it). */
    public boolean isEffective()
    {
        return effective;
    }

    public boolean isAuxiliary()
    {
        return auxiliary;
    }

    public String toString()
    {
        return name;
    }
}
