package com.novell.application.rbs;

/**
 * A scope of the role based services: the part of the managed world a role's members work in
 * ("RBS:External Scope" and the classes made from it).
 */
public class RbsScope extends RbsLeaf
{
	public RbsScope()
	{
	}
}
