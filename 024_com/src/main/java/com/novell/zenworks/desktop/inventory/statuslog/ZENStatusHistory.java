/*
 * Loads the status log records stored as values of one attribute of a directory object. Each
 * value's bytes are parsed into a ZENStatusRecord, and the records are kept ordered by
 * CompareRecordTimes. Values that fail to parse are skipped with a console message. Callers can
 * then look a record up by exact timestamp or take the whole list.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.zenworks.desktop.inventory.utility.QuickSortVector;

import java.util.Enumeration;
import java.util.Vector;

public class ZENStatusHistory
{

	/**
	 * The list is sorted only once, in the constructor.
	 */
	private QuickSortVector records = new QuickSortVector(
			new CompareRecordTimes());

	private NSObject nsObj;

	private String attribName;

	public ZENStatusHistory(NSObject nsObj, String attrName)
	{
		this.nsObj = nsObj;

		this.attribName = attrName;

		// An attribute that is not an NDSObjectAttribute throws ClassCastException here; a null
		// attribute leaves the history empty.
		ObjectAttribute attr = 
            (NDSObjectAttribute) this.nsObj.getAttribute(attribName);

		if (attr != null)
		{
			Enumeration attrValues = attr.getValueComponents();

			while (attrValues.hasMoreElements())
			{
				ValueComponent valueCom = (ValueComponent) attrValues
						.nextElement();

				valueCom.getSyntax();

				// Every value component is assumed to be a HexValue.
				HexValue value = (HexValue) (Object) valueCom;

				byte buffer[] = value.getValue();

				try
				{
					ZENStatusRecord statusLogRecord = new ZENStatusRecord(
																buffer);

					records.addElement(statusLogRecord);
				}
				catch (ZENStatusException e)
				{
					System.out.println("Unable to constuct record from the byte array");
				}
				
			}

			// Sorting once after all records are added keeps the list in time order.
			records.sort();
		}
	} /* Constructor */

	public String getAttributeName()
	{
		return attribName;
	}

	/**
	 * A linear scan that returns the first record whose timestamp matches exactly, or null if none
	 * does.
	 */
	public ZENStatusRecord getStatusRecord(long timestamp)
	{
		int size = records.size();

		for (int index = 0; index < size; ++index)
		{

			ZENStatusRecord record = (ZENStatusRecord) records.elementAt(index);

			if (record.getTimeStamp() == timestamp)
			{
				return record;
			}
		}

		return null;
	}

	public Vector getStatusRecords()
	{
		// The internal list itself is returned, so changes made by callers alter this history.
		return records;
	}

	public boolean isEmpty()
	{
		int size = records.size();

		if (size == 0)
			return true;

		return false;
	}

}
