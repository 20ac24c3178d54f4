/*
 * Queries an agent's control table and turns its rows into AttributeInstance objects for the
 * attribute classes a caller asks for. A caller adds classes with addAttributeClass, sets the
 * protocol properties and the control table identifier, then calls getAttributeInstances. That
 * method builds the nine-column table definition once and caches it. It then fetches the table
 * synchronously, sorts the requested classes and walks the rows, skipping disabled rows, rows of
 * other classes and repeated instances. The requested classes, the properties and the cached table
 * definition are the state shared between calls.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.report.ReportTracer;
import com.novell.utility.trace.Tracer;
import com.objectspace.jgl.OrderedSet;
import com.objectspace.jgl.OrderedSetIterator;
import com.objectspace.jgl.predicates.LessNumber;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.table.TableModel;

/**
 * This class encapsulates the logic needed to retrieve attribute instances for
 * the given attribute classes (sub-live charts) over the given protocol.
 *
 */
public class InstanceRetriever
{
   /**
    * Indicates that no error occurred during the retrieval
    */
   public final static int NO_ERROR = 0;
   
   /**
    * Indicates that agent did not respond to the request
    */
   public final static int AGENT_NOT_RESPONDING = 1;

   private int m_errorStatus;
   private Properties m_protocolProperties;
   private String m_controlTableOid;
   /**
    * Requested classes as Integer objects in the order added, created by the first
    * addAttributeClass; repeats are kept here.
    */
   private Vector m_attributeClasses;
   /**
    * Built on the first getAttributeInstances call and reused afterwards, so the control table
    * identifier set at that first call is the one every later call queries.
    */
   private TableDataDefinition m_tableDataDefinition;
   /**
    * ENABLED is compared with the History State column and DISABLED with the Control Status column
    * of each row.
    */
   private static final int ENABLED = 1;
   private static final int DISABLED = 2;

   /**
    * Add another attribute class to the list of classes to retrieve.
    *
    * @param attributeClass the attribute class to add.
    */
   public void addAttributeClass(int attributeClass)
   {
      // The vector starts null, so with no class added the sort step fails inside
      // getAttributeInstances' try block and that method returns null.
      if (m_attributeClasses == null)
      {
         m_attributeClasses = new Vector(10);
      }

      Integer attributeClassToAdd = new Integer(attributeClass);

      m_attributeClasses.addElement(attributeClassToAdd);
   }

   /**
    * Set the protocol properties for the protocol this object should use.
    *
    * @param properties the protocol properties to be used.
    */
   public void setProtocolProperties(Properties properties)
   {
      // Only the reference is stored; it is handed to the table definition on every
      // getAttributeInstances call, so a change between calls affects the next query.
      m_protocolProperties = properties;
   }

