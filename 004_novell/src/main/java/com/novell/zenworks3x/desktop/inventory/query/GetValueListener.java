/*
 * Receives the GetValueEvent that GetValueThread dispatches when its fetch finishes.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.util.EventListener;

public interface GetValueListener extends EventListener{
	void gotValue(GetValueEvent gotValueEvent);

}
