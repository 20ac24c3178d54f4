package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsName;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsScope;
import com.novell.application.rbs.RbsTypedName;
import com.novell.application.rbs.RbsVector;
import com.novell.service.nds.NdsStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * A management scope ("MW:Scope"): the queries ("MW:Script") that select the objects of a service
 * ("MW:Service") its role members manage.
 */
public class MwScope extends RbsScope
{
    public static final String[] _attrId = {
            "RBS:Type",
            MwSchema.ATTR_SERVICE,
            MwSchema.ATTR_SCRIPT
    };

    public MwScope()
    {
    }

    /**
     * The service whose objects the scope selects; null when it names none.
     */
    public MwService getService()
            throws RbsException
    {
        Object value = getSVAttrValue(MwSchema.ATTR_SERVICE);
        if (value == null)
            return null;
        String dn = value instanceof RbsTypedName ? ((RbsTypedName)value).getName() : String.valueOf(value);
        return (MwService)getObjectStore().lookup(dn, MwService.class);
    }

    public void setService(MwService service)
            throws RbsException
    {
        setSVAttrValue(MwSchema.ATTR_SERVICE, new RbsTypedName(service.getDistinguishedName(), 0, 0));
    }

    public void setScript(byte[] script)
            throws RbsException
    {
        try
        {
            setSVAttrValue(MwSchema.ATTR_SCRIPT, new NdsStream(new ByteArrayInputStream(script)));
        }
        catch (IOException e)
        {
            throw new RbsException(e);
        }
    }

    public MwScript getScopeScript()
            throws RbsException
    {
        return new MwScript((byte[])getSVAttrValue(MwSchema.ATTR_SCRIPT));
    }

    public void setScopeScript(MwScript script)
            throws RbsException
    {
        setScript(script.getScript());
    }

    /**
     * The scope's queries.
     */
    public RbsEnumeration getQueries()
            throws RbsException
    {
        return getScopeScript().listQueries();
    }

    /**
     * The containers above the scope, the one that holds it first, up to the top of the tree.
     */
    public RbsEnumeration listContexts()
            throws RbsException
    {
        RbsVector contexts = new RbsVector();
        RbsName name = new RbsName(getDistinguishedName());
        for (int i = 0; i < name.size() - 1; i++)
            contexts.addElement(getObjectStore().lookup(name.getSuffix(i)));
        return contexts.getAll();
    }

    /**
     * Whether the scope selects objects of the service.
     */
    boolean isOf(MwService service)
    {
        try
        {
            Object value = getSVAttrValue(MwSchema.ATTR_SERVICE);
            String dn = value instanceof RbsTypedName ? ((RbsTypedName)value).getName() : (String)value;
            return dn != null && dn.equalsIgnoreCase(((RbsObject)service).getDistinguishedName());
        }
        catch (RbsException x)
        {
            return false;
        }
    }
}
