package com.novell.managewise.unifiedview.client;

import com.novell.managewise.rbs.RoleService;
import com.novell.managewise.unifiedview.ExecObject;
import com.novell.managewise.unifiedview.ExecObjectHelper;
import com.novell.managewise.unifiedview.ExecObjectPackage.ListResult;
import com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult;
import com.novell.managewise.unifiedview.QSInterface;
import com.novell.managewise.unifiedview.QSInterfaceHelper;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;

/**
 * Client for the Unified View server. The exec reference is set only by startService and cleared
 * by shutdown; the other calls go through it.
 */
public class USVCorbaClient implements USVConstants
{
    private QSInterface qsServer;
    private ExecObject exec;
    private java.util.Vector hostAddresses;
    private transient com.novell.utility.trace.Tracer tracer;
    private transient ResourceBundle usvBundle;
    private transient com.novell.application.console.snapin.Shell shell;
    private transient boolean serviceRunning = false;

    //=======================================================
    /**
     * Sets up the tracer, the resource bundle and the shell
     */
    //=======================================================
    public USVCorbaClient(com.novell.utility.trace.Tracer tracer, 
							ResourceBundle usvBundle, com.novell.application.console.snapin.Shell shell)
	{
		this.tracer =  tracer;
		this.usvBundle = usvBundle;
		this.shell = shell;
    }

    //=======================================================
    /**
     * boolean startService - This is called to find the
     * Unified View service reference in the
     * CORBA domain. Later, this function calls
     * Unified view server object's getExecObject method
     * which returns the main CORBA object Exec
     *
     * Returns false if the Unified View Service could not be reached.
     */
    //=======================================================
    public boolean startService(com.novell.application.console.snapin.ObjectEntry objEntry)
    {
	    try {
		    RoleService rS = RoleService.getInstance();
		    	String rbsContextDN = null;
		    // When RoleService is unavailable, rbsContextDN stays null and hostAddresses keeps its
		    // old value. The error is reported asynchronously and the domain lookup below still
		    // runs with null.
		    if (rS!=null)
		    {
				rbsContextDN = rS.findRBSContext(objEntry);
				hostAddresses = rS.getIPAddresses(rbsContextDN);
	    	}
		    else 
		    {
				tracer.out(TRACER_DEBUG, "Roleservice is null in USVCorbaClient");
				tracer.reportAsync(shell.getShellFrame(), Tracer.ERROR,
						usvBundle.getString("err_in_getting_domain_name"));
	    	}
		    CORBADomain corbaDomain = CORBADomain.getInstance(rbsContextDN);
		    qsServer = QSInterfaceHelper.narrow(corbaDomain.getServiceReference(QSInterfaceHelper.id(), "Unified View"));
		    // A null server reference clears exec and is handled as a failure below.
		    if (qsServer != null)
		    {
				exec = qsServer.getExecObject();
				exec = ExecObjectHelper.narrow(exec);
			}
		    else
		    {
				exec = null;
				throw new Exception("Unified View service reference not found");
			}
	    } 
	    catch (Exception e) 
	    {
			// Any exception during lookup or narrowing ends up here. Clearing the flag makes
			// isServiceRunning report false.
			tracer.out(USVConstants.TRACER_DEBUG, e +"\t-- SystemException" );
			tracer.reportSync( shell.getShellFrame(), Tracer.ERROR,
					usvBundle.getString("service_not_running"));
			serviceRunning = false;
			return false;
    	}
		serviceRunning = true;
		return true;

    }

    //=====================================================
    /**
     * isServiceRunning - this function returns true, if
     * serviceRunning is set to true. Once a failed getResult
     * call makes serviceRunning false, this function will return false.
     */
    //=====================================================
    public boolean isServiceRunning()
    {
	    return serviceRunning;
    }

    //=====================================================
    /**
     * getListOfSystems - This function calls the server-side
     * getListOfSystems method with the given int parameter
     * indicating the main option selected by the user.
     */
    //=====================================================
    public ListResult getListOfSystems(int mainOption)
    {
	    ListResult lst = null;
	    try 
	    {
		    // exec is null before a successful startService and after shutdown. In that case, as
		    // on any exception, the caller gets null.
		    if (exec != null)
			    lst = exec.getListOfSystems(mainOption);
	    }
	    catch (Exception e) 
	    {
			tracer.out(USVConstants.TRACER_DEBUG, e + " in USVCorbaClient");
	    }
	    return lst;
    }

    //=========================================
    /**
     * getResult - The function calls the server
     */
    //=========================================
	public ReturnResult getResult(String name, int protocol, byte[] oid) throws Exception
	{
		try
		{
			// If exec is null, the NullPointerException is caught below and also clears
			// serviceRunning.
			return exec.getResult(name, protocol, oid);
		}
		catch (Exception e)
		{
			serviceRunning = false;
			// Only the message is kept; the original exception type and stack trace are not passed
			// on.
			throw new Exception(e.getMessage());
		}
	}

    //================================================
    /**
     * shutdown - closes this CORBA client
     */
    //================================================
    public void shutdown()
    {
	    // serviceRunning is left unchanged, so isServiceRunning can still return true until a
	    // later getResult fails.
	    qsServer = null;
	    exec = null;
    }
}
