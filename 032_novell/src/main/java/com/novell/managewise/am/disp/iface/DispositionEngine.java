package com.novell.managewise.am.disp.iface;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmDisp;

/**
 * An engine that carries out one kind of alarm disposition (launching an application, mailing,
 * forwarding the trap): alarms with their dispositions are queued to it, and it processes those
 * its disposition asks for.
 */
public interface DispositionEngine
{
  public String getName();

  public void start();

  public void stop();

  /**
   * Queues the alarm with its disposition for the engine's thread.
   */
  public void addToQueue(Alarm alarm, AlarmDisp alarmDisp);

  /**
   * True when the disposition asks this engine to act on the alarm.
   */
  public boolean toBeProcessed(Alarm alarm, AlarmDisp alarmDisp);

  public void process(Alarm alarm, AlarmDisp alarmDisp);
}
