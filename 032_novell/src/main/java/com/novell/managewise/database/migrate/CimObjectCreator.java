/*
 * Adds helpers that object creators share on top of the attribute parsing in CimCreator. These
 * record created ids and export objects in hashtables held by the shared Context and turn dotted
 * IP strings into bytes. Subclasses supply parse for one object and addAttribute for its
 * attributes.
 */
package com.novell.managewise.database.migrate;

import java.sql.SQLException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

abstract class CimObjectCreator extends CimCreator {

    // This is the character that delimits each part of an ip address.
    String IP_ADDR_DELIMITER = ".";

    CimObjectCreator(Context globalContext) throws SQLException {
        super(globalContext);
    }

    void placeElementInHashtable(Long elementId, String indicator) {
        globalContext.cimObjectHashtable.put(indicator, elementId);
    }

    void placeElementInBoxHashtable(ExportObject exobj, String objpath) {
        globalContext.globalExportObjectStmtParser.globalBoxTranslator.exportObjectHashtable.put(objpath, exobj);
    }

    abstract ExportToken parse(String objectIndicator) throws SQLException, MigrateException;

    abstract void addAttribute(String attribName, int tag, String attribValue) throws SQLException;

    byte[] parseIpAddress(String ipAddress) {

        byte[] arrByte = new byte[NET_ADDR_LEN];
        StringTokenizer tokens = new StringTokenizer(ipAddress, IP_ADDR_DELIMITER);
        int index = 0;

        try {
            while(index < NET_ADDR_LEN)
                arrByte[index++] = (new Integer(tokens.nextToken())).byteValue();

            return arrByte;
        } catch (NumberFormatException | NoSuchElementException e) {
            Context.errorMsg("Exception thrown in converting IP addr to Byte Array", 15);
            Context.errorMsg(e.toString(), 15);
        }
        return null;
    }

}
