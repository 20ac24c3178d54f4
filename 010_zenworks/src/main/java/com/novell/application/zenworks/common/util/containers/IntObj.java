/*
 * Pairs an int sort key with a text label for the heap tests.
 */
package com.novell.application.zenworks.common.util.containers;

class IntObj
{
	
	public IntObj(int val, String des)
	{
		m_val = val;
		m_des = des;
	}
	
	public int m_val;
	public String m_des;
	
}
