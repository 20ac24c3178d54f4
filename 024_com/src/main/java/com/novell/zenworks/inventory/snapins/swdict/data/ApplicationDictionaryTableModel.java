/*
 * Keeps an editable table of file-to-software mapping rules built from a general and a private
 * dictionary vector. It also keeps a companion table of primary identifiers and a multi-map of
 * rows keyed by lowercase file name; the map decides which rules stay active. The constructor
 * appends the general rows and then the private rows, indexes every row, and then links the
 * primary identifiers to the rows. Whole-row edits are checked by isValidSetRowAt and applied by
 * setRowAt, which appends a private copy instead of editing a rule that is not user-defined.
 * commitChanges writes the table back into the two vectors it was built from.
 */
package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;
import com.novell.zenworks.inventory.util.MultiHashMap;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.event.TableModelEvent;

public class ApplicationDictionaryTableModel extends FileSoftwareMappingTableModel
{
	/**
	 * Maps each lowercase file name to a list of rows. Its put and remove also recompute active
	 * flags, so each row insert, removal or rename passes through it.
	 */
	protected DictionaryHashMap tableDataHashMap;
	protected PrimaryIdentifierTableModel primaryIdTableModel;
	/**
	 * The caller's vectors; resetDictionaryElements clears and refills them in place on commit.
	 * generalDictionary may be null; privateDictionary is used without a null check.
	 */
	protected final Vector privateDictionary;
	protected final Vector generalDictionary;
	protected final SWDictionaryTables.SWDictionaryIDHandler swDictIDHandler;



	public ApplicationDictionaryTableModel(int dictType, Vector generalDict, Vector privateDict, Vector primaryIds, SWDictionaryTables.SWDictionaryIDHandler swDictIDHandlerObj)
	{
		super(dictType, null);

		generalDictionary = generalDict;
		privateDictionary = privateDict;
		swDictIDHandler = swDictIDHandlerObj;
		// The table data must be set before the rows are indexed and before the primary identifier
		// model is built, because both read it.
		setTableData(mergeDictionaryElements());
		primaryIdTableModel = new PrimaryIdentifierTableModel(this, primaryIds);
		tableDataHashMap = new DictionaryHashMap(this);
		// Rows are indexed in table order, so a later row's put can deactivate an earlier row with
		// the same name.
		for(int count = 0; count < getRowCount(); count++)
			tableDataHashMap.put((FileSoftwareMappingDataType)getRowAt(count));

		// This runs after the map is filled, because markFileAsPrimaryIdentifier finds rows
		// through the map.
		for(int count = 0; count < primaryIds.size(); count++)
			markFileAsPrimaryIdentifier((PrimaryIdentifierDataType)primaryIds.elementAt(count));

	}


	public Object getNewEntry()
	{
		FileSoftwareMappingDataType dataRecord = new FileSoftwareMappingDataType();
		dataRecord.m_id = swDictIDHandler.getNewSWDictionaryID();
		return dataRecord;
	}


	private Vector mergeDictionaryElements()
	{
		Vector tableData = null;

		// General rows come first and private rows last. resetDictionaryElements relies on this
		// order when it splits the table.
		if(generalDictionary != null)
			tableData = new Vector(generalDictionary.size() + privateDictionary.size());
		else
			tableData = new Vector(privateDictionary.size());

		if(generalDictionary != null)
			tableData.addAll(generalDictionary);
		tableData.addAll(privateDictionary);

		return tableData;
	}


	/**
	 * Walks backward from the end, moving the trailing run of user-defined rows into
	 * privateDictionary; inserting at index 0 keeps their order. It stops at the first row that is
	 * not user-defined, and all rows before that point go to generalDictionary. For example, [G1,
	 * G2, U1, U2] gives private [U1, U2] and general [G1, G2]. With no general dictionary, the
	 * whole table becomes private.
	 */
	private void resetDictionaryElements()
	{
		Vector tableData = getTableData();

		if(generalDictionary != null)
		{
			privateDictionary.clear();
			generalDictionary.clear();
			int count = tableData.size()-1;
			FileSoftwareMappingDataType dataRecord;
			// User defined rules are kept at the end of the table data.
			for(; count >= 0; count--)
			{
				dataRecord = (FileSoftwareMappingDataType)tableData.elementAt(count);
				if(dataRecord.isRuleUserDefined())
				{
					privateDictionary.insertElementAt(dataRecord, 0);
					tableData.remove(count);
				}
				else
					break;
			}

			generalDictionary.addAll(tableData);
		}
		else
		{
			privateDictionary.clear();
			privateDictionary.addAll(tableData);
		}
	}


