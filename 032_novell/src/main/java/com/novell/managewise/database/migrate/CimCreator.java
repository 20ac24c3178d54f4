/*
 * Base for creators that read one object's attribute list from the token stream in the shared
 * Context and hand each attribute to a subclass. parseAttributes drives the loop: each attribute
 * is an A0 indicator and a name, a T indicator and a non-zero type tag, then a V indicator and a
 * value, and every complete triple goes to addAttribute. When a step gets an unexpected token, it
 * logs it and returns it, and stripAttributeLine then skips ahead to the next attribute or to an
 * indicator that ends the list. The constructor prepares three CIM stored-procedure calls on the
 * context's connection. Static helpers convert hex and IPX address strings and log SQL warnings.
 */
package com.novell.managewise.database.migrate;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Types;

/**
 * Super class for the CIM creator classes.
 *
 */
abstract class CimCreator
{
	// *********************************************************************
    // Constants

    final static int            PROTOCOL_IP    = 1;
    final static int            PROTOCOL_IPX   = 2;
    final static int            PROTOCOL_INVALID   = -1;

    final static String         TCP_STRING = "TCP/IP";
    final static String         IPX_STRING = "IPX";
    final static String         IPX_INTERNAL_STRING = "IPX INTERNAL NETWORK";

    /**
     * Counted in bytes, so formatIpxNodeAddress expects twice as many hex characters, 20, and
     * splits them after NET_ADDR_LEN * 2 = 8 characters.
     */
    final static int    IPX_ADDR_LEN        = 10;
    final static int	NET_ADDR_LEN		= 4;
    final static int	IPX_NET_ADDR_LEN	= 4;

    // Currently unknown type definitions
    final static int    DATALINK_UNKNOWN    = 1;

    // Types as defined by the CIM Model
    final static int    DATALINK_OTHER         = 2;
    final static int    DATALINK_ETHERNET      = 3;
    final static int    DATALINK_TOKENRING     = 4;
    final static int    DATALINK_FDDI          = 5;
    final static int    DATALINK_ARCNET        = 6;
    final static int    DATALINK_LOCALTALK     = 7;
    final static int    DATALINK_SERIAL        = 8;
    final static int    DATALINK_X25           = 9;
    final static int    DATALINK_PPP           = 10;
    final static int    DATALINK_ISDN          = 11;
    final static int    DATALINK_FRAMERELAY    = 12;

    // Additional Datalink types
    final static int	DATALINK_DIALUP         = 13;
    final static int	DATALINK_56KB_SERIAL    = 14;
    final static int    DATALINK_HDLC			= 15;
    final static int	DATALINK_SDLC           = 16;
    final static int	DATALINK_T1				= 17;
    final static int	DATALINK_T3				= 18;
    final static int	DATALINK_ATM			= 19;
    final static int	DATALINK_SMDS			= 20;
	final static int	DATALINK_SNA			= 21;

    final static int DATALINK_LOCATION_UNKNOWN	= 22;


    // *********************************************************************
    // Members

	Context				globalContext;
    /**
     * Prepared once per instance in the constructor with output parameter 1 already registered, so
     * each later use only needs its named inputs set before execution.
     */
    CallableStatement   dbCallStmtIPXPE;
    CallableStatement   dbCallStmtInIPXNetwork;
    CallableStatement   dbCallStmtIPXNetwork;

    // *********************************************************************
    // Static Class Members
    final static String IPXPE = "IPXProtocolEndpoint";
    final static String IN_IPX_NETWORK = "InIPXNetwork";
    final static String IPX_NETWORK = "IPXNetwork";

