package com.novell.application.zenworks.services.spf;

import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.cmf.VersionEntry;
import com.novell.application.zenworks.util.zip64.Zip64Entry;
import com.novell.application.zenworks.util.zip64.Zip64File;
import com.novell.application.zenworks.util.zip64.Zip64InputStream;
import com.novell.application.zenworks.util.zip64.Zip64OutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;
import java.util.zip.ZipException;

/**
 * The SPK file is stored as a zip file.
 *
 * The files are setup so that you can only open one at a time for read or write.
 */

public class SoftwarePackageFile
{
	private static boolean isV2 = false;
	public static void setIsV2(boolean v2)
	{
		isV2 = v2;
	}

	public static boolean isV2()
	{
		return isV2;
	}

	public boolean isVersion2()
	{
		boolean version2 = false;
		DataInputStream dis = null;
		try
		{
			dis = GetInputStream(PACKAGE, 11000, "Version CMF");
			if (dis == null)
				version2 = true;
		}
		catch (Exception e)
		{
			version2 = true;
		}
		finally
		{
			try
			{
				if (dis != null)
					CloseInputStream(dis);
			}
			catch (Exception e2){}
		}
		return version2;
	}

	public SoftwarePackageFile(File file)
		throws ZipException, IOException
	{
		m_file = file;
		Init();
	}
	
	public SoftwarePackageFile(String path)
		throws ZipException, IOException
	{
		File file = new File(path); 
		m_file = file;
		Init();
	}
	
	public SoftwarePackageFile(String origName, String compiledName)
		throws ZipException, IOException
	{
		File file = new File(origName);
		m_file = file;
		m_compileFile = new File(compiledName);
		Init();
	}

	public void CloseAll()
		throws ZipException, IOException
	{
	}

	/*
	 * This function will create a new Component and return true
	 * If one already existed, it will return false.
	 */
	public boolean CreateComponent(String componentID, String displayName)
		throws ZipException, IOException
	{
		if (!ContainsComponent(m_workComponents, componentID, null) && !ContainsComponent(m_components, componentID, null))
			if (!CheckDisplayName(m_workComponents, displayName) && !CheckDisplayName(m_components, displayName))
			{
				// put compt component in working memory
				int order = 0;
				try
				{
					// get the next order number
					order = ((ComponentInfo)getOrderedComponentInfoVector().lastElement()).order + 1;
				}
				catch (NoSuchElementException e)
				{
					// The first item, order at 0
				}
				ComponentInfo ci = new ComponentInfo(componentID, displayName, order);
				m_workComponents.addElement(ci);
				
				// write component entry to work file
				CreateComponentEntry(componentID, null);
				return(true);
			}
			
		// Component or DisplayName already exists
		return(false);
	}

	/*
	 * This function will create a new Component child entry and return true
	 * true means that it was added sucessfully and false means that it already existed
	 */
	public boolean CreateComponent(String componentID, int type, String name)
		throws ZipException, IOException
	{
		String childID;
		childID = MakeEntryName(componentID, type, name);	
		
		// Section used to determine if adding a new Component or a child of an existing Component
		boolean componentExists = false;
		if (ContainsComponent(m_workComponents, componentID, null) || ContainsComponent(m_components, componentID, null)) {
			componentExists = true;
			// Verify that the childID is not already in the file
			if (ContainsComponent(m_workComponents, componentID, childID) || ContainsComponent(m_components, componentID, childID)) {
				return(false); // already existed
			}
		}

		ComponentInfo ci = null;  // parent component
		if (componentExists) {  // the component exists, only the child entry is added
			int index = IndexOf(m_workComponents, componentID);
			if (index >= 0) {
				ci = m_workComponents.elementAt(index);
			} else {
				index = IndexOf(m_components, componentID);
				if (index >= 0) {
					ci = m_components.elementAt(index);
				}
			}
			if (ci == null) {
				throw new IOException("No Component");
			}
			componentID = null;  // clear the componentID for CreateComponentEntry() so it doesn't add the Component again.
		} else {
			ci = new ComponentInfo(componentID);
			if (ci == null) {
				throw new IOException("No Component");
			}
			m_workComponents.addElement(ci); // put compt component in working memory
		}
		ComponentInfo cci = new ComponentInfo(childID);
		ci.children.addElement(cci);// put component child in working memory

		// write component entry to work file
		CreateComponentEntry(componentID, childID);
		return(true);
	}

	public void DeleteComponent(String componentID)
		throws ZipException, IOException
	{
		boolean bInSpk = false;
		ComponentInfo cci2 = null;
		
		// Check SPK file
		int index = IndexOf(m_components, componentID);
		if (index >= 0) {
			// remove entry from memory
			cci2 = m_components.elementAt(index);
			m_components.removeElementAt(index);
			bInSpk = true;
			m_isModified = true;
		}

		// Check work file
		int index2 = IndexOf(m_workComponents, componentID);
		if (index2 >= 0) {
			// remove entry from memory
			ComponentInfo cci = m_workComponents.elementAt(index2);
			m_workComponents.removeElementAt(index2);
	
			// delete from work file
			String[] childIDs = new String[cci.children.size() + 1];
			int i;
			for (i = 0; i < cci.children.size(); i++) {
				childIDs[i] = cci.children.elementAt(i).toString();
			}
			childIDs[i] = componentID;
			DeleteFromWorkFile(childIDs);
		}
		else if (bInSpk)
		{
			// not in work, but exist in spk
			if (!m_workFile.exists())
			{
				// open work file
				m_ostream = new FileOutputStream(m_workFile);
				m_zipOut = new Zip64OutputStream(m_ostream, m_workFile);

				String[] ids = new String[cci2.children.size() + 1];
				int i;
				for (i = 0; i < cci2.children.size(); i++) {
					ids[i] = cci2.children.elementAt(i).toString();
				}
				ids[i] = componentID;
				// copy spk file to work file, except selected components
				CopyFile(m_file, m_zipOut, ids, true);

				// copy component memory to work Components
				// all entries are copied to working file
				m_workComponents = DuplicateComponent(m_components);
			}
		}
	}

