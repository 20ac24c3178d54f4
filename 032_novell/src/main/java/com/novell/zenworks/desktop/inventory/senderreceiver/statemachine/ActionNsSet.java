package com.novell.zenworks.desktop.inventory.senderreceiver.statemachine;

import java.lang.reflect.Method;

/**
 * A transition of a StateTable: the action to run (a public method without parameters that returns
 * the next event as an int) and the state entered after it.
 */
public class ActionNsSet
{
  public Method action;
  public int nextState;
}
