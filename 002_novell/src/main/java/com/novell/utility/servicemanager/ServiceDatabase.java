/*
 * Builds the table of configured services from an INI-style classpath resource. buildServiceList
 * opens and parses the resource, then hands each section to buildServiceData. That method turns
 * recognised property names into Process fields, maps option words to ServiceDescriptor codes, and
 * sends the Arguments value through parseCommandLine. Each resulting Process is stored in the
 * caller's Hashtable under its upper-cased service name. A section that fails to build is traced
 * and left out rather than aborting the whole load, and the engine and tracer given at
 * construction are passed to every Process created.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.ini.IniProfile;
import com.novell.utility.ini.parser.ParseException;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class ServiceDatabase
{
   /**
    * Property names are matched with equalsIgnoreCase, so name or LOAD OPTION in the file match
    * too; any property not listed here is kept as a free-form service property.
    */
   private static final String SERVICE_NAME_TEXT =    "Name";
   private static final String LOAD_TYPE_TEXT =       "Load Option";
   private static final String SERVICE_TYPE_TEXT =    "Type";
   private static final String RESTART_OPTION_TEXT =  "Restart";
   private static final String CLASS_NAME_TEXT =      "Class Name";
   private static final String ARGUMENTS_TEXT =       "Arguments";
   private static final String LOAD_SEQUENCE =        "Load Sequence";

   private ServiceManagerEngine serviceManagerEngine;
   private Tracer tracer;

   ServiceDatabase(ServiceManagerEngine serviceManagerEngine, Tracer tracer)
   {
      this.serviceManagerEngine = serviceManagerEngine;
      this.tracer = tracer;
   }

   /**
    * The caller's table is filled in place and not cleared. Entries already present stay unless a
    * section produces the same upper-cased name, in which case Hashtable.put replaces them and the
    * later section wins.
    */
   void buildServiceList(Hashtable serviceList, ThreadGroup serviceThreadGroup,
                         String serviceListFilename)
         throws FileNotFoundException, ParseException
   {
      // Read the service list resource
      tracer.out(Tracer.DEBUG5, (new StringBuffer())
         .append("Using properties file ").append(serviceListFilename).toString());

      // Class.getResourceAsStream resolves a name starting with / from the classpath root and any
      // other name relative to this class's package; a missing resource yields null, turned here
      // into FileNotFoundException.
      InputStream input = getClass().getResourceAsStream(serviceListFilename);
      if (input == null) {
         tracer.out(Tracer.DEBUG5, (new StringBuffer())
            .append("Failed to open resource file, ").append(serviceListFilename).toString());
         throw new FileNotFoundException(serviceListFilename);
      }

      BufferedReader reader = new BufferedReader(new InputStreamReader(input));
      IniProfile profile;
      // The reader is closed whether or not parsing succeeds; a ParseException still propagates
      // after the close, while a failure to close is only traced.
      try {
         profile = new IniProfile(reader);
      }
      finally {
         try {
            reader.close();
         }
         catch (IOException e) {
            tracer.out(Tracer.DEBUG5, (new StringBuffer())
               .append("Failed to close resource file, ").append(serviceListFilename).toString());
         }
      }

      // Loop thru each section in the service list file and create the service data
      Enumeration sections = profile.listSectionNames();
      while (sections.hasMoreElements()) {
         String section = (String) sections.nextElement();
         try {
            Process process = buildServiceData(profile, section, serviceThreadGroup);
            // Keys are upper-cased, so names differing only in case, such as Foo and FOO, collide.
            // If serviceName is still null here, toUpperCase throws NullPointerException, which
            // the catch below turns into a skipped section.
            serviceList.put(process.serviceName.toUpperCase(), process);
         }
         catch (Exception e) {
            tracer.out(Tracer.DEBUG5, (new StringBuffer())
               .append("Failed to process service data for ").append(section).toString());
         }
      }

      // Display service data
      if (tracer.traceEnabled(Tracer.DEBUG6)) {
         displayServiceData(Tracer.DEBUG6, serviceList);
      }
   }

   private void displayServiceData(TraceLevel level, Hashtable serviceList)
   {
      for (Enumeration e = serviceList.keys(); e.hasMoreElements(); ) {
         // Each entry is guarded separately, so a failure while printing one service is traced and
         // the loop moves on to the next key.
         try {
            String key = (String) e.nextElement();
            tracer.out(level, (new StringBuffer())
               .append("---- begin service data for '").append(key).append("'").toString());

            Process process = (Process) serviceList.get(key);
            process.toString(level, tracer);

            tracer.out(level, (new StringBuffer())
               .append("---- end service data for '").append(key).append("'").toString());
         }
         catch (Throwable thr) {
            tracer.out(level, "---- failed printing service data ", thr);
         }
      }
   }

   private Process buildServiceData(IniProfile profile, String section, ThreadGroup serviceThreadGroup)
   {
      Process process = new Process(section, serviceThreadGroup, serviceManagerEngine, tracer);
      boolean found_SVCNAME = false;
      boolean found_LOADTYPE = false;
      boolean found_SVCTYPE = false;
      boolean found_RESTARTOPTION = false;
      boolean found_LOADSEQUENCE = false;

      // Process each property of the section
      Enumeration properties = profile.listPropertyNames(section);
      while (properties.hasMoreElements()) {
         String property = (String) properties.nextElement();
         String value = profile.getStringValue(section, property, null);

         // A repeated Name is the one duplicate that is fatal: the exception leaves this method
         // and the caller drops the whole section.
         if (property.equalsIgnoreCase(SERVICE_NAME_TEXT)) {
            if (found_SVCNAME) {
               throw new IllegalArgumentException("Duplicate section values");
            }

            // Get the human-readable name
            found_SVCNAME = true;
            process.serviceName = value;
         }
         else if (property.equalsIgnoreCase(LOAD_TYPE_TEXT)) {
            // For the other options a repeat is only traced; the code still goes on to assign the
            // newer value, so the last occurrence takes effect.
            if (found_LOADTYPE) {
               tracer.out(Tracer.DEBUG5, (new StringBuffer())
                  .append("Service Name '").append(section).append("' ")
                  .append("Duplicate section '").append(LOAD_TYPE_TEXT).append("' ignored").toString());
            }

            found_LOADTYPE = true;
            // Values are compared case-insensitively, so auto selects AUTO_LOAD; an unrecognised
            // value such as Sometimes is traced and falls back to AUTO_LOAD.
            if (value.equalsIgnoreCase(ServiceDescriptor.AUTO_LOAD_TEXT)) {
               process.loadType = ServiceDescriptor.AUTO_LOAD;
            }
            else if (value.equalsIgnoreCase(ServiceDescriptor.MANUAL_LOAD_TEXT)) {
               process.loadType = ServiceDescriptor.MANUAL_LOAD;
            }
            else {
               tracer.out(Tracer.DEBUG5, (new StringBuffer())
                  .append("Service Name '").append(section).append("' ")
                  .append("Illegal ").append(LOAD_TYPE_TEXT).append(" parameter, defaulted to ")
                  .append(ServiceDescriptor.AUTO_LOAD_TEXT).toString());
               process.loadType = ServiceDescriptor.AUTO_LOAD;
            }
         }
         else if (property.equalsIgnoreCase(SERVICE_TYPE_TEXT)) {
            if (found_SVCTYPE) {
               tracer.out(Tracer.DEBUG5, (new StringBuffer())
                  .append("Service Name '").append(section).append("' ")
                  .append("Duplicate section '").append(SERVICE_TYPE_TEXT).append("' ignored").toString());
            }

            found_SVCTYPE = true;
            // Only User and System are recognised here, so a Boot value in the file is defaulted
            // to USER_SERVICE with a trace rather than producing BOOT_SERVICE.
            if (value.equalsIgnoreCase(ServiceDescriptor.USER_SERVICE_TEXT)) {
               process.serviceType = ServiceDescriptor.USER_SERVICE;
            }
            else if (value.equalsIgnoreCase(ServiceDescriptor.SYSTEM_SERVICE_TEXT)) {
               process.serviceType = ServiceDescriptor.SYSTEM_SERVICE;
            }
            else {
               tracer.out(Tracer.DEBUG5, (new StringBuffer())
                  .append("Service Name '").append(section).append("' ")
                  .append("Illegal ").append(SERVICE_TYPE_TEXT).append(" parameter, defaulted to ")
                  .append(ServiceDescriptor.USER_SERVICE_TEXT).toString());
               process.serviceType = ServiceDescriptor.USER_SERVICE;
            }
         }
         else if (property.equalsIgnoreCase(RESTART_OPTION_TEXT)) {
            if (found_RESTARTOPTION) {
               tracer.out(Tracer.DEBUG5, (new StringBuffer())
                  .append("Service Name '").append(section).append("' ")
                  .append("Duplicate section '").append(RESTART_OPTION_TEXT).append("' ignored").toString());
            }

            found_RESTARTOPTION = true;
            if (value.equalsIgnoreCase(ServiceDescriptor.RESTART_NEVER_TEXT)) {
               process.restartOption = ServiceDescriptor.RESTART_NEVER;
            }
            else if (value.equalsIgnoreCase(ServiceDescriptor.RESTART_AUTO_TEXT)) {
               process.restartOption = ServiceDescriptor.RESTART_AUTO;
            }
            else {
               tracer.out(Tracer.DEBUG5, (new StringBuffer())
                  .append("Illegal ").append(RESTART_OPTION_TEXT).append(" parameter, defaulted to ")
                  .append(ServiceDescriptor.RESTART_NEVER_TEXT).toString());
               process.restartOption = ServiceDescriptor.RESTART_NEVER;
            }
         }
         else if (property.equalsIgnoreCase(LOAD_SEQUENCE)) {
            if (found_LOADSEQUENCE) {
               tracer.out(Tracer.DEBUG5, (new StringBuffer())
                  .append("Service Name '").append(section).append("' ")
                  .append("Duplicate section '").append(LOAD_SEQUENCE).append("' ignored").toString());
            }

            found_LOADSEQUENCE = true;
            // Integer.parseInt throws NumberFormatException for text such as first or an empty
            // value. That exception escapes to buildServiceList, which drops the section.
            int sequence = Integer.parseInt(value);
            process.loadSequence = sequence;
         }
         else if (property.equalsIgnoreCase(CLASS_NAME_TEXT)) {
            // Class Name and Arguments have no duplicate tracking; a repeat simply overwrites the
            // earlier value.
            process.className = value;
         }
         else if (property.equalsIgnoreCase(ARGUMENTS_TEXT)) {
            parseCommandLine(value, process);
         }
         else {
            // Any other property is kept as a service property
            process.properties.put(property, value);
         }
      }

      return process;
   }

   /**
    * Splits the Arguments value into tokens with CommandLineParser, stopping at the first null
    * token. It then replaces process.params with a new array of exactly that many strings, so a
    * value that yields no tokens gives a zero-length array.
    */
   private void parseCommandLine(String str, Process process)
   {
      CommandLineParser parser = new CommandLineParser(new CharArrayReader(str.toCharArray()));
      Vector args = new Vector();

      String arg = null;
      while ((arg = parser.getToken()) != null) {
         args.addElement(arg);
      }

      process.params = new String[args.size()];
      for (int i = 0; i < args.size(); i++) {
         process.params[i] = (String) args.elementAt(i);
      }
   }
}