	public boolean getDirtyFlag()
	{
		return (super.getDirtyFlag() || primaryIdTableModel.getDirtyFlag());
	}


	/**
	 * Returns false when any active user-defined rule with the same lowercase name returns 2 from
	 * matches for the candidate. A name with no bucket gives true.
	 */
	private boolean willRuleBeActive(FileSoftwareMappingDataType rule)
	{
		FileSoftwareMappingDataType tempRule = null;

		ArrayList list = (ArrayList)tableDataHashMap.get(rule.m_fileName.toLowerCase());
		if(list == null)
			return true;

		for(int count = 0; count < list.size(); count++)
		{
			tempRule = (FileSoftwareMappingDataType)list.get(count);
			if(tempRule.isRuleActive() && tempRule.isRuleUserDefined())
			{
				if(tempRule.matches(rule) == 2)
					return false;
			}
		}

		return true;
	}


	private void doSetValue(FileSoftwareMappingDataType row, Object value, int column)
	{
		// An unchanged value is skipped, whether both are null or both are equal. A null value
		// over a non-null one still goes through.
		if(row.getValue(column) == null && value == null )
			return;
		else if(value != null && value.equals(row.getValue(column)))
			return;

		row.setValue(value, column);
		// After setValue, a non-null pidEntry marks every row with the same name and appends the
		// entry to the identifier table. A null pidEntry unlinks those rows and deletes the
		// identifier row if there is one.
		if(column == DataTypeAttributesID.COL_PRIMARYIDENTIFIER)
		{
			if(row.pidEntry != null)
			{
				markFileAsPrimaryIdentifier(row.pidEntry);
				primaryIdTableModel.insertRowAt(row.pidEntry, primaryIdTableModel.getRowCount());
			}
			else
			{
				clearFileAsPrimaryIdentifier(row.m_fileName);
				int rowID = primaryIdTableModel.matchedRowIndex(row.m_fileName);
				if(rowID != -1)
					primaryIdTableModel.deleteRowAt(rowID);
			}
		}
		else if(column == DataTypeAttributesID.COL_FILENAME)
		{
			// After a rename, the row picks up an identifier that already exists for its new file
			// name.
			PrimaryIdentifierDataType pidEntry = new PrimaryIdentifierDataType();
			pidEntry.m_name = new String(row.m_fileName);
			int rowID = primaryIdTableModel.matchedRowIndex(pidEntry);
			if(rowID != -1)
				row.pidEntry = (PrimaryIdentifierDataType)primaryIdTableModel.getRowAt(rowID);
		}
	}

	/**
	 * Single-cell edits are ignored; changes arrive as whole rows through setRowAt.
	 */
	public void setValueAt(Object value, int rowID, int columnID)
	{
	}


