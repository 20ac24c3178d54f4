/*
 * Holds parallel lookup tables for Token Ring MAC frame fields. Each public long[] of numeric
 * codes pairs with the String[] of key names that follows it, matched by array index. The groups
 * cover major vector types, error codes, source classes, beacon types and response codes. All
 * arrays are static and final, so callers read them without making an instance, but their elements
 * can still be changed in place. Adding a code means adding its key at the same position in the
 * partner array, or every later lookup shifts.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.TokenRingDecode;

/**
 * Has only static tables and no methods; any search of a value array and read of the key array at
 * the found index is left to the code that uses them.
 */
public class TokenRingMACKeyInfo {
	// class variables for mvtype
	public static final long[] mvTblvalue__ = { 
                                              0,
                                              2,
                                              3,
                                              4,
                                              5,
                                              6,
                                              7,
                                              8,
                                              9,
                                              11,
                                              12,
                                              13,
                                              14,
                                              15,
                                              16,
                                              32,
                                              34,
                                              35,
                                              36,
                                              37,
                                              38,
                                              39,
                                              40,
                                              41,
                                              42
                                            };
	/**
	 * Key names for mvTblvalue__, 25 entries, matching its 25 codes one to one. The codes are
	 * sparse (1, 10, 17 to 31 and 33 are absent), so a code is not its own index. For example,
	 * code 11 sits at index 9 and maps to TR_REMOVE_RING_STATION_STR, and code 32 sits at index 15
	 * and maps to TR_REQUEST_INITIALIZATION_STR.
	 */
	public static final String[] mvTblkey_string__ = {
                                              "TR_RESPONSE_STR",
                                              "TR_BEACON_STR",
                                              "TR_CLAIM_TOKEN_STR",
                                              "TR_RING_PURGE_STR",
                                              "TR_ACTIVE_MONITOR_PRESENT_STR",
                                              "TR_STANDBY_MONITOR_PRESENT_STR",
                                              "TR_DUPLICATE_ADDRESS_TEST_STR",
                                              "TR_LOBE_MEDIA_TEST_STR",
                                              "TR_TRANSMIT_FORWARD_STR",
                                              "TR_REMOVE_RING_STATION_STR",
                                              "TR_CHANGE_PARAMETERS_STR",
                                              "TR_INITIALIZE_RING_STATION_STR",
                                              "TR_REQUEST_STATION_ADDRESS_STR",
 											  "TR_REQUEST_STATION_STATE_STR",
                                              "TR_REQUEST_STATION_ATTACH_STR",
                                              "TR_REQUEST_INITIALIZATION_STR",
                                              "TR_REPORT_STATION_ADDRESS_STR",
                                              "TR_REPORT_STATION_STATE_STR",
                                              "TR_REPORT_STATION_ATTACH_STR",
                                              "TR_REPORT_NEW_MONITOR_STR",
                                              "TR_REPORT_SUA_CHANGE_STR",
                                              "TR_REPORT_RING_POLL_FAILURE_STR",
                                              "TR_REPORT_MONITOR_ERROR_STR",
                                              "TR_REPORT_ERROR_STR",
                                              "TR_REPORT_TRANSMIT_FORWARD_STR"
                                             };

	
	// class variables for mvErrors
	public static final long[] errCodevalue__ = { 
                                              1,
                                              2,
                                              3
                                            };
	/**
	 * Key names for errCodevalue__, where codes 1, 2 and 3 sit at indexes 0, 1 and 2. So code 2
	 * maps to TR_DUPLICATE_MONITOR_STR.
	 */
	public static final String[] errCodekey_string__ = {
                                              "TR_MONITOR_ERROR_STR",
                                              "TR_DUPLICATE_MONITOR_STR",
                                              "TR_DUPLICATE_ADDRESS_STR"
                                             };

    // class variables for source class
	public static final long[] classvalue__ = { 
                                              0,
                                              1,
                                              4,
                                              5,
                                              6
                                            };
	/**
	 * Key names for classvalue__. The codes 0, 1, 4, 5 and 6 skip 2 and 3, so from index 2 onward
	 * the index no longer equals the code. Code 4 is at index 2 and maps to
	 * TR_NETWORK_MANAGER_STR, and code 6 is at index 4 and maps to TR_RING_ERROR_MONITOR_STR.
	 */
	public static final String[] classkey_string__ = {
                                              "TR_RING_STATION_STR",
                                              "TR_LLC_MANAGER_STR",
                                              "TR_NETWORK_MANAGER_STR",
                                              "TR_RING_PARAMETER_SERVER_STR",
                                              "TR_RING_ERROR_MONITOR_STR"
                                             };
    
	// class variables for beacon type values i.e. BCONTYPE:
	public static final long[] beaconTypevalue__ = { 
                                              1,
                                              2,
                                              3,
                                              4
                                            };
	/**
	 * Key names for beaconTypevalue__, one per code 1 to 4 in order. Code 3, at index 2, maps to
	 * TR_NO_CONTENTION_FRAMES_STR.
	 */
	public static final String[] beaconTypekey_string__ = {
                                              "TR_SET_RECOVERY_MODE_STR",
                                              "TR_RING_SIGNAL_LOSS_STR",
                                              "TR_NO_CONTENTION_FRAMES_STR",
                                              "TR_CONTENTION_FRAME_RCVD_STR"
                                             };
        


    // class variables for response codes values.
	public static final long[] responseTblvalue__ = { 
                                              0x01,
                                              0x8001,
                                              0x8002, 
											  0x8003,
                                              0x8004, 
                                              0x8005, 
                                              0x8006, 
                                              0x8007, 
                                              0x8008, 
                                              0x8009, 
                                              0x800a
                                            };

	/**
	 * Key names for responseTblvalue__, 11 entries for 11 codes. Index 0 holds code 0x01, the
	 * acknowledgement, and the other ten codes run 0x8001 to 0x800a at indexes 1 to 10. So 0x8005
	 * maps to TR_SV_LENGTH_INVALID_STR and 0x800a maps to TR_FUNCTION_DISABLED_STR.
	 */
	public static final String[] responseTblkey_string__ = {
                                              "TR_ACKNOWLEDGEMENT_STR",
                                              "TR_MAC_FRAME_DATA_FIELD_INC_STR", 
                                              "TR_MV_LENGTH_INVALID_STR", 
                                              "TR_MV_COMMAND_NOT_SUPPORTED_STR",
                                              "TR_INAPPROP_SOURCE_CLASS_STR", 
                                              "TR_SV_LENGTH_INVALID_STR", 
                                              "TR_TX_FORWARD_FRAME_ERROR_STR",
                                              "TR_SV_MISSING_STR",
                                              "TR_SV_UNKNOWN_STR", 
                                              "TR_FRAME_EXCEEDS_MAX_LEN_STR", 
                                              "TR_FUNCTION_DISABLED_STR"
                                             };
}
