// Stand-in for the alarm template server of a domain (package com.novell.managewise.am.db.template, which no
// file of the project holds). The database server manager makes it ready on the ORB and registers it in the
// domain, where the alarm manager finds it before it starts the SNMP trap injector. It serves no operations:
// the injector reads the trap templates from the alarm database itself.
package com.novell.managewise.am.db.template;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class TemplateServer extends org.omg.CORBA.portable.ObjectImpl
    implements MWAMTemplate, org.omg.CORBA.portable.InvokeHandler
{
    private final String name;

    public TemplateServer(String name)
    {
        this.name = name;
    }

    public String[] _ids()
    {
        return new String[] { MWAMTemplateHelper.id() };
    }

    public String toString()
    {
        return name;
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        throw new org.omg.CORBA.BAD_OPERATION(method);
    }
}
