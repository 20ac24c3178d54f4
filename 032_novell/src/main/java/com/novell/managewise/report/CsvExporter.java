/*
 * Exports a Swing table model to a delimited text file and runs as a Runnable, so it can be handed
 * to a thread. The constructor fixes which model columns are written and in what order; run then
 * writes a header row of column names and one line per table row, ending each with CRLF. Columns
 * whose declared class is ImageIcon are left out. Dates use the short date-time format, the text
 * "-1" is written as "0" and a null cell as a single space.
 */
package com.novell.managewise.report;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.Format;
import java.util.Date;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class CsvExporter implements Runnable
{

   BufferedWriter m_Writer;
   TableModel m_TableModel;
   TableColumnModel m_TableColumnModel;
   File m_File;
   String m_Seperator;
   int m_NumColumns; 
   int [ ] m_Columns;

   /**
    * Passes a null column model, so every model column is exported in model order.
    */
   public CsvExporter (TableModel model, File exportFile, String seperator)
   {
      this (model, null, exportFile, seperator); 
   }

   public CsvExporter (TableModel model, TableColumnModel tcmodel, 
                       File exportFile, String seperator)
   {
      m_TableModel = model;
      m_TableColumnModel = tcmodel;
      m_File = exportFile;
      m_Seperator = seperator;
      
      // m_Columns maps export position to model column index, and run reads cells only through it.
      if (m_TableColumnModel == null)
      {
         m_NumColumns = m_TableModel.getColumnCount ();
         m_Columns = new int [m_NumColumns];
         for (int i = 0; i < m_NumColumns; i++)
         {
            m_Columns [i] = i;
         } 
      } 
      else
      {
         m_NumColumns = m_TableColumnModel.getColumnCount ();
         m_Columns = new int [m_NumColumns];
         for (int i = 0; i < m_NumColumns; i++)
         {
            // Follows the view order, so reordered or hidden view columns carry over; view columns
            // showing model columns 2 then 0 give m_Columns = {2, 0}.
            m_Columns [i] = m_TableColumnModel.getColumn (i).getModelIndex ();
         } 
      } 
   }

   // Cached class of javax.swing.ImageIcon; such columns are not exported.
   static Class imageIconClass;

   public void run () 
   {
      try 
      {
         // FileWriter replaces any existing file at this path.
         m_Writer = new BufferedWriter (new FileWriter (m_File));
         int rc = m_TableModel.getRowCount ();
         for (int i = 0; i < m_NumColumns; i++)
         {
            // The ImageIcon class is loaded on first use and cached in a static field. The
            // comparison is by exact class identity, so a column declared as a subclass of
            // ImageIcon is still exported.
            if (m_TableModel.getColumnClass (m_Columns [i]) != 
               (imageIconClass != null 
               ? imageIconClass 
               : (imageIconClass = loadClass ("javax.swing.ImageIcon")))) {
               m_Writer.write (m_TableModel.getColumnName (m_Columns [i]));
               if (i != m_NumColumns - 1) 
               {
                  m_Writer.write (m_Seperator);
               } 
            } 
         } 
         m_Writer.write ("\r\n");

         for (int i = 0; i < rc; i++)  
         {
            for (int j = 0; j < m_NumColumns; j++) 
            {
               int curColumn = m_Columns [j];
               if (m_TableModel.getColumnClass (curColumn) != 
                  (imageIconClass != null 
                     ? imageIconClass 
                     : (imageIconClass = loadClass ("javax.swing.ImageIcon")))) {
                  Object val = m_TableModel.getValueAt (i, curColumn);
                  if (val != null) 
                  {
                     // A new formatter is built for each Date cell, using the default locale's
                     // short date and short time styles.
                     if (val instanceof Date) 
                     {
                        Format formatter = 
                        DateFormat.getDateTimeInstance (DateFormat.SHORT, 
                                                                        DateFormat.SHORT);
                        String dateString = formatter.format (val);
                        m_Writer.write (dateString);
                     } 
                     else
                     {
                        String temp = val.toString ();
                        // Only the exact string "-1" is replaced; values such as "-1.0" are
                        // written unchanged.
                        if (temp.equals ("-1")) {
                           temp = "0";
                        }
                        m_Writer.write (temp); 
                     }
                  } 
                  else 
                  {
                     // A null cell still takes its place in the row, so the fields that follow
                     // keep their column positions.
                     m_Writer.write (" ");
                  }
                  if (j != m_NumColumns - 1)
                  {
                     m_Writer.write (m_Seperator);
                  } 
               } 
            } 
            m_Writer.write ("\r\n");
         }
         m_Writer.flush();
         m_Writer.close ();
      } 
      catch (IOException e) {
         // On a write failure the writer is closed, any close error is ignored, and run returns
         // without reporting anything, which can leave a partly written file.
         try 
         {
            if (m_Writer != null)
            {
               m_Writer.close ();
            }
         } catch (IOException e2) {};

         return;
      } 
   }



   // Returns the Class for the passed in class name.
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Turns the checked exception into a NoClassDefFoundError, which run's IOException
         // handler does not catch.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
