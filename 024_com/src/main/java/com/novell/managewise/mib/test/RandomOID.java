/*
 * Times how long it takes to turn random numeric OIDs under 1.3.6.1.2.1 into names, using a
 * Hashtable read from a serialized file. For each OID, the lookup grows a dotted prefix one arc at
 * a time and appends the name mapped to each prefix. At the first prefix that is missing or maps
 * to an empty name, it appends the remaining arcs as numbers and stops. main adds up the
 * milliseconds spent per OID and prints the total.
 */
package com.novell.managewise.mib.test;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Random;

public class RandomOID
{
       static Hashtable hs;
       static java.util.Random rand = new java.util.Random();
       // scales a random int into the range 0..range
       public static int nextRandomInt( int range )
       {
		// The multiply is done in long so it cannot overflow int; dividing by MAX_VALUE scales the
		// result to -range..range. For example, nextInt() = MAX_VALUE/2 with range 10 gives 4.
		long a= ( rand.nextInt()*( long )range/(long) Integer.MAX_VALUE);
		if (a < 0) 
			a*= -1;
		return (int)a;
       }
       public static String nextRandomOID()
       {
  		StringBuffer buf = new StringBuffer("1.3.6.1.2.1");
		int size = nextRandomInt(10);
		for (int i=0; i < size; i++)
			buf.append(new StringBuffer(".").append(nextRandomInt(10)).toString());
		return buf.toString();
       }
       public static int[] nextRandomIntOID()
       {
 		int size = nextRandomInt(10);
		// Six fixed arcs plus size random arcs; size 0 yields just the six-arc prefix.
		int[] a = new int[6+size];
		a[0]=1; 
		a[1]=3; 
		a[2]=6; 
		a[3]=1; 
		a[4]=2; 
		a[5]=1; 
		for (int i=1; i <= size; i++)
			a[5+i] = nextRandomInt(10);
		return a;
       }
       public static void main(String[] args )
       {
		hs = null;
		long t =0, u =0, v = 0, start=0;
		start = System.currentTimeMillis();
		FileInputStream fs = null;
		try 
		{
			File f = new File("D:\\temp\\ser.txt");
			fs = new FileInputStream(f);
			ObjectInputStream os = new ObjectInputStream(fs);	
			hs = (Hashtable)os.readObject();
		}
		catch (Exception e )
		{
			e.printStackTrace();
			return;
		}
		finally
		{
			if (fs != null)
				try { fs.close(); } catch (java.io.IOException e) { }
		}
		System.out.println("Time taken to load the serialized hash table " + (System.currentTimeMillis() - start));
		for (int j=0; j < 10000; j++)
		{
			int index[] = nextRandomIntOID();
			String result;
                        StringBuffer resultbuf = new StringBuffer("iso");
			long start1 = System.currentTimeMillis();
			StringBuffer temp = new StringBuffer("1");
			// Starts at 1 because temp already holds index[0], so the keys looked up are "1.3",
			// then "1.3.6", and so on.
			for (int i=1; i < index.length; i++)
			{
				temp.append(new StringBuffer(".").append(index[i]).toString());
				result = (String)hs.get(temp.toString());
				if (result != null && !result.equals("") )
				{
					resultbuf.append(new StringBuffer(".").append(result).toString());
				}
				else
				{
					// unresolved remainder is appended numerically
					for (int k=i; k < index.length; k++)
						resultbuf.append(new StringBuffer(".").append(index[k]).toString());
					break;
				}
			}
			// Only the prefix lookup loop falls inside this timed span.
			t = (System.currentTimeMillis() - start1);
			u+=t;
		}
		System.out.println(u);
       }
}