	public int setRowAt(Object entry, int rowID)
	{
		// A null entry or an out-of-range index returns rowID with nothing changed.
		if(entry == null || rowID < 0 || rowID > getRowCount())
			return rowID;

		FileSoftwareMappingDataType oldRow = (FileSoftwareMappingDataType)getRowAt(rowID);
		FileSoftwareMappingDataType newRow = (FileSoftwareMappingDataType)entry;
		boolean keyAttributeChanged = false;

		// Rows that are equal but differ in key identifier differ only in the primary identifier,
		// so only that column is applied, and a change for that column is fired for every row.
		if(oldRow.equals(newRow))
		{
			if(oldRow.equalKeyIdentifier(newRow))
				return rowID;
			else
				keyAttributeChanged = true;
		}


		if(keyAttributeChanged)
		{
			doSetValue(oldRow, newRow.getValue(DataTypeAttributesID.COL_PRIMARYIDENTIFIER), DataTypeAttributesID.COL_PRIMARYIDENTIFIER);
			fireTableChanged(new TableModelEvent(this, 0, getRowCount()-1, DataTypeAttributesID.COL_PRIMARYIDENTIFIER));
			return rowID;
		}

		boolean nameFieldsEqual = oldRow.equalsKeyAttrs(newRow);
		// A rule that is not user-defined is never edited. If the names match, the old rule is
		// deactivated. The edited copy becomes a private rule with a new ID, is appended, and its
		// new last index is returned.
		if(!oldRow.isRuleUserDefined())
		{
			if(nameFieldsEqual)
				oldRow.setRuleActive(false);
			newRow.setDictRuleType(SWDictionarySnapinConstants.XML_DICTIONARYTYPE_PRIVATE);
			newRow.m_id = swDictIDHandler.getNewSWDictionaryID();
			insertRowAt(newRow, getRowCount());
			return getRowCount()-1;
		}
		else
		{
			// When names change, the row leaves the map under its old name and is put back under
			// the new one; the put recomputes active flags for both buckets.
			if(!nameFieldsEqual)
				tableDataHashMap.remove(oldRow);

			for(int count = 0; count < getColumnCount(); count++)
				doSetValue(oldRow, newRow.getValue(count), count);

			if(!nameFieldsEqual)
					tableDataHashMap.put(oldRow);

			setDirtyFlag(true);
			fireTableChanged(new TableModelEvent(this, 0, getRowCount()-1));
			return rowID;
		}
	}


	/**
	 * Returns the table index of the first active row in the name's bucket whose key attributes
	 * equal the argument, or -1. indexOf performs a linear search of the table.
	 */
	public int matchedRowIndex(SWDictionaryAbstractDataType dataType)
	{
		FileSoftwareMappingDataType dictEntry = (FileSoftwareMappingDataType)dataType;

		ArrayList list = (ArrayList)tableDataHashMap.get(dictEntry.m_fileName.toLowerCase());
		if(list == null)
			return -1;

		for(int count = 0; count < list.size(); count++)
		{
			if(((FileSoftwareMappingDataType)list.get(count)).isRuleActive() &&
			   ((FileSoftwareMappingDataType)list.get(count)).equalsKeyAttrs(dictEntry))
				return (getTableData().indexOf(list.get(count)));
		}

		return -1;
	}


	private void markFileAsPrimaryIdentifier(PrimaryIdentifierDataType pidData)
	{
		ArrayList list = (ArrayList)tableDataHashMap.get(pidData.m_name.toLowerCase());
		if(list == null)
			return;

		FileSoftwareMappingDataType rowData;
		for(int count = 0; count < list.size(); count++)
		{
			rowData = (FileSoftwareMappingDataType)list.get(count);
			// The bucket key is lowercased, so the case-insensitive comparison still selects every
			// row for the file, whatever its case.
			if(rowData.m_fileName.equalsIgnoreCase(pidData.m_name))
				rowData.pidEntry = pidData;
		}
	}


	private void clearFileAsPrimaryIdentifier(String filename)
	{
		ArrayList list = (ArrayList)tableDataHashMap.get(filename.toLowerCase());
		if(list == null)
			return;

		FileSoftwareMappingDataType rowData;
		for(int count = 0; count < list.size(); count++)
		{
			rowData = (FileSoftwareMappingDataType)list.get(count);
			if(filename.equalsIgnoreCase(rowData.m_fileName))
				rowData.pidEntry = null;
		}

	}


	protected void insertElementAt(Object rowEntry, int rowID)
	{
		FileSoftwareMappingDataType newRow = (FileSoftwareMappingDataType)rowEntry;

		// Rows with an empty file name get no identifier handling, but they are still indexed.
		if(newRow != null && newRow.m_fileName.length() > 0)
		{
			// Reuse an existing primary identifier for this file, if any.
			int pidRowID = primaryIdTableModel.matchedRowIndex(newRow.m_fileName);
			// An existing identifier for the file is shared by reference. If there is none, a
			// carried entry for a different name is replaced by a new one named after this row's
			// file before it is registered.
			if(pidRowID != -1)
				newRow.pidEntry = (PrimaryIdentifierDataType)primaryIdTableModel.getRowAt(pidRowID);
			else if(newRow.pidEntry != null)
			{
				if(!((String)newRow.pidEntry.getValue(0)).equalsIgnoreCase(newRow.m_fileName))
				{
					newRow.pidEntry = new PrimaryIdentifierDataType();
					newRow.pidEntry.setValue(new String(newRow.m_fileName), 0);
				}
				// Add the primary identifier of the new row.
				markFileAsPrimaryIdentifier(newRow.pidEntry);
				primaryIdTableModel.insertRowAt(newRow.pidEntry, primaryIdTableModel.getRowCount());
			}
		}

		// The row is added to the map before the superclass insert, so its active flag is already
		// set when it enters the table.
		tableDataHashMap.put(newRow);
		super.insertElementAt(rowEntry, rowID);
	}


