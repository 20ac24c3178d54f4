package com.novell.managewise.report;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of RemoteCatalog: the catalog server extends this class and is made ready on the ORB
 * under its name; each request is read here and handed to the server's method, the result or
 * RemoteReportException written back (the encoding _st_RemoteCatalog uses).
 */
public abstract class _RemoteCatalogImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements RemoteCatalog, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { RemoteCatalogHelper.id() };

    private String _objectName;

    protected _RemoteCatalogImplBase()
    {
    }

    /** A server known under the given object name. */
    protected _RemoteCatalogImplBase(String name)
    {
        _objectName = name;
    }

    public String[] _ids()
    {
        return _ids.clone();
    }

    public String toString()
    {
        return _objectName == null ? super.toString() : _objectName;
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        OutputStream out;
        try
        {
            if (method.equals("getProfileTypes"))
            {
                ProfileType[] result = getProfileTypes();
                out = rh.createReply();
                _st_RemoteCatalog.writeProfileTypeSeq(out, result);
            }
            else if (method.equals("getProfiles"))
            {
                Profile[] result = getProfiles();
                out = rh.createReply();
                _st_RemoteCatalog.writeProfileSeq(out, result);
            }
            else if (method.equals("getProfile"))
            {
                String name = in.read_wstring();
                Profile result = getProfile(name);
                out = rh.createReply();
                ProfileHelper.write(out, result);
            }
            else if (method.equals("renameProfile"))
            {
                Profile profile = ProfileHelper.read(in);
                String name = in.read_wstring();
                renameProfile(profile, name);
                out = rh.createReply();
            }
            else if (method.equals("addProfile"))
            {
                Profile profile = ProfileHelper.read(in);
                addProfile(profile);
                out = rh.createReply();
            }
            else if (method.equals("removeProfile"))
            {
                Profile profile = ProfileHelper.read(in);
                boolean cascade = in.read_boolean();
                Report[] result = removeProfile(profile, cascade);
                out = rh.createReply();
                _st_RemoteCatalog.writeReportSeq(out, result);
            }
            else if (method.equals("updateProfile"))
            {
                Profile profile = ProfileHelper.read(in);
                updateProfile(profile);
                out = rh.createReply();
            }
            else if (method.equals("getReports"))
            {
                Report[] result = getReports();
                out = rh.createReply();
                _st_RemoteCatalog.writeReportSeq(out, result);
            }
            else if (method.equals("getReport"))
            {
                String reportName = in.read_wstring();
                String profileName = in.read_wstring();
                Report result = getReport(reportName, profileName);
                out = rh.createReply();
                ReportHelper.write(out, result);
            }
            else if (method.equals("getReportsForScope"))
            {
                Scope context = ScopeHelper.read(in);
                Report[] result = getReportsForScope(context);
                out = rh.createReply();
                _st_RemoteCatalog.writeReportSeq(out, result);
            }
            else if (method.equals("renameReport"))
            {
                Report report = ReportHelper.read(in);
                String newName = in.read_wstring();
                renameReport(report, newName);
                out = rh.createReply();
            }
            else if (method.equals("addReport"))
            {
                Report report = ReportHelper.read(in);
                addReport(report);
                out = rh.createReply();
            }
            else if (method.equals("removeReport"))
            {
                Report report = ReportHelper.read(in);
                removeReport(report);
                out = rh.createReply();
            }
            else if (method.equals("updateReport"))
            {
                Report report = ReportHelper.read(in);
                updateReport(report);
                out = rh.createReply();
            }
            else
            {
                throw new org.omg.CORBA.BAD_OPERATION(method);
            }
        }
        catch (RemoteReportException e)
        {
            out = rh.createExceptionReply();
            RemoteReportExceptionHelper.write(out, e);
        }
        return out;
    }
}
