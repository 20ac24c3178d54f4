package com.novell.managewise.lsm.tracedisplay.driver;

/**
<empty. exception is just a place holder>
*/

public class StackNotUpException extends Exception
{
}
