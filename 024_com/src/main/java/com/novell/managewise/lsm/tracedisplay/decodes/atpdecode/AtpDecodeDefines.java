/*
 * Constants for the ATP decoder: field table sizes, masks for the six flag bits, the three packet
 * type codes, the endpoint queue size and the protocols resource name.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.atpdecode;

public interface AtpDecodeDefines
{

	static final int TRESP_SUMM_TABLE_SIZE = 5;
	static final int OTHERS_SUMM_TABLE_SIZE = 5;
	static final int OTHERS_FULL_TABLE_SIZE = 3;
	static final int TREL_FULL_TABLE_SIZE = 5;
	static final int TREQ_FULL_TABLE_SIZE = 2;
	static final int TRESP_FULL_TABLE_SIZE = 2;

	static final int CONTROL_BITS = 	0x3F;
	/**
	 * FUNCTION_BITS is XO, EOM and STS together (0x20 | 0x10 | 0x08).
	 */
	static final int FUNCTION_BITS = 	0x38;
	static final int TIMER_BITS =		0x07;
	static final int ATP_XO_BIT =		0x20;
	static final int ATP_EOM_BIT =		0x10;
	static final int ATP_STS_BIT =		0x08;

	static final int ATP_TREQ = 1;
	static final int ATP_TRESP = 2;
	static final int ATP_TREL = 3;

	static final int NUM_OF_PACKETS = 60;

	public static String PROTOCOLS_FILE = new String("AtpProtocols");
}
