// Stand-in for the alarm template server of a domain (package com.novell.managewise.am.db.template, which no
// file of the project holds). The database server manager makes it ready on the ORB and registers it in the
// domain, where the alarm manager finds it before it starts the SNMP trap injector and the alarm API's
// template client calls it. It serves the templates of the alarm database (AlarmTemplateDataAccess), as the
// disposition server serves the dispositions: a change answers 1, or 0 when the database refused it; a read
// that fails answers an empty template.
package com.novell.managewise.am.db.template;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmTemplate;
import com.novell.managewise.am.base.mwAlarmTemplateStruct;
import com.novell.managewise.am.base.mwAlarmTemplateStructHelper;
import com.novell.managewise.am.db.access.AlarmTemplateDataAccess;
import com.novell.utility.trace.Tracer;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class TemplateServer extends org.omg.CORBA.portable.ObjectImpl
    implements MWAMTemplate, org.omg.CORBA.portable.InvokeHandler
{
    static Tracer tracer = Tracer.getTracer("TemplateServer", "TemplateServer", Tracer.BACKGROUND);

    private final String name;
    private final AlarmTemplateDataAccess access = new AlarmTemplateDataAccess();

    public TemplateServer(String name)
    {
        this.name = name;
        try
        {
            access.open();
        }
        catch (AMException e)
        {
            tracer.out(Tracer.BRIEF, "INIT " + e.getMessage());
        }
    }

    public String[] _ids()
    {
        return new String[] { MWAMTemplateHelper.id() };
    }

    public String toString()
    {
        return name;
    }

    public int AddTemplate(mwAlarmTemplateStruct t)
    {
        try
        {
            access.addTemplate(new AlarmTemplate(t));
            return 1;
        }
        catch (AMException e)
        {
            tracer.out(Tracer.BRIEF, "AddTemplate " + e.getMessage());
            return 0;
        }
    }

    public mwAlarmTemplateStruct GetTemplate(String generatorType, String category, String type)
    {
        try
        {
            return access.getTemplate(generatorType, category, type).toAlarmTemplateStruct();
        }
        catch (AMException e)
        {
            tracer.out(Tracer.BRIEF, "GetTemplate " + e.getMessage());
            return new AlarmTemplate().toAlarmTemplateStruct();
        }
    }

    public int ModifyTemplate(mwAlarmTemplateStruct t)
    {
        try
        {
            access.modifyTemplate(new AlarmTemplate(t));
            return 1;
        }
        catch (AMException e)
        {
            tracer.out(Tracer.BRIEF, "ModifyTemplate " + e.getMessage());
            return 0;
        }
    }

    public int DeleteTemplate(String generatorType, String category, String type)
    {
        try
        {
            access.deleteTemplate(generatorType, category, type);
            return 1;
        }
        catch (AMException e)
        {
            tracer.out(Tracer.BRIEF, "DeleteTemplate " + e.getMessage());
            return 0;
        }
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        OutputStream out;
        if (method.equals("AddTemplate") || method.equals("ModifyTemplate"))
        {
            mwAlarmTemplateStruct t = mwAlarmTemplateStructHelper.read(in);
            int result = method.equals("AddTemplate") ? AddTemplate(t) : ModifyTemplate(t);
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("GetTemplate") || method.equals("DeleteTemplate"))
        {
            String generatorType = in.read_string();
            String category = in.read_string();
            String type = in.read_string();
            out = rh.createReply();
            if (method.equals("GetTemplate"))
                mwAlarmTemplateStructHelper.write(out, GetTemplate(generatorType, category, type));
            else
                out.write_long(DeleteTemplate(generatorType, category, type));
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
