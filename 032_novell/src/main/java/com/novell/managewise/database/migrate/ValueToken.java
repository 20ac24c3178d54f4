/*
 * Export token that wraps a raw value string, passing it to ExportToken as the token name.
 */
package com.novell.managewise.database.migrate;

class ValueToken extends ExportToken {

	ValueToken(String v) {
		super(v);
	}
}
