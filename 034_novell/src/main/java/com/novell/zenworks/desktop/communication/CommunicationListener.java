package com.novell.zenworks.desktop.communication;

import java.util.EventListener;

/**
 * Told by Communication when the state of the conversation with the agent changes.
 */
public interface CommunicationListener extends EventListener
{
    public void communicationStateChanged( CommunicationEvent event );
}
