/*
 * Decides whether two cpk package files hold the same install content. areSame opens both as
 * SoftwarePackageFile objects and first compares the package-level identification, requirements
 * and variables. It then walks the components pairwise in their stored order and compares each CMF
 * stream type in a fixed sequence, stopping at the first difference; file-copy entries also
 * trigger a byte comparison of the stored zip entries. Each stream comparer reads entry headers,
 * builds the matching typed Entry and hands pairs to sameEntries, which knows which fields matter
 * for each type and subtype. arePrePostsSame runs a narrower check on components matched by name
 * prefix.
 */
package com.novell.application.servman.services.util;

import com.novell.application.zenworks.services.cmf.ComponentIdentificationEntry;
import com.novell.application.zenworks.services.cmf.DiskRequirementEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;
import com.novell.application.zenworks.services.cmf.FileRequirementEntry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.cmf.ModifyTextFileEntry;
import com.novell.application.zenworks.services.cmf.OSRequirementEntry;
import com.novell.application.zenworks.services.cmf.ProductRequirementEntry;
import com.novell.application.zenworks.services.cmf.ProductsDatEntry;
import com.novell.application.zenworks.services.cmf.RAMRequirementEntry;
import com.novell.application.zenworks.services.cmf.RegKeyEntry;
import com.novell.application.zenworks.services.cmf.RegValueEntry;
import com.novell.application.zenworks.services.cmf.RegistryRequirementEntry;
import com.novell.application.zenworks.services.cmf.RequirementEntry;
import com.novell.application.zenworks.services.cmf.ScriptEntry;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.application.zenworks.services.cmf.SetParamRequirementEntry;
import com.novell.application.zenworks.services.cmf.VariableEntry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;
import com.novell.application.zenworks.util.zip64.Zip64Entry;
import com.novell.application.zenworks.util.zip64.Zip64File;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.zip.ZipException;

/**
 * Compares two cpk packages: the package and component identifications,
 * requirements, variables, the component entries and the files stored
 * in the zip/jar file.
 */

public class CompareTwoCPKs
{
	/**
	 * Key name a registry key entry may carry in a stream that otherwise counts as having no
	 * registry entries; DoesNotHaveRegistryEntries compares it ignoring case. The Java literal
	 * holds two leading backslashes. The field is public, static and not final, so any caller can
	 * change what counts as the root key.
	 */
	static public String	REGISTRY_ROOT_NAME = "\\\\HKEY_LOCAL_MACHINE";

	/**
	 * Convenience overload: wraps both paths in File and compares with modification times
	 * included.
	 */
	static public boolean areSame(String pkg1, String pkg2)
	{
		return areSame(new File(pkg1), new File(pkg2), true);
	}
	
	/**
	 * Same as the three-argument form with comparModTime set to true.
	 */
	static public boolean areSame(File pkg1, File pkg2)
	{
		return areSame(pkg1, pkg2, true);
	}
	
	/**
	 * Path form of the three-argument compare; the strings are only wrapped in File objects here.
	 */
	static public boolean areSame(String pkg1, String pkg2, boolean comparModTime)
	{
		return areSame(new File(pkg1), new File(pkg2), comparModTime);
	}
	
	/**
	 * This is the main entry point. The compare consists of 4 levels,
	 * the package entries, the component entries, the copy/zip file
	 * entries, and the files in the zip/jar file.
	 *
	 * @param pkg1 the cpk file
	 * @param pkg2 the cpk file to compare
	 * @param comparModTime - whether to also compare the modification
	 * times recorded for the files in the package.
	 */

	static public boolean areSame(File pkg1, File pkg2, boolean comparModTime)
	{
		// Both handles start null so the finally block can tell which packages were actually
		// opened; if the second constructor throws, only the first is committed.
		SoftwarePackageFile spf1;
		SoftwarePackageFile spf2;
		spf1 = null;
		spf2 = null;
		try
		{
			spf1 = new SoftwarePackageFile(pkg1);
			spf2 = new SoftwarePackageFile(pkg2);
			// Package-level data is checked first, so no component stream is read when
			// identification, requirements or variables already differ.
			if(samePackageEntries(spf1, spf2) == false)
				return false;	// not the same package
			if(sameComponents(pkg1, spf1, pkg2, spf2, comparModTime) == false)
				return false;	// not the same component(s)
		}
		catch(ZipException zipe)
		{
			// ZipException is a subclass of IOException, so both handlers give the same outcome:
			// any failure while opening or reading counts as a difference. Runtime exceptions are
			// not caught and reach the caller.
			return false;
		}
		catch(IOException ioe)
		{
			return false;
		}
		finally
		{
			// Commit runs on each opened package whatever the result, and its IOException is
			// dropped so it cannot replace the boolean already chosen; a return inside the try
			// still takes effect after this block completes.
			try
			{
				if(spf1 != null)
				{
					spf1.Commit();
					spf1 = null;
				}
			}
			catch(IOException ioe)
			{
			}
			try
			{
				if(spf2 != null)
				{
					spf2.Commit();
					spf2 = null;
				}
			}
			catch(IOException ioe)
			{
			}
		}
		// Reached only when both the package-level and the component checks passed.
		return true;
	}
	
    /**
     *
     * Compare 2 install packages and determine if the entries
     * for PRE_SELECTION phase are the same and the entires for
     * POST_SELECTION phase are the same
     *
     * @param pkg1, File, the package1
     * @param pkg2, File, the package2
     * @param preName, String, the pre-selection component names
     * @param postName, String, the post-selection component names
     *
     */

	static protected boolean samePrePost(File pkg1, SoftwarePackageFile spf1, File pkg2, SoftwarePackageFile spf2, String preName, String postName) throws IOException
	{
		// Works on component names, not positions, so the two packages may list components in any
		// order. The pre and post counts are compared first so that a component present only in
		// the second package is caught, since the later loop searches only from the first
		// package's side.
		String[] component1;
		String[] component2;
		int size1;
		int size2;
		int pre_num1;
		int pre_num2;
		int post_num1;
		int post_num2;
		int i;
		int which_pre2;
		int which_post2;
		component1 = spf1.ComponentsInOrder();
		component2 = spf2.ComponentsInOrder();
		size1 = component1.length;
		size2 = component2.length;
		pre_num1 = 0;
		// Counts names beginning with preName. Example: with preName "PRE", {"PRE_A", "MAIN"}
		// gives 1 and {"MAIN", "PRE_A"} also gives 1, so the check passes despite the different
		// order.
		for(i = 0; i < size1; i++)
		{
			if(component1[i].startsWith(preName) == true)
				pre_num1++;
		}
		pre_num2 = 0;
		for(i = 0; i < size2; i++)
		{
			if(component2[i].startsWith(preName) == true)
				pre_num2++;
		}
		if(pre_num1 != pre_num2)
			return false;
		post_num1 = 0;
		for(i = 0; i < size1; i++)
		{
			if(component1[i].startsWith(postName) == true)
				post_num1++;
		}
		post_num2 = 0;
		for(i = 0; i < size2; i++)
		{
			if(component2[i].startsWith(postName) == true)
				post_num2++;
		}
		if(post_num1 != post_num2)
			return false;
		// check if the PRE_SELECTION components and POST_SELECTION components are the same
		for(i = 0; i < size1; i++)
		{
			// Each matching component of the first package is located in the second by exact name,
			// with a linear search that stops at the first hit; no match means a difference. A
			// name that starts with both prefixes is checked in both blocks.
			if(component1[i].startsWith(preName) == true)
			{
				which_pre2 = -1;
				for(int j = 0; (j < size2) && (which_pre2 == -1); j++)
				{
					if(component2[j].compareTo(component1[i]) == 0)
						which_pre2 = j;
				}
				if(which_pre2 == -1)
					return false;
				// Only the pre-install execution and script streams are compared for these
				// components; copy files, registry and the other streams play no part in this
				// check.
				if(samePreInstallExecutionEntries(spf1, component1[i], spf2, component2[which_pre2]) == false)
					return false;
				if(samePreInstallScriptEntries(spf1, component1[i], spf2, component2[which_pre2]) == false)
					return false;
			}
			if(component1[i].startsWith(postName) == true)
			{
				which_post2 = -1;
				for(int j = 0; (j < size2) && (which_post2 == -1); j++)
				{
					if(component2[j].compareTo(component1[i]) == 0)
						which_post2 = j;
				}
				if(which_post2 == -1)
					return false;
				// The post-selection components get the same treatment, using the post-install
				// execution and script streams.
				if(samePostInstallExecutionEntries(spf1, component1[i], spf2, component2[which_post2]) == false)
					return false;
				if(samePostInstallScriptEntries(spf1, component1[i], spf2, component2[which_post2]) == false)
					return false;
			}
		}
		return true;
	}

