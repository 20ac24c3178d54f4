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

    ClassDef(String name)
    {
        this.name = name;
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

    public String toString()
    {
        return name;
    }
}
