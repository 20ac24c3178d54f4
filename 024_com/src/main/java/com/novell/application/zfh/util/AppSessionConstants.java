/*
 * Holds the single-byte opcodes used in application session exchanges: a disconnect and a connect
 * code, four codes that start the DB, control, REP and activator sessions, and one group of
 * opcodes for each of those sessions. No value is above 0x7D, so each literal fits a Java byte
 * without a cast. A value above 0x7F would need one.
 */
package com.novell.application.zfh.util;

/**
 * Represents opcodes and other constants used in AppSession exchanges.
 *
 */
public
class AppSessionConstants
{

//====================================================================
// ApplicationSession: Constants, command codes, etc.
//====================================================================

public static final byte		OPCODE_DISCONNECT		= 0x04;

public static final byte		OPCODE_CONNECT_APP			= 0x2A;

/**
 * The four session-start codes run consecutively from 0x2B to 0x2E, directly after
 * OPCODE_CONNECT_APP.
 */
public static final byte		OPCODE_START_DB_SESSION		= 0x2B;
public static final byte		OPCODE_START_CONTROL_SESSION= 0x2C;
public static final byte		OPCODE_START_REP_SESSION	= 0x2D;
public static final byte		OPCODE_START_ACTIVATOR_SESSION= 0x2E;

public static final byte		DBSESSION_OPCODE_DB_REQUEST		= 0x65;
public static final byte		DBSESSION_OPCODE_DB_RESULT		= 0x66;
public static final byte		DBSESSION_OPCODE_DB_ERROR		= 0x67;
public static final byte		DBSESSION_OPCODE_DB_NEXT_RECORD	= 0x68;
public static final byte		DBSESSION_OPCODE_DB_RECORD_DATA	= 0x69;
public static final byte		DBSESSION_OPCODE_DB_RELEASE		= 0x6A;

public static final byte		CTRLSESSION_OPCODE_BEGIN_APP_SCAN		= 0x6E;
public static final byte		CTRLSESSION_OPCODE_BEGIN_POL_SCAN		= 0x6F;
public static final byte		CTRLSESSION_OPCODE_ACKNOWLEDGED			= 0x70;
public static final byte		CTRLSESSION_OPCODE_REINSTALL_APP		= 0x71;
public static final byte		CTRLSESSION_OPCODE_ENFORCE_POLICY		= 0x72;
public static final byte		CTRLSESSION_OPCODE_UPDATE_SUCCESS		= 0x73;
public static final byte		CTRLSESSION_OPCODE_UPDATE_FAIL			= 0x74;
public static final byte		CTRLSESSION_OPCODE_BEGIN_MAINT_SCAN		= 0x75;
public static final byte		CTRLSESSION_OPCODE_DELETE_PROXIES		= 0x76;
public static final byte		CTRLSESSION_OPCODE_UPDATE_GROUP			= 0x77;
/**
 * 0x78 and 0x79 are also the values of REPSESSION_OPCODE_REP_REQUEST_TEXT and
 * REPSESSION_OPCODE_REP_NEXT, so the byte alone does not show which constant it matches unless the
 * session is known.
 */
public static final byte		CTRLSESSION_OPCODE_LOCKDOWN_HANDHELD	= 0x78;
public static final byte		CTRLSESSION_OPCODE_ASSOC_DEVICE_PROXY	= 0x79;

public static final byte		REPSESSION_OPCODE_REP_REQUEST_TEXT	= 0x78;
public static final byte		REPSESSION_OPCODE_REP_NEXT			= 0x79;
public static final byte		REPSESSION_OPCODE_REP_RESULT_DATA	= 0x7A;
public static final byte		REPSESSION_OPCODE_REP_RESULT_DONE	= 0x7B;
public static final byte		REPSESSION_OPCODE_REP_REQUEST_BINARY= 0x7C;
public static final byte		REPSESSION_OPCODE_REP_RESULT_DATA2	= 0x7D;

/**
 * These seven codes reuse 0x65 through 0x6A, the same bytes as the six DBSESSION opcodes, and add
 * 0x6B. The session kind is needed to tell the two groups apart.
 */
public static final byte		ACTSESSION_OPCODE_BUILD_ACTIVATION_REQUEST	= 0x65;
public static final byte		ACTSESSION_OPCODE_ACTIVATION_REQUEST_DATA	= 0x66;
public static final byte		ACTSESSION_OPCODE_INSTALL_CREDENTIAL		= 0x67;
public static final byte		ACTSESSION_OPCODE_INSTALL_SUCCESS			= 0x68;
public static final byte		ACTSESSION_OPCODE_ERROR						= 0x69;
public static final byte		ACTSESSION_OPCODE_INVALID_DOMAIN			= 0x6A;
public static final byte		ACTSESSION_OPCODE_INVALID_PRODUCT_VERSION	= 0x6B;

} // *** end of AppSessionConstants class ***
