package com.novell.zenworks.desktop.communication;

import java.util.EventObject;

/**
 * A change of the communication state; the source is the Communication object.
 */
public class CommunicationEvent extends EventObject
{
    private byte stateID;

    public CommunicationEvent( Object source, byte stateID )
    {
        super( source );
        this.stateID = stateID;
    }

    public byte getStateID()
    {
        return stateID;
    }
}
