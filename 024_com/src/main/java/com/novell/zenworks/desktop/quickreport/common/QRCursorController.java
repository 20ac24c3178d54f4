package com.novell.zenworks.desktop.quickreport.common;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Wraps action listeners of long-lived actions so that they give feedback.  While the
 * action executes, the cursor of the given component is changed to an hourglass, and it
 * is set back to the default once the action terminates.
 * 
 */
public class QRCursorController {
	/**
	 * Package-private so QRCursorDelayListener and QRCursorDelayTask share the same two cursor
	 * instances.
	 */
	static final Cursor busyCursor = new Cursor(Cursor.WAIT_CURSOR);
	static final Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	private static final int delay = 0;

	private QRCursorController() {}
	

    /**
     * Creates a new {@link java.awt.event.ActionListener ActionListener}.  This method creates
     * an {@link java.awt.event.ActionListener ActionListener} that sets the specified
     * {@link java.awt.Component Component's} cursor to an hourglass, performs the actions
     * of the specified {@link java.awt.event.ActionListener ActionListener}, and sets the cursor
     * to the default upon termination.
     * 
     * @param source
     *        The {@link java.awt.Component Component} whose cursor to change.
     * @param actionListener
     *        The {@link java.awt.event.ActionListener ActionListener} for which to wrap with
     *        extra functionality
     * @return The new {@link java.awt.event.ActionListener ActionListener}.
     */    
    public static ActionListener createListener(Component source, ActionListener actionListener) {
        // Always takes the immediate path, so the busy cursor is set on the calling thread before
        // the wrapped listener starts.
        return createListenerImmediately(source, actionListener);
    }
    
    private static ActionListener createListenerWithDelay(Component source, ActionListener actionListener) {
        return new QRCursorDelayListener(source, actionListener);
    }

    /**
     * Parameters are final so the anonymous listener below can capture them.
     */
    private static ActionListener createListenerImmediately(final Component source, final ActionListener mainActionListener) {
        // this is an ActionListener that changes the cursor's appearance to a clock.
        return new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                try {
                    source.setCursor(busyCursor);
                    mainActionListener.actionPerformed(actionEvent);
                }
                finally {
                	// Runs even if the wrapped listener throws. It sets the default cursor, not
                	// the one the component had before, so a custom cursor on the component is
                	// replaced.
                	source.setCursor(defaultCursor);
                }
            }
        };
    }    
    
}
