/*
 * Converts the network address values of three source attributes into host, port and plain-address
 * attributes, whose target IDs depend on the source ID. Each NdsNetAddress value is handled by its
 * type: IPv4 and IPv6 values are decoded through GWNetAddress into a host string and an optional
 * port, and plain text values are trimmed and kept as they are. getMappedIds answers from the ID
 * given to setMappingInfo, whichever source attribute getMappedAttributes later receives.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.directory.FDocConst;
import com.novell.gw.util.Debug;
import com.novell.gw.util.GWNetAddress;
import com.novell.service.nds.NdsNetAddress;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

class NdsToFlaimNetAddressMapper 
    implements AttributeMapper, FDocConst
{
  private String flaimId;
  
  public NdsToFlaimNetAddressMapper()
  {
    ;
  }
  
  public void setMappingInfo(String id, Object obj)
  {
    // Only the target ID is kept, and only getMappedIds uses it; the mapping info object is
    // ignored.
    flaimId = id;
  }
  
  public Attributes getMappedAttributes(Attribute ndsAttribute)
  {
    BasicAttributes ba = new BasicAttributes();
    String ndsAttrID = ndsAttribute.getID();
	    
    Attribute hostAttr = null;
    Attribute http_hostAttr = null;
    Attribute ipv6hostAttr = null;
    Attribute portAttr = null;
        
    if (ndsAttrID.equalsIgnoreCase("Network Address")
         || ndsAttrID.equalsIgnoreCase( "ngwLDAPServerAddress")
         || ndsAttrID.equalsIgnoreCase( "ngwProxyServerAddress") )
      {
        try
          {
            // Each source ID creates only some of the four targets and leaves the rest null; the
            // null checks below then drop values that have no target, so an IPv4 address under
            // ngwProxyServerAddress fills the host attribute but loses its port.
            if( ndsAttrID.equalsIgnoreCase("Network Address")) 
              {
                hostAttr = new BasicAttribute( String.valueOf( 59005));
                portAttr = new BasicAttribute( String.valueOf( 63005));
                http_hostAttr = new BasicAttribute( String.valueOf( 59006));
                ipv6hostAttr = new BasicAttribute( String.valueOf( 59043));
                // Targets are put into the result before values are read, so every target that was
                // created is returned, even if it stays empty.
                ba.put( hostAttr);
                ba.put( portAttr);
                ba.put( http_hostAttr);
                ba.put( ipv6hostAttr);
              } 
            else if( ndsAttrID.equalsIgnoreCase("ngwLDAPServerAddress")) 
              {
                hostAttr = new BasicAttribute( String.valueOf( 59024));
                portAttr = new BasicAttribute( String.valueOf( 63137));
                ba.put( hostAttr);
                ba.put( portAttr);
              } 
            else if( ndsAttrID.equalsIgnoreCase("ngwProxyServerAddress")) 
              {
                hostAttr = new BasicAttribute( String.valueOf( 59030));
                ipv6hostAttr = new BasicAttribute( String.valueOf( 59044));
                ba.put( hostAttr);
                ba.put( ipv6hostAttr);
              }
            
            NamingEnumeration attrEnum = ndsAttribute.getAll();
            while ( attrEnum.hasMore())
              {
                Object addrValue = attrEnum.next();

                if( addrValue instanceof NdsNetAddress)
                  {
                    long addrType = ((NdsNetAddress)addrValue).getType();
                    byte[] addrOctets = ((NdsNetAddress)addrValue).getAddress();
                    
                    switch( (int) addrType)
                      {
                      case 1: // IPv4 address
                        {
                          // When GWNetAddress yields an empty host string for these octets,
                          // neither a host nor a port is added for the value.
                          GWNetAddress gwNetAddr = new GWNetAddress( addrOctets);
                          String dnsAddr = gwNetAddr.getAddress();
                          Debug.trace( "IP netWorkAddr: " + dnsAddr);
                          if( !dnsAddr.equals( "") && hostAttr != null)
                            {
                              hostAttr.add( dnsAddr);
                              int port = gwNetAddr.getPort();
                              Debug.trace( "  IP Port: " + port);
                              // Negative ports are not added, and an unordered BasicAttribute
                              // keeps no duplicates, so two addresses on the same port add it
                              // once; the port attribute can therefore hold fewer values than the
                              // host attribute.
                              if( port >= 0 && portAttr != null)
                                portAttr.add( Integer.valueOf( port));
                            }
                        }
                      break;
                      
                      case 11: // IPv6 address
                        {
                          // IPv6 octets are treated as text: they are decoded with the default
                          // charset, trimmed and passed to setAddress after encoding 2 is
                          // selected.
                          GWNetAddress gwNetAddr = new GWNetAddress();
                          gwNetAddr.setEncoding( 2);
                          gwNetAddr.setAddress( (new String(addrOctets)).trim());
                          String dnsAddr = gwNetAddr.getAddress();
                          Debug.trace( "IPv6 netWorkAddr: " + dnsAddr);
                          if( !dnsAddr.equals( "") && ipv6hostAttr != null)
                            {
                              ipv6hostAttr.add( dnsAddr);
                              int port = gwNetAddr.getPort();
                              Debug.trace( "  IPv6 Port: " + port);
                              // IPv6 ports share the port attribute, but only Network Address
                              // creates both that and the IPv6 host attribute, so it is the only
                              // source for which an IPv6 port is added.
                              if( port >= 0 && portAttr != null)
                                portAttr.add( Integer.valueOf( port));
                            }
                        }
                      break;
                      
                      case 0: // plain text address
                        {
                          String netWorkAddr = new String( addrOctets);
                          netWorkAddr = netWorkAddr.trim();
                          if( !netWorkAddr.equals( "") && http_hostAttr != null)
                            http_hostAttr.add( netWorkAddr);
                        }
                      break;
                      
                      default:
                      Debug.trace( "n->f mapper Unknown NDS NetAddress type");
                      break;
                      
                      }
                  } 
                else
                  {
                    // Values of any other type are traced and skipped.
                    Debug.trace( "n->f mapper Unkown value type:" + addrValue.getClass().getName());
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
    String[] ids;
    // The stored target ID chooses which IDs are reported; an ID that matches none of the four
    // tests falls through to the last branch.
    if( flaimId.equals( String.valueOf( 59005)))
      {
        ids = new String[3];
        ids[0] = String.valueOf( 59005);
        ids[1] = String.valueOf( 63005);
        ids[2] = String.valueOf( 59006);
      } 
    else if( flaimId.equals( String.valueOf( 59024)))
      {
        ids = new String[2];
        ids[0] = String.valueOf( 59024);
        ids[1] = String.valueOf( 63137);
      } 
    else if( flaimId.equals( String.valueOf( 59043)))
      {
        ids = new String[1];
        ids[0] = String.valueOf( 59043);
      } 
    else if( flaimId.equals( String.valueOf( 59044)))
      {
        ids = new String[1];
        ids[0] = String.valueOf( 59044);
      } 
    else
      {
        ids = new String[1];
        ids[0] = String.valueOf( 59030);
      }
    
    return ids;
  }
}
