package com.novell.managewise.lsm.tracedisplay.driver;

/*
 * Class which defines constants to be used in the BindingProtocol class.
 *
 */

public class BindingProtocolDefines
{
  // The initial size of the alternative vector in a Binding protocol
  public static final int BP_ALTERNATIVES_VECTOR_INITIAL_SIZE = 4;

  // The incremental value of the Alternative vector of a binding protocol
  public static final int BP_ALTERNATIVES_VECTOR_INCREMENTAL_VALUE = 2;
}