	public void DeleteComponentEntry(String componentID, int type, String name)
		throws ZipException, IOException
	{
		String childID;
		childID = MakeEntryName(componentID, type, name);

		if (ContainsComponent(m_workComponents, componentID, childID)) {
			int index2 = IndexOf(m_workComponents, componentID);
			if (index2 >= 0) {
				ComponentInfo ci = m_workComponents.elementAt(index2);
	
				int childIndex = IndexOfVector(ci.children, childID);
				if (childIndex >= 0) {
					ci.children.removeElementAt(childIndex);
				}
				// delete entry from file
				DeleteFromWorkFile(new String[] {childID});
			}
				
		}
		
		if (ContainsComponent(m_components, componentID, childID)) {
			int index = IndexOf(m_components, componentID);
			if (index >= 0) {
				ComponentInfo ci = m_components.elementAt(index);
	
				int childIndex = IndexOfVector(ci.children, childID);
				if (childIndex >= 0) {
					m_isModified = true;
					ci.children.removeElementAt(childIndex);
				}
			}
		}
	}

	/**
	 *	Returns a stream for the given entry, or null if it is not found.
	 */
	public DataInputStream GetInputStream(String componentID, int type, String name)
		throws ZipException, IOException
	{
		String entryName;
		entryName = MakeEntryName(componentID, type, name);
		return(GetInputStream(entryName));
	}

	/**
	 *	Returns a stream for the given entry, read from the work file or
	 *	the original file, or null if it is not found.
	 */
	public DataInputStream GetInputStream(String childID)
		throws ZipException, IOException
	{
		String componentID;
		componentID = getNameFromEntry(childID);
		
		// From the new or modified file
		if (ContainsComponent(m_workComponents, componentID, childID)) {
			return(FindEntry(m_workFile.getCanonicalPath(), childID));
		}
		// From the original file
		else if (ContainsComponent(m_components, componentID, childID)) {
			String cid = childID;
			Zip64Entry file = m_zipFile.getEntry(cid);
			if (file != null) {
				InputStream is = m_zipFile.getInputStream(file);
				return(new DataInputStream(is));
			}
		}
		return(null);
	}

	/**
	 *	Returns the size of the given entry, or 0 if it is not found.
	 */
	public long GetComponentEntrySize(String childID)
		throws ZipException, IOException
	{
		String componentID;
		componentID = getNameFromEntry(childID);
	
		// From the new or modified file
		if (ContainsComponent(m_workComponents, componentID, childID)) {
			return(FindEntrySize(m_workFile.getCanonicalPath(), childID));
		}
		// From the original file
		else if (ContainsComponent(m_components, componentID, childID)) {
			String cid = childID;
			Zip64Entry file = m_zipFile.getEntry(cid);
			if (file != null) {
				return(file.getSize());
			}
		}
		return(0);
	}

	/**
	 *	Returns the time of the given entry, or 0 if it is not found.
	 */
	public long GetTime(String childID)
		throws ZipException, IOException
	{
		String componentID;
		componentID = getNameFromEntry(childID);
	
		// From the new or modified file
		if (ContainsComponent(m_workComponents, componentID, childID)) {
			return(FindEntryTime(m_workFile.getCanonicalPath(), childID));
		}
		// From the original file
		else if (ContainsComponent(m_components, componentID, childID)) {
			String cid = childID;
			Zip64Entry file = m_zipFile.getEntry(cid);
			if (file != null) {
				return(file.getTime());
			}
		}
		return(0);
	}
	
	/**
	 *	Returns the time of the given entry, or 0 if it is not found.
	 */
	public long GetTime(String componentID, int type, String name)
		throws ZipException, IOException
	{
		String entryName;
		entryName = MakeEntryName(componentID, type, name);
		return(GetTime(entryName));
	}

	public void CloseInputStream(DataInputStream is)
		throws ZipException, IOException
	{
		is.close();
		is = null;
	}

	public DataOutputStream GetOutputStream(String componentID, int type, String name, long lTime)
		throws ZipException, IOException
	{
		String childID = MakeEntryName(componentID, type, name);
		return(GetOutputStream(childID, lTime));
	}

	public DataOutputStream GetOutputStream(String childID, long lTime)
		throws ZipException, IOException
	{
		String componentID = getNameFromEntry(childID);
		
		if (ContainsComponent(m_workComponents, componentID, childID)) {
			// close outputstream
			if (m_zipOut != null) {
				((FilterOutputStream)m_zipOut).flush();
				m_zipOut.close();
				m_zipOut = null;
				m_ostream.flush();
				m_ostream.close();
				m_ostream = null;
			}

			// create new file
			String newfileName = CreateNewWorkFileName();
			File newFile = new File(newfileName);
			FileOutputStream os_local = new FileOutputStream(newFile);
			Zip64OutputStream zipos_local = new Zip64OutputStream(os_local, newfileName);

			// copy zipfile work to guid, except selected file
			CopyFile(m_workFile, zipos_local, new String[] {childID}, true);

			// swap working file variables
			m_zipOut = zipos_local;
			m_ostream = os_local;

			m_workFile.delete();
			m_workFile = newFile;
		}
		else
		{
			// add to componentinfo
			ComponentInfo ci = null;
			boolean bNewComponent = !ContainsComponent(m_workComponents, componentID, null);
			if (bNewComponent)
			{
				ci = getComponentInfo(componentID);
				if (ci != null)
					ci = new ComponentInfo(ci.componentName, ci.displayName, ci.order);
				else
					ci = new ComponentInfo(componentID);
				m_workComponents.addElement(ci); // put compt component in working memory
				CreateComponentEntry(componentID, null);
			}
			else
			{
				int index = IndexOfVector(m_workComponents.components, componentID);
				if (index >= 0)
					ci = m_workComponents.elementAt(index);
			}
			if (ci == null)
				return(null);
			ci.addChild(new ComponentInfo(childID));// put component child in working memory 
		}
		
		return(SetupOutputStream(childID, lTime));
	}
	
	public void CloseOutputStream()
		throws ZipException, IOException
	{
		if (m_zipOut != null)
		{
			m_zipOut.closeEntry();
			((FilterOutputStream)m_zipOut).flush();
		}
	}
	
