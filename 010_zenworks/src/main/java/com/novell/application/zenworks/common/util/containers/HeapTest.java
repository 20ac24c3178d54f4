/*
 * Console driver that fills two heaps of IntObj and empties each through dumpHeap, so the printout
 * shows extraction order, highest m_val first. main waits for input before each test, and each
 * test orders its heap with an anonymous Compare on m_val.
 */
package com.novell.application.zenworks.common.util.containers;

import java.io.DataInputStream;
import java.util.Random;

public class HeapTest
{
	
	public static void main(String args[])
	{
		try
		{
			DataInputStream in = new DataInputStream(System.in);
			System.out.println("Press any key to Default constructor test...");
			in.readByte();
			TestDefaultCon();
			System.out.println("Press any key to array constructor test...");
			in.readChar();
			TestRACon();
		}
		catch (Exception ex)
		{
			System.out.println("main - Unexpected exception: " + ex);
		}
	}

	public static void TestRACon()
	{
		Heap heap = null;
		IntObj[] ra = new IntObj[40];
		Random rand = new Random();
		rand.setSeed(72859L);
		for (int i = 0; i < ra.length; i++)
		{
			int v = rand.nextInt();
			ra[i] = new IntObj(v, "Value: " + v);
		}
		try
		{
			// numObjs equals ra.length, so all 40 random values are counted; comparing with
			// if-tests instead of subtraction keeps the sign right for any int pair.
			heap = new Heap(ra, 40, new Compare()
			{
				public int compare(Object obj1, Object obj2)
				{
					if (((IntObj) obj1).m_val > ((IntObj) obj2).m_val)
						return 1;
					if (((IntObj) obj1).m_val < ((IntObj) obj2).m_val)
						return -1;
					return 0;
				}
				
				
			});
		}
		catch (Exception e)
		{
			System.out.println(e);
			return;
		}
		System.out.println("heap has " + heap.length() + " elements");
		dumpHeap(heap);
	}
	
	public static void TestDefaultCon()
	{
		Heap heap = null;
		try
		{
			heap = new Heap(new Compare()
			{
				public int compare(Object obj1, Object obj2)
				{
					// Subtraction gives the correct sign here because the values stay within
					// 20..99.
					return ((IntObj) obj1).m_val - ((IntObj) obj2).m_val;
				}
				
			});
			// Forty inserts pass the default capacity of 20, so insert grows the array through
			// adjustCapacity.
			for (int i = 80; i < 100; i++)
			{
				IntObj v = new IntObj(i, "Value: " + i);
				heap.insert(v);
			}
			for (int i = 20; i < 40; i++)
			{
				IntObj v = new IntObj(i, "Value: " + i);
				heap.insert(v);
			}
		}
		catch (Exception e)
		{
			System.out.println("My Exception: " + e);
			return;
		}
		dumpHeap(heap);
	}

	public static void dumpHeap(Heap heap)
	{
		try
		{
			System.out.println("Printing out contents of heap...");
			// Extract until the heap signals that it is empty
			while (true)
			{
				IntObj v = (IntObj) heap.extract();
				System.out.println("m_val = " + v.m_val + " m_des = "
						+ v.m_des);
			}
		}
		catch (ContainerEmptyException ex)
		{
			System.out.println("Heap is now empty");
			System.out.println(ex);
			return;
		}
	}

}
