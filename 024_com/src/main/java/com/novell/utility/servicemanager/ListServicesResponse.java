package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Response to a list of services request
 */
public class ListServicesResponse implements ServiceResponse 
{
	// List of services
	private ServiceData[] serviceData;
	
	// place where to write the data
	// used fo writedata
	private OutputStream outputStream;
	
	// place where read the data
	private BufferedReader reader;	// place to read strings from

	// number of header lines of the response
	private static final int LIST_SERVICES_RESPONSE_HDR_SIZE = 3;
	private static final String TRUE_STRING = "true";
	
	/**
     * Logger
     */
	private static final Tracer tracer = Tracer.getTracer("ServiceManagerTCP",
															"Service Manager (TCP)", 
															Tracer.BACKGROUND);

	/**
     * Implement a service manager response for a list of services.
     * Send back the necessary data.
     * Create this object with a bufferedreader only to read from it
     */
	public ListServicesResponse(BufferedReader reader)
	{
		this.reader = reader;
	}

	/**
     * Create this object with the services to write to the output stream
     */
	public ListServicesResponse(ServiceData[] serviceData, OutputStream outputStream)
	{
		this.serviceData = serviceData;
		this.outputStream = outputStream;	
	}

	/**
    * Add to the vector the array by first adding its size
    * then each of its elements as a string
    */
	private void addArrayElements(Vector dataRep, String[] elements)
	{
		// A null array and an empty array both encode as one "0" line. For example, {"a","b"} adds
		// "2", "a", "b".
		int size;
		if (elements == null)
		{
			dataRep.addElement(String.valueOf(0));
			return;
		}
		size = elements.length;
	
		// send the size
		dataRep.addElement(String.valueOf(size));
	
		for (int i = 0; i < size; i++)
		{			
			dataRep.addElement(elements[i]);		
		}
	}

	/**
     * Get the list of services from the input stream
     */
	public ServiceData[] readData()
	{
		// read the count
		int numberOfServices;
		Vector listOfServices = new Vector();

		// An instance built for writing has no reader and reads as an empty list.
		if (reader == null)
			return new ServiceData[0];
		try
		{		
			// The first line is the service count. A missing line (parseInt(null)) or a
			// non-numeric line falls to the NumberFormatException handler. A negative count gives
			// an empty array.
			numberOfServices = Integer.parseInt(reader.readLine());
			for (int i = 0; i < numberOfServices; i++)
			{
				// Each ServiceData consumes its own lines from the shared reader, so entries must
				// be read strictly in order. A failure partway discards the services already read.
				listOfServices.addElement(ServiceData.readData(reader));
			}
		
			ServiceData[] serviceData = new ServiceData[listOfServices.size()];
			if (listOfServices.size() > 0)
		 		listOfServices.copyInto(serviceData);
				return serviceData;
			}
		catch (IOException ioe)
		{
			tracer.out(Tracer.DEBUG1, "Could not read the list services response.", ioe);
			return new ServiceData[0];
		}
		catch (NumberFormatException nfe)
		{
			tracer.out(Tracer.DEBUG1, "Could not read the list services response.", nfe);
			return new ServiceData[0];		
		}
	}

	/**
	 * read and array of strings from a BufferedReader
	 * assume that the lenth of the array was 
	 * already parsed out of the reader.
	 */
	private void readElementsIntoArray(String[] strings, BufferedReader reader) throws IOException
	{
		// Fills the given array in place, one line per slot. Its length must already come from a
		// preceding count line.
		for (int i = 0; i < strings.length; i++)
			strings[i] = reader.readLine();
	}
	
	/**
     * Write the list of services to the output stream
     */
	public void writeData() throws ServiceManagerException
	{
		int numberOfServices;
		try
		{
			// Lines written: operation code 6, status 0, service count, then each service's own
			// lines.
			PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream));
			// operation code, then the status that there was no exception
			writer.println(String.valueOf(6));
			writer.println(String.valueOf(0));						
			// write out how many services there are
			numberOfServices = serviceData == null ? 0 : serviceData.length;
			writer.println(String.valueOf(numberOfServices));
		
			// now loop through each service and write it out
			for (int i = 0; i < numberOfServices; i++)
				serviceData[i].writeData(writer);
			// The writer is never closed, so without this flush the buffered lines would not reach
			// the stream.
			writer.flush();
			}
		catch (IOException ioe)
		{
			throw new ServiceManagerException(ioe.toString(), ioe);
		}
	}
}
