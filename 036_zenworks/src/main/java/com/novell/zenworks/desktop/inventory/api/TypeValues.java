package com.novell.zenworks.desktop.inventory.api;

import java.util.Vector;

/**
 * Holds a vector of MWDTTypeValue objects.
 */
public class TypeValues
{

    Vector tvObjects;
    

    /**
     * Keeps the caller's vector itself, not a copy, so changes made through getmwdtObjects reach
     * the caller's vector.
     */
    public TypeValues(Vector vect)
    {
        tvObjects = new Vector();
        tvObjects = vect;
    }
    
    /**
     * Construct a TypeValues object.
     */
    public TypeValues()
    {
    }

    /**
     * Get the vector of MWDTTypeValues.
     * @return The MWDTTypeValues vector, or null if none was set.
     */
    public Vector getmwdtObjects()
    {
        return tvObjects;
    }

    TypeValues tvObjectsN = null;
}
