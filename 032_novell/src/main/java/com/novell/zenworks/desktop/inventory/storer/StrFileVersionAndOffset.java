/*
 * Pairs a long offset with an int version, and toString renders them as "(offset,version)", for
 * example "(1024,3)".
 */
package com.novell.zenworks.desktop.inventory.storer;

public class StrFileVersionAndOffset
{
			public long offset;
			public int version;

			public StrFileVersionAndOffset (long offset, int version)
			{
				this.offset = offset;
				this.version = version;
			}

			public String toString()
			{
				return(new StringBuffer().append("(").append(offset).append(",").append(version).append(")").toString());
			}
}