   /**
    * Must be set before the first getAttributeInstances call, because buildTableDataDefinition
    * appends column suffixes to this string and the result is cached.
    */
   public void setControlTableOid(String controlTableOid)
   {
     m_controlTableOid = controlTableOid;
   }
   /**
    * Get the attribute instances based on the parameters (attribute classes and
    * protocol properties) we were given.
    *
    * @return an array of the attribute instances which can be charted, or null
    * if none could be retrieved.
    */
   public AttributeInstance[] getAttributeInstances()
       throws LegoException
   {

      ReportTracer.Debug.out(Tracer.DEBUG5, "Inside getAttributeInstances for  "+m_protocolProperties);

      AttributeInstance[] returnValue = null;

      // Any exception from building, fetching or converting is written to the debug trace and not
      // rethrown, so callers get null instead of an error.
      try
      {
   
         if (m_tableDataDefinition == null)
         {
            m_tableDataDefinition = buildTableDataDefinition();
         }
   
         ((DataDefinition) m_tableDataDefinition).setProtocolProperties(m_protocolProperties);
   
         ((DataDefinition) m_tableDataDefinition).syncGetAgentData();
         // Properties are reapplied and the agent is queried on every call, even with a cached
         // definition; rows are converted only when the definition reports NO_ERROR, otherwise
         // null is returned.
         if (((DataDefinition) m_tableDataDefinition).getErrorStatus() == NO_ERROR)
         {
   
           ReportTracer.Debug.out(Tracer.DEBUG5, "Inside getAttributeInstances NO Error   "+m_protocolProperties);
            // The sorted array is only scanned linearly later, so its order does not change which
            // rows match.
            int[] attributeClasses = createOrderedAttributeClasses(m_attributeClasses);
   
            returnValue = createAttributeInstances(attributeClasses);
         }
      
         // Reached only when nothing above threw; the definition object stays cached for the next
         // call.
         m_tableDataDefinition.close();
      }
      catch(Exception ex)
      {
           ReportTracer.Debug.out(Tracer.DEBUG5, "Inside getAttributeInstances(Exception ....................)     "+m_protocolProperties);
           ReportTracer.Debug.out(Tracer.DEBUG5, "Inside getAttributeInstances(Exception ....................)     ", ex);
      }
      return returnValue;
   }

   
   /**
    * Column order here fixes the indices createAttributeInstances passes to getValueAt, class at
    * 0, instance at 1, through control status at 8. Each identifier is the control table
    * identifier plus a suffix, so an identifier T yields T.1, T.3, T.5, T.9 to T.13 and T.17. If a
    * step throws, the exception is traced and the definition is still returned, holding only the
    * columns added so far.
    */
   private TableDataDefinition buildTableDataDefinition()
   {
     ReportTracer.Debug.out(Tracer.DEBUG5, "Inside buildTableDataDefinition "+m_protocolProperties);
     TableDataDefinition tableDD = new TableDataDefinition();


    try
    {
      SnmpIdentifier attributeClassSnmpId = new SnmpIdentifier(m_controlTableOid + ".1", 1);

      IntegerDataItem attributeClassDataItem = new IntegerDataItem(attributeClassSnmpId);

      TextDataDefinition attributeClassTextDD = new TextDataDefinition();

      attributeClassTextDD.setDataItem(attributeClassDataItem);

      tableDD.addColumn(new Column("Attribute Class"), attributeClassTextDD);

      // Instance names are read as display strings; the other eight columns are integers.
      SnmpIdentifier attributeInstanceSnmpId = new SnmpIdentifier(m_controlTableOid + ".3", 3);

      DisplayStringDataItem attributeInstanceDataItem = new DisplayStringDataItem(attributeInstanceSnmpId);

      TextDataDefinition attributeInstanceTextDD = new TextDataDefinition();

      attributeInstanceTextDD.setDataItem(attributeInstanceDataItem);

      tableDD.addColumn(new Column("Attribute Instance"), attributeInstanceTextDD);

      SnmpIdentifier controlSampleTypeSnmpId = new SnmpIdentifier(m_controlTableOid + ".5", 1);

      IntegerDataItem controlSampleTypeDataItem = new IntegerDataItem(controlSampleTypeSnmpId);

      TextDataDefinition controlSampleTypeTextDD = new TextDataDefinition();

      controlSampleTypeTextDD.setDataItem(controlSampleTypeDataItem);

      tableDD.addColumn(new Column("Sample Type"), controlSampleTypeTextDD);

      SnmpIdentifier controlStateSnmpId = new SnmpIdentifier(m_controlTableOid + ".9", 1);

      IntegerDataItem controlStateDataItem = new IntegerDataItem(controlStateSnmpId);

      TextDataDefinition controlStateTextDD = new TextDataDefinition();

      controlStateTextDD.setDataItem(controlStateDataItem);

      tableDD.addColumn(new Column("Threshold State"), controlStateTextDD);

      SnmpIdentifier controlRisingThresholdTypeSnmpId = new SnmpIdentifier(m_controlTableOid + ".10", 1);

      IntegerDataItem controlRisingThresholdTypeDataItem = new IntegerDataItem(controlRisingThresholdTypeSnmpId);

      TextDataDefinition controlRisingThresholdTypeTextDD = new TextDataDefinition();

      controlRisingThresholdTypeTextDD.setDataItem(controlRisingThresholdTypeDataItem);

      tableDD.addColumn(new Column("Threshold Type"), controlRisingThresholdTypeTextDD);

      SnmpIdentifier localRisingEventIndexSnmpId = new SnmpIdentifier(m_controlTableOid + ".11", 1);

      IntegerDataItem localRisingEventIndexDataItem = new IntegerDataItem(localRisingEventIndexSnmpId);

      TextDataDefinition localRisingEventIndexTextDD = new TextDataDefinition();

      localRisingEventIndexTextDD.setDataItem(localRisingEventIndexDataItem);

      tableDD.addColumn(new Column("Rising Threshold"), localRisingEventIndexTextDD);

      SnmpIdentifier localFallingEventIndexSnmpId = new SnmpIdentifier(m_controlTableOid + ".12", 1);

      IntegerDataItem localFallingEventIndexDataItem = new IntegerDataItem(localFallingEventIndexSnmpId);

      TextDataDefinition localFallingEventIndexTextDD = new TextDataDefinition();

      localFallingEventIndexTextDD.setDataItem(localFallingEventIndexDataItem);

      tableDD.addColumn(new Column("Falling Threshold"), localFallingEventIndexTextDD);

      SnmpIdentifier controlResetSnmpId = new SnmpIdentifier(m_controlTableOid + ".13", 1);

      IntegerDataItem controlResetDataItem = new IntegerDataItem(controlResetSnmpId);

      TextDataDefinition controlResetTextDD = new TextDataDefinition();

      controlResetTextDD.setDataItem(controlResetDataItem);

      tableDD.addColumn(new Column("History State"), controlResetTextDD);

      SnmpIdentifier controlIndexSnmpId = new SnmpIdentifier(m_controlTableOid + ".17", 1);

      IntegerDataItem controlIndexDataItem = new IntegerDataItem(controlIndexSnmpId);

      TextDataDefinition controlIndexTextDD = new TextDataDefinition();

      controlIndexTextDD.setDataItem(controlIndexDataItem);

      tableDD.addColumn(new Column("Control Status"), controlIndexTextDD);

    }
    catch(Exception e)
    {
      ReportTracer.Debug.out(Tracer.DEBUG5, "Inside buildTableDataDefinition (Exception .............) "+m_protocolProperties);
      ReportTracer.Debug.out(Tracer.DEBUG5, "Inside buildTableDataDefinition (Exception .............) ", e);
    }

    return tableDD;
   }