	public void Commit()
		throws ZipException, IOException
	{
		String[] childIDs;
		// if updateing, then copy any parts from spk file to workfile not in workfile
		if (m_zipFile != null && (m_zipOut != null || m_isModified)) {
			if (m_zipOut == null) {
				String fileName = m_workFile.getCanonicalPath();
				m_ostream = new FileOutputStream(fileName,true);
				m_zipOut = new Zip64OutputStream(m_ostream, fileName);
			}
			// Get all the file id that needs to be copied from original spk
			// to work file.
			childIDs = GetIntersection(m_components, m_workComponents);
			m_zipFile.close();
			m_zipFile = null;

			CopyFile(m_file, m_zipOut, childIDs, false);
		}

		if (m_zipOut != null)
		{
			// set version entry
			if (!isV2 && CreateComponent(PACKAGE, 11000, VERSION_ENTRY)) {
				DataOutputStream os = GetOutputStream(PACKAGE, 11000, VERSION_ENTRY, 0);
				Entry.StampStream(os);

				VersionEntry ve = new VersionEntry();
				ve.Write(os);
			}

			Components workComp = MergeComponents(m_workComponents, m_components);
			Zip64Entry spkComp2 = new Zip64Entry(COMP_INFO);

			// add component entry to zip
			m_zipOut.putNextEntry(spkComp2);

			ObjectOutputStream oos = new ObjectOutputStream(m_zipOut);
			oos.writeObject(workComp);
			oos.flush();

			m_zipOut.closeEntry();
			((FilterOutputStream)m_zipOut).flush();
			m_zipOut.close();
			m_zipOut = null;
			m_ostream.flush();
			m_ostream.close();
			m_ostream = null;

			try {
				oos.close();
			}
			catch (IOException e) {}
		}
		if (m_zipFile != null) {
			m_zipFile.close();
			m_zipFile = null;
		}

		// rename new file to old file
		if (m_workFile.exists()) {
			// If we have a compile file then leave the original file
			if (m_compileFile == null)  {
				m_file.delete();
				m_workFile.renameTo(m_file);
			} else {
				// If the compiled file already existed then delete it
				if (m_compileFile.exists())
					m_compileFile.delete();
				m_workFile.renameTo(m_compileFile);
			}
		} else if (m_compileFile != null) {
			// Do a copy of original file to the compile file
			DataOutputStream is = null;
			DataInputStream fis = null;
			is = new DataOutputStream(new FileOutputStream(m_compileFile));
			fis = new DataInputStream(new FileInputStream(m_file));
			int len = 4096;
			byte buff[] = new byte[len];
			int rlen = 1;
			while (rlen > 0) {
				try {
					rlen = fis.read(buff, 0, len);
					if (rlen > 0) {
						is.write(buff, 0, rlen);
					}
				} catch (EOFException eofe) {
					System.out.println("We tried to read from " + COMP_INFO + " and there was nothing in it!!!!!");
					break;
				}
			}
		
			is.flush();
			is.close();
			fis.close();
		}

		return;
	}

	public void Reset()
		throws ZipException, IOException
	{
		Init();
	}

	public boolean CopyComponentsFromSPKFile(File spkfile)
		throws IOException, ZipException
	{
		String[] childIDs = new String[0];

		// Open the output file if it is not already open
		if (m_zipOut == null) {
			m_ostream = new FileOutputStream(m_workFile);
			m_zipOut = new Zip64OutputStream(m_ostream, m_workFile);
		}

		boolean noEntryCopied = CopyFile(spkfile, m_zipOut, childIDs, true);

		// register the copied components in the work component list
		Zip64File zf = new Zip64File(spkfile);
		Components comp = GetComponents(zf);
		zf.close();
		if (comp != null)
			m_workComponents = MergeComponents(m_workComponents, comp);

		return(noEntryCopied);
	}

	public boolean CopySPKFile(File spkfile, String srcComponent, int srcEntry)
		throws IOException, ZipException
	{
		String[] childIDs = new String[1];

		childIDs[0] = srcComponent;

		// Open the output file if it is not already open
		if (m_zipOut == null) {
			m_ostream = new FileOutputStream(m_workFile);
			m_zipOut = new Zip64OutputStream(m_ostream, m_workFile);
		}
		return(CopyEverythingButNameType(spkfile, m_zipOut, srcComponent, srcEntry, true));
	}

	public void Cancel()
		throws ZipException, IOException
	{
		if (m_zipFile != null) {
			m_zipFile.close();
			m_zipFile = null;
		}
		if (m_zipOut != null) {
			((FilterOutputStream)m_zipOut).flush();
			m_zipOut.close();
			m_zipOut = null;
		}
		if (m_ostream != null) {
			m_ostream.flush();
			m_ostream.close();
			m_ostream = null;
		}
		if ((m_workFile != null) && (m_workFile.exists()))
			m_workFile.delete();
	}

	private Components m_components;// These are from the zip file
	private Components m_workComponents;// These are from the new/modified zipped files
	private boolean m_isModified = false; // This is so we know if there are new files modified with no change to the Components
	private File m_file;			// This is the main file here.
	private File m_workFile;		// This is a work file, used when modifying an existing file
	private Zip64File m_zipFile;		// This is what every read is done from
	private File m_compileFile;	// This is the compile from file --> to file, if it exists then it is saved here otherwise it is overwritten in place
	private String m_path;			// to the base file

	private Zip64InputStream m_zipIn;
	private InputStream m_istream;
	private Zip64OutputStream m_zipOut;
	private OutputStream m_ostream;

	public static final String PACKAGE = "com.novell.application.zenworks.services.spf.SoftwarePackageFile";
	public static final String ENTRY = "CMF";
	public static final String VERSION_ENTRY = "Version CMF";
	private static final String FILE_NAME = "sp";
	private static final String FILE_EXT = ".spk";

	// file selectors passed into IsInFile to specify what work or orig file to use
	private final int ORIGINAL_FILE = 0;
	private final int WORK_FILE = 1;

	private static final String COMP_INFO = "SPK Component Info";

	private void Init() throws ZipException, IOException{

		m_workComponents = new Components();

		m_path = m_file.getParent();
		if (m_path != null)
		{
			if (!m_path.endsWith(System.getProperty("file.separator", "\\")))
				m_path += System.getProperty("file.separator", "\\");
		} else
			throw new IOException("Invalid file name");

		// set it to something and it should work
		String tempName = m_path + FILE_NAME + "1" + FILE_EXT;
		m_workFile = new File(tempName);
		tempName = CreateNewWorkFileName();
		m_workFile = new File(tempName);

		if (m_file.exists())
		{
			m_zipFile = new Zip64File(m_file);
			m_components = GetComponents(m_zipFile);
			if (m_components == null) {
				m_zipFile.close();
				m_zipFile = null;
				throw new IOException("Unable to read component info");
			}
		}
		else
			m_components = new Components();

		if (m_workFile.exists())
			m_workFile.delete();

		return;
	}

