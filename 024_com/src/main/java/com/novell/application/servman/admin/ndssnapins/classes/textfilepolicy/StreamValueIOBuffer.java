/*
 * Buffers one stream-syntax attribute of a directory object so a panel can read it and write it
 * back as data streams. Reading goes GetInputStream then CloseInputStream, and GetInputStream also
 * records the attribute and its first value. Writing goes GetOutputStream, then CloseOutputStream,
 * which captures the written bytes, then SaveData. SaveData either adds a new attribute holding
 * those bytes or replaces the recorded value. The changes stay on the in-memory object until the
 * caller updates it through its namespace.
 */
package com.novell.application.servman.admin.ndssnapins.classes.textfilepolicy;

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

public class StreamValueIOBuffer {

	public StreamValueIOBuffer(NSObject obj,String attrName) {
		super();
		m_obj = obj;
		m_attrName = attrName;
	}
	
	
	/**
	 * Returns 0 on success and 1 on any failure. It does nothing while an output stream is still
	 * open, so CloseOutputStream must come first to fill m_streamData.
	 */
	public int SaveData() 
	{
		if (m_outputStream != null)
			return 1;
		
		// m_streamAttr is null when GetInputStream was never called or found no attribute, so a
		// new attribute is built from the definition for this name and added to the object.
		if (m_streamAttr == null)
		{
			// need to create the attribute on the object
			ObjectEntry objE = this.m_obj.getObjectEntry();
			AdminNamespace ns = (NDSNamespace)objE.getObjectType().getNamespace();
			NDSAttributeDefinition streamAttrDef = null;

			try {
				streamAttrDef = (NDSAttributeDefinition)
				  ns.getAttributeDefinition(objE, this.m_attrName); 
				
				NDSObjectAttribute streamAttr = new NDSObjectAttribute(streamAttrDef);
				
				MyInputStreamReader mr = new MyInputStreamReader(m_streamData);
				this.m_value = ((Syntax)NDSSyntax.SYN_STREAM).createValueComponent((InputStreamFactory) mr);

				streamAttr.addComponent(this.m_value);
				this.m_obj.addAttribute(streamAttr);
				this.m_streamAttr = streamAttr; // set only once the attribute is on the object
				
			} catch (SPIException e) {
				return 1;
			} catch (NamespaceException e) {
				return 1;
			} catch (ComponentCreationException e) {
				return 1;
			};
		} else {
			
			// The attribute already exists: build a fresh value from the captured bytes and swap
			// it in for the value that was read earlier.
			ValueComponent safevalue = null;
			MyInputStreamReader mr = new MyInputStreamReader(m_streamData);
			try {
				safevalue = ((Syntax)NDSSyntax.SYN_STREAM).createValueComponent((InputStreamFactory) mr);

			} catch (ComponentCreationException e1) {
				return 1;
			} ;
			
			
			try {
				((ObjectAttribute) this.m_streamAttr).replaceComponent(this.m_value, safevalue);
			} catch (NamespaceException e) {
				return 1;
			}
		
			// Track the new value so that a later save replaces this one rather than the old
			// component.
			this.m_value = safevalue;

		}		
		return 0;


	} 

	/**
	 * Gives the stream value a fresh ByteArrayInputStream over the same bytes on each request, so
	 * the value can be read more than once.
	 */
	private class MyInputStreamReader implements InputStreamFactory {
	
		public MyInputStreamReader(byte[] bytes) {
			m_bytes = bytes;
		}
	
		public InputStream getInputStream() {
			return new ByteArrayInputStream(m_bytes);
		}

	    private byte[] m_bytes = null;
	}	

	/**
	 * Creates the byte buffer and data stream on the first call and returns that same stream until
	 * CloseOutputStream clears them.
	 */
	DataOutputStream GetOutputStream() {

		if (m_outputStream == null) 
		{
			try {
				m_byteArrayStream =  new ByteArrayOutputStream();
				m_outputStream = new DataOutputStream(m_byteArrayStream);
			} catch (Exception e) {
				return null;
			}
		}
		return  this.m_outputStream;
	}


	/**
	 * Opens the attribute's first value component lazily. Returns null when the attribute is
	 * absent, when its value is not a stream value, or when opening it throws. The cached stream
	 * is reused until CloseInputStream.
	 */
	DataInputStream GetInputStream()
	{
		if (m_inputStream == null)
		{
			InputStream inps = null;
			this.m_streamAttr = (NDSObjectAttribute) this.m_obj.getAttribute(this.m_attrName);

			if (m_streamAttr == null)
				return null;
			
			this.m_value = ((ValueComponent)(((ObjectAttribute)(m_streamAttr)).getValueComponents().nextElement()));
			
			if((this.m_value instanceof StreamValue) == false)
			{
				return null;
			}
			try {
				inps = ((StreamValue)(this.m_value)).getValue();
			}
			catch (Exception e)
			{
				return null;
			}

			m_inputStream = new DataInputStream(inps);
		}	
		return m_inputStream;
	} 

	
	/**
	 * Closing flushes the data stream. The bytes are then copied out for SaveData, and both
	 * streams are dropped so the next GetOutputStream starts empty.
	 */
	void CloseOutputStream()
	{
		try {
			this.m_outputStream.close();
			this.m_streamData = m_byteArrayStream.toByteArray();
			m_outputStream = null;
			m_byteArrayStream = null;
		} catch (Exception e) {
		}
	}

	void CloseInputStream()
	{
		try {
			this.m_inputStream.close();
			this.m_inputStream = null;
		} catch (Exception e) {
		}
	}
	
	private ValueComponent m_value = null;
	private NSObject m_obj = null;
	private String m_attrName = null;
	private DataInputStream m_inputStream = null;
	private DataOutputStream m_outputStream = null;
	private ByteArrayOutputStream m_byteArrayStream = null;
	private byte[] m_streamData = null;
	private NDSObjectAttribute m_streamAttr = null;
	
	
}
