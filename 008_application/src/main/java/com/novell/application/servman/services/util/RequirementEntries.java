/*
 * Collects requirement entries of seven kinds, each kind in its own Vector, and drops any entry
 * that CompareTwoCPKs.sameEntries finds equal to one already held for that kind. A kind's Vector
 * stays null until its first entry is added, and the getters hand back that Vector or null. The
 * static sameRequirements compares two collections kind by kind, ignoring the order of entries
 * within a kind.
 */
package com.novell.application.servman.services.util;

import com.novell.application.zenworks.services.cmf.DiskRequirementEntry;
import com.novell.application.zenworks.services.cmf.FileRequirementEntry;
import com.novell.application.zenworks.services.cmf.OSRequirementEntry;
import com.novell.application.zenworks.services.cmf.ProductRequirementEntry;
import com.novell.application.zenworks.services.cmf.RAMRequirementEntry;
import com.novell.application.zenworks.services.cmf.RegistryRequirementEntry;
import com.novell.application.zenworks.services.cmf.RequirementEntry;
import com.novell.application.zenworks.services.cmf.SetParamRequirementEntry;

import java.util.Vector;

/**
 * Contains the different types of requirements
 * <ul>
 *   <li>Disk, RAM, OS, Param, Registry, File, Product
 * </ul>
 */
public class RequirementEntries
{

	/**
	 * These type codes choose which Vector addRequirmentEntry fills; any other value falls to the
	 * switch's default and adds nothing.
	 */
	public static final int REQUIREMENT_TYPE_OS        = 0;
	public static final int REQUIREMENT_TYPE_RAM       = 1;
	public static final int REQUIREMENT_TYPE_DISK      = 2;
	public static final int REQUIREMENT_TYPE_PARAM     = 3;
	public static final int REQUIREMENT_TYPE_REGISTRY  = 4;
	public static final int REQUIREMENT_TYPE_FILE      = 5;
	public static final int REQUIREMENT_TYPE_PRODUCT   = 6;

	/**
	 * Each Vector is created on its first add, so a kind with no entries reads back as null rather
	 * than empty; the Vector comparison treats null and empty as different.
	 */
	private Vector osEntries = null;
	private Vector ramEntries = null;
	private Vector diskEntries = null;
	private Vector paramEntries = null;
	private Vector registryEntries = null;
	private Vector fileEntries = null;
	private Vector productEntries = null;



	public RequirementEntries()
	{
	}

	/**
	 * Each typed adder fixes the type code, so the cast inside addRequirmentEntry matches the
	 * entry's class.
	 */
	public void addOSRequirementEntry(OSRequirementEntry entry)
	{
		addRequirmentEntry(entry, RequirementEntries.REQUIREMENT_TYPE_OS);
	}

	public void addRAMRequirementEntry(RAMRequirementEntry entry)
	{
		addRequirmentEntry(entry, RequirementEntries.REQUIREMENT_TYPE_RAM);
	}

	public void addDiskRequirementEntry(DiskRequirementEntry entry)
	{
		addRequirmentEntry(entry, RequirementEntries.REQUIREMENT_TYPE_DISK);
	}

	public void addParamRequirementEntry(SetParamRequirementEntry entry)
	{
		addRequirmentEntry(entry, RequirementEntries.REQUIREMENT_TYPE_PARAM);
	}

	public void addRegistryRequirementEntry(RegistryRequirementEntry entry)
	{
		addRequirmentEntry(entry, RequirementEntries.REQUIREMENT_TYPE_REGISTRY);
	}

	public void addFileRequirementEntry(FileRequirementEntry entry)
	{
		addRequirmentEntry(entry, RequirementEntries.REQUIREMENT_TYPE_FILE);
	}

	public void addProductRequirementEntry(ProductRequirementEntry entry)
	{
		addRequirmentEntry(entry, RequirementEntries.REQUIREMENT_TYPE_PRODUCT);
	}

	/**
	 * Getters return the internal Vector itself, so a caller's changes alter this object; null
	 * means no entry of that kind was added.
	 */
	public Vector getOSRequirementEntries()
	{
		return this.osEntries;
	}

