package com.novell.zenworks.datamodel.utils.soap;

import com.novell.soa.ws.binding.DefaultTypeMappingRegistry;
import com.novell.soa.ws.binding.OutputStream;
import com.novell.soa.ws.binding.StreamFactory;
import com.novell.soa.ws.binding.TypeMappingException;
import com.novell.soa.ws.binding.TypeMappingRegistry;
import com.novell.soa.ws.impl.rpc.Provider;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.log4j.Logger;

/**
 * Caches one serializer per mapping file name and converts objects to and from XML. It uses the
 * class-to-type mappings read from that file.
 */
public class ObjectSerializer
{
	//mappings files to serializer
	private static Map<String,ObjectSerializer> map = new HashMap<String,ObjectSerializer>();
	private StreamFactory streamFactory;
	//mappings between java classes and xsd types
	private Map<String,QName> mappingsByClassName = new HashMap<String,QName>();
	//mappings between xsd types and java classes
	private Map<QName,String> mappingsByQName = new HashMap<QName,String>();
	private Provider provider;
	private ClassLoader classLoader;


	/**
	 * This method is used to obtain a reference to an <code>ObjectSerializer</code>.
	 *
	 * @param mappingFile	The name of SOAP mapping file.
	 *
	 * @return	An <code>ObjectSerializer</code> associated with the supplied mapping file.
	 * @throws	TypeMappingException
	 * @throws	IOException
	 *
	 */
	public static synchronized ObjectSerializer getInstance( String mappingFile ) throws IOException, TypeMappingException
	{
		// The cache key is the file name only. Whichever overload first builds a serializer for a
		// name fixes its class loader for all later callers.
		ObjectSerializer serializer = map.get( mappingFile );
		if ( serializer == null )
		{
			// Construction reads the mapping file and throws if the file is not found. A
			// serializer is cached only after it has been built.
			serializer = new ObjectSerializer( mappingFile );
			map.put( mappingFile, serializer );
		}

		return serializer;
	}


	/**
	 * This method is used to obtain a reference to an <code>ObjectSerializer</code> including
	 * the classloader to be used to locate classes.
	 *
	 * @param mappingFile	The name of SOAP mapping file.
	 *
	 * @return	An <code>ObjectSerializer</code> associated with the supplied mapping file.
	 * @throws	TypeMappingException
	 * @throws	IOException
	 *
	 */
	public static synchronized ObjectSerializer getInstance( String mappingFile, ClassLoader cl ) throws IOException, TypeMappingException
	{
		// The cache key is the file name only, so a serializer already cached for this name is
		// returned and cl is ignored.
		ObjectSerializer serializer = map.get( mappingFile );
		if ( serializer == null )
		{
			serializer = new ObjectSerializer( mappingFile, cl );
			map.put( mappingFile, serializer );
		}

		return serializer;
	}


	private ObjectSerializer( String mappingFile ) throws IOException, TypeMappingException
	{
		// Resolves the mapping file through the loader that defined this class.
		initialize( mappingFile, ObjectSerializer.class.getClassLoader() );
	}


	private ObjectSerializer( String mappingFile, ClassLoader cl ) throws IOException,
		TypeMappingException
	{
		initialize( mappingFile, cl );
	}




	/**
	 * Every mapping line must hold an '=' followed by at least seven space-separated fields. Field
	 * 0 is the Java class name, and fields 5 and 6 are the namespace URI and local part of the
	 * type. Shorter lines throw ArrayIndexOutOfBoundsException.
	 */
	private void initialize( String mappingFile, ClassLoader cl ) throws IOException, TypeMappingException
	{
		classLoader = cl;
		//read the mapping file
		URL url = cl.getResource( mappingFile );
		if ( url == null )
		{
			throw new FileNotFoundException( mappingFile );
		}


		BufferedReader reader = new BufferedReader( new InputStreamReader(url.openStream()) );
		try
		{
			String line = reader.readLine();
			while ( line != null )
			{
				// The limit of 2 keeps any later '=' characters inside the value part.
				String[] elements = line.split( "=", 2 );
				elements = elements[ 1 ].split( " " );

				QName qname = new QName( elements[ 5 ], elements[ 6 ] );
				// Both directions are stored. If two classes share a QName, the later line wins for
				// deserialization.
				mappingsByClassName.put( elements[ 0 ], qname );
				mappingsByQName.put( qname, elements[ 0 ] );

				line = reader.readLine();
			}
		}
		finally
		{
			reader.close();
		}


		TypeMappingRegistry mappingRegistry = new DefaultTypeMappingRegistry();
		// The registry loads the same mapping file by name, separately from the line parsing
		// above.
		mappingRegistry.importTypeMappings( mappingFile );


		streamFactory = StreamFactory.newInstance();
		// UTF-8 here matches the charset used to decode output and encode input below.
		streamFactory.setProperty( "com.novell.soa.ws.stream.charset", "UTF-8" );
		streamFactory.setProperty( "com.novell.soa.ws.stream.xsd.uri", "http://www.w3.org/2001/XMLSchema" );
		streamFactory.setProperty( "com.novell.soa.ws.stream.tm.registry", mappingRegistry );

		provider = new Provider();
	}


