package com.novell.managewise.mib.db;

/**
 * Base of the extra data a MIBDBTreeNode carries in its data vector (enumerations, size ranges,
 * index lists).
 */
public abstract class MIBDataObject {
}
