package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * This implements the application that will listen for service manager requests.
 * Each application that wants this feature instantiates this and asks it to
 * listen for requests.
 *
 * @see ServiceManager
 */
public class ServiceManagerServer implements ServiceManagerConstants
{
    private ServiceManager          serviceManager;
    private ServerSocket            serverSocket;
    private boolean                 notStopped;
    private ServiceManagerServerInfo        serverInfo;

    private static final Tracer tracer = Tracer.getTracer("ServiceManagerTCP", "Service Manager (TCP)",
                                                          Tracer.BACKGROUND);

    private static int workerThreadCount = 1;
    private static String[] opNames = new String [] {
        "loadService", "startService", "stopService",
        "pauseService", "resumeService", "unloadService", "getServiceList"
    };

    /**
     * Added for use if the user does not want to specify a port for the service
     * manager. Just pass ANY_FREE_PORT as the port parameter in the constructor.
     */
    public static final int ANY_FREE_PORT = 0;

    /**
     * Default queue length to be passed for incoming connection requests. 
     */
    public static final int DEFAULT_QUEUE_LEN = 50; 

    /**
     * Constructor that listens to service manager requests at an unused port. 
     *
     * @param serviceManager The service manager object that will be used to execute 
     *                       or get status of different services.
     */
    public ServiceManagerServer(ServiceManager serviceManager)
    {
        this.serviceManager = serviceManager;
        notStopped          = true;

        try
        {
            serverSocket = new ServerSocket(ANY_FREE_PORT, DEFAULT_QUEUE_LEN, 
                                            InetAddress.getLoopbackAddress());
        }
        catch (IOException e)
        {
            tracer.out(Tracer.DEBUG1, "Could not open server socket connection", e);
            serverSocket = null;
        }
    }

    /**
     * Returns the server information. It is a part of the ServiceManagerServerInfo data 
     * structure. The client can use it to connect to the server and invoke requests. 
     *
     * @return The server information - port and ip address where it is running.
     *
     * @see ServiceManagerServerInfo
     */
    public ServiceManagerServerInfo getServerInfo()
    {
        int    port    = -1;
        String address = null;

        if (serverSocket != null)
        {
            port    = serverSocket.getLocalPort();
            address = serverSocket.getInetAddress().getHostAddress();
        }
        ServiceManagerServerInfo si = new ServiceManagerServerInfo(port, address);
        serverInfo = si;

        tracer.out(Tracer.DEBUG10, "ServiceManagerServer information: " + address + ":" + port);

        return si;
    }

    /**
     * Starts the server. It listens to requests for different services and processes
     * them. Different services can be stopped using it.
     */
    public void startServer() throws ServiceManagerException
    {
        Socket clientSocket = null;

        while (notStopped)
        {
            try
            {
                clientSocket = serverSocket.accept();
                processRequest(clientSocket);
            }
            catch (IOException e)
            {
                tracer.out(Tracer.DEBUG1, "Exception while listening to requests. Stopping server...", e);

                try {

                    serverInfo.deleteInfo();
                    serverSocket.close();
                    tracer.out(Tracer.DEBUG10, "Server socket is closed.");
                }
                catch (IOException ioe) {

                    tracer.out(Tracer.DEBUG1, "Could not close server socket.", ioe);
                }

                throw new ServiceManagerException("ServiceManagerServer caused an exception when listening to requests.");
            }
        }

        tracer.out(Tracer.DEBUG10, "ServiceManagerServer has exited successfully");
    }

    /**
     * For this implementation, it just closes down the server socket.
     */
    public void close()
    {
        tracer.out(Tracer.DEBUG10, "ServiceManagerServer.close called");

        if (serverSocket != null)
        {
            try
            {
                serverSocket.close();
            }
            catch (IOException e)
            {
                tracer.out(Tracer.DEBUG1, "Could not close the server socket", e);
            }
        }
    }

