/*
 * Builds one ExportLanPortObject per LanPort instance. parse creates the object and lets
 * parseAttributes fill it while it sits in currentExportLanPortObject. It then files the object in
 * the box hashtable under the instance id and clears the field.
 */
package com.novell.managewise.database.migrate;

import java.sql.SQLException;

class LanPortTranslator extends CimObjectCreator
{
    LanPortTranslator(Context c)
        throws SQLException
    {
        super(c);
    }

    ExportToken parse(String instanceId)
        throws SQLException, MigrateException
    {
        ExportToken tk;

        currentExportLanPortObject = new ExportLanPortObject();
        currentExportLanPortObject.instanceId = instanceId;
        
        tk = parseAttributes();

        // Stored even when parseAttributes returned a token, so a partly read LanPort is still
        // kept.
        placeElementInBoxHashtable(currentExportLanPortObject, instanceId);
        currentExportLanPortObject = null;
        return(tk);
    }


    void addAttribute(String name, int type, String value)
    {
        // Only physicalAddr is taken, and only with type 6, 7 or 8; other names are ignored.
        if(name.equals("physicalAddr"))
        {
            if ((type == 6) || (type == 7) ||
                (type == 8))
                currentExportLanPortObject.physicalAddr = value;
            else
                Context.errorMsg(
                    "Invalid type for attribute 'mac-addr' of LanPort",
                    ExportToken.errorHigh);
        }
    }

    ExportLanPortObject currentExportLanPortObject;
}
