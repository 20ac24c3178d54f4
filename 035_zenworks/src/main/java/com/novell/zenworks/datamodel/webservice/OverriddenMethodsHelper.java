package com.novell.zenworks.datamodel.webservice;

import com.novell.soa.ws.impl.tools.ToolsUtil;
import com.novell.soa.ws.impl.tools.XMLUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * 
 * This helper class returns any pre-formatted xsd or wsdl resource found on the context class loader.
 *
 */

public class OverriddenMethodsHelper
{
	/** string for identifing a wsdl request	
	 */
	public static final String WSDL_PROP = "com.novell.soa.ws.wsdl.property";
	
	/** returns the '.1' xsd
	 * 
	 * @param req	Servlet request object
	 * @param res	Servlet response 
	 * @return	false on success, true if an alternate response is needed
	 * @throws IOException 
	 * @throws UnsupportedEncodingException 
	 * @deprecated Use returnSchemaResource instead
	 */
	@Deprecated
	public static boolean returnXSDResponse (HttpServletRequest req, HttpServletResponse res) throws UnsupportedEncodingException, IOException
	{
		return OverriddenMethodsHelper.returnSchemaResource(req, res);
	}
	
	/** returns the '.1' xsd
	 * 
	 * @param req	Servlet request object
	 * @param res	Servlet response 
	 * @return	false on success, true if an alternate response is needed
	 * @throws IOException 
	 * @throws UnsupportedEncodingException 
	 */
	public static boolean returnSchemaResource (HttpServletRequest req, HttpServletResponse res) throws UnsupportedEncodingException, IOException
	{
		res.setContentType("text/xml; charset=utf-8");
		return OverriddenMethodsHelper.returnResource(req, res, (String)null);
	}

	/** returns an extended WSDL schema or WSDL document file
	 * 
	 * @param req	Servlet request object
	 * @param res	Servlet response 
	 * @param overrideResourceName	resource to return, or null to use the last segment of the request URI
	 * @return	false on success, true if an alternate response is needed
	 * @throws IOException 
	 * @throws UnsupportedEncodingException 
	 */
	public static boolean returnResource (HttpServletRequest req, HttpServletResponse res, String overrideResourceName) throws UnsupportedEncodingException, IOException
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
		OutputStreamWriter osw = new OutputStreamWriter(baos, "utf-8");
		PrintWriter out = new PrintWriter(osw, true);

		boolean needALternateResponse = true;

		InputStream resStream = getStreamForResource (req, overrideResourceName);
		if(resStream == null)
			return needALternateResponse;

		DocumentBuilder docbldr = ToolsUtil.getParser();
		Document doc;
		try
		{
			doc = docbldr.parse(resStream);
			out.print(XMLUtil.serializeElement(doc.getDocumentElement()));
			out.flush();
		}
		catch (SAXException e)
		{
			e.printStackTrace();
			return needALternateResponse;
		}
		finally
		{
			resStream.close();
		}
		baos.close();
		res.getOutputStream().write(baos.toByteArray());
		return false;
	}
	
	private static InputStream getStreamForResource (HttpServletRequest req, String resource)
	{
		String resName = resource;
		if(resName == null)
		{
			String path = req.getRequestURI();
			int lIndx = path.lastIndexOf("/");

			resName = path.substring(lIndx + 1);
		}

		if(resName == null || resName.trim().equals(""))
			return null;
		
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		
		return loader.getResourceAsStream(resName);
	}
}
