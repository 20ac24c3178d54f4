/*
 * Stand-in for the directory client library's com.novell.admin.ns.ObjectOperation (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/** A change of one attribute to make on many objects: add, remove or set its values, or leave it. */
public class ObjectOperation extends ObjectAttribute
{
    public static final int ADD = 1;
    public static final int REMOVE = 2;
    public static final int SET = 3;
    public static final int IGNORE = 5;

    private final int mode;

    public ObjectOperation(AttributeDefinition definition, int mode)
    {
        super(definition);
        this.mode = mode;
    }

    public int getMode()
    {
        return mode;
    }
}
