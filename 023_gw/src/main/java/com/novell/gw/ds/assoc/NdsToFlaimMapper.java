/*
 * Converts the first value of a directory attribute into one attribute under the target ID given
 * to setMappingInfo, choosing the conversion from the syntax number that GwAssocMap returns for
 * the source ID. Each handled syntax unwraps the matching value wrapper into a trimmed String or
 * an Integer. For the string-like syntaxes, values of another type pass through unchanged; for the
 * others they raise NamingException. setMappingInfo must run before getMappedAttributes or
 * getMappedIds, since both read the stored target ID.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.directory.FDocConst;
import com.novell.gw.util.Debug;
import com.novell.gw.util.EngineResource;
import com.novell.gw.util.Swap;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsFAXNumber;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsTelephoneNumber;
import com.novell.service.nds.NdsTime;
import com.novell.service.schema.SchemaString;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

class NdsToFlaimMapper
implements AttributeMapper, FDocConst
{
  private String flaimId;
  private GwAssocMap map;

  public NdsToFlaimMapper()
  {
    ;
  }
  
  /**
   * Stores id as the ID of every attribute this mapper produces; obj is cast to GwAssocMap, and a
   * failed cast is traced and leaves map as it was.
   */
  public void setMappingInfo(String id, Object obj)
  {
    flaimId = id;
    try 
      {
        map = (GwAssocMap) obj;
      }
    catch (Exception e) 
      {
        Debug.traceException( e);
      }
  }
  public Attributes getMappedAttributes(Attribute ndsAttribute) 
    throws NamingException
  {
    return mapNdsToFlaim(ndsAttribute);
  }
  public String[] getMappedIds() 
  {
    String[] ids = new String[1];
    ids[0] = flaimId;
    
    return ids;
  }
  
  private Attributes mapNdsToFlaim(Attribute ndsAttr) 
    throws NamingException
  {
    BasicAttributes ba = new BasicAttributes();
    
    String ndsAttrID = ndsAttr.getID();

    try 
      {
		Object attrValue;
		
		NamingEnumeration attrEnum = ndsAttr.getAll();
		// A null enumeration or one with no values still puts the target ID into the result, with
		// no value, so the result names the target attribute even when the source is empty.
		if (attrEnum == null || !attrEnum.hasMoreElements()) 
			{
				ba.put(new BasicAttribute(flaimId));
			}
		else
			{
				int syntaxId 
					= GwAssocMap.getNdsSyntaxId( ndsAttrID);
				// Only the first value is mapped, and any later values of a multi-valued attribute
				// are ignored; plain String values are trimmed before the switch.
				attrValue = attrEnum.nextElement();
				if (attrValue instanceof String)
					attrValue = ((String)attrValue).trim();

				// map nds data type to flaim data type
				switch (syntaxId)
					{
					case 0: // unknown syntax
						
						Debug.trace( "\n\n*** mapNdsToFlaim>Unknown Syntax");
						
						if( attrValue instanceof SchemaString) 
							{
								ba.put(flaimId, ((SchemaString)attrValue).stringValue().trim());
							}
						else
							ba.put(flaimId, attrValue);
						break;
						
					// The string syntaxes (0, 2, 3, 10 and 11) never throw: a value that is not
					// the expected wrapper, such as a plain String, is stored unchanged.
					case 2: // case exact string
						
						if( attrValue instanceof NdsCaseExactString)
							{
								ba.put(flaimId, ((NdsCaseExactString)attrValue).getCaseExactString().trim());
							}
						else
							ba.put(flaimId, attrValue);
						break;
						
					case 3: // case ignore string
						
						if( attrValue instanceof NdsCaseIgnoreString)
							{
								ba.put(flaimId, ((NdsCaseIgnoreString)attrValue).getCaseIgnoreString().trim());
							}
						else
							ba.put(flaimId, attrValue);
						break;
						
					// A distinguished name is reduced to its String form, and null is stored as a
					// null value; any other type stops the mapping with NamingException.
					case 1: // distinguished name
						
						if( attrValue instanceof NdsDistinguishedName)
							attrValue = ((NdsDistinguishedName)attrValue).getDistinguishedName();
						
						if( attrValue instanceof String)
							{
								ba.put(flaimId, attrValue);
							}
						else if( attrValue == null)
							{
								ba.put(flaimId, null);
							}
						else 
							throw new NamingException( EngineResource.getString( "UnknownValueType"));
						break;
						
					case 8: // integer
						if( attrValue instanceof NdsInteger)
							{
								ba.put( flaimId, new Integer(((NdsInteger)attrValue).intValue()));
							}
						else if( attrValue instanceof Integer)
							{
								ba.put(flaimId, attrValue);
							} 
						else if( attrValue instanceof String)
							{
								try {
									// Integer.valueOf turns decimal text such as "42" into 42;
									// text such as "4.2", or a number outside the int range,
									// raises NumberFormatException, which is rethrown as
									// NamingException with the message and the text.
									int iValue = Integer.valueOf( (String)attrValue).intValue();
									ba.put(flaimId, new Integer(iValue));
								} 
								catch( NumberFormatException ne)
									{
										throw new NamingException( EngineResource.getString("OutOfBounds")+ " " + ne.getMessage() + " " + (String) attrValue);
									}
							}
						else if( attrValue == null)
							{
								ba.put(flaimId, null);
							}
						else
							throw new NamingException( EngineResource.getString( "UnknownValueType"));
						break;
						
					case 9: // octet string
						if( attrValue instanceof NdsOctetString)
							{
								byte[] ba2 = ((NdsOctetString)attrValue).getOctetString();
								String s;
								if (flaimId.equals(String.valueOf( 59003))) 
									{
										// the descriptor length is kept in the leading header;
										//    the descriptor text starts at offset 13
										int descrLen = Swap.bits32ToInt( ba2, 1 );
										// For example, a header length of 5 decodes bytes 13
										// through 17; a length past the end of the array throws
										// IndexOutOfBoundsException, which the outer catch traces
										// and swallows, so no attribute is added.
										s = new String( ba2, 13, descrLen);
									} 
								else 
									{
										// Every other target ID decodes the whole array with the
										// platform default charset before trimming.
										s = new String( ba2);
									}
								
								ba.put(flaimId, s.trim());
							}
						else if( attrValue == null)
							{
								ba.put(flaimId, null);
							}
						else
							throw new NamingException( EngineResource.getString( "UnknownValueType"));
						break;
						
					case 10: // telephone number
						if( attrValue instanceof NdsTelephoneNumber)
							{
								ba.put(flaimId, ((NdsTelephoneNumber)attrValue).getTelephoneNumber().trim());
							}
						else
							ba.put(flaimId, attrValue);
						break;
						
					case 11: // fax number
						if( attrValue instanceof NdsFAXNumber)
							{
								ba.put(flaimId, ((NdsFAXNumber)attrValue).getTelephoneNumber().trim());
							}
						else
							ba.put(flaimId, attrValue);
						break;
						
					case 24: // time
						if( attrValue instanceof NdsTime)
							{
								// getTime returns a long, and the cast to int keeps only its low
								// 32 bits; an Integer goes through longValue and back to int, so
								// its value does not change.
								ba.put( flaimId,  new Integer( (int)((NdsTime)attrValue).getTime()));
							}
						else if( attrValue instanceof Integer)
							{
								ba.put( flaimId,  new Integer( (int)((Integer)attrValue).longValue()));
							}
						else if( attrValue instanceof String)
							{
								try {
									// The text is parsed as an int, so a value outside the int
									// range fails here even though it is then widened to long, and
									// the cast back to int loses nothing.
									long lValue = Integer.valueOf( (String)attrValue).longValue();
									ba.put(flaimId, new Integer( (int)lValue));
								} 
								catch( NumberFormatException ne)
									{
										throw new NamingException( EngineResource.getString("OutOfBounds")+ " " + ne.getMessage() + " " + (String) attrValue);
									}
							}
						else if( attrValue == null)
							{
								ba.put(flaimId, null);
							}
						else
							throw new NamingException( EngineResource.getString( "UnknownValueType"));
						break;
						
					// Any other syntax number adds nothing, so the result comes back empty.
					default:
						break;
					}
			}
      }
    catch (Exception e) 
      {
        // Every exception is traced, but only NamingException reaches the caller; any other
        // exception, such as a failed cast or an index out of range, is swallowed, and whatever
        // was put before the failure is returned.
        Debug.traceException( e);
        if( e instanceof NamingException)
          throw( (NamingException) e);
      }
    
    return ba;
  }
}
