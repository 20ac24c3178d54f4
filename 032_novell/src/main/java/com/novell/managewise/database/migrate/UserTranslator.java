/*
 * Creates one user row per exported user element through a stored procedure that takes name, phone
 * and title and returns the new id. Unlike SegmentTranslator, addAttribute binds values straight
 * into the reused statement while parseAttributes runs. parse then executes the statement and
 * records the new id against the element id.
 */
package com.novell.managewise.database.migrate;

import java.sql.CallableStatement;
import java.sql.SQLException;

class UserTranslator extends CimObjectCreator {

	UserTranslator(Context ctx) throws SQLException {
		super(ctx);
		dbCallStmtUser.registerOutParameter(1, java.sql.Types.BIGINT);
	}

	private CallableStatement dbCallStmtUser = globalContext.dbConn.prepareCall("{call ManageWise.c$User( ?, " +
		"p$Name=?, " +
		"p$Phone=?, " +
		"p$Title=?" +

		" )}");

	static final String USER = "User";

	String instanceId;
	String location;

	long currentUserId;

	ExportToken parse(String elementId) throws SQLException, MigrateException {
		ExportToken exportToken;

		location = null;
		instanceId = elementId;
		// The statement is reused, so parameters 2 to 4 are cleared first; a user missing an
		// attribute then gets null, not the previous user's value.
		dbCallStmtUser.setString(2, null);
		dbCallStmtUser.setString(3, null);
		dbCallStmtUser.setString(4, null);
		exportToken = parseAttributes();
		// Runs after parseAttributes so that the values bound by addAttribute during it are sent.
		dbCallStmtUser.executeUpdate();
		currentUserId = dbCallStmtUser.getLong(1);
		CimCreator.handleWarning(dbCallStmtUser.getWarnings(), USER, currentUserId);

		placeElementInHashtable(new Long(currentUserId), instanceId);
		return exportToken;
	}

	/**
	 * Name, phone and title go to parameters 2, 3 and 4, and location is only kept in a field. A
	 * non-string type is reported and leaves that parameter null unless it was set earlier;
	 * unknown names are ignored.
	 */
	void addAttribute(String name, int type, String value) throws SQLException {
		if (name.equals("name")) {
			if (type == TypeToken.STRING) {
				dbCallStmtUser.setString(2, CimCreator.nullify(value));
				return;
			} else {
				Context.errorMsg("Invalid type for attribute 'name' of User", 15);
				return;
			}
		}
		else if (name.equals("phone")) {
			if (type == TypeToken.STRING) {
				dbCallStmtUser.setString(3, CimCreator.nullify(value));
				return;
			} else {
				Context.errorMsg("Invalid type for attribute 'phone' of User", 15);
				return;
			}
		}
		else if (name.equals("title")) {
			if (type == TypeToken.STRING) {
				dbCallStmtUser.setString(4, CimCreator.nullify(value));
				return;
			} else {
				Context.errorMsg("Invalid type for attribute 'title' of User", 15);
				return;
			}
		}
		else if (name.equals("location")) {
			if (type == TypeToken.STRING) {
				location = value;
				return;
			} else {
				Context.errorMsg("Invalid type for attribute 'location' of User", 15);
				return;
			}
		}


	}
}
