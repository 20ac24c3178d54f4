/*
 * Holds one set of properties with the file name, header comment and format used to write it. It
 * is built either from an XML element or directly, and store writes it as a properties or XML file
 * under a base directory. toXML produces an element with the same "filename" and "xml" attributes
 * the XML constructor reads, so the two round-trip.
 */
package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.utils.XMLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import org.jdom.Element;

public class ConfigurationProperties
{

	private Properties properties;
	private String filename;
	private String comment;
	private boolean storeAsXML;
	
	public ConfigurationProperties( Element xmlElement )
	{
		filename = xmlElement.getAttributeValue( "filename" );
		// Only the exact text "true" selects XML; a missing attribute means plain properties
		// format.
		storeAsXML = "true".equals( xmlElement.getAttributeValue( "xml" ) );
		properties = XMLUtil.toProperties( xmlElement );
		comment = xmlElement.getChildText( "comment", xmlElement.getNamespace() );
	}


	public ConfigurationProperties( Properties properties, String comment, String filename, boolean useXML )
	{
		this.properties = properties;
		this.comment = comment;
		this.filename = filename;
		this.storeAsXML = useXML;
	}

	/**
	 * This method checks if the file name is zdm.xml or zenaudit.xml to identify primary configuration file
	 */
	public boolean isPrimaryFile() 
	{
		// Case is ignored; a null filename gives false.
		return "zdm.xml".equalsIgnoreCase( filename     ) || "zenaudit.xml".equalsIgnoreCase( filename );
	}

	public void store( File baseDir ) throws IOException
	{
		FileOutputStream fileOut = new FileOutputStream( new File( baseDir, filename ) );
		try
		{
			if ( storeAsXML )
			{
				properties.storeToXML( fileOut, comment, "UTF-8" );
			}
			else
			{
				properties.store( fileOut, comment );
			}
		}
		finally
		{
			// A failure on close is dropped, while an IOException from writing still propagates.
			try
			{
				fileOut.close();
			}
			catch( IOException e )
			{
				//ignore
			}
		}
	}

	public Element toXML()
	{
		Element result = XMLUtil.toXML( properties );
		if ( comment != null )
		{
			Element commentElement = new Element( "comment" );
			commentElement.setText( comment );
			result.addContent( commentElement );
		}
		result.setAttribute( "filename", filename );
		result.setAttribute( "xml", "" + storeAsXML );
		return result;
	}
	
	public Properties getProperties()
	{
		return properties;
	}
}
