/*
 * Saves a port and address pair with Java serialization, one file per manager name. The file sits
 * beside TracerFilter.properties when that resource is a plain file on the class path, and in the
 * current directory otherwise. recordInfo writes the instance, the static restoreInfo reads it
 * back, and deleteInfo removes the file. All three build the same path from getFileLocation, the
 * MgrName system property and fileName. Read and delete failures are only traced, while a write
 * failure is rethrown as ServiceManagerException.
 */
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
import java.net.URISyntaxException;
import java.net.URL;

/**
 * This class stores the ServerInfo. It uses object serialization to
 * restore the same.
 */

public class ServiceManagerServerInfo implements Serializable {

	private int port;

	private String address;

	private static String fileName = "ServerInfo.ser";

	/**
	 * The tracer is static, so it is not part of the serialized form; only port and address are
	 * written.
	 */
	private static Tracer tracer = Tracer.getTracer(
		"ServiceManagerTCP",
		"Service Manager (TCP)",
		Tracer.BACKGROUND);

	/**
	 * This is the port given to the placeholder that restoreInfo returns when nothing could be
	 * read, so callers can test getPort against it.
	 */
	public static final int INVALID_PORT_NUMBER = -1;

	private static final String SYS_CLASS_PATH_KEY = "java.class.path";
	private static final String SYS_PATH_SEP_KEY = "path.separator";

	private static final String DEFAULT_LOCATION = ".";

	private static final String CONFIG_FILE_NAME = "/TracerFilter.properties";


	public ServiceManagerServerInfo(int port, String address) {
		super();
		this.port = port;
		this.address = address;
	}

	/**
	 * Records this information in the serialized file.
	 *
	 * @throws ServiceManagerException if the information cannot be
	 * written, so that the calling object can decide how to
	 * proceed.
	 */
	public void  recordInfo() throws ServiceManagerException {

		ObjectOutputStream out = null;

		try {

			String dirName = getFileLocation();

			// For example, a directory /opt/cfg and MgrName "agent" give
			// /opt/cfg/agentServerInfo.ser on Unix; with MgrName unset, the file name starts with
			// "null".
			String fullName = dirName + File.separatorChar + System.getProperty("MgrName") + fileName;

			FileOutputStream fOut =
				new FileOutputStream(fullName);

			out = new ObjectOutputStream(fOut);
			out.writeObject(this);

		}
		catch (IOException iox) {
			tracer.out(Tracer.DEBUG1,
				"IOException in recording the server information",
				iox);
			// Only the message reaches the caller; the IOException itself goes to the trace log.
			throw new ServiceManagerException("IOException in recording the server information");
		}
		finally {
			try {
				if (out != null) {
					out.close();
				}
			}
			catch (IOException iox) {
				tracer.out(Tracer.DEBUG10,
					"IOException in closing the buffered writer in recordInfo()",
					iox);
			}
		}
	}

	public int getPort() {
		return port;
	}

	public String getAddress() {
		return address;
	}

	public static ServiceManagerServerInfo restoreInfo() {

		ObjectInputStream in = null;
		String fullName = null;

		try {

			String dirName = getFileLocation();
			fullName = dirName + File.separatorChar + System.getProperty("MgrName") + fileName;

			FileInputStream fIn =
				new FileInputStream(fullName);

			// If reading the stream header fails, in stays null and the finally block cannot close
			// it, so the file stream is closed here before rethrowing.
			try {
				in = new ObjectInputStream(fIn);
			}
			catch (IOException iox) {
				fIn.close();
				throw iox;
			}
			// The finally block still runs after this return and closes the stream.
			return (ServiceManagerServerInfo)in.readObject();
		}
		catch (FileNotFoundException fno) {
			tracer.out(Tracer.DEBUG1,
				"Could not read the file " + fullName + " where the server information must be recorded",
				fno);
		}
		catch (IOException iox) {
			tracer.out(Tracer.DEBUG1,
				"IOException in reading back the server information",
				iox);
		}
		catch (ClassNotFoundException cne) {
			tracer.out(Tracer.DEBUG1,
				"Class ServiceManagerServerInfo not found",
				cne);
		}
		finally {
			try {
				if (in != null) {
					in.close();
				}
			}
			catch (IOException iox) {
				tracer.out(Tracer.DEBUG10,
					"IOException in closing the buffered reader in restoreInfo()",
					iox);
			}
		}
		// if the control has still come here, return an empty instance...
		return(new ServiceManagerServerInfo(INVALID_PORT_NUMBER, null));
	}

	public void deleteInfo() {

		tracer.out(Tracer.DEBUG10,
					"ServiceManagerServerInfo.deleteInfo called");
		String dirName = getFileLocation();
		String fullName = dirName + File.separatorChar + System.getProperty("MgrName") + fileName;

		File fileToDelete = new File(fullName);
		// delete returns false when the file is absent or cannot be removed; either case is only
		// traced.
		boolean deleted = fileToDelete.delete();
		if (!deleted) {
			tracer.out(Tracer.DEBUG1,
				"File - " + fullName + " deletion failed");
		}
	}

	public String toString() {
		return new StringBuffer()
		           .append("Port: ")
		           .append(port)
		           .append(" Address: ")
		           .append(address)
		           .toString();
	}

	private static String getFileLocation() {
		String loc = getSerDirectory();
		tracer.out(Tracer.DEBUG10,
			"Returning this as the directory to store the file: " + loc);
		return loc;
	}

	// The serialized file is kept in the directory of the tracer
	// properties file, or in the current directory if that file
	// cannot be found.
	private static String getSerDirectory() {
		URL prop_file_url = ServiceManagerServerInfo.class.getResource(CONFIG_FILE_NAME);
		tracer.out(Tracer.DEBUG1,
			"ServiceManagerServerInfo: getSerDirectory: prop_file_url = " + prop_file_url);
		// A resource served from a jar or other non-file URL has no usable directory, so the
		// current directory is used.
		if (prop_file_url == null || !"file".equals(prop_file_url.getProtocol())) {
			return DEFAULT_LOCATION;
		}
		else {
			String prop_file_name = prop_file_url.getPath();
			File prop_file;
			try {
				// toURI decodes escapes such as %20 in the path; the raw getPath text is the
				// fallback when the URL is not a valid URI.
				prop_file = new File(prop_file_url.toURI());
			}
			catch (URISyntaxException use) {
				prop_file = new File(prop_file_name);
			}
			// The parent of the properties file, as an absolute path, becomes the directory for
			// the serialized file.
			String retval = prop_file.getParentFile().getAbsolutePath();
			tracer.out(Tracer.DEBUG1,
				"Returning \"" + retval + "\" as the directory for the serialized file.");
			return retval;
		}
	}
}
