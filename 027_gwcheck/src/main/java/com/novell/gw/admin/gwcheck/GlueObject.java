/*
 * Wraps one ChkOpts options object so the GUI can read and change GWCheck settings without ever
 * handling a null reference. The constructor gets that object in one of two ways. In standalone
 * mode with no directory context it comes from FDoc and is then reset to defaults. Otherwise it
 * comes from the GwDirContext, and when a saved scheduled event is supplied, the stored options
 * are copied over it. Every getter falls back to a fixed value (false, 0, null, -1 or "") when the
 * object is absent, and every setter then does nothing. The GUI pairs map their names onto fixed
 * integer indexes in ChkOpts groups, and many of them convert between 0/1 ints and booleans.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.directory.ActionDirContext;
import com.novell.gw.directory.ChkOpts;
import com.novell.gw.directory.FDoc;
import com.novell.gw.directory.GwCallBack;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.awt.Frame;
import java.io.File;

import javax.naming.NamingException;

/* Java Class GlueObject - wraps a ChkOpts object and exposes its
   GWCheck options to the GUI through null-safe accessors.
*/

public class GlueObject {
	// Class Data
	private Frame parent;
	/**
	 * Stays null when the constructor gets no context outside standalone mode, and becomes null
	 * again after close; every method tests it before use.
	 */
	private ChkOpts chkOpts = null; // Our focus of attention
	private GwDirContext gctx;
	/**
	 * Copied from Debug.trace when the instance is created, so trace() logs only if tracing was on
	 * both then and at the time of the call.
	 */
	private final boolean doTrace = Debug.trace;
	/**
	 * Also decides the second argument passed by loadOptions.
	 */
	private boolean isRunningStandalone = false;

	/**
	 * The eobj argument matters only on the context branch; in standalone mode with a null context
	 * it is ignored.
	 */
	public GlueObject(Frame parent, GwDirContext gctx, SchedEventObject eobj,
			boolean isRunningStandalone) {
		this.parent = parent; // save parent
		this.gctx = gctx;

		this.isRunningStandalone = isRunningStandalone;

		// A null context outside standalone mode only raises a trace dialog, which leaves chkOpts
		// null and turns the whole object into a set of fallbacks.
		if (gctx == null) {
			if (!isRunningStandalone)
				Debug.traceDlg("GlueObject.Constructor: NULL gctx");
			else {
				Debug.trace("GlueObject constructor ");
				// Defaults are applied straight after fetching, so a standalone session starts
				// from default options rather than whatever state FDoc holds.
				chkOpts = FDoc.getChkOpts();
				setDefaults();
			}
		} else { // create our chkOpts object

			// Unlike the standalone branch, setDefaults is not called here.
			chkOpts = gctx.getChkOpts("");

			// Passes the trace setting into the options object itself.
			chkOpts.enableDebug(doTrace); // Send a copy of our trace
			// setting to the checksys glue

			String msg;
			// Without an event object the options stay as the context supplied them.
			if (eobj == null) {
				msg = "\n chkOpts created with default path";
			} else { // event object is non-null, overwrite defaults with
						// stored options:

				ActionDirContext adxt = eobj.getContext();

				// A new event has nothing stored yet, so the options are left as created.
				if (eobj.isNew()) {
					msg = "\n chkOpts created for NEW ActionDirContext";
				} else { // defaults were saved to fobj, use them.
					msg = "\n chkOpts created from moveFOBJToCKOPTS";

					try {
						adxt.moveFObjToCKOPTS(chkOpts); // replace
								// defaults with any set at a previous session

						if (Debug.trace) {
							Debug.trace("After call to moveFObjToCKOPTS");
							dumpCKOPT();
						}

					} catch (NamingException nex) {
						Debug.traceException(nex);
						MsgDisplayer.handleException(parent, nex, null);
					}
				}
			}

			// Every path through the branch above assigns msg before this line.
			Debug.trace(msg + "\n ----------------------------------------------------------------");
		}
	}

	/**
	 * Used by the option-group and file accessors; the simple GUI pairs further down do not log.
	 */
	private void trace(String S) {
		if (doTrace && Debug.trace) {
			Debug.trace("*********** GlueObject *** " + S);
		}
	}

	// Class Methods

	//
	// Analysis Area methods
	//

	// getter with switch

	private boolean getAnalyze(int which) {
		// Returns false when there is no options object; otherwise it forwards the caller's index
		// to chkOpts.getAnalyze.
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getAnalyze(which);

		trace("getAnalyze(" + which + ") returning " + bRet);
		return bRet;
	}

