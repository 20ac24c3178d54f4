package com.novell.managewise.report;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of RemoteCatalog: each call goes to the remote catalog server the delegate reaches
 * (names as wide strings, profiles, reports and scopes as the helpers write them, sequences as a
 * count and the elements) and its result or RemoteReportException is read back, as
 * _RemoteCatalogImplBase answers.
 */
public class _st_RemoteCatalog extends org.omg.CORBA.portable.ObjectImpl
    implements RemoteCatalog
{
    private static final String[] _ids = { RemoteCatalogHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public RemoteCatalog _this()
    {
        return this;
    }

    public ProfileType[] getProfileTypes() throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getProfileTypes", true);
                in = _invoke(out);
                return readProfileTypeSeq(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Profile[] getProfiles() throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getProfiles", true);
                in = _invoke(out);
                return readProfileSeq(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Profile getProfile(String name) throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getProfile", true);
                out.write_wstring(name);
                in = _invoke(out);
                return ProfileHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void renameProfile(Profile profile, String name) throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("renameProfile", true);
                ProfileHelper.write(out, profile);
                out.write_wstring(name);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void addProfile(Profile profile) throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("addProfile", true);
                ProfileHelper.write(out, profile);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Report[] removeProfile(Profile profile, boolean cascade) throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("removeProfile", true);
                ProfileHelper.write(out, profile);
                out.write_boolean(cascade);
                in = _invoke(out);
                return readReportSeq(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void updateProfile(Profile profile) throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("updateProfile", true);
                ProfileHelper.write(out, profile);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Report[] getReports() throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getReports", true);
                in = _invoke(out);
                return readReportSeq(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Report getReport(String reportName, String profileName) throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getReport", true);
                out.write_wstring(reportName);
                out.write_wstring(profileName);
                in = _invoke(out);
                return ReportHelper.read(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Report[] getReportsForScope(Scope context) throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getReportsForScope", true);
                ScopeHelper.write(out, context);
                in = _invoke(out);
                return readReportSeq(in);
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void renameReport(Report report, String newName) throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("renameReport", true);
                ReportHelper.write(out, report);
                out.write_wstring(newName);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void addReport(Report report) throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("addReport", true);
                ReportHelper.write(out, report);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void removeReport(Report report) throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("removeReport", true);
                ReportHelper.write(out, report);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public void updateReport(Report report) throws RemoteReportException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("updateReport", true);
                ReportHelper.write(out, report);
                in = _invoke(out);
                return;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                in = e.getInputStream();
                if (e.getId().equals(RemoteReportExceptionHelper.id()))
                    throw RemoteReportExceptionHelper.read(in);
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    static void writeProfileSeq(OutputStream out, Profile[] values)
    {
        out.write_long(values.length);
        for (int i = 0; i < values.length; i++)
            ProfileHelper.write(out, values[i]);
    }

    static Profile[] readProfileSeq(InputStream in)
    {
        Profile[] values = new Profile[in.read_long()];
        for (int i = 0; i < values.length; i++)
            values[i] = ProfileHelper.read(in);
        return values;
    }

    static void writeProfileTypeSeq(OutputStream out, ProfileType[] values)
    {
        out.write_long(values.length);
        for (int i = 0; i < values.length; i++)
            ProfileTypeHelper.write(out, values[i]);
    }

    static ProfileType[] readProfileTypeSeq(InputStream in)
    {
        ProfileType[] values = new ProfileType[in.read_long()];
        for (int i = 0; i < values.length; i++)
            values[i] = ProfileTypeHelper.read(in);
        return values;
    }

    static void writeReportSeq(OutputStream out, Report[] values)
    {
        out.write_long(values.length);
        for (int i = 0; i < values.length; i++)
            ReportHelper.write(out, values[i]);
    }

    static Report[] readReportSeq(InputStream in)
    {
        Report[] values = new Report[in.read_long()];
        for (int i = 0; i < values.length; i++)
            values[i] = ReportHelper.read(in);
        return values;
    }
}
