package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of the service manager's CORBA interface (ServiceManagerHelper's narrow makes it):
 * each operation is one request with the service's package name; the manager's exceptions come
 * back by their repository id with their message, the service list as a sequence of records.
 */
public class _st_ServiceManager extends ObjectImpl implements ServiceManager
{
    private static final String[] _ids = { ServiceManagerHelper.id() };

    private static final String EXCEPTION_ID = "IDL:servicemanager/ServiceManager/";

    public String[] _ids()
    {
        return _ids.clone();
    }

    public ServiceManager _this()
    {
        return this;
    }

    private InputStream call(OutputStream out)
        throws NoSuchClassException, MethodNotFoundException, ServiceManagerException
    {
            try
            {
                return _invoke(out);
            }
            catch (ApplicationException e)
            {
                String id = e.getId();
                InputStream in = e.getInputStream();
                in.read_string();
                if (id.equals(EXCEPTION_ID + "NoSuchClassException:1.0"))
                    throw new NoSuchClassException(in.read_string());
                if (id.equals(EXCEPTION_ID + "MethodNotFoundException:1.0"))
                    throw new MethodNotFoundException(in.read_string());
                if (id.equals(EXCEPTION_ID + "ServiceManagerException:1.0"))
                    throw new ServiceManagerException(in.read_string());
                throw new org.omg.CORBA.UNKNOWN(id);
            }
            catch (RemarshalException e)
            {
                return null;
            }
    }

    private InputStream request(String operation, String packageName)
        throws NoSuchClassException, MethodNotFoundException, ServiceManagerException
    {
        InputStream in;
        do
        {
            OutputStream out = _request(operation, true);
            if (packageName != null)
                out.write_string(packageName);
            in = call(out);
        }
        while (in == null);
        return in;
    }

    /** An exception this operation does not declare is passed on as the manager's failure. */
    private void plain(String operation, String packageName) throws ServiceManagerException
    {
        try
        {
            request(operation, packageName);
        }
        catch (NoSuchClassException e)
        {
            throw new ServiceManagerException(e.message);
        }
        catch (MethodNotFoundException e)
        {
            throw new ServiceManagerException(e.message);
        }
    }

    public void loadService(String packageName) throws NoSuchClassException, ServiceManagerException
    {
        try
        {
            request("loadService", packageName);
        }
        catch (MethodNotFoundException e)
        {
            throw new ServiceManagerException(e.message);
        }
    }

    public void unloadService(String packageName) throws ServiceManagerException
    {
        plain("unloadService", packageName);
    }

    public void startService(String packageName)
        throws NoSuchClassException, MethodNotFoundException, ServiceManagerException
    {
        request("startService", packageName);
    }

    public void stopService(String packageName) throws ServiceManagerException
    {
        plain("stopService", packageName);
    }

    public void pauseService(String packageName) throws ServiceManagerException
    {
        plain("pauseService", packageName);
    }

    public void resumeService(String packageName) throws ServiceManagerException
    {
        plain("resumeService", packageName);
    }

    public ServiceData[] getServiceList() throws ServiceManagerException
    {
        InputStream in;
        try
        {
            in = request("getServiceList", null);
        }
        catch (NoSuchClassException e)
        {
            throw new ServiceManagerException(e.message);
        }
        catch (MethodNotFoundException e)
        {
            throw new ServiceManagerException(e.message);
        }
        ServiceData[] list = new ServiceData[in.read_ulong()];
        for (int i = 0; i < list.length; i++)
        {
            ServiceData data = new ServiceData();
            data.serviceName = in.read_string();
            data.className = in.read_string();
            data.params = readStrings(in);
            data.propList = readStrings(in);
            data.loadType = in.read_short();
            data.serviceType = in.read_short();
            data.restartOption = in.read_short();
            data.state = in.read_short();
            data.loadSequence = in.read_short();
            data.extendedControls = in.read_boolean();
            list[i] = data;
        }
        return list;
    }

    private static String[] readStrings(InputStream in)
    {
        String[] list = new String[in.read_ulong()];
        for (int i = 0; i < list.length; i++)
            list[i] = in.read_string();
        return list;
    }
}