	/**
	 * This method is used to transform a supplied <code>Object</code> into a SOAP representation.
	 *
	 * @param object	<code>Object</code> to be tranformed.
	 *
	 * @return	The SOAP representation of the supplied <code>Object</code>.
	 * @throws	IOException
	 *
	 */
	public String serialize( Object object ) throws IOException
	{
		// A null object yields null without touching the stream factory.
		String result = null;
		if ( object != null )
		{
			//lookup the mapping
			QName name = mappingsByClassName.get( object.getClass().getName() );

			//serialize
			OutputStream os = streamFactory.createOutputStream();
			// The lookup uses the exact runtime class name, so the object's own class must be
			// listed in the mapping file. The mapped QName serves as both element and type name.
			os.writeObject( object, name.getNamespaceURI(), name.getLocalPart(), name.getNamespaceURI(), name.getLocalPart() );

			byte[] bytes = os.getBytes();
			// Decodes only the os.size() bytes written, not the whole array returned by
			// getBytes().
			result = new String( bytes, 0, os.size(), "UTF-8" );
		}

		return result;
	}


	/**
	 * Works like serialize, but passes an xsi namespace and prefix as the last two arguments
	 * instead of repeating the mapped QName.
	 */
	public String serializeToXML( Object object ) throws IOException
	{
		String result = null;
		if ( object != null )
		{
			//lookup the mapping
			QName name = mappingsByClassName.get( object.getClass().getName() );

			//serialize
			OutputStream os = streamFactory.createOutputStream();
			os.writeObject( object, name.getNamespaceURI(), name.getLocalPart(), "'http://www.w3.org/2001/XMLSchema-instance'", "xsi" );

			byte[] bytes = os.getBytes();
			result = new String( bytes, 0, os.size(), "UTF-8" );
		}

		return result;
	}

	/**
	 * This method is used to deserialize a SOAP string in to an <code>Object</code>.
	 *
	 * @param blob	SOAP XML string to be deserialized.
	 *
	 * @return	The <code>Object</code> of the deserialized SOAP XML.
	 */
	public Object deserialize( String blob ) throws IOException
	{
		// Object.class tells the reader to pick the target class from the root element's QName.
		return deserialize( blob, Object.class );
	}


	/**
	 * This method is used to deserialize a SOAP stream in to an <code>Object</code>.
	 *
	 * @param fis	input stream representation of a SOAP XML string to be deserialized.
	 * @param clss	Class of the object to be deserialized.
	 *
	 * @return	The <code>Object</code> of the deserialized SOAP XML.
	 */
	public Object deserialize( InputStream fis, Class clss ) throws IOException
	{
		Object result = null;

		if ( fis != null )
		{
			//create input stream
			com.novell.soa.ws.binding.InputStream is =
				streamFactory.createInputStream( fis, "UTF-8" );

			//look up the mapping class
			QName actName = is.peek();

			// The class is looked up from the root element only when the caller passed
			// Object.class. An explicit class is kept even if the mapping names another. If the
			// QName is unmapped or loading fails, reading continues with Object.class.
			if ( clss == Object.class && actName != null )
			{
				String className = mappingsByQName.get( actName );
				if ( className != null )
				{
					try
					{
						// Class.forName here uses the loader given to getInstance, or this
						// class's defining loader when none was given.
						clss = Class.forName( className, true, classLoader );
					}
					catch( Throwable e )
					{
						Logger.getLogger(getClass()).debug("Failed to instantiate class: " + className, e);
					}
				}
			}

			//read object
			try
			{
				// The root element's own QName is passed as both element and type name.
				result = is.readObject( clss, actName.getNamespaceURI(), actName.getLocalPart(),
										actName.getNamespaceURI(), actName.getLocalPart() );
			}
			catch( IOException ioe )
			{
				throw ioe;
			}
			finally
			{
				// Closes the binding stream whether reading succeeds or throws.
				if ( is != null )
				{
					is.close();
				}
			}
		}

		return result;
	}

	/**
	 * This method is used to deserialize a SOAP string in to an <code>Object</code>.
	 *
	 * @param blob	SOAP XML string to be deserialized.
	 * @param clss	Class of the object to be deserialized.
	 *
	 * @return	The <code>Object</code> of the deserialized SOAP XML.
	 */
	public Object deserialize( String blob, Class clss ) throws IOException
	{
		Object result = null;

		// A null or empty string returns null without parsing.
		if ( blob != null && blob.length() > 0 )
		{
			//create input stream
			com.novell.soa.ws.binding.InputStream is =
				streamFactory.createInputStream( new ByteArrayInputStream(blob.getBytes("UTF-8")), "UTF-8" );
			//look up the mapping class
			QName actName = is.peek();

			if ( clss == Object.class && actName != null )
			{
				String className = mappingsByQName.get( actName );
				if ( className != null )
				{
					try
					{
						clss = Class.forName( className, true, classLoader );
					}
					catch( Throwable e )
					{
						Logger.getLogger(getClass()).debug("Failed to instantiate class: " + className, e);
					}
				}
			}

			//read object
			result = is.readObject( clss, actName.getNamespaceURI(), actName.getLocalPart(),
									actName.getNamespaceURI(), actName.getLocalPart() );
		}

		return result;
	}

}
