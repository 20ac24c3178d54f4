package com.novell.application.zenworks.common.admin.util;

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

/**
 * This class connects an output stream to an attribute's value so
 * that data can be written to the attribute.  It is used to write
 * data to an attribute of type stream.
 */
public class StreamValueIOBuffer
{

	/**
	* Connects an output stream to an attribute's value so
	* that data can be written to the attribute.
	* @param obj Object containing the attribute.
	* @param attrName Attribute name of the stream.
	*/
	public StreamValueIOBuffer(NSObject obj, String attrName )
	{
		m_obj = obj;
		m_attrName = attrName;
	}
   
	/**
	* Saves the data written to the attribute's output stream
	* to the attribute and returns success or failure.
	* @return 0 if the attribute was updated, otherwise 1.
	*/
	public int SaveData()
	{
		// Save is refused while a writer is open, because the bytes reach m_streamData only when
		// CloseOutputStream runs.
		if ( m_outputStream != null )
		{  // output stream is still open
			return 1;
		}
		// m_streamAttr is set only by GetInputStream finding the attribute or by an earlier
		// successful save here; otherwise a new attribute must be added.
		if ( m_streamAttr == null )
		{  // must attach new value
			ObjectEntry oe = m_obj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			NDSAttributeDefinition def = null;
			try
			{ 
				def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, m_attrName);
				NDSObjectAttribute streamAttr = new NDSObjectAttribute(def);
				// Precondition: CloseOutputStream must already have run so m_streamData holds the
				// bytes to store.
				MyInputStreamReader inputStreamReader = new MyInputStreamReader(m_streamData);

				// Create value component from specified stream
				m_value = ((Syntax)NDSSyntax.SYN_STREAM).
					createValueComponent(inputStreamReader);
				((ObjectAttribute)streamAttr).addComponent(m_value);
				// Once added, m_streamAttr is set non-null, so a later SaveData takes the replace
				// branch.
				m_obj.addAttribute(streamAttr);
				m_streamAttr = streamAttr;

			}
			catch (SPIException e) 
			{
				return(1);
			}
			catch (NamespaceException e) 
			{
				return(1);
			}
			catch (ComponentCreationException e) 
			{
				return(1);
			}
		}
		else { // Replace old one with new
			ValueComponent newComponent = null;
			MyInputStreamReader inputStreamReader = new MyInputStreamReader(
				m_streamData);
			try
			{ 
				// Create value component from specified stream
				newComponent = ((Syntax)NDSSyntax.SYN_STREAM).createValueComponent(
					inputStreamReader);
					
				// Replace the attribute value component
				((ObjectAttribute)m_streamAttr).replaceComponent(m_value, newComponent);
				// m_value must track the current component so the next replace targets the right
				// one.
				m_value = newComponent;
			} 
			catch (NamespaceException e) 
			{
				return(1);
			}
			catch (ComponentCreationException e) 
			{
				return(1);
			}
		}

		// 0 is success; every failure path above returns 1 and throws nothing.
		return 0;

	}

	/**
	* Returns an OutputStream to write data to the attribute's data stream.
	* @return An OutputStream to write data to the attribute's data stream.
	*/
	public DataOutputStream GetOutputStream()
	{
		// Repeated calls return the same writer until CloseOutputStream; after that a fresh, empty
		// buffer is started.
		if ( m_outputStream == null )
		{
			try
			{
				m_byteArrayStream = new ByteArrayOutputStream();
				m_outputStream = new DataOutputStream( m_byteArrayStream );
			}
			catch (Exception e )
			{
				return null;
			}
		}
		return m_outputStream;
	}
	
	/**
	* Returns an InputStream to read data from the attribute's data stream.
	* @return An InputStream to read data from the attribute's data stream.
	*/
	public DataInputStream GetInputStream()
	{
		if ( m_inputStream == null )
		{
			InputStream stream = null;
			// This also sets m_streamAttr, so a save after reading replaces the value instead of
			// adding a new attribute.
			m_streamAttr = 
				(NDSObjectAttribute)m_obj.getAttribute(m_attrName);
			if ( m_streamAttr == null )
				return null;
			Enumeration valueSet = ((ObjectAttribute)m_streamAttr).getValueComponents();
			if ( !valueSet.hasMoreElements() )
				return null;
			// Only the first value component is read.
			m_value = (ValueComponent)valueSet.nextElement();
			// A non-stream value yields null, but m_streamAttr stays set.
			if ( ! ((Object)m_value instanceof StreamValue) )
				return null;
			try
			{
				stream = ((StreamValue)(Object)m_value).getValue();
			}
			catch (Exception e )
			{
				return null;
			}
			// Cached until CloseInputStream, so later calls do not reread the attribute.
			m_inputStream = 
				new DataInputStream( stream );
		}
		return m_inputStream;
	}
	
	/**
	* Closes the attribute's data OutputStream so that the data can be saved
	* to the underlying directory.
	*/
	public void CloseOutputStream()
	{
		try
		{
			// The writer is closed before its bytes are copied. If no writer was ever opened, the
			// exception is swallowed and nothing changes.
			m_outputStream.close();
			m_streamData = 
				m_byteArrayStream.toByteArray();
			// Clearing these lets SaveData proceed and makes the next GetOutputStream start a new
			// buffer.
			m_outputStream = null;
			m_byteArrayStream = null;
		}
		catch ( Exception e )
		{
			// do nothing
		}
	}
	
	/**
	* Closes the attribute's data InputStream.
	*/
	public void CloseInputStream()
	{
		try
		{
			m_inputStream.close();
			m_inputStream = null;
		}
		catch ( Exception e )
		{
			// do nothing
		}
	}

	private ValueComponent		m_value = null;
	private NSObject				m_obj = null;
	private String					m_attrName = null;
	private DataInputStream		m_inputStream = null;
	private DataOutputStream	m_outputStream = null;
	private ByteArrayOutputStream	m_byteArrayStream = null;
	private byte[]					m_streamData = null;
	private NDSObjectAttribute		m_streamAttr = null;
	
	/**
	 * Each call returns a new stream over the same bytes, so the value can be read more than once.
	 */
	private class MyInputStreamReader implements InputStreamFactory 
	{
		public MyInputStreamReader ( byte[] bytes )
		{
			m_bytes = bytes;
		}

		public InputStream getInputStream() 
		{
			return new ByteArrayInputStream( m_bytes );
		}
		private byte[] m_bytes = null;
   }
}
