package com.novell.zenworks.desktop.quickreport.common;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;

/**
 * This is an ActionListener that changes the cursor's appearance
 * after a delay
 * 
 */
class QRCursorDelayListener implements ActionListener {
	/**
	 * Package-private so QRCursorDelayTask can set the cursor on it.
	 */
	final Component component;
	private final ActionListener mainActionListener;
	
	QRCursorDelayListener(Component source, ActionListener actionListener) {
		this.component = source;
		mainActionListener = actionListener;
	}
	
	public void actionPerformed(ActionEvent event) {
		// Each action gets its own Timer and background thread; the cancel in finally ends that
		// thread.
		QRCursorDelayTask delayTask = new QRCursorDelayTask(this);
		Timer timer = new Timer();
		
		try {
			// With a delay of 0 the task runs on the timer thread as soon as possible, alongside
			// the wrapped listener.
			timer.schedule(delayTask, 0L);

			// execute our stuff, then stop our observer object
			mainActionListener.actionPerformed(event);
		}
		finally
		{
			// Discards the task if it has not run yet and ends the timer thread.
			timer.cancel();	
			component.setCursor(QRCursorController.defaultCursor);
		}		
	}

}
