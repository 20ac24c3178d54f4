package com.novell.managewise.lsm.tracedisplay.statemachine;

import java.lang.reflect.Method;

/**
 * Description:  Used to store the action and next state of a particular state in a statemachine
 * @see StateTable
 */

public class ActionNsSet
{
   /**
    * Index into the table's states. action takes no arguments and must return the next event as an
    * Integer.
    */
   public int nextState;
   public Method action;
}