	// setter with switch
	private void setAnalyze(int which, boolean bVal) {
		trace("setAnalyze: " + which + ", " + bVal);

		if (chkOpts != null)
			chkOpts.setAnalyze(which, bVal);
	}

	//
	// Expire/Reduce methods

	// getter with switch
	private int getExpire(int which) {
		// Returns 0 when there is no options object; the index selects an entry in the expire
		// group.
		int iRet = 0;
		if (chkOpts != null)
			iRet = chkOpts.getExpire(which);
		trace("getExpire(" + which + ") returning " + iRet);
		return iRet;
	}

	// setter with switch
	private void setExpire(int which, int iVal) {
		trace("setExpire: " + which + ", " + iVal);
		if (chkOpts != null)
			chkOpts.setExpire(which, iVal);
	}

	//
	// Merge/Size/Stats methods
	//

	// getter with switch
	private int getStats(int which) {
		// Same pattern as getExpire, but reads the stats group.
		int iRet = 0;
		if (chkOpts != null)
			iRet = chkOpts.getStats(which);
		trace("getStats(" + which + ") returning " + iRet);
		return iRet;
	}

	// setter with switch
	private void setStats(int which, int iVal) {
		trace("setStats: " + which + ", " + iVal);
		if (chkOpts != null)
			chkOpts.setStats(which, iVal);
	}

	//
	// Fix Library methods
	//
	// getter with switch
	private boolean getFixLib(int which) {
		// Returns false when there is no options object; the index selects an entry in the
		// fix-library group.
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getFixLib(which);
		trace("getFixLib(" + which + ") returning " + bRet);
		return bRet;
	}

	// setter with switch
	private void setFixLib(int which, boolean bVal) {
		trace("setFixLib: " + which + ", " + bVal);
		if (chkOpts != null)
			chkOpts.setFixLib(which, bVal);
	}

	// chkOpts getter
	public ChkOpts getChkOpts() {
		// May return null; callers that use the result directly must check it.
		return chkOpts;
	}

	// close
	public void close() {
		// After close, every accessor returns its fallback, and a second close is harmless because
		// chkOpts is tested before closing.
		trace("\n*********************************************************");
		trace("close");
		parent = null;
		if (chkOpts != null)
			chkOpts.close();
		// Cleared only after chkOpts.close() has run, so the native side is released before the
		// reference is dropped.
		chkOpts = null;
		gctx = null;
	}

	// setDefaults
	public void setDefaults() {
		// The constructor also calls this on the standalone path.
		trace("setDefaults");
		if (chkOpts != null)
			chkOpts.setDefaults();
	}

	// getObjectVersion: reads the version attribute of PO.OBJ
	private int getObjectVersion(String PO, String OBJ)
	{
		// Builds the name as PO, a dot, then OBJ; for example "po1" and "obj" give "po1.obj".
		// Returns 0 whenever the lookup throws or the attribute is missing.
		int version = 0;

		String pname = PO + "." + OBJ;
		Object poObj = null;
		Integer iVers = null;

		// The assert runs only when the JVM has assertions enabled; the cast requires the
		// looked-up object to be an ExtendedDirContext.
		try {
			poObj = gctx.getObject(pname);
			assert poObj != null : "GlueObject.getObjectVersion: NULL poObj for "
					+ pname;

			// 63110 is the version attribute id
			iVers = (Integer) ((ExtendedDirContext) poObj).getAttrValue(String
					.valueOf(63110));

		} catch (NamingException nex) {
			Debug.traceException(nex);
			MsgDisplayer.handleException(parent, nex, null);
		}

		if (iVers == null) // NPE guard
			Debug.traceDlg("GlueObject.getObjectVersion: NULL VERSION attribute for "
							+ pname);
		else
			version = iVers.intValue();

		Debug.trace("GlueObject.getObjectVersion: version = " + version);

		return version;
	}

