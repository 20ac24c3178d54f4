/*
 * Holds the value-to-resource-key tables the NFS decoders use to label status codes, procedure
 * numbers, user and group ids, mode bits, file types and list markers. Each fill method builds its
 * Mappings on the first call, stores it in a static field and returns that same object afterwards,
 * so all callers share one instance per table. Values and keys are written in matching order, and
 * some key arrays carry one more entry than there are values.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

public class NfsMaps implements NfsDefines{

	private static Mappings nfs_status_ 			= null;
	private static Mappings proc_name_ 				= null;
	private static Mappings uid_						= null;
	private static Mappings gid_						= null;
	private static Mappings mode_perm_				= null;
	private static Mappings mode_exec_				= null;
	private static Mappings mode_type_				= null;
	private static Mappings ftype_					= null;
    private static Mappings struct_indicator_		= null;
	private static Mappings eof_					= null;

	/**
	 * Lists only value 0 against two keys; the second key has no value of its own, like the
	 * trailing keys in fillProcName and fillStatus.
	 */
	protected final static Mappings fillEof(){

		if(eof_ == null) {
		String [] offsetsEof = { "NFSSTR_READDIRMORE", "NFSSTR_READDIRNOMORE" };
			long [] preQueryValuesEof = { 0 };
			eof_ = new Mappings(preQueryValuesEof, offsetsEof);
		}

		return eof_;
	}

	protected final static Mappings fillFType(){

		// Values 0 to 5 each get one key in order; for example, 2 lines up with NFSSTR_STATDIR.
		if(ftype_ == null) {
			String [] offsetsFType = { "NFSSTR_NONFILE",
									   "NFSSTR_STATREG",
									   "NFSSTR_STATDIR",
									   "NFSSTR_STATBLOCK",
									   "NFSSTR_STATCHAR",
									   "NFSSTR_STATSYM"
									 };
			long [] preQueryValuesFType = { 0, 1, 2, 3, 4, 5};
			ftype_ = new Mappings(preQueryValuesFType, offsetsFType);
		}

		return ftype_;
	}

	protected final static Mappings fillGID()
	{
		if(gid_ == null) {
			String[] offsetsGID = {	"NFSSTR_NOTSET",
									"NFSSTR_NOBODY"
								  };

			// These are int literals, so the long array holds -1 and -2 rather than 4294967295 and
			// 4294967294; a looked-up value matches them only as -1 or -2.
			long[] preQueryValuesGID = {0xFFFFFFFF, 0xFFFFFFFE};
			gid_ = new Mappings(preQueryValuesGID, offsetsGID);
		}

		return gid_;
	}

	protected final static Mappings fillModeExec()
	{
		if(mode_exec_ == null) {

			String[] offsetsModeExec = {	"NFSSTR_STATSUID",
											"NFSSTR_STATSGID",
											"NFSSTR_STATSWAP"
									   };

			// Bit values 4, 2 and 1, listed in the same order as their keys.
			long[] preQueryValuesModeExec = {4, 2, 1};
			mode_exec_ = new Mappings(preQueryValuesModeExec, offsetsModeExec);
		}

		return mode_exec_;
	}

	protected final static Mappings fillModePerm()
	{
		if(mode_perm_ == null) {
			String[] offsetsModePerm = {	"NFSSTR_STATREAD",
											"NFSSTR_STATWRITE",
											"NFSSTR_STATEXEC"
									   };

			// The same 4, 2 and 1 bit values as fillModeExec, paired here with NFSSTR_STATREAD,
			// NFSSTR_STATWRITE and NFSSTR_STATEXEC.
			long[] preQueryValuesModePerm = {4, 2, 1};
			mode_perm_ = new Mappings(preQueryValuesModePerm, offsetsModePerm);
		}

		return mode_perm_;
	}

	protected final static Mappings fillModeType()
	{
		if (mode_type_ == null) {

			String[] offsetsModeType = {	"NFSSTR_STATCHAR",
											"NFSSTR_STATDIR",
											"NFSSTR_STATBLOCK",
											"NFSSTR_STATREG",
											"NFSSTR_STATSYM",
											"NFSSTR_STATNAMED"
									   };

			// Even values 2 to 12 in steps of 2, one per key in order; for example, 8 lines up
			// with NFSSTR_STATREG.
			long[] preQueryValuesModeType = {2,4,6,8,10,12};
			mode_type_ = new Mappings(preQueryValuesModeType, offsetsModeType);
		}

		return mode_type_;
	}

	protected final static Mappings fillProcName(){

		if(proc_name_ == null) {
			String [] offsetsNFSProc = {
							"NFSSTR_DONOTHING",
							"NFSSTR_GETFILEATTR",
							"NFSSTR_SETFILEATTR",
							"NFSSTR_GETROOT",
							"NFSSTR_LOOKUP",
							"NFSSTR_READLINK",
							"NFSSTR_READ",
							"NFSSTR_WRITECACHE",
							"NFSSTR_WRITE",
							"NFSSTR_CREATE",
							"NFSSTR_REMOVE",
							"NFSSTR_RENAME",
							"NFSSTR_CREATELINK",
							"NFSSTR_CREATESYM",
							"NFSSTR_CREATEDIR",
							"NFSSTR_REMOVEDIR",
							"NFSSTR_READDIR",
							"NFSSTR_GETFILESYS",
							"NFSSTR_UNKNOWN_PROC" /* will be used for out of bounds procedure codes */
						};

			// Values 0 to 17 match the NFS_PROC_ codes in NfsDefines and cover NO_OF_PROCS
			// entries; NFSSTR_UNKNOWN_PROC is a nineteenth key with no value.
			long [] preQueryValuesNFSProc = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
								10, 11, 12, 13, 14, 15,	16, 17};
			proc_name_ = new Mappings(preQueryValuesNFSProc, offsetsNFSProc);
		}

		return proc_name_;
	}

	protected final static Mappings fillStatus()
	{
		if(nfs_status_ == null) {

			String [] offsetsNFSErr = {
							"NFSSTR_STATSUCCESS",
							"NFSSTR_STATNOTOWNER",
							"NFSSTR_STATNOFILE",
							"NFSSTR_STATIO",
							"NFSSTR_STATNODEVADDR",
							"NFSSTR_STATPERM",
							"NFSSTR_STATEXIT",
							"NFSSTR_STATNODEV",
							"NFSSTR_STATNOTDIR",
							"NFSSTR_STATISDIR",
							"NFSSTR_STATLARGE",
							"NFSSTR_STATNOSPACE",
							"NFSSTR_STATRDONLY",
							"NFSSTR_STATLONG",
							"NFSSTR_STATNOTEMPTY",
							"NFSSTR_STATQUOTA",
							"NFSSTR_STATSTALE",
							"NFSSTR_UNKNOWN_ERRVAL" /* for out of bounds values */
						   };
			// Seventeen values against eighteen keys, in matching order; for example, 13 is sixth
			// and lines up with NFSSTR_STATPERM, and 70 is last and lines up with
			// NFSSTR_STATSTALE.
			long [] preQueryValuesNFSErr = {0, 1, 2, 5, 6, 13, 17, 19, 20,
							21, 27,	28, 30, 63, 66, 69, 70};
			nfs_status_ = new Mappings(preQueryValuesNFSErr, offsetsNFSErr);
		}

		return nfs_status_;
	}

	protected final static Mappings fillStructIndicator()
	{
		if (struct_indicator_ == null) {

			String[] offsetsSI = {	"NFSSTR_ENDOFLIST",
									"NFSSTR_PRESENT"
								 };

			// As in fillEof, value 0 stands alone against two keys, here NFSSTR_ENDOFLIST and
			// NFSSTR_PRESENT.
			long[] queryValuesSI = { 0 };
			struct_indicator_ = new Mappings(queryValuesSI, offsetsSI);
		}

		return struct_indicator_;
	}

	protected final static Mappings fillUID()
	{
		if(uid_ == null) {
			String[] offsetsUID = {	"NFSSTR_SUPERUSR",
									"NFSSTR_NOTSET",
									"NFSSTR_NOBODY"
								  };
			// 0 pairs with NFSSTR_SUPERUSR; the two hex literals are ints and are held as -1 and
			// -2, as in fillGID.
			long[] preQueryValuesUID = {0, 0xFFFFFFFF, 0xFFFFFFFE};
			uid_ = new Mappings(preQueryValuesUID, offsetsUID);
		}

		return uid_;
	}
 }