	/**
	 * Opens both packages and runs samePrePost. Like areSame, any IOException reads as not the
	 * same, and both packages are committed in finally with commit errors ignored.
	 */
	static public boolean arePrePostsSame(File pkg1, File pkg2, String preName, String postName) {
		SoftwarePackageFile spf1;
		SoftwarePackageFile spf2;
		spf1 = null;
		spf2 = null;
		try
		{
			spf1 = new SoftwarePackageFile(pkg1);
			spf2 = new SoftwarePackageFile(pkg2);
			if(samePrePost(pkg1, spf1, pkg2, spf2, preName, postName) == false)
				return false;	// not the same package
		}
		catch(ZipException zipe)
		{
			return false;
		}
		catch(IOException ioe)
		{
			return false;
		}
		finally
		{
			try
			{
				if(spf1 != null)
				{
					spf1.Commit();
					spf1 = null;
				}
			}
			catch(IOException ioe)
			{
			}
			try
			{
				if(spf2 != null)
				{
					spf2.Commit();
					spf2 = null;
				}
			}
			catch(IOException ioe)
			{
			}
		}
		return true;
	}

	/**
	 * this method is for the external programs to get the
	 * IdentificationEntry information from the cpk file.
	 *
	 * @param pkg the cpk file
	 */

	static public IdentificationEntry getPackageIdentification(String pkg) throws IOException
	{
		// Delegates to the File overload; unlike areSame, an IOException from opening the package
		// reaches the caller here.
		return getPackageIdentification(new File(pkg));
	}

	/**
	 * this method is for the external programs to get the
	 * IdentificationEntry information from the cpk file.
	 *
	 * @param pkg the cpk file
	 */

