/*
 * Drives a table-based loop: from a start state and event it looks up an action method in a
 * StateTable and invokes it on usee_. The Integer the action returns becomes the next event, and
 * the table gives the next state, until the end state is reached.
 */
package com.novell.managewise.lsm.tracedisplay.statemachine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Description:  PoorMan's State Machine. This class doesn't handle any synchronization.
 * @see StateTable
 */

public class StateMachine
{
   private int startState_;
   private int endState_;
   private int startEvent_;
   private StateTable table_;
   public Object usee_;

   public StateMachine(StateTable table, Object object, int oneState, int eState, int startEvent)
   {
      table_ = table;
      usee_ = object;
      startState_ = oneState;
      endState_ = eState;
      startEvent_ = startEvent;
   }

   public boolean execute() throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, NullPointerException
   {
      int currentState = startState_;
      int currentEvent = startEvent_;

      // If the start state equals the end state, no action runs and the result is true.
      while (currentState != endState_)
      {
         Method method = table_.getAction(currentState, currentEvent);

         if(method == null)
         {
            return false;
         }

         // the action returns the next event
         Integer nextEvent = (Integer) method.invoke(usee_,null);

         // The next state is looked up with the event that chose this action, not the one just
         // returned, so the returned event only counts on the next pass.
         currentState = table_.getNextState(currentState,currentEvent);

         if (currentState == -1)
         {
            return false;
         }

         // An action that returned null makes this unboxing throw NullPointerException.
         currentEvent = nextEvent;
      }

      return true;
   }
}
