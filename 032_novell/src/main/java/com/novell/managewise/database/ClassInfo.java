/*
 * Holds one row of the class table: its name, numeric id and superclass id, set once at
 * construction and read only through the getters.
 */
package com.novell.managewise.database;

// A single class record
public class ClassInfo
{
    private String Name;
    private long   Id;
    private long   SuperclassId;

    public ClassInfo(String aName, long anId, long aSuperclassId)
    {
        Name = aName;
        Id = anId;
        SuperclassId = aSuperclassId;
    }

    public String getName() { return Name; }
    public long getId() { return Id; }
    public long getSuperClassId() { return SuperclassId; }
}
