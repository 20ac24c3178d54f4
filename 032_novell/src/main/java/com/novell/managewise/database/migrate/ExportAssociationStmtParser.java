package com.novell.managewise.database.migrate;

import java.sql.SQLException;

/**
 * Parses association statements. The two ends of the last parsed relation are kept in fields, so
 * one instance serves every statement.
 */
class ExportAssociationStmtParser extends ExportStmtParser {

  	// Start of the relation
  	int startClassName;		// Name of the Class Type
  	String startInstanceId;		// Instance ID

  	// End of the relation
  	int endClassName;
  	String endInstanceId;

  	int relationType;		// Type of the relation between both

	BoxRelation globalBoxRelation;
	LanPortRelation globalLanPortRelation;
	LsapRelation globalLsapRelation;
	NsapRelation globalNsapRelation;
	NetworkRelation globalNetworkRelation;
	UserRelation globalUserRelation;

    	ExportAssociationStmtParser(Context context) throws SQLException {
    		super (context);

			globalBoxRelation = new BoxRelation(context);
			globalLanPortRelation = new LanPortRelation(context);
			globalLsapRelation = new LsapRelation(context);
			globalNsapRelation = new NsapRelation(context);
			globalNetworkRelation = new NetworkRelation(context);
			globalUserRelation = new UserRelation(context);
		}

	/**
	  * This method parses a sub-stmt inside an ASSOCIATION_STMT and returns 
	  * the next token to be processed. It first gets the ClassNameToken giving 
	  * the relation type, then the class names and instance ids of both ends 
	  * of the relation, and passes them on to be stored in the database.
      *
	  * @param IndTmp is the Indicator Token
	  * @return ExportToken
	  */
    	ExportToken parseStmtHandleClassNameIndicatorToken(IndicatorToken IndTmp) throws SQLException, MigrateException {
		ExportToken nextToken;
		ClassNameToken classNameToken;

		// Syntax for the sub-statement starts from here
		nextToken = globalContext.nextToken();
		if (nextToken instanceof ClassNameToken) {
	    	classNameToken = (ClassNameToken) nextToken;
	    	// Only class types 20, 21, 22 and 48 are accepted as relation types.
	    	switch (classNameToken.class_type) {
            	// Match the className with its Relation type
            	case 20: 
					relationType = 20;
					break;
            	case 21:
					relationType = 21;
					break;
            	case 22:
					relationType = 22;
					break;
            	case 48:
					relationType = 48;
					break;
				default: 
					// An unknown className encountered. Return gracefully.
					ExportToken IndToken;
					// For an unknown relation class, tokens are skipped up to the next add or
					// delete indicator (the next statement) or an END indicator (the end of the
					// box). That indicator is returned for the caller to process, and BEGIN
					// indicators and other tokens are dropped.
					for (IndToken = globalContext.nextToken(); IndToken != null;
		     					IndToken = globalContext.nextToken()) {
		    			if (IndToken instanceof IndicatorToken) {
						if (((IndicatorToken)IndToken).t_type == 4 ||
				    			((IndicatorToken)IndToken).t_type == 3) {
			    			// To reach the end of this invalid Relation statement.
							return IndToken;
						} else if (((IndicatorToken)IndToken).t_type == 2) {
							return IndToken;	// We have reached the end of this table, though
										// the relation statement is incomplete.
						}
		    			}	// End IndToken Check
					}	// End for
					// Null here means the stream ended while skipping.
					return IndToken;		// IndToken can either be EOF or a valid IndToken
			}// End switch (class_type)

			// Two ClassName Tokens and two InstanceID Tokens need to be found to make a valid statement
			ExportToken parseReturn;
			parseReturn = parseRelationElements();
			// Null means all four elements were read. Otherwise an indicator token cut the
			// statement short and is handed back unprocessed.
			if (parseReturn == null) {
				parseReturn = translateRelation();
				if (parseReturn == null) {
					// The statement was fully consumed, so the next token is read for the caller.
					return globalContext.nextToken();	// The object got parsed fine and db updated.
				} else {
					return parseReturn;		// An IndicatorToken encountered 
				}
			} else {
				return parseReturn;			// An IndicatorToken encountered 
			}
	    	} else {		// Type of ClassName Token not proper
			Context.errorMsg("Invalid type of token encountered in Assoc Stmt Parse", Context.errorHigh);
	    	}
		// The non-ClassName token is returned unconsumed.
		return nextToken;
    	} // parseStmtHandleClassNameIndicatorToken

	/**
	  * This method receives the class Names and Instance Ids of both ends 
	  * of the relation.
      *
	  * @return ExportToken, or null when all elements were read
      * @throw Migrate Exception
	  */
	ExportToken parseRelationElements() throws MigrateException {
		ExportToken parseReturn;

		// Start Class Name Handling
		Integer classNameObj[] = new Integer[1];
		parseReturn = getClassNameToken(classNameObj);
		if (parseReturn != null) {
			 return parseReturn;	// IndicatorToken was found
		} else {
			// The fields are filled one at a time. After an early return translateRelation() is
			// not called, so partly updated fields are never used.
			startClassName = classNameObj[0].intValue();
		}

		// Start Instance ID Handling
		String instanceIdObj[] = new String[1];
		parseReturn = getInstanceToken(instanceIdObj);
		if (parseReturn != null) {
			 return parseReturn;
		} else {
			startInstanceId = instanceIdObj[0];
		}

		// The Second Chunk
		// End Class Name Handling
		parseReturn = getClassNameToken(classNameObj);
		if (parseReturn != null) {
			 return parseReturn;	// IndicatorToken was found
		} else {
			endClassName = classNameObj[0].intValue();
		}

		// End Instance ID Handling
		parseReturn = getInstanceToken(instanceIdObj);
		if (parseReturn != null) {
			 return parseReturn;
		} else {
			endInstanceId = instanceIdObj[0];
		}

		return null;
	}

	/**
	  * This method invokes the appropriate sub-method based in the
	  * relation seen
      *
	  * @return ExportToken
	  */
    	ExportToken translateRelation() throws SQLException {

	    	ExportToken nextToken;
	    	// Dispatch is on the start class. Classes 1, 2 and 4 and unknown classes yield null,
	    	// which the caller treats as a completed statement.
	    	switch(startClassName) {
				case 5:
					nextToken = globalBoxRelation.parse(relationType, endClassName, startInstanceId, endInstanceId);
		    		break;
	    	case 9:
		    	nextToken = globalLsapRelation.parse(relationType, endClassName, startInstanceId, endInstanceId);
		    	break;
	    	case 6:
					nextToken = globalLanPortRelation.parse(relationType, endClassName, startInstanceId, endInstanceId);
					break;
				case 3:
		    	nextToken = globalNetworkRelation.parse(relationType, endClassName, startInstanceId, endInstanceId);
		    	break;
	    	case 8:
		    	nextToken = globalNsapRelation.parse(relationType, endClassName, startInstanceId, endInstanceId);
		    	break;
	    	case 11:
		    	nextToken = globalUserRelation.parse(relationType, endClassName, startInstanceId, endInstanceId);
		    	break;
	    	case 1:
	    	case 2:
	    	case 4:
		    	nextToken = null;  // These relations are ignored.
		    	break;

	    	default:
					Context.errorMsg("Unknown relation encountered", Context.errorHigh);
					nextToken = null;
	    	}
	    	return nextToken;
		}

} // end of the class
