/*
 * Stores an XML document as a stream value in one named attribute of a directory object, and reads
 * it back. Writing is a two-step sequence: getXmlOutputStream buffers the document in memory, then
 * xmlDocWritten must follow. xmlDocWritten hands the buffered bytes to saveAttr, which replaces or
 * creates the attribute and pushes the object to its namespace.
 */
package com.novell.gw.admin.xml;

import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.util.Debug;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

public class NdsXmlIOStrategy implements XmlIO {

	protected NSObject nsObj;
	protected String name;
	protected ByteArrayOutputStream outStream;

	public NdsXmlIOStrategy(NSObject nsObj, String attrName) {
		this.name = attrName;
		this.nsObj = nsObj;
	}

	public InputStream getXmlInputStream() {
		StreamValue sv;
		ObjectAttribute objAttr;
		Enumeration enumeration;

		// See if attribute exists yet
		objAttr = nsObj.getAttribute(name);
		if (objAttr != null) {
			try {
				enumeration = objAttr.getValueComponents();
				// Only the first value component is read. An attribute with no components makes
				// nextElement throw, which is caught, so null is returned.
				sv = (StreamValue) enumeration.nextElement();
				return sv.getValue();

			} catch (Exception e) {
	    		Debug.traceException(e);
			}
		}
		
		// Null means the attribute is absent or could not be read.
		return null;
	}

	public OutputStream getXmlOutputStream() {
		outStream = new ByteArrayOutputStream();
		return outStream;
	}

	public boolean xmlDocWritten() {
		// Snapshots the bytes written since the last getXmlOutputStream call.
		return saveAttr(new StreamFactory(outStream.toByteArray()));
	}

	protected boolean saveAttr(StreamFactory factory) {
		try {
			ValueComponent component;
			component = NDSSyntax.SYN_STREAM.createValueComponent(factory);

			ObjectEntry temp=nsObj.getObjectEntry();
			NDSNamespace namespace = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
			NDSObjectAttribute objAttr; 
			
			// See if attribute exists yet
			objAttr = (NDSObjectAttribute)nsObj.getAttribute(name);
			
			if(objAttr!=null)
			{
				// Clearing first leaves the attribute holding exactly one stream value.
				objAttr.removeAllComponents();
				objAttr.addComponent(component);
			}
			else
			{
				// A new attribute needs its schema definition, looked up for this object's entry.
				NDSAttributeDefinition attrDef = (NDSAttributeDefinition)namespace.getAttributeDefinition(temp, name);
				
				objAttr = new NDSObjectAttribute(attrDef);
				objAttr.addComponent(component);
				nsObj.addAttribute(objAttr);
			}

			namespace.update(nsObj);
			// True only once namespace.update has returned without throwing. Any exception falls
			// through to false.
			return true;

        } catch (NamespaceException e) {
            Debug.trace(e.toString() + "\n" +e );
        } catch (Exception e) {
    		Debug.traceException(e);
		}
		
		return false;
	}

	// The StreamValue object requires something we can obtain an InputStream from.
	protected class StreamFactory implements InputStreamFactory {
		private byte[] data;
		
		public StreamFactory(byte[] data) {
			this.data = data;
		}

		public InputStream getInputStream() {
			// Each call returns a fresh stream over the same bytes, so the value can be read
			// repeatedly.
			return new ByteArrayInputStream(data);
		}
	}
}
