package com.novell.managewise.switchmgmt.common;

import com.novell.managewise.nodemanagement.resources.NetworkTypeEnumBundle;

/**
 * The texts of an interface's media type (MIB-II ifType) by its number, as the port traffic view
 * shows a port's media: the node views' texts of the interface types.
 */
public class IfMediaTypeBundle extends NetworkTypeEnumBundle
{
}
