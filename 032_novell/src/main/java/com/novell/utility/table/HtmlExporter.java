package com.novell.utility.table;

import com.novell.managewise.am.ui.datamodel.ActiveAlarmDataModel;
import com.novell.managewise.am.ui.datamodel.AlarmHistoryDataModel;
import com.novell.managewise.am.ui.datamodel.CacheDataModel;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import msys.net.html.Cell;
import msys.net.html.Container;
import msys.net.html.Document;
import msys.net.html.Table;
import msys.net.html.TableRow;

/**
 * Writes a table model to an HTML file as one bordered table. It is a Runnable, so the export can
 * run off the calling thread.
 */
public class HtmlExporter implements Runnable {
        File m_File;
        TableModel m_TableModel;
        TableColumnModel m_TableColumnModel;
        int m_NumColumns;
        int[] m_Columns;
        BufferedWriter writer;
        
	public HtmlExporter(TableModel tableModel, File file)
        {
	  this(tableModel, null, file);
	}

        /**
         * With a column model, columns are exported in on-screen order. Only the columns present
         * in that model are exported, each mapped back to its model index. With no column model,
         * every model column is exported in model order.
         */
        public HtmlExporter(TableModel tableModel, TableColumnModel tableColumnModel, File file) {
             m_TableModel = tableModel;
             m_TableColumnModel = tableColumnModel;
             m_File = file;
            
	     if (m_TableColumnModel == null)
	     {
		 m_NumColumns = m_TableModel.getColumnCount();
		 m_Columns = new int[m_NumColumns];
                 for (int i = 0; i < m_NumColumns; i++) 
		     m_Columns[i] = i;
		 return;
            }
            
    
                 m_NumColumns = m_TableColumnModel.getColumnCount();
		 m_Columns = new int[m_NumColumns];	
	         for (int i = 0; i < m_NumColumns; i++) 
		     m_Columns[i] = m_TableColumnModel.getColumn(i).getModelIndex();
        }

        /**
         * An IOException is only printed. The caller gets no failure signal.
         */
        public void run() {
         try {

         writer = new BufferedWriter(new FileWriter(m_File));

	 Document m_Document = new Document(m_File.getName()); 
         Table m_Table = new Table();
	   ((Container)m_Document).add(m_Table);
	   m_Table.setBordered(true);
          int rowCount = m_TableModel.getRowCount();
	  
	    TableRow row = new TableRow();
         
             //Extract column names to write to HTML file ...
            
	    for (int j = 0; j < m_NumColumns; j++)
            {
		    int col = m_Columns[j];
	    	    // ImageIcon columns are skipped here and again for every data row. This keeps each
	    	    // row's cells aligned under the header cells.
	    	    if (m_TableModel.getColumnClass(col) == 
		    (imageIconClass != null? imageIconClass : (imageIconClass = loadClass("javax.swing.ImageIcon")))) 
                    {
			continue;
                    }
	     	     Cell cell = new Cell(m_TableModel.getColumnName(col));
		     cell.setHeader(true);
		    row.add(cell);
	       }
            m_Table.add(row);
            
      
        for (int i = 0; i < rowCount; i++)
        {
           row = new TableRow();
           //extract cell values to write to HTML file.
           for (int j = 0; j < m_NumColumns; j++)
           {
               int k = m_Columns[j];
	       if (m_TableModel.getColumnClass(k) ==
		      (imageIconClass != null? imageIconClass : (imageIconClass = loadClass("javax.swing.ImageIcon"))))               
		{
		      continue;
                }   
                 Object value = null;
			// The two alarm models supply export-specific values through CacheDataModel. All other
			// models use getValueAt.
			if (m_TableModel instanceof ActiveAlarmDataModel)
				value = ((CacheDataModel)m_TableModel).getValueAtForExport(i, k);
			else if (m_TableModel instanceof AlarmHistoryDataModel)
				value = ((CacheDataModel)m_TableModel).getValueAtForExport(i, k);
			else
				value = m_TableModel.getValueAt(i, k);
              	
		if (value != null) {
			row.add(new Cell(value.toString()));
                }
		else
		{
			// A null value still yields a cell, so every row has one cell per exported column.
			row.add(new Cell(" ")); 
                }
        }
        
            m_Table.add(row);
      }

        PrintWriter out = new PrintWriter(writer);
	 m_Document.show(out);
	 writer.flush();
	 writer.close();
	 } catch(IOException ex )
	 {
           System.out.println(ex.getMessage());
	   ex.printStackTrace();
	 }
        
 }


	/**
	 * Cached after the first lookup. loadClass turns ClassNotFoundException into
	 * NoClassDefFoundError, because the class is expected on the classpath.
	 */
	static Class imageIconClass;
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		}
		catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
