/*
 * Serves UIDs taken from the values of one directory attribute, built once at construction by
 * wrapping a UID builder in a multi-valued builder. The helper marks its attribute as local,
 * reports its count as complete, and grows its array when addUIDs merges further UIDs in.
 * getAllUIDs goes through getUIDs, so both share the same bounds rules.
 */
package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.objects.Token;
import com.novell.zenworks.datamodel.session.UIDConverter;
import com.novell.zenworks.datamodel.session.jndi.builder.AttributeBuilder;
import com.novell.zenworks.datamodel.session.jndi.builder.MultiValuedAttributeBuilder;
import com.novell.zenworks.datamodel.session.jndi.builder.UIDAttributeBuilder;

import javax.naming.directory.Attribute;

/**
 * Attribute grouping helper - reads a group of UIDs that appear in a single attribute.
 */
public class AttributeGroupingHelper
	extends GroupingHelper
{
	private String[] uids;
	
	public AttributeGroupingHelper(String objectUID, UIDConverter converter, Token token, Attribute attribute)
		throws InternalDataModelException
	{
		super(objectUID, true, token);

		AttributeBuilder builder = new MultiValuedAttributeBuilder(new UIDAttributeBuilder(converter, attribute.getID()));
		try {
			// Any build failure, including a failed cast of the result, is rethrown as an internal
			// data model error.
			uids = (String[]) builder.buildObject(attribute);
		} catch (Exception e) {
			throw new InternalDataModelException(e);
		}
	}
	
	/* no implementation */
	public void close()
		throws InternalDataModelException
	{
	}

	public String[] getUIDs(int index, int count)
		throws DataModelUsageException, InternalDataModelException
	{
		// Unlike the array helper, an index equal to the length is an error here, and a null array
		// rejects every index.
		if ((uids == null) || (index < 0) || (index >= uids.length)) {
			throw new DataModelUsageException("Index " + index + " is out of bounds.");
		}

		// Index 1 with count 5 over three UIDs gives a trueCount of 2.
		int trueCount = (index + count) > uids.length ? uids.length - index : count;
		String[] uids = new String[trueCount];
		System.arraycopy(this.uids, index, uids, 0, trueCount);
		return uids;
	}

	public String[] getAllUIDs()
		throws InternalDataModelException
	{
		try {
			// Null or empty is answered first, so the bounds error inside getUIDs cannot arise for
			// index 0.
			return (uids == null) || (uids.length == 0) ? null : getUIDs(0, uids.length);
		} catch (DataModelUsageException e) {
			throw new InternalDataModelException(e);
		}
	}

	public int getCount()
	{
		return uids == null ? 0 : uids.length;
	}

	public boolean isCountComplete()
	{
		return true;
	}
	
	public void addUIDs(String[] uids)
	{
		this.uids = (String[]) ArrayUtil.combineArrays(this.uids, uids);
	}
}
