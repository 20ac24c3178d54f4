package com.novell.managewise.database.migrate;

import java.sql.SQLException;

class ExportObjectStmtParser extends ExportStmtParser {

	// Translators for each supported object class
	BoxTranslator globalBoxTranslator;							   
	NetworkTranslator globalNetworkTranslator;
	SegmentTranslator globalSegmentTranslator;
	LanPortTranslator globalLanPortTranslator;
	LsapTranslator globalLsapTranslator;
	NsapTranslator globalNsapTranslator;
	NetWareFileServiceTranslator globalNetWareFileServiceTranslator;
	UserTranslator globalUserTranslator;

    ExportObjectStmtParser(Context context) throws SQLException {
		super(context);

		globalBoxTranslator = new BoxTranslator(context);
	  	globalNetworkTranslator = new NetworkTranslator(context);
	  	globalSegmentTranslator = new SegmentTranslator(context); 
		globalLanPortTranslator = new LanPortTranslator(context);
		globalLsapTranslator = new LsapTranslator(context);
		globalNsapTranslator = new NsapTranslator(context);							 
		globalNetWareFileServiceTranslator = new NetWareFileServiceTranslator(context);
		globalUserTranslator = new UserTranslator(context);
    }

	/**
	  * This method parses a sub-statement inside an OBJECT_STMT and returns 
	  * the next token to be processed. It first gets the ClassNameToken and 
	  * the instance id, then passes the parsing on to the translator of 
	  * that class.
      *
	  * @param indTmp is the Indicator Token
      *
	  * @return ExportToken 
	  */
	ExportToken parseStmtHandleClassNameIndicatorToken(IndicatorToken indTmp) throws MigrateException, SQLException {
		ClassNameToken classNameObj;
		ExportToken nextToken;
		String instanceIdObj[] = new String[1];

		// Syntax for the sub-statement starts here
		nextToken = globalContext.nextToken();
		if (nextToken instanceof ClassNameToken) {
	    	classNameObj = (ClassNameToken) nextToken;
			instanceIdObj[0] = null;
	    	// The instance id is read before dispatch, so every class, including 51 and 52, needs
	    	// one. A returned indicator ends this statement early.
	    	nextToken = getInstanceToken(instanceIdObj);
	    	// Could be an indicator token or a instance Id returned.
	    	if (nextToken != null) {		
		    	return nextToken;
	    	}

	    	switch (classNameObj.class_type) {
			case 5:
				nextToken = globalBoxTranslator.parse(instanceIdObj[0]);
				break;
			case 3:
		    	nextToken = globalNetworkTranslator.parse(instanceIdObj[0]);
		    	break;
		    case 4:
		    	nextToken = globalSegmentTranslator.parse(instanceIdObj[0]);
		    	break;
		    case 6:
		    	nextToken = globalLanPortTranslator.parse(instanceIdObj[0]);
		    	break;
		    case 9:
		    	nextToken = globalLsapTranslator.parse(instanceIdObj[0]);
		    	break;
		    case 8:
		    	nextToken = globalNsapTranslator.parse(instanceIdObj[0]);
		    	break;
	    	case 12:
		    	nextToken = globalNetWareFileServiceTranslator.parse(instanceIdObj[0]);
		    	break;
	    	case 11:
		    	nextToken = globalUserTranslator.parse(instanceIdObj[0]);
		    	break;
	    	case 52:
				// Total box count reported by the Win16 application
				try {
		    		// Integer.decode also accepts hex and octal forms, so "0x10" gives 16 and
		    		// "010" gives 8. Malformed values are ignored.
		    		globalContext.setTotalBoxCountFromWin16App(Integer.decode(instanceIdObj[0]).intValue());
				} catch (NumberFormatException e){}
				// Null makes parse() read the next token itself.
				nextToken = null;
				break;
	    	case 51:
					// Error reported by the Win16 application
		    		try {
			    		// This throws MigrateException for codes 100 to 102 and stops the
			    		// migration.
			    		globalContext.setErrorReportedFromWin16App(Integer.decode(instanceIdObj[0]).intValue());
						// Unsupported error codes are ignored
					} catch (NumberFormatException e){}
	    			nextToken = null; 
	    			break;

			default:
					ExportToken indToken;
					// For an unknown object class, the statement's tokens are skipped up to the
					// next add, delete or END indicator. That indicator is returned for the caller
					// to process.
					for (indToken = globalContext.nextToken(); indToken != null;
		     					indToken = globalContext.nextToken()) {
						if (indToken instanceof IndicatorToken) {
				    		if (((IndicatorToken)indToken).t_type == 4 ||
				    												((IndicatorToken)indToken).t_type == 3) {
			    				// Since the object type is invalid, Search for the end of this rogue
		    					// object stmt and return.
								return indToken;
							} else if (((IndicatorToken)indToken).t_type == 2) {
			    				// We have reached the end of this rogue table.
								return indToken;	
			    			}
						}
					} // End For
					return indToken;
			}// End of switch (classNameObj.class_type)
	    } else if (nextToken != null) {
	    	Context.errorMsg("Invalid type of token encountered in Object Stmt Parse: " + nextToken.t_text , Context.errorHigh);
		} 
			
		// Returns the translator's result, or the unexpected token on error
		return nextToken;
    } // parseStmtHandleClassNameIndicatorToken

} // end of the class