	private Components GetComponents(Zip64File zf)
	{
		Components comp = new Components();

		Zip64Entry spkComp = zf.getEntry(COMP_INFO);
		InputStream is = null;
		DataInputStream dis = null;
		ObjectInputStream in = null;

		try {

			if (spkComp != null)
			{

				is = zf.getInputStream(spkComp);
				if (is != null)
				{

					dis = new DataInputStream(is);
					in = new ObjectInputStream(dis)
					{
						// Only the classes of the component info are read: its list and nodes,
						// vectors, strings and arrays of these or of primitives.
						protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
						{
							Class c = super.resolveClass(desc);
							Class e = c;
							while (e.isArray())
								e = e.getComponentType();
							if (e.isPrimitive() || e == Components.class || e == ComponentInfo.class ||
								e == Vector.class || e == String.class || e == Object.class)
								return c;
							throw new InvalidClassException(desc.getName(), "filter status: REJECTED");
						}
					};

					comp = (Components) in.readObject();

					in.close();
					dis.close();
					is.close();
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			// this is bad!!
			comp = null;
		}
		catch (ClassNotFoundException e2)
		{
			// this is bad!!!
			comp = null;
		}

		return(comp);

	}

	private boolean ContainsComponent(Components comp, String id, String childID)
	{
		int index = IndexOf(comp, id);
		if (index >= 0)
		{
			if (childID == null)
				return true;

			// check for entry existing
			int index2 = IndexOfVector(comp.elementAt(index).children, childID);
			if (index2 >= 0)
			{
				return true;
			}
		}
		return false;
	}

	private void CreateComponentEntry(String componentID, String childID)
		throws IOException, ZipException
	{
		Zip64Entry comp = null;

		// open the work file	
		if (m_zipOut == null)
		{
			String fileName = m_workFile.getCanonicalPath();
			m_ostream = new FileOutputStream(fileName, true);
			m_zipOut = new Zip64OutputStream(m_ostream, fileName);
		}
			
		// Create the component entry if specified
		if (componentID != null) {
			comp = new Zip64Entry(componentID);
			if (!componentID.equals(PACKAGE))
				comp.setExtra(new byte[] {1});

			// add component entry to zip
			m_zipOut.putNextEntry(comp);
			m_zipOut.closeEntry();
		}

		// Create the component child entry if specified	
		if (childID != null) {
			comp = new Zip64Entry(childID);
			m_zipOut.putNextEntry(comp);
			m_zipOut.closeEntry();
		}

		// put all changed data in output file
		((FilterOutputStream)m_zipOut).flush();

	}

	private boolean CheckDisplayName(Components comp, String name) {
		if (comp != null) {
			Vector v = comp.components;	
			int n = v.size();
			for (int i = 0; i < n; i++)
			{
				ComponentInfo temp = (ComponentInfo)v.elementAt(i);
				if (name.equals(temp.displayName))
					return(true);
			}
		}
		return(false);			
	}

	private static String CreateNewWorkFileName(File srcFile)
	{
		File file = srcFile.getParentFile();
		String extension = srcFile.getName();
		String newfileName = null;
		int index = 0;

		while (true)
		{
			newfileName = new String(FILE_NAME + index + FILE_EXT);
	
			File futureFile = new File(file, newfileName);
			if (!futureFile.exists())
				return(futureFile.getAbsolutePath());
			index++;
		}
	}

	private String CreateNewWorkFileName()
	{
		String newfileName = null;
		String oldFile = m_workFile.getName();
		String extension = oldFile.substring(2, oldFile.indexOf('.'));
		int index = new Integer (extension);

		while (true)
		{
			newfileName = new String(m_path + FILE_NAME + (++index) + FILE_EXT);

			File futureFile = new File(newfileName);
			if (!futureFile.exists())
				return(newfileName);

		}
	}

	private DataOutputStream SetupOutputStream(String childID, long lTime)
		throws IOException, ZipException
	{
		Zip64Entry newZip = null;

		// open the file
		if (m_zipOut == null)
		{
			// create new directory stream
			m_ostream = new FileOutputStream(m_workFile.getCanonicalPath(),true);
			m_zipOut = new Zip64OutputStream(m_ostream, m_workFile);
		}
		DataOutputStream out = new DataOutputStream(m_zipOut);
		// add options here(deflated,stored))
		newZip = new Zip64Entry(childID);
		if (lTime != 0)
			newZip.setTime(lTime);

		m_zipOut.putNextEntry(newZip);
		return(out);
	}
									
	private int IndexOf(Components vec, String componentID)
	{
		if (vec != null)
		{
			Vector v = vec.components;	
			int n = v.size();
			for (int i = 0; i < n; i++)
			{
				ComponentInfo temp = (ComponentInfo)v.elementAt(i);
				if (componentID.equals(temp.componentName))
					return(i);
			}
		}
		return(-1);			
	}

	private int IndexOfVector(Vector vec, String componentID)
	{
		int n = vec.size();
		for (int i = 0; i < n; i++)
		{
			ComponentInfo temp = (ComponentInfo)vec.elementAt(i);
			if (componentID.equals(temp.componentName))
				return(i);
		}
		return(-1);			
	}

	boolean IsInFile(int fileType, String childID)
		throws IOException, ZipException
	{
		Zip64File curFile = null;
		Zip64Entry entry;
		boolean fileExists = false;
	
		// open file for read 
		if (fileType == WORK_FILE)
		{
			if (m_workFile.exists())
			{
				curFile = new Zip64File(m_workFile);
				entry = curFile.getEntry(childID);
				if (entry != null)
					fileExists = true;
				curFile.close();
				curFile = null;
			}
		}
		else if (fileType == ORIGINAL_FILE)
		{
			entry = m_zipFile.getEntry(childID);
			if (entry != null)
				fileExists = true;
		}
		return(fileExists);
	}

	public static String MakeEntryName(String componentID, int type, String name)
	{
		return(new String(componentID + "\\" + type + "\\" + name));
	}

	public static String getNameFromEntry(String childID)
	{
		if (childID != null)
			return(childID.substring(0,childID.indexOf("\\")));
		return("");
	}


	private String[] GetIntersection(Components c1, Components c2)
	{
		// This function returns the id/children in c1 that are not in c2
		// only the id and the children in c1 that are not in c2 are returned

		String id2;					// id from c2
		Vector v = new Vector();	// vector to put info into
		ComponentInfo ci1;			// temp container for c1
		ComponentInfo ci2;			// temp container for c2

		// go through c1 components, and if they aren't in c2 then add them, or
		// any children that are in c1 but not c2, we also need to go through
		// all the comd c2 and for any that exist in c1, find any children in 
		// c1 that are not in c2 and add them to the vector
		Enumeration e = c1.elements();
		
		while (e.hasMoreElements()) {
			ci1 = (ComponentInfo) e.nextElement();
			String id1 = ci1.componentName;
			// see if we have the id from c1 in c2
			int index = IndexOf(c2, id1);
			// add all info if not in c2
			if (index == -1)
			{
				// add id from c1 to the vector
				v.addElement(id1);
				// check for children not in c2 and add them to vector
				// They are going to be added so there is not need to
				// go through them to find out if these children have children
				// in the component outside the parent in c2
				// get enumeration of children
 				Enumeration e2 = ci1.children.elements();
	
				// go through component child list for new parent id
				while (e2.hasMoreElements()) {
					// get entry
					id2 = e2.nextElement().toString();
					v.addElement(id2);	
				}
			}
			else
			{
				// id exists in both but we may have some children that
				// don't exist in c2 from c1

				// get the component info for the index found
				ci2 = c2.elementAt(index);
	
				// check the children, for any children in c1 not in c2
				String[] retCid = GetIntersectionVector(ci1.children, ci2.children);
				// for each child not in c2, add it to the list
				for (int i = 0; i < retCid.length; i++) {
					v.addElement(retCid[i]);
				}
			}
		}
		
		String[] ret = new String[v.size()];
		v.copyInto(ret);
		
		return(ret);
	}
	
	private String[] GetIntersectionVector(Vector c1, Vector c2)
	{
		// This function returns the id/children in c1 that are not in c2
		// only the id and the children in c1 that are not in c2 are returned
		Vector v = new Vector();
		String id1;

		// for each child get from vector c1, check in vector c2 
		// only save the children from c1 not in c2
		for (Enumeration e = c1.elements(); e.hasMoreElements();) {
			id1 = e.nextElement().toString();
			int index = IndexOfVector(c2, id1);
			// Only add id in c1 that are not in c2
			if (index == -1)
				v.addElement(id1);
		}
		
		// collect all the info from the vector and return it
		String[] ret = new String[v.size()];
		v.copyInto(ret);
			
		return(ret);
	}
	

	/**
	 *	Returns a copy of c1 with the components of c2 added; for components
	 *	in both, the children of c2 missing in c1 are added.
	 */
	private Components MergeComponents(Components c1, Components c2)
	{
		Components comp = new Components(); 
		comp.components = (Vector) c1.components.clone();

		for (Enumeration mergeList = c2.elements(); mergeList.hasMoreElements();) {
			ComponentInfo ci = (ComponentInfo) mergeList.nextElement();
			String id1 = ci.componentName;
			int index2 = IndexOfVector(comp.components, id1);
			if (index2 < 0) {
				comp.addElement(ci);
			}
			else {			
				// id exists in both but we may have some identifiers
				// that don't exist in orig from work
				int index3;
				
				// get the component info for the index found
				ComponentInfo ci2 = comp.elementAt(index2);
				
				// check the identifiers for any chlidren in work not in orig
				String[] retCid = GetIntersectionVector(ci.children, ci2.children);
				// for each child not in orig, add it too the list
				for (int i = 0; i < retCid.length; i++) {
					index3 = IndexOfVector(ci.children, retCid[i]);
					if (index3 >= 0) {
						ci2.addChild((ComponentInfo) ci.children.elementAt(index3));
					}
				}
			}
		}
		return(comp);
	}

	/**
	 *	Copies all components and entries of the given package, except the
	 *	entries of the given component and type. Returns true if no entry was copied.
	 */
	private boolean CopyEverythingButNameType(File filename, Zip64OutputStream outFile, String id, int type, boolean prepend)
		throws IOException, ZipException
	{
		boolean noEntryCopied = true;
		byte buff[];
		int len;
		int rlen;
		SoftwarePackageFile spfin = new SoftwarePackageFile(filename);
		try {
			// Get the component structure for the original file and copy all components and entries.
			Vector v = spfin.getOrderedComponentInfoVector();
			for (int i = 0; i < v.size(); i++) {
				ComponentInfo ci = (ComponentInfo) v.elementAt(i);
				CreateComponent(ci.componentName, ci.displayName);
	
				// skip the entries of the given component and type
				for (Enumeration e = ci.children.elements(); e.hasMoreElements();) {
					ci = (ComponentInfo) e.nextElement();
					if (!ci.componentName.startsWith(new String(id + "\\" + type + "\\")))
					{
						DataInputStream is = spfin.GetInputStream(ci.componentName);
						DataOutputStream os = GetOutputStream(ci.componentName, 0);
						
						// copy the contents one block at a time
						len = 16 * 1024;
						rlen = 1;
						buff = new byte[len];
						while (rlen > 0) {
							// make sure the block is filled
							rlen = is.read(buff, 0, len);
							if (rlen > 0) {
								os.write(buff, 0, rlen) ;
							}
						}
						spfin.CloseInputStream(is);
						CloseOutputStream();
						noEntryCopied = false;
					}
				}
			}
		} catch(IOException e) {
			spfin.Commit();
			spfin = null;
			throw e;
		}
		spfin.Commit();
		spfin = null;
		return(noEntryCopied);
	}

	/**
	 *	Copies the entries of the file to outFile, leaving out the component info.
	 *	if fRemove is true the listed entries are left out
	 *	if fRemove is false only the listed entries are copied
	 *	Returns true if no entry was copied.
	 */
	private boolean CopyFile(File filename, Zip64OutputStream outFile, String[] ignoreEntries, boolean fRemove)
		throws IOException, ZipException
	{
		boolean noEntryCopied = true;

		// open file for read
		Zip64File curFile = new Zip64File(filename);

		// copy the file
		for (Enumeration e = curFile.entries(); e.hasMoreElements();) {
			String entryname = e.nextElement().toString();
			// From the orig file, we don't want the SPKComponent
			if (!entryname.equals(COMP_INFO)) {
		
				boolean listed = false;
				for (int i = 0; i < ignoreEntries.length; i++) {
					if (entryname.equals(ignoreEntries[i])) {
						listed = true;
						break;
					}
				}
				if (listed != fRemove) {
					Zip64Entry file = curFile.getEntry(entryname);
					outFile.putNextEntry(new Zip64Entry(file));
					noEntryCopied = false;
					
					if (file != null) {
						DataInputStream fis = new DataInputStream(curFile.getInputStream(file));

						// copy the contents one block at a time
						int len = 4 * 1024;
						byte buff[] = new byte[len];
						int rlen = 1;
						while (rlen > 0) {
							try {
								// make sure the block is filled
								rlen = fis.read(buff, 0, len);
								if (rlen > 0) {
									outFile.write(buff, 0, rlen) ;
								}
							} catch (EOFException eofe) {
								System.out.println("We tried to read from " + entryname + " and there was nothing in it!!!!!");
								break;
							}
						}
						outFile.closeEntry();
						((FilterOutputStream)outFile).flush();
						fis.close();
					}
				}
			}
		}

		curFile.close();

		return(noEntryCopied);
	}

	private long FindEntrySize(String fileName, String id)
		throws IOException, ZipException
	{
		long size = 0;

		m_istream = new FileInputStream(fileName);
		m_zipIn = new Zip64InputStream(m_istream);
		
		Zip64Entry zip = m_zipIn.getNextEntry();
		
		while (zip != null)
		{
	
			if (zip != null && zip.getName().equals(id))
			{
				size = zip.getSize();
				break;
			}
			zip = m_zipIn.getNextEntry();
		}
		if (m_istream != null)
		{
			m_istream.close();
			m_istream = null;
		}
		if (m_zipIn != null)
		{
			m_zipIn.close();
			m_zipIn = null;
		}
		return(size);

	}


	private DataInputStream FindEntry(String fileName, String id)
		throws IOException, ZipException
	{
		m_istream = new FileInputStream(fileName);
		m_zipIn = new Zip64InputStream(m_istream);
		
		Zip64Entry zip = m_zipIn.getNextEntry();

		while (zip != null)
		{
			if (zip != null && zip.getName().equals(id))
			{
				// the stream stays open for the caller
				DataInputStream retStream = new DataInputStream(m_zipIn);
				return(retStream);
			}
			zip = m_zipIn.getNextEntry();
		}
		
		if (m_istream != null)
		{
			m_istream.close();
			m_istream = null;
		}
		if (m_zipIn != null)
		{
			m_zipIn.close();
			m_zipIn = null;
		}

		return(null);
	}

	private long FindEntryTime(String fileName, String id)
		throws IOException, ZipException
	{
		long time = 0;

		m_istream = new FileInputStream(fileName);
		m_zipIn = new Zip64InputStream(m_istream);
		
		Zip64Entry zip = m_zipIn.getNextEntry();

		while (zip != null)
		{
			if (zip != null && zip.getName().equals(id))
			{
				time = zip.getTime();
			}
			zip = m_zipIn.getNextEntry();
		}
		
		if (m_istream != null)
		{
			m_istream.close();
			m_istream = null;
		}
		if (m_zipIn != null)
		{
			m_zipIn.close();
			m_zipIn = null;
		}

		return(time);
	}

	private void DeleteFromWorkFile(String[] childIDs)
		throws IOException, ZipException	
	{
		OutputStream os_local = null;
		Zip64OutputStream zipos_local = null;
		String newfileName = null;


		// create new file
		newfileName = CreateNewWorkFileName();
		File newFile = new File(newfileName);
		os_local = new FileOutputStream(newFile);
		zipos_local = new Zip64OutputStream(os_local, newfileName);

		// close the current input/output stream
		if (m_zipOut != null)
		{
			((FilterOutputStream)m_zipOut).flush();
			m_zipOut.close();
			m_zipOut = null;
			m_ostream.flush();
			m_ostream.close();
			m_ostream = null;
		}

		if (CopyFile(m_workFile, zipos_local, childIDs, true))
		{
			// The new file is empty so delete it!
			zipos_local.putNextEntry(new Zip64Entry("Stupid"));
			zipos_local.closeEntry();
			((FilterOutputStream)zipos_local).flush();

			zipos_local.close();
			zipos_local = null;
			os_local.flush();
			os_local.close();
			os_local = null;

			newFile.delete();
			// remove old work file
			m_workFile.delete();
			m_workFile = new File(CreateNewWorkFileName());
		} else {
		
			m_ostream = os_local;
			m_zipOut = zipos_local;
	
			// remove old work file
			m_workFile.delete();
			m_workFile = newFile;
		}
	}


	private Components DuplicateComponent(Components comp)
	{
		Components newComp = null;
		ByteArrayOutputStream baos = null;
		ObjectInputStream ois = null;
		ByteArrayInputStream bais = null;
		ObjectOutputStream oos = null;

		try
		{
			baos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(baos);

			oos.writeObject(comp);
			oos.flush();

			bais = new ByteArrayInputStream(baos.toByteArray());
			ois = new ObjectInputStream(bais);
			newComp = (Components) ois.readObject();

			ois.close();
			baos.close();
			bais.close();
			oos.close();
		}
		catch (ClassNotFoundException e1)
		{
			newComp = new Components();
		}
		catch (IOException e2)
		{
			newComp = new Components();
		}
		return(newComp);
	}
	
	
	public String[] Components()
	{		
		Vector ret = new Vector();
		String name;

		for (Enumeration e = m_workComponents.elements(); e.hasMoreElements();) {
			name = e.nextElement().toString();
			if (name.equals(PACKAGE))
				continue;
				
			ret.addElement(name);
		}

		// Get the remaining components from the original file.
		if (m_components != null) {
			for (Enumeration e = m_components.elements(); e.hasMoreElements();) {
				name = e.nextElement().toString();
				if (name.equals(PACKAGE) || IndexOf(m_workComponents, name) != -1)
					continue;
				ret.addElement(name);
			}
		}

		String[] sRet = new String[ret.size()];
		ret.copyInto(sRet);
		return(sRet);
	}

	public String[] ComponentsInOrder()
	{
		Vector components = getOrderedComponentInfoVector();
		Vector ret = new Vector(components.size());

		String name;
		for (Enumeration e = components.elements(); e.hasMoreElements();) {
			name = ((ComponentInfo) e.nextElement()).componentName;
			ret.addElement(name);
		}

		String[] sRet = new String[ret.size()];
		ret.copyInto(sRet);
		return(sRet);
	}

	private Vector getComponentInfoVector()
	{
		Vector ret = new Vector();
		ComponentInfo compInfo;
		for (Enumeration e = m_workComponents.elements(); e.hasMoreElements();) {
			compInfo = (ComponentInfo) e.nextElement();
			if (compInfo.componentName.equals(PACKAGE))
				continue;
				
			ret.addElement(compInfo);
		}

		// Get the remaining components from the original file.
		if (m_components != null) {
			for (Enumeration e = m_components.elements(); e.hasMoreElements();) {
				compInfo = (ComponentInfo) e.nextElement();
				if (compInfo.componentName.equals(PACKAGE) || IndexOf(m_workComponents, compInfo.componentName) != -1)
					continue;
				ret.addElement(compInfo);
			}
		}

		return ret;
	}
	
	private Vector getOrderedComponentInfoVector()
	{
		Vector components = getComponentInfoVector();

		// repeatedly take the component with the smallest order value
		Vector ret = new Vector(components.size());

		ComponentInfo compInfo;
		ComponentInfo smallestOrder;
		for (int i = 0; i < ret.capacity(); i++) {
			smallestOrder = (ComponentInfo) components.elementAt(0);

			for (int j = 1; j < components.size(); j++) {
				compInfo = (ComponentInfo) components.elementAt(j);

				if (compInfo.order < smallestOrder.order)
					smallestOrder = compInfo;
			}

			ret.addElement(smallestOrder);
			components.removeElement(smallestOrder);
		}

		return ret;
	}

	private ComponentInfo getComponentInfo(String componentName)
	{
		for (Enumeration e = getComponentInfoVector().elements(); e.hasMoreElements();) {
			ComponentInfo compInfo = (ComponentInfo) e.nextElement();
			if (componentName.equals(compInfo.componentName))
				return compInfo;
		}
		return null;
	}
	
	public String createUniqueComponentID()
	{
		String uniqueID = "component";
		int i;

		String[] storedComponentIDs = Components();

		for (i = storedComponentIDs.length; i > 0; i--) {
			boolean valid = true;
			for (int j = storedComponentIDs.length-1; j >= 0; j--) {
				if (storedComponentIDs[j].equals(uniqueID + Integer.toString(i))) {
					valid = false;
					break;
				}
			}
			if (valid)
				break;
		}
		uniqueID = uniqueID + Integer.toString(i);

		return uniqueID;
	}
	
	public boolean isComponentNameValid(String componentName, String displayName)
	{
		if (componentName.equals(PACKAGE) || displayName.equals(PACKAGE))
			return false;

		for (Enumeration e = getComponentInfoVector().elements(); e.hasMoreElements();) {
			ComponentInfo compInfo = (ComponentInfo) e.nextElement();
			if (displayName.equals(compInfo.displayName) && !componentName.equals(compInfo.componentName))
					return false;
		}
		return true;
	}

	public String getComponentName(String componentID)
	{
		ComponentInfo compInfo = getComponentInfo(componentID);
		if (compInfo != null)
			return compInfo.displayName;

		return "";	
	}

	public void setComponentName(String componentID, String name)
	{
		if (isComponentNameValid(componentID, name)) {
			ComponentInfo compInfo = getComponentInfo(componentID);
			if (compInfo != null) {
				if (!name.equals(compInfo.displayName)) {
					compInfo.displayName = name;
					m_isModified = true;
				}
			}
		}
	}

	public int getComponentOrder(String componentID)
	{
		String[] components = ComponentsInOrder();
		for (int i = 0; i < components.length; i++) {
			if (componentID.equals(components[i]))
				return i;
		}
		return -1;
	}

	public void setComponentOrder(String componentID, int relativeOrder)
	{
		Vector pendingComps = getOrderedComponentInfoVector();
		ComponentInfo ci = getComponentInfo(componentID);
		int oldRelativeOrder = pendingComps.indexOf(ci);
		int newRelativeOrder = Math.max(0, Math.min(pendingComps.size()-1, oldRelativeOrder+relativeOrder));

		if (oldRelativeOrder != -1 && oldRelativeOrder != newRelativeOrder) {
			pendingComps.removeElementAt(oldRelativeOrder);
			pendingComps.insertElementAt(ci, newRelativeOrder);

			int newOrder = 0;
			for (Enumeration e = pendingComps.elements(); e.hasMoreElements();) {
			    ((ComponentInfo) e.nextElement()).order = newOrder++;
			}
			m_isModified = true;
		}
	}

	/*

	Debug entry point

	*/
	public static void main(String[] argv)
	{
		SoftwarePackageFile spfile = null;
		try
		{
			String filename = "D:\\temp.spk";
			
			spfile = new SoftwarePackageFile(filename);
			spfile.CreateComponent(PACKAGE, 1029, ENTRY);
			DataOutputStream os = spfile.GetOutputStream(PACKAGE, 1029, ENTRY, 0);
			Entry.StampStream(os);
			
			IdentificationEntry temp = new IdentificationEntry(0, "this the Software package", "description", "", "");
			temp.Write(os);			
			spfile.CloseOutputStream();

			spfile.CreateComponent("comppe", "appDN");
			spfile.CloseOutputStream();
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}	

		finally
		{
			try
			{
				if (spfile != null)
					spfile.Commit();
			}
			catch (Exception e1)
			{
	            e1.printStackTrace();
			}
			try
			{
				if (spfile != null)
					spfile.CloseOutputStream();
			}
			catch (Exception e2)
			{
			}
			spfile = null;
		}
	}
	
	public static void Compile(String compile, String orig)
		throws IOException, ZipException, Exception
	{
		File soft = new File(orig);
		String workFile = CreateNewWorkFileName(new File(compile));
		Zip64File zf = null;
		Zip64OutputStream os = null;

		try {
			SoftwarePackageFile spf = new SoftwarePackageFile(soft);
			boolean version2 = spf.isVersion2();
			Components comp = spf.m_components;
			spf.Cancel();
			spf = null;

			System.gc();
			Hashtable componentHT = new Hashtable(comp.components.size() * 4 / 3);
			for (Enumeration e = comp.elements(); e.hasMoreElements();) {
				ComponentInfo ci = (ComponentInfo) e.nextElement();
				componentHT.put(ci.componentName, ci);
			}
			int buffSize = 16384;
			byte buffer[] = new byte[buffSize];
			int bytesRead;
			int seperator;
			String componentName;
			String entryName;
			String componentNamePlusEntryType;
			String identificationEntry = SoftwarePackageFile.MakeEntryName(SoftwarePackageFile.PACKAGE, 1029, SoftwarePackageFile.ENTRY);

			zf = new Zip64File(soft);
			os = new Zip64OutputStream(workFile);
	
			int totalOperations = (int) zf.size();
			Zip64Entry zipEntry;
			InputStream zis;
			DataInputStream is;
			for (Enumeration e = zf.entries(); e.hasMoreElements();) {
				zipEntry = (Zip64Entry) e.nextElement();

				entryName = zipEntry.getName();
				if ((seperator = entryName.indexOf('\\')) == -1)
					componentName = entryName;
				else
					componentName = entryName.substring(0, seperator);
	
				// if file found in hashtable[orig], create file Entry
				ComponentInfo ci = (ComponentInfo) componentHT.get(componentName);
	
				// get the zipentry for the entry
				zis = zf.getInputStream(zipEntry);
	
				if (entryName.equals(SoftwarePackageFile.MakeEntryName(componentName, 1004, SoftwarePackageFile.ENTRY))) {
	
					Vector entries = SoftwarePackageFile.ReadAllFileEntries(zis, version2);
					if (entries != null) {
						if (entries.size() > 5000)
							System.gc();
						componentNamePlusEntryType = SoftwarePackageFile.MakeEntryName(componentName, 1004, "file");
						int iGCCount = 0;
	
						// Copy each local file into the package and point its entry at the copy
						int l = entries.size();
						FileExEntry fe;
						for (int f = 0; f < l; f++, iGCCount++) {
							if (iGCCount == 10000) {

								System.gc();
								iGCCount = 0;
							}
							Object obj = entries.elementAt(f);
							if (obj instanceof FileExEntry)
							{
								fe = (FileExEntry) obj;
							}
							else
								continue;
							if (fe.m_SourceFile.startsWith("cpk://"))
								continue;
	
							// skip entries whose file was already moved or that are flagged otherwise
							if ((fe.m_Flags & 0x80000040) != 0)
								continue;
	
							// We don't cpk URLFiles
							if (fe.m_iSubType != 1)
								continue;
	
								// Get the new name by adding in number
								bytesRead = f;
	
							File iFile = new File(fe.m_SourceFile);
							fe.m_SourceFile = componentNamePlusEntryType + bytesRead;
							entryName = fe.m_SourceFile;
	
							// Set the flag that says we moved the file
							fe.m_Flags |= 0x80000000;
																																							   
							fe.m_LastModTime = iFile.lastModified();
	
							// put an entry with the new name for given file
							try {
								os.putNextEntry(new Zip64Entry(entryName));
	
								// open input file to copy
								FileInputStream fis = new FileInputStream(iFile);
			
								try {
									// copy the file into the zip file
									while ((bytesRead = fis.read(buffer)) > 0) {
										os.write(buffer,0,bytesRead);
									}
			
								} catch (IOException ioe) {
									fis.close();
									throw(ioe);
								}
	
								// close the local file	
								fis.close();
	
								// put the zip file
								os.closeEntry();
	
								// Add the new entry to the file list
								if (ci != null) {
									ComponentInfo cci = new ComponentInfo(entryName);
									ci.children.addElement(cci);
								}
	
							} catch (IOException ioe) {
								throw(ioe);
							}
	
						}

						// put an entry with the new name for given file
						os.putNextEntry(new Zip64Entry(zipEntry.getName()));
						WriteAllFileEntries(os, entries);

						// put the zip file
						os.closeEntry();

					} else {
						System.out.println("No files for Component " + componentName);
					}
				} else if (entryName.equals(identificationEntry)) {
					//Put a stamp here
					is = new DataInputStream(zis);
					Entry entry = new Entry();
		
					Entry.VerifyStream(is);
					
					try {
						entry.ReadHeader(is);
	
						if (entry.GetType() == 1029) {
							IdentificationEntry ie = new IdentificationEntry(entry);
							ie.Read(is, version2);
							ie.m_GUID = Guid.CreateGuid();
							if (ie.m_GUID == null) {
								throw new Exception("Unable to create Guid Guid");
							}

							ie.m_Flags |= 1;
			
							os.putNextEntry(new Zip64Entry(identificationEntry));
							DataOutputStream dos = new DataOutputStream(os);
							Entry.StampStream(dos);
							ie.Write(dos);
							os.closeEntry();
						}
					} catch (IOException ioe1) {
						if (!(ioe1 instanceof java.io.EOFException)) {	
							throw(ioe1);
						}
					}
				}	else if (!entryName.equals(COMP_INFO)) {
					os.putNextEntry(new Zip64Entry(zipEntry));
						
					// copy the rest of the stuff
					do {
						bytesRead = zis.read(buffer, 0, buffer.length);
		
						if (bytesRead > 0)
						{
							os.write(buffer, 0, bytesRead);
						}
					} while (bytesRead > 0);
		
					os.closeEntry();
				}
		    }

			// replace the comp from the old spk with the new one with all file changed to entries
			os.putNextEntry(new Zip64Entry(SoftwarePackageFile.COMP_INFO));
			ObjectOutputStream oos = new ObjectOutputStream(os);
			oos.writeObject(comp);
			oos.flush();
			os.closeEntry();
			System.gc();

			// Close the new file
			os.close();
			os = null;
			File temp = new File(workFile);
			new File(compile).delete();
			temp.renameTo(new File(compile));
			temp = null;
		} catch (IOException ioe) {
			if (os != null) {
				try {
				// Close the file
				os.close();
				} catch (Exception e) {
				// ignore
				}

				// delete the temp file
				File temp = new File(workFile);
				try {
					temp.delete();
				} catch (Exception e) {
					// ignore
				}
			}
			throw ioe;
		} finally {
			if (zf != null) {
				try {
				// close the zip file
				zf.close();
				} catch (Exception e) {
				}
			}
			zf = null;
		}
	}

	private static void WriteAllFileEntries(OutputStream os, Vector vec)
		throws IOException
	{
		// Stamps the stream and writes each entry; write errors are ignored
		DataOutputStream dos = (os instanceof DataOutputStream) ? (DataOutputStream) os : new DataOutputStream(os);	

		Entry entry = new Entry();
		Entry.StampStream(dos);
		
		try {
			if (vec != null) {
				for (int i = 0; i < vec.size(); i++) {
					entry = (Entry) vec.elementAt(i);
					entry.Write(dos);
				}
			}
		} catch (IOException ioe1) {
			// return below
		}
	}

	private static Vector ReadAllFileEntries(InputStream is,  boolean version2) throws IOException
	{
		DataInputStream dos = null;
		
		dos = (is instanceof DataInputStream) ? (DataInputStream) is : new DataInputStream(is);
		Vector vec = new Vector(10);

		Entry entry = new Entry();

		try {
			Entry.VerifyStream(dos);
	
			while (true) {
				entry.ReadHeader(dos);
				switch (entry.GetType()) {
				case 1005:
					FileGroupEntry ge = new FileGroupEntry(entry);
					ge.Read(dos, version2);
					vec.addElement(ge);
					break;
					
				case 1004:
					FileExEntry fe = new FileExEntry(entry);
					fe.Read(dos, version2);
					vec.addElement(fe);
					break;
					
				default:
					entry.Skip(dos);
				}
			}

		} catch (EOFException eof) {
			// return below
		}

		return(vec);
	}
}
