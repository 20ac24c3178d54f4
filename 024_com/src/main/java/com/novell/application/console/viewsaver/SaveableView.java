/*
 * Contract for a view whose SnapinData can be attached, read back and written to an output stream,
 * and which is identified by its snapin name.
 */
package com.novell.application.console.viewsaver;

import java.io.OutputStream;

public interface SaveableView
{
	public void setSnapinData (SnapinData snapinData);
	public SnapinData getSnapinData ();
	public void saveSnapinData (OutputStream outputStream);
	public String getSnapinName ();
}
