/*
 * Converts INI-style class and association definitions into serialized hashtables and prints them
 * back to check them. Each section of the config file, read through IniFile, becomes either a
 * ClassInstance (map mode) or an AssociationType (association mode), stored under its section
 * name. The finished Hashtable is written with Java object serialization. readMap and
 * readAssociation deserialize such a file and print each entry. main picks the mode from its
 * arguments. getClass$FromDb is a separate lookup of a class's numeric id through a
 * DatabaseOperator that is created on first use.
 */
package com.novell.zenworks.desktop.inventory.utility;

import com.novell.zenworks.desktop.inventory.storer.AssociationType;
import com.novell.zenworks.desktop.inventory.storer.AttributeType;
import com.novell.zenworks.desktop.inventory.storer.ClassInstance;
import com.novell.zenworks.desktop.inventory.storer.DatabaseOperator;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class Zen5Converter
{

	private static String CLASSNAME ="Classname";

	private static String SQL ="SQL";

	private static String CLASS$COLUMN ="CLASS$COLUMN";

	private DatabaseOperator dbOperator = null;

	private int dbType = 0;

	private String sid = "orcl";

	/**
	 * Rewrites a few extended or login class names, compared case-insensitively, to another class
	 * name, then asks the database for that class's id. For example "zenworks.extendedslot" is
	 * looked up as "CIM.Card". Names not listed are looked up unchanged. Any exception is printed
	 * and yields -1.
	 */
	int getClass$FromDb(String className)
	{
		if (className.equalsIgnoreCase("ManageWise.CurrentLogin"))
		{
			className = "ManageWise.User";
		}
		else if (className.equalsIgnoreCase("ManageWise.LastLogin"))
		{
			className = "ManageWise.User";
		}
		else if (className.equalsIgnoreCase("Zenworks.ExtendedPointingDevice"))
		{
			className = "CIM.PointingDevice";
		}
		else if (className.equalsIgnoreCase("Zenworks.ExtendedDisketteDrive"))
		{
			className = "CIM.DisketteDrive";
		}
		else if (className.equalsIgnoreCase("Zenworks.ExtendedDiskDrive"))
		{
			className = "Zenworks.ZenDiskDrive";
		}
		else if (className.equalsIgnoreCase("Zenworks.ExtendedCDROMDrive"))
		{
			className = "CIM.CDROMDrive";
		}
		else if (className.equalsIgnoreCase("Zenworks.ExtendedCacheMemory"))
		{
			className = "CIM.CacheMemory";
		}
		else if (className.equalsIgnoreCase("Zenworks.ExtendedSlot"))
		{
			className = "CIM.Card";
		}
		else if (className.equalsIgnoreCase("Zenworks.ExtendedProduct"))
		{
			className = "CIM.Product";
		}

		try
		{
			// The operator is built on the first lookup from the dbType and sid fields and is
			// reused by later calls on the same instance.
			if (dbOperator == null)
			{
				dbOperator = new DatabaseOperator(dbType,sid,"203.0.113.10", "MW_DBA","PASSWORD_PLACEHOLDER",null,false);
			}
			int Class$ = dbOperator.getClass$(className);
			return Class$;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return -1;

	}

	/**
	 * Three arguments build a .ser file and then read it back. Two arguments only dump an existing
	 * file. Any other count prints a usage hint.
	 */
	public static void main(String[] args)
	{
		Zen5Converter z = new Zen5Converter();
		try
		{
			// Every later println, including the dumps, goes to this file. If it cannot be opened,
			// the exception is ignored and output stays on the console.
			System.setOut(new PrintStream(new FileOutputStream("d:\\storer\\map.out")));
		}
		catch(IOException io)
		{}

		if (args.length==3)
		{
			System.out.println("creating output file");
			if (args[0].equalsIgnoreCase("map"))
			{
				z.preProcessMap(args[1],args[2]);
			}
			else if (args[0].equalsIgnoreCase("ass"))
			{
				z.preProcessAssociation(args[1],args[2]);
			}
			else
			{
				// For any first argument other than map or ass, args[1] and args[2] are
				// directories. map.txt and Association.txt from the first become map.ser and
				// ass.ser in the second.
				z.preProcessMap(args[1]+"\\"+"map.txt",args[2]+"\\"+"map.ser");
				System.out.println("map.ser created");
				z.preProcessAssociation(args[1]+"\\"+"Association.txt",args[2]+"\\"+"ass.ser");
				System.out.println("ass.ser created");

			}
			if (args[0].equalsIgnoreCase("ass"))
			{
				z.readAssociation(args[2]);
			}
			else
			{
				// In the combined mode only map.ser is read back; ass.ser is not dumped.
				z.readMap(args[0].equalsIgnoreCase("map") ? args[2] : args[2]+"\\"+"map.ser");
			}
		}
		else if (args.length==2)
		{
			System.out.println("reading output file");
			// With two arguments, "map" dumps a map file and any other word dumps an association
			// file.
			if (args[0].equalsIgnoreCase("map"))
			{
				z.readMap(args[1]);
			}
			else
			{
				z.readAssociation(args[1]);
			}
		}
		else
		{
			System.out.println("specify file name(s)");
		}
	}

	/**
	 * Only sections with an Association value of at least five tokens are stored. Each becomes an
	 * AssociationType keyed by section name. Sections without one, or with too few tokens, are
	 * silently left out.
	 */
	void preProcessAssociation(String configFile,String serFile)
	{
		System.out.println("Creating association file");
		AssociationType ass = null;
		IniFile newConfig = null;

		newConfig = new IniFile(configFile);
		String[] classNames = newConfig.getSubjects();
		int totalEntries = classNames.length;
		Hashtable nameToAss = new Hashtable();
		for (int i=0; i < totalEntries; i++)
		{
			String name = classNames[i];
			String association = newConfig.getValue(name,"Association");
			if (association == null)
			{
				continue;
			}
			// Expected layout: type|toClassName|classname1|var1|var2, then optionally a sixth
			// token. Tokens past the sixth are ignored.
			StringTokenizer st = new StringTokenizer(association,"|");
			if (st.countTokens() >= 5)
			{
				String type = st.nextToken();
				String toClassName = st.nextToken();
				String classname1 = st.nextToken();
				String var1 = st.nextToken();
				String var2 = st.nextToken();
				String hasAttribute = "false";
				// The flag is true only if the sixth token equals "hasAttributes", ignoring case.
				// A missing token leaves it false.
				if (st.hasMoreTokens())
				{
					hasAttribute = st.nextToken();
				}

				boolean hasAttributeBool = false;
				if (hasAttribute.equalsIgnoreCase("hasAttributes"))
				{
					hasAttributeBool = true;
				}

				ass = new AssociationType(type,name,toClassName,classname1,var1,var2,hasAttributeBool);
				nameToAss.put(name,ass);
			}
		}

		// Closing the ObjectOutputStream already closes fos. The finally block covers the case
		// where an exception stops the write before that close.
		FileOutputStream fos = null;
		try
		{
			fos = new FileOutputStream(serFile);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(nameToAss);
			oos.close();

		}
		catch(IOException io)
		{
			System.out.println(io);
		}
		finally
		{
			if (fos != null)
			{
				try
				{
					fos.close();
				}
				catch(IOException io)
				{}
			}
		}
	}

	/**
	 * Builds one ClassInstance per section, with class name, SQL, optional flags and statements,
	 * and an AttributeType array. The result is serialized as a Hashtable keyed by section name
	 * and each instance is printed as it is built.
	 */
	void preProcessMap(String configFile,String serFile)
	{
		System.out.println("creating map file");
		ClassInstance cls = null;
		IniFile newConfig = null;

		newConfig = new IniFile(configFile);
		String[] classNames = newConfig.getSubjects();
		int totalEntries = classNames.length;
		Hashtable nameToInfo = new Hashtable();
		for (int i=0; i < totalEntries; i++)
		{
			String name = classNames[i];
			String[] attr = newConfig.getVariables(name);
			String[] values = newConfig.getValues(name);
			cls = new ClassInstance();
			String classname = newConfig.getValue(name,CLASSNAME);
			cls.setClassName(classname);
			String SQLStmt = newConfig.getValue(name,SQL);
			cls.setSQLStatement(SQLStmt);
			// startIndex counts the leading section variables that are settings rather than
			// attributes. It starts at 2 for Classname and SQL, and each optional key present with
			// a non-empty value adds one.
			int startIndex = 2;
			String association = newConfig.getValue(name,"Association");
			if (association != null)
			{
				if (association.length() > 0)
				{
					startIndex = 3;
					StringTokenizer st = new StringTokenizer(association,"|");
					// Unlike preProcessAssociation, a short Association value here drops the whole
					// section from the map, not just its association.
					if (st.countTokens() < 5)
					{
						continue;
					}
					String type = st.nextToken();
					String toClassName = st.nextToken();
					String classname1 = st.nextToken();
					String var1 = st.nextToken();
					String var2 = st.nextToken();
					String hasAttribute = "false";
					if (st.hasMoreTokens())
					{
						hasAttribute = st.nextToken();
					}

					boolean hasAttributeBool = false;
					if (hasAttribute.equalsIgnoreCase("hasAttributes"))
					{
						hasAttributeBool = true;
					}

					AssociationType ass = new AssociationType(type,name,toClassName,classname1,var1,var2,hasAttributeBool);
					AssociationType newary [] = new AssociationType[1];
					newary[0] = ass;
					cls.setAssArray(newary);

				}
			}

			String classColumn = newConfig.getValue(name,CLASS$COLUMN);
			if (classColumn != null)
			{
				if (classColumn.length() > 0)
				{
					startIndex++;
					cls.setClass$Column(classColumn);
				}
			}
			String isAssociation = newConfig.getValue(name,"IsAssociation");
			if (isAssociation != null)
			{
				if (isAssociation.length() > 0)
				{
					startIndex++;
					cls.setIsAssociation(true);
				}
			}
			String constituents = newConfig.getValue(name,"Constituents");
			if (constituents != null)
			{
				if (constituents.length() > 0)
				{
					startIndex++;
					System.out.println(constituents);
					cls.setConstituentClasses(constituents);
				}
			}
			String assid = newConfig.getValue(name,"ASSID");
			if (assid != null)
			{
				if (assid.length() > 0)
				{
					startIndex++;
					cls.setAssIdStatement(assid);
				}
			}
			String clearid = newConfig.getValue(name,"CLEARID");
			if (clearid != null)
			{
				if (clearid.length() > 0)
				{
					startIndex++;
					cls.setClearIdStatement(clearid);
				}
			}
			String leaf = newConfig.getValue(name,"Leaf");
			if (leaf != null)
			{
				if (leaf.length() > 0)
				{
					startIndex++;
					cls.setLeaf(true);
				}
			}
			String leafQuery = newConfig.getValue(name,"LeafQuery");
			if (leafQuery != null)
			{
				if (leafQuery.length() > 0)
				{
					startIndex++;
					cls.setLeafQuery(leafQuery);
					// LeafQuery sets the leaf flag too, so a section with both Leaf and LeafQuery
					// counts two settings but still ends up with leaf true.
					cls.setLeaf(true);
				}
			}
			String lookupParent = newConfig.getValue(name,"LookupParent");
			if (lookupParent != null)
			{
				if (lookupParent.length() > 0)
				{
					startIndex++;
					cls.setLookUpParent(true);
				}
			}



			// The remaining variables become attributes, each paired by position with its value as
			// the type string. This relies on the counted settings being the first startIndex
			// variables returned by getVariables. For example, Classname, SQL, Association and
			// Leaf followed by four attributes gives 8 variables, a startIndex of 4 and an array
			// of 4.
			AttributeType attrType [] = new AttributeType[attr.length-startIndex];
			for (int j=startIndex; j < attr.length; j++)
			{
				attrType[j-startIndex] = new AttributeType();
				attrType[j-startIndex].setName(attr[j]);
				attrType[j-startIndex].setType(values[j]);
			}
			cls.setAttrArray(attrType);
			System.out.println(cls.toString());
			nameToInfo.put(name,cls);
		}
		FileOutputStream fos = null;
		try
		{
			fos = new FileOutputStream(serFile);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(nameToInfo);
			oos.close();

		}
		catch(IOException io)
		{
			System.out.println(io);
		}
		finally
		{
			if (fos != null)
			{
				try
				{
					fos.close();
				}
				catch(IOException io)
				{}
			}
		}
	}

	/**
	 * Deserializes a Hashtable written by preProcessAssociation. For each entry it prints the
	 * target class, the second class name and the two variables.
	 */
	public void readAssociation(String filename)
	{

		FileInputStream fis = null;
		try
		{
			fis = new FileInputStream(filename);

			ObjectInputStream ois = new ObjectInputStream(fis);
			Hashtable nameToObj = (Hashtable)ois.readObject();
			Enumeration e = nameToObj.keys();
			while (e.hasMoreElements())
			{
				AssociationType asstype = (AssociationType) nameToObj.get(e.nextElement());
				System.out.println(asstype.getToClassName() + " " + asstype.getClassName1() + " " + asstype.getVar1() + " " + asstype.getVar2());

			}

		}
		catch (IOException io)
		{
			System.out.println(io);

		}
		catch(ClassNotFoundException e)
		{
			System.out.println(e);
		}
		finally
		{
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch(IOException io)
				{}
			}
		}

	}

	/**
	 * Deserializes a Hashtable written by preProcessMap and prints each section name with its
	 * class name and the ClassInstance's own text form.
	 */
	public void readMap(String filename)
	{

		FileInputStream fis = null;
		try
		{
			fis = new FileInputStream(filename);

			ObjectInputStream ois = new ObjectInputStream(fis);
			Hashtable nameToObj = (Hashtable)ois.readObject();
			Enumeration e = nameToObj.keys();
			while (e.hasMoreElements())
			{
				String cls = (String) e.nextElement();
				ClassInstance cls1 = (ClassInstance) nameToObj.get(cls);
				System.out.println(cls + "=" + cls1.getClassName() + " = "+cls1.toString());

			}

		}
		catch (IOException io)
		{
			System.out.println(io);

		}
		catch(ClassNotFoundException e)
		{
			System.out.println(e);
		}
		finally
		{
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch(IOException io)
				{}
			}
		}


	}
}
