/*
 * Writes a table model to a delimited text file: a header line of column names, then one line per
 * row, each ended with a carriage return and line feed. The constructor fixes which model columns
 * are written and in what order: either every model column, or the model index behind each column
 * of a given column model. run opens the file, skips columns whose declared class is exactly
 * ImageIcon, turns each cell into text by its type and passes every field except null cells
 * through quote. IO errors are printed and not rethrown, so a caller cannot learn from run that an
 * export failed.
 */
package com.novell.utility.table;

import com.novell.managewise.am.ui.datamodel.ActiveAlarmDataModel;
import com.novell.managewise.am.ui.datamodel.AlarmHistoryDataModel;
import com.novell.managewise.am.ui.datamodel.CacheDataModel;
import com.novell.managewise.lego.DataItem;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.Format;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class CsvExporter implements Runnable {
    BufferedWriter m_Writer;
    TableModel m_TableModel;
    TableColumnModel m_TableColumnModel;
    File m_File;
    String m_Seperator;
    int m_NumColumns;
    /**
     * Model column indices in output order; its length is m_NumColumns.
     */
    int[] m_Columns;

    public CsvExporter(TableModel model, File file, String char_seperator) {
        // Without a column model, every model column is exported in model order.
        this(model, null, file, char_seperator);
    }

    public CsvExporter(TableModel model, TableColumnModel tcm, File file,
            String char_seperator) { 
        m_TableModel = model;
        m_TableColumnModel = tcm;
        m_File = file;
        m_Seperator = char_seperator;
        
        // set up list of columns
        if (m_TableColumnModel == null) {
            // all columns - just count 'em up
            m_NumColumns = m_TableModel.getColumnCount();
            m_Columns = new int[m_NumColumns];
            for (int i = 0; i < m_NumColumns; i++) {
                m_Columns[i] = i;
            }
        } else {
            // get count and model index of each
            m_NumColumns = m_TableColumnModel.getColumnCount();
            m_Columns = new int[m_NumColumns];
            for (int i = 0; i < m_NumColumns; i++) {
                // Each view column maps to its model column, so the export follows the view's
                // order and omits columns the view does not show. Example: a view showing model
                // columns 3 then 0 gives m_Columns of 3, 0.
                m_Columns[i] = m_TableColumnModel.getColumn(i).getModelIndex();
            }
        }
    }

    public void run() {
        try {
            // setup writer
            m_Writer = new BufferedWriter(new FileWriter(m_File));
            int rows = m_TableModel.getRowCount();
            // The separator is written before every field except the first, so skipped ImageIcon
            // columns leave no empty fields; the header and data loops apply the same class test,
            // so their columns line up.
            boolean first = true;

            // fill first line with headers
            for (int i = 0; i < m_NumColumns; i++) {

                // ignore ImageIcon columns
                if (m_TableModel.getColumnClass(m_Columns[i]) != (imageIconClass != null ? imageIconClass : (imageIconClass = classForName("javax.swing.ImageIcon")))) {
                    // get name of each column at the specified columns
                    if (!first)
                        m_Writer.write(m_Seperator);
                    first = false;
                    m_Writer.write(quote(m_TableModel.getColumnName(m_Columns[i])));
                }
            }
            m_Writer.write("\r\n");

            // fill next set of lines with data
            for (int i = 0; i < rows; i++) {
                first = true;
                for (int j = 0; j < m_NumColumns; j++) {
                    int col = m_Columns[j];

                    // ignore ImageIcon columns
                    if (m_TableModel.getColumnClass(col) != (imageIconClass != null ? imageIconClass : (imageIconClass = classForName("javax.swing.ImageIcon")))) {
                        if (!first)
                            m_Writer.write(m_Seperator);
                        first = false;
                        Object data = null;
                        // For the two alarm models, the cell value is read through
                        // getValueAtForExport instead of getValueAt.
                        if (m_TableModel instanceof ActiveAlarmDataModel) {
                            data = ((CacheDataModel) m_TableModel).getValueAtForExport(i, col);
                        } else if (m_TableModel instanceof AlarmHistoryDataModel) {
                            data = ((CacheDataModel) m_TableModel).getValueAtForExport(i, col);
                        } else {     
                            data = m_TableModel.getValueAt(i, col);
                        }
                        if (data != null) {
                            // A DataItem is unwrapped: a number is written as its text and a date
                            // in short date and time form; anything else is written as the
                            // DataItem's own text, not the wrapped value's.
                            if (data instanceof DataItem) {
                                Object ob = ((DataItem) data).getValue();
                                if (ob instanceof Number) {
                                    m_Writer.write(quote(ob.toString()));
                                } else if (ob instanceof Date) {
                                    // DateFormat.SHORT output depends on the default locale, so
                                    // the date text in the file varies with it.
                                    Format format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
                                    m_Writer.write(quote(format.format(ob)));
                                } else {
                                    m_Writer.write(quote(data.toString()));
                                }
                            } else if (data instanceof Date) {
                                Format format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
                                m_Writer.write(quote(format.format(data)));
                            } else if (data instanceof ExportImageIcon) {
                                // Icon cells are written as their description, or as an empty
                                // field when there is none.
                                String desc = ((ImageIcon)data).getDescription();
                                if (desc == null) {
                                    desc = "";
                                }
                                m_Writer.write(quote(desc));
                            } else {
                                m_Writer.write(quote(data.toString()));
                            }
                        } else {
                            // A null cell is written as a single space, not as an empty field, and
                            // is not quoted.
                            m_Writer.write(" ");
                        }
                    }
                }
                m_Writer.write("\r\n");
            }
            // On success the writer is closed here and again in finally; closing an already closed
            // BufferedWriter has no effect.
            m_Writer.flush();
            m_Writer.close();
        } catch (IOException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        } finally {
            // m_Writer is null when opening the file failed before any writer was assigned, and
            // then the close is skipped.
            if (m_Writer != null) {
                try {
                    m_Writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // wrap a value in quotes, doubling inner quotes, when it holds the separator, a quote or a line break
    private String quote(String s) {
        // The length check matters because indexOf of an empty string returns 0, which would quote
        // every value. Example: with a comma separator, the value a,"b" becomes "a,""b""", while
        // abc is returned unchanged.
        if ((m_Seperator.length() == 0 || s.indexOf(m_Seperator) < 0) && s.indexOf('"') < 0
                && s.indexOf('\n') < 0 && s.indexOf('\r') < 0)
            return s;
        StringBuffer sb = new StringBuffer("\"");
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if (c == '"')
                sb.append('"');
            sb.append(c);
        }
        return sb.append('"').toString();
    }

    // look up a class by name, turning a missing class into NoClassDefFoundError
    static Class classForName(String className) {
        try {    
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException cnfe) {
            // Turning the checked exception into an Error lets run call this inside an expression
            // without a catch.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    /**
     * Caches the ImageIcon class after the first lookup in run; it is null until then.
     */
    static Class imageIconClass;
}
