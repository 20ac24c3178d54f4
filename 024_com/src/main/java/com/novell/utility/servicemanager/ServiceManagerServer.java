/*
 * Listens on an automatically chosen loopback port and runs service-control requests that clients
 * send over TCP. startServer loops on accept and hands each connection to processRequest.
 * processRequest reads a ServiceRequest and handles the server-stop id 7 and the stop-all case
 * (stop with service name "*") itself on the accept thread; any other request goes to a new
 * WorkerThread. The worker calls the matching ServiceManager method and replies with a two-line
 * acknowledgement, the service list or an ExceptionResponse, then closes the client socket. The
 * accept loop and both stop paths share the notStopped flag and the listening socket, and
 * getServerInfo must have run before either stop path, since both call deleteInfo on the cached
 * serverInfo.
 */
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
 * A Service Manager Server executes service requests received via Sockets.
 */
public class ServiceManagerServer implements ServiceManagerConstants {
    /**
     * Executes every request the workers and stopAllServices carry out; the same instance is
     * handed to each WorkerThread.
     */
    private ServiceManager serviceManager;

    /**
     * Bound in the constructor and left null if binding failed, in which case getServerInfo
     * reports an invalid port and close does nothing.
     */
    private ServerSocket serverSocket;
    /**
     * Loop condition of startServer, cleared by either stop path; it is checked only after the
     * current connection has been dispatched, so the loop ends right after the stop request is
     * handled.
     */
    private boolean notStopped;
    /**
     * Cached by getServerInfo so the stop paths and the accept-failure path can delete the
     * recorded info file; null until getServerInfo is first called.
     */
    private ServiceManagerServerInfo serverInfo;
    private static final Tracer tracer = Tracer.getTracer("ServiceManagerTCP", "Service Manager (TCP)", Tracer.BACKGROUND);

    /**
     * Handles one accepted connection on its own thread so the accept loop can go back to
     * listening at once; it closes the socket when run ends.
     */
    private static class WorkerThread extends Thread {
        Socket socket;
        ServiceManager manager;
        ServiceRequest req;
        private final ServiceManagerServer owner;

        public WorkerThread(final ServiceManagerServer owner, Socket s, ServiceRequest request, ServiceManager sysMan) {
            // workerThreadCount starts at 1 and grows by one per worker, so names run "Smgr Server
            // Worker - 1", "Smgr Server Worker - 2" and so on.
            super("Smgr Server Worker - " + workerThreadCount++);

            this.owner = owner;
            socket = s;
            req = request;
            manager = sysMan;
        }

        public void run() {
            OutputStream outStream = null;
            // Stays -1 if a failure happens before the id is read, and an exception response then
            // carries -1 as its operation.
            int requestType = -1;
            try {
                // Fetched first so every catch below can reply; if this call itself throws,
                // outStream stays null and the client gets only a closed socket.
                outStream = socket.getOutputStream();
                String svcName = req.getServiceName();
                // A debug request only prints its operation name and carries out nothing; no reply
                // is written, and finally still closes the socket.
                if (req.isDebug() == true) {
                    try {
                        // opNames is indexed by request id, so an id outside 0 to 6 throws here
                        // and the empty catch swallows it.
                        System.out.println("Service Request to server to " + opNames[req.getRequestId()] + " for " +
                                           svcName);
                    }
                    catch (Exception e) {}
                }
                else {
                    requestType = req.getRequestId();
                    tracer.out(Tracer.DEBUG10,
                               "Got this request to process in thread: " + this.getName() + ": " + requestType + " " +
                               svcName);
                    // Ids 0 to 5 each map to one ServiceManager call in the same order as opNames;
                    // if any call throws, the acknowledgement is skipped and a catch below replies
                    // instead.
                    switch (requestType) {
                        case 0:
                            manager.loadService(svcName);
                            break;
                        case 1:
                            manager.startService(svcName);
                            break;
                        case 2:
                            manager.stopService(svcName);
                            break;
                        case 3:
                            manager.pauseService(svcName);
                            break;
                        case 4:
                            manager.resumeService(svcName);
                            break;
                        case 5:
                            manager.unloadService(svcName);
                            break;
                        case 6: {
                            ServiceData[] svcData = manager.getServiceList();
                            owner.outputServiceData(socket, svcData);
                            return; // the service list is the response; no acknowledgement is sent
                        }
                        default:
                            tracer.out(Tracer.DEBUG5, "Invalid request received by server - ignoring");
                            // Throwing here sends the unknown id through the
                            // ServiceManagerException handler, so the client gets error code 4
                            // rather than silence; for example, id 8 ends here.
                            throw new ServiceManagerException("Server received invalid service request which was ignored");
                    }
                    // No exceptions were thrown - send acknowledgement
                    ServiceManagerServerUtils.sendEmptyAck(requestType, new PrintWriter(outStream, true));
                    tracer.out(Tracer.DEBUG10, "Processing over for request: " + requestType + " " + svcName);
                }
            }
            catch (IOException e) {
                tracer.out(Tracer.DEBUG1, "IOException in processing request", e);
                // The numeric code tells the client which type was caught: 1 for IOException, 2
                // for NoSuchClassException, 3 for MethodNotFoundException, 4 for
                // ServiceManagerException; stopAllServices uses the same codes.
                if (outStream != null)
                    owner.sendExceptionResponse(socket, new ExceptionResponse(requestType, 1,
                                                                              e, outStream));
            }
            catch (NoSuchClassException e) {
                tracer.out(Tracer.DEBUG1, "NoSuchClassException while executing the request (" + requestType + ")", e);
                if (outStream != null)
                    owner.sendExceptionResponse(socket, new ExceptionResponse(requestType,
                                                                              2, e,
                                                                              outStream));
            }
            catch (MethodNotFoundException e1) {
                tracer.out(Tracer.DEBUG1, "Method not found while executing the request (" + requestType + ")", e1);
                if (outStream != null)
                    owner.sendExceptionResponse(socket,
                                                new ExceptionResponse(requestType, 3,
                                                                      e1, outStream));
            }
            catch (ServiceManagerException e2) {
                tracer.out(Tracer.DEBUG1, "Service Manager exception while executing the request (" + requestType + ")", e2);
                if (outStream != null)
                    owner.sendExceptionResponse(socket,
                                                new ExceptionResponse(requestType,
                                                                      4,
                                                                      e2, outStream));
            }
            finally {
                try {
                    // Runs on every path, including the early return after the service list and
                    // the debug path, so the client reads end-of-stream after any reply.
                    socket.close();
                }
                catch (IOException e) {
                    tracer.out(Tracer.DEBUG1, "Could not close the client socket got from the accept call", e);
                }
            }
        }
    }