	/**
	 * Always returns true; a whole-table change is fired only when the superclass insert succeeds.
	 */
	public boolean insertRowAt(Object rowData, int rowID)
	{
		if(super.insertRowAt(rowData, rowID))
			fireTableChanged(new TableModelEvent(this, 0, getRowCount()-1));

		return true;
	}


	protected boolean removeElementAt(int rowID)
	{
		FileSoftwareMappingDataType rowData = (FileSoftwareMappingDataType)getRowAt(rowID);

		// Removing the row from the map first restores rules it had masked and keeps it out of the
		// bucket check below.
		tableDataHashMap.remove(rowData);
		if(rowData != null && rowData.m_fileName.length() > 0 && rowData.pidEntry != null && !rowData.pidEntry.isInherited())
		{
			// If rowData has PrimaryIdentifier, then check to see if HashList for file contains.
			// If yes, do nothing, if no, then delete the filePrimaryIdentifier entry.
			ArrayList list = (ArrayList)tableDataHashMap.get(rowData.m_fileName.toLowerCase());
			// A non-inherited identifier is dropped only when no other row for that file remains.
			if(list == null || list.size() == 0)
			{
				int pidRowID = primaryIdTableModel.matchedRowIndex(rowData.m_fileName);
				if(pidRowID != -1)
					primaryIdTableModel.removeRowAt(pidRowID);
			}
		}

		return super.removeElementAt(rowID);
	}


	public  boolean deleteRowsAt(int rowIDs[])
	{
		if(super.deleteRowsAt(rowIDs))
			fireTableChanged(new TableModelEvent(this, 0, getRowCount()-1));
		else
			return false;

		return true;
	}


	/**
	 * Only the file name and the two size bounds are checked; each failure shows an error dialog.
	 * Other columns always pass.
	 */
	private boolean doIsValidSetValue(FileSoftwareMappingDataType newRow, int colID)
	{
		switch(colID)
		{
			case DataTypeAttributesID.COL_FILENAME: {
				if(!SWDictionaryUtilities.isValidFileName(newRow.m_fileName))
				{
					JOptionPane.showMessageDialog(null, m_resources.getString("ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS"),
						m_resources.getString("CONFIGUREDICTIONARY_MESSAGE"), JOptionPane.ERROR_MESSAGE);
					return false;
				}
			} break;

			case DataTypeAttributesID.COL_MINSIZE: {
				if(newRow.m_minSize != null && newRow.m_maxSize != null && newRow.m_minSize > newRow.m_maxSize)
				{
					JOptionPane.showMessageDialog(null, m_resources.getString("ENTRY_INVALID_MINSIZE"),
						m_resources.getString("CONFIGUREDICTIONARY_MESSAGE"), JOptionPane.ERROR_MESSAGE);
					return false;
				}
			} break;

			case DataTypeAttributesID.COL_MAXSIZE: {
				if(newRow.m_minSize != null && newRow.m_maxSize != null && newRow.m_maxSize < newRow.m_minSize)
				{
					JOptionPane.showMessageDialog(null, m_resources.getString("ENTRY_INVALID_MAXSIZE"),
						m_resources.getString("CONFIGUREDICTIONARY_MESSAGE"), JOptionPane.ERROR_MESSAGE);
					return false;
				}
			} break;
		}

		return true;
	}


