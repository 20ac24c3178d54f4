/*
 * Writes a RunsOver association for a Network contains Segment relation, using database ids that
 * earlier translators filed by instance name.
 */
package com.novell.managewise.database.migrate;

import java.sql.SQLException;

// Translates a Network contains Segment relation into a RunsOver association.

class NetworkRelation extends CimAssociationCreator {

	NetworkRelation(Context callingContext) throws SQLException {
		super(callingContext);
	}

	/**
	 * An id of 0 means the name is not in the hashtable. Only relation type 21 with element type 4
	 * is written, and every path, including errors reported with code 15, returns null.
	 */
	ExportToken parse(int relationType, int elementType, 
		String nToElement, String nFromElement)throws SQLException
	{
                long cimNetwork = getNetworkFromHashtable(nToElement);
		if ( cimNetwork  == 0 ) {
			Context.errorMsg("Network Contain Relation does not refer to a known Network" , 
					15);
			return null;
		}		

		if ( relationType == 21 ) {

			if ( elementType == 4 ) {
				long cimSegment = getSegmentFromHashtable(nFromElement);
				if ( cimSegment == 0 ) {
					Context.errorMsg("Network Contain Relation refers to a Segment not yet encountered." , 
							15);
					return null;
				}

				// update 
				dbCallStmtRunsOver.setLong(3,cimSegment);
				dbCallStmtRunsOver.setLong(2,cimNetwork);
				dbCallStmtRunsOver.executeUpdate();
				long cimRunsOver = dbCallStmtRunsOver.getLong(1);
				CimCreator.handleWarning(dbCallStmtRunsOver.getWarnings(),"RunsOver",cimRunsOver);

				return null;
			}
			Context.errorMsg("Network Contain Relation associated with Network does not refer to Segment" , 
					15);
			return null;
		}
		Context.errorMsg("Unknown relation  associated with Network" , 
				15);
		return null;
	}
}
