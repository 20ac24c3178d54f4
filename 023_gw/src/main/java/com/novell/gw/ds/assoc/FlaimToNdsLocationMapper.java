/*
 * Maps a flaim location path attribute to the NDS "NGW: Location" octet string, using the
 * GwAssocMap passed to setMappingInfo. AssocUtils.convertLocationPath builds the bytes, with a
 * type chosen from the class of the map's flaim context. A missing value produces an NDS attribute
 * with no values. getMappedIds reports the one NDS id.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.directory.FDocConst;
import com.novell.gw.directory.GatewayDirContext;
import com.novell.gw.directory.PostOfficeDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.service.nds.NdsOctetString;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

class FlaimToNdsLocationMapper
    implements AttributeMapper, FDocConst
{
	private GwAssocMap map;

    /* (non-Javadoc)
     * @see com.novell.gw.ds.assoc.AttributeMapper#setMappingInfo(java.lang.String, java.lang.Object)
     */
	public void setMappingInfo(String context, Object contextInfo)
	{
		// A contextInfo that is not a GwAssocMap is traced and ignored, so map may stay null.
		try
		{
			// only interested in a GwAssocMap for FlaimToNdsLocationMapper
			map = (GwAssocMap)contextInfo;
		}
		catch(Exception e)
		{
			Debug.traceException(e);
		}
	}

    /* (non-Javadoc)
     * @see com.novell.gw.ds.assoc.AttributeMapper#getMappedAttributes(javax.naming.directory.Attribute)
     */
    public javax.naming.directory.Attributes getMappedAttributes(
        javax.naming.directory.Attribute attr)
    {
    	Attributes basicAttrs = new BasicAttributes();
		try
		{
			String attrId = attr.getID();
    	    Object value = null;

    		if (attrId.equals(String.valueOf(59003)))
    		{    			
    	    	// An empty attribute leaves value null, which reaches the no-value branch below.
    	    	if (attr.size() > 0)
				{
			    	value = attr.get();   		
				}
			
				if (value instanceof String && map != null)
				{	
					String locStr = (String) value;
					ExtendedDirContext flaimCtx = map.getFlaimObject();
					// Type is 1 for a PostOfficeDirContext, 2 for a GatewayDirContext, and 0 for
					// any other context.
					int type = 0;

					if (flaimCtx instanceof PostOfficeDirContext)
					{
						type = 1;
					}
					else if (flaimCtx instanceof GatewayDirContext)
					{
						type = 2;
					}
					byte[] errPath = AssocUtils.convertLocationPath(type, locStr);
					basicAttrs.put("NGW: Location", new NdsOctetString(errPath));
				}
				else if (value == null)
				{
					// A null value yields an "NGW: Location" attribute with no values, even when
					// map is null.
					basicAttrs.put(new BasicAttribute("NGW: Location"));
				} 
				else if (map != null)
				{
					Debug.trace("f->n mapper Unkown value type:" + value.getClass().getName());
				}
				else
				{
					Debug.trace("f->n mapper map is null");
				}               	                          	                         
			}
		}
		catch (NamingException e)
		{
			Debug.traceException(e);
		}
		return basicAttrs;
    }

    /* (non-Javadoc)
     * @see com.novell.gw.ds.assoc.AttributeMapper#getMappedIds()
     */
    public String[] getMappedIds()
    {
        String[] mappedIds = new String[1];
        mappedIds[0] = "NGW: Location";
        return mappedIds;
    }
}
