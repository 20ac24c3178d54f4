package com.novell.managewise.maps.atlasexceptions;

/**
 * A failure of the map snap-in's engine that the user should see as it is (for example the
 * domain's map server cannot be reached): the namespace hands its message on to the console.
 */
public class AtlasException extends Exception
{
    public AtlasException(String message)
    {
        super(message);
    }
}
