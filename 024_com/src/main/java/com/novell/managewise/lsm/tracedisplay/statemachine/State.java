package com.novell.managewise.lsm.tracedisplay.statemachine;

/**
 * Description:  State file to be used in making a State Table.
 * @see StateTable
 */

public class State
{
   /**
    * Indexed by event number. A null entry means no transition, and the array stays null for
    * states never listed.
    */
   public ActionNsSet[] element;
}
