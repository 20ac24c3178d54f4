package com.novell.gw.admin.toolmenu.graft;

import com.novell.gw.util.AttributesWrap;
import com.novell.gw.util.Debug;

/**
 * Holds all the information about one user
 *
 */
public class UserRecord extends ObjectRecord
{
    private String netId= null;
    private AttributesWrap attrsw= null;

    public UserRecord(String defaultNetId, String objectName, String dho,
            String nId, AttributesWrap aw)
    {
        super(defaultNetId, objectName, dho);
        // A missing netId falls back to defaultNetId, so getNetId returns null only when both are
        // null.
        if(nId==null)
        {
            Debug.trace("UserRecord: NULL netId, setting to "+
                    defaultNetId);
            netId= defaultNetId;
        }
        else
        {
            netId= nId;
        }
        attrsw= aw;
    }

    /**
     * Only an attribute value of exactly 1 counts as external; any other value does not. attrsw
     * must be non-null here.
     */
    public boolean isExtEntity()
    {
        //Check if this is an E-Entity
        int isExtEntity= attrsw.getInt(String.valueOf(63074));

        // The external entity attribute must be set to one
        // for this to be flagged as an external entity.
        if(isExtEntity==1)
        {
            return true;
        }
        else
        {
            return false;
        }
    }// isExtEntity

    private String quoteString(String inStr, boolean outputComma)
    {
        String outStr;
        // A null field becomes an empty quoted field, so every line has the same number of fields.
        if(inStr==null)
            outStr= "\"\"";
        else
            outStr= '"'+inStr.replace("\"", "\"\"")+'"';
        if(outputComma)
        {
            outStr+= ',';
        }
        return outStr;
    }
    /**
     *  Retrieve a String representing the content of this object, suitable
     *  for saving to a text file. Uses CSV format, each field quoted.
     *
     * @return String with the fields separated by comma.
     */
    public String getSaveTextLine()
    {
        String surname= null;
        String given= null;
        String cn= null;
        String title= null;
        String dn= null;
        String distName= null;
        // The netId written here is read from the attributes, not from the constructor's netId
        // field. Without attributes, every field except cn is written empty.
        String netId= null;
        if(attrsw != null)
        {
            surname= attrsw.getString("50093");
            given= attrsw.getString("50091");
            title= attrsw.getString("50096");
            dn= attrsw.getString("50089");
            distName= attrsw.getString("50095");
            netId= attrsw.getString("50145");
        }
        surname= quoteString(surname, true);
        given= quoteString(given, true);
        cn= quoteString(getObjectName(), true);
        title= quoteString(title, true);
        dn= quoteString(dn, true);
        distName= quoteString(distName, true);
        netId= quoteString(netId, false);
        // There are seven fields in this order: surname, given, cn, title, dn, distName, netId.
        // Only the last one has no trailing comma.
        String textLine= surname+given+cn+title+dn+distName+netId;
        return textLine;
    }// getSaveTextLine

    public String getNetId()
    {
        return netId;
    }

    public String dumpString()
    {
        String str= super.dumpString()+"\n        netId= "+netId;
        return str;
    }
}
// UserRecord
