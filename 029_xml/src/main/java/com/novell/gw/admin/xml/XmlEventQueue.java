package com.novell.gw.admin.xml;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/**
 * The EventQueue dispatchEvent override that gets pushed onto the event
 * queue for testing whether the text editor contains well-formed XML.
 *
 */

public class XmlEventQueue extends EventQueue {

    /**
     * currentQueue records which queue is on top. Each push method acts only when the other queue
     * is current, so repeated calls do not stack queues.
     */
    private static EventQueue currentQueue;
    private static EventQueue c1Queue;
    private static XmlEventQueue xmlQueue = new XmlEventQueue();
    private static XmlTextValidator validator;


    static {
        // Captures the system event queue when the class loads.
        c1Queue = (new JLabel()).getToolkit().getSystemEventQueue();
        currentQueue = c1Queue;
    }


    /**
     * Pushes the XML event queue onto the C1 event queue.
     */
    static public void pushXmlQueue(XmlTextValidator val) {
        // The validator is replaced even when the XML queue is already on top.
        validator = val;
        if (currentQueue == c1Queue) {
            xmlQueue = new XmlEventQueue();
            c1Queue.push(xmlQueue);
            currentQueue = xmlQueue;
        }
    }

    /**
     * Pushes the C1Queue onto the XML event queue.
     */
    static public void pushC1Queue() {
        if (currentQueue == xmlQueue) {
            // Instead of popping, a new plain queue is pushed above the XML queue, so the XML
            // queue stops receiving events.
            c1Queue = new EventQueue();
            xmlQueue.push(c1Queue);
            currentQueue = c1Queue;
        }
    }


    /**
     * Intercepts relevant mouse-press and key-release events; they are only
     * dispatched if the validator reports the text as valid.
     */
    protected void dispatchEvent(AWTEvent event) {

        int eventId = event.getID();

        // Only mouse presses and key releases that the validator calls relevant are gated. All
        // other events pass straight through.
        if ( (eventId == MouseEvent.MOUSE_PRESSED ||
                eventId == KeyEvent.KEY_RELEASED) &&
                validator.isEventRelevant(event) ) {
            
            // If the text is valid, the event is dispatched before interception is switched off.
            // If it is invalid, the event is dropped and the text is marked invalid.
            if ( validator.isTextValid() ) {
                validator.validateText();
                super.dispatchEvent(event);
                pushC1Queue();
                return;
            } else {
                pushC1Queue();
                validator.invalidateText();
                return;
            }
        }

        super.dispatchEvent(event);
    }
}
