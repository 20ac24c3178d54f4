package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.trace.Tracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * This class is just an encapsulation of the information necessary to
 * contact a ServiceManagerServer.
 */
public class ServiceManagerServerInfo implements Serializable {
    private static String fileName = "ServerInfo.ser";
    public static final int INVALID_PORT_NUMBER = -1;

    private static Tracer tracer = Tracer.getTracer("ServiceManagerTCP", "Service Manager (TCP)", Tracer.BACKGROUND);

    private int port;
    private String address;

    private static final String SYS_CLASS_PATH_KEY = "java.class.path";
    private static final String SYS_PATH_SEP_KEY = "path.separator";
    private static final String DEFAULT_LOCATION = ".";
    private static final String LIB_DIR_NAME = "lib";
    private static String jarFileName = "zenutility.jar";

    /**
     * Creates an object using the values given
     *
     * @param port the server port
     * @param ipAddr the server host address
     */

    public ServiceManagerServerInfo(int port, String ipAddr) {
        this.port = port;
        this.address = ipAddr;
    }

    public void deleteInfo() {
        tracer.out(Tracer.DEBUG10, "ServiceManagerServerInfo.deleteInfo called");
        String fileDir = getFileLocation();
        String filepath = fileDir + File.separatorChar + System.getProperty("MgrName") + fileName;
        File f = new File(filepath);
        if (f.delete() != true) {
            tracer.out(Tracer.DEBUG1, "File - " + filepath + " deletion failed");
        }
    }

    /**
     * Returns the address of the server.
     */

    public String getAddress() {
        return address;
    }

    private static String getFileLocation() {
        String loc = getSerDirectory(System.getProperty(SYS_CLASS_PATH_KEY));
        tracer.out(Tracer.DEBUG10, "Returning this as the directory to store the file: " + loc);
        return loc;
    }

    /**
     * Returns the port number of the server.
     */

    public int getPort() {
        return port;
    }

    private static String getSerDirectory(String classPath) {
        if (classPath == null) {
            return DEFAULT_LOCATION;
        }

        // the file is kept in the directory that contains lib/<jarFileName>
        // on the class path

        String location = null;

        String delimiter = System.getProperty(SYS_PATH_SEP_KEY);

        StringTokenizer strTok = new StringTokenizer(classPath, delimiter);
        String libDir = LIB_DIR_NAME + File.separatorChar + jarFileName;

        boolean tokenFound = false; // if a matching lib is found

        while (strTok.hasMoreTokens() == true) {
            String aToken = strTok.nextToken();
            // see if token ends with lib/<jarFileName>
            if (aToken.endsWith(libDir) == true) {
                tokenFound = true;
                location = aToken; // aToken will be directory + lib
                break;
            }
        }

        String result = null;

        if (tokenFound == false) {
            tracer.out(Tracer.DEBUG1, "No token ended with lib" + File.separatorChar + jarFileName + " in classpath");
            result = DEFAULT_LOCATION;
        }
        else {
            String libPath = location;
            int posn = libPath.lastIndexOf(LIB_DIR_NAME + File.separatorChar + jarFileName);

            if (posn == -1) {
                tracer.out(Tracer.DEBUG1,
                           LIB_DIR_NAME + File.separatorChar + jarFileName + "not found in jar file path " + libPath);
                result = DEFAULT_LOCATION;
            }
            else {
                String baseDir = libPath.substring(0, posn); // directory part before lib

                if (baseDir == null || baseDir.length() == 0) {
                    tracer.out(Tracer.DEBUG1, "Could not get the base path from the lib path string");
                    result = DEFAULT_LOCATION;
                }
                else {
                    result = baseDir;
                }
            }
        }

        return result;
    }

    /**
     * Record the server information so that it can be referred to
     * later by client applications. The information is stored in the
     * directory containing lib/zenutility.jar on the class path, or in
     * the current directory if it is not found.
     */

    public void recordInfo() throws ServiceManagerException {
        ObjectOutputStream bw = null;
        try {
            String fileDir = getFileLocation();
            String filepath = fileDir + File.separatorChar + System.getProperty("MgrName") + fileName;

            FileOutputStream fout = new FileOutputStream(filepath);
            bw = new ObjectOutputStream(fout);

            bw.writeObject(this);
        }
        catch (IOException e) {
            tracer.out(Tracer.DEBUG1, "IOException in recording the server information", e);
            throw new ServiceManagerException("IOException in recording the server information");
        }
        finally {
            try {
                if (bw != null)
                    bw.close();
            }
            catch (IOException e) {
                tracer.out(Tracer.DEBUG10, "IOException in closing the buffered writer in recordInfo()", e);
            }
        }
    }

    /**
     * Get the server information so that the information can be used
     * by client applications to contact the server. This information
     * must have been recorded using the API {@link ServiceManagerServerInfo#recordInfo() recordInfo()} before using this API.
     *
     * @return server information
     */

    public static ServiceManagerServerInfo restoreInfo() {
        ServiceManagerServerInfo info;
        ObjectInputStream br = null;
        FileInputStream fin = null;
        String filepath = null;
        try {
            String fileDir = getFileLocation();
            filepath = fileDir + File.separatorChar + System.getProperty("MgrName") + fileName;

            fin = new FileInputStream(filepath);
            br = new ObjectInputStream(fin);

            info = (ServiceManagerServerInfo)br.readObject();
        }
        catch (FileNotFoundException e) {
            tracer.out(Tracer.DEBUG1,
                       "Could not read the file " + filepath + " where the server information must be recorded", e);
            info = new ServiceManagerServerInfo(INVALID_PORT_NUMBER, null);
        }
        catch (IOException e) {
            tracer.out(Tracer.DEBUG1, "IOException in reading back the server information", e);
            info = new ServiceManagerServerInfo(INVALID_PORT_NUMBER, null);
        }
        catch (ClassNotFoundException e) {
            tracer.out(Tracer.DEBUG1, "Class ServiceManagerServerInfo not found", e);
            info = new ServiceManagerServerInfo(INVALID_PORT_NUMBER, null);
        }
        finally {
            try {
                if (br != null)
                    br.close();
                else if (fin != null)
                    fin.close();
            }
            catch (IOException e) {
                tracer.out(Tracer.DEBUG10, "IOException in closing the buffered reader in restoreInfo()", e);
            }
        }

        return info;
    }

    public String toString() {
        return "Port: " + port + " Address: " + address;
    }

}
