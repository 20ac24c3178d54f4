package com.novell.zenworks.datamodel.session.hibernate;

import java.sql.Connection;

/**
 * Object to store the state of a connection
 */
class ConnectionState {
	/**
	 * Package-private field, read and written directly.
	 */
	Connection c;

	public ConnectionState(Connection connection) {
		this.c = connection;
	}
}
