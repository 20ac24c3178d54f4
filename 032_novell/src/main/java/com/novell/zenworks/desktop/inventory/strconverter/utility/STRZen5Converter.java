/*
 * Command-line tool that turns an INI file into a Java-serialized Hashtable keyed by section name,
 * and reads such files back to print them. With three arguments, the first picks the mode ("map",
 * or anything else for association), the second names the INI file and the third the output; with
 * two arguments the named file is deserialized and printed. In map mode each section becomes an
 * STRClassInstance built from reserved keys plus an attribute list. In association mode only each
 * section's Association value is kept, as an STRAssociationType.
 */
package com.novell.zenworks.desktop.inventory.strconverter.utility;

import com.novell.zenworks.desktop.inventory.strconverter.STRAssociationType;
import com.novell.zenworks.desktop.inventory.strconverter.STRAttributeType;
import com.novell.zenworks.desktop.inventory.strconverter.STRClassInstance;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * This  is main program takes an .ini file and converts
 * it into a String Converter file
 */

public class STRZen5Converter 
{
  /**
   * Reserved key names that preProcessMap looks up in every section.
   */
  private static String CLASSNAME = "Classname";
  private static String SQL = "SQL";

  public STRZen5Converter()
  {
  }

  /**
   * This is the main program that starts the conversion.
   */
  public static void main(String[] args)
  {
    STRZen5Converter converter = new STRZen5Converter();
    if (args.length == 3 )
    {
    	System.out.println("creating output file");
    	if(args[0].equalsIgnoreCase("map"))
    		converter.preProcessMap(args[1], args[2]);
    	else
    		converter.preProcessAssociation(args[1], args[2]);
    }
    else if(args.length == 2 )
    {
    	System.out.println("reading output file");
    	if(args[0].equalsIgnoreCase("map"))
    		converter.readMap(args[1]);
    	else
    		converter.readAssociation(args[1]);
    }
    else
    	System.out.println("specify file name(s)");
  }


  /**
   * Builds one STRAssociationType per section from its Association value and serializes the table.
   * A section without that key gets "" from getValue, which has no tokens and is skipped.
   */
  void preProcessAssociation(String fileName, String outputFileName)
  {
	  System.out.println("Creating association file");
	  STRZen5Converter conv = null;
	  STRAssociationType[] assArray = null;

	  STRIniFile file = new STRIniFile(fileName);
	  String[] subjects = file.getSubjects();
	  int subjectCount = subjects.length;
	  Hashtable map = new Hashtable();
	  for(int i = 0; i < subjectCount ; i++)
	  {
		  String associationString = file.getValue(subjects[i],"Association");
		  // StringTokenizer merges adjacent '|' characters, so an empty field is not a token.
		  // Fewer than five tokens skips the section, and tokens after the fifth are ignored. For
		  // "A|B|v1|v2|db" the fields are toClassName A, className B, var1 v1, var2 v2 and dbId
		  // db, with the section name passed between the first two.
		  StringTokenizer stk =  new StringTokenizer(associationString,"|");
		  if(stk.countTokens() < 5 )
			  continue;
		  String toClassName =  stk.nextToken();
		  String className = stk.nextToken();
		  String var1 = stk.nextToken();
		  String var2 = stk.nextToken();
		  String dbId = stk.nextToken();
		  STRAssociationType ass =  new STRAssociationType(toClassName,subjects[i],className,var1,var2,dbId);
		  map.put(subjects[i],ass);
	  }
	  // An IOException while writing is printed and the method returns normally.
	  try
	  {
		  FileOutputStream fos = new FileOutputStream(outputFileName);
		  ObjectOutputStream os = new ObjectOutputStream(fos);
		  os.writeObject(map);
		  os.close();
	  }
	  catch(IOException e)
	  {
		  System.out.println(e);
	  }

	  
  }
  
  /**
   * Reads the .ini file and writes the map file.
   */


