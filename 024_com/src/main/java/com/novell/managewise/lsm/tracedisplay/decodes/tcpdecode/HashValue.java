package com.novell.managewise.lsm.tracedisplay.decodes.tcpdecode;

import java.io.Serializable;

/**
 * An entry of the TCP options table.
 * <BR> name:
 * <DD><I>da</I> resID
 * <DD> resource id for looking up the ResourceBundle
 * <BR> name:
 * <DD><I>da</I> className
 * <DD> the name of the Option class that decodes this option
 * <BR> name:
 * <DD><I>da</I> instance
 * <DD> the instance of that class, created when first needed
 */
public class HashValue implements Serializable {
public String resID;
public String className;
/**
 * Left null in the table entry; TcpDecode creates it on first use and reuses that one object for
 * every later option of the same kind.
 */
public Option instance;
}
