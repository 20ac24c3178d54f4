/*
 * Stand-in for com.novell.zenworks.common.inventory.ifs.event.EventAcceptor (no file of the project
 * holds the package): whatever takes the events the inventory file service publishes.
 */
package com.novell.zenworks.common.inventory.ifs.event;

public interface EventAcceptor
{
    public void accept(Event event);
}
