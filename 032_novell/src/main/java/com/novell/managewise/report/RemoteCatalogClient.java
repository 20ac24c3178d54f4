package com.novell.managewise.report;

import com.novell.managewise.utility.CORBADomain;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.omg.CORBA.SystemException;

/**
 * An implementation of the Catalog interface that uses Remote Report Services.
 */
public class RemoteCatalogClient implements Catalog
{
    
   // command line key for the domain name.
    private final static String DOMAIN_KEY = "-domain";
    
    /**
     * Remote catalog stub, looked up once in the constructor. Every Catalog method below forwards
     * to it.
     */
    RemoteCatalog m_catalogServer;
    
    /**
     * This class sets this to true after any CORBA SystemException from a remote call and never
     * sets it back to false, so a closed client should be replaced rather than reused.
     */
    boolean m_closed;

    /**
     * Creates a Remote Catalog Client.
     * @param domainName Domain to use when looking up the RemoteCatalog 
     * server in the CORBA naming service.
     */
    public RemoteCatalogClient(String domainName) throws ReportException
    {
        // Delegates to the CORBADomain constructor so the service lookup and the CORBA error
        // mapping live in one place.
        this(CORBADomain.getInstance(domainName));
    }


    /**
     * Creates a Remote Catalog Client.
     * @param domainName Domain to use when looking up the 
     * RemoteCatalog server in the CORBA naming service.
     * @param nameServiceHost IP address for the machine on which the naming
     * service is running.
     */
    public RemoteCatalogClient(String domainName, String nameServiceHost) 
        throws ReportException
    {
        // Same as above, but the naming service is found on the given host instead of the default
        // one.
        this(CORBADomain.getInstanceForNamingServiceHost(
            domainName, nameServiceHost));
    }
    
    
    /**
     * Creates a Remote Catalog Client.
     * This allows one to reuse an already open CORBADomain object.
     */
    public RemoteCatalogClient(CORBADomain domain) throws ReportException
    {
        try
        {
            // The service name is derived from the domain name, so each domain looks up its own
            // catalog server.
            String svcName = 
                Utilities.getRemoteCatalogServiceName(domain.getDomainName());
            
            // narrow returns null when the reference is null or does not report the RemoteCatalog
            // repository id.
            m_catalogServer = RemoteCatalogHelper.narrow(
                    domain.getServiceReference(
                        RemoteCatalogHelper.id(), svcName));
            // Reached only when the lookup threw no SystemException.
            m_closed = false;
        } catch (SystemException e)
        {
            // CORBA system exceptions are unchecked. Wrapping keeps callers on the checked
            // ReportException contract and keeps the original as root cause, e.g. "CORBA Error :
            // org.omg.CORBA.COMM_FAILURE".
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }
    
    /**
     * True only after a remote call failed with a CORBA system error. Server-side ReportExceptions
     * do not close the client.
     */
    public boolean isClosed()
    {
      return m_closed;
    }  


    // of the interface com.novell.managewise.report.Catalog
    public com.novell.managewise.report.ProfileType[] getProfileTypes() 
        throws ReportException
    {
        try
        {
            // A RemoteReportException carries the server's ReportException. Rethrowing its root
            // cause gives callers the same exception type a local Catalog would throw.
            return m_catalogServer.getProfileTypes();
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            // The client is marked closed before rethrowing, so isClosed reports the failure even
            // if the caller swallows the exception. Every method below follows this same pattern.
            m_closed = true;
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }


    // of the interface com.novell.managewise.report.Catalog
    public com.novell.managewise.report.Profile[] getProfiles() 
        throws ReportException
    {
        try
        {
            return m_catalogServer.getProfiles();
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }


    // of the interface com.novell.managewise.report.Catalog
    public Profile getProfile(String name) throws ReportException
    {
        try
        {
            return m_catalogServer.getProfile(name);
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }


    // of the interface com.novell.managewise.report.Catalog
    public void renameProfile(Profile profile, String to) 
        throws ReportException
    {
        try
        {
            m_catalogServer.renameProfile(profile, to);
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }


    // of the interface com.novell.managewise.report.Catalog
    public void addProfile(Profile profile) 
        throws ReportException
    {
        try
        {
            m_catalogServer.addProfile(profile);
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }


    // of the interface com.novell.managewise.report.Catalog
    public com.novell.managewise.report.Report[] removeProfile(
            Profile profile, boolean deleteReports) 
        throws ReportException
    {
        try
        {
            return m_catalogServer.removeProfile(profile, deleteReports);
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }


    // of the interface com.novell.managewise.report.Catalog
    public void updateProfile(Profile profile) throws ReportException
    {
        try
        {
            m_catalogServer.updateProfile(profile);
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }


    // of the interface com.novell.managewise.report.Catalog
    public com.novell.managewise.report.Report[] getReports() 
        throws ReportException
    {
        try
        {
            return m_catalogServer.getReports();
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;        
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }

    /**
     * gets the Report object identified by the report and scope names.
     *
     * @param reportName   the name of the report
     * @param scopeName    the name of the appropriate scope
     *
     * @return the Report object returned by the remote catalog.
     */
    public Report getReport(String reportName, String scopeName) 
        throws ReportException
    {
        try
        {
            return m_catalogServer.getReport(reportName, scopeName);
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;        
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }

    /* 
     * of the interface com.novell.managewise.report.Catalog
     */ 
    public Report[] getReportsForScope(
            Scope scope) 
        throws ReportException
    {
        try
        {
            return m_catalogServer.getReportsForScope(scope);
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;        
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }

    /* 
     * of the interface com.novell.managewise.report.Catalog
     */ 
    public void renameReport(Report report, String to) 
        throws ReportException
    {
        try
        {
            m_catalogServer.renameReport(report, to);
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;        
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }

    /** 
     * Adds a report to the central Catalog.
     *
     * @param report to add
     *
     * @exception ReportException  if the remote catalog fails
     */
    public void addReport(Report report) throws ReportException
    {
        try
        {
            m_catalogServer.addReport(report);
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;        
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }


    /* 
     * of the interface com.novell.managewise.report.Catalog
     */ 
    public void removeReport(Report report) throws ReportException
    {
        try
        {
            m_catalogServer.removeReport(report);
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;        
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }

    /* 
     * of the interface com.novell.managewise.report.Catalog
     */ 
    public void updateReport(Report report) throws ReportException
    {
        try
        {
            m_catalogServer.updateReport(report);
        } catch (RemoteReportException e)
        {
            throw e.getRootCause();
        } catch (SystemException e)
        {
            m_closed = true;        
            throw new ReportException("CORBA Error : " + e.getClass().getName(),
                e);
        }
    }
    
    /**
    * Parse the command line, retrieve the profiles and reports,
    * If can't find any report or profiles an exception would occur.
    * 
    * @param args - commandline arguments -domain domainname [-name_service host]
    */
    public static void main(String[] args)
    {   
        // get the field value using the key
        String domain = RemoteCatalogImpl.getValue(args, DOMAIN_KEY);
        // The naming service host is optional on the command line.
        String nameService = RemoteCatalogImpl.getValue(args, "-name_service");

        //Let NameService default to local host if host name not explicitly
        //specified in command line.
        if (nameService == null)
        {
            try{
                // Defaults to the local host address. If that lookup fails, nameService stays null
                // and is passed on as null.
                nameService = InetAddress.getLocalHost().getHostAddress();
            }catch(UnknownHostException unknownHostEx) {
                }
            
        }
        Catalog cat = null;
        try
        {
            cat = new RemoteCatalogClient(domain, nameService);
        }catch(ReportException repEx) {
            repEx.printStackTrace();
            return;
        }
        
        try
        {
            // Both calls only exercise the connection; their results are discarded.
            cat.getReports();
            cat.getProfiles();
        }catch(com.novell.managewise.report.ReportException repEx) {
            repEx.printStackTrace();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
    
}
