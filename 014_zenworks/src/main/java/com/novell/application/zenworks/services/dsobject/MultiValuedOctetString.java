/*
 * Stores a byte stream that may exceed one value as several octet-string values of a single
 * attribute. Each value is prefixed with a 4-byte big-endian sequence number starting at 0.
 * Writers call getOutputStream, write to it, then call closeOutputStream, which splits the buffer
 * into chunks, replaces the attribute's values and updates the namespace. getInputStream reverses
 * this by ordering the values by their numbers and concatenating their payloads.
 */
package com.novell.application.zenworks.services.dsobject;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MultiValuedOctetString extends DSObject
{
	final public int MAX_SIZE = 32768;
	String m_attribute;
	ByteArrayOutputStream m_bos = null;
	
	public MultiValuedOctetString(ObjectEntry objectEntry)
	{
		super(objectEntry);
	}
	
	/**
	 * Each value must carry a distinct index in 0..n-1, where n is the value count. A short
	 * header, an index out of range or a duplicate index raises IOException.
	 */
	public DataInputStream getInputStream(String attr) throws java.io.IOException
	{
		InputStream[] in = getStreamAttributes(attr);
		InputStream[] index = new InputStream[in.length];
		byte[] temp = new byte[4];

		// Each value starts with a 4-byte big-endian sequence number
		int j = 0;
		for (int i=0; i<index.length; i++)
		{
			int len = in[i].read(temp);

			if (len != temp.length)
				throw new IOException("Bad format in the attribute: " + attr);

			j = 0;
			// Decodes the header big-endian. For example, bytes 00 00 01 02 give (1 << 8) | 2 =
			// 258.
			for (int n=0; n<temp.length; n++)
				j = (j << 8) | (temp[n] & 0xff);

			if (j >= index.length || j < 0)
				throw new IOException("Index out of range (" + j +
					") in the attribute: " + attr);

			if (index[j] != null)
				throw new IOException("Duplicate index (" + j + ") in the attribute: " + attr);

			index[j] = in[i];
		}

		byte[] tempBuffer = new byte[4096];
		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		// Copies the payloads in index order, so the result matches the original write order
		// whatever order the values were read in.
		for (int i = 0; i < index.length; i++)
		{
			if (index[i] != null)
			{
				int len = 1;
				while (len > 0)
				{
					len = index[i].read(tempBuffer, 0, tempBuffer.length);

					if (len > 0)
						bos.write(tempBuffer, 0, len);
				}
			}
			else
				throw new IOException("Missing index (" + i + ") in the attribute: " + attr);
		}
		return new DataInputStream(new ByteArrayInputStream(bos.toByteArray()));
	}

	/**
	 * Only the first call stores the attribute name and creates the buffer. Later calls return new
	 * wrappers over that same buffer, whatever attr they pass.
	 */
	public DataOutputStream getOutputStream(String attr)
	{
		if (m_bos == null)
		{
			m_attribute = attr;
			m_bos = new ByteArrayOutputStream();
		}
		return new DataOutputStream(m_bos);
	}

	public void closeOutputStream() throws SPIException, NamespaceException, IOException, ComponentCreationException, SnapinVetoException
	{
		if (m_nsObject == null)
			m_nsObject = NamespaceUtils.getDetails(m_objectEntry);
		
		ObjectAttribute attr = m_nsObject.getAttribute(m_attribute);
		
		boolean bNewComponent = false;
		AdminNamespace ns = (AdminNamespace)m_objectEntry.getNamespace();
		NDSAttributeDefinition ndsAttr = (NDSAttributeDefinition)ns.getAttributeDefinition(m_objectEntry, m_attribute);
		NDSSyntax syntax = NDSSyntax.SYN_OCTET_STRING;

		// An existing attribute has all its values removed, so the new chunks replace the old data
		// rather than adding to it.
		if (attr == null)
		{
			attr = new NDSObjectAttribute(ndsAttr);
			bNewComponent = true;
		}
		else
		{
			attr.removeAllComponents();
		}

		byte[] data = m_bos.toByteArray();

		byte[] bytes = new byte[4];
			for (int ii = 0; ii < bytes.length; ii++)
				bytes[ii] = 0;
		
		// Each value holds at most 32768 bytes, of which 4 are the header, leaving 32764 for data.
		// For example, 70000 bytes become chunks of 32764, 32764 and 4472 with indexes 0, 1 and 2.
		// Empty data leaves the attribute with no values.
		int maxLen = MAX_SIZE - bytes.length;
		ByteArrayOutputStream tempBos = new ByteArrayOutputStream(maxLen);

		for (int i = 0; i < data.length; i += maxLen)
		{
			tempBos.reset();
			tempBos.write(bytes);

			// Increment the big-endian sequence number
			bytes[3]++;

			// Carries the increment into the next higher byte when a byte wraps from 0xFF to 0.
			if (bytes[3] == 0)
			{
				bytes[2]++;

				if (bytes[2] == 0)
				{
					bytes[1]++;

					if (bytes[1] == 0)
						bytes[0]++;
				}
			}

			if (data.length - i < maxLen)
				tempBos.write(data, i, data.length - i);
			else
				tempBos.write(data, i, maxLen);

			attr.addComponent(syntax.createValueComponent(tempBos.toByteArray()));
		}

		if (bNewComponent)
			m_nsObject.addAttribute(attr);

		// Writes the changes back only after the attribute is rebuilt and, if new, attached to the
		// object.
		ns.update(m_nsObject);
	}
}
