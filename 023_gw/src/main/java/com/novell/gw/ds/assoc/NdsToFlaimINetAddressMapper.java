/*
 * Maps a source attribute to one fixed boolean attribute: when the source ID equals Internet EMail
 * Address, ignoring case, the result holds the single ID that getMappedIds reports, set to false,
 * and any other ID gives an empty set; setMappingInfo ignores its arguments.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.directory.FDocConst;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

class NdsToFlaimINetAddressMapper implements AttributeMapper,
        FDocConst
{
	public NdsToFlaimINetAddressMapper()
	{
	}

    public void setMappingInfo(String flaimID, Object mappingInfo) 
	{
		;
	}

	public Attributes getMappedAttributes(Attribute ndsAttribute) 
    {
		BasicAttributes ba = new BasicAttributes();

		String id = ndsAttribute.getID();
		if (id.equalsIgnoreCase("Internet EMail Address"))
			ba.put(new BasicAttribute("Use GroupWise INet Address", new Boolean(false)));

		return (Attributes)ba;
	}

	public String[] getMappedIds() 
	{
		String[] ids = new String[1];
		ids[0] = "Use GroupWise INet Address";
		return ids;
	}

}
