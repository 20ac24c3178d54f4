/*
 * Turns the distinguished-name values of a membership attribute into object identifiers. Only four
 * source IDs are handled; for them, the tree root entry reached through the GwAssocMap stored by
 * setMappingInfo is the starting point for AssocUtils.getDhoFromDn on each name. Names that
 * resolve to a non-empty identifier go into the target attribute, the rest go into a separate Non
 * GroupWise Member attribute, and both are returned together. Any other ID, a null map or a null
 * root gives an empty set.
 */
package com.novell.gw.ds.assoc;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.EngineResource;
import com.novell.service.nds.NdsDistinguishedName;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

class NdsToFlaimMemberMapper
implements AttributeMapper, FDocConst
{
  private String flaimId;
  private GwAssocMap map;

  public NdsToFlaimMemberMapper()
  {
    ;
  }
  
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
  public Attributes getMappedAttributes( Attribute nAttr)
  {
    BasicAttributes ba = new BasicAttributes();
    
    try
      {
        String ndsAttrID = nAttr.getID();
		
		// if this is not a Member attribute, then we can't map the attribute
		
		if( ndsAttrID.equalsIgnoreCase( String.valueOf( "Member")) ||
			ndsAttrID.equalsIgnoreCase( String.valueOf( "NGW: Carbon Copy Member")) ||
			ndsAttrID.equalsIgnoreCase( String.valueOf( "NGW: Blind Copy Member")) ||
			ndsAttrID.equalsIgnoreCase( String.valueOf( "Role Occupant")))
			{
				
				ObjectEntry treeOE = null;
				if( map != null)
					{
						// The root ObjectEntry is reached through the map's directory object,
						// which must be an NsobjectAdaptor, or the cast throws ClassCastException.
						treeOE = ((NsobjectAdaptor)map.getNdsObject()).getNsobject().getObjectEntry().getRoot();
					} 
				else 
					{
						Debug.trace( "n->fmember mapper map is null");
					}
				
				if( treeOE != null)
					{
						// stays set while no string member values have been seen
						boolean targetToUs = true;
						Attribute memberAttr = new BasicAttribute( flaimId);
						Attribute nonGWMemberAttr = new BasicAttribute( "Non GroupWise Member");
						NamingEnumeration attrEnum = nAttr.getAll();
						while( attrEnum.hasMoreElements())
							{
								Object attrValue = attrEnum.nextElement(); 
								// get the string form of the distinguished name
								if( attrValue instanceof NdsDistinguishedName)
									attrValue = ((NdsDistinguishedName)attrValue).getDistinguishedName();
								
								if( attrValue instanceof String)
									{
										// Once this is cleared, the target attribute is returned
										// only if at least one name resolves.
										targetToUs = false;
										
										try
											{
												Dho targetDho = AssocUtils.getDhoFromDn( treeOE, (String)attrValue, 
																												 map.getInitialDirCtx());
												
												String targetDhoId = null;
												if( targetDho != null)
													targetDhoId = targetDho.toString();
												
												// A null Dho or an empty toString result counts as
												// unresolved, so the raw name goes under the
												// non-member attribute instead.
												if( targetDhoId != null && targetDhoId.length() > 0)
													{
														memberAttr.add( targetDhoId);
													}
												else
													{
														nonGWMemberAttr.add( attrValue);
													}
											} 
										catch (SPIException e)
											{
												// A failed lookup is only traced; that name is left
												// out of both attributes, and the loop goes on to
												// the next value.
												Debug.traceException(e);
											}
									} 
								else if (attrValue != null)
									{
										// A value that is neither a name nor null stops the loop;
										// the catch below traces it, and the method returns an
										// empty set, dropping any members already gathered.
										throw new NamingException( EngineResource.getString("UnknownValueType") + " " + attrValue.getClass().getName() + "; " + attrValue);
									}
							}
						
						// For example, three names that all fail to resolve give only the
						// non-member attribute, while a source with no values gives the empty
						// target attribute because targetToUs is still true.
						if( memberAttr.size() > 0 || targetToUs)
							ba.put( memberAttr);
						
						if( nonGWMemberAttr.size() > 0)
							{
								Debug.trace( "n->fmember: Returning nonGWAttr = " + nonGWMemberAttr);
								ba.put( nonGWMemberAttr);
							}
					} 
				else 
					{
						Debug.trace( "n->fmember: treeOE is null");
					}
			}
      }
    catch (NamingException e)
      {
        Debug.traceException( e);
      }
    
    return ba;
  }
  public String[] getMappedIds()
  {
    String[] ids = new String[1];
    ids[0] = flaimId;
    
    return ids;
  }
  
}
