/*
 * Callback that receives a CVQExportEvent describing how an export ended.
 */
package com.novell.zenworks.desktop.snapins;

public interface CVQExportEventListener {

	public void handleCVQExportEvent(CVQExportEvent evt);
}
