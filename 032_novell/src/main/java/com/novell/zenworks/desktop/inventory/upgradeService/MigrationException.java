/*
 * An SQLException subtype for migration failures, with a toString that spells out the message, SQL
 * state and vendor code.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.sql.SQLException;

/**
 * This class is the base class for migration related exceptions.
 */

class MigrationException extends SQLException {

	public MigrationException(String reason) {
		super (reason);
	}

	public MigrationException (String reason, String SQLState, int vendorCode) {
		super (reason, SQLState, vendorCode);
	}

	public String toString() {
		// For example "Migration Exception Message->x, SQLState->null, ErrorCode->0" from the
		// one-argument constructor.
		return "Migration Exception" + " Message->" + getMessage() 
				+ ", SQLState->" + getSQLState() 
				+ ", ErrorCode->" + getErrorCode();
	}

}
