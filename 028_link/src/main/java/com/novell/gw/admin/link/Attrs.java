/*
 * Wraps a JNDI Attributes set by handing it to AttributesWrap.
 */
package com.novell.gw.admin.link;

import com.novell.gw.util.AttributesWrap;

import javax.naming.directory.Attributes;

public class Attrs extends AttributesWrap
{
	public Attrs (Attributes attrs)
	{
		super (attrs);
	}
}
