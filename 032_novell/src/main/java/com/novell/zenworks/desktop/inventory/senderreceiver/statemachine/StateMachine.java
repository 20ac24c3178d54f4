package com.novell.zenworks.desktop.inventory.senderreceiver.statemachine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs the actions of a StateTable on an object: starting in startState with startEvent, it calls
 * the action of the current state and event, moves to that transition's next state and takes the
 * action's return value as the next event, until endState is reached.
 */
public class StateMachine
{
  private StateTable table;
  private Object target;
  private int startState;
  private int endState;
  private int startEvent;

  public StateMachine(StateTable table, Object target, int startState, int endState, int startEvent)
  {
    this.table = table;
    this.target = target;
    this.startState = startState;
    this.endState = endState;
    this.startEvent = startEvent;
  }

  /**
   * Returns true when the end state is reached, false when the table has no transition for the
   * current state and event.
   */
  public boolean execute() throws IllegalAccessException, InvocationTargetException
  {
    int state = startState;
    int event = startEvent;
    while (state != endState)
    {
      Method action = table.getAction(state, event);
      if (action == null)
        return false;
      Object next = action.invoke(target, (Object[]) null);
      state = table.getNextState(state, event);
      if (state == -1)
        return false;
      event = ((Number) next).intValue();
    }
    return true;
  }
}
