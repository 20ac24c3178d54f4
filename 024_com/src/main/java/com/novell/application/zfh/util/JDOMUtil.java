package com.novell.application.zfh.util;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class JDOMUtil {
    /**
     * Parse errors are printed, not thrown, and the method returns null. External general and
     * parameter entities are switched off, so none are fetched or expanded.
     */
    public static Document stringToDocument(String sDoc) {
		Document d = null;
		SAXBuilder builder = new SAXBuilder();
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		try {
			// Create a new JDOM document from the string
			d = builder.build(new StringReader(sDoc));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return d;
	}

	/**
	 * Returns null if output fails. The output has no XML declaration and no added newlines, so
	 * newlines inside attributes survive only as &#x0a;.
	 */
	public static String documentToString(Document doc) {
		String sOut = null;
		XMLOutputter xmlo = new JDOMOutputter();
		try {
			xmlo.setFormat(Format.getRawFormat().setOmitDeclaration(true));
			StringWriter sw = new StringWriter();
			xmlo.output(doc, sw);
			sOut = sw.toString();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		
		return sOut;
	} // end documentToString(Document)

    /**
     * Outputter whose attribute escaping also writes newlines as character
     * references, so they are kept when the attribute is parsed again.
     */
    private static class JDOMOutputter extends XMLOutputter {
        public JDOMOutputter() {
            super();
        }
        
        /**
         * The buffer is created only at the first character that needs replacing, and the earlier
         * text is copied in then. Input with nothing to escape is returned as the same string. For
         * example "a<b" gives "a&lt;b" and "x\ny" gives "x&#x0a;y". Apostrophes, tabs and carriage
         * returns are left as they are.
         */
        public String escapeAttributeEntities(String str) {
            StringBuffer buff = null;
            
            for (int nIx = 0; nIx < str.length(); nIx++) {
                char c;
                String repString;
                
                c = str.charAt(nIx);
                
                switch (c) {
                    case '<':
                        repString = "&lt;";
                        break;
                        
                    case '>':
                        repString = "&gt;";
                        break;
                        
                    case '&':
                        repString = "&amp;";
                        break;
                        
                    case '"':
                        repString = "&quot;";
                        break;
                        
                    case '\n':
                        repString = "&#x0a;";
                        break;
                        
                    default:
                        repString = null;
                        break;
                }
                
                if (buff == null) {
                    if (repString != null) {
                        buff = new StringBuffer(str.length() + 20);
                        buff.append(str.substring(0, nIx));

                        buff.append(repString);
                    }
                }
                else {
                    if (repString == null) {
                        buff.append(c);
                    }
                    else {
                        buff.append(repString);
                    }
                }
            }
            
            // If there were any entities, return the escaped characters
            // that we put in the StringBuffer. Otherwise, just return
            // the unmodified input string.
            
            return (buff == null) ? str : buff.toString();
        }
    } // end class JDOMOutputter
}