    // *********************************************************************
    // Methods
    protected CimCreator(Context globalContext) throws SQLException {

        this.globalContext = globalContext;

        // Construct the callable statements for the IPX stored procedures,
        // using named parameters.
        dbCallStmtIPXPE =
            globalContext.dbConn.prepareCall("{call CIM.c$IPXProtocolEndpoint( ?, p$Name=?, p$Address=? )}");
        // Parameter 1 is the leading unnamed placeholder; registering it as BIGINT lets the
        // procedure's result be read back as a long after the call runs.
        dbCallStmtIPXPE.registerOutParameter(1, Types.BIGINT);

        dbCallStmtInIPXNetwork =
            globalContext.dbConn.prepareCall("{call CIM.c$InIPXNetwork( ?, p$GroupComponent=?, p$PartComponent=? )}");
        dbCallStmtInIPXNetwork.registerOutParameter(1, Types.BIGINT);

        dbCallStmtIPXNetwork =
                globalContext.dbConn.prepareCall("{call CIM.c$IPXNetwork( ?, p$Name=?, p$NetworkNumber=? )}");
            // Same pattern as the two calls above: the first placeholder is the BIGINT result, and
            // the other two are passed by name.
            dbCallStmtIPXNetwork.registerOutParameter(1, Types.BIGINT);
    }

    /**
     * Consumes the A0 indicator and then the name token. On success it returns null and leaves the
     * name in name[0], since a one-element array is the only way to hand a second result back. On
     * failure it logs and returns the offending token, which parseAttributes passes to
     * stripAttributeLine.
     */
    ExportToken getAttributeNameToken(String[] name) throws MigrateException {

        ExportToken token;
        token = checkForAttributeIndicatorToken();
        if (token != null)
            return token;

        token = globalContext.nextToken();
        if (token instanceof AttrNameToken) {
            name[0] = token.t_text;
            return null;
        }
        Context.errorMsg("Invalid Token type. Attribute Name Token expected: " +
                            token.t_text, 15);
        return token;
    }

    /**
     * Same as getAttributeNameToken but without reading an indicator first, for the case where
     * stripAttributeLine has already consumed the next A0.
     */
    ExportToken getAttributeName(String[] name) throws MigrateException {

        ExportToken token;

        token = globalContext.nextToken();
        if (token instanceof AttrNameToken) {
            name[0] = token.t_text;
            return null;
        }
        Context.errorMsg("Invalid Token type. Attribute Name Token expected: " +
                            token.t_text, 15);
        return token;
    }

    /**
     * Always consumes one token and never pushes it back. It returns null only for an indicator of
     * type 7, the A0 named in the messages; any other indicator or token type is logged and
     * returned.
     */
    ExportToken checkForAttributeIndicatorToken() throws MigrateException {

        ExportToken token;

        token = globalContext.nextToken();
        if (token instanceof IndicatorToken) {
            if (((IndicatorToken)token).t_type == 7)
                return null;

            Context.errorMsg("Invalid Indicator Token. Token A0 expected: " +
                                token.t_text, 10);
            return token;
        }
        else {
            Context.errorMsg("Invalid Token Type. Normally Indicator Token A0  expected: " +
                    token.t_text, 15);
            return token;
        }
    }

    /**
     * Consumes the T indicator and then a type token. A tag_type of 0 is rejected, so type[0] is
     * only ever set to a non-zero tag, and parseAttributes relies on it being set when it unboxes
     * the value.
     */
    ExportToken getAttributeTypeToken(Integer type[]) throws MigrateException {

        ExportToken token;

        token = checkForTypeIndicatorToken();
        if (token != null)
            return token;

        token = globalContext.nextToken();
        if (token instanceof TypeToken) {
            if (((TypeToken)token).tag_type == 0) {
                Context.errorMsg("Invalid Type Token encountered: " +
                                    token.t_text, 15);
                return token;
            }
            type[0] = new Integer(((TypeToken)token).tag_type);
            return null;
        }
        else {
            Context.errorMsg("Invalid Token type. Type Token expected: " +
                                token.t_text, 15);
            return token;
        }
    }



