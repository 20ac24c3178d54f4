// Stand-in for the MinML parser uk.co.wilson.xml.MinML (not served by any registry): a SAX 1
// parser, here the JDK's SAX parser seen through org.xml.sax.helpers.XMLReaderAdapter.
package uk.co.wilson.xml;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.XMLReaderAdapter;

public class MinML extends XMLReaderAdapter
{
    public MinML() throws SAXException
    {
        super(newReader());
    }

    private static org.xml.sax.XMLReader newReader() throws SAXException
    {
        try
        {
            return SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        }
        catch (ParserConfigurationException e)
        {
            throw new SAXException(e);
        }
    }

    public void parse(Reader in) throws SAXException, IOException
    {
        parse(new InputSource(in));
    }
}
