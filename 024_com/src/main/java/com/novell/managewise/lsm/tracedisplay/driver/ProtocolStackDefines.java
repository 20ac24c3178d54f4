package com.novell.managewise.lsm.tracedisplay.driver;

/** 
constant values used in the class ProtocolStack
*/
public class ProtocolStackDefines
{

	/**
	the constant to be used in setting the initial size of the hashtable
	*/		
	public static final int PROTOCOL_STACK_INITIAL_SIZE=60;

	/**
	the constant used in setting the vector containing the binding-protocol values
	*/		
	public static final int BP_VECTOR_INITIAL_SIZE=5;

	/**
	the constant used in setting the incremental step of the vector containing the binding-protocol values
	*/		
	public static final int BP_VECTOR_INCREMENTAL_VALUE=5;

}