    /**
     * Consumes the V indicator and then a value token, leaving its text in value[0] and returning
     * null on success.
     */
    ExportToken getAttributeValueToken(String value[]) throws MigrateException {

        ExportToken token;

        token = checkForValueIndicatorToken();
        if (token != null)
            return token;

        token = globalContext.nextToken();
        if (token instanceof ValueToken) {
            value[0] = token.t_text;
            return null;
        }
        else {
            Context.errorMsg("Invalid Token type. Value Token expected: " +
                                token.t_text, 15);
            return token;
        }
    }

 //********************************************************************

    ExportToken checkForTypeIndicatorToken() throws MigrateException {

        // Same shape as checkForAttributeIndicatorToken, but only an indicator of type 8, the T
        // indicator, is accepted.
        ExportToken token;

        token = globalContext.nextToken();
        if (token instanceof IndicatorToken) {
            if (((IndicatorToken)token).t_type == 8)
                return null;

            Context.errorMsg("Invalid Indicator Token. Token T expected: " +
                                token.t_text, 10);
            return token;
        }
        else {
            Context.errorMsg("Invalid Token Type. Indicator Token T expected: " +
                token.t_text, 15);
            return token;
        }
    }

    /**
     * Same shape again, accepting only an indicator of type 9, the V indicator.
     */
    ExportToken checkForValueIndicatorToken() throws MigrateException {

        ExportToken token;

        token = globalContext.nextToken();
        if (token instanceof IndicatorToken) {
            if (((IndicatorToken)token).t_type == 9)
                return null;

            Context.errorMsg("Invalid Indicator Token. Token V expected: " +
                    token.t_text, 15);
            return token;
        }
        else {
            Context.errorMsg("Invalid Token Type. Indicator Token T expected: " +
                token.t_text, 15);
            return token;
        }
    }

