package com.novell.zenworks.desktop.inventory.senderreceiver.statemachine;

/**
 * One state of a StateTable: its transitions, indexed by event number. A null entry means the
 * event has no transition in this state.
 */
public class State
{
  public ActionNsSet[] element;
}
