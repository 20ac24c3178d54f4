/*
 * Buffers one stream-syntax attribute of a directory object in memory so a panel can read and
 * write it through ordinary data streams. GetInputStream locates the attribute and opens its first
 * value; GetOutputStream collects new bytes in a byte array, which CloseOutputStream snapshots;
 * SaveData turns that snapshot into a stream value component and either adds a new attribute or
 * replaces the earlier value. The attribute and value found on reading are kept, so reading before
 * saving decides whether a save replaces or adds. SaveData only changes the NSObject and its
 * attribute; sending them to the directory is left to the caller.
 */
package com.novell.application.servman.admin.ndssnapins.classes.scheduledrunpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Enumeration;

public class StreamValueIOBuffer {

	/**
	 * The value component now on the attribute, which the next save replaces.
	 */
	private ValueComponent m_value = null ;
	private NSObject m_obj = null ;
	private String m_attrName = null ;
	private DataInputStream m_inputStream = null ;
	private DataOutputStream m_outputStream = null ;
	private ByteArrayOutputStream m_byteArrayStream = null ;
	/**
	 * Snapshot of the last closed output stream; null until CloseOutputStream has run.
	 */
	private byte[] m_streamData = null ;
	/**
	 * Set by GetInputStream when the attribute exists, or by SaveData once it has added a new one;
	 * whether it is null picks SaveData's branch.
	 */
	private NDSObjectAttribute m_streamAttr = null ;


	public StreamValueIOBuffer( NSObject obj, String attrName )
	{
		m_obj = obj ;
		m_attrName = attrName ;
	}

	/**
	 * Hands the snapshot bytes to the value component; each getInputStream call starts a fresh
	 * stream over the same array, so the value can be read more than once.
	 */
	private class MyInputStreamReader implements InputStreamFactory
	{
		private byte[] m_bytes = null ;
		public MyInputStreamReader( byte[] streamBytes )
		{
			m_bytes = streamBytes ;
		}
		public InputStream getInputStream()
		{
			return new ByteArrayInputStream( m_bytes ) ;
		}
	}

	//
	// Writes the buffered stream data into the attribute, replacing
	// the current value even if the buffer is empty.
	// Returns 0 on success, 1 on failure.
	//
	public int SaveData( )
	{
		if( m_outputStream == null )
		{
			// If the attribute doesn't exist yet
			if( m_streamAttr == null )
			{
		    	ObjectEntry oe = m_obj.getObjectEntry() ;

				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace() ;
				NDSAttributeDefinition attrDef = null;

				try
				{
					attrDef = (NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(
                            oe, m_attrName);
					// The definition comes from the schema by attribute name, so the new attribute
					// matches the directory's definition.
					NDSObjectAttribute streamAttr = new NDSObjectAttribute( attrDef );

			    	// input stream
					MyInputStreamReader streamReader = new MyInputStreamReader( m_streamData );
                    m_value = ((Syntax) NDSSyntax.SYN_STREAM).createValueComponent(streamReader);
			    	((ObjectAttribute) streamAttr).addComponent( m_value );

			    	m_obj.addAttribute( streamAttr ) ;
			    	m_streamAttr = streamAttr ;	// set only once the attribute is on the object
				}
				catch( SPIException e )
				{
					return 1 ;
				}
				catch( NamespaceException e )
				{
					return 1 ;
				}
				catch( ComponentCreationException e )
				{
					return 1 ;
				}
			}
			else
			{
		    	// Attribute already exists: replace its value
		    	MyInputStreamReader streamReader = new MyInputStreamReader( m_streamData) ;
		    	ValueComponent newValue = null ;

				try
				{
                    newValue = ((Syntax) NDSSyntax.SYN_STREAM).createValueComponent(streamReader);
					((ObjectAttribute) m_streamAttr).replaceComponent( m_value, newValue ) ;

					// Keeping the new component lets the next save replace it in turn.
					m_value = newValue ;
				}
				catch( NamespaceException e )
				{
					return 1 ;
				}
				catch( ComponentCreationException e )
				{
					return 1 ;
				}
			}
		}
		else
		{
			return 1 ;	// Someone forgot to call CloseOutputStream()
		}

		return 0 ;
	}

	/**
	 * Repeated calls return the same open stream until CloseOutputStream, so one save collects
	 * everything written in between.
	 */
	DataOutputStream GetOutputStream()
	{
		if( m_outputStream == null )
		{
			try
			{
				m_byteArrayStream = new ByteArrayOutputStream() ;
				m_outputStream = new DataOutputStream( m_byteArrayStream ) ;
			}
			catch( Exception e )
			{
				return null ;
			}
		}
		return m_outputStream;
	}

	DataInputStream GetInputStream()
	{
		if( m_inputStream == null )
		{
			InputStream inputStream = null ;

            // This lookup also records the attribute for SaveData; when it is missing, SaveData
            // will add a new one.
            m_streamAttr = (NDSObjectAttribute) m_obj.getAttribute(m_attrName) ;
			if( m_streamAttr == null )
			{
				return null ;
			}

			Enumeration components = ((ObjectAttribute) m_streamAttr).getValueComponents();
			// Only the first value component is read; any further values are ignored.
			m_value = (ValueComponent)components.nextElement() ;

			// A non-stream first value stays in m_value but yields no stream, so a later SaveData
			// replaces that component.
			if( !(m_value instanceof StreamValue) )
			{
				return null ;
			}

			try
			{
				inputStream = ((StreamValue)m_value).getValue() ;
			}
			catch( Exception e )
			{
				return null ;
			}
			// Cached, so repeat calls return this stream until CloseInputStream.
			m_inputStream = new DataInputStream( inputStream ) ;
		}
		return m_inputStream;
	}

	void CloseOutputStream()
	{
		try
		{
			m_outputStream.close() ;
			// The snapshot is taken after close so every buffered byte is included; SaveData
			// builds its value from this array.
			m_streamData = m_byteArrayStream.toByteArray() ;

			// Clearing both references lets SaveData proceed and makes the next GetOutputStream
			// start an empty buffer.
			m_outputStream = null ;
			m_byteArrayStream = null ;
		}
		catch( Exception e )
		{}
	}

	void CloseInputStream()
	{
		try
		{
			m_inputStream.close() ;
			m_inputStream = null ;
		}
		catch( Exception e )
		{}
	}
}
