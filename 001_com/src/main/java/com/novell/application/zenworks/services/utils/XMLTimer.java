package com.novell.application.zenworks.services.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Simple timer thread that notifies its ActionListeners at a
 * specified delay interval.
 *
 *
 */
public class XMLTimer extends Thread {

  /**
   * Timer event 
   */
  public final static int TIMER_EVENT = 1;
  public final static String TIMER_EVENT_STR = "Timer event";

  /**
   * The listeners listening for events
   */
  private Vector listeners = new Vector();

  /**
   * The amount of time to sleep for
   */
  private int millisecs = 0;

  /**
   * The time to wait before the first event
   */
  private long initialDelay = 0L;

  /**
   * Mark when thread is done and signal shutting down
   */
  private volatile boolean done = false; 

  public XMLTimer(int millis, ActionListener l) {
    listeners.addElement(l);
    millisecs=millis;
  }

  public XMLTimer(int millis, long delay, ActionListener l) {
    this(millis, l);
    initialDelay=delay;
  }

  synchronized public void addActionListener(ActionListener l) {
    listeners.addElement(l);
  }

  synchronized public void removeActionListener(ActionListener l) {
    listeners.removeElement(l);
  }

  /** 
   * Main loop in which we generate an event, then sleep for a given
   * period of time.
   */
  public void run() {
    if (initialDelay > 0) {
      try {
        Thread.sleep(initialDelay);
      } catch(InterruptedException e) {}
    }
    while (!done) {
      try {
        ActionEvent ae = new ActionEvent(this, TIMER_EVENT, TIMER_EVENT_STR);
        Object[] current = listeners.toArray();
        for (int i = 0; i < current.length; i++)
          ((ActionListener)current[i]).actionPerformed(ae);

        // Now wait so many milli seconds:
        Thread.sleep(millisecs);
      } catch(InterruptedException e) {}
    }
  }

  public void setDelay(int millis) {
    millisecs=millis;
  }

  synchronized public void shutdown() {
    done = true;
  }
}
