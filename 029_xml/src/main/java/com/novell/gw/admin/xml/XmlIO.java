package com.novell.gw.admin.xml;

import java.io.InputStream;
import java.io.OutputStream;

/** Source and sink of XML documents.
 */
public interface XmlIO
{
	/** Returns a stream that can be used to read an XML document.
	*/
	public InputStream getXmlInputStream();

	/** Returns a stream that can be used to store an XML document.
	*/
	public OutputStream getXmlOutputStream();

	/** Indicates whether an XML document has been written to
	* the stream returned by getXmlOutputStream().
	*/
	boolean xmlDocWritten();

}
