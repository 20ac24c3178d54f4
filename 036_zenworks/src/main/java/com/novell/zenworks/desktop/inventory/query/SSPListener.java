/*
 * Callback that receives SSPEvent objects through sspChanged.
 */
package com.novell.zenworks.desktop.inventory.query;

public interface SSPListener {
    
    public void sspChanged(SSPEvent e);
    
}