    /**
     * Indexed by request id 0 to 6 and used only for debug output; id 7 is handled in
     * processRequest and has no entry.
     */
    private static String[] opNames = {
        "loadService", "startService", "stopService", "pauseService", "resumeService", "unloadService", "getServiceList"
    };

    /**
     * Port 0 makes the system pick an unused port; clients learn the actual port through
     * getServerInfo.
     */
    public static final int ANY_FREE_PORT = 0;
    /**
     * Backlog of pending connections passed to the ServerSocket constructor.
     */
    public static final int DEFAULT_QUEUE_LEN = 50;
    // Counter used to number the worker thread names.

    private static int workerThreadCount = 1;

    /**
     * Create an instance of the server
     *
     * @param sysMan the service manager to use to execute requests
     */

    public ServiceManagerServer(ServiceManager sysMan) {
        serviceManager = sysMan;
        notStopped = true;
        try {
            // Binds only to the loopback address, so only processes on the same host can connect;
            // a bind failure is logged and leaves serverSocket null instead of throwing.
            serverSocket = new ServerSocket(ANY_FREE_PORT, DEFAULT_QUEUE_LEN,
                                            InetAddress.getLoopbackAddress());
        }
        catch (IOException e) {
            tracer.out(Tracer.DEBUG1, "Could not open server socket connection", e);
            serverSocket = null;
        }
    }

    /**
     * Cleanup of server so that this instance can be disposed of
     */

    public void close() {
        tracer.out(Tracer.DEBUG10, "ServiceManagerServer.close called");
        // Does not clear notStopped; closing the socket makes an accept blocked in startServer
        // throw, and that case is handled there.
        if (serverSocket != null) {
            try {
                serverSocket.close();
            }
            catch (IOException e) {
                tracer.out(Tracer.DEBUG1, "Could not close the server socket", e);
            }
        }
    }

    /**
     * Releases the listening socket if the instance is garbage-collected without close; a
     * Throwable from the super call is logged and not rethrown.
     */
    protected void finalize() {
        tracer.out(Tracer.DEBUG1, "finalize of ServiceManagerServer called");
        close();
        try {
            super.finalize();
        }
        catch (Throwable t) {
            tracer.out(Tracer.DEBUG1, "exception in super.finalize in ServiceManagerServer.finalize()");
        }
    }

