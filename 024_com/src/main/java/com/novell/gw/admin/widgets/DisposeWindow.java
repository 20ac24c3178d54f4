/*
 * Wraps a window so its dispose call can be handed off as a Runnable.
 */
package com.novell.gw.admin.widgets;

import java.awt.Window;

class DisposeWindow implements Runnable
{
	private Window window = null;

	DisposeWindow(Window _window) { window = _window; }

	/*
	 * (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() { window.dispose(); }
}