	public Vector getRAMRequirementEntries()
	{
		return this.ramEntries;
	}

	public Vector getDiskRequirementEntries()
	{
		return this.diskEntries;
	}

	public Vector getParamRequirementEntries()
	{
		return this.paramEntries;
	}

	public Vector getRegistryRequirementEntries()
	{
		return this.registryEntries;
	}

	public Vector getFileRequirementEntries()
	{
		return this.fileEntries;
	}

	public Vector getProductRequirementEntries()
	{
		return this.productEntries;
	}


	/**
	 * True when both are null, false when only one is, and otherwise true only if all seven kinds
	 * match under the Vector overload below.
	 */
	public static boolean sameRequirements(RequirementEntries e1, RequirementEntries e2)
	{
		if ( e1 == null && e2 == null ) return true;
		if ( (e1 == null && e2 != null) || (e1 != null && e2 == null) ) return false;

		Vector v1 = null;
		Vector v2 = null;

		// OS Requirement Entries
		if ( sameRequirements( e1.getOSRequirementEntries(), e2.getOSRequirementEntries() ) == false )
		{
			return false;
		}

		// Ram Requirement Entries
		if ( sameRequirements( e1.getRAMRequirementEntries(), e2.getRAMRequirementEntries() ) == false )
		{
			return false;
		}

		// Disk Requirement Entries
		if ( sameRequirements( e1.getDiskRequirementEntries(), e2.getDiskRequirementEntries() ) == false )
		{
			return false;
		}

		// Param Requirement Entries
		if ( sameRequirements( e1.getParamRequirementEntries(), e2.getParamRequirementEntries() ) == false )
		{
			return false;
		}

		// Registry Requirement Entries
		if ( sameRequirements( e1.getRegistryRequirementEntries(), e2.getRegistryRequirementEntries() ) == false )
		{
			return false;
		}

		// File Requirement Entries
		if ( sameRequirements( e1.getFileRequirementEntries(), e2.getFileRequirementEntries() ) == false )
		{
			return false;
		}
		
		// Product Requirement Entries
		if ( sameRequirements( e1.getProductRequirementEntries(), e2.getProductRequirementEntries() ) == false )
		{
			return false;
		}

		return true;
	}

