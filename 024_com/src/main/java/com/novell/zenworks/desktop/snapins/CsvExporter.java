package com.novell.zenworks.desktop.snapins;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.Format;
import java.util.Date;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Writes the table model to a delimited text file when run. The caller reads the outcome through
 * getStatus, which stays INPROGRESS until run sets SUCCESS or FAILURE.
 */
public class CsvExporter implements Runnable
{
    BufferedWriter m_Writer;
    TableModel m_TableModel;
    TableColumnModel m_TableColumnModel;
    File m_File;
    String m_Seperator;
    int m_NumColumns;
    int[] m_Columns;

    public static final int INPROGRESS = -1;
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;

    private int status = INPROGRESS;

    /**
     * Creates a new CsvExporter.
     * @param model Model to export.
     * @param file File to write the model to.
     * @param seperator Character to seperate values on any row.
     */
    public CsvExporter(TableModel model, File file, String seperator)
    {
        this(model, null, file, seperator);
    }

    /**
     * Creates a new CsvExporter.
     */
    public CsvExporter(TableModel model, TableColumnModel columnModel,
        File file, String seperator)
    {
        m_TableModel = model;
        m_TableColumnModel = columnModel;
        m_File = file;
        m_Seperator = seperator;
        // Without a column model every model column is exported in model order. With one, the
        // view's column order is followed and mapped back to model indexes. For example, a view
        // showing model columns 2 then 0 gives m_Columns = {2, 0}.
        if (m_TableColumnModel == null)
        {
            m_NumColumns = m_TableModel.getColumnCount();

            m_Columns = new int[m_NumColumns];
            for (int i=0; i<m_NumColumns; i++)
                m_Columns[i] = i;
        }
        else
        {
            m_NumColumns = m_TableColumnModel.getColumnCount();

            m_Columns = new int[m_NumColumns];
            for (int i=0; i<m_NumColumns; i++)
                m_Columns[i] =
                    m_TableColumnModel.getColumn(i).getModelIndex();
        }
    }

    /**
     * This is filled on first use by classForName and reused for later rows.
     */
    static Class imageIconClass;

    public void run()
    {
        try
        {
            m_Writer = new BufferedWriter(new FileWriter(m_File));

            int numRows = m_TableModel.getRowCount();
            boolean first = true;

            // Write out the header line
            for (int c=0; c<m_NumColumns; c++)
            {
                // Columns whose class is ImageIcon are left out of the header and out of every
                // row.
                if (m_TableModel.getColumnClass(m_Columns[c]) !=
                    (imageIconClass != null ? imageIconClass :
                    (imageIconClass = classForName("javax.swing.ImageIcon"))))
                {
                    if (!first)
                        m_Writer.write(m_Seperator);
                    first = false;
                    m_Writer.write(quote(m_TableModel.getColumnName(m_Columns[c])));
                }
            }
            // Rows end with CR LF.
            m_Writer.write("\r\n");

            //Write out each row
            for (int r=0; r<numRows; r++)
            {
                first = true;
                //Write out each column
                for (int c=0; c<m_NumColumns; c++)
                {
                    int column = m_Columns[c];

                    if (m_TableModel.getColumnClass(column) ==
                        (imageIconClass != null ? imageIconClass :
                        (imageIconClass = classForName("javax.swing.ImageIcon"))))
                        continue;

                    if (!first)
                        m_Writer.write(m_Seperator);
                    first = false;
                    // A null cell is written as a single space rather than an empty field.
                    Object data = m_TableModel.getValueAt(r, column);
                    if (data != null)
                    {
                        if (data instanceof Date)
                        {
                            // Dates use the default locale's short date and time format.
                            Format df = DateFormat.getDateTimeInstance(
                                DateFormat.SHORT, DateFormat.SHORT);
                            m_Writer.write(quote(df.format(data)));
                        }
                        else
                        {
                            m_Writer.write(quote(data.toString()));
                        }
                    }
                    else
                    {
                        m_Writer.write(" ");
                    }
                }
                m_Writer.write("\r\n");
            }

            m_Writer.flush();
            m_Writer.close();

            status = SUCCESS;
        }
        catch (IOException ioe)
        {
            status = FAILURE;
            System.out.println(ioe.getMessage());
            ioe.printStackTrace();
        }
        finally
        {
            if (m_Writer != null)
            {
                try
                {
                    m_Writer.close();
                }
                catch (IOException ioe)
                {
                    ioe.printStackTrace();
                }
            }
        }
    }

    // wrap a value in quotes, doubling inner quotes, when it holds the separator, a quote or a line break
    private String quote(String s)
    {
        if ((m_Seperator.length() == 0 || s.indexOf(m_Seperator) < 0) && s.indexOf('"') < 0
                && s.indexOf('\n') < 0 && s.indexOf('\r') < 0)
            return s;
        StringBuffer sb = new StringBuffer("\"");
        for (int k = 0; k < s.length(); k++)
        {
            char c = s.charAt(k);
            if (c == '"')
                sb.append('"');
            sb.append(c);
        }
        return sb.append('"').toString();
    }

    public int getStatus(){

        return status;
    }

    static Class classForName(String s)
    {
        try
        {
            return (Class.forName(s));
        } catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing class is rethrown as an Error, which the IOException handler in run does
            // not catch.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