	static public IdentificationEntry getPackageIdentification(File pkg) throws IOException
	{
		SoftwarePackageFile spf;
		IdentificationEntry entry;
		spf = null;
		entry = null;
		try
		{
			// An exception from opening the package reaches the caller. getIndentificationEntry
			// catches its own read failures, so a package without an identification stream yields
			// null rather than an exception.
			spf = new SoftwarePackageFile(pkg);
            // The package-level identification is read as stream type 1029 from the component key
            // equal to the SoftwarePackageFile class name.
            entry = (IdentificationEntry)getIndentificationEntry(spf, "com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029);
		}
		finally
		{
			try
			{
				if(spf != null)
				{
					spf.Commit();
					spf = null;
				}
			}
			catch(IOException ioe)
			{
			}
		}
		// Null when the stream is absent or its first entry is not of type 1029.
		return entry;
	}
	/**
	 * Checks identification, requirements and variables in that order and stops at the first
	 * difference.
	 */
	protected static boolean samePackageEntries(SoftwarePackageFile spf1, SoftwarePackageFile spf2) throws IOException
	{
		if(samePackageIdentification(spf1, spf2) == false)
			return false;
		if(samePackage_ComponentRequirements(spf1, "com.novell.application.zenworks.services.spf.SoftwarePackageFile", spf2, "com.novell.application.zenworks.services.spf.SoftwarePackageFile") == false)
			return false;
		if(samePackageVariables(spf1, spf2) == false)
			return false;
		return true;
	}
	/**
	 * Only the flags of the two identification entries decide the outcome (see type 1029 in
	 * sameEntries); two packages that both lack the stream both yield null and compare equal.
	 */
	protected static boolean samePackageIdentification(SoftwarePackageFile spf1, SoftwarePackageFile spf2) throws IOException
	{
		Entry ident1;
		Entry ident2;
		ident1 = getPackageIdentification(spf1);
		ident2 = getPackageIdentification(spf2);
		return sameEntries(ident1, ident2);
	}
	/**
	 * Used both at package level, with the SoftwarePackageFile class name as component key, and
	 * for each component. getRequirements returns null for a side with no type 1027 stream, so
	 * RequirementEntries.sameRequirements receives null for that side.
	 */
	protected static boolean samePackage_ComponentRequirements(SoftwarePackageFile spf1, String component1, SoftwarePackageFile spf2, String component2) throws IOException
	{
		RequirementEntries entries1 = getRequirements(spf1, component1);
		RequirementEntries entries2 = getRequirements(spf2, component2);
		return RequirementEntries.sameRequirements(entries1, entries2);
	}

	/**
	 * readPackageVariables returns an empty table rather than null when there is no stream, so a
	 * package with no variables matches another package with none.
	 */
	protected static boolean samePackageVariables(SoftwarePackageFile spf1, SoftwarePackageFile spf2) throws IOException
	{
		Hashtable v1 = readPackageVariables(spf1);
		Hashtable v2 = readPackageVariables(spf2);
		return sameHashtables(v1, v2);
	}
	protected static boolean sameComponents(File pkg1, SoftwarePackageFile spf1, File pkg2, SoftwarePackageFile spf2, boolean comparModTime) throws IOException
	{
		String[] component1;
		String[] component2;
		int size;
		int i;
		// Components are paired by index in ComponentsInOrder, so two packages holding the same
		// components in a different order compare as different; before the loop only the counts
		// are checked.
		component1 = spf1.ComponentsInOrder();
		component2 = spf2.ComponentsInOrder();
		size = component1.length;
		if(size != component2.length)
			return false;	// different number of components
        
        /**
         * all entry comparisons begin here
         */
        
		for(i = 0; i < size; i++)
		{
			// The streams are compared in a fixed sequence with short-circuit returns, so once a
			// difference is found, no later stream of this component and no later component is
			// opened.
			if(sameComponentIdentificationEntries(spf1, component1[i], spf2, component2[i]) == false)
				return false;
			if(samePackage_ComponentRequirements(spf1, component1[i], spf2, component2[i]) == false)
				return false;
			if(samePreInstallExecutionEntries(spf1, component1[i], spf2, component2[i]) == false)
				return false;
			if(samePreInstallScriptEntries(spf1, component1[i], spf2, component2[i]) == false)
				return false;
			// Only this step receives the package files and comparModTime, because it also
			// compares stored file bytes and recorded modification times.
			if(sameCopyFileEntries(pkg1, spf1, component1[i], pkg2, spf2, component2[i], comparModTime) == false)
				return false;
			if(sameTextFilesEntries(spf1, component1[i], spf2, component2[i]) == false)
				return false;
			if(sameSetCommandsEntries(spf1, component1[i], spf2, component2[i]) == false)
				return false;
			if(sameRegistrySettingEntries(spf1, component1[i], spf2, component2[i]) == false)
				return false;
			if(sameProductsEntries(spf1, component1[i], spf2, component2[i]) == false)
				return false;
			if(samePostInstallExecutionEntries(spf1, component1[i], spf2, component2[i]) == false)
				return false;
			if(samePostInstallScriptEntries(spf1, component1[i], spf2, component2[i]) == false)
				return false;
		}
		return true;
	}
	protected static boolean sameComponentIdentificationEntries(SoftwarePackageFile spf1, String component1, SoftwarePackageFile spf2, String component2) throws IOException
	{
		ComponentIdentificationEntry entry1 = null;
		ComponentIdentificationEntry entry2 = null;
		// A component without an identification stream gets a default ComponentIdentificationEntry
		// from getIndentificationEntry, so the comparison reduces to m_iFlags against that
		// default.
		entry1 = getComponentIdentification(spf1, component1);
		entry2 = getComponentIdentification(spf2, component2);
		if(sameEntries(entry1, entry2) == false)
			return false;
		return true;
	}
	/**
	 * This wrapper and the three below differ only in the stream type passed to the shared
	 * lockstep comparer: 1024 and 1025 are parsed as ExecutionEntry, 1021 and 1022 as ScriptEntry.
	 */
	protected static boolean samePreInstallExecutionEntries(SoftwarePackageFile spf1, String component1, SoftwarePackageFile spf2, String component2) throws IOException
	{
		return sameExecution_Script_ProductsEntries(spf1, component1, spf2, component2, 1024);
	}
	protected static boolean samePreInstallScriptEntries(SoftwarePackageFile spf1, String component1, SoftwarePackageFile spf2, String component2) throws IOException
	{
		return sameExecution_Script_ProductsEntries(spf1, component1, spf2, component2, 1021);
	}
	protected static boolean samePostInstallExecutionEntries(SoftwarePackageFile spf1, String component1, SoftwarePackageFile spf2, String component2) throws IOException
	{
		return sameExecution_Script_ProductsEntries(spf1, component1, spf2, component2, 1025);
	}
	protected static boolean samePostInstallScriptEntries(SoftwarePackageFile spf1, String component1, SoftwarePackageFile spf2, String component2) throws IOException
	{
		return sameExecution_Script_ProductsEntries(spf1, component1, spf2, component2, 1022);
	}
	protected static boolean sameCopyFileEntries(File pkg1, SoftwarePackageFile spf1, String component1, File pkg2, SoftwarePackageFile spf2, String component2, boolean comparModTime) throws IOException
	{
		DataInputStream	strm1 = null;
		DataInputStream	strm2 = null;
		try
		{
			// Both packages' type 1004 streams are opened; a null stream means the component has
			// none.
			strm1 = spf1.GetInputStream(component1, 1004, "CMF");
			strm2 = spf2.GetInputStream(component2, 1004, "CMF");
			if((strm1 == null) && (strm2 == null))
				return true;	// both do not have the type entires
			// When only one side has the stream, the packages still match if that stream holds no
			// FileExEntry; file group entries alone do not count as content.
			if(((strm1 == null) && (strm2 != null)) ||
				(strm1 != null) && (strm2 == null))
			{
				// one has it while the other does not
				if((strm1 != null) && (strm2 == null))
					return DoesNotHaveFileEntries(strm1, spf1.isVersion2());
				else // if((strm1 == null) && (strm2 != null))
					return DoesNotHaveFileEntries(strm2, spf2.isVersion2());
			}
			// The streams are read in lockstep, one header per side per pass, so entries must
			// appear in the same order in both packages. The Entry header objects are reused
			// across passes, while real1 and real2 are replaced for each parsed entry.
			DataInputStream dis1 = new DataInputStream(strm1);
			DataInputStream dis2 = new DataInputStream(strm2);
			Entry entry1 = new Entry();
			Entry entry2 = new Entry();
			Entry real1 = null;
			Entry real2 = null;
			int end1 = 0;
			int end2 = 0;
			// VerifyStream is called before the first ReadHeader on each side; every reader in
			// this class follows that order.
			Entry.VerifyStream(dis1);
			Entry.VerifyStream(dis2);
			while(true)
			{
				try
				{
					entry1.ReadHeader(dis1);
					switch(entry1.GetType())
					{
						case 1004:
							real1 = new FileExEntry(entry1);
							((FileExEntry)real1).Read(dis1, spf1.isVersion2());
							break;
						case 1005:
							real1 = new FileGroupEntry(entry1);
							((FileGroupEntry)real1).Read(dis1, spf1.isVersion2());
							break;
					}
				}
				catch(EOFException eofe)
				{
					// End of stream on one side is recorded rather than returned, so the other
					// side is still read in the same pass and uneven lengths can be detected
					// below.
					end1 = 1;
				}
				try
				{
					entry2.ReadHeader(dis2);
					switch(entry2.GetType())
					{
						case 1004:
							real2 = new FileExEntry(entry2);
							((FileExEntry)real2).Read(dis2, spf2.isVersion2());
							break;
						case 1005:
							real2 = new FileGroupEntry(entry2);
							((FileGroupEntry)real2).Read(dis2, spf2.isVersion2());
							break;
					}
				}
				catch(EOFException eofe)
				{
					end2 = 1;
				}
				if((end1 == 0) && (end2 == 0))
				{
					// comparModTime is passed through only here, and it affects only the
					// FileExEntry comparison.
					if(sameEntries(real1, real2, comparModTime) == false)
						return false;
					// if real1 and real2 are the same and the type is FileEx, then compare the files
					if((real1.GetType() == 1004) &&
						(real1.GetSubType() == 1))
						if(sameFileContents(pkg1, (FileExEntry)real1, pkg2, (FileExEntry)real2) == false)
							return false;
				}
				// Example: if package one has three entries and package two has four, the fourth
				// pass sets only end1 and returns false.
				if(((end1 == 1) && (end2 == 0)) || ((end1 == 0) && (end2 == 1)))
					return false;
				// Both streams ended in the same pass with every pair equal.
				if(((end1 == 1) && (end2 == 1)))
					return true;
			}
		}
		finally
		{
			// Each stream is handed back to its own package's CloseInputStream on every path,
			// including the early returns above.
			if(strm1 != null)
				spf1.CloseInputStream(strm1);
			if(strm2 != null)
				spf2.CloseInputStream(strm2);
		}
	}
	private static boolean sameFileContents(File pkg1, FileExEntry entry1, File pkg2, FileExEntry entry2) throws IOException
	{
		// Compares the bytes of the zip entries named by each FileExEntry's m_SourceFile, opening
		// each package file again as a Zip64File. An entry missing on both sides counts as equal;
		// missing on one side counts as different.
		Zip64File zf1 = null;
		Zip64File zf2 = null;
		Zip64Entry ze1 = null;
		Zip64Entry ze2 = null;
		BufferedInputStream is1 = null;
		BufferedInputStream is2 = null;
		try
		{
			// get the zip entrie objects
			zf1 = new Zip64File(pkg1);
			zf2 = new Zip64File(pkg2);
			ze1 = zf1.getEntry(entry1.m_SourceFile);
			ze2 = zf2.getEntry(entry2.m_SourceFile);
			if((ze1 == null) && (ze2 == null))
				return true;
			if(((ze1 == null) && (ze2 != null)) ||
				((ze1 != null) && (ze2 == null)))
				return false;
			// get the entires
			is1 = new BufferedInputStream(zf1.getInputStream(ze1));
			is2 = new BufferedInputStream(zf2.getInputStream(ze2));
			if((is1 == null) && (is2 == null))
				return true;
			if(((is1 == null) && (is2 != null)) ||
				((is1 != null) && (is2 == null)))
				return false;
			// Both streams are read in 1024-byte chunks, and each pair of reads must return the
			// same count. Example: if both reads return 300, sameByteArray compares the first 300
			// bytes of each buffer.
			byte[] buf1 = new byte[1024];
			byte[] buf2 = new byte[1024];
			int size1;
			while(true)
			{
				size1 = is1.read(buf1);
				if(is2.read(buf2) != size1)
					return false;
				// Reached only when both reads returned the same count, so -1 here means both
				// streams ended together.
				if(size1 == -1)		// end of stream
					return true;
				if(sameByteArray(buf1, buf2, size1) == false)
					return false;
			}
		}
		finally
		{
				// Each zip file and input stream is closed only if it was created.
				if(zf1 != null)
					zf1.close();
				if(is1 != null)
					is1.close();
				if(zf2 != null)
					zf2.close();
				if(is2 != null)
					is2.close();
		}
	}
	/**
	 * Used when only one package has a copy-file stream. Reads entries until end of stream: the
	 * first FileExEntry makes the result false, FileGroupEntry records are parsed and passed over,
	 * and reaching the end returns true. Any other IOException reaches the caller.
	 */
	private static boolean DoesNotHaveFileEntries(DataInputStream strm, boolean isV2) throws IOException
	{
		DataInputStream dis = new DataInputStream(strm);
		Entry entry = new Entry();
		Entry real = null;
		Entry.VerifyStream(dis);
		while(true)
		{
			try
			{
				entry.ReadHeader(dis);
				switch(entry.GetType())
				{
					case 1004:
						real = new FileExEntry(entry);
						((FileExEntry)real).Read(dis, isV2);
						if(real != null)
							return false;
						break;
					case 1005:
						real = new FileGroupEntry(entry);
						((FileGroupEntry)real).Read(dis, isV2);
						break;
				}
			}
			catch(EOFException eofe)
			{
				return true;
			}
		}
	}
	/**
	 * Type 1011 entries are parsed as ModifyTextFileEntry and go through the collect-then-compare
	 * path, not the lockstep one.
	 */
	static protected boolean sameTextFilesEntries(SoftwarePackageFile spf1, String component1, SoftwarePackageFile spf2, String component2) throws IOException
	{
		return sameTextFileChange_SetCommandsEntries(spf1, component1, spf2, component2, 1011);
	}
	/**
	 * Type 1003 entries are parsed as SetCommandsEntry and go through the same
	 * collect-then-compare path.
	 */
	static protected boolean sameSetCommandsEntries(SoftwarePackageFile spf1, String component1, SoftwarePackageFile spf2, String component2) throws IOException
	{
		return sameTextFileChange_SetCommandsEntries(spf1, component1, spf2, component2, 1003);
	}
	static protected boolean sameRegistrySettingEntries(SoftwarePackageFile spf1, String component1, SoftwarePackageFile spf2, String component2)  throws IOException
	{
		DataInputStream	strm1 = null;
		DataInputStream	strm2 = null;
		try
		{
			// Registry data is read from the type 6 stream, whose entries are parsed as key
			// entries (type 6) or value entries (type 5).
			strm1 = spf1.GetInputStream(component1, 6, "CMF");
			strm2 = spf2.GetInputStream(component2, 6, "CMF");			
			if((strm1 == null) && (strm2 == null))
				return true;	// both do not have the type entires
			// A registry stream on one side only still matches an absent one if it holds nothing
			// but root key entries; see DoesNotHaveRegistryEntries.
			if(((strm1 == null) && (strm2 != null)) ||
				(strm1 != null) && (strm2 == null))
			{
				// one has it while the other does not
				if((strm1 != null) && (strm2 == null))
					return DoesNotHaveRegistryEntries(strm1, spf1.isVersion2());
				else // if((strm1 == null) && (strm2 != null))
					return DoesNotHaveRegistryEntries(strm2, spf2.isVersion2());
			}
			DataInputStream dis1 = new DataInputStream(strm1);
			DataInputStream dis2 = new DataInputStream(strm2);
			Entry entry1 = new Entry();
			Entry entry2 = new Entry();
			Entry real1 = null;
			Entry real2 = null;
			int end1 = 0;
			int end2 = 0;
			Entry.VerifyStream(dis1);
			Entry.VerifyStream(dis2);
			// Same lockstep walk as for copy files: entries must appear in the same order, and a
			// stream that ends first makes the packages differ.
			while(true)
			{
				try
				{
					entry1.ReadHeader(dis1);
					switch(entry1.GetType())
					{
						case 6:
							real1 = new RegKeyEntry(entry1);
							((RegKeyEntry)real1).Read(dis1, spf1.isVersion2());
							break;
						case 5:
							real1 = new RegValueEntry(entry1);
							((RegValueEntry)real1).Read(dis1, spf1.isVersion2());
							break;
					}
				}
				catch(EOFException eofe)
				{
					end1 = 1;
				}
				try
				{
					entry2.ReadHeader(dis2);
					switch(entry2.GetType())
					{
						case 6:
							real2 = new RegKeyEntry(entry2);
							((RegKeyEntry)real2).Read(dis2, spf2.isVersion2());
							break;
						case 5:
							real2 = new RegValueEntry(entry2);
							((RegValueEntry)real2).Read(dis2, spf2.isVersion2());
							break;
					}
				}
				catch(EOFException eofe)
				{
					end2 = 1;
				}
				if((end1 == 0) && (end2 == 0))
				{
					// Compares with modification times on, which matters only for type 1004 and so
					// has no effect on registry entries.
					if(sameEntries(real1, real2) == false)
						return false;
				}
				if(((end1 == 1) && (end2 == 0)) || ((end1 == 0) && (end2 == 1)))
					return false;
				if(((end1 == 1) && (end2 == 1)))
					return true;
			}
		}
		finally
		{
			if(strm1 != null)
				spf1.CloseInputStream(strm1);
			if(strm2 != null)
				spf2.CloseInputStream(strm2);
		}
	}
	/**
	 * Returns false at the first value entry, or at any key entry whose m_Name differs from
	 * REGISTRY_ROOT_NAME ignoring case, and returns true at end of stream. Example: a stream
	 * holding only a key whose name is the root name in lower case still counts as having no
	 * registry entries.
	 */
	private static boolean DoesNotHaveRegistryEntries(DataInputStream strm, boolean isV2) throws IOException
	{
		DataInputStream dis = new DataInputStream(strm);
		Entry entry = new Entry();
		Entry real = null;
		Entry.VerifyStream(dis);
		while(true)
		{
			try
			{
				entry.ReadHeader(dis);
				switch(entry.GetType())
				{
					case 5:
						real = new RegValueEntry(entry);
						((RegValueEntry)real).Read(dis, isV2);
						if(real != null)
							return false;
						break;
					case 6:
						real = new RegKeyEntry(entry);
						((RegKeyEntry)real).Read(dis, isV2);
						// if any other registry key entry than the "\\HKEY_LOCAL_MACHINE" is there, return false
						if((real != null) && (((RegKeyEntry)real).m_Name.equalsIgnoreCase(REGISTRY_ROOT_NAME) == false))
							return false;
						break;
				}
			}
			catch(EOFException eofe)
			{
				return true;
			}
		}
	}
	/**
	 * Type 1028 entries are parsed as ProductsDatEntry and compared in lockstep.
	 */
	protected static boolean sameProductsEntries(SoftwarePackageFile spf1, String component1, SoftwarePackageFile spf2, String component2)  throws IOException
	{
		return sameExecution_Script_ProductsEntries(spf1, component1, spf2, component2, 1028);
	}
	private static boolean sameTextFileChange_SetCommandsEntries(SoftwarePackageFile spf1, String component1, SoftwarePackageFile spf2, String component2, int theType) throws IOException
	{
		DataInputStream	strm1 = null;
		DataInputStream	strm2 = null;
		try
		{
			strm1 = spf1.GetInputStream(component1, theType, "CMF");
			strm2 = spf2.GetInputStream(component2, theType, "CMF");			
			if((strm1 == null) && (strm2 == null))
				return true;	// both do not have the type entires
			if(((strm1 == null) && (strm2 != null)) ||
				(strm1 != null) && (strm2 == null))
			{
				// one has it while the other does not
				if((strm1 != null) && (strm2 == null))
					return DoesNotHaveThisTypeEntries(strm1, theType, spf1.isVersion2());
				else // if((strm1 == null) && (strm2 != null))
					return DoesNotHaveThisTypeEntries(strm2, theType, spf2.isVersion2());
			}
			// Unlike the lockstep comparers, each side's entries of theType are first collected
			// into a SortedTextFile_SetCommandsEntries. The counts are then compared, and the
			// final verdict comes from sameSortedTextFile_SetCommandsEntries.
			SortedTextFile_SetCommandsEntries stfEntries1 = new SortedTextFile_SetCommandsEntries(theType);
			SortedTextFile_SetCommandsEntries stfEntries2 = new SortedTextFile_SetCommandsEntries(theType);
			DataInputStream dis1 = new DataInputStream(strm1);
			DataInputStream dis2 = new DataInputStream(strm2);
			Entry entry1 = new Entry();
			Entry entry2 = new Entry();
			int count1 = 0;
			int count2 = 0;
			Entry.VerifyStream(dis1);
			Entry.VerifyStream(dis2);
			try
			{
				// collect all the entries of the first package
				while(true)
				{
					// Every header is read, but only entries of theType are built, counted and
					// added to the collection.
					entry1.ReadHeader(dis1);
					if(entry1.GetType() == theType)
					{
						switch(theType)
						{
							case 1003:
							{
								SetCommandsEntry real1 = new SetCommandsEntry(entry1);
								real1.Read(dis1, spf1.isVersion2());
								count1++;
								stfEntries1.addEntry(real1);
								break;
							}
							case 1011:
							{
								ModifyTextFileEntry real1 = new ModifyTextFileEntry(entry1);
								real1.Read(dis1, spf1.isVersion2());
								count1++;
								stfEntries1.addEntry(real1);
								break;
							}
						}
					}
				}
			}
			catch(EOFException eofe)
			{
				// The second package is read only after the first stream has reached end of
				// stream, inside that handler. Any other IOException from either stream propagates
				// to the caller, and the finally block still closes both streams.
				try
				{
					// then collect all the entries of the second package
					while(true)
					{
						entry2.ReadHeader(dis2);
						if(entry2.GetType() == theType)
						{
							switch(entry2.GetType())
							{
								case 1003:
								{
									SetCommandsEntry real2 = new SetCommandsEntry(entry2);
									real2.Read(dis2, spf2.isVersion2());
									count2++;
									stfEntries2.addEntry(real2);
									break;
								}
								case 1011:
								{
									ModifyTextFileEntry real2 = new ModifyTextFileEntry(entry2);
									real2.Read(dis2, spf2.isVersion2());
									count2++;
									stfEntries2.addEntry(real2);
									break;
								}
							}
						}
					}
				}
				catch(EOFException eofe1)
				{
					// Example: three entries against two returns false without consulting the
					// collections.
					if(count1 != count2)
						return false;
					else
						return SortedTextFile_SetCommandsEntries.sameSortedTextFile_SetCommandsEntries(stfEntries1, stfEntries2);
				}
			}
		}
		finally
		{
			if(strm1 != null)
				spf1.CloseInputStream(strm1);
			if(strm2 != null)
				spf2.CloseInputStream(strm2);
		}
	}
	private static boolean sameExecution_Script_ProductsEntries(SoftwarePackageFile spf1, String component1, SoftwarePackageFile spf2, String component2, int theType) throws IOException
	{
		DataInputStream	strm1 = null;
		DataInputStream	strm2 = null;
		try
		{
			strm1 = spf1.GetInputStream(component1, theType, "CMF");
			strm2 = spf2.GetInputStream(component2, theType, "CMF");			
			if((strm1 == null) && (strm2 == null))
				return true;	// both do not have the type entires
			if(((strm1 == null) && (strm2 != null)) ||
				(strm1 != null) && (strm2 == null))
			{
				// one has it while the other does not
				if((strm1 != null) && (strm2 == null))
					return DoesNotHaveThisTypeEntries(strm1, theType, spf1.isVersion2());
				else // if((strm1 == null) && (strm2 != null))
					return DoesNotHaveThisTypeEntries(strm2, theType, spf2.isVersion2());
			}
			// Only headers of type theType are parsed into typed entries, using the same
			// type-to-class mapping on both sides.
			DataInputStream dis1 = new DataInputStream(strm1);
			DataInputStream dis2 = new DataInputStream(strm2);
			Entry entry1 = new Entry();
			Entry entry2 = new Entry();
			Entry real1 = null;
			Entry real2 = null;
			int end1 = 0;
			int end2 = 0;
			Entry.VerifyStream(dis1);
			Entry.VerifyStream(dis2);
			while(true)
			{
				try
				{
					entry1.ReadHeader(dis1);
					if(entry1.GetType() == theType)
					{
						switch(theType)
						{
							case 1021:
							case 1022:
								real1 = new ScriptEntry(entry1);
								((ScriptEntry)real1).Read(dis1, spf1.isVersion2());
								break;
							case 1024:
							case 1025:
								real1 = new ExecutionEntry(entry1);
								((ExecutionEntry)real1).Read(dis1, spf1.isVersion2());
								break;
							case 1028:
								real1 = new ProductsDatEntry(entry1);
								((ProductsDatEntry)real1).Read(dis1, spf1.isVersion2());
								break;
						}
					}
				}
				catch(EOFException eofe)
				{
					end1 = 1;
				}
				try
				{
					entry2.ReadHeader(dis2);
					if(entry2.GetType() == theType)
					{
						switch(entry2.GetType())
						{
							case 1021:
							case 1022:
								real2 = new ScriptEntry(entry2);
								((ScriptEntry)real2).Read(dis2, spf2.isVersion2());
								break;
							case 1024:
							case 1025:
								real2 = new ExecutionEntry(entry2);
								((ExecutionEntry)real2).Read(dis2, spf2.isVersion2());
								break;
							case 1028:
								real2 = new ProductsDatEntry(entry2);
								((ProductsDatEntry)real2).Read(dis2, spf2.isVersion2());
								break;
						}
					}
				}
				catch(EOFException eofe)
				{
					end2 = 1;
				}
				// Default comparison with modification times on; none of these types use it.
				if((end1 == 0) && (end2 == 0))
				{
					if(sameEntries(real1, real2) == false)
						return false;
				}
				if(((end1 == 1) && (end2 == 0)) || ((end1 == 0) && (end2 == 1)))
					return false;
				if(((end1 == 1) && (end2 == 1)))
					return true;
			}
		}
		finally
		{
			if(strm1 != null)
				spf1.CloseInputStream(strm1);
			if(strm2 != null)
				spf2.CloseInputStream(strm2);
		}
	}
	/**
	 * True when the stream's first entry is not a parsed entry of theType, including when the
	 * stream is empty; getThisTypeEntry never looks past the first header.
	 */
	private static boolean DoesNotHaveThisTypeEntries(DataInputStream strm, int theType, boolean isV2) throws IOException
	{
		Entry entry = getThisTypeEntry(strm, theType, isV2);
		if(entry != null)
			return false;
		return true;
	}
	private static Entry getThisTypeEntry(DataInputStream strm, int theType, boolean isV2) throws IOException
	{
		// Reads one header only. The result is the parsed entry when that header has type theType
		// and the type is one of the listed cases; otherwise, or at immediate end of stream, it is
		// null.
		DataInputStream dis = new DataInputStream(strm);
		Entry entry = new Entry();
		Entry real = null;
		Entry.VerifyStream(dis);
		try
		{
			entry.ReadHeader(dis);
			if(entry.GetType() == theType)
			{
				switch(theType)
				{
					case 1024:
					case 1025:
						real = new ExecutionEntry(entry);
						((ExecutionEntry)real).Read(dis, isV2);
						break;
					case 1021:
					case 1022:
						real = new ScriptEntry(entry);
						((ScriptEntry)real).Read(dis, isV2);
						break;
					case 1003:
						real = new SetCommandsEntry(entry);
						((SetCommandsEntry)real).Read(dis, isV2);
						break;
					case 1011:
						real = new ModifyTextFileEntry(entry);
						((ModifyTextFileEntry)real).Read(dis, isV2);
						break;
					case 1028:
						real = new ProductsDatEntry(entry);
						((ProductsDatEntry)real).Read(dis, isV2);
						break;
				}
			}
		}
		catch(EOFException eofe)
		{
			// end of stream
		}
		return real;
	}
	/**
	 * Same stream lookup as the File overload, but on a package that is already open and that the
	 * caller keeps owning and committing.
	 */
	static public IdentificationEntry getPackageIdentification(SoftwarePackageFile spf) throws IOException
	{
		return (IdentificationEntry)getIndentificationEntry(spf, "com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029);
	}
	/**
	 * A component identification is read as stream type 1051 under the component's own name.
	 */
	static protected ComponentIdentificationEntry getComponentIdentification(SoftwarePackageFile spf, String component) throws IOException
	{
		return (ComponentIdentificationEntry)getIndentificationEntry(spf, component, 1051);
	}
	private static Entry getIndentificationEntry(SoftwarePackageFile spf, String component, int theType) throws IOException
	{
		// Reads the first entry of the stream and builds the typed entry only when its type equals
		// theType. Any Throwable during reading is swallowed, so callers get null, a default entry
		// or a partly read entry instead of an exception; only CloseInputStream in finally can
		// still throw.
		DataInputStream	strm = null;
		Entry real = null;
		try
		{
			strm = spf.GetInputStream(component, theType, "CMF");
			if(strm != null)
			{
				Entry entry = new Entry();
				Entry.VerifyStream(strm);
				entry.ReadHeader(strm);
				if(entry.GetType() == theType)
				{
					switch(theType)
					{
						case 1029:
							real = new IdentificationEntry(entry);
							((IdentificationEntry)real).Read(strm, spf.isVersion2());
							break;
						case 1051:
							real = new ComponentIdentificationEntry(entry);
							((ComponentIdentificationEntry)real).Read(strm, spf.isVersion2());
							break;
					}
				}
			}
			else
			{
				// A missing component identification becomes a newly constructed entry, so
				// sameEntries compares flags against the constructor's defaults instead of seeing
				// null; a missing package identification (1029) stays null.
				if(theType == 1051)
				{
					// need to create one
					real = new ComponentIdentificationEntry();
				}
			}
		}
		catch(Throwable t)
		{
			// a failed read returns whatever has been read so far
		}
		finally
		{
			if(strm != null)
				spf.CloseInputStream(strm);
		}
		return real;
	}
	/**
	 * The result is null when the component has no type 1027 stream. Otherwise entries are sorted
	 * into RequirementEntries by subtype 1 to 7. Any Throwable is reported to the caller as an
	 * IOException.
	 */
	static protected RequirementEntries getRequirements(SoftwarePackageFile spf, String component) throws IOException
	{
		RequirementEntries real = null;
		DataInputStream strm = null;
		try
		{
			strm = spf.GetInputStream(component, 1027, "CMF");
			if(strm != null)
			{
					Entry entry = new Entry();
					try
					{
						// If VerifyStream hits end of stream, the EOFException is caught below and
						// the result stays null; if the first header does, the result is an empty
						// RequirementEntries.
						Entry.VerifyStream(strm);
						real = new RequirementEntries();
						while(true)
						{
							entry.ReadHeader(strm);
							// Entries of other types and unknown requirement subtypes are skipped
							// with Entry.Skip so the next header lines up; only subtypes 1 to 7 of
							// type 1027 are kept.
							switch(entry.GetType())
							{
								case 1027:
									switch(entry.GetSubType())
									{
										case 1:
											OSRequirementEntry osEntry = new OSRequirementEntry(entry);
											osEntry.Read(strm, spf.isVersion2());
											real.addOSRequirementEntry(osEntry);
											break;
										case 2:
											RAMRequirementEntry ramEntry = new RAMRequirementEntry(entry);
											ramEntry.Read(strm, spf.isVersion2());
											real.addRAMRequirementEntry(ramEntry);
											break;
										case 3:
											DiskRequirementEntry diskEntry = new DiskRequirementEntry(entry);
											diskEntry.Read(strm, spf.isVersion2());
											real.addDiskRequirementEntry(diskEntry);
											break;
										case 4:
											SetParamRequirementEntry setParamEntry = new SetParamRequirementEntry(entry);
											setParamEntry.Read(strm, spf.isVersion2());
											real.addParamRequirementEntry(setParamEntry);
											break;
										case 5:
											RegistryRequirementEntry regEntry = new RegistryRequirementEntry(entry);
											regEntry.Read(strm, spf.isVersion2());
											real.addRegistryRequirementEntry(regEntry);
											break;
										case 6:
											FileRequirementEntry fileEntry = new FileRequirementEntry(entry);
											fileEntry.Read(strm, spf.isVersion2());
											real.addFileRequirementEntry(fileEntry);
											break;
										case 7:
											ProductRequirementEntry prodEntry = new ProductRequirementEntry(entry);
											prodEntry.Read(strm, spf.isVersion2());
											real.addProductRequirementEntry(prodEntry);
											break;
										default:
											entry.Skip(strm);
											break;
									}
									break;
								default:
									entry.Skip(strm);
									break;
							}
						}
					}
					catch(EOFException eofe)
					{
					}
			}
		}
		catch(Throwable t)
		{
			// a failed read is reported to the caller
			throw new IOException(t.toString());
		}
		finally
		{
			if(strm != null)
				spf.CloseInputStream(strm);
		}
		return real;
	}
	static protected Hashtable readPackageVariables(SoftwarePackageFile spf) throws IOException
	{
		// Starts with an empty table, so a package without a type 1007 stream returns an empty
		// table, never null.
		Hashtable real = new Hashtable(5);
		DataInputStream strm	= null;
		try
		{
			// Variables are read only at package level, from the component key equal to the
			// SoftwarePackageFile class name.
			strm = spf.GetInputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1007, "CMF");
			if(strm != null)
			{
				try
				{
					Entry entry = new Entry();
					Entry.VerifyStream(strm);
					while(true)
					{
						entry.ReadHeader(strm);
						switch(entry.GetType())
						{
							case 1007:
								VariableEntry varEntry = new VariableEntry(entry);
								varEntry.Read(strm, spf.isVersion2());
								// A repeated variable name keeps the last value read. A null name
								// or value makes Hashtable.put throw; that is caught below and
								// reported as an IOException.
								real.put(varEntry.m_Name, varEntry.m_Value);
								break;
						}
					}
				}
				catch(EOFException eofe)
				{
				}
			}
		}
		catch(Throwable t)
		{
			// a failed read is reported to the caller
			throw new IOException(t.toString());
		}
		finally
		{
			if(strm != null)
				spf.CloseInputStream(strm);
		}
		return real;
	}
	// now some static utilities

	static public boolean sameEntries(Entry first, Entry second)
	{
		// Defaults to comparing modification times, which only FileExEntry comparisons use.
		return sameEntries(first, second, true);
	}
	static public boolean sameEntries(Entry first, Entry second, boolean comparModTime)
	{
		// Two nulls are equal and one null is not. Otherwise type and subtype must match before
		// any field is read, which makes the casts below hold for both arguments.
		if((first == null) && (second == null))
			return true;
		if(((first == null) && (second != null)) ||
			((first != null) && (second == null)))
			return false;
		if((first.GetType() != second.GetType()) ||
			(first.GetSubType() != second.GetSubType()))
			return false;
		// Each case compares only the fields it lists; a type with no case here falls out of the
		// switch and counts as equal.
		switch(first.GetType())
		{
			// Identification entries compare only their flags, for components and packages alike.
			case 1051:
				ComponentIdentificationEntry myComp = (ComponentIdentificationEntry)first;
				ComponentIdentificationEntry defComp = (ComponentIdentificationEntry)second;
				return(myComp.m_iFlags == defComp.m_iFlags);
			case 1029:
				IdentificationEntry myIdent = (IdentificationEntry)first;
				IdentificationEntry defIdent = (IdentificationEntry)second;
				return(myIdent.m_Flags == defIdent.m_Flags);
			case 5:
				RegValueEntry rve = (RegValueEntry)first;
				RegValueEntry defRVE = (RegValueEntry)second;
				// Registry values match on key, name, flags and the full data bytes; sameByteArray
				// also requires the data lengths to be equal.
				return((rve.m_Key.equals(defRVE.m_Key)) &&
						(rve.m_Name.equals(defRVE.m_Name)) &&
						(rve.m_Flags == defRVE.m_Flags) &&
						sameByteArray(rve.m_Data, defRVE.m_Data));
			case 6:
				RegKeyEntry rke = (RegKeyEntry)first;
				RegKeyEntry defRKE = (RegKeyEntry)second;
				return((rke.m_Name.equals(defRKE.m_Name)) &&
						(rke.m_Flags == defRKE.m_Flags));
			case 1004:
				FileExEntry fe = (FileExEntry)first;
				FileExEntry defFE = (FileExEntry)second;
				// With comparModTime false only the m_LastModTime check is dropped; every other
				// file field must still match exactly.
				return((fe.m_Flags == defFE.m_Flags) &&
					(fe.m_Attributes == defFE.m_Attributes) &&
					(fe.m_FileGroup.equals(defFE.m_FileGroup)) &&
					(fe.m_FileName.equals(defFE.m_FileName)) &&
					(fe.m_SourceFile.equals(defFE.m_SourceFile)) &&
					(fe.m_TargetPath.equals(defFE.m_TargetPath)) &&
					(comparModTime ? (fe.m_LastModTime == defFE.m_LastModTime) : true));
			case 1005:
				FileGroupEntry fge = (FileGroupEntry)first;
				FileGroupEntry defFGE = (FileGroupEntry)second;
				return((fge.m_Flags == defFGE.m_Flags) &&
					(fge.m_Name.equals(defFGE.m_Name)) &&
					(fge.m_TargetPath.equals(defFGE.m_TargetPath)) &&
					(fge.m_RetryCount == defFGE.m_RetryCount));
			case 1011:
				ModifyTextFileEntry mtfe = (ModifyTextFileEntry)first;
				ModifyTextFileEntry defMTFE = (ModifyTextFileEntry)second;
				// && binds tighter than ||. For subtypes 2 and 3 only the file name and new string
				// are compared; subtype 1 also compares flags, search type, action type and find
				// string; any other subtype is unequal. Subtypes already match, so testing the
				// first entry's subtype is enough.
				return(((mtfe.m_iSubType == 3) || (mtfe.m_iSubType == 2)) &&
					(mtfe.m_szFileName.equals(defMTFE.m_szFileName)) && (mtfe.m_szNewString.equals(defMTFE.m_szNewString)) ||
					(mtfe.m_iSubType == 1) &&
								(mtfe.m_iFlags == defMTFE.m_iFlags) &&
								 (mtfe.m_iSearchType == defMTFE.m_iSearchType) &&
								 (mtfe.m_iActionType == defMTFE.m_iActionType) &&
								 (mtfe.m_szFileName.equals(defMTFE.m_szFileName)) &&
								 (mtfe.m_szFindString.equals(defMTFE.m_szFindString)) &&
								 (mtfe.m_szNewString.equals(defMTFE.m_szNewString)));
			case 1024:
			case 1025:
				ExecutionEntry ee = (ExecutionEntry)first;
				ExecutionEntry defEE = (ExecutionEntry)second;
				return((ee.m_Flags == defEE.m_Flags) &&
					(ee.m_FileName.equals(defEE.m_FileName)) &&
					(ee.m_Parameters.equals(defEE.m_Parameters)) &&
					(ee.m_JVMParameters.equals(defEE.m_JVMParameters)) &&
					(ee.m_ReturnValue.equals(defEE.m_ReturnValue)) &&
					(ee.m_UnloadPromptReply.equals(defEE.m_UnloadPromptReply)) &&
					(ee.m_ScreenName.equals(defEE.m_ScreenName)));
			// Pre-install and post-install scripts compare only the script text.
			case 1021:
			case 1022:
				ScriptEntry se = (ScriptEntry)first;
				ScriptEntry defSE = (ScriptEntry)second;
				return(se.m_Script.equals(defSE.m_Script));
			case 1028:
				ProductsDatEntry pde = (ProductsDatEntry)first;
				ProductsDatEntry defPDE = (ProductsDatEntry)second;
				// Subtype 4 always matches. Subtypes 1 and 2 compare ID, version and description,
				// and subtype 3 also compares the old ID and old version; any other subtype is
				// unequal.
				return((pde.m_iSubType == 4) ||
				((pde.m_iSubType == 1) ||
				(pde.m_iSubType == 2)) &&
				(pde.m_ID.equals(defPDE.m_ID)) &&
				(pde.m_Version.equals(defPDE.m_Version)) &&
				(pde.m_Description.equals(defPDE.m_Description)) ||
				(pde.m_iSubType == 3) &&
				(pde.m_ID.equals(defPDE.m_ID)) &&
				(pde.m_Version.equals(defPDE.m_Version)) &&
				(pde.m_Description.equals(defPDE.m_Description)) &&
				(pde.m_OldID.equals(defPDE.m_OldID)) &&
				(pde.m_OldVersion.equals(defPDE.m_OldVersion)));
			case 1027:
				RequirementEntry re = (RequirementEntry)first;
				RequirementEntry defRE = (RequirementEntry)second;
				switch(first.GetSubType())
				{
					case 1:
						OSRequirementEntry oe = (OSRequirementEntry)first;
						OSRequirementEntry defOE = (OSRequirementEntry)second;
						// Equal OS values of 2 match outright. When both are 1 they must share the
						// constraint and, unless that constraint is 1, also the major, minor and
						// revision numbers. Example: OS 1 with constraint 1 on both sides matches
						// whatever the version numbers are.
						return((oe.m_OS == defOE.m_OS) && oe.m_OS == 2 ||
							(oe.m_OS == 1 && defOE.m_OS == 1 &&
							oe.m_Constraint == defOE.m_Constraint &&
							(oe.m_Constraint == 1 ||
							oe.m_Constraint != 1 &&
							oe.m_Major == defOE.m_Major &&
							oe.m_Minor == defOE.m_Minor &&
							oe.m_Revision == defOE.m_Revision)));
					case 2:
						RAMRequirementEntry rre = (RAMRequirementEntry)first;
						RAMRequirementEntry defRRE = (RAMRequirementEntry)second;
						// RAM requirements match on constraint and value.
						return((rre.m_Constraint == defRRE.m_Constraint) &&
							(rre.m_Value == defRRE.m_Value));
					case 3:
						DiskRequirementEntry dre = (DiskRequirementEntry)first;
						DiskRequirementEntry defDRE = (DiskRequirementEntry)second;
						// m_Volume is compared only when the location is not 2. Example: location
						// 2 on both sides with different volumes still matches if constraint and
						// value agree.
						return((dre.m_Location == defDRE.m_Location) &&
							((dre.m_Location == 2) ||
							(dre.m_Location != 2) && (dre.m_Volume.equals(defDRE.m_Volume))) &&
							(dre.m_Constraint == defDRE.m_Constraint) &&
							(dre.m_Value == defDRE.m_Value));
					case 4:
						SetParamRequirementEntry sre = (SetParamRequirementEntry)first;
						SetCommandsEntry sce1 = sre.m_SetCommand;
						SetParamRequirementEntry sred = (SetParamRequirementEntry)second;
						SetCommandsEntry sce2 = sred.m_SetCommand;
						// The category name is compared ignoring case through toUpperCase. The
						// value is compared as a string when commandType is 5 and as an int
						// otherwise; every other set-command field must be equal.
						return((sce1.commandName.equals(sce2.commandName)) &&
								(sce1.commandCategory == sce2.commandCategory) &&
								(sce1.commandType == sce2.commandType) &&
								(((sce1.commandType == 5) &&
								(sce1.commandValueString.equals(sce2.commandValueString))) ||
								((sce1.commandType != 5) &&
								(sce1.commandValueInt == sce2.commandValueInt))) &&
								(sce1.commandFlag == sce2.commandFlag) &&
								(sce1.commandCategoryName.toUpperCase().equals(sce2.commandCategoryName.toUpperCase())) &&
								(sce1.commandDescription.equals(sce2.commandDescription)) &&
								(sce1.commandLowerLimit == sce2.commandLowerLimit) &&
								(sce1.commandUpperLimit == sce2.commandUpperLimit) &&
								(sce1.commandTakesEffect == sce2.commandTakesEffect) &&
								(sce1.commandSetFromConsole == sce2.commandSetFromConsole) &&
								(sce1.commandSetFromAutoexec == sce2.commandSetFromAutoexec) &&
								(sce1.commandSetFromStartup == sce2.commandSetFromStartup));
					case 5:
						RegistryRequirementEntry rreEntry = (RegistryRequirementEntry)first;
						RegistryRequirementEntry defRREEntry = (RegistryRequirementEntry)second;
						// Entry type 1 compares constraint and key, type 2 adds the value name,
						// and type 3 adds the data type and the data bytes.
						if(rreEntry.m_EntryType != defRREEntry.m_EntryType)
							return false;
						switch(rreEntry.m_EntryType)
						{
							case 1:
								return(rreEntry.m_Constraint == defRREEntry.m_Constraint &&
									   rreEntry.m_Key.equals(defRREEntry.m_Key));
							case 2:
								return(rreEntry.m_Constraint == defRREEntry.m_Constraint &&
									rreEntry.m_Key.equals(defRREEntry.m_Key) &&
									rreEntry.m_Name.equals(defRREEntry.m_Name));
							case 3:
								return(rreEntry.m_Constraint == defRREEntry.m_Constraint &&
									rreEntry.m_Key.equals(defRREEntry.m_Key) &&
									rreEntry.m_Name.equals(defRREEntry.m_Name) &&
									rreEntry.m_DataType == defRREEntry.m_DataType &&
									sameByteArray(rreEntry.m_Data, defRREEntry.m_Data));
							default:
								break;
						}
					case 6:
						FileRequirementEntry freEntry = (FileRequirementEntry)first;
						FileRequirementEntry defFREEntry = (FileRequirementEntry)second;
						// File name and mode must match. Mode 1 then compares the constraint, mode
						// 2 the constraint and version parts, and mode 3 the constraint and date.
						if(freEntry.m_FileName.equals(defFREEntry.m_FileName) == false)
							return false;
						if(freEntry.m_Mode != defFREEntry.m_Mode)
							return false;
						switch(freEntry.m_Mode)
						{
							case 1:
								return(freEntry.m_Constraint == defFREEntry.m_Constraint);
							case 2:
								return(freEntry.m_Constraint == defFREEntry.m_Constraint &&
									freEntry.m_VerMajor == defFREEntry.m_VerMajor &&
									freEntry.m_VerMinor == defFREEntry.m_VerMinor &&
									freEntry.m_VerRevision == defFREEntry.m_VerRevision);
							case 3:
								return(freEntry.m_Constraint == defFREEntry.m_Constraint &&
									freEntry.m_Date == defFREEntry.m_Date);
							default:
								break;
						}
					case 7:
						ProductRequirementEntry pre = (ProductRequirementEntry)first;
						ProductRequirementEntry defPRE = (ProductRequirementEntry)second;
						// Product requirements match on product, version and description together
						// with their two constraints.
						return((pre.m_Product.equals(defPRE.m_Product)) &&
                        (pre.m_VerConstraint == defPRE.m_VerConstraint) &&
                        (pre.m_Version.equals(defPRE.m_Version)) &&
                        (pre.m_DescConstraint == defPRE.m_DescConstraint) &&
                        (pre.m_Description.equals(defPRE.m_Description)));
					}
				return(((ComponentIdentificationEntry)first).m_iFlags == ((ComponentIdentificationEntry)second).m_iFlags);
		}
		return true;
	}
	static protected boolean sameHashtables(Hashtable one, Hashtable two)
	{
		// Tables match when both are null, or when they have the same size and every key of the
		// first maps to an equal value in the second; with equal sizes this covers every key of
		// the second as well. Keys and values are cast to String.
		if((one == null) && (two == null))
			return true;
		if((one == null) && (two != null) || (one != null) && (two == null))
			return false;
		if(one.size() != two.size())
			return false;
		Enumeration keys = one.keys();
		String key = null;
		while(keys.hasMoreElements())
		{
			key = (String)keys.nextElement();
			if(two.containsKey(key) == false)
				return false;
			if(((String)one.get(key)).equals((String)two.get(key)) == false)
				return false;
		}
		return true;
	}
	static public boolean sameByteArray(byte[] one, byte[] two)
	{
		// Requires equal lengths, then compares every byte.
		int size = one.length;
		if(size != two.length)
			return false;
		return sameByteArray(one, two, size);
	}
	static public boolean sameByteArray(byte[] one, byte[] two, int size)
	{
		// Compares only the first size bytes and assumes both arrays hold at least that many.
		// sameFileContents passes the count a read returned, so bytes left over from an earlier,
		// longer read are ignored.
		for(int i = 0; i < size; i++)
		{
			if(one[i] != two[i])
				return false;
		}
		return true;
	}
	public static void main(String[] args)
	{
		// Compares one package with itself, with and without modification times, prints each
		// verdict, reads the package identification and then deletes the file.
		String pkg1;
		String pkg2;
		pkg1 = "d:\\supportpackcpks\\NTSample.cpk";
		pkg2 = pkg1;
		boolean t = areSame(pkg1, pkg2, true);
		System.out.println("---------- they are "+(t ? "the same pakcage" : "NOT the same package"));
		t = areSame(pkg1, pkg2, false);
		System.out.println("---------- they are "+(t ? "the same pakcage" : "NOT the same package"));
		try
		{
			getPackageIdentification(pkg1);
			File spfile = new File(pkg1);
			spfile.delete();
			File copyfile = new File(pkg2);
			copyfile.delete();
		}
		catch(Exception e)
		{
		}
	}
}
