package com.novell.zenworks.desktop.inventory.statuslog;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.zenworks.desktop.inventory.utility.QuickSortVector;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A class used to encapsulate the log history of scans, rollups,
 * etc. stored in an attribute of an NDS object.
 *
 * <p>This class is used to get the details such as the status records
 * or how many records are there for the given attribute name.</p>
 * @exclude
 */
public class ZENStatusHistory
{
	/**
	 * Attribute name (zeninvScanLog, zeninvRollUpLog, etc.), one of valid values described in
	 * <code>ZENStatusConstantsIfc</code>.
	 */
	private String attribName;

	/**
	 * The NDS object under context of which the attribute is present.
	 */
	private NSObject nsObj;

	/**
	 * Vector of <code>ZENStatusRecord</code>s belonging to this
	 * category.
	 */
	private QuickSortVector records = new QuickSortVector(new CompareRecordTimes());

	/**
	 * Constructor 
	 * Constructs the object with the given attribute name.
	 *
	 * @param nsObj NDS object holding the attribute
	 * @param attrName attribute name (zeninvScanLog, zeninvRollUpLog, etc.),
	 * one of valid values described in ZENStatusConstantsIfc
	 */
	public ZENStatusHistory(NSObject nsObj, String attrName)
	{
		this.nsObj = nsObj;
		attribName = attrName;
		// If the object has no such attribute, def is null and the history stays empty.
		NDSObjectAttribute def = (NDSObjectAttribute)nsObj.getAttribute(attrName);
		if (def != null) {

			NDSObjectAttribute writableAttrBinding = def;
			Enumeration value = writableAttrBinding.getValueComponents();
			while (value.hasMoreElements()) {
				ValueComponent valueObj = (ValueComponent)value.nextElement();

					valueObj.getSyntax();
					// Each value component must be a HexValue, or this cast throws
					// ClassCastException.
					HexValue obj = (HexValue)valueObj;
					byte [] getVal = obj.getValue();

					try
					{
						// A value that does not parse is reported on the console and skipped. The
						// remaining values are still loaded.
						ZENStatusRecord statusRec = new ZENStatusRecord (getVal);
						records.addElement(statusRec);
					}
					catch(ZENStatusException e)
					{
						System.out.println("Unable to constuct record from the byte array");
					}

			}
			// Sorting happens once, after all records are added, using CompareRecordTimes.
			records.sort();
		}
	}

	/**
	 * Returns the attribute of the NDS that stores this log.
	 *
	 * @return attrib name
	 */
	public String getAttributeName()
	{
		return attribName;
	}

	/**
	 * Checks whether the history has any entries or not.
	 */
	public boolean isEmpty()
	{
		return (records.size() == 0);
	}

	/**
	 * Returns all the 'status records' under this category.
	 */
	public Vector getStatusRecords()
	{
		// Returns the internal vector itself, so changes made by the caller alter this history.
		return records;
	}

	/**
	 * Returns the 'status record' with the given time stamp.
	 * If no such record is found, null is returned.
	 *
	 * @param timeStamp time stamp of the status record sought
	 * @return status record
	 */
	public ZENStatusRecord getStatusRecord(long timeStamp)
	{
		int num = records.size();

		// Linear scan. If several records share the time stamp, the first one in sorted order is
		// returned.
		for (int i = 0; i < num; i++) {

			ZENStatusRecord rec = (ZENStatusRecord)records.elementAt(i);
			if (rec.getTimeStamp() == timeStamp) {
				return rec;
			}
		}

		return null;
	}
}