    /**
     * Parses the request from the connection's input and returns null on an IOException so
     * processRequest can put a placeholder in its place; the reader is not closed because that
     * would close the socket before a reply is written.
     */
    private ServiceRequest getRequest(Socket s) {
        ServiceRequest req = null;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(s.getInputStream()));
            req = new ServiceRequest(br);
        }
        catch (IOException e) {
            tracer.out(Tracer.DEBUG1, "Could not read the socket input to get request OR close the input", e);
            req = null;
        }
        return req;
    }

    /**
     * Returns information for the server (like server address) which
     * clients can use to contact the server.
     */

    public ServiceManagerServerInfo getServerInfo() {
        // Defaults to INVALID_PORT_NUMBER and a null address when the socket never opened.
        int port = ServiceManagerServerInfo.INVALID_PORT_NUMBER;
        String address = null;
        if (serverSocket != null) {
            port = serverSocket.getLocalPort();
            address = serverSocket.getInetAddress().getHostAddress();
        }
        ServiceManagerServerInfo info = new ServiceManagerServerInfo(port, address);
        // Each call replaces the cached info that the stop paths use.
        serverInfo = info;
        tracer.out(Tracer.DEBUG10, "ServiceManagerServer information: " + address + ":" + port);
        return info;
    }

    /**
     * Writes the service list as the whole reply to a getServiceList request; its exceptions
     * propagate to the worker's handlers.
     */
    private void outputServiceData(Socket s, ServiceData[] data) throws ServiceManagerException, IOException {
        ListServicesResponse resp = new ListServicesResponse(data, s.getOutputStream());
        resp.writeData();
    }

    /**
     * Runs on the accept thread: only stop-server and stop-all are handled here, and everything
     * else goes to a worker so accept can resume at once.
     */
    protected void processRequest(Socket s) {
        ServiceRequest req = getRequest(s);

        if (req == null) {
            tracer.out(Tracer.DEBUG1, "Could not get a valid request due to exceptions");
            // Placeholder with id -1, which matches neither special case below and goes to a
            // worker like any other request.
            req = new ServiceRequest(-1, null, false);
        }

        // Id 7 stops the server: notStopped is cleared and the listener closed before returning,
        // so no further connection is accepted, and the client socket is closed without a reply.
        if (req.getRequestId() == 7) {
            tracer.out(Tracer.DEBUG1, "Got request to stop server. Will not listen to more connects.");
            notStopped = false;
            close();
            serverInfo.deleteInfo();
            try {
                s.close();
            }
            catch (IOException e) {
                tracer.out(Tracer.DEBUG1, "Could not close the client socket got from the accept call", e);
            }
            return;
        }

        // A stop request for "*" runs here and not in a worker because it also shuts the server
        // down; the comparison ignores case.
        if (req.getRequestId() == 2 && "*".equalsIgnoreCase(req.getServiceName()) == true) {
            this.stopAllServices(s);
            return;
        }

        WorkerThread worker = new WorkerThread(this, s, req, serviceManager);
        worker.start();

    }

    /**
     * Writes the ExceptionResponse's lines through a new autoflushing writer; any failure, such as
     * a client that has already disconnected, is only logged.
     */
    private void sendExceptionResponse(Socket s, ExceptionResponse resp) {
        try {
            String[] str = resp.getDataAsStrings();
            ServiceManagerServerUtils.writeData(new PrintWriter(new OutputStreamWriter(s.getOutputStream()),
                                                                true), str);
        }
        catch (Exception e) {
            tracer.out(Tracer.DEBUG1, "Could not send back response: " + resp, e);
        }
    }


    /**
     * Starts the server - will run in a continuous loop and should be run in a thread where blocking
     * effects are assumed.
     */

    public void startServer() throws ServiceManagerException {
        // Each pass blocks in accept and returns once the connection is dispatched; the loop exits
        // after a stop path has cleared notStopped.
        while (notStopped) {
            try {
                processRequest(serverSocket.accept());
            }
            catch (IOException e) {
                // Any accept failure ends the server: the info file is deleted and the listener
                // closed before the exception is raised.
                tracer.out(Tracer.DEBUG1, "Exception while listening to requests. Stopping server...", e);
                try {
                    serverInfo.deleteInfo();
                    serverSocket.close();
                    tracer.out(Tracer.DEBUG10, "Server socket is closed.");
                }
                catch (IOException e2) {
                    tracer.out(Tracer.DEBUG1, "Could not close server socket.", e2);
                }
                throw new ServiceManagerException("ServiceManagerServer caused an exception when listening to requests.");
            }
        }
        tracer.out(Tracer.DEBUG10, "ServiceManagerServer has exited successfully");
    }

    private void stopAllServices(Socket s) {
        tracer.out(Tracer.DEBUG10, "ServiceManagerServer.stopAllServices called");
        OutputStream out = null;
        // The listener is shut first so no new requests arrive while every service is being
        // stopped.
        notStopped = false;
        close();
        serverInfo.deleteInfo();
        try {
            out = s.getOutputStream();
            // On success nothing is written back; the client only sees the socket close.
            serviceManager.stopService("*");
        }
        catch (IOException e) {
            tracer.out(Tracer.DEBUG1, "IOException in processing request", e);
            if (out != null)
                this.sendExceptionResponse(s, new ExceptionResponse(2, 1,
                                                                    e, out));
        }
        catch (ServiceManagerException e2) {
            tracer.out(Tracer.DEBUG1, "Service Manager exception while executing the request (2)",
                       e2);
            if (out != null)
                this.sendExceptionResponse(s, new ExceptionResponse(2,
                                                                    4, e2, out));
        }
        finally {
            try {
                s.close();
            }
            catch (IOException e) {
                tracer.out(Tracer.DEBUG1, "Could not close the client socket got from the accept call", e);
            }
        }
    }

}
