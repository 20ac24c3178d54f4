/*
 * Creates an ObjectContact association that links a user to a segment or a computer system through
 * a stored procedure. parse resolves both ends to ids of earlier elements; when either id is 0 it
 * reports the error and stops. Otherwise it runs the procedure, but only for relation type 48.
 */
package com.novell.managewise.database.migrate;

import java.sql.CallableStatement;
import java.sql.SQLException;

class UserRelation extends CimAssociationCreator {

	UserRelation(Context ctx) throws SQLException {
		super(ctx);
		dbCallStmtObjectContact.registerOutParameter(1, java.sql.Types.BIGINT);
	}

	CallableStatement dbCallStmtObjectContact =
		globalContext.dbConn.prepareCall("{call ManageWise.c$ObjectContact ( ?, " +
						 " p$Owner=?, " +
						 "p$Client=?" +
						 ")}");
	static final String OBJECT_CONTACT = "ObjectContact";

	ExportToken parse(int type, int option, String userElement, String contactElement) throws SQLException {
		long associationId = 0;
		long ownerId = 0;
		// An id of 0 means the user element was not found, and the target is looked up only after
		// the owner is known.
		ownerId = getUserFromHashtable(userElement);
		if (ownerId == 0) {
			Context.errorMsg("Relation does not refer to a known User", 15);
			return null;
		}
		long targetId = 0;

		// option says what the contact element names: 4 a segment, 5 a computer system. Any other
		// option is reported and ends the call.
		switch(option) {
			case 4: // segment contact
				targetId = getSegmentFromHashtable(contactElement);
				if (targetId == 0) {
					Context.errorMsg("Contact Relation refers to a Segment not yet encountered.", 15);
					return null;
				}
				break;
			case 5: // computer system contact
				targetId = getCurrentComputerSystemId(contactElement);
				if (targetId == 0) {
					Context.errorMsg("Contact Relation refers to a Computer "
									+ "System not yet encountered.", 15);
					return null;
				}
				break;
			default:
				Context.errorMsg("Contact Relation refers to a Segment not yet encountered.", 15);
				return null;
		}

		if (targetId == 0) {
			return null;
		}

		switch(type) {
			case 48:
				// Parameter 2 is the owner and parameter 3 the client; parameter 1 receives the
				// new association id.
				dbCallStmtObjectContact.setLong(2, ownerId);
				dbCallStmtObjectContact.setLong(3, targetId);
				dbCallStmtObjectContact.executeUpdate();
				associationId = dbCallStmtObjectContact.getLong(1);
				CimCreator.handleWarning(dbCallStmtObjectContact.getWarnings(), OBJECT_CONTACT, associationId);
				break;
			default:
				Context.errorMsg("Unknown Relation refers to a User.", 15);
				return null;
		}
		// Every path returns null, so callers get no token back from this method.
		return null;
	}

}
