package com.novell.managewise.database.migrate;

import java.sql.SQLException;

class ExportStmtParser
{
    ExportStmtParser(Context c)
    {
        globalContext = c;
    }

    /**
     * Parse compressed export tokens
     *
     * @param boolean  if an end token may be consumed without being returned
     * @return ExportToken  null if the statement ended cleanly, else the token that stopped parsing
     */
    ExportToken parse (boolean instanceRequired)
        throws MigrateException, SQLException
    {
        ExportToken tk;

        // Tokens are read until one decides the result; a C indicator goes to its handler, and the
        // token the handler returns is examined next instead of reading a new one.
        tk = globalContext.nextToken();
        while (tk != null)
        {
            if (!(tk instanceof IndicatorToken)) {
                Context.errorMsg("Seen Invalid type of Token in parse Stmt", ExportToken.errorHigh);
                return tk;
            }
            switch (((IndicatorToken)tk).t_type)
            {
              case  IndicatorToken.E:
                // With instanceRequired true an end token ends the statement cleanly and null is
                // returned; with false the end token itself goes back to the caller.
                if (instanceRequired)
                    return null;
                else
                    return tk;
              // Sync indicators stop parsing and are returned unchanged for the caller to act on.
              case  IndicatorToken.S0:
                return tk;
              case  IndicatorToken.S1:
                return tk;
              case  IndicatorToken.C:
                // the handler returns the next token to examine
                tk=parseStmtHandleClassNameIndicatorToken((IndicatorToken)tk);
				break;
              default:
                Context.errorMsg("Seen Invalid IndicatorToken in parse Stmt", ExportToken.errorHigh);
                return tk;
            }
        }
        // Reached only when nextToken yields null, so running out of tokens also returns null.
        return tk;
    }

    /**
     * Parse and verify next token is instance token
     *
     * @param String[]  Returned Instance Token
     * @return ExportToken  Returned Token error
     */
    ExportToken getInstanceToken (String[] instanceToken)
        throws MigrateException
    {
        ExportToken tk;
        if ((tk = checkForInstanceIndicatorToken ()) != null)
            return tk;

        tk = globalContext.nextToken();
        if (tk instanceof InstanceToken)
        {
            // The text is passed back in slot 0, so the caller must supply an array of at least
            // one element; the array is left untouched on failure.
            instanceToken[0] = tk.t_text;
            return null;
        }
        else
        {
            Context.errorMsg("Invalid Token type. Instance Token expected: " +tk.t_text, ExportToken.errorHigh);
            return tk;
        }
    }

ExportToken checkForInstanceIndicatorToken ()
        throws MigrateException
    {
        ExportToken tk;
        tk = globalContext.nextToken();
	if (tk instanceof IndicatorToken)
        {
	    if (((IndicatorToken)tk).t_type == IndicatorToken.I)
	        return null;
	    else
            {
                Context.errorMsg("Invalid Indicator Token. Token I expected: " +tk.t_text, ExportToken.errorHigh);
	        return tk;
	    }
	}
	else
        {
            // A null from nextToken is reported as no token, and null is returned.
            Context.errorMsg("Invalid Token Type. Indicator Token I expected: " +(tk != null ? tk.t_text : "no token"), ExportToken.errorHigh);
            return tk;
        }
    }

    /**
     * Get ClassName token
     *
     * @param Integer[]  Returned ClassName token
     * @return ExportToken  Token error
     */
    ExportToken getClassNameToken (Integer[] classNameToken)
        throws MigrateException
    {
        ExportToken tk;
        if ((tk=checkForClassNameIndicatorToken ()) != null)
            return tk;

        tk = globalContext.nextToken();
        if (tk instanceof ClassNameToken)
        {
            // The numeric class_type, not the token text, is boxed and passed back in slot 0.
            classNameToken[0] = new Integer (((ClassNameToken)tk).class_type);
            return null;
        }
        else
        {
            Context.errorMsg("Invalid Token type. ClassName Token expected: " +tk.t_text, ExportToken.errorHigh);
            return tk;
        }
    }

ExportToken  checkForClassNameIndicatorToken ()
        throws MigrateException
    {
        ExportToken tk;
        tk = globalContext.nextToken();
        if (tk instanceof IndicatorToken)
        {
            if (((IndicatorToken)tk).t_type == IndicatorToken.C)
                return null;
	    else
            {
                Context.errorMsg("Invalid Indicator Token. Token C expected: " +tk.t_text, ExportToken.errorHigh);
	        return tk;
	    }
	}
	else
        {
            Context.errorMsg("Invalid Token Type. Indicator Token C expected: " +(tk != null ? tk.t_text : "no token"), ExportToken.errorHigh);
            return tk;
        }
    }

    /**
     * Logs an error and returns the indicator it was given unchanged.
     */
    ExportToken parseStmtHandleClassNameIndicatorToken (IndicatorToken t)
        throws MigrateException, SQLException
    {
        Context.errorMsg("Seen Invalid Indicator Token in parse Stmt", ExportToken.errorHigh);
        return(t);
    }
    /**
     * Source of every token read here; set once by the constructor.
     */
    Context globalContext = null;
}
