/*
 * Holds one service's settings and state as public fields and moves them as a line-oriented text
 * record. writeData prints each field on its own line, with each string array preceded by a line
 * holding its element count. readData consumes the same lines in the same order to rebuild a new
 * instance, so the two methods must be changed together. Read and write failures are traced and
 * rethrown to the caller.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceData
{
   public String serviceName;
   public String className;
   public String[] params;
   public String[] propList;
   public short loadType;
   public short serviceType;
   public short restartOption;
   public short state;
   public short loadSequence;
   public boolean extendedControls;

   // Declarations
   private final static Tracer tracer = Tracer.getTracer("ServiceManagerTCP",
            "Service Manager (TCP)", Tracer.BACKGROUND);

   public ServiceData()
   {
   }

   public ServiceData(String serviceName, String className, String[] params, String[] propList,
         short loadType, short serviceType, short restartOption,
         short state, short loadSequence, boolean extendedControls)
   {
      this.serviceName = serviceName;
      this.className = className;
      this.params = params;
      this.propList = propList;
      this.loadType = loadType;
      this.serviceType = serviceType;
      this.restartOption = restartOption;
      this.state = state;
      this.loadSequence = loadSequence;
      this.extendedControls = extendedControls;
   }

   public String toString()
   {
      // Arrays.toString prints the elements of the two arrays.
      return (new StringBuffer())
            .append(serviceName).append(":")
            .append(className).append(":")
            .append(Arrays.toString(params)).append(":")
            .append(Arrays.toString(propList)).append("{")
            .append(loadType).append(",")
            .append(serviceType).append(",")
            .append(restartOption).append(",")
            .append(state).append(",")
            .append(loadSequence).append(",")
            .append(extendedControls).append("}").toString();
   }

   /**
    * Emits the record in a fixed order. For example, params {"-a","b"} with a null propList gives
    * name, class, 2, -a, b, 0, then the six scalar lines, twelve lines in all.
    */
   public void writeData(PrintWriter out)
         throws IOException
   {
      String[] str = new String[10];
      str[0] = serviceName;
      str[1] = className;
      str[4] = String.valueOf(loadType);
      str[5] = String.valueOf(serviceType);
      str[6] = String.valueOf(restartOption);
      str[7] = String.valueOf(state);
      str[8] = String.valueOf(loadSequence);
      str[9] = String.valueOf(extendedControls);

      try {
         out.println(str[0]);
         out.println(str[1]);
         writeArray(out, params);
         writeArray(out, propList);
         out.println(str[4]);
         out.println(str[5]);
         out.println(str[6]);
         out.println(str[7]);
         out.println(str[8]);
         out.println(str[9]);
      }
      catch (IOException e) {
         tracer.out(Tracer.DEBUG1, (new StringBuffer())
            .append("IOException when writing servicedata ").append(this).toString());
         throw e;
      }
   }

   /**
    * Reads the lines written by writeData back in the same order. A missing line reaches
    * Short.parseShort as null and surfaces as NumberFormatException, as does non-numeric text;
    * both exception kinds are traced and rethrown.
    */
   public static ServiceData readData(BufferedReader in) throws IOException
   {
      try {
         ServiceData data = new ServiceData();
         data.serviceName = in.readLine();
         data.className =  in.readLine();
         data.params = readArray(in);
         data.propList = readArray(in);
         data.loadType = Short.parseShort(in.readLine());
         data.serviceType = Short.parseShort(in.readLine());
         data.restartOption = Short.parseShort(in.readLine());
         data.state = Short.parseShort(in.readLine());
         data.loadSequence = Short.parseShort(in.readLine());
         // Only the exact text true sets the flag; any other line, including null at end of input,
         // leaves it false.
         data.extendedControls = String.valueOf(true).equals(in.readLine());

         return data;
      }
      catch(IOException e) {
         tracer.out(Tracer.DEBUG1, "IOException when reading service data");
         throw e;
      }
      catch (NumberFormatException e) {
         tracer.out(Tracer.DEBUG1, "Number format exception when reading service data");
         throw e;
      }
   }

   /**
    * A null array is written as a count of 0, so after a round trip through readArray it comes
    * back as a zero-length array rather than null.
    */
   private static void writeArray(PrintWriter out, String[] str) throws IOException
   {
      if (str == null) {
         out.println(String.valueOf(0));
         return;
      }

      out.println(String.valueOf(str.length));
      for (int i = 0; i < str.length; i++) {
         out.println(str[i]);
      }
   }

   /**
    * Reads a count line and then exactly that many lines. A negative count is reported as
    * NumberFormatException, and input that ends before the count is reached throws EOFException,
    * so a truncated array is never returned partly filled.
    */
   private static String[] readArray(BufferedReader in) throws IOException
   {
      int size = Integer.parseInt(in.readLine());
      if (size < 0) {
         throw new NumberFormatException("Negative array size: " + size);
      }

      List elements = new ArrayList();
      for (int i = 0; i < size; i++) {
         String line = in.readLine();
         if (line == null) {
            throw new EOFException();
         }
         elements.add(line);
      }
      return (String[]) elements.toArray(new String[elements.size()]);
   }

   /**
    * Fills the given array in place with one line per slot; unlike readArray it takes the length
    * from the array and stores null for slots past the end of input.
    */
   private static void readElementsIntoArray(String[] str, BufferedReader in) throws IOException
   {
      for (int i = 0; i < str.length; i++) {
         str[i] = in.readLine();
      }
   }
}