	public DictionaryErrorCode isValidSetRowAt(Object rowEntry, int rowID)
	{
		FileSoftwareMappingDataType newRow = (FileSoftwareMappingDataType)rowEntry;
		FileSoftwareMappingDataType oldRow = (FileSoftwareMappingDataType)getRowAt(rowID);

		// Check every value for validity.
		for(int count = 0; count < getColumnCount(); count++)
			if(!doIsValidSetValue(newRow, count))
				return new DictionaryErrorCode(-1,
											   count, "");


		DictionaryErrorCode err = newRow.isValid();
		if(err != null)
		{
			// The row's own error message is a MessageFormat pattern whose argument {0} is filled
			// with the failing column's name.
			String errMsg = MessageFormat.format(err.getErrorMessage(),
											     new String[]{getColumnName(err.getColumnID())});

			JOptionPane.showMessageDialog(null, errMsg,
						m_resources.getString("CONFIGUREDICTIONARY_MESSAGE"), JOptionPane.ERROR_MESSAGE);
			return err;
		}

		// Check to see if it would overlap with an existing entry
		// when replaced only if names changes.
		if(oldRow.equals(newRow))
			return null;

		// The overlap checks run only when key attributes change.
		if(!oldRow.equalsKeyAttrs(newRow))
		{
			// Temporarily remove this entry.  So that newRow is not matched
			// with oldRow in matchedRowIndex and willRuleBeActive calls.
			if(oldRow.isRuleUserDefined())
				tableDataHashMap.remove(oldRow);

			int rowNum = matchedRowIndex(newRow);
			boolean ruleIsActive = willRuleBeActive(newRow);

			// Put the entry back into the table.
			if(oldRow.isRuleUserDefined())
				tableDataHashMap.put(oldRow);

			// The entry is rejected when it duplicates a user-defined rule or an identical rule.
			// Otherwise it is rejected when an active user-defined rule would make it inactive. A
			// null result means the row is valid.
			if(rowNum != -1 && (((FileSoftwareMappingDataType)getRowAt(rowNum)).isRuleUserDefined() ||
								newRow.equals((FileSoftwareMappingDataType)getRowAt(rowNum))))
			{
				JOptionPane.showMessageDialog(null, m_resources.getString("ENTRY_ALREADY_EXISTSINTABLE"),
											  m_resources.getString("CONFIGUREDICTIONARY_MESSAGE"), JOptionPane.ERROR_MESSAGE);
				return new DictionaryErrorCode(-1, -1, "");
			}
			else if(!ruleIsActive)
			{
				JOptionPane.showMessageDialog(null, m_resources.getString("ENTRY_INACTIVE"),
											  m_resources.getString("CONFIGUREDICTIONARY_MESSAGE"), JOptionPane.ERROR_MESSAGE);
				return new DictionaryErrorCode(-1, -1, "");
			}
		}

		return null;
	}


	/**
	 * Cell-level validation always passes; checking happens per row in isValidSetRowAt.
	 */
	public boolean isValidSetValueAt(Object newData, int rowID, int colID)
	{
		return true;
	}


	public void commitChanges()
	{
		// Only this model's own dirty flag triggers the split back into the two vectors; primary
		// identifiers are committed on every call.
		if(super.getDirtyFlag())
		{
			resetDictionaryElements();
			setDirtyFlag(false);
		}

		primaryIdTableModel.commitChanges();
	}


	/**
	 * Clears and releases the map and the identifier model before the superclass clears the table.
	 */
	public void clearAll()
	{
		if(tableDataHashMap != null)
		{
			tableDataHashMap.clear();
			tableDataHashMap = null;
		}

		if(primaryIdTableModel != null)
		{
			primaryIdTableModel.clearAll();
			primaryIdTableModel = null;
		}

		super.clearAll();
	}



	/**
	 * The primary identifier cell is editable unless it is inherited. The file name cell is
	 * editable only while it is empty. Any exception while reading the row, such as a bad index,
	 * makes the cell read-only.
	 */
	public boolean isCellEditable(int rowID, int colID)
	{
		if(colID == DataTypeAttributesID.COL_PRIMARYIDENTIFIER)
		{
			try
			{
				FileSoftwareMappingDataType row = (FileSoftwareMappingDataType)getRowAt(rowID);
				if(row.pidEntry != null)
					return !row.pidEntry.isInherited();
				else
					return true;
			}
			catch(Exception e)
			{
				return false;
			}
		}
		else if(colID == DataTypeAttributesID.COL_FILENAME)
		{
			try
			{
				FileSoftwareMappingDataType row = (FileSoftwareMappingDataType)getRowAt(rowID);
				return (row.m_fileName.length() == 0);
			}
			catch(Exception e)
			{
				return false;
			}
		}
		else
			return super.isCellEditable(rowID, colID);
	}

