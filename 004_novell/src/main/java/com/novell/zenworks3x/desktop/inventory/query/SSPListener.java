/*
 * Callback for objects notified when a simple search panel fires an SSPEvent.
 */
package com.novell.zenworks3x.desktop.inventory.query;

public interface SSPListener
{
  public void sspChanged(SSPEvent event);
}
