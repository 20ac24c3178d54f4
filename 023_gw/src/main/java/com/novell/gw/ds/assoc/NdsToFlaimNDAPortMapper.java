/*
 * Splits the values of the NDA: Port attribute into two integer attributes, chosen by a text
 * prefix on each value. Each value is lowercased, its mtp: or http: prefix picks the target
 * attribute, and the rest of the text is parsed as the port number. Any other source ID gives an
 * empty set, and setMappingInfo stores nothing, so the two target IDs are fixed.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.directory.FDocConst;
import com.novell.gw.util.Debug;
import com.novell.service.nds.NdsCaseIgnoreString;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

class NdsToFlaimNDAPortMapper 
    implements AttributeMapper, FDocConst
{
  public NdsToFlaimNDAPortMapper()
  {
    ;
  }
  
  public void setMappingInfo(String id, Object obj)
  {
    // there is no additional information for this mapper
  }
  public Attributes getMappedAttributes(Attribute ndsAttribute)
  {
    BasicAttributes ba = new BasicAttributes();
    if (ndsAttribute.getID().equalsIgnoreCase("NDA: Port"))
    {
      try
      {
        // Both targets go into the result before any value is read; ba.put keeps these same
        // objects, so values added in the loop show up in the result, and a source with no usable
        // values still returns them empty.
        Attribute mtpAttr = new BasicAttribute( String.valueOf(63109));
        Attribute httpAttr = new BasicAttribute( String.valueOf(63128));
        
        ba.put( mtpAttr);
        ba.put( httpAttr);
        
        NamingEnumeration attrEnum = ndsAttribute.getAll();
        while ( attrEnum.hasMore())
        {
          Object portNdsValue = attrEnum.next();
          String portString = null;
          if( portNdsValue instanceof NdsCaseIgnoreString)
          {
            // Lowercasing makes the prefix test case-insensitive, for example "Http:80" matches
            // the http: branch.
            portString = ((NdsCaseIgnoreString)portNdsValue).getCaseIgnoreString().toLowerCase();
          } 
          else if( portNdsValue instanceof String)
          {
            portString = ((String)portNdsValue).toLowerCase();
          } 
          else 
          {
            Debug.trace( "n->f mapper Unkown value type:" + portNdsValue.getClass().getName());
          }
          
          if( portString != null) 
          {
            int prefixLen = 0;
            Attribute portAttr = null;
            // the value prefix tells which port it is
            if( portString.startsWith( "MTP:".toLowerCase()))
            {
              prefixLen = "MTP:".length();
              portAttr = mtpAttr;
            } 
            else if( portString.startsWith( "HTTP:".toLowerCase()))
            {
              prefixLen = "HTTP:".length();
              portAttr = httpAttr;
            } else 
            {
              Debug.trace( "n->f mapper Unkown value prefix: " + portString);
            }
            
            if( prefixLen > 0 && portAttr != null)
            {
              String portValue = portString.substring( prefixLen);
              // E.g. "http:8080" adds 8080 to 63128, and negative ports are dropped. A non-numeric
              // rest such as "mtp:abc" is traced and skipped, and the other values are still
              // mapped.
              try
              {
                // The empty check skips a bare prefix such as "mtp:"; Integer.valueOf parses the
                // same text again to store the number.
                if( !portValue.equals( "") && Integer.parseInt( portValue) >= 0)
                  portAttr.add( Integer.valueOf( portValue));
              }
              catch (NumberFormatException nfe)
              {
                Debug.trace( "n->f mapper Unkown port number: " + portString);
              }
            }
          }
        }
      } 
      catch (NamingException e)
      {
        Debug.traceException( e);
      }
    }
    
    return ba;
  }
  public String[] getMappedIds()
  {
    // Reports the two fixed target IDs, in the reverse of the order in which they are put into the
    // result.
    String[] ids = new String[2];
    
    ids[0] = String.valueOf( 63128);
    ids[1] = String.valueOf( 63109);
    
    return ids;
  }
}
