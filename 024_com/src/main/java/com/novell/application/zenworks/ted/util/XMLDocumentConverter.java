package com.novell.application.zenworks.ted.util;

import java.io.IOException;
import java.io.StringReader;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/* this class is really just a utility class that converts the jdom
** document into a String[] (for transmission) and converts a String[]
** into a jdom document that can be parsed (for reception).
** This class also breaks up a single document into multiple strings based
** on the size limit given to the constructor.
*/
public class XMLDocumentConverter
{
	/* the maximum size of a single piece */
	private int m_size;
	
	public XMLDocumentConverter(int xmlstringsize)
	{
		m_size = xmlstringsize;
	}

	public String[] documentToStringArray(Document xmldoc)
	{
        String smallStrAry[];
        
        /* simply output the xml as a string (no whitespace) */
		String xmlString = new XMLOutputter().outputString(xmldoc);
 
		/* call function to convert string to array based on size */
		smallStrAry = breakUpString(xmlString);
		
		return smallStrAry;
	}
	
	public Document stringArrayToDocument(String[] strarray)
	  throws JDOMException
	{
		Document xmlDoc = null;
		try
		{
			/* the string to store the pieces of the string array
			    to be converted into a valid XML doc */
			String xmlString = null;
			
			/* causes the strarray to be reassembled if necessary */
			xmlString = combineStringArray(strarray);
			
			/* create a new SAXBuilder */
			SAXBuilder builder = new SAXBuilder(false);

			StringReader sr2 = new StringReader(xmlString);
			xmlDoc = builder.build(sr2);
		}
		catch (IOException e)
		{
			throw new JDOMException("Malformed string array", e);
		}
		return xmlDoc;
	}
	
	private String combineStringArray(String[] strarray)
		throws IOException
	{

		// this will eventually store the reassembled XML
		String xmlString= null;
		
		/* a single string that does not start with ~0; was never split up */
		if (strarray.length == 1 && !strarray[0].startsWith("~0;"))
		{
			xmlString = strarray[0];
		}
		else
		{
			String[] resultpieces = new String[strarray.length];
			
			/* now create an array of strings for each entry in the strarray */
			for (int i = 0; i < strarray.length; i++)
			{
				String smallstr = strarray[i];
				int index;
				
				/* make sure that the string starts as we expect.  error
				** if we are not normal */
				if (!smallstr.startsWith("~"))
					throw new IOException("Corrupted data");
				
				/* the piece number sits between the ~ and the semi-colon */
				if ((index = smallstr.indexOf(';')) != -1)
				{
					int num = Integer.parseInt(smallstr.substring(1, index));
					
					/* if there isn't something already in the index, then we
					** should add this string */
					if ((num >= 0) && (num < resultpieces.length) &&
						(resultpieces[num] == null))
						resultpieces[num] = smallstr.substring(index + 1);
				}
				else
					throw new IOException("Corrupted data");
			}
		
			/* now that we have the array of strings, we can combine
			   each piece together into one string */
			StringBuffer sbuf = new StringBuffer(resultpieces.length * m_size);
			/* if there wasn't a piece found for this index, then we
				should throw an error */
			for (int i = 0; i < resultpieces.length; i++)
			{
				if (resultpieces[i] == null)
					throw new IOException("Corrupted data");
				sbuf.append(resultpieces[i]);
			}
			xmlString = sbuf.toString();
		}
		return xmlString;
	}
	
	/* break a string into an array of smaller strings */
    private String[] breakUpString(String xmlString)
    {
        // determine how many pieces we should have
		int numEntries = ((xmlString.length() - 1) / m_size) + 1;
        String smallStrAry[] = new String[numEntries];
		
		/* if we only have one entry, then we should do a shortcut */
		if (numEntries != 1)
		{
			/* cut the string into numbered pieces, reducing the string as we go */
			for (int i = 0; i < numEntries; i++)
			{
				/* if we haven't parsed all of it, then we need to get the next
				   smaller string */
				if ((xmlString.length() > m_size))
				{
					smallStrAry[i] = "~" + Integer.toString(i) + ";" + 
									xmlString.substring(0, m_size);
					xmlString = xmlString.substring(m_size);
				}
				else
				{
					smallStrAry[i] = "~" + Integer.toString(i) + ";" + 
									xmlString;
				}
			}
		}
		else
		{
			smallStrAry[0] = xmlString;
		}
		return smallStrAry;
	}
}
