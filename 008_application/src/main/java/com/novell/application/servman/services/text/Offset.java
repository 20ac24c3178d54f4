package com.novell.application.servman.services.text;

//**********************************************************************************
//	Offset represents the offset in the original text where a value begins and ends
//**********************************************************************************
class Offset
{
	public int begin = 0;
	public int end = 0;
/**
 * Both values are stored as given; nothing checks that begin <= end.
 */
public Offset(int begin, int end)
{
	this.begin = begin;
	this.end = end;
}
}
