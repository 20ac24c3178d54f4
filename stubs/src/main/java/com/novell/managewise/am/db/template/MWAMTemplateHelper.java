// Stand-in for com.novell.managewise.am.db.template.MWAMTemplateHelper, the helper of the alarm template
// server's interface (no file of the project holds its package): its repository id, and narrow, which takes
// a reference whose object answers to that id and refuses any other with BAD_PARAM.
package com.novell.managewise.am.db.template;

import org.omg.CORBA.portable.ObjectImpl;

public abstract class MWAMTemplateHelper
{
    public static MWAMTemplate narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        if (obj instanceof MWAMTemplate)
        {
            return (MWAMTemplate) obj;
        }
        if (obj._is_a(id()))
        {
            Stub stub = new Stub();
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return stub;
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static String id()
    {
        return "IDL:com/novell/managewise/am/db/template/MWAMTemplate:1.0";
    }

    /** A reference to a template server in another process. */
    static class Stub extends ObjectImpl implements MWAMTemplate
    {
        public String[] _ids()
        {
            return new String[] { id() };
        }
    }
}