	// setTarget
	public int setTarget(String PO, String OBJ, String IP)
	{
		// Returns 0 without touching anything when there is no options object; otherwise it
		// returns the code from chkOpts.setTarget.
		int iRc = 0;

		Debug.trace("GlueObject.setTarget on " + PO + "." + OBJ + "." + IP);

		if (chkOpts != null) {

			// The version is looked up first because chkOpts.setTarget takes it as an argument.
			int iVersion = getObjectVersion(PO, OBJ);

			// A version below 500 only warns and the target is still set; for example, a failed
			// lookup gives 0, shows this warning and passes 0 on.
			if (iVersion < 500)
				Debug.traceDlg("GlueObject.setTarget WARNING: INCOMPATIBLE version= " + iVersion);

			iRc = chkOpts.setTarget(PO, OBJ, IP, iVersion); // iVersion
											 // needed

			if (iRc != 0)
				Debug.traceDlg("GlueObject.setTarget: ERROR 0x" + Integer.toHexString(iRc));
		}
		return iRc;
	}

	// setTargetStandalone
	public void setTargetStandalone(String PO, String OBJ, String IP, String UNC, boolean noPo)
	{
		// Unlike setTarget, this path does no version lookup and returns no status.
		Debug.trace("GlueObject.setTargetStandalone");

		if (chkOpts != null)
			chkOpts.setTargetStandalone(PO, OBJ, IP, UNC, noPo);

	}

	// run	
	public int run() {
		// Returns 0 when there is no options object; otherwise it returns the code from
		// chkOpts.run.
		int iRc = 0;

		if (chkOpts != null) {
			iRc = chkOpts.run();
			// The hex dialog appears only for non-zero codes and only while tracing is on.
			if ((iRc != 0) && Debug.trace)
				Debug.traceDlg("GlueObject.run returning " + iRc + ", hex = 0x" + Integer.toHexString(iRc));
		}

		return iRc;
	}

	// save
	public int save() {
		// Returns 0 when there is no options object.
		int iRet = 0;
		if (chkOpts != null)
			iRet = chkOpts.save();

		trace("save returning " + iRet);
		return iRet;
	}

	// loadOptions
	public int loadOptions(String opths) {
		int irc = 0;

		// The second argument is true exactly when the object was not built for standalone use.
		if (chkOpts != null)
			irc = chkOpts.loadOptions(opths, !isRunningStandalone);

		trace("loadOptions(" + opths + ") returning " + irc);

		return irc;
	}

	// getter
	public boolean getVerbose() {
		// Returns false when there is no options object.
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getVerbose();

		trace("getVerbose returning " + bRet);
		return bRet;
	}

	// setter
	public void setVerbose(boolean bVal) {
		trace("setVerbose: " + bVal);
		if (chkOpts != null)
			chkOpts.setVerbose(bVal);
	}

	/**
	 * The three database flags below share one pattern: each setter forwards its boolean, and each
	 * getter returns false when there is no options object.
	 */
	public void setUserDB(boolean bVal) {
		trace("setUserDB: " + bVal);
		if (chkOpts != null)
			chkOpts.setUserDB(bVal);
	}

	public void setMsgDB(boolean bVal)
	{
		trace("setMsgDB: " + bVal);
		if (chkOpts != null)
			chkOpts.setMsgDB(bVal);
	}

	public void setDocDB(boolean bVal) {
		trace("setDocDB: " + bVal);
		if (chkOpts != null)
			chkOpts.setDocDB(bVal);
	}

	public boolean getUserDB() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getUserDB();

