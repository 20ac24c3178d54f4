/*
 * Holds five support-access properties: communication info and mode, a description, a locale and
 * an identifier. It sits directly on CIMObject and has no association behavior. Each property is a
 * boxed field whose synchronized accessors store and return values as given, null included.
 * dumpMembers adds them after the inherited members in declaration order, the mode through
 * Dump.uint and the four strings through Dump.string.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SupportAccess extends CIMObject
{

    /*
    **==========================================================================
    **
    ** Class Qualifiers
    **
    **==========================================================================
    */

    public static final String $CIMClassName = "CIM_SupportAccess";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /*
    **==========================================================================
    **
    ** Class  Members
    **
    **==========================================================================
    */

    private String CommunicationInfo;
    /**
     * Short holds -32768 to 32767; the mode is stored without checking it against any set of
     * allowed modes.
     */
    private Short CommunicationMode;
    private String Description;
    private String Locale;
    /**
     * The identifier is not checked for being present or unique, so two objects may hold the same
     * SupportAccessId.
     */
    private String SupportAccessId;

    /*
    **==========================================================================
    **
    ** CommunicationInfo Methods
    **
    **==========================================================================
    */

    public synchronized String getCommunicationInfo()
    {
        return this.CommunicationInfo;
    }

    public synchronized void setCommunicationInfo(String x)
    {
        this.CommunicationInfo = x;
    }

    /*
    **==========================================================================
    **
    ** CommunicationMode Methods
    **
    **==========================================================================
    */

    public synchronized Short getCommunicationMode()
    {
        return this.CommunicationMode;
    }

    /**
     * Assigned directly; a null mode is kept as null and later passed to Dump.uint as it is.
     */
    public synchronized void setCommunicationMode(Short x)
    {
        this.CommunicationMode = x;
    }

    /*
    **==========================================================================
    **
    ** Description Methods
    **
    **==========================================================================
    */

    public synchronized String getDescription()
    {
        return this.Description;
    }

    public synchronized void setDescription(String x)
    {
        this.Description = x;
    }

    /*
    **==========================================================================
    **
    ** Locale Methods
    **
    **==========================================================================
    */

    public synchronized String getLocale()
    {
        return this.Locale;
    }

    /**
     * Locale is kept as a plain string; it is not parsed or checked against java.util.Locale.
     */
    public synchronized void setLocale(String x)
    {
        this.Locale = x;
    }

    /*
    **==========================================================================
    **
    ** SupportAccessId Methods
    **
    **==========================================================================
    */

    public synchronized String getSupportAccessId()
    {
        return this.SupportAccessId;
    }

    public synchronized void setSupportAccessId(String x)
    {
        // Replacing the identifier changes no other field of this object.
        this.SupportAccessId = x;
    }


    /*
    **==========================================================================
    **
    ** Get Class Name
    **
    **==========================================================================
    */

    public String getCIMClassName()
    {
        // Reports "CIM_SupportAccess" instead of any name from CIMObject.
        return $CIMClassName;
    }

    /*
    **==========================================================================
    **
    ** Dump Class
    **
    **==========================================================================
    */

    protected void dumpMembers(Dump dump)
    {
 // Superclass members are written before these five properties.
 super.dumpMembers(dump);

        dump.add("CommunicationInfo", Dump.string(this.getCommunicationInfo()));
        dump.add("CommunicationMode", Dump.uint(this.getCommunicationMode()));
        dump.add("Description", Dump.string(this.getDescription()));
        dump.add("Locale", Dump.string(this.getLocale()));
        dump.add("SupportAccessId", Dump.string(this.getSupportAccessId()));
    }
}