  void preProcessMap(String fileName, String outputFileName)
  {
	  // Keys and values come back as parallel arrays in file order. Every key after the reserved
	  // ones is taken as an attribute whose value is its type.
	  System.out.println("creating map file");
	  STRZen5Converter conv = null;
      STRAttributeType[] attrArray = null;
      STRAssociationType[] assArray = null;

	  STRIniFile file = new STRIniFile(fileName);
	  String[] subjects = file.getSubjects();
	  int subjectCount = subjects.length;
	  Hashtable map = new Hashtable();
	  for(int i = 0; i < subjectCount ; i++)
	  {
		  String [] variables = file.getVariables(subjects[i]);
		  String [] varTypes = file.getValues(subjects[i]);
		  STRClassInstance inst =  new STRClassInstance();
		  inst.setClassName(file.getValue(subjects[i],CLASSNAME));
		  inst.setSQLStatement(file.getValue(subjects[i],SQL));
		  // the Classname and SQL entries come before the attribute entries
		  int startScan = 2;

		  // startScan counts the reserved keys the section holds with a non-empty value. It is
		  // also used as the index of the first attribute, which holds only when all reserved keys
		  // come before the attributes in the section.
		  String associationString = file.getValue(subjects[i],"Association");
		  if( associationString != null && associationString.length() > 0)
		  {
			  startScan++;
			  StringTokenizer stk =  new StringTokenizer(associationString,"|");
			  // A section whose Association has fewer than five tokens is left out of the map
			  // entirely, not only stripped of its association.
			  if(stk.countTokens() < 5 )
				  continue;
			  String toClassName =  stk.nextToken();
			  String className = stk.nextToken();
			  String var1 = stk.nextToken();
			  String var2 = stk.nextToken();
			  String dbId = stk.nextToken();
			  STRAssociationType ass =  new STRAssociationType(toClassName,subjects[i],className,var1,var2,dbId);
			  // Only one association per section is stored, as a one-element array; readMap prints
			  // element 0.
			  inst.setAssArray(new STRAssociationType[]{ass});
		  }

		  String p1Section = file.getValue(subjects[i],"P1Section");
		  if( p1Section != null && p1Section.length() > 0)
		  {
			  startScan++;
			  inst.setP1Section(p1Section);
		  }
		  
		  String p1Club = file.getValue(subjects[i],"P1Club");
		  if( p1Club != null && p1Club.length() > 0)
		  {
			  startScan++;
			  inst.setP1Club(p1Club);
		  }
		  
		  String p1AppendNulls = file.getValue(subjects[i],"P1AppendNulls");
		  if( p1AppendNulls != null && p1AppendNulls.length() > 0)
		  {
			  startScan++;
			  inst.setP1AppendNulls(p1AppendNulls);
		  }
		  
		  String p1PrependNulls = file.getValue(subjects[i],"P1PrependNulls");
		  if( p1PrependNulls != null && p1PrependNulls.length() > 0)
		  {
			  startScan++;
			  inst.setP1PrependNulls(p1PrependNulls);
		  }
		  
		  String p1AppendZeros = file.getValue(subjects[i],"P1AppendZeros");
		  if( p1AppendZeros != null && p1AppendZeros.length() > 0)
		  {
			  startScan++;
			  inst.setP1AppendZeros(p1AppendZeros);
		  }
		  
		  String p1PrependZeros = file.getValue(subjects[i],"P1PrependZeros");
		  if( p1PrependZeros != null && p1PrependZeros.length() > 0)
		  {
			  startScan++;
			  inst.setP1PrependZeros(p1PrependZeros);
		  }
		  
		  String p1Ignore = file.getValue(subjects[i],"P1Ignore");
		  if( p1Ignore != null && p1Ignore.length() > 0)
		  {
			  startScan++;
			  inst.setP1Ignore(p1Ignore);
		  }

		  String p1AssId = file.getValue(subjects[i],"ASSID");
		  if( p1AssId != null && p1AssId.length() > 0)
		  {
			  startScan++;
			  inst.setAssIdStatement(p1AssId);
		  }

		  String p1ClearId = file.getValue(subjects[i],"CLEARID");
		  if( p1ClearId != null && p1ClearId.length() > 0)
		  {
			  startScan++;
			  inst.setClearIdStatement(p1ClearId);
		  }
		  
		  // Leaf and LookupParent become true for any non-empty value, including "false" or "0".
		  String p1Leaf = file.getValue(subjects[i],"Leaf");
		  if( p1Leaf != null && p1Leaf.length() > 0)
		  {
			  startScan++;
			  inst.setLeaf(true);
		  }
		  
		  String p1LookUpParent = file.getValue(subjects[i],"LookupParent");
		  if( p1LookUpParent != null && p1LookUpParent.length() > 0)
		  {
			  startScan++;
			  inst.setLookUpParent(true);
		  }
		  
		  // These two keys are counted here so the attribute scan skips them, but their values
		  // reach the instance only after setAttrArray below.
		  String p1AttribsModify = file.getValue(subjects[i],"P1AttribsModify");
		  if( p1AttribsModify != null && p1AttribsModify.length() > 0)
		  {
			  startScan++;
			  
		  }
		  
		  String p1AvoidAttribs = file.getValue(subjects[i],"P1AvoidAttribs");
		  if( p1AvoidAttribs != null && p1AvoidAttribs.length() > 0)
		  {
			  startScan++;
			  
		  }
		  
		  // Example: keys Classname, SQL, P1Section, cpu, ram and disk give startScan 3 and a
		  // three-element array naming cpu, ram and disk, with their values as types.
		  attrArray = new STRAttributeType[variables.length-startScan];
		  for(int j = startScan; j < variables.length; j++)
		  {
			  attrArray[j - startScan]= new STRAttributeType();
			  attrArray[j - startScan].setName(variables[j]);
			  attrArray[j - startScan].setType(varTypes[j]);
		  }
		  inst.setAttrArray(attrArray);
		  
		  if( p1AttribsModify != null && p1AttribsModify.length() > 0)
		  {
			  inst.setP1AttribsModify(p1AttribsModify);
		  }
		  if( p1AvoidAttribs != null && p1AvoidAttribs.length() > 0)
		  {
			  inst.setP1AvoidAttribs(p1AvoidAttribs);
		  }
		  
		  // Section names are unique here because STRIniFile merges repeated headers into one
		  // subject.
		  map.put(subjects[i],inst);

	  }
	  try
	  {
		  FileOutputStream fos = new FileOutputStream(outputFileName);
		  ObjectOutputStream os = new ObjectOutputStream(fos);
		  os.writeObject(map);
		  os.close();
	  }
	  catch(IOException e)
	  {
		  System.out.println(e);
	  }
	  		  
 }
  
