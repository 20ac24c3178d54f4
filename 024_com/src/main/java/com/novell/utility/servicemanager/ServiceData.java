/*
 * Holds one service's description and state, and converts it to and from a line-oriented text
 * record with one value per line, so that service lists can cross a socket. writeData writes the
 * fields in a fixed order and readData reads them back in the same order. Arrays are written as a
 * count line followed by that many element lines. Nothing in the record names the fields, so the
 * writer and the reader must agree on the order exactly.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * All fields are public and are set without validation, either by the full constructor or field by
 * field by readData.
 */
public class ServiceData {
	public String serviceName;
	public String className;	
	public String [] params;
	public String [] propList;
	public short loadType;
	public short serviceType;
	public short restartOption;
	public short state;
	public short loadSequence;
	public boolean extendedControls;
	
	private static final Tracer tracer 
		= Tracer.getTracer ( "ServiceManagerTCP", 
                        "Service Manager (TCP)",
                        Tracer.BACKGROUND );
		
	public ServiceData () {}

	public ServiceData ( String serviceName, String className, String [] params, 
		String [] propList, 
		short loadType, short serviceType, short restartOption,
		short state, short loadSequence, boolean extendedControls ) {
		this.serviceName	= serviceName;
		this.className = className;
		this.params	= params;
		this.propList = propList;
		this.loadType = loadType;
		this.serviceType = serviceType;
		this.restartOption = restartOption;
		this.state = state;
		this.loadSequence = loadSequence;
		this.extendedControls = extendedControls;
	}

	/**
	 * Reads the fields in exactly the order writeData writes them. A missing numeric line gives
	 * parseShort a null, which fails with NumberFormatException. That exception, and any
	 * IOException, is traced and rethrown unchanged, so a partly read record is never returned. At
	 * end of stream, serviceName and className themselves can come back as null.
	 */
	public static ServiceData readData ( BufferedReader dis ) throws IOException {
		try {
			ServiceData sd = new ServiceData ();
			sd.serviceName	= dis.readLine ();
			sd.className = dis.readLine ();
			sd.params = readArray ( dis );
			sd.propList = readArray ( dis );
			sd.loadType = Short.parseShort ( dis.readLine () );
			sd.serviceType = Short.parseShort ( dis.readLine () );
			sd.restartOption = Short.parseShort ( dis.readLine () );
			sd.state = Short.parseShort ( dis.readLine () );
			sd.loadSequence = Short.parseShort ( dis.readLine () );
			// Only the exact line "true" sets the flag, so "TRUE", "yes" or a missing line all
			// read as false.
			sd.extendedControls = String.valueOf ( true ).equals ( 
							dis.readLine () );
			return sd;
		} catch ( IOException ioe ) {
			tracer.out ( Tracer.DEBUG1, "IOException when reading service data" );
			throw ioe;
		} catch ( NumberFormatException nfe ) {
			tracer.out ( Tracer.DEBUG1, "Number format exception when reading " +
								"service data" );
			throw nfe;
		}
	}
	
	/**
	 * Reads a count line, then that many element lines. A negative count, or fewer lines than the
	 * count promises, raises IOException. A missing or non-numeric count line raises
	 * NumberFormatException from parseInt. A count of 0 gives an empty array, never null.
	 */
	private static String [] readArray ( BufferedReader dis ) throws IOException {
		int count = Integer.parseInt ( dis.readLine () );
		if ( count < 0 ) {
			throw new IOException ( "Invalid element count: " + count );
		}
		List elements = new ArrayList ();
		for ( int i=0; i < count; i++ ) {
			String element = dis.readLine ();
			if ( element == null ) {
				throw new IOException ( "Unexpected end of stream while reading elements" );
			}
			elements.add ( element );
		}
		return ( String [] ) elements.toArray ( new String [elements.size ()] );
	}
	
	private static void readElementsIntoArray ( String [] arrayToFill, BufferedReader dis ) 
										throws IOException {
		for ( int i=0; i < arrayToFill.length; i++ )											
			arrayToFill [i] = dis.readLine ();
	}
	
	public String toString () {
		return new StringBuffer ().append ( serviceName ).append ( ":" ).append ( 
			className ).append ( ":" ).append ( params ).append ( ":" ).append ( 
				propList ).append ( "{" ).append ( loadType ).append ( "," )
				.append ( serviceType ).append ( "," ).append ( restartOption )
				.append ( "," ).append ( state ).append ( "," ).append ( loadSequence )
				.append ( "," ).append ( extendedControls ).append ( "}" ).toString ();
	}
	
	private static void writeArray ( PrintWriter dos, String [] arrayToWrite )
							throws IOException {
		// A null array is written as count 0, so after a round trip through readArray it comes
		// back as an empty array rather than null.
		if ( arrayToWrite == null ) {
			dos.println ( String.valueOf ( 0 ) );
		} else {
			dos.println ( String.valueOf ( arrayToWrite.length ) );
			
			for ( int i=0; i < arrayToWrite.length; i++ )
				dos.println ( arrayToWrite [i] );
		}
	}
	
	/**
	 * Mirrors readData, so any change to the field order must be made in both. println writes a
	 * null serviceName or className as the text null, which readData then reads back as that text.
	 */
	public void writeData ( PrintWriter dos ) throws IOException {
		try {

			dos.println ( serviceName );	
			dos.println ( className );
			writeArray ( dos, params );
			writeArray ( dos, propList );
			dos.println ( String.valueOf ( loadType ) );
			dos.println ( String.valueOf ( serviceType ) );
			dos.println ( String.valueOf ( restartOption ) );
			dos.println ( String.valueOf ( state ) );
			dos.println ( String.valueOf ( loadSequence ) );
			dos.println ( String.valueOf ( extendedControls ) );
		} catch ( IOException ioe ) {
			tracer.out ( Tracer.DEBUG1, new StringBuffer ( 
				"IOException when writing servicedata " )
				.append ( this ).toString () );
			throw ioe;
		}
	}
}
