// Stand-in for com.novell.managewise.am.db.template.MWAMTemplateHelper, the helper of the alarm template
// server's interface (no file of the project holds its package): its repository id, and narrow, which takes
// a reference whose object answers to that id (wrapped in a stub that calls the server over the ORB) and
// refuses any other with BAD_PARAM.
package com.novell.managewise.am.db.template;

import com.novell.managewise.am.base.mwAlarmTemplateStruct;
import com.novell.managewise.am.base.mwAlarmTemplateStructHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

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

    /** A reference to a template server in another process: the kind or the template goes, the result comes back. */
    static class Stub extends ObjectImpl implements MWAMTemplate
    {
        public String[] _ids()
        {
            return new String[] { id() };
        }

        public int AddTemplate(mwAlarmTemplateStruct t)
        {
            return ((Integer) call("AddTemplate", t, null)).intValue();
        }

        public int ModifyTemplate(mwAlarmTemplateStruct t)
        {
            return ((Integer) call("ModifyTemplate", t, null)).intValue();
        }

        public mwAlarmTemplateStruct GetTemplate(String generatorType, String category, String type)
        {
            return (mwAlarmTemplateStruct) call("GetTemplate", null, new String[] { generatorType, category, type });
        }

        public int DeleteTemplate(String generatorType, String category, String type)
        {
            return ((Integer) call("DeleteTemplate", null, new String[] { generatorType, category, type })).intValue();
        }

        private Object call(String operation, mwAlarmTemplateStruct t, String[] kind)
        {
            while (true)
            {
                InputStream in = null;
                try
                {
                    OutputStream out = _request(operation, true);
                    if (t != null)
                        mwAlarmTemplateStructHelper.write(out, t);
                    else
                        for (int i = 0; i < kind.length; i++)
                            out.write_string(kind[i]);
                    in = _invoke(out);
                    if (operation.equals("GetTemplate"))
                        return mwAlarmTemplateStructHelper.read(in);
                    return new Integer(in.read_long());
                }
                catch (RemarshalException e)
                {
                }
                catch (ApplicationException e)
                {
                    throw new org.omg.CORBA.UNKNOWN(e.getId());
                }
                finally
                {
                    _releaseReply(in);
                }
            }
        }
    }
}
