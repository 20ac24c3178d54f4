/*
 * Builds a two-column name and value table from a handheld's inventory, which arrives as one flat
 * list of field, value and type-string triples. readData fetches that list and works out each
 * field's format type, taken from the triple or else from a default table. It formats the value
 * and appends an InventoryItem row. An empty field name starts a group whose next shown field
 * becomes a bold header row. While it works, readData measures the text to set preferred column
 * widths, then fires one data-changed event. getValueAt serves each row's JLabel in the name
 * column and its formatted string in the value column. readData only appends, so calling it again
 * adds rows after the existing ones.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zfh.admin.snapins.shared.SharedRes;
import com.novell.application.zfh.ui.DiskSize;
import com.novell.application.zfh.util.Handheld;

import java.awt.Font;
import java.awt.FontMetrics;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Table model for the Inventory table
 */
public class InventoryTableModel
    extends AbstractTableModel
{
    /** Column index for Name */
    public static final int COLUMN_INDEX_NAME = 0;

    /** Column index for Value */
    public static final int COLUMN_INDEX_VALUE = 1;

    /**
     * Field value formatting types
     */
    private static final int FIELD_TYPE_HIDDEN = -1;
    /**
     * Types arrive from the handheld as decimal strings and are compared with these codes; a code
     * outside -1 to 9 falls to the default case and is shown unformatted.
     */
    private static final int FIELD_TYPE_NORMAL = 0;
    private static final int FIELD_TYPE_AUTO_BYTES = 1;
    private static final int FIELD_TYPE_PERCENTAGE = 2;
    private static final int FIELD_TYPE_VOLTAGE = 3;
    private static final int FIELD_TYPE_COLOR_DEPTH = 4;
    private static final int FIELD_TYPE_ON_OFF = 5;
    private static final int FIELD_TYPE_YES_NO = 6;
    private static final int FIELD_TYPE_TIMEOUT_SEC = 7;
    private static final int FIELD_TYPE_TIMEOUT_MIN = 8;
    private static final int FIELD_TYPE_DECIBELS = 9;

    /**
     * Default margin between the value column and the right side of the table. This is used to decrease the chance of
     * scrollbars showing up while accounting for changes in the width of the JTable.
     */
    private static final int VALUE_COLUMN_MARGIN = 5;

    /**
     * List of InventoryItem
     */
    private ArrayList m_invData = new ArrayList();
    /**
     * Filled by the constructor from string lookups; its length of 2 fixes the column count.
     */
    private String[] m_columnNames = new String[2];
    /**
     * getColumnClass reports JLabel for the name column, matching the JLabel objects that
     * getValueAt returns there, and String for the value column.
     */
    private Class[] m_columnClasses;

    /** Constructor */
    public InventoryTableModel()
    {
        m_columnNames[COLUMN_INDEX_NAME]
            = handheld.getString( "COLUMN_INVFIELD_NAME" );
        m_columnNames[COLUMN_INDEX_VALUE]
            = handheld.getString( "COLUMN_INVFIELD_VALUE" );

        m_columnClasses = new Class[m_columnNames.length];
        // The Class objects are cached in static fields. The first construction loads them by
        // name, and later constructions reuse the cached values.
        m_columnClasses[COLUMN_INDEX_NAME]
            = jLabelClass == null
                ? (jLabelClass = loadClass("javax.swing.JLabel")) : jLabelClass;
        m_columnClasses[COLUMN_INDEX_VALUE]
            = stringClass == null
                ? (stringClass = loadClass("java.lang.String")) : stringClass;
    }

    /** @see javax.swing.table.AbstractTableModel#getColumnCount() */
    public int getColumnCount()
    {
        return m_columnNames.length;
    }

    /** @see javax.swing.table.AbstractTableModel#getColumnClass(int) */
    public Class getColumnClass( int col )
    {
        // col must be 0 or 1; any other index throws ArrayIndexOutOfBoundsException.
        return m_columnClasses[ col ];
    }

    /** @see javax.swing.table.AbstractTableModel#getColumnName(int) */
    public String getColumnName( int col )
    {
        return m_columnNames[ col ];
    }

    /** @see javax.swing.table.AbstractTableModel#getRowCount() */
    public int getRowCount()
    {
        return m_invData.size();
    }

    /** @see javax.swing.table.AbstractTableModel#getValueAt(int, int) */
    public Object getValueAt( int row, int col )
    {
        // row must lie within m_invData, or ArrayList.get throws IndexOutOfBoundsException.
        InventoryItem item = (InventoryItem)m_invData.get(row);
        Object obj = null;
        switch (col)
        {
            // The name column yields the JLabel, which carries the row's font and indent, not a
            // plain string.
            case COLUMN_INDEX_NAME: obj = item.m_label; break;
            case COLUMN_INDEX_VALUE: obj = item.m_value; break;
            // Any column other than the two known ones gets an empty string.
            default: obj = new String(); break;
        }

        return obj;
    }

    /**
     * Read the inventory data
     *
     * @param handheld Handheld object
     * @param adapter Adapter name
     * @param table The table that will be displaying the data
     */
    public void readData( Handheld handheld,
                          String   adapter,
                          JTable   table )
    {
        ArrayList fieldsAndValues = null;
        boolean isSubField = false;
        // The row height in pixels does double duty: it is the left indent for rows read for an
        // adapter, and twice it is added as padding to every measured name width. For example, a
        // row height of 16 gives a 16-pixel indent and 32 pixels of padding.
        int leftBorder = table.getRowHeight();
        int nameWidth = 0;
        int valueWidth = 0;
        String value;
        Font plainFont = table.getFont();
        Font boldFont = new Font( plainFont.getName(),
                    Font.BOLD, plainFont.getSize() );
        // Widths are measured with the graphics context's current font, not boldFont.
        // JComponent.getGraphics returns null while the table is not displayable, so readData
        // needs the table to be showing.
        FontMetrics fontMetrics  = table.getGraphics().getFontMetrics();

        try
        {
            // On SPIException, fieldsAndValues stays null, so no rows are added, the column widths
            // stay as they were, and no event is fired.
            fieldsAndValues = handheld.getInventoryData(adapter);
        }
        catch ( SPIException e )
        {
            e.printStackTrace();
        }

        if ( fieldsAndValues != null )
        {
            Hashtable defaultFieldTypes = buildDefaultFieldTypes();
            // The list is read in steps of three: index i is the field name, i+1 its value and i+2
            // its type string. A list of 9 entries gives i = 0, 3 and 6. A size that is not a
            // multiple of 3 makes a get past the end throw.
            for ( int i = 0; i < fieldsAndValues.size(); i += 3 )
            {
                String field = (String)fieldsAndValues.get( i );
                String valueString = (String)fieldsAndValues.get( i + 1 );
                String typeString = (String)fieldsAndValues.get( i + 2 );
                int type;

                // With no type from the handheld, the default table decides, and a field missing
                // from it is shown as NORMAL.
                if( typeString == null )
                {
                    Integer typeObj = (Integer)defaultFieldTypes.get( field );
                    type = typeObj == null
                        ? FIELD_TYPE_NORMAL : typeObj.intValue();
                }
                else
                {
                    // Parse out the type of the value so it may be formatted
                    // properly.
                    try
                    {
                        // An explicit type string overrides the default table, so a device can
                        // even unhide a field that the table marks hidden; a non-numeric string is
                        // logged and treated as NORMAL.
                        type = Integer.parseInt( typeString );
                    }
                    catch (NumberFormatException e )
                    {
                        e.printStackTrace();
                        type = FIELD_TYPE_NORMAL;
                    }
                }

                // An empty field name starts a new group; the next field is
                // shown as a bold header row
                if( field.length() == 0 )
                {
                    // Add the blank row if this isn't the first key.
                    if (m_invData.size() > 0)
                    {
                        // The blank spacer row separates groups, and it is skipped while the table
                        // is still empty so the table does not open on a blank line. A null font
                        // leaves the spacer's JLabel with its default font. field itself must be
                        // non-null, or the length check above throws NullPointerException.
                        InventoryItem la = new InventoryItem("", "", null);
                        m_invData.add(la);
                    }

                    // Marks the next shown field as the group header. Hidden fields and fields
                    // with empty values skip this branch and leave the flag set, so the header
                    // passes to the next field that gets this far.
                    isSubField = true;
                }
                else if( type != FIELD_TYPE_HIDDEN &&
                    valueString != null && valueString.length() > 0 )
                {
                    InventoryItem la;
                    String localName = getFieldDisplayName( field );
                    // formatValueString may return null, for example for a zero timeout or a zero
                    // colour depth; then no row is added.
                    value = formatValueString( valueString, type );

                    if (value != null)
                    {
                        if( isSubField )
                        {
                            // A header row puts the name and the value together in the name
                            // column, for example "Modelo:  X", in bold, and leaves the value
                            // column empty.
                            la = new InventoryItem(
                                localName + ":  " + value,
                                "",
                                boldFont);
                        }
                        else
                        {
                            // An ordinary row is indented by the row height only when an adapter
                            // name was given; with a null adapter the border value is 0, so no
                            // border is set.
                            la = new InventoryItem(localName, value,
                                plainFont, adapter != null ? leftBorder : 0);
                        }

                        m_invData.add(la);
                        // The widest name plus twice the indent wins. Header rows are measured
                        // too, with the plain metrics, even though they are drawn in bold.
                        nameWidth = Math.max(
                            fontMetrics.stringWidth(la.m_name) + leftBorder*2,
                            nameWidth);
                        // Header rows have an empty value, so they add nothing to the value width.
                        int valWidth = fontMetrics.stringWidth(la.m_value);
                        valueWidth = Math.max(valWidth, valueWidth);
                    }

                    // Cleared even when the formatted value was null, so a field that yields no
                    // row still uses up the header slot and no later field becomes the header.
                    isSubField = false;
                }
            }

            // Set the preferred widths of the table columns using the font
            // metrics information
            table.getColumnModel().getColumn( COLUMN_INDEX_NAME ).setPreferredWidth( nameWidth );
            // The value column gets the widest value plus twice the margin; a widest value of 120
            // pixels gives a width of 130.
            table.getColumnModel().getColumn( COLUMN_INDEX_VALUE ).setPreferredWidth( valueWidth + VALUE_COLUMN_MARGIN * 2 );

            // Fired once, after all rows are added, so listeners refresh the whole table in a
            // single pass.
            fireTableDataChanged();
        }
    }

    /**
     * Create a hash table of field types to use for fields that don't have a returned inventory type.
     *
     * @return Hashtable of <String field name, Integer field type>.
     */
    private Hashtable buildDefaultFieldTypes()
    {
        // Built afresh on each readData call and consulted only for triples whose type string is
        // null.
        Hashtable fieldTypes = new Hashtable();

        fieldTypes.put( "Used_Flash_ROM", new Integer(FIELD_TYPE_AUTO_BYTES) );
        fieldTypes.put( "RAM_Size", new Integer(FIELD_TYPE_AUTO_BYTES) );
        fieldTypes.put( "Free_RAM", new Integer(FIELD_TYPE_AUTO_BYTES) );
        fieldTypes.put( "Battery_Remaining", new Integer(FIELD_TYPE_PERCENTAGE) );
        fieldTypes.put( "Battery_Voltage", new Integer(FIELD_TYPE_VOLTAGE) );
        fieldTypes.put( "Color_Depth", new Integer(FIELD_TYPE_COLOR_DEPTH) );
        fieldTypes.put( "Beam_Receive", new Integer(FIELD_TYPE_ON_OFF) );
        fieldTypes.put( "Auto_Off_Timeout", new Integer(FIELD_TYPE_TIMEOUT_SEC) );
        fieldTypes.put( "Password_Configured", new Integer(FIELD_TYPE_YES_NO) );
        // Marked hidden, so these fields get no row unless the handheld sends an explicit type for
        // them.
        fieldTypes.put( "Local_Hotsync_Password", new Integer(FIELD_TYPE_HIDDEN) );
        fieldTypes.put( "Remote_Hotsync_Password", new Integer(FIELD_TYPE_HIDDEN) );
        fieldTypes.put( "GMT_Offset", new Integer(FIELD_TYPE_HIDDEN) );
        fieldTypes.put( "Locked", new Integer(FIELD_TYPE_HIDDEN) );

        fieldTypes.put( "Physical_Memory", new Integer(FIELD_TYPE_AUTO_BYTES) );
        fieldTypes.put( "Free_Physical_Memory", new Integer(FIELD_TYPE_AUTO_BYTES) );
        fieldTypes.put( "Program_Memory", new Integer(FIELD_TYPE_AUTO_BYTES) );
        fieldTypes.put( "Free_Program_Memory", new Integer(FIELD_TYPE_AUTO_BYTES) );
        fieldTypes.put( "Storage_Memory", new Integer(FIELD_TYPE_AUTO_BYTES) );
        fieldTypes.put( "Free_Storage_Memory", new Integer(FIELD_TYPE_AUTO_BYTES) );
        fieldTypes.put( "Storage_Card_Size", new Integer(FIELD_TYPE_AUTO_BYTES) );
	fieldTypes.put( "Free_Storage_Card_Memory", new Integer(FIELD_TYPE_AUTO_BYTES) );

        fieldTypes.put( "Main_Battery_Remaining", new Integer(FIELD_TYPE_PERCENTAGE) );
        fieldTypes.put( "Backup_Battery_Remaining", new Integer(FIELD_TYPE_PERCENTAGE) );
        fieldTypes.put( "Battery_Idle_Timeout", new Integer(FIELD_TYPE_TIMEOUT_SEC) );
        fieldTypes.put( "External_Idle_Timeout", new Integer(FIELD_TYPE_TIMEOUT_SEC) );
        fieldTypes.put( "AC_Line", new Integer(FIELD_TYPE_YES_NO) );

        fieldTypes.put( "Password", new Integer(FIELD_TYPE_YES_NO) );
        fieldTypes.put( "Power_On_Password", new Integer(FIELD_TYPE_YES_NO) );
        fieldTypes.put( "PIN", new Integer(FIELD_TYPE_NORMAL) );
        fieldTypes.put( "Owner_Info", new Integer(FIELD_TYPE_NORMAL) );

       	fieldTypes.put( "Serial_Number", new Integer(FIELD_TYPE_NORMAL) );
        fieldTypes.put( "Flash_Size", new Integer(FIELD_TYPE_AUTO_BYTES) );
        fieldTypes.put( "Type", new Integer(FIELD_TYPE_NORMAL) );
        fieldTypes.put( "OS_Version", new Integer(FIELD_TYPE_NORMAL) );
        fieldTypes.put( "Owner_Name", new Integer(FIELD_TYPE_NORMAL) );
        fieldTypes.put( "Free_Memory", new Integer(FIELD_TYPE_AUTO_BYTES) );
        fieldTypes.put( "Password_Enabled", new Integer(FIELD_TYPE_YES_NO) );
        fieldTypes.put( "Security_Timeout", new Integer(FIELD_TYPE_TIMEOUT_MIN) );
	fieldTypes.put( "Battery_Level", new Integer(FIELD_TYPE_PERCENTAGE) );

       	fieldTypes.put( "Network_Count", new Integer(FIELD_TYPE_NORMAL) );
        fieldTypes.put( "Signal_Strength", new Integer(FIELD_TYPE_DECIBELS) );
        fieldTypes.put( "Current_Network", new Integer(FIELD_TYPE_NORMAL) );
       	fieldTypes.put( "Is_In_Holster", new Integer(FIELD_TYPE_YES_NO) );
       	fieldTypes.put( "Default_Network", new Integer(FIELD_TYPE_NORMAL) );
       	fieldTypes.put( "Power_Save_Mode", new Integer(FIELD_TYPE_NORMAL) );
       	fieldTypes.put( "Free_File", new Integer(FIELD_TYPE_AUTO_BYTES) );

        fieldTypes.put( "DHCPEnabled", new Integer(FIELD_TYPE_YES_NO) );
        fieldTypes.put( "WinsEnabled", new Integer(FIELD_TYPE_YES_NO) );
        fieldTypes.put( "DnsEnabled", new Integer(FIELD_TYPE_YES_NO) );
        fieldTypes.put( "WiFiDevice", new Integer(FIELD_TYPE_YES_NO) );

        return fieldTypes;
    }

    /**
     * Get the display name for the specified field
     *
     * @param field The field name
     *
     * @return The display name
     */
    private String getFieldDisplayName( String field )
    {
        String displayName;

        try
        {
            // When the lookup raises AdminError, the key itself is shown with its underscores
            // turned into spaces, so "Battery_Level" becomes "Battery Level".
            displayName = InventoryRes.getString( field );
        }
        catch ( AdminError e )
        {
            displayName = field.replace( '_', ' ' );
        }

        return displayName;
    }

    /**
     * Format the inventory field value as decribed by the type passed into
     * this method.
     *
     * @param value The inventory field value.
     * @param formatType The formatting used.
     *
     * @return The formatted inventory field
     */
    private String formatValueString( String value, int formatType )
    {
        // Every type except NORMAL expects a decimal integer. Apart from byte counts, a value that
        // does not parse throws NumberFormatException, which is not caught here or in readData. A
        // null result tells readData to skip the row.
        String formattedValue = null;

        switch( formatType )
        {
            // Type codes with no case of their own land here as well and keep the raw string.
            case FIELD_TYPE_NORMAL:
            default:
                formattedValue = value;
                break;

            // The byte count must fit in an int, at most 2147483647; a larger count is shown
            // unformatted.
            case FIELD_TYPE_AUTO_BYTES:
            {
                // The value is expected in bytes.
                try
                {
                    formattedValue = DiskSize.makeAutoString(Integer.parseInt(value));
                }
                catch (NumberFormatException e)
                {
                    formattedValue = value;
                }
                break;
            }

            // The percentage is not range-checked, so a value of 150 is passed to the format
            // string unchanged.
            case FIELD_TYPE_PERCENTAGE:
            {
                // <int value, 0 - 100> %
                int percent = Integer.valueOf(value).intValue();

                Object[] args = { new Integer(percent) };
                formattedValue = MessageFormat.format(
                    handheld.getString("INV_PERCENTAGE_FORMAT"), args );
                break;
            }

            case FIELD_TYPE_VOLTAGE:
            {
                // <int value, /100 > v
                float voltage = Integer.valueOf(value).intValue() / 100.0f;
                // The handheld reports hundredths of a volt, so "372" becomes 3.72f before it is
                // formatted.
                Object[] args = { new Float( voltage ) };
                formattedValue = MessageFormat.format(
                    handheld.getString("INV_VOLTAGE_FORMAT"), args );
                break;
            }

            case FIELD_TYPE_COLOR_DEPTH:
            {
                // Bit Depth as int, if 1 then monochrome
                int numColorBits = Integer.valueOf(value).intValue();
                // A depth of 0 returns null, and readData then adds no row for the field.
                if( numColorBits == 0 )
                {
                    formattedValue = null;
                }
                else if( numColorBits == 1 )
                {
                    formattedValue = handheld.getString("INV_COLOR_MONOCHROME");
                }
                else
                {
                    // Any depth from 2 upward fills the bit-count pattern; for example, 16 is
                    // passed in as 16.
                    Object[] args = { new Integer(numColorBits) };
                    formattedValue =  MessageFormat.format(
                        handheld.getString("INV_COLOR_X_BIT_FORMAT"), args );
                }

                break;
            }

            case FIELD_TYPE_ON_OFF:
                // Any non-zero number counts as on, so "2" and "-1" both show as on; only "0"
                // shows as off.
                formattedValue = Integer.parseInt(value) == 0
                    ? SharedRes.getString("STRING_OFF")
                    : SharedRes.getString("STRING_ON");
                break;

            case FIELD_TYPE_YES_NO:
                // As with on and off, zero means no and any other integer means yes.
                formattedValue = Integer.parseInt(value) == 0
                    ? SharedRes.getString("STRING_NO")
                    : SharedRes.getString("STRING_YES");
                break;

            case FIELD_TYPE_TIMEOUT_SEC:
            {
                // <int secs>
                int seconds = Integer.parseInt(value);
                // Zero seconds gives null, so readData skips the row.
                if( seconds == 0 )
                {
                    formattedValue = null;
                }
                else if( seconds >= 60 )
                {
                    // Integer division truncates toward zero, so 90 seconds shows as 1 minute and
                    // 119 seconds also shows as 1 minute, while 59 seconds stays in seconds.
                    Object[] args = { new Integer( (seconds / 60) ) };
                    formattedValue = MessageFormat.format(
                        handheld.getString("INV_TIMEOUT_MIN_FORMAT"), args );
                }
                else
                {
                    Object[] args = { new Integer( seconds ) };
                    formattedValue = MessageFormat.format(
                        handheld.getString("INV_TIMEOUT_SEC_FORMAT"), args );
                }

                break;
            }

            case FIELD_TYPE_TIMEOUT_MIN:
            {
                // <int mins>
                int minutes = Integer.parseInt(value);
                if( minutes == 0 )
                {
                    formattedValue = null;
                }
		    else if (minutes >= 60)
                {
                    // Truncated to whole hours, so 150 minutes shows as 2 hours.
                    Object[] args = {new Integer(minutes / 60)};
                    formattedValue = MessageFormat.format(
                        handheld.getString("INV_TIMEOUT_HOUR_FORMAT"), args );
                }
                else
                {
                    Object[] args = { new Integer(minutes) };
                    formattedValue = MessageFormat.format(
			handheld.getString("INV_TIMEOUT_MIN_FORMAT"), args );
                }

                break;
            }
            case FIELD_TYPE_DECIBELS:
	    {
                // <int dB>
                int dB = Integer.parseInt(value);
                // The sign is kept, so a reading such as -70 is passed through as -70.
                Object[] args = { new Integer( dB ) };
                formattedValue = MessageFormat.format(
                        handheld.getString("INV_DECIBEL_FORMAT"), args );
		break;
	    }
        }

        // Null only for a zero colour depth or a zero timeout; each of these makes readData drop
        // the row.
        return( formattedValue );
    }

    static Class loadClass( String cname )
    {
        try
        {
            return Class.forName( cname );
        }
        catch( ClassNotFoundException e )
        {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
            // the constructor does not need to declare it.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * Both stay null until the first constructor call fills them.
     */
    static Class jLabelClass, stringClass;

    /**
     * Inventory item for each row in the table
     */
    private class InventoryItem
    {
        /**
         * m_name is what readData measures for the name column width; m_label is what getValueAt
         * returns for that column.
         */
        public String m_name;
        public String m_value;
        public JLabel m_label;

        public InventoryItem(String name, String value, Font font)
        {
            m_name = name;
            m_value = value;

            // The label text is fixed at construction; a null font leaves the JLabel's default
            // font.
            m_label = new JLabel(name);
            if (font != null)
            {
                m_label.setFont(font);
            }
        }

        public InventoryItem(String name, String value, Font font,
            int leftBorder)
        {
            this(name, value, font);

            // An indent is set only for a positive width, so passing 0 leaves the label with no
            // border.
            if (leftBorder > 0)
            {
                m_label.setBorder(
                    BorderFactory.createEmptyBorder(0, leftBorder, 0, 0));
            }
        }
    }
}