		trace("getUserDB returning " + bRet);
		return bRet;
	}

	public boolean getMsgDB() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getMsgDB();

		trace("getMsgDB returning " + bRet);
		return bRet;
	}

	public boolean getDocDB() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getDocDB();

		trace("getDocDB returning " + bRet);
		return bRet;
	}

	private String getOptionsFilename() {
		// Returns null only when there is no options object.
		String sRet = null;
		if (chkOpts != null)
			sRet = chkOpts.getOptionsFilename();

		trace("getOptionsFilename returning [" + sRet + "]");
		return sRet;
	}

	private void setOptionsFilename(String sVal) {
		trace("setOptionsFilename: [" + sVal + "]");
		if (chkOpts != null) {
			// A null name is stored as an empty string, so getOptnFile treats a cleared name and
			// an absent one alike.
			if (sVal == null)
				chkOpts.setOptionsFilename(""); // blanks it
			else
				chkOpts.setOptionsFilename(sVal);
		}
	}

	public File getOptnFile() {
		trace("getOptnFile");

		String S = getOptionsFilename();
		// Both null and "" give null, so setOptnFile(null) followed by getOptnFile() returns null.
		if ((S != null) && (!S.equals("")))
			return new File(S);
		else
			return null;
	}

	public void setOptnFile(File optnFile) {
		trace("setOptnFile");

		// The absolute path is stored, so a relative File such as "opts.txt" comes back resolved
		// against the working directory.
		if (optnFile == null)
			setOptionsFilename("");
		else
			setOptionsFilename(optnFile.getAbsolutePath());
	}

	// getter
	public int getAction() {
		// Returns 0 when there is no options object.
		int iRet = 0;
		if (chkOpts != null)
			iRet = chkOpts.getAction();

		trace("getAction returning " + iRet);
		return iRet;
	}

	// setter
	public void setAction(int iVal) {
		trace("setAction: " + iVal);
		if (chkOpts != null)
			chkOpts.setAction(iVal);
	}

	// getter
	public String getLogFilename() {
		// Returns null when there is no options object.
		String sRet = null;
		if (chkOpts != null)
			sRet = chkOpts.getLogFilename();

		trace("getLogFilename returning " + sRet);
		return sRet;
	}
	
	public void setLogFileName(String fName)
	{
		trace("setLogFilename: [" + fName + "]");
		
		// Unlike setOptionsFilename, a null name is passed through unchanged.
		if (chkOpts != null)
			chkOpts.setLogFileName(fName);
	}	
	
	// getter with switch
	public boolean getResults(int which) {
		// Returns false when there is no options object; the index selects an entry in the results
		// group.
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getResults(which);

		trace("getResults(" + which + ") returning " + bRet);
		return bRet;
	}

	// setter with switch
	public void setResults(int which, boolean bVal) {
		trace("setResults " + which + ", " + bVal);
		if (chkOpts != null)
			chkOpts.setResults(which, bVal);
	}

	// getter with switch
	public boolean getDiskSpaceMan(int which) {
		// Returns false when there is no options object; the index selects an entry in the
		// disk-space group.
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getDiskSpaceMan(which);

		trace("getDiskSpaceMan (" + which + ") returning " + bRet);
		return bRet;
	}

	// setter with switch
	public void setDiskSpaceMan(int which, boolean bVal) {
		trace("setDiskSpaceMan " + which + ", " + bVal);
		if (chkOpts != null)
			chkOpts.setDiskSpaceMan(which, bVal);
	}

	/**
	 * Prints each entry with its position, and prints a single line for a null array.
	 */
	private void showExcludeArray(String[] S) {
		if (Debug.trace) {
			if (S == null)
				Debug.trace("   NULL excludeList");
			else
				for (int i = 0; i < S.length; ++i)
					Debug.trace("   excludeList[" + i + "]= " + S[i]);
		}
	}

	// getter
	public String[] getExclude() {
		// Returns null when there is no options object; the array is logged only while tracing.
		String[] aRet = null;
		if (chkOpts != null)
			aRet = chkOpts.getExclude();

		if (Debug.trace) {
			Debug.trace("GlueObject.getExclude: ");
			showExcludeArray(aRet);
		}

		return aRet;
	}

	// setter
	public void setExclude(String[] aVal) {
		if (Debug.trace) {
			Debug.trace("GlueObject.setExclude: ");
			showExcludeArray(aVal);
		}

		// The array reference is handed to chkOpts as is, and null is not filtered out.
		if (chkOpts != null)
			chkOpts.setExclude(aVal);
	}

	//
	// Simple middleman entry points for GUI
	// Analyze fixes checkboxes
	//

	public boolean getAFStructure() {
		// The analyze indexes do not follow the method order: Structure 1, Contents 2, Index 3,
		// Stats 4, Fix 5, ResetUserTotals 6, Attach 7.
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getAnalyze(1);

		return bRet;
	}

	public void setAFStructure(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setAnalyze(1, bVal);
	}

	public boolean getAFIndex() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getAnalyze(3);

		return bRet;
	}

	public void setAFIndex(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setAnalyze(3, bVal);
	}

	public boolean getAFContents() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getAnalyze(2);

		return bRet;
	}

	public void setAFContents(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setAnalyze(2, bVal);
	}

	public boolean getAFStats() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getAnalyze(4);

		return bRet;
	}

	public void setAFStats(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setAnalyze(4, bVal);
	}

	public boolean getAFAttach() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getAnalyze(7);

		return bRet;
	}

	public void setAFAttach(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setAnalyze(7, bVal);
	}

	public boolean getAFFix() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getAnalyze(5);

		return bRet;
	}

	public void setAFFix(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setAnalyze(5, bVal);
	}

	public boolean getAFResetUserTotals() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getAnalyze(6);

		return bRet;
	}

	public void setAFResetUserTotals(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setAnalyze(6, bVal);
	}

	//
	// Simple middleman entry points for GUI
	// Expire/Reduce
	//

	// ExpOrReduce
	public boolean getERReduceOnly() {
		// Option 11 reading 0 means true. Because iVal starts at 0, this getter also returns true
		// when there is no options object.
		int iVal = 0;

		if (chkOpts != null)
			iVal = chkOpts.getExpire(11);

		return iVal == 0 ? true : false;
	}

	// the getter reads option 11; the setter writes 10 or 11
	// depending on the choice.
	public void setERReduceOnly(boolean bVal) {
		if (chkOpts != null) {
			if (bVal)
				chkOpts.setExpire(10, 0);
			else
				chkOpts.setExpire(11, 0);
		}
	}

	// Exp Days
	public int getERDays() {
		// Expire index 12; 0 when there is no options object.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getExpire(12);

		return iVal;
	}

	public void setERDays(int iVal) {
		if (chkOpts != null)
			chkOpts.setExpire(12, iVal);
	}

	// Downloaded Days
	public int getERDownloadedDays() {
		// Expire index 23.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getExpire(23);

		return iVal;
	}

	public void setERDownloadedDays(int iVal) {
		if (chkOpts != null)
			chkOpts.setExpire(23, iVal);
	}

	// Size Limit
	public int getERSizeLimit() {
		// Expire index 13.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getExpire(13);

		return iVal;
	}

	public void setERSizeLimit(int iVal) {
		if (chkOpts != null)
			chkOpts.setExpire(13, iVal);
	}

	// Reduce To
	public int getERReduceTo() {
		// Expire index 14.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getExpire(14);

		return iVal;
	}

	public void setERReduceTo(int iVal) {
		if (chkOpts != null)
			chkOpts.setExpire(14, iVal);
	}

	// Reduce To Mailbox Size Limit
	public boolean getERReduceToMailboxSizeLimit() {
		// Expire index 22 holds the flag as an int: any non-zero value reads as true, and the
		// setter writes 1 or 0.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts
					.getExpire(22);

		return iVal == 0 ? false : true;
	}

	public void setERReduceToMailboxSizeLimit(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setExpire(
					22, bVal ? 1
							: 0);
	}

	// Expire Trash
	public int getERExpireTrash() {
		// Expire index 15.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getExpire(15);

		return iVal;
	}

	public void setERExpireTrash(int iVal) {
		if (chkOpts != null)
			chkOpts.setExpire(15, iVal);
	}

	//
	// Simple middleman entry points for GUI
	// (Merge)Stats tab
	//

	// MSExpireStats ...
	public boolean getMSExpireStats() {
		// Stats index 32 reading 0 means true. As with getERReduceOnly, the result is also true
		// when there is no options object.
		int iVal = 0;

		if (chkOpts != null)
			iVal = chkOpts.getStats(32);

		return iVal == 0 ? true : false;
	}

	// there is asymmetry between get and set here: the getter reads
	// option 32, the setter writes 31 or 32 depending on the choice.
	public void setMSExpireStats(boolean bVal) {
		if (chkOpts != null) {
			if (bVal)
				chkOpts.setStats(31, 0);
			else
				chkOpts.setStats(32, 0);
		}
	}

	// MSDays
	public int getMSDays() {
		// Stats index 34.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getStats(34);

		return iVal;
	}

	public void setMSDays(int iVal) {
		if (chkOpts != null)
			chkOpts.setStats(34, iVal);
	}

	// MSDownloadedDays
	public int getMSDownloadedDays() {
		// Stats index 43.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getStats(43);

		return iVal;
	}

	public void setMSDownloadedDays(int iVal) {
		if (chkOpts != null)
			chkOpts.setStats(43, iVal);
	}

	// MSSizeLimit
	public int getMSSizeLimit() {
		// Stats index 35.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getStats(35);

		return iVal;
	}

	public void setMSSizeLimit(int iVal) {
		if (chkOpts != null)
			chkOpts.setStats(35, iVal);
	}

	// MSReduceTo
	public int getMSReduceTo() {
		// Stats index 36.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getStats(36);

		return iVal;
	}

	public void setMSReduceTo(int iVal) {
		if (chkOpts != null)
			chkOpts.setStats(36, iVal);
	}

	// MSReduceToMailboxSizeLimit
	public boolean getMSReduceToMailboxSizeLimit() {
		// Stats index 42 is an int flag: non-zero reads as true, and the setter writes 1 or 0.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts
					.getStats(42);

		return iVal == 0 ? false : true;
	}

	public void setMSReduceToMailboxSizeLimit(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setStats(42,
					bVal ? 1 : 0);
	}

	// MSBoxLimit
	public int getMSBoxLimit() {
		// Stats index 33.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getStats(33);

		return iVal;
	}

	public void setMSBoxLimit(int iVal) {
		if (chkOpts != null)
			chkOpts.setStats(33, iVal);
	}

	// ClearUserPassword
	public boolean getClearUserPassword() {
		// Reads client option 90, which is outside the analyze, expire and stats groups; non-zero
		// means true.
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getClientOpts(90) != 0;

		return bRet;
	}

	public void setClearUserPassword(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setClientOpts(90,
							bVal ? 1 : 0);
	}

	//
	// ERActivityLogDays
	public int getERActivityLogDays() {
		// Expire index 20.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getExpire(20);

		return iVal;
	}

	public void setERActivityLogDays(int iVal) {
		if (chkOpts != null)
			chkOpts.setExpire(20, iVal);
	}

	// Inactivity Days
	public int getInactivityDays() {
		// Uses the dedicated audit-report-days accessor rather than an indexed group; 0 when there
		// is no options object.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getAuditReportDays();

		return iVal;
	}

	public void setInactivityDays(int iVal) {
		if (chkOpts != null)
			chkOpts.setAuditReportDays(iVal);
	}

	//
	// Fix Library methods
	//

	// FLVerifyLib
	public boolean getFLVerifyLib() {
		// The fix-library indexes run 60 to 69: VerifyLib 60, DocVerElement 61, VerifyDocFiles 62,
		// Security 63, SyncUserName 64, ReassignOrphDocs 65, AllSecurity 66, ResetWordLists 67,
		// RemoveAreas 68, MoveDocsFirst 69.
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getFixLib(60);

		return bRet;
	}

	public void setFLVerifyLib(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setFixLib(60, bVal);
	}

	// FLDocVerElement
	public boolean getFLDocVerElement() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getFixLib(61);

		return bRet;
	}

	public void setFLDocVerElement(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setFixLib(61, bVal);
	}

	// FLVerifyDocFiles
	public boolean getFLVerifyDocFiles() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getFixLib(62);

		return bRet;
	}

	public void setFLVerifyDocFiles(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setFixLib(62, bVal);
	}

	// FLSecurity
	public boolean getFLSecurity() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getFixLib(63);

		return bRet;
	}

	public void setFLSecurity(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setFixLib(63, bVal);
	}

	// FLAllSecurity
	public boolean getFLAllSecurity() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getFixLib(66);

		return bRet;
	}

	public void setFLAllSecurity(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setFixLib(66, bVal);
	}

	// FLSyncUserName
	public boolean getFLSyncUserName() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getFixLib(64);

		return bRet;
	}

	public void setFLSyncUserName(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setFixLib(64, bVal);
	}

	// FLRemoveAreas
	public boolean getFLRemoveAreas() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getFixLib(68);

		return bRet;
	}

	public void setFLRemoveAreas(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setFixLib(68, bVal);
	}

	// FLMoveDocsFirst
	public boolean getFLMoveDocsFirst() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getFixLib(69);

		return bRet;
	}

	public void setFLMoveDocsFirst(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setFixLib(69, bVal);
	}

	// FLReassignOrphDocs
	public boolean getFLReassignOrphDocs() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getFixLib(65);

		return bRet;
	}

	public void setFLReassignOrphDocs(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setFixLib(65, bVal);
	}

	// DocAuthor
	public String getDocAuthor() {
		// The author is stored in the options object as the new user name.
		String sRet = null;
		if (chkOpts != null)
			sRet = chkOpts.getNewUserName();

		return sRet;
	}

	public void setDocAuthor(String sVal) {
		// A null value is ignored, so null cannot clear a previously set name, while an empty
		// string is passed through.
		if ((sVal != null) && (chkOpts != null))
			chkOpts.setNewUserName(sVal);
	}

	// FLResetWordLists
	public boolean getFLResetWordLists() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getFixLib(67);

		return bRet;
	}

	public void setFLResetWordLists(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setFixLib(67, bVal);
	}

	//
	// Reporting (Results) Tab

	// RTAdmin
	public boolean getRTAdmin() {
		// Results indexes 55 and 56 back the two report checkboxes.
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getResults(55);

		return bRet;
	}

	public void setRTAdmin(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setResults(55, bVal);
	}

	// RTIndividualUsers
	public boolean getRTIndividualUsers() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getResults(56);

		return bRet;
	}

	public void setRTIndividualUsers(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setResults(56, bVal);
	}

	// RTCCList
	public String getRTCCList() {
		// Null when there is no options object.
		String sRet = null;
		if (chkOpts != null)
			sRet = chkOpts.getCCUserList();

		return sRet;
	}

	public void setRTCCList(String sVal) {
		// A null list is ignored, leaving the previous value in place.
		if ((sVal != null) && (chkOpts != null))
			chkOpts.setCCUserList(sVal);
	}

	// RTMessage

	public String getRTMessage() {
		String sRet = null;
		if (chkOpts != null)
			sRet = chkOpts.getMessage();

		return sRet;
	}

	public void setRTMessage(String sVal) {
		// As with the CC list, null leaves the stored message unchanged.
		if ((sVal != null) && (chkOpts != null))
			chkOpts.setMessage(sVal);
	}

	//
	// Include options
	//

	// IncExpInbox
	public boolean getIncExpInbox() {
		// The include checkboxes read expire indexes 16 to 19, 21 and 24, each stored as 0 or 1;
		// 20, 22 and 23 belong to other fields above.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getExpire(16);

		return iVal != 0 ? true : false;
	}

	public void setIncExpInbox(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setExpire(16,
							bVal ? 1 : 0);
	}

	// IncExpOutbox
	public boolean getIncExpOutbox() {
		// Expire index 17.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts
					.getExpire(17);

		return iVal != 0 ? true : false;
	}

	public void setIncExpOutbox(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setExpire(17,
							bVal ? 1 : 0);
	}

	// IncExpCal
	public boolean getIncExpCal() {
		// Expire index 18.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts
					.getExpire(18);

		return iVal != 0 ? true : false;
	}

	public void setIncExpCal(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setExpire(18,
							bVal ? 1 : 0);
	}

	// IncExpDocRefs
	public boolean getIncExpDocRefs() {
		// Expire index 19.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts
					.getExpire(19);

		return iVal != 0 ? true : false;
	}

	public void setIncExpDocRefs(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setExpire(19,
							bVal ? 1 : 0);
	}

	// IncExpOnlyBackedupItems
	public boolean getIncExpOnlyBackedupItems() {
		// Expire index 21.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts
					.getExpire(21);

		return iVal != 0 ? true : false;
	}

	public void setIncExpOnlyBackedupItems(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setExpire(21,
							bVal ? 1 : 0);
	}

	// IncExpOnlyRetainedItems
	public boolean getIncExpOnlyRetainedItems() {
		// Expire index 24.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getExpire(24);

		return iVal != 0 ? true : false;
	}

	public void setIncExpOnlyRetainedItems(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setExpire(24,
							bVal ? 1 : 0);
	}

	// IncStatsInbox
	public boolean getIncStatsInbox() {
		// The stats-side includes use indexes 37 to 41 and 44, in the same 0/1 form as the expire
		// side.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getStats(37);

		return iVal != 0 ? true : false;
	}

	public void setIncStatsInbox(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setStats(37,
							bVal ? 1 : 0);
	}

	// IncStatsOutbox
	public boolean getIncStatsOutbox() {
		// Stats index 38.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts
					.getStats(38);

		return iVal != 0 ? true : false;
	}

	public void setIncStatsOutbox(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setStats(38,
							bVal ? 1 : 0);
	}

	// IncStatsCal
	public boolean getIncStatsCal() {
		// Stats index 39.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getStats(39);

		return iVal != 0 ? true : false;
	}

	public void setIncStatsCal(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setStats(39,
							bVal ? 1 : 0);
	}

	// IncStatsDocRefs
	public boolean getIncStatsDocRefs() {
		// Stats index 40.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts
					.getStats(40);

		return iVal != 0 ? true : false;
	}

	public void setIncStatsDocRefs(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setStats(40,
							bVal ? 1 : 0);
	}

	// IncStatsOnlyBackedupItems
	public boolean getIncStatsOnlyBackedupItems() {
		// Stats index 41.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts
					.getStats(41);

		return iVal != 0 ? true : false;
	}

	public void setIncStatsOnlyBackedupItems(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setStats(41,
							bVal ? 1 : 0);
	}

	// IncStatsOnlyRetainedItems
	public boolean getIncStatsOnlyRetainedItems() {
		// Stats index 44.
		int iVal = 0;
		if (chkOpts != null)
			iVal = chkOpts.getStats(44);

		return iVal != 0 ? true : false;
	}

	public void setIncStatsOnlyRetainedItems(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setStats(44,
					bVal ? 1 : 0);
	}

	//
	// Notify tab: NotifyBegin, NotifyFail, NotifyEnd
	//

	public boolean getNotifyBegin() {
		// Notify flags use scheduled-event indexes 201, 202 and 203 for begin, fail and end.
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getSchedEvNotify(201);

		return bRet;
	}

	public void setNotifyBegin(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setSchedEvNotify(201, bVal);
	}

	public boolean getNotifyFail() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getSchedEvNotify(202);

		return bRet;
	}

	public void setNotifyFail(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setSchedEvNotify(202, bVal);
	}

	public boolean getNotifyEnd() {
		boolean bRet = false;
		if (chkOpts != null)
			bRet = chkOpts.getSchedEvNotify(203);

		return bRet;
	}

	public void setNotifyEnd(boolean bVal) {
		if (chkOpts != null)
			chkOpts.setSchedEvNotify(203, bVal);
	}

	//
	// Gw Configuration
	//

	public String getOptConfig()
	{
		// Null when there is no options object.
		String S = null;
		if (chkOpts != null)
			S = chkOpts.getOptConfig();

		return S;
	}

	public void setOptConfig(String sVal) {
		// A null value is ignored, so the stored configuration stays as it was.
		if ((sVal != null) && (chkOpts != null))
			chkOpts.setOptConfig(sVal);
	}

	//
	// checked object getters only, there are no matching setters.
	//

	public String getObjectName() {
		// Null only when there is no options object; a name missing from an existing object comes
		// back as "", so callers can tell the two cases apart.
		String S = null;
		if (chkOpts != null) {
			S = chkOpts.getObjectName();
			if (S == null)
				S = "";
		}

		return S;
	}

	public String getPOName() {
		String S = null;
		if (chkOpts != null) {
			// Same null-versus-empty rule as getObjectName.
			S = chkOpts.getPOName();
			if (S == null)
				S = "";
		}

		return S;
	}

	public String getPathToPo() {
		String S = null;
		if (chkOpts != null) {
			// Reads the PO path under a different method name, with the same null-versus-empty
			// rule.
			S = chkOpts.getPOPath();
			if (S == null)
				S = "";
		}

		return S;
	}

	// getProgram java wrapper

	public int getProgram() {
		// -1 when there is no options object; otherwise it returns whatever chkOpts reports.
		int iPrgport = -1;
		if (chkOpts != null)
			iPrgport = chkOpts.getProgram();

		return iPrgport;
	}

	// getCkObjType java wrapper

	public int getCkObjType() {
		// -1 when there is no options object.
		int iCkObjType = -1;
		if (chkOpts != null)
			iCkObjType = chkOpts.getCkObjType();

		return iCkObjType;
	}

	// runStandalone java wrapper

	public int runStandalone(boolean bPassed) {
		// -1 when there is no options object, so nothing is run.
		int iRet = -1;
		if (chkOpts != null)
			iRet = chkOpts.runStandalone(bPassed);

		return iRet;
	}

	// gwCheckCallBacksOn java wrapper

	public int gwCheckCallBacksOn(GwCallBack cb) {
		// -1 when there is no options object; the callback is not registered.
		int iRet = -1;
		if (chkOpts != null)
			iRet = chkOpts.gwCheckCallBacksOn(cb);

		return iRet;
	}

	// gwCheckCallBacksOff java wrapper

	public void gwCheckCallBacksOff() {
		// Does nothing when there is no options object.
		if (chkOpts != null)
			chkOpts.gwCheckCallBacksOff();

	}

	public void dumpCKOPT() {
		// Runs only while tracing is on. Null entries are skipped but positions are kept, so a
		// list of entry, null, entry prints strA[0] and strA[2].
		if (Debug.trace && (chkOpts != null)) {
			Debug.trace("\ndumpCKOPT");
			Debug.trace("getObjectName= [" + chkOpts.getObjectName() + "]\n");

			String[] strlist = chkOpts.dumpCKOPT();

			for (int i = 0; i < strlist.length; ++i) {
				if (strlist[i] != null)
					Debug.trace("strA[" + i + "] =" + strlist[i]);
			}
		}
	}

}
