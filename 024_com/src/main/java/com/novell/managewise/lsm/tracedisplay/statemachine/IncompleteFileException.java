package com.novell.managewise.lsm.tracedisplay.statemachine;

/**
 * Description:  IncompleteFileException thrown while parsing a state table file that is incomplete or malformed.
 * @see StateTable
 */

public class IncompleteFileException extends Exception
{
}