    // do the main processing on the requests
    protected void processRequest(Socket clientSocket)
    {
        ServiceRequest req = getRequest(clientSocket);

        if (req == null) {

            tracer.out(Tracer.DEBUG1, "Could not get a valid request due to exceptions");
            req = new ServiceRequest(-1, null, false);
        }

        // request 7 stops the server itself
        if (req.getRequestId() == 7)
        {
            tracer.out(Tracer.DEBUG1, "Got request to stop server. Will not listen to more connects.");
            notStopped = false;
            close();
            serverInfo.deleteInfo();
            try
            {
                clientSocket.close();
            }
            catch (IOException ioe)
            {
                tracer.out(Tracer.DEBUG1, "Could not close the client socket got from the accept call", ioe);
            }
            return;
        }

        // stopService for "*" stops all services -- special attention required
        if (req.getRequestId() == 2 &&
            "*".equalsIgnoreCase(req.getServiceName()))
        {
            stopAllServices(clientSocket);
            return;
        }

        // for any other regular request, start a new thread
        new WorkerThread(this, clientSocket, req, serviceManager).start();
    }

    /** 
     * Garbage collection step - closes any open socket resources.
     */
    protected void finalize()
    {
        tracer.out(Tracer.DEBUG1, "finalize of ServiceManagerServer called");
        close();
        try
        {
            super.finalize();
        }
        catch (Throwable t)
        {
            tracer.out(Tracer.DEBUG1, "exception in super.finalize in ServiceManagerServer.finalize()");
        }
    }

    // read the request from the socket and create a request object
    private ServiceRequest getRequest(Socket clientSocket)
    {
        ServiceRequest req = null;
        try
        {
            BufferedReader input = 
                    new BufferedReader(new InputStreamReader (clientSocket.getInputStream()));

            req = new ServiceRequest(input);
        }
        catch (IOException e)
        {
            tracer.out(Tracer.DEBUG1, "Could not read the socket input to get request OR close the input", e);
        }

        return req;
    }

    // send in response the list of all services that is currently present in the manager
    private void outputServiceData(Socket clientSocket, ServiceData[] serviceList) 
                throws ServiceManagerException, IOException
    {
        ListServicesResponse lsr = new ListServicesResponse(serviceList, clientSocket.getOutputStream());
        lsr.writeData();
    }

    // sends back the exception received while executing operations on a service through the client
    private void sendExceptionResponse(Socket clientSocket, ExceptionResponse resp)
    {
        try
        {
            String[] exceptionData = resp.getDataAsStrings();
            ServiceManagerServerUtils.writeData(new PrintWriter(new OutputStreamWriter(clientSocket.getOutputStream()), true), 
                    exceptionData);
        }
        catch (Exception e)
        {
            tracer.out(Tracer.DEBUG1, "Could not send back response: " + resp, e);
        }
    }

    // do the steps to stop all services in background processors
    private void stopAllServices(Socket clientSocket)
    {
        tracer.out(Tracer.DEBUG10, "ServiceManagerServer.stopAllServices called");
        notStopped = false;
        close();
        serverInfo.deleteInfo();

        OutputStream out = null;

        try 
        {
            out = clientSocket.getOutputStream();
            serviceManager.stopService("*"); // stops all service handlers

        }
        catch (IOException e) 
        {
            tracer.out(Tracer.DEBUG1, "IOException in processing request", e);
            if (out != null) sendExceptionResponse(clientSocket, new ExceptionResponse(2, 1, e, out));
        }
        catch (ServiceManagerException e) 
        {
            tracer.out(Tracer.DEBUG1, "Service Manager exception while executing the request (2)", e);
            if (out != null) sendExceptionResponse(clientSocket, new ExceptionResponse(2, 4, e, out));
        }
        finally {

            try
            {
                clientSocket.close();
            }
            catch (IOException ioe)
            {
                tracer.out(Tracer.DEBUG1, "Could not close the client socket got from the accept call", ioe);
            }
        }

        // okay - will not listen to further connects
    }

