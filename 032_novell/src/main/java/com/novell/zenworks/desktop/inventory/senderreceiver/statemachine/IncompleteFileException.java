package com.novell.zenworks.desktop.inventory.senderreceiver.statemachine;

/**
 * Thrown by StateTable when the state table file does not follow its format.
 */
public class IncompleteFileException extends Exception
{
  public IncompleteFileException()
  {
    super();
  }
}
