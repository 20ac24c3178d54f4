/*
 * Callback that GetValueThread calls from its run method with the fetched values.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.EventListener;

public interface GetValueListener extends EventListener {
	public void gotValue(GetValueEvent evt);
}
