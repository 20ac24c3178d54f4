/*
 * An attribute mapper that returns no mapped attributes and instead writes a network ID straight
 * into the flaim context of the GwAssocMap passed to setMappingInfo. getMappedAttributes always
 * returns an empty set and getMappedIds an empty array, so the setAttrValue call is its only
 * effect. setMappingInfo must run first; otherwise map stays null and nothing is written.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.directory.FDocConst;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.service.nds.NdsCaseIgnoreString;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

class FlaimToFlaimNetIDMapper
	implements AttributeMapper, FDocConst 
{	
	private GwAssocMap map;
	
    /* (non-Javadoc)
     * @see com.novell.gw.ds.assoc.AttributeMapper#setMappingInfo(java.lang.String, java.lang.Object)
     */
	public void setMappingInfo(String context, Object contextInfo)
	{
		// A contextInfo that is not a GwAssocMap fails the cast, is traced, and leaves map as it
		// was.
		try
		{
			// only interested in a GwAssocMap for FlaimToFlaimNetIDMapper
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
		BasicAttributes basicAttrs = new BasicAttributes();
		try
		{
			String attrId = attr.getID();
			String value = null;
			
			// Only the attribute with this numeric id is handled; any other id returns the empty
			// set untouched.
			if (attrId.equals(String.valueOf(58004)))
			{
				// network ID is the flaim DN, or the NDS CN unless the
				// NetIDAsDN admin preference is set
				int i = 0;	
	
				if (attr.size() > 0 && map != null)
				{	
					value = (String) attr.get();

					ExtendedDirContext flaimCtx = map.getFlaimObject();
					ExtendedDirContext ndsCtx = map.getInitialDirCtx();
               	
					// The preference is read from the map's initial context, which must be a
					// GwDirContext.
					boolean useFlaimDN = ((GwDirContext)ndsCtx).getAdminPreference("NetIDAsDN");
               	
					if (!useFlaimDN)
					{
						Object cnValue = map.getNdsObject().getAttr("CN").get();
						// The CN may come back as an NdsCaseIgnoreString or a plain String. Any
						// other type leaves value as the attribute's own first value.
						if (cnValue instanceof NdsCaseIgnoreString)
						{
							value = ((NdsCaseIgnoreString)cnValue).getCaseIgnoreString();                    		
						}
						else if (cnValue instanceof String)
						{
							value = (String)cnValue;
						}
						else
						{
							Debug.trace("f->f mapper Unkown value type (cnAttr):" + cnValue.getClass().getName());
						}
					}
					flaimCtx.setAttrValue(String.valueOf(50094), value);
				}
				else if (map != null)
				{
					Debug.trace("f->f mapper attribute value missing");
				}
				else
				{
					Debug.trace("f->f mapper map is null");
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
        return new String[0];
    }
}
