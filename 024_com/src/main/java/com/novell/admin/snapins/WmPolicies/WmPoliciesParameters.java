/*
 * Holds the values of one policy attribute, read from an AttributeWrapper, and writes them back to
 * it. The constructor fills vData from either the attribute's stream value or its string values.
 * rewrite replaces the attribute's components with vData as strings. writeStream stores a byte
 * buffer and installs a stream value component that reads back through getInputStream.
 * getStringValue and setValue work directly on the wrapped attribute and ignore their name
 * argument.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class WmPoliciesParameters implements InputStreamFactory {

	public static final String PolicyPath = "PolicyPath";
	public static final String PolicyFlags = "PolicyFlags";
	public static final String AdmList = "AdmList";
	public static final String PolicyStream = "PolicyStream";
	public static final String ForceApply = "ForceApply";
	private static final String paramNames[] = { PolicyPath, PolicyFlags, AdmList, PolicyStream, ForceApply };
	private AttributeWrapper attr;
	protected Vector vData;
	private Hashtable hash;
	/**
	 * Set by writeStream and read by getInputStream, so getInputStream needs writeStream to have
	 * run first.
	 */
	ByteArrayOutputStream stream;

	public WmPoliciesParameters(AttributeWrapper attr)
	{
		this.attr = attr;
		this.vData = new Vector();

		if (attr.attributeName == "WM:ExtPol Policy File Stream")
		{
			Enumeration components = attr.getValueComponents();
			
			try {
				// Only the first stream component is read.
				if (components.hasMoreElements()) {
					InputStream istream = ((StreamValue)components.nextElement()).getValue();
					DataInputStream disPolicyStream = new DataInputStream(istream);
					vData.add(disPolicyStream);
					disPolicyStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else
		{
			// A non-null string value is stored first; when it is null, the ADM file list
			// attribute is seeded with four default .adm paths instead.
			String str = attr.getStringValue();
			if (null != str)
				vData.add(str);
			else
				if (attr.attributeName == "WM:ExtPol ADM File List")
				{
					vData.add(".\\zen\\admfiles\\admin.adm");
					vData.add(".\\zen\\admfiles\\common.adm");
					vData.add(".\\zen\\admfiles\\winnt.adm");
					vData.add(".\\zen\\admfiles\\zakwinnt.adm");
				}
			// Every remaining entry of valueSet is then appended after a cast to StringValue.
			while (attr.valueSet.hasMoreElements())
			{
				String value = ((StringValue)attr.valueSet.nextElement()).getValue();
				vData.add(value);
			}
		}
	}

	public String getStringValue(String name) {
		Enumeration components = attr.getValueComponents();
		// No value components gives an empty string, and so does any exception while reading.
		if (components.hasMoreElements()==false)
		{
			System.out.println("No elements in vector");
			return (new String(""));
		}
		else
		{
			try {
				InputStream in = ((StreamValue)components.nextElement()).getValue();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				while ((n = in.read(buf)) != -1)
					out.write(buf, 0, n);
				in.close();
				// Decodes the bytes with the platform default charset.
				String str = out.toString();
				System.out.println("Found Elements. String is: " + str);
				return (str);
			} catch (Exception e) {
				return (new String(""));
			}
		}
	}

	public void setValue(String name, String value) {
		System.out.println("setting Value: " + value);
		attr.setValue(value);
	}
	public void rewrite() {

		// remove all existing values, then add our values 
		attr.removeAllComponents();
		// Each element is written through toString, so the order of vData becomes the order of the
		// attribute's values.
		for (int i = 0; i < this.vData.size(); i++)
			attr.addValue(vData.elementAt(i).toString());
	}

	// interface InputStreamFactory: supplies the stream stored by writeStream()
	public java.io.InputStream getInputStream()
	{
		// Convert the output stream to an input stream.
		return new ByteArrayInputStream(stream.toByteArray());
	}
	
	public void writeStream(ByteArrayOutputStream holdStream)
	{
		this.stream = holdStream;
		Enumeration components = attr.getValueComponents();

		try
		{
			// Passing this as the InputStreamFactory makes the component read the saved buffer
			// through getInputStream.
			ValueComponent vc = ((Syntax)NDSSyntax.SYN_STREAM).createValueComponent(this);

			if (components.hasMoreElements())
			{
				ValueComponent vcold = (ValueComponent)components.nextElement();
				// The first existing component is replaced only when it differs from the new one;
				// a ComponentCreationException leaves the attribute as it was.
				if (false == vcold.equals(vc))
				{
					attr.replaceComponent(vcold, vc);
				}
			}
			else
				attr.addComponent(vc);
		} catch (ComponentCreationException e)
		{
		}
	}

}