   /**
    * Copies the requested classes into an OrderedSet kept in ascending order by LessNumber and
    * returns them as an int array sized to the set. For example, classes added as 12, 3 and 7 come
    * back as {3, 7, 12}.
    */
   private int[] createOrderedAttributeClasses(Vector attributeClasses)
   {
      OrderedSet os = new OrderedSet(new LessNumber());

      for (Enumeration e = attributeClasses.elements(); e.hasMoreElements();)
      {
         Integer IntegerClass = (Integer)e.nextElement();

         os.add(IntegerClass);
      }
      
      int[] returnValue = new int[os.size()];
      
      OrderedSetIterator ositer = os.begin();

      int i = 0;

      while (ositer.hasMoreElements())
      {
         returnValue[i] = ((Integer)ositer.nextElement()).intValue();

         i++;
      }

      return returnValue;
   }
   
   /**
    * Returns null when the table reports an error or has no rows, and an empty array when rows
    * exist but none pass the filters. Kept instances follow the agent's row order.
    */
   private AttributeInstance[] createAttributeInstances(int[] sortedAttributeClasses)
     {
      ReportTracer.Debug.out(Tracer.DEBUG5, "Inside createAttributeInstances for  "+m_protocolProperties);

        Vector instances = null;

        AttributeInstance[] returnValue = null;

        if (((DataDefinition) m_tableDataDefinition).getErrorStatus() == NO_ERROR)
        {
      ReportTracer.Debug.out(Tracer.DEBUG5, "Inside createAttributeInstances  NO_ERROR "+m_protocolProperties);

         /* The columns in the control table are as follows.
         *
         *    [0] = Attribute Class
         *    [1] = Attribute Instance
         *    [2] = Sample Type
         *    [3] = Threshold State
         *    [4] = Threshold Type
         *    [5] = Rising Threshold
         *    [6] = Falling Threshold
         *    [7] = History State
         *    [8] = Control Status
         */


           TableModel tm = m_tableDataDefinition.getDataModel();
           int numRows = tm.getRowCount();
      ReportTracer.Debug.out(Tracer.DEBUG5, "Inside createAttributeInstances  Row Count  "+numRows);

           if (numRows == 0)
              return returnValue;

           instances = new Vector(10);

           // used to track if we already have one of the instances.
           // Horizon will send us all instances for instance sub charts
           // we want to filter them so only what we are given is returned
           String duplicateInstances[] = null;
           int tmpAttributeClass=0;

           for (int i = 0; i < numRows; i++)
           {
              // Rows whose Control Status (index 8) equals DISABLED (2) are dropped before any
              // other check, and they leave the class tracking below unchanged.
              IntegerDataItem value0 = (IntegerDataItem)tm.getValueAt(i, 8);
              if (((Integer)value0.getValue()).intValue() == DISABLED)
                 continue; // there will be many disabled control rows, don't tell anyone about them

              value0 = (IntegerDataItem)tm.getValueAt(i, 0);

              int currentAttributeClass = ((Integer)value0.getValue()).intValue();

              DisplayStringDataItem value1 = (DisplayStringDataItem)tm.getValueAt(i, 1);

              String currentInstance = value1.toString();
        ReportTracer.Debug.out(Tracer.DEBUG5, "Inside createAttributeInstances  Current Instance  "+currentInstance);


              boolean instanceWeAreInterestedIn = false;

              for(int j=0; j < sortedAttributeClasses.length; j++)
              {
                 if (currentAttributeClass == sortedAttributeClasses[j])
                 {
                    instanceWeAreInterestedIn = true;
                    break;
                 }
              }

              // Repeats are caught only within a run of consecutive rows of the same class; when
              // the class changes, the seen list restarts with just this row's instance. Trace
              // with class 10 requested: rows (10,a), (10,a), (10,b), (11,a) give the list [a],
              // then a repeat that is skipped, then [a,b] with b kept, then a fresh [a] for class
              // 11.
              if (currentAttributeClass == tmpAttributeClass)
              {
                 int x;
                 // The scan stops at the first null slot, so when no match is found x ends as the
                 // count of stored names.
                 for (x=0; x < duplicateInstances.length && duplicateInstances[x] != null; x++)
                 {
                    if (currentInstance.equals(duplicateInstances[x]))
                    {
                       instanceWeAreInterestedIn = false;
                       break;
                    }
                 }
                 if (instanceWeAreInterestedIn)
                 {
                    // A full list is doubled before the append, so 32 stored names grow to 64 and
                    // the new name goes into slot 32.
                    if (x == duplicateInstances.length)
                    {
                       String[] grown = new String[x * 2];
                       System.arraycopy(duplicateInstances, 0, grown, 0, x);
                       duplicateInstances = grown;
                    }
                    duplicateInstances[x] = currentInstance;
                 }
              }
              else
              {
                 // A new class run records its first instance unconditionally; the instance is
                 // still kept only if its class was requested.
                 duplicateInstances = new String[32];
                 duplicateInstances[0] = currentInstance;
              }

              if (instanceWeAreInterestedIn)
              {
                 AttributeInstance ai = new AttributeInstance();

                 ai.setAttributeClass(currentAttributeClass);

                 ai.setInstance(currentInstance);

                 // Enabled is true only when History State (index 7) equals ENABLED (1).
                 IntegerDataItem value = (IntegerDataItem)tm.getValueAt(i, 7);

                 ai.setEnabled(((Integer)value.getValue()).intValue() == ENABLED);

                 instances.addElement(ai);
              }

              // Updated for every row that was not disabled, requested or not, so each row is
              // compared with the class of the previous such row.
              tmpAttributeClass = currentAttributeClass;

           }

           returnValue = new AttributeInstance[instances.size()];

           instances.copyInto(returnValue);
        }           
      ReportTracer.Debug.out(Tracer.DEBUG5, "Returning from  createAttributeInstances for  "+m_protocolProperties);

        return returnValue;
     }

     public void close()
     {
     }
}