  /**
   * Prints each association's target class, class and two variables. The Hashtable's enumeration
   * order, not file order, sets the print order. A failed read or an unknown class is printed, and
   * the file stream is closed in the finally block.
   */
  public void readAssociation(String file)
  {
      FileInputStream fis = null;
      try
      {
      	fis = new FileInputStream(file);
      	ObjectInputStream is = new ObjectInputStream(fis);
      	Hashtable readMap = (Hashtable)is.readObject();
      	Enumeration keys = readMap.keys();
      	while(keys.hasMoreElements())
      	{
      		STRAssociationType ass = null;
      		Object key = keys.nextElement();
      		ass = (STRAssociationType)readMap.get(key);
    		System.out.println(ass.getToClassName()+" "+ass.getClassName1()+" "+ass.getVar1()+" "+ass.getVar2());
      	}
      }
      catch(IOException e)
      {
    	  System.out.println(e);
      }
      catch(ClassNotFoundException e)
      {
    	  System.out.println(e);
      }
      finally
      {
    	  if(fis != null)
    	  {
    		  try { fis.close(); } catch(IOException e) { System.out.println(e); }
    	  }
      }
  }
  /**
   * Prints each section's class and those optional settings that differ from their defaults:
   * numbers when non-zero and other settings when non-null or true. It then prints every attribute
   * through its toString.
   */
  public void readMap(String file)
  {
      FileInputStream fis = null;
      try
      {
      	fis = new FileInputStream(file);
      	ObjectInputStream is = new ObjectInputStream(fis);
      	Hashtable readMap = (Hashtable)is.readObject();
      	Enumeration keys = readMap.keys();
      	while(keys.hasMoreElements())
      	{
      		String key = (String)keys.nextElement();
      		// The cast expects a file written in map mode.
      		STRClassInstance cl = (STRClassInstance)readMap.get(key);
      		
      		STRAttributeType[] attr = cl.getAttrArray();
      		System.out.println(System.getProperty("line.separator"));
      		System.out.println(key+"="+cl.getClassName()+" = "+cl.getClassName());
      		if( cl.getP1Section() != 0)
      		{
      			System.out.println("P1Section = "+cl.getP1Section());
      		}
      		if( cl.getP1Club() != null)
      		{
      			System.out.println("P1Club = "+cl.getP1Club());
      		}
      		if( cl.getP1AppendNulls() != 0)
      		{
      			System.out.println("P1AppendNulls = "+cl.getP1AppendNulls());
      		}
      		if( cl.getP1PrependZeros() != 0)
      		{
      			System.out.println("P1PrependZeros = "+cl.getP1PrependZeros());
      		}
      		if( cl.getP1PrependNulls() != 0)
      		{
      			System.out.println("P1PrependNulls = "+cl.getP1PrependNulls());
      		}
      		if( cl.getP1AttribsAvoided() || cl.getP1AttribsModify())
      		{
      			System.out.println("AttribsString=");
      			cl.getP1AttribsString();
			}
      		if( cl.getP1AppendZeros() != 0)
      		{
      			System.out.println("P1AppendZeros = "+cl.getP1AppendZeros());
      		}
      		
			if( cl.isP1Ignore())
			{
	      			System.out.println("P1Ignore = "+cl.isP1Ignore());
			}
      		if( cl.getAssArray() != null)
      		{
      			STRAssociationType ass = cl.getAssArray()[0];
      			System.out.println("Association = "+ass.getToClassName()+" "+ass.getClassName1()+" "+
      					ass.getVar1()+" "+ass.getVar2());
      		}
      		if( cl.getAssIdStatement() != null)
      		{
      			System.out.println("ASSID = "+cl.getAssIdStatement());
      		}
      		if( cl.getClearIdStatement() != null)
      		{
      			System.out.println("CLEARID = "+cl.getClearIdStatement());
      		}
      		for(int i= 0; i < attr.length; i++)
      		{
      			System.out.println(attr[i].toString());
      		}
      	}
      }
      catch(IOException e)
      {
    	  System.out.println(e);
      }
      catch(ClassNotFoundException e)
      {
    	  System.out.println(e);
      }
      finally
      {
    	  if(fis != null)
    	  {
    		  try { fis.close(); } catch(IOException e) { System.out.println(e); }
    	  }
      }
  }
 
}
