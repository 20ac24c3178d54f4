package com.novell.zenworks.desktop.quickreport.common;

import java.util.TimerTask;

/**
 * Sets the busy cursor once the delay of a
 * {@link QRCursorDelayListener} has passed.
 * 
 */
class QRCursorDelayTask extends TimerTask {
	private final QRCursorDelayListener listener;
	
	QRCursorDelayTask(QRCursorDelayListener delayListener) {
		listener = delayListener;
	}

	/**
	 * Runs on the Timer thread, not on the thread that fired the action.
	 */
	public void run() {
		listener.component.setCursor(QRCursorController.busyCursor);
	}
}
