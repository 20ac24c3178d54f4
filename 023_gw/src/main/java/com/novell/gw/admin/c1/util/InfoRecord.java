package com.novell.gw.admin.c1.util;

import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;

import javax.naming.NamingException;

/**
 * Defines each record that is placed in the GW and NDS data objects
 */
public class InfoRecord
{
	/*
	 * Binding values for each row in the table
	 */
	private String id;  // GW Attr name
	private  String descr;  // description (if known)
	private Object value; // could be a string, attr...
	/**
	 * setValue writes to and commits this context: the GW context for GW rows, an NDS adaptor for
	 * eDirectory rows.
	 */
	private ExtendedDirContext ctx; // ensure edits go to the right place
		//GW or NDS (This is == to a GwDirContext or NSobjectAdaptor object.

	public InfoRecord(
		String attrId,
		String description,
		Object contextVal,
		ExtendedDirContext dirContext	)
	{
		id = attrId;
		descr = description;
		value = contextVal;
		ctx = dirContext;
	}

	public String getId()
	{
		return id;
	}

	public String getDescription()
	{
		return descr;
	}

	public Object getValue()
	{
		return value;
	}

	/**
	 * The cached value changes only after both the write and the commit succeed. A NamingException
	 * is traced and the old value stays.
	 */
	public void setValue(Object val)
	{
        try
        {
            ctx.setAttrValue(id, val);
			ctx.commit(); // Must flush!
			value = val;
Debug.trace("  ** InfoRecord.setValue: back from commit.");
        } catch ( NamingException ex )
        {
			Debug.trace("InfoRecord.setValue: ex= " +ex );
            Debug.traceException(ex);
        }
	}

	public String toString()
	{
		String type;
		// The type is worked out from the context class, not stored; a null context prints
		// UNKNOWN_TYPE.
		if (ctx instanceof GwDirContext)
		{
			type = "GDS_TYPE";
		} else if (ctx instanceof NsobjectAdaptor)
		{
			type = "NDS_TYPE";
		}  else
		{
			type = "UNKNOWN_TYPE";
		}

		return (id + "--" + descr + "--" + value + "--" + type);
	}
} // end class InfoRecord
