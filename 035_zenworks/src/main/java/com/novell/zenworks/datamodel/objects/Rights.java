/*
 * Holds the rights values set on one object, identified by objectUID, as RightsItems keyed by item
 * key in insertion order. Items arrive through addRightsItem, setItemValue or setRightsItems, and
 * are read through getItemValue, getRightsItem or getRightsItems. equals and hashCode combine the
 * category key, the object UID and the item values.
 */
package com.novell.zenworks.datamodel.objects;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB creates instances through ObjectFactory.createRights rather than through the constructor.
 */
@XmlRootElement
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createRights")
public class Rights extends RightsCategoryBase
{
	/**
	 * the UID of the object this rights instance applies to
	 */
	private String objectUID;
	
	/**
	 * used to keep track of all rights items
	 */
	private Map<String, RightsItem> rightsItem = new LinkedHashMap<String, RightsItem>();
	
	@XmlTransient
	public String getObjectUID()
	{
		return objectUID;
	}	
	public void setObjectUID(String objectUID)
	{
		this.objectUID = objectUID;
	}
	
	/**
	 * Stores the item under its own key. An item with a key already present replaces the earlier
	 * one but keeps that entry's position in the map order.
	 */
	public void addRightsItem(RightsItem item)
	{
		rightsItem.put(item.getKey(), item);
	}
	
	/**
	 * Updates an existing item. When the key is unknown, it creates an item with only the key and
	 * value set, leaving names and dependencies null.
	 */
	public void setItemValue(String itemKey, Boolean value)
	{
		RightsItem item = rightsItem.get(itemKey);
		if(item == null)
		{
			item = new RightsItem(itemKey, null, null, value, null);
			rightsItem.put(itemKey, item);
		}
		item.setValue(value);
	}
	
	/**
	 * Returns false, not null, for an unknown key. A known item with no value yields null.
	 */
	public Boolean getItemValue(String itemKey)
	{
		Boolean value = false;
		RightsItem item = rightsItem.get(itemKey);
		if(item != null)
			value = item.getValue();
		return value;
	}
	
	public RightsItem getRightsItem(String key)
	{
		return rightsItem.get(key);
	}
	public RightsItem[] getRightsItems()
	{
		return rightsItem.values().toArray(new RightsItem[rightsItem.size()]);
	}
	/**
	 * Replaces all items. A null array leaves the map empty, and if keys repeat the last item
	 * wins.
	 */
	public void setRightsItems(RightsItem[] items)
	{
		rightsItem.clear();
		if(items != null)
		{
			for(RightsItem item : items)
				addRightsItem(item);
		}
	}
	public String toString()
	{
		return this.getLocalizedName() + " (" + this.getLocalizedShortName() + ") " + objectUID;
	}
	/**
	 * Equal when key and object UID match and every item key has an equal value on both sides;
	 * item names and dependencies are ignored. Sizes are compared first, so finding each of that's
	 * keys in this map proves both key sets are the same.
	 */
	public boolean equals(Object thatObj)
	{
		if(thatObj instanceof Rights)
		{
			Rights that = (Rights) thatObj;
			if(equalsObject(getKey(), that.getKey()) && equalsObject(getObjectUID(), that.getObjectUID())
				&& this.rightsItem.size() == that.rightsItem.size())
			{
				for(RightsItem thatItem : that.getRightsItems())
				{
					RightsItem thisItem = this.rightsItem.get(thatItem.getKey());
					if(thisItem == null)
						return false;
					if(thatItem.getValue() == null)
					{
						if(thisItem.getValue() != null)
							return false;
					}
					else if(!thatItem.getValue().equals(thisItem.getValue()))
						return false;
				}
				
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Starts at 31, then adds the key hash, the UID hash (or 7 for a null UID) and each item's
	 * hash. Addition makes the result independent of map order.
	 */
	public int hashCode()
	{
		int hashCode = 31;
		if(getKey() != null)
			hashCode += getKey().hashCode();
		if(objectUID == null)
			hashCode += 7;
		else
			hashCode += objectUID.hashCode();
		
		for(RightsItem curItem : this.getRightsItems())
			hashCode += curItem.hashCode();
		
		return hashCode;
	}
	
	public boolean equalsObject(Object object1, Object object2)
	{
		if(object1 == object2)
			return true;
		else if(object1 != null)
			return object1.equals(object2);
		return false;
	}
}