    /*
      Instances of this thread will be used to handle requests to the server local manager
      The separate thread is needed to handle requests to the server if they need a considerable
      amount of time (which will block other clients from sending in requests).

      This thread closes down the socket when done.
     */
    private static class WorkerThread extends Thread
    {
        Socket               socket;
        ServiceManager       manager;
        ServiceRequest       req;
        private final ServiceManagerServer owner; 

        public WorkerThread(ServiceManagerServer owner, Socket socket, 
                            ServiceRequest serviceRequest, ServiceManager manager)
        {
            super("Smgr Server Worker - " + workerThreadCount++);
            this.owner   = owner;
            this.socket  = socket;
            this.req     = serviceRequest;
            this.manager = manager;
        }

        public void run()
        {
            int storeRequestId = -1; // this is used as ID for reporting exceptions - could be -1 if request failed
            OutputStream out = null;

            try 
            {
                out = socket.getOutputStream();
                String serviceName =  req.getServiceName ();
                if (req.isDebug()) // this is some kind of debug request from client
                {
                    try
                    {
                        System.out.println("Service Request to server to " + opNames[req.getRequestId()] + " for " + serviceName);
                    }
                    catch (Exception e)
                    {
                    }
                    return;
                }

                storeRequestId = req.getRequestId();

                tracer.out(Tracer.DEBUG10, "Got this request to process in thread: " + getName() +
                                           ": " + storeRequestId + " " + serviceName);

                switch (storeRequestId) {

                    case 0:
                        manager.loadService(serviceName);
                        break;

                    case 1:
                        manager.startService(serviceName);
                        break;

                    case 2:
                        manager.stopService(serviceName);
                        break;

                    case 3:
                        manager.pauseService(serviceName);
                        break;

                    case 4:
                        manager.resumeService(serviceName);
                        break;

                    case 5:
                        manager.unloadService(serviceName);
                        break;

                    case 6:
                        ServiceData[] allServices = manager.getServiceList();
                        owner.outputServiceData(socket, allServices);
                        return; // do not send ack in this case - the service list is the response

                    default :
                        tracer.out(Tracer.DEBUG5, "Invalid request received by server - ignoring");
                        throw new ServiceManagerException("Server received invalid service request which was ignored");
                }

                ServiceManagerServerUtils.sendEmptyAck(storeRequestId, new PrintWriter(out, true));

                tracer.out(Tracer.DEBUG10, "Processing over for request: " + storeRequestId + " " + serviceName);
            }
            catch (IOException e) 
            {
                tracer.out(Tracer.DEBUG1, "IOException in processing request", e);
                if (out != null) owner.sendExceptionResponse(socket, new ExceptionResponse(storeRequestId, 1, e, out));
            }
            catch (NoSuchClassException e) 
            {
                tracer.out(Tracer.DEBUG1, "NoSuchClassException while executing the request (" + storeRequestId + ")", e);
                if (out != null) owner.sendExceptionResponse(socket, new ExceptionResponse(storeRequestId, 2, e, out));
            }
            catch (MethodNotFoundException e) 
            {
                tracer.out(Tracer.DEBUG1, "Method not found while executing the request (" + storeRequestId + ")", e);
                if (out != null) owner.sendExceptionResponse(socket, new ExceptionResponse(storeRequestId, 3, e, out));
            }
            catch (ServiceManagerException e) 
            {
                tracer.out(Tracer.DEBUG1, "Service Manager exception while executing the request (" + storeRequestId + ")", e);
                if (out != null) owner.sendExceptionResponse(socket, new ExceptionResponse(storeRequestId, 4, e, out));
            }
            finally {

                // close the client socket
                try
                {
                    socket.close();
                }
                catch (IOException ioe)
                {
                    tracer.out(Tracer.DEBUG1, "Could not close the client socket got from the accept call", ioe);
                }
            }
        }

    }
}
