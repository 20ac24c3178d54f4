package com.novell.zenworks.desktop.dtsecurity;

import java.util.EventListener;

/**
 * Told by DTSecurity how far the remote authentication has come.
 */
public interface DTSecurityListener extends EventListener
{
	public void updateStatus( DTSecurityEvent e );
}