	/**
	 * Adds entry to the Vector for type unless an equal entry is already there, so each kind holds
	 * no duplicates as judged by CompareTwoCPKs.sameEntries. The search is linear, so n adds cost
	 * on the order of n squared comparisons.
	 */
	private void addRequirmentEntry(RequirementEntry entry, int type)
	{
		switch (type)
		{
			case REQUIREMENT_TYPE_OS:
				// Returning from inside the search skips the add below. Example: adding two
				// entries that sameEntries reports equal leaves the Vector at size 1.
				if (this.osEntries != null)
				{
					int cnt = this.osEntries.size();

					OSRequirementEntry e = null;
					for(int i=0; i<cnt; i++)
					{
						// The cast holds as long as this Vector contains only OS entries, which
						// the typed adders keep true.
						e = (OSRequirementEntry) this.osEntries.elementAt(i);
						if (CompareTwoCPKs.sameEntries(e, entry))
						{
							return;
						}
					}
				}
				else
				{
					// First entry of this kind: create the Vector, with nothing to compare against
					// yet.
					this.osEntries = new Vector();
				}
				this.osEntries.addElement(entry);
				break;

			// The remaining cases repeat the OS case, each with its own Vector and entry class.
			case REQUIREMENT_TYPE_RAM:
				if (this.ramEntries != null)
				{
					int cnt = this.ramEntries.size();

					RAMRequirementEntry e = null;
					for(int i=0; i<cnt; i++)
					{
						e = (RAMRequirementEntry) this.ramEntries.elementAt(i);
						if (CompareTwoCPKs.sameEntries(e, entry))
						{
							return;
						}
					}
				}
				else
				{
					this.ramEntries = new Vector();
				}
				this.ramEntries.addElement(entry);
				break;

			case REQUIREMENT_TYPE_DISK:
				if (this.diskEntries != null)
				{
					int cnt = this.diskEntries.size();

					DiskRequirementEntry e = null;
					for(int i=0; i<cnt; i++)
					{
						e = (DiskRequirementEntry) this.diskEntries.elementAt(i);
						if (CompareTwoCPKs.sameEntries(e, entry))
						{
							return;
						}
					}
				}
				else
				{
					this.diskEntries = new Vector();
				}
				this.diskEntries.addElement(entry);
				break;

			case REQUIREMENT_TYPE_PARAM:
				if (this.paramEntries != null)
				{
					int cnt = this.paramEntries.size();

					SetParamRequirementEntry e = null;
					for(int i=0; i<cnt; i++)
					{
						e = (SetParamRequirementEntry) this.paramEntries.elementAt(i);
						if (CompareTwoCPKs.sameEntries(e, entry))
						{
							return;
						}
					}
				}
				else
				{
					this.paramEntries = new Vector();
				}
				this.paramEntries.addElement(entry);
				break;

			case REQUIREMENT_TYPE_REGISTRY:
				if (this.registryEntries != null)
				{
					int cnt = this.registryEntries.size();

					RegistryRequirementEntry e = null;
					for(int i=0; i<cnt; i++)
					{
						e = (RegistryRequirementEntry) this.registryEntries.elementAt(i);
						if (CompareTwoCPKs.sameEntries(e, entry))
						{
							return;
						}
					}
				}
				else
				{
					this.registryEntries = new Vector();
				}
				this.registryEntries.addElement(entry);
				break;

			case REQUIREMENT_TYPE_FILE:
				if (this.fileEntries != null)
				{
					int cnt = this.fileEntries.size();

					FileRequirementEntry e = null;
					for(int i=0; i<cnt; i++)
					{
						e = (FileRequirementEntry) this.fileEntries.elementAt(i);
						if (CompareTwoCPKs.sameEntries(e, entry))
						{
							return;
						}
					}
				}
				else
				{
					this.fileEntries = new Vector();
				}
				this.fileEntries.addElement(entry);
				break;

			case REQUIREMENT_TYPE_PRODUCT:
				if (this.productEntries != null)
				{
					int cnt = this.productEntries.size();

					ProductRequirementEntry e = null;
					for(int i=0; i<cnt; i++)
					{
						e = (ProductRequirementEntry) this.productEntries.elementAt(i);
						if (CompareTwoCPKs.sameEntries(e, entry))
						{
							return;
						}
					}
				}
				else
				{
					this.productEntries = new Vector();
				}
				this.productEntries.addElement(entry);
				break;

			// Unknown type codes add nothing and raise no error.
			default:
				break;
		}
	}

	/**
	 * With equal sizes, each element of v1 must have some element of v2 that sameEntries accepts.
	 * Example: [A, B] against [B, A] gives true. Elements of v2 are not checked for a partner in
	 * v1, so the result depends on neither Vector holding duplicates, which addRequirmentEntry
	 * keeps true.
	 */
	private static boolean sameRequirements(Vector v1, Vector v2)
	{
		if ( v1 == null && v2 == null ) return true;
		if ( (v1 != null && v2 == null) || (v1 == null && v2 != null) ) return false;
		if ( v1.size() != v2.size() ) return false;

		int cnt = v1.size();
		RequirementEntry re1 = null;
		RequirementEntry re2 = null;
		boolean found = false;

		for( int i = 0; i < cnt; i++ )
		{
			// Reset for each element so a match for an earlier element does not carry over.
			found = false;
			re1 = (RequirementEntry)v1.elementAt(i);
			// The bound cnt is also v2's size, since the sizes were found equal above.
			for( int j = 0; j < cnt; j++ )
			{
				re2 = (RequirementEntry)v2.elementAt(j);
				if ( CompareTwoCPKs.sameEntries(re1, re2) )
				{
					found = true;
					break;
				}
			}
			// A single v1 element with no partner in v2 makes the whole result false.
			if ( found == false )
			{
				return false;
			}
		}

		return true;
	}
}
