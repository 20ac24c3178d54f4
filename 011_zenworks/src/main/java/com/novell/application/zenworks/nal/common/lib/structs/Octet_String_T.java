/*
 * Public length and byte-array pair; nothing here keeps m_length equal to m_data.length.
 */
package com.novell.application.zenworks.nal.common.lib.structs;

public class Octet_String_T	/*Structure*/
{
	public int	m_length;
	public byte  m_data[];
	
	public Octet_String_T()
	{}
}
