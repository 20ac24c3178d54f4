/*
 * Sends one source attribute to several mappers and merges what they return. setMappingInfo takes
 * a OneToManyMapperDescription and builds one mapper for each of its entries, in order;
 * getMappedAttributes runs all of them on the same attribute, and getMappedIds joins the IDs they
 * report.
 */
package com.novell.gw.ds.assoc;

import com.novell.gw.util.Debug;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/** A OneToManyMapper allows the mapping of one attribute
 *  to several attributes
 */
class OneToManyMapper implements AttributeMapper
{
	private OneToManyMapperDescription mapDesc;
	private AttributeMapper[] attrMappers;
	
	protected OneToManyMapper()
	{
	}
	
	public void setMappingInfo(String ndsAttrName, Object mappingInfo)
	{
		try 
			{
				// The name argument is not used; each entry's own MapperDescription supplies the
				// ID and info passed to its mapper.
				mapDesc = (OneToManyMapperDescription)mappingInfo;
				int size = mapDesc.size();
				attrMappers = new AttributeMapper[size];
				for (int i = 0; i < size; i++)
					{
						MapperDescription mapperDesc = mapDesc.elementAt(i);
						attrMappers[i] = mapperDesc.getMapper();
					}
			} 
		catch (Exception e) 
			{
				Debug.traceException( e);
			}
	}
	public Attributes getMappedAttributes(Attribute ndsAttr) 
		throws NamingException
	{
		BasicAttributes ba = new BasicAttributes();

		for (int i = 0; i < attrMappers.length; i++)
			{
				Attributes tmpBa = attrMappers[i].getMappedAttributes(ndsAttr);
				NamingEnumeration attrs = tmpBa.getAll();
				while (attrs.hasMore())
					{
						Attribute tmpAttr = (Attribute)attrs.next();
						// put replaces an existing attribute with the same ID, compared with case
						// since the set was built with the default constructor, so when two
						// mappers return the same ID the later mapper's attribute wins.
						ba.put(tmpAttr);
					}
			}
		
		return ba;
	}
	/**
	 * Works in two passes: the first adds up the lengths to size the array, and the second copies
	 * the IDs in mapper order, so mappers reporting 1 and 2 IDs give an array of 3; each mapper's
	 * getMappedIds is called twice.
	 */
	public String[] getMappedIds()
	{
		String[] mappedIds;
		int size = 0;
		int k = 0;
		for (int i = 0; i < attrMappers.length; i++)
			{
				String[] tmpMappedIds = attrMappers[i].getMappedIds();
				size += tmpMappedIds.length;
			}
		mappedIds = new String[size];
		for (int i = 0; i < attrMappers.length; i++)
			{
				String[] tmpMappedIds = attrMappers[i].getMappedIds();
				for (int j = 0; j < tmpMappedIds.length; j++)
					mappedIds[k++] = tmpMappedIds[j];
			}

		return mappedIds;
	}

}