    // Skips tokens until an indicator that ends the attribute list (returns
    // true) or the A0 indicator of the next attribute line (returns false).
    boolean stripAttributeLine(ExportToken token) throws MigrateException {

        // The token it is given is examined before any more are read. A rejected token that is
        // itself an A0 or list-ending indicator is acted on without consuming anything further.
        // For example, when the T indicator is missing and an A0 arrives instead, it returns false
        // at once, and the A0 counts as already read. The loop exits only through its returns.
        boolean stripDuplicateLine = false;

        do {
            if (token instanceof IndicatorToken) {
                switch (((IndicatorToken)token).t_type) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        stripDuplicateLine = true;
                        return stripDuplicateLine;

                    case 7:
                    // doesn't matter whether the next attribute is valid
                    // as long as it begins with the ATTR Token
                        stripDuplicateLine = false;
                        return stripDuplicateLine;

                    default:
                        token = globalContext.nextToken();
                }
            }
            else
                token = globalContext.nextToken();

        } while(true) ;
    }

    // In case of a duplicate line, prior calls to the above routines have some
    // of the information. Use parameters to pass through the partial info of
    // the duplicate line. If no duplicate, null the parameters.
    ExportToken parseAttributes() throws SQLException, MigrateException {

        // token doubles as a flag between iterations. Null means the next A0 indicator still has
        // to be read. Non-null means a step failed and stripAttributeLine returned false, having
        // already consumed that A0, so getAttributeName is used instead. The method returns only
        // when stripAttributeLine reports that the list has ended.
        ExportToken token = null;
        String attributeName[] = new String[1];
        String attributeValue[] = new String[1];
        Integer attributeType[] = new Integer[1];

        do {
            // Cleared on every pass so a value from an earlier or rejected attribute can never
            // reach addAttribute.
            attributeName[0] = null;
            attributeValue[0] = null;
            attributeType[0] = null;

            // if the attribute indicator was already read, do not expect it again
            if (token != null)
                token = getAttributeName(attributeName);
            else
                token = getAttributeNameToken(attributeName);

            if (token != null) {
                // When this is true the list has ended, and the token returned to the caller is
                // the one this step rejected, not the indicator read inside stripAttributeLine.
                if (stripAttributeLine(token))
                    return token;
                continue;
            }

            token = getAttributeTypeToken(attributeType);
            if(token != null) {
                if (!stripAttributeLine(token))
                    continue;
                else
                    return token;
            }

            token = getAttributeValueToken(attributeValue);
            if(token == null) {
                // Reached only after all three steps succeeded, so attributeType[0] holds a
                // non-zero tag. token is now null, so the next pass reads an A0 indicator first.
                addAttribute(attributeName[0], attributeType[0].intValue(), attributeValue[0] );
                continue;
            }
            else {
                if (!stripAttributeLine(token))
                    continue;
                     return token;
            }
        } while(true) ;
    }




    /**
     * Subclasses store one parsed attribute; tag is the non-zero type tag from the type token.
     */
    abstract void addAttribute(String attribName, int tag, String attribValue) throws SQLException;

    /**
     * Reads addr as hex, two characters per byte, for addrLength bytes; any characters past 2 *
     * addrLength are ignored. For example, "0A1BFF" with length 3 gives {10, 27, -1}, because
     * byteValue keeps only the low 8 bits of 255. If a pair is not hex, it logs and returns null.
     */
    byte[] parseByteAddress(String addr, int addrLength) {

        int arrIndex = 0, srcIndex = 0;
        byte[] arrByte = new byte[addrLength];
        String octalStr = "0x";

        try {
            // byteAdd is in hex, so do the conversion accordingly
            while(arrIndex < addrLength) {
                arrByte[arrIndex++] = (Integer.decode(
                    octalStr.concat(addr.substring(srcIndex, srcIndex+2)))).byteValue();
                srcIndex += 2;
            }

         return arrByte;
        } catch (NumberFormatException e) {
            Context.errorMsg("Exception thrown in converting Byte addr String to Byte Array", 15);
            Context.errorMsg(e.toString(), 15);
        }
        return null;
    }

    /**
     * Splits a 20-character node address into its first 8 and last 12 characters. For example,
     * "0000000A00001B2C3D4E" becomes "0000000A:00001B2C3D4E". Any other length is logged and
     * yields null.
     */
    String formatIpxNodeAddress(String nodeAddress) {

        if (nodeAddress.length() == 2 * IPX_ADDR_LEN) {
            return nodeAddress.substring(0, NET_ADDR_LEN * 2 ) + ":" +
                   nodeAddress.substring(NET_ADDR_LEN * 2, IPX_ADDR_LEN * 2);
        }
        else
            Context.errorMsg("Invalid IPX Node Address : " + nodeAddress, 15);
            return null;
    }

    // ********************************************************************
    // Class utility functions

    protected static String nullify(String str) {
        // Null and empty strings both come back as null, so a caller has only one case to test.
        if (str == null || str.length() <= 0) {
            return null;
        }
        return str;
    }

    /**
     * Reports a warning or a zero id; returns true if either occurred.
     */
    protected static boolean handleWarning(SQLWarning warning, 
                                        String className,
                                        long id) 
                                        throws SQLException {
        // A zero id is treated as a failure just like a warning. With a zero id and no warning,
        // only the class line is logged, because printWarnings does nothing for null.
        if (warning != null ||
            id == 0) {
            
            Context.errorMsg("SQL Warning on class: " + className +
                                " Id: " + id,
                                15);
            printWarnings(warning);
            return true;
        }
        return false;
    }

    /**
     * Follows the chain through getNextWarning until it runs out, logging state, message and
     * vendor code for each entry with a blank line after each one.
     */
    public static void printWarnings(SQLWarning warning) 
                                    throws SQLException {

        if (warning != null) {
            Context.errorMsg("\n--- Warning ---\n", 15);
            while (warning != null) {
                Context.errorMsg("SQLState: " + warning.getSQLState(), 15);
                Context.errorMsg("Message:  " + warning.getMessage(), 15);
                Context.errorMsg("Vendor:   " + warning.getErrorCode(), 15);
                warning = warning.getNextWarning();
                Context.errorMsg("", 15);
            }
        }
    }
} // class CimCreator