	public boolean isCellActive(int rowID, int colID)
	{
		if(colID == DataTypeAttributesID.COL_PRIMARYIDENTIFIER)
			return true;
		else
			return super.isCellActive(rowID, colID);

	}



	/**
	 * A one-column table of identifier records whose column 0 holds the file name.
	 */
	private static class PrimaryIdentifierTableModel extends SWDictionaryAbstractTableModel
	{
		public static final int MAX_COLUMNS = 1;
		private final ApplicationDictionaryTableModel owner;

		public PrimaryIdentifierTableModel(ApplicationDictionaryTableModel myOwner, Vector dataList)
		{
			super(24, MAX_COLUMNS, dataList);
			owner = myOwner;
		}

		public Object getNewEntry()
		{
			return new PrimaryIdentifierDataType();
		}


		/**
		 * Looks up an identifier by file name, using a temporary record with the name in column 0.
		 */
		public int matchedRowIndex(String filename)
		{
			PrimaryIdentifierDataType dataRecord = new PrimaryIdentifierDataType();
			dataRecord.setValue(filename, 0);
			return matchedRowIndex(dataRecord);
		}
	}


	private static class DictionaryHashMap extends MultiHashMap
	{
		private final ApplicationDictionaryTableModel owner;

		private DictionaryHashMap(ApplicationDictionaryTableModel myOwner)
		{
			owner = myOwner;
		}

		/**
		 * Before storing, computes the new entry's active flag, which may also deactivate existing
		 * rules in its bucket.
		 */
		public Object put(FileSoftwareMappingDataType newEntry)
		{
			newEntry.setRuleActive(markInActiveRules(newEntry));
			return put(newEntry.m_fileName.toLowerCase(), newEntry);
		}

		public boolean remove(FileSoftwareMappingDataType oldEntry)
		{
			boolean removed = remove(oldEntry.m_fileName.toLowerCase(), oldEntry);
			if(removed)
				markActiveRules(oldEntry);

			return removed;
		}

		/**
		 * For each other active entry in the same bucket, a matches result of 1 or 3 deactivates
		 * the existing entry. A result of 2 from a user-defined entry makes the newcomer inactive.
		 * The return value is the newcomer's active flag.
		 */
		private boolean markInActiveRules(FileSoftwareMappingDataType newEntry)
		{
			boolean retValue = true;
			FileSoftwareMappingDataType tempData;
			ArrayList list = (ArrayList)this.get(newEntry.m_fileName.toLowerCase());
			if(list == null)
				return retValue;

			for(int count = 0; count < list.size(); count++)
			{
				tempData = (FileSoftwareMappingDataType)list.get(count);
				if(tempData.isRuleActive() && !tempData.equals((Object)newEntry))
				{
					switch(tempData.matches(newEntry))
					{
						case 1:
						case 3:
							tempData.setRuleActive(false);
							break;
						case 2:
							if(tempData.isRuleUserDefined())
								retValue = false;
							break;
					}
				}
			}

			return retValue;
		}


		/**
		 * Rechecks each inactive entry for which the removed entry's match result is 1 or 3, using
		 * markInActiveRules. That call can deactivate other entries again.
		 */
		private void markActiveRules(FileSoftwareMappingDataType oldEntry)
		{
			FileSoftwareMappingDataType tempData;
			ArrayList list = (ArrayList)this.get(oldEntry.m_fileName.toLowerCase());
			if(list == null)
				return;

			for(int count = 0; count < list.size(); count++)
			{
				tempData = (FileSoftwareMappingDataType)list.get(count);
				if(!tempData.isRuleActive() && !tempData.equals((Object)oldEntry))
				{
					switch(tempData.matches(oldEntry))
					{
						case 1:
						case 3:
							tempData.setRuleActive(markInActiveRules(tempData));
							break;
					}
				}
			}

		}
	}
}
