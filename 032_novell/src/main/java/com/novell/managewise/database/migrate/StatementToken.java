/*
 * Export token for a statement typed ADD_OBJECT (1) or ADD_REL (2); any other type is reported and
 * leaves stmt_type at 0.
 */
package com.novell.managewise.database.migrate;

class StatementToken extends ExportToken {

	int stmt_type;

	StatementToken(int stmtType, String name) {
		super(name);
		if (stmtType > 2 || stmtType < 1) {
			errorMsg("Invalid Statement type in Creation", 15);
			return;
		}
		stmt_type = stmtType;
	}
	static public final int ADD_OBJECT =1;
	static public final int ADD_REL = 2;
}
