package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

/**
 * Module: Decode Engine header file
 *
 * This file contains constants used by the decode Engine.
 */

public interface DecodeEngineDefines {
	/**
	 * LOOP Flag
	 */
	int LOOP_FLAG	= 0x01;
	
	/**
	 * Bitwise Flag
	 */
	int BIT_FLAG = 0x02;
	
	/** Loop count is stored low byte first */
	int READ_LO_HI              = 0;
	
	/** Loop count is stored high byte first */
	int READ_HI_LO              = 1;
	
	/** The decoding was successful */
	int E_OK						= 0;
	
	/** The decoding was NOT successful */
	int E_NOK						= 1;
	
	/**
	 * LOOP FLAG enabled
	 */
	int E_LOOP_FLAG			= 2;
	
	/**
	 * BitWiseFlag enabled
	 */
	int E_BIT_FLAG				= 3;
	
	/** During engine is in undefined state */
	int E_UNDEFINED_FLAG	= 4;
	
	/** Start state of Decode Engine State Machine */
	int S_START					= 0;
	
	/**
	 * Final/End state of decode engine State machine
	 */
	int S_END						= 69;
	
	/** The stat file of the DE */
	String DE_STATES_FILE_NAME = "EngineStateTable";
}
