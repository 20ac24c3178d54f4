/*
 * A Swing table model for file-to-software rules. It configures 14 columns whose indices match the
 * getValue and setValue indices of FileSoftwareMappingDataType, and sets each column's header,
 * width, editor and renderer. It also supplies per-column filter definitions, column classes and
 * editability, and new blank rows. The constructor must set up every column before the table uses
 * m_columns.
 */
package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.filter.data.DateDataType;
import com.novell.zenworks.inventory.snapins.filter.data.NumberDataType;
import com.novell.zenworks.inventory.snapins.filter.data.StringDataType;
import com.novell.zenworks.inventory.snapins.filter.data.TableFilterEntry;
import com.novell.zenworks.inventory.snapins.filter.data.VersionDataType;
import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryCellEditor;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryCellRenderer;

import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

public class FileSoftwareMappingTableModel extends SWDictionaryAbstractTableModel {

	public final static int MAX_COLUMNS = 14;

	/**
	 * Columns 0, 1, 3, 4, 5 and 12 pass -1 for maxChars. For columns 1, 3, 4 and 5 the value is
	 * not used, because their editors take no length argument.
	 */
	public FileSoftwareMappingTableModel(int fileFormatVersion,
			Vector originalDataVector) {
		super(fileFormatVersion, MAX_COLUMNS, originalDataVector);
		setTableColumn(0,70, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_ID"),-1);
		setTableColumn(1,50, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_KEY_ID"),-1);
		setTableColumn(2,100, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_FILENAME"),FileSoftwareMappingDataType.FILENAME_MAXLEN);
		setTableColumn(3,120, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_FILEDATE"),-1);
		setTableColumn(4,60, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_MINSIZE"),-1);
		setTableColumn(5,60, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_MAXSIZE"),-1);
		setTableColumn(6,120, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_PRODUCTNAME"),FileSoftwareMappingDataType.PRODUCTNAME_MAXLEN);
		setTableColumn(7,50, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION"),FileSoftwareMappingDataType.SPVERSION_MAXLEN);		
		setTableColumn(8,80, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_PRODUCTVERSION"),FileSoftwareMappingDataType.VERSION_MAXLEN);
		setTableColumn(9,80, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_INTERNALVERSION"),FileSoftwareMappingDataType.VERSION_MAXLEN);
		setTableColumn(10,80, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_DESCRIPTION"),FileSoftwareMappingDataType.DESCRIPTION_MAXLEN);
		setTableColumn(11,120, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_VENDOR"),FileSoftwareMappingDataType.VENDORNAME_MAXLEN);
		setTableColumn(12,80, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_PLATFORM"),-1);
		setTableColumn(13,80, SWDictionaryAbstractTableModel.m_resources.getString("COLNAME_PINFOTABLE_CATEGORY"),FileSoftwareMappingDataType.CATEGORY_MAXLEN);
	}

	/**
	 * Editors differ by index: column 1 is a combo box of the pidBooleanTypes display strings,
	 * column 3 parses dates with the shared format, and columns 4 and 5 take numbers bounded by
	 * the FILESIZE limits. Every other text column gets a length-limited text editor. The result
	 * replaces m_columns[index].
	 */
	public void setTableColumn(int index, int width,String header, int maxChars) {
		this.setColumnName(index, header);
		DefaultCellEditor editor = null;
		SWDictionaryCellRenderer renderer = null;
		
		if (index == 1) {
			editor = new DefaultCellEditor(new JComboBox(
						FileSoftwareMappingDataType.pidBooleanTypes));
			renderer = new SWDictionaryCellRenderer();
		} else if (index == 3) {
			editor = new SWDictionaryCellEditor(new JTextField(),
					FileSoftwareMappingDataType.FILE_DATE_FORMAT);
			renderer = new SWDictionaryCellRenderer(FileSoftwareMappingDataType.FILE_DATE_FORMAT);
		} else if (index == 4 || index == 5) {
			editor = new SWDictionaryCellEditor(new JTextField(), true,
					FileSoftwareMappingDataType.FILESIZE_MINVALUE, FileSoftwareMappingDataType.FILESIZE_MAXVALUE);
			// numberClass is resolved once and then reused from the static cache.
			renderer = new SWDictionaryCellRenderer((numberClass == null) ? 
					(numberClass = classForName("java.lang.Number")) : numberClass);
		} else if (index == 6 || index == 11) {
			// Product name and vendor, the fields isValid requires for private dictionaries, pass
			// false where every other text column passes true.
			editor = new SWDictionaryCellEditor(new JTextField(),
					false, maxChars);
			renderer = new SWDictionaryCellRenderer();
		} else {
			editor = new SWDictionaryCellEditor(new JTextField(),
					true, maxChars);
			renderer = new SWDictionaryCellRenderer();
		}
		m_columns[index] = new TableColumn(index, width,
				renderer, editor);

	}

	/**
	 * The key column filters on its yes/no display strings, the date column on the shared format,
	 * the sizes as numbers and the internal version as a version. All other columns use the
	 * superclass default.
	 */
	public TableFilterEntry getColumnFilterEntry(int index) {
		switch (index) {
		case 1:
			return new TableFilterEntry(getColumnName(index),
					new StringDataType(),
					FileSoftwareMappingDataType.pidBooleanTypes);
		case 3:
			return new TableFilterEntry(getColumnName(index),
					new DateDataType(FileSoftwareMappingDataType.FILE_DATE_FORMAT),
					FileSoftwareMappingDataType.FILE_DATE_FORMAT);

		case 4:case 5:
			return new TableFilterEntry(getColumnName(index),
					new NumberDataType(false));

		case 9:
			return new TableFilterEntry(getColumnName(index),
					new VersionDataType());
		}
		return super.getColumnFilterEntry(index);
	}

	/**
	 * For the unidentified-software-from-database rule, the same vector object becomes both
	 * original and copy, so changes through one are seen through the other. Other rules go through
	 * the superclass.
	 */
	public void setTableData(Vector allEntries) {
		if (ruleId == SWDictionarySnapinConstants.UNIDENTIFIED_SOFTWARE_INFO_FROM_DATABASE) {
			dataVectorOrginal = allEntries;
			dataVectorCopy = dataVectorOrginal;
		} else {
			super.setTableData(allEntries);
		}
	}

	/**
	 * New rows start with empty strings and unset date and sizes, as set by the no-argument
	 * constructor.
	 */
	public Object getNewEntry() {
		return new FileSoftwareMappingDataType();
	}

	/**
	 * The id column is never editable here; other columns defer to the superclass.
	 */
	public boolean isColumnEditable(int columnIndex) {
		if (columnIndex == 0) {
			return false;
		} else {
			return super.isColumnEditable(columnIndex);
		}
	}

	/**
	 * Lazily filled caches shared by every instance of this model.
	 */
	static Class numberClass;
	static Class stringClass;
	static Class dateClass;
	static Class longClass;
	static Class objectClass;

	/**
	 * The classes match the values getValue returns: String for text and for the yes/no key
	 * column, Date for column 3 and Long for the sizes. Any other index gets Object.
	 */
	public Class getColumnClass(int columnIndex) {
		switch (columnIndex) {
			case 0:
			case 2:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
				return (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
			case 1:
				return (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
			case 3:
				return (dateClass == null) ? (dateClass = classForName("java.util.Date")) : dateClass;
			case 4:case 5:
				return (longClass == null) ? (longClass = classForName("java.lang.Long")) : longClass;
		}
		return (objectClass == null) ? (objectClass = classForName("java.lang.Object")) : objectClass;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so callers need no try
	 * block.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
