package com.novell.gw.admin.gwia;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;

/**
 * Holds gwia.cfg options in memory. It loads them from the directory object and gwia.cfg, and
 * writes edits back to either one.
 */
public class GwiaCfgFile
{
	private static final ResourceBundle GwiaRes = ResourceBundle.getBundle("com.novell.gw.admin.gwia.GwiaConfig");
	
	/**
	 * A reused holder for one parsed line. For a non-option line, keyword carries the whole raw
	 * text.
	 */
	class ParsedLine
	{
		public String keyword;
		public String value;
	}

	//Hashtable keys and fieldTypes
	public static String CFG_DHOME = new String("DHome");
	public static String CFG_SMTP = new String("SMTP");
	public static String CFG_DSN = new String("DSN");
	public static String CFG_DSNAGE = new String("DSNAGE");
	public static String CFG_POP3 = new String("POP3");
	public static String CFG_MIME = new String("MIME");
	public static String CFG_UUEAA = new String("UUEAA");
	public static String CFG_CONVERT = new String("Convert");
	public static String CFG_ST = new String("ST");
	public static String CFG_RT = new String("RT");
	public static String CFG_MUDAS = new String("MUDAS");
	public static String CFG_WRAP = new String("WRAP");
	public static String CFG_WORK = new String("Work");
	public static String CFG_AQL = new String("AQL");
	public static String CFG_AQOR = new String("AQOR");
	public static String CFG_PT = new String("PT");
	public static String CFG_SMTPHOME = new String("Smtphome");
	public static String CFG_FD822 = new String("FD822");
	public static String CFG_FDMIME = new String("FDMIME");
	public static String CFG_GROUP = new String("Group");
	public static String CFG_FUT = new String("fut");
	public static String CFG_MAILVIEW = new String("MailView");
	public static String CFG_BADMSG = new String("badmsg");
	public static String CFG_SD = new String("SD");
	public static String CFG_RD = new String("RD");
	public static String CFG_HN = new String("hn");
	public static String CFG_MH = new String("mh");
	public static String CFG_P = new String("p");
	public static String CFG_TC = new String("Tc");
	public static String CFG_TD = new String("Td");
	public static String CFG_TE = new String("Te");
	public static String CFG_TG = new String("Tg");
	public static String CFG_TR = new String("Tr");
	public static String CFG_TT = new String("Tt");
	public static String CFG_IMAP = new String("IMAP4");
	public static String CFG_IMAP4_T = new String("It");
	public static String CFG_LDAP_T = new String("LDAPthrd");
	public static String CFG_LDAP_CTXT = new String("LDAPcntxt");
	public static String CFG_LDAP_RURL = new String("LDAPrefurl");
	public static String CFG_LDAP = new String("LDAP");
	public static String CFG_USE_DIALUP = new String("Usedialup");
	public static String CFG_DIAL_USERID = new String("Dialuser");
	public static String CFG_DIAL_PASSWORD = new String("Dialpass");
	public static String CFG_ETRN_HOST = new String("Etrnhost");
	public static String CFG_ETRN_QUEUE = new String("Etrnqueue");
	public static String CFG_NOINET = new String("DIA");
	public static String CFG_NQPMT = new String("NQPMT");
	public static String CFG_MBCOUNT = new String("MBCOUNT");
	public static String CFG_MBTIME = new String("MBTIME");
	public static String CFG_REJBS = new String("REJBS");
	public static String CFG_FORCE7BIT = new String("Force7bitout");
	public static String CFG_MAXDEFERHOURS = new String("Maxdeferhours");
	public static String CFG_RBLLIST = new String("RBL");
	public static String CFG_CAP = new String("CAP");
	public static String CFG_CAP_T = new String("Ct");
	public static String CFG_SSL_POP_T = new String("sslpt");
	public static String CFG_SSL_IMAP_T = new String("sslit");
	public static String CFG_KEEPSENDGROUPS = new String("KeepSendGroups");
	public static String CFG_REALMAILFROM = new String("RealMailFrom");
	public static String CFG_NOMAPPRIORITY = new String("NoMapPriority");
	public static String CFG_FLATFWD = new String("Flatfwd");
	public static String CFG_POPINTRUDERDETECT = new String("PopIntruderDetect");
	public static String CFG_IMAPREADLIMIT = new String("ImapReadLimit");
	public static String CFG_NOPOPVERSION = new String("NoPOPVersion");
	public static String CFG_NOIMAPVERSION = new String("NoIMAPVersion");
	public static String CFG_NOSMTPVERSION = new String("NoSMTPVersion");
	public static String CFG_XSPAM = new String("XSpam");
	public static String CFG_MSGDEFERINTERVAL = new String("MsgDeferInterval");
	public static String CFG_RELAYADDSIGNATURE = new String("RelayAddSignature");
	public static String CFG_DISABLE_IMIP = new String("IMIP");
	public static String CFG_KILLTHREADS = new String("KillThreads");
	public static String CFG_DISPLAYLASTFIRST = new String("DisplayLastFirst");
	public static String CFG_NOTFAMILIAR = new String("NotFamiliar");
	public static String CFG_DONTREPLACEUNDERSCORE = new String("DontReplaceUnderscore");
	public static String CFG_DELAYEDMSGNOTIFICATION = new String("DelayedMsgNotification");


    // fieldType: 1=value, 2=boolean

	private final Shell shell;
	private final NSObject nsObj;
	private ExtendedDirContext gwObj = null;

	/**
	 * All instances share these tables. Each constructor call puts fresh empty entries, discarding
	 * the values and pending writes of any earlier instance.
	 */
	private static Hashtable cfgData = new Hashtable(100, 0.75f);
	private static Hashtable cfgAttrIDs = new Hashtable(100,0.75f);
	private static Hashtable cfgAttrKeys = new Hashtable(100,0.75f);

	private static File inputFile;
	private static File outputFile;
	private static BufferedReader readIn;
	private static BufferedWriter writeOut;

    private String exepathCfgFile;
    private String saveNewFile;
    private String saveOldFile;
    private String saveMainFile;

	private static boolean fileIsOpen = false; //Since file is not opened explicitly with a File IO operation, this is a boolean that indicates if the file coordinates are valid.
	private static boolean initFromFile = false; //if we initialize from file, this boolean will be set to true. 
	//The boolean is used to decide if the file has to be cleaned up after UpdateDatabase()
	private boolean loadCFGFile = true; //is set to 'false' if we should NOT initialize fields from data on CFG file. 

	/**
	 * A value of 701 or higher routes writes to the directory instead of gwia.cfg.
	 */
	private int version = 0;

	public static int counter = 0;
	public static final String EOL = new String("\r\n"); //end of line delimiter

    /**
     * Static, so SetPlatform changes the output syntax for every instance.
     */
    private static int platform = 7;

	public GwiaCfgFile(Shell inShell, String exepathFile, NSObject snapinObj)
	{
		shell = inShell;
		nsObj = snapinObj;	
		exepathCfgFile = exepathFile;

		//initialize the table here

		cfgData.put(CFG_DHOME.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_SMTP.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_DSN.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_DSNAGE.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_POP3.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_MIME.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_UUEAA.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_CONVERT.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_ST.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_RT.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_MUDAS.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_WRAP.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_WORK.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_AQL.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_AQOR.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_PT.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_SMTPHOME.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_FD822.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_FDMIME.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_GROUP.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_FUT.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_MAILVIEW.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_BADMSG.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_SD.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_RD.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_HN.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_MH.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_P.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_TC.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_TD.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_TE.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_TG.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_TR.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_TT.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_IMAP.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_IMAP4_T.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_LDAP_T.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_LDAP_CTXT.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_LDAP_RURL.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_LDAP.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_USE_DIALUP.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_DIAL_USERID.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_DIAL_PASSWORD.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_ETRN_HOST.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_ETRN_QUEUE.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_NOINET.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_NQPMT.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_MBCOUNT.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_MBTIME.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_REJBS.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_FORCE7BIT.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_MAXDEFERHOURS.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_RBLLIST.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_CAP.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_CAP_T.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_SSL_POP_T.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_SSL_IMAP_T.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_KEEPSENDGROUPS.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_REALMAILFROM.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_POPINTRUDERDETECT.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_IMAPREADLIMIT.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_FLATFWD.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_NOMAPPRIORITY.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_NOSMTPVERSION.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_XSPAM.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_MSGDEFERINTERVAL.toLowerCase(), new GwiaData(1, "", false));
		cfgData.put(CFG_RELAYADDSIGNATURE.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_DISABLE_IMIP.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_KILLTHREADS.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_DISPLAYLASTFIRST.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_NOTFAMILIAR.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_DONTREPLACEUNDERSCORE.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_NOPOPVERSION.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_NOIMAPVERSION.toLowerCase(), new GwiaData(2, "", false));
		cfgData.put(CFG_DELAYEDMSGNOTIFICATION.toLowerCase(), new GwiaData(2, "", false));


		//initialize the attrIDs table
		cfgAttrIDs.put(CFG_DHOME.toLowerCase(), new Integer(59051));
		cfgAttrIDs.put(CFG_SMTP.toLowerCase(), new Integer(63214));
		cfgAttrIDs.put(CFG_DSN.toLowerCase(), new Integer(63215));
		cfgAttrIDs.put(CFG_DSNAGE.toLowerCase(), new Integer(61188));
		cfgAttrIDs.put(CFG_POP3.toLowerCase(), new Integer(63216));
		cfgAttrIDs.put(CFG_MIME.toLowerCase(), new Integer(63217));
		cfgAttrIDs.put(CFG_UUEAA.toLowerCase(), new Integer(63218));
		cfgAttrIDs.put(CFG_CONVERT.toLowerCase(), new Integer(63219));
		cfgAttrIDs.put(CFG_ST.toLowerCase(), new Integer(61189));
		cfgAttrIDs.put(CFG_RT.toLowerCase(), new Integer(61190));
		cfgAttrIDs.put(CFG_MUDAS.toLowerCase(), new Integer(61191));
		cfgAttrIDs.put(CFG_WRAP.toLowerCase(), new Integer(63220));
		cfgAttrIDs.put(CFG_WORK.toLowerCase(), new Integer(59052));
		cfgAttrIDs.put(CFG_AQL.toLowerCase(), new Integer(55031));
		cfgAttrIDs.put(CFG_AQOR.toLowerCase(), new Integer(63221));
		cfgAttrIDs.put(CFG_PT.toLowerCase(), new Integer(61192));
		cfgAttrIDs.put(CFG_SMTPHOME.toLowerCase(), new Integer(59053));
		cfgAttrIDs.put(CFG_FD822.toLowerCase(), new Integer(55032));
		cfgAttrIDs.put(CFG_FDMIME.toLowerCase(), new Integer(55033));
		cfgAttrIDs.put(CFG_GROUP.toLowerCase(), new Integer(63222));
		cfgAttrIDs.put(CFG_FUT.toLowerCase(), new Integer(55034));
		cfgAttrIDs.put(CFG_MAILVIEW.toLowerCase(), new Integer(55035));
		cfgAttrIDs.put(CFG_BADMSG.toLowerCase(), new Integer(55036));
		cfgAttrIDs.put(CFG_SD.toLowerCase(), new Integer(61193));
		cfgAttrIDs.put(CFG_RD.toLowerCase(), new Integer(61194));
		cfgAttrIDs.put(CFG_HN.toLowerCase(), new Integer(55037));
		cfgAttrIDs.put(CFG_MH.toLowerCase(), new Integer(55038));
		cfgAttrIDs.put(CFG_P.toLowerCase(), new Integer(61195));
		cfgAttrIDs.put(CFG_TC.toLowerCase(), new Integer(61196));
		cfgAttrIDs.put(CFG_TD.toLowerCase(), new Integer(61197));
		cfgAttrIDs.put(CFG_TE.toLowerCase(), new Integer(61198));
		cfgAttrIDs.put(CFG_TG.toLowerCase(), new Integer(61199));
		cfgAttrIDs.put(CFG_TR.toLowerCase(), new Integer(61200));
		cfgAttrIDs.put(CFG_TT.toLowerCase(), new Integer(61201));
		cfgAttrIDs.put(CFG_IMAP.toLowerCase(), new Integer(63223));
		cfgAttrIDs.put(CFG_IMAP4_T.toLowerCase(), new Integer(61202));
		cfgAttrIDs.put(CFG_LDAP_T.toLowerCase(), new Integer(61203));
		cfgAttrIDs.put(CFG_LDAP_CTXT.toLowerCase(), new Integer(55039));
		cfgAttrIDs.put(CFG_LDAP_RURL.toLowerCase(), new Integer(55040));
		cfgAttrIDs.put(CFG_LDAP.toLowerCase(), new Integer(63224));
		cfgAttrIDs.put(CFG_USE_DIALUP.toLowerCase(), new Integer(63225));
		cfgAttrIDs.put(CFG_DIAL_USERID.toLowerCase(), new Integer(55041));
		cfgAttrIDs.put(CFG_DIAL_PASSWORD.toLowerCase(), new Integer(59054));
		cfgAttrIDs.put(CFG_ETRN_HOST.toLowerCase(), new Integer(55042));
		cfgAttrIDs.put(CFG_ETRN_QUEUE.toLowerCase(), new Integer(55043));
		cfgAttrIDs.put(CFG_NOINET.toLowerCase(), new Integer(63226));
		cfgAttrIDs.put(CFG_NQPMT.toLowerCase(), new Integer(63227));
		cfgAttrIDs.put(CFG_MBCOUNT.toLowerCase(), new Integer(61204));
		cfgAttrIDs.put(CFG_MBTIME.toLowerCase(), new Integer(61205));
		cfgAttrIDs.put(CFG_REJBS.toLowerCase(), new Integer(63228));
		cfgAttrIDs.put(CFG_FORCE7BIT.toLowerCase(), new Integer(63229));
		cfgAttrIDs.put(CFG_MAXDEFERHOURS.toLowerCase(), new Integer(61206));
		cfgAttrIDs.put(CFG_RBLLIST.toLowerCase(), new Integer(55044));
		cfgAttrIDs.put(CFG_CAP.toLowerCase(), new Integer(63230));
		cfgAttrIDs.put(CFG_CAP_T.toLowerCase(), new Integer(61207));
		cfgAttrIDs.put(CFG_SSL_POP_T.toLowerCase(), new Integer(61208));
		cfgAttrIDs.put(CFG_SSL_IMAP_T.toLowerCase(), new Integer(61209));
		cfgAttrIDs.put(CFG_KEEPSENDGROUPS.toLowerCase(), new Integer(63231));
		cfgAttrIDs.put(CFG_REALMAILFROM.toLowerCase(), new Integer(63232));
		cfgAttrIDs.put(CFG_POPINTRUDERDETECT.toLowerCase(), new Integer(63235));
		cfgAttrIDs.put(CFG_IMAPREADLIMIT.toLowerCase(), new Integer(61210));
		cfgAttrIDs.put(CFG_FLATFWD.toLowerCase(), new Integer(63234));
		cfgAttrIDs.put(CFG_NOMAPPRIORITY.toLowerCase(), new Integer(63233));
		cfgAttrIDs.put(CFG_NOSMTPVERSION.toLowerCase(), new Integer(63236));
		cfgAttrIDs.put(CFG_XSPAM.toLowerCase(), new Integer(63237));
		cfgAttrIDs.put(CFG_MSGDEFERINTERVAL.toLowerCase(), new Integer(55045));
		cfgAttrIDs.put(CFG_RELAYADDSIGNATURE.toLowerCase(), new Integer(63239));
		cfgAttrIDs.put(CFG_DISABLE_IMIP.toLowerCase(), new Integer(63240));
		cfgAttrIDs.put(CFG_KILLTHREADS.toLowerCase(), new Integer(63241));
		cfgAttrIDs.put(CFG_DISPLAYLASTFIRST.toLowerCase(), new Integer(63242));
		cfgAttrIDs.put(CFG_NOTFAMILIAR.toLowerCase(), new Integer(63243));
		cfgAttrIDs.put(CFG_DONTREPLACEUNDERSCORE.toLowerCase(), new Integer(63244));
		cfgAttrIDs.put(CFG_NOPOPVERSION.toLowerCase(), new Integer(63248));
		cfgAttrIDs.put(CFG_NOIMAPVERSION.toLowerCase(), new Integer(63247));
		cfgAttrIDs.put(CFG_DELAYEDMSGNOTIFICATION.toLowerCase(), new Integer(63257));

		//initialize the attrKeys table
		cfgAttrKeys.put(String.valueOf(59051), CFG_DHOME.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63214), CFG_SMTP.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63215), CFG_DSN.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61188), CFG_DSNAGE.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63216), CFG_POP3.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63217), CFG_MIME.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63218), CFG_UUEAA.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63219), CFG_CONVERT.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61189), CFG_ST.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61190), CFG_RT.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61191), CFG_MUDAS.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63220), CFG_WRAP.toLowerCase());
		cfgAttrKeys.put(String.valueOf(59052), CFG_WORK.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55031), CFG_AQL.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63221), CFG_AQOR.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61192), CFG_PT.toLowerCase());
		cfgAttrKeys.put(String.valueOf(59053), CFG_SMTPHOME.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55032), CFG_FD822.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55033), CFG_FDMIME.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63222), CFG_GROUP.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55034), CFG_FUT.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55035), CFG_MAILVIEW.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55036), CFG_BADMSG.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61193), CFG_SD.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61194), CFG_RD.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55037), CFG_HN.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55038), CFG_MH.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61195), CFG_P.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61196), CFG_TC.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61197), CFG_TD.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61198), CFG_TE.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61199), CFG_TG.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61200), CFG_TR.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61201), CFG_TT.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63223), CFG_IMAP.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61202), CFG_IMAP4_T.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61203), CFG_LDAP_T.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55039), CFG_LDAP_CTXT.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55040), CFG_LDAP_RURL.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63224), CFG_LDAP.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63225), CFG_USE_DIALUP.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55041), CFG_DIAL_USERID.toLowerCase());
		cfgAttrKeys.put(String.valueOf(59054), CFG_DIAL_PASSWORD.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55042), CFG_ETRN_HOST.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55043), CFG_ETRN_QUEUE.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63226), CFG_NOINET.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63227), CFG_NQPMT.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61204), CFG_MBCOUNT.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61205), CFG_MBTIME.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63228), CFG_REJBS.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63229), CFG_FORCE7BIT.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61206), CFG_MAXDEFERHOURS.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55044), CFG_RBLLIST.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63230), CFG_CAP.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61207), CFG_CAP_T.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61208), CFG_SSL_POP_T.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61209), CFG_SSL_IMAP_T.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63231), CFG_KEEPSENDGROUPS.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63232), CFG_REALMAILFROM.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63235), CFG_POPINTRUDERDETECT.toLowerCase());
		cfgAttrKeys.put(String.valueOf(61210), CFG_IMAPREADLIMIT.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63234), CFG_FLATFWD.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63233), CFG_NOMAPPRIORITY.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63236), CFG_NOSMTPVERSION.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63237), CFG_XSPAM.toLowerCase());
		cfgAttrKeys.put(String.valueOf(55045), CFG_MSGDEFERINTERVAL.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63239), CFG_RELAYADDSIGNATURE.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63240), CFG_DISABLE_IMIP.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63241), CFG_KILLTHREADS.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63242), CFG_DISPLAYLASTFIRST.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63243), CFG_NOTFAMILIAR.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63244), CFG_DONTREPLACEUNDERSCORE.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63248), CFG_NOPOPVERSION.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63247), CFG_NOIMAPVERSION.toLowerCase());
		cfgAttrKeys.put(String.valueOf(63257), CFG_DELAYEDMSGNOTIFICATION.toLowerCase());
	}


	public void Initialize()
	{
		String tempString = new String("");
		ParsedLine line = new ParsedLine();

		Debug.trace("GwiaCfgFile:Initialize");

		//initialize field values from eDirectory attributes
		GwDirContext ndsCntxt = GWServiceSnapin.getInitialContext();
		if (ndsCntxt != null)
		{
			NDSNamespace ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
			gwObj = GlueFactory.glueNsobject(nsObj, ns, ndsCntxt);
		}

		try
		{
			// Directory values are loaded first. Values read from gwia.cfg later replace them for
			// every keyword the file contains.
			InitializeFromDatabase();

			// Check to see if we need to initialize fields from CFG file

			Integer updateCgfFile = (gwObj == null) ? null : (Integer) gwObj.getAttrValue(String.valueOf(63238));
			// A nonzero value means UpdateDatabase has already committed settings to the
			// directory, so gwia.cfg is not read again.
			if ((updateCgfFile != null) && (updateCgfFile != 0))
			{
				loadCFGFile = false;
			}

			// Read the version of the object

			Integer verObj = (gwObj == null) ? null : (Integer) gwObj.getAttrValue(String.valueOf(63110));
			// version stays 0 when the attribute is absent, which keeps all writes going to the
			// file.
			if (verObj != null)
			{
				version = verObj.intValue();
			}

		}
		catch(NamingException ne)
		{
			//Catch whatever log this, but keep going.
			Debug.traceException(ne);
		}

		//don't try to open the exepath file if there isn't :
		//-any exepath in GW.
		//-or file to be initialized from file.

		if (loadCFGFile && exepathCfgFile != null)
			InitializeFromFile();
	} //Initialize()

	/**
	 * Reads exepath.cfg to find gwia.cfg, then loads every known option from it into cfgData.
	 */
	public void InitializeFromFile()
	{
		String keyword = new String("");
		ParsedLine line = new ParsedLine();

		Debug.trace("GwiaCfgFile:InitializeFromFile");

        if (exepathCfgFile == null) 
			return;

		String exepath_cfg = "";
		// resolve the local directory holding exepath.cfg
		try
		{
			// On PathException exepath_cfg stays "", so the file looked up is the separator
			// followed by exepath.cfg.
			exepath_cfg = new Path(exepathCfgFile, CommonStatic.getLinuxMountPoint()).getLocalPath();
        }
		catch (PathException error)
		{
			Debug.traceException(error);
		}

		String exepath = new String("exepath.cfg");
		exepathCfgFile = exepath_cfg + File.separator + exepath;
		Debug.trace("GwiaCfgFile-exepathCfgFile: " + exepathCfgFile);

		File inputExepathFile = new File(exepathCfgFile);
		FileReader exepathRead;

		try
        {
			inputExepathFile = new File(exepathCfgFile);
			exepathRead = new FileReader(inputExepathFile);
		}
		catch (FileNotFoundException fnfe)
		{
			Debug.trace("GwiaCfgFile: Could not locate file exepath.cfg.");

            //Try uppercase exepath.cfg as well
            exepathCfgFile = exepath_cfg + File.separator + exepath.toUpperCase();

            inputExepathFile = new File(exepathCfgFile);

            try
            {
               exepathRead = new FileReader(inputExepathFile);
            }
            catch (FileNotFoundException fne)
            {
               Debug.trace("GwiaCfgFile: Could not locate file exepath.cfg.");
               new NMsgBox(shell.getShellFrame(), Resource2.getString("sError"), GwiaRes.getString("ExepathCfgLocateError"), 3).launch();
               return;
            }
		}
		BufferedReader exepathReader = new BufferedReader(exepathRead);
		try
		{
			line.keyword = exepathReader.readLine();
		}
		catch (IOException e)
        {
			Debug.trace("GwiaCfgFile: Could not read file exepath.cfg.");
			new NMsgBox(shell.getShellFrame(), Resource2.getString("sError"), GwiaRes.getString("ExepathCfgReadError"), 3).launch();
			return;
		}
		finally
		{
			try { exepathReader.close(); } catch (IOException ce) {}
		}

		try
		{
			// The first line of exepath.cfg names the directory holding gwia.cfg. If it cannot be
			// mapped to a local path, the raw line is used.
			line.keyword = new Path(line.keyword, CommonStatic.getLinuxMountPoint()).getLocalPath();
		}
		catch (PathException error)
		{
			Debug.traceException(error);
		}
		//build the full directory file names
		saveNewFile = line.keyword + File.separator + "gwia.new";
		saveOldFile = line.keyword + File.separator + "gwia.old";
		keyword = "gwia.cfg";
		saveMainFile = line.keyword + File.separator + keyword;
		inputFile = new File(saveMainFile);

		try
		{
			readIn = new BufferedReader(new FileReader(inputFile));
		}
		catch (FileNotFoundException fnfe)
		{
			Debug.trace("GwiaCfgFile: Could not locate file " + saveMainFile + ".");

       		//Try uppercase gwia.cfg as well
			saveMainFile = line.keyword + File.separator + keyword.toUpperCase();
			inputFile = new File(saveMainFile);
			try
			{
				readIn = new BufferedReader(new FileReader(inputFile));
			}
			catch (FileNotFoundException ne)
			{
				Debug.trace("GwiaCfgFile: Could not locate file " + saveMainFile + ".");
				new NMsgBox(shell.getShellFrame(), Resource2.getString("sError"), GwiaRes.getString("GwiaCfgLocateError"), 3).launch();
				return;
			}
		}

		//parse each option line of the file
  		while (GetNextLine(line))
		{
			if (line.keyword == null)
			{
              Debug.trace("KEYWORD IS NULL " );
   			  break;
			}
			Debug.trace("Read keyword ["+line.keyword+"], Value ["+line.value+"]");
			// This lookup only feeds the trace below. Keywords without an attribute ID are still
			// loaded from the file.
			Integer attrID = (Integer)cfgAttrIDs.get(line.keyword);
			if ( attrID == null )
			{
				Debug.trace("   No attrID for keyword ["+line.keyword+"]");
			}

			GwiaData fieldServer;
			if ((fieldServer = (GwiaData)cfgData.get(line.keyword)) != null)
			{
				switch(fieldServer.fieldType)
				{
					case 1:
						cfgData.remove(line.keyword);
						// A file value is marked pending only for version 701 or later. The next
						// CreateUpdatedFile then moves it into the directory and CleanupFile
						// removes it from the file.
						cfgData.put(line.keyword, new GwiaData(1, line.value, (version >= 701)) );
						break;

					case 2:
						cfgData.remove(line.keyword);
						// For a boolean option, appearing in the file means on. Any value after
						// the keyword is ignored.
						cfgData.put(line.keyword, new GwiaData(2, "ON", (version >= 701)) );
						break;

					default:
						Debug.trace("Invalid entry fieldType ["+fieldServer.fieldType+"]");
						break;
					}
			}
			else
				Debug.trace("Could not match keyword ["+line.keyword+"]");
        } //end of while

	try
	{
  		//close the input file
        readIn.close();
	}catch(IOException e){}

  	// Reached only when gwia.cfg was opened. Every earlier return leaves both flags false, so
  	// CreateUpdatedFile and CleanupFile do nothing.
  	fileIsOpen = true;
	initFromFile = true;
   }

	/**
	 * Loads values from the directory object into cfgData, marked as not pending. It does nothing
	 * when gwObj is null.
	 */
	public void InitializeFromDatabase()
	{
		String keyword = new String("");
		String attrValue = new String("");

		Debug.trace("GwiaCfgFile:InitializeFromDatabase");
		if (gwObj != null)
		  {
			try
			{
			  	Enumeration attrEnum = gwObj.getAttrs().getAll();
			  	
			  while (attrEnum.hasMoreElements())
			  {
				Attribute attr = (Attribute) attrEnum.nextElement();
				String attrID = attr.getID();

				// Attributes whose ID is not in cfgAttrKeys are skipped, so a keyword missing from
				// that table is never loaded from the directory.
				keyword = (String)cfgAttrKeys.get(attrID);
				if (keyword == null)
					continue;
			
				attrValue = "";
				// Only the first value of a multi-valued attribute is used.
				Enumeration ne = attr.getAll();
				if ( ne.hasMoreElements() )
				  {
				  	Object na = ne.nextElement();
					attrValue = attrValue + na.toString();

					GwiaData fieldServer;
					if ((fieldServer = (GwiaData)cfgData.get(keyword)) != null)
					{
						switch(fieldServer.fieldType)
						{
							case 1:
							cfgData.remove(keyword);
							cfgData.put(keyword, new GwiaData(1, attrValue, false) );
							break;

							case 2:
							cfgData.remove(keyword);
							cfgData.put(keyword, new GwiaData(2, "ON", false) );
							break;
					      }
			            }
				    }
			        } //end of while
			}
		catch(NamingException ne)
		{
			//Catch whatever log this, but keep going.
			Debug.trace("GwiaCfgFile.InitializeFromDatabase: ne= "+ne);
			Debug.traceException(ne);
		}
	}
    }


    //This function is used to set the data member "platform" to the correct value.
    public void SetPlatform(int osValue)
    {
	    platform = osValue;
	}

	/**
	 * Skips lines that are not options. It returns false at end of file or on a read error, so a
	 * read error silently ends parsing.
	 */
	private static boolean GetNextLine(ParsedLine line)
	{
		//reads from the file one line at the time until end of file is reached
		String inPutLine;
		do
		{
			try{
				if ((inPutLine = readIn.readLine()) == null)
					return false;
			}catch(IOException e){return false;}
		}while (!DissectInput(inPutLine,line));
		return true;
	}

	/**
	 * Splits one gwia.cfg line into a lowercase keyword and a value. It returns true only for
	 * option lines. An empty line returns false with keyword "".
	 */
	private static boolean DissectInput(String inputLine,ParsedLine pline)
	{
		String newline = new String();

		if (inputLine.length() == 0)
		{
			pline.keyword = "";
			pline.value = "";
			return false;
		}

		// An option starts with '/' or with "--". Only the '/' branch sits in the else, so the
		// separator search below runs for both prefixes.
		if (inputLine.charAt(0) != '/')
		{
			// A line that is not an option, such as a comment, returns false. Its whole text stays
			// in keyword with its case kept, so the rewriting loops can copy it back unchanged.
			if (inputLine.length() < 2 || (inputLine.charAt(0) != '-' || inputLine.charAt(1) != '-'))
			{
				pline.keyword = inputLine;
				pline.value = "";
				return false;
			}
			newline = inputLine.substring(2);
		}
		else
			newline = inputLine.substring(1);
			int EQ = newline.indexOf('=');
			int DASH = newline.indexOf('-');
			int BLANK = newline.indexOf(' ');
			if (EQ == -1 && DASH == -1 && BLANK == -1)
			{
				// A bare option such as "/smtp" has no value. This is how boolean options appear
				// in the file.
				pline.keyword = newline.trim().toLowerCase();
				pline.value = "";
				return true;
			}
			int spot;
			// This cascade picks the smallest index among the separators present. The three
			// characters differ, so no two indexes can be equal.
			if (EQ != -1 && DASH != -1 && BLANK != -1) {
				if (EQ < DASH && EQ < BLANK)
					spot = EQ;
				else if (DASH < EQ && DASH < BLANK)
					spot = DASH;
				else spot = BLANK;
			}
			else if (EQ != -1)
			{
				//EQ is not -1
				if (DASH != -1)
				{
					//choose between equal and dash
					spot = (EQ < DASH) ? EQ : DASH;
				}
				else if (BLANK != -1)
				{
					//choose between equal and blank
					spot = (EQ < BLANK) ? EQ : BLANK;
				}
				else spot = EQ;
			}
			else
			{//EQ is -1
				if (DASH != -1) {
					if (BLANK != -1)
						spot = (DASH < BLANK) ? DASH : BLANK;
					else
						spot = DASH;
				}
				else
					spot = BLANK;
			}
			// The keyword ends at the first '=', '-' or blank. No keyword can contain any of those
			// characters, while the value may contain them. Keywords are lowercased to match the
			// table keys.
			pline.keyword = newline.substring(0,spot).toLowerCase();
			// The value is everything after the first separator, trimmed. Surrounding double
			// quotes are stripped only when both ends have one, so "/MH=\"a-b\"" gives keyword
			// "mh" and value a-b, and a lone quote is kept.
			String stream = newline.substring(spot + 1).trim();
			if (stream.length() > 1 && stream.charAt(0) == '"' && stream.charAt(stream.length()-1) == '"')
			{
				pline.value = stream.substring(1,stream.length()-1);
			}
			else
				pline.value = stream;
			return true;
	}

	/**
	 * Writes pending edits to gwia.cfg through the temporary gwia.new, or to the directory for
	 * version 701 and later. Without a successful InitializeFromFile there are no file paths, so
	 * the file branch does nothing. Returns false when gwia.cfg could not be rewritten; the
	 * pending edits then stay pending.
	 */
	public boolean CreateUpdatedFile() {
		String newline = new String("");
    	ParsedLine line = new ParsedLine();

        Debug.trace("GwiaCfgFile:CreateUpdatedFile() version: " + version);

		// check if we can update to a file or to the database
		if (version >= 701)
		{
			UpdateDatabase();
			return true;
		}

		if (!fileIsOpen)
			return true;

		try
  		{
  			inputFile = new File(saveMainFile);
			readIn = new BufferedReader(new FileReader(inputFile));
			outputFile = new File(saveNewFile);
			if (outputFile.exists())
				outputFile.delete();
			writeOut = new BufferedWriter(new FileWriter(outputFile));

                if (cfgData == null)
			{
			}


			String eqSign; //separator between keyword and value
			String dash; //option prefix
      // Only platform 5 switches to "--" with a blank separator. Every other value, including the
      // default 7, uses '/' and '-'.
      if (platform == 5) {
                  dash = new String("--");
               eqSign = new String(" ");
               }
       else {
         dash = new String("/");
	    eqSign = new String("-");
	}

	Hashtable resetFlags = new Hashtable(100, 0.75f);
	while ((newline = readIn.readLine()) != null)
    	{
    	      if ( DissectInput(newline, line) == false )
    	      {	//if readIn was not an option line, just copy it back.
        	      // For a non-option line, DissectInput left the raw text in keyword, so this
        	      // copies the line. Blank lines stay blank. Every output line ends in CRLF,
        	      // whatever the input used.
        	      writeOut.write(line.keyword + EOL);
    	            continue;
        	}
        	GwiaData fieldServer;
		if ((fieldServer = (GwiaData)cfgData.get(line.keyword)) != null)
		{

			//check if the value in memory should be used to write in the file.
			if ( (fieldServer.fieldType == 2) && (fieldServer.pleaseWrite == true) )
			{
				// "ON" is compared case-sensitively. The option is rewritten with the current
				// platform prefix and lowercase keyword, and any value it had in the file is lost.
				if (fieldServer.value.equals("ON"))
						writeOut.write(dash + line.keyword + EOL);
				//else the option is off, so the line is dropped.
			}
			else
			{
				//Changed values keep the original keyword and separator of the line,
				//only the value after the separator is replaced.
				//Unchanged lines are copied back untouched.
				if ( fieldServer.pleaseWrite == true )
				{
					// An empty pending value drops the line. If ReplaceLineValue finds no
					// separator, the option is written with the current prefix and separator.
					// The value is not appended later, because the keyword is recorded below.
					if (!fieldServer.value.equals(""))
					{
						StringBuffer buffer = new StringBuffer();
						if ( ReplaceLineValue(newline, fieldServer.value, buffer) == true)
							writeOut.write(buffer.toString() + EOL);
						else
							writeOut.write(dash + line.keyword + eqSign + fieldServer.value + EOL);
					}
				}
				else
					writeOut.write(newline + EOL);
			}
			//reset pleaseWrite field for this entry in cfgData once the file is replaced.
			GwiaData fieldS = new GwiaData(fieldServer.fieldType,fieldServer.value,false);
			resetFlags.put(line.keyword, fieldS);
		}
		else {
                //if the file line was not found in cfgData table, just write it back, untouched, to the new file.
			writeOut.write(newline + EOL);
        	}
    	}
    	//Write out any new field data not found in gwia.cfg
    	Enumeration e = cfgData.keys();
    	// Only pending keywords that never appeared in the file are written here. They are appended
    	// in Hashtable order, which is unspecified. On platform 5 a value is written as "--hn
    	// value", otherwise as "/hn-value".
    	while (e.hasMoreElements()) {
    	    Object obj = e.nextElement();
    	    GwiaData fieldServer;
    	    fieldServer = (GwiaData)cfgData.get((String)obj);
          if (fieldServer.pleaseWrite && !resetFlags.containsKey(obj)) {
   	        if (fieldServer.fieldType == 1)
   	        {
   	        	if (!fieldServer.value.equals(""))
  		            writeOut.write(dash + ((String)obj) + eqSign + fieldServer.value + EOL);
          }
          else
          {
             if (fieldServer.value.equals("ON"))
 	             writeOut.write(dash + ((String)obj) + EOL);
          }
 	      }
        }
		//close both files
		readIn.close();
		writeOut.flush();
		writeOut.close();
		replaceInputFile();
		cfgData.putAll(resetFlags);
	}
	catch(FileNotFoundException fnfe)
	{
		Debug.trace("GwiaCfgFile: Could not locate file " + saveMainFile +".");
        	return false;
	}
	catch(IOException ioe)
	{
		Debug.trace("GwiaCfgFile: Could not open file " + saveNewFile + ". " + ioe);
		return false;
	}
	catch (Exception e)
	{
		Debug.trace("GwiaCfgFile: Unexpected exception");
		e.printStackTrace();
		return false;
	}
	finally
	{
		closeStreams();
	}
		// Reached only after a complete rewrite. Any exception returns earlier and leaves
		// fileIsOpen set.
		fileIsOpen = false;
		return true;
	}


	/*
	* This method writes to eDirectory database, the attributes that have been updated by user. These updates are all tracked by 'pleaseWrite' field in gwiaData Object stored as a value in cfgData hashtable. For attributes that are written to database, the pleaseWrite field is set to false in cfgData Hashtable. GwiaCfgfile in this case acts as a wrapper for the attributes stored on eDirectory.
	*
	*/
	private void UpdateDatabase()
	{
		String keyword = new String("");
		boolean commitObj = false;
		Hashtable hashCachedKeyword = new Hashtable(100, 0.75f);
		
		Debug.trace("GwiaCfgFile:UpdateDatabase");

		// Without a directory object nothing is written, and the pending flags stay set.
		if (gwObj != null)
		{
			try
			{
				Enumeration e = cfgData.keys();
				while (e.hasMoreElements()) {
					Object obj = e.nextElement();
					String keywordUI = (String)obj;
					GwiaData gwiaDataObj = (GwiaData)cfgData.get(keywordUI);
					
					//Check if there are uncommitted updates to database for this keyword
					if ((gwiaDataObj != null) && (gwiaDataObj.pleaseWrite == true))
					{
						// Check for proper attrID association.
						Integer attrID = (Integer)cfgAttrIDs.get(keywordUI);
						if ( attrID != null )
						{
							//an attribute exists for this field, proceed to data writing to DB
							if (gwiaDataObj.fieldType == 1)
							{
								// An empty text value removes the attribute rather than storing an
								// empty string.
								if (gwiaDataObj.value.equals(""))
								{
									Debug.trace("  Removing empty value for uncommitted keyword ["+keywordUI+"] type 1");
									gwObj.removeAttr(attrID.toString());
									commitObj = true;
								}
								else
								{
									Debug.trace("  Writing value for uncommitted keyword ["+keywordUI+"], value ["+gwiaDataObj.value+"]");
									gwObj.setAttrValue(attrID.toString(), gwiaDataObj.value);
									commitObj = true;
								}
							}
							else //keywordUI has an expected value of ON
							{
								if (gwiaDataObj.value.equals("ON"))
								{
									Debug.trace("  Writing value for uncommitted keyword ["+keywordUI+"], value [1]");
									// A boolean that is on is stored as Integer 1, and one that is
									// off has its attribute removed. On reading,
									// InitializeFromDatabase treats any present value as "ON".
									gwObj.setAttrValue(attrID.toString(), new Integer(1));
									commitObj = true;
								}
								else
								{
									Debug.trace("  Removing empty value for uncommitted keyword ["+keywordUI+"] type 2");
									gwObj.removeAttr(attrID.toString());
									commitObj = true;
								}
							}
							//Update hashCachedKeyword for this key
							hashCachedKeyword.put(keywordUI,attrID);
						}
						else
						{
							Debug.trace("  Skip writing record for uncommitted keyword ["+keywordUI+"]. No attrID");
						}

						//Reset pleaseWrite field in GwiaData Object for this keyword.
						GwiaData fieldS = new GwiaData(gwiaDataObj.fieldType, gwiaDataObj.value, false);
						cfgData.remove(keywordUI);
						cfgData.put(keywordUI, fieldS);
						Debug.trace("  Resetting update flag for keyword ["+keywordUI+"]");
					}
				}

				if (commitObj != false)
				{
					// The flag is set before commit so it is stored together with the values.
					// Initialize then skips gwia.cfg for this object.
					gwObj.setAttrValue(String.valueOf(63238), new Integer(1)); // flag: don't initialize from CFG file
					gwObj.commit();
					
					// Remove the written parameters from the file so they are not specified twice.
					if ((initFromFile != false) && (hashCachedKeyword != null))
						CleanupFile(hashCachedKeyword);
				}	
			}
			catch(NamingException ne)
			{
				//Catch whatever log this, but keep going.
				Debug.trace("GwiaCfgFile:UpdateDatabase: ne= "+ne);
				Debug.traceException(ne);
			}
		}
	}

	/*
	* Once parameters are stored in eDirectory, they must not be specified in gwia.cfg as well.
	*
	* This method cleans up the gwia.cfg specified at startup by dropping every line whose
	* keyword is in hashCachedKeyword, so that double specification of parameters
	* will NOT be possible.
	*
	*/
	public void CleanupFile(Hashtable hashCachedKeyword)
	{
		String keyword = new String("");
		ParsedLine line = new ParsedLine();
		String outputLine = null;

		Debug.trace("GwiaCfgFile:CleanupFile");

		// File paths exist only after InitializeFromFile has succeeded. Otherwise the file is left
		// unchanged.
		if (!fileIsOpen)
			return;

		try
		{
			inputFile = new File(saveMainFile);
			readIn = new BufferedReader(new FileReader(inputFile));
			outputFile = new File(saveNewFile);
			if (outputFile.exists())
				outputFile.delete();
			writeOut = new BufferedWriter(new FileWriter(outputFile));

			while ((outputLine = readIn.readLine()) != null)
    		{
    			 if ( DissectInput(outputLine, line) == false )
					{	//if readIn was not an option line, just copy it back.
        			writeOut.write(line.keyword + EOL);
    		   		continue;
					}

					Integer fieldServer;
					// A keyword written to the directory in this round is dropped. All other
					// lines, options included, are copied unchanged.
					if ((fieldServer = (Integer)hashCachedKeyword.get(line.keyword)) == null)
					{
						// This field hasn't been set in eDirectory. cp to NEW file.
						writeOut.write(outputLine + EOL);
					}
					// otherwise we just don't write this line back to the new file
				}

			//close both files
			readIn.close();
			writeOut.flush();
			writeOut.close();
			replaceInputFile();
		}
		catch(FileNotFoundException fnfe)
		{
			Debug.trace("GwiaCfgFile: Could not locate file " + saveMainFile +".");
			return;
		}
		catch(IOException ioe)
		{
			Debug.trace("GwiaCfgFile: Could not open file " + saveNewFile + ". " + ioe);
			return;
		}
		catch (Exception e)
		{
			Debug.trace("GwiaCfgFile: Unexpected exception");
			e.printStackTrace();
			return;
		}
		finally
		{
			closeStreams();
		}
		fileIsOpen = false;
	}

	/**
	 * Puts the written gwia.new in place of gwia.cfg and keeps the previous gwia.cfg as gwia.old.
	 * The old backup is deleted first because File.renameTo can fail when the target exists on
	 * some platforms. If gwia.new cannot be moved, gwia.cfg is restored and an IOException thrown.
	 */
	private void replaceInputFile() throws IOException
	{
		File oldFile = new File(saveOldFile);
		if (oldFile.exists())
			oldFile.delete();
		boolean kept = inputFile.renameTo(oldFile);
		if (!outputFile.renameTo(inputFile))
		{
			if (kept)
				oldFile.renameTo(inputFile);
			throw new IOException("Could not rename " + saveNewFile);
		}
	}

	private static void closeStreams()
	{
		try { if (readIn != null) readIn.close(); } catch (IOException e) {}
		try { if (writeOut != null) writeOut.close(); } catch (IOException e) {}
	}


	/**
	 * Uses the same separator rules as DissectInput, so the keyword found here matches the one
	 * parsed there.
	 */
	private boolean ReplaceLineValue(String inputLine, String newValue, StringBuffer buffer)
    {
    	String newline = new String();
		// This is the prefix length: 1 for '/' and 2 for "--". It is added back because spot is an
		// index within the line after the prefix was removed.
		int substringIndex = 1;

		if (inputLine.length() == 0)
			return false;

		if (inputLine.charAt(0) != '/')
		{
			//options start either with '/' or with "--"
			if (inputLine.length() < 2 || (inputLine.charAt(0) != '-' || inputLine.charAt(1) != '-'))
			{
				return false;
			}
			newline = inputLine.substring(2);
			substringIndex = 2;
		}
		else
			newline = inputLine.substring(1);

			int EQ = newline.indexOf('=');
			int DASH = newline.indexOf('-');
			int BLANK = newline.indexOf(' ');
			// A bare option has nothing to replace. The caller then drops the line.
			if (EQ == -1 && DASH == -1 && BLANK == -1)
			{
				//for parms without a separator there is no value to replace.
				return false;
			}

			int spot;
			if (EQ != -1 && DASH != -1 && BLANK != -1)
			{
				if (EQ < DASH && EQ < BLANK)
					spot = EQ;
				else if (DASH < EQ && DASH < BLANK)
					spot = DASH;
				else spot = BLANK;
			}
			else if (EQ != -1)
					{//EQ is not -1
						if (DASH != -1)
						{ //choose between equal and dash
							spot = (EQ < DASH)?EQ:DASH;
						}
						else if (BLANK != -1)
						{ //choose between equal and blank
							spot = (EQ < BLANK)?EQ:BLANK;
						}
						else spot = EQ;
					}
					else
					{//EQ is -1
						if (DASH != -1)
							if (BLANK != -1)
								spot = (DASH < BLANK)?DASH:BLANK;
							else
								spot = DASH;
						else
							spot = BLANK;
						}
			// Keeps the prefix, keyword and separator exactly as written and replaces everything
			// after them. "/hn=old" has spot 2 and prefix length 1, so the cut is at 4, giving
			// "/hn=" plus the new value. "--hn old" is cut at 5, giving "--hn ". New values are
			// not quoted.
			buffer.append(inputLine.substring(0, spot + substringIndex + 1) + newValue);
			return true;
	}

	//THESE ARE THE METHODS USED BY TABBED SHEET MODULE TO INTERFACE WITH THIS CLASS

    /*
	 * The GetParmValue() is called from all other layer (tabbedSheet Module) to retrieve the value of the field from the data in memory. No decision is being performed here on where to get data from (eDir or file...) because this has already been decided when the initialization of data in memory took place.
	 *
	 */
	public String GetParmValue(String keyword)
    {
    	GwiaData fieldServer;
		// Lookup is case-insensitive. An unknown keyword yields "" rather than null.
		if ((fieldServer = (GwiaData)cfgData.get(keyword.toLowerCase())) != null)
		{
			return new String(fieldServer.value);
		}
		else
			return new String("");
    }

		/*
	 * The putParmValue() is called from all other layer (tabbedSheet Module) to store the value of the field in memory. Note that, a flag is set ('pleaseWrite' field of data in memory associated with each parameter) every time a new value is put so that a write operation occurs when CreateUpdatedFile() is called on this class.
	 *
	 * The 'pleaseWrite' field is set to false once a write operation is performed to write-back data from memory to file/eDir.
	 */
	public boolean PutParmValue(String keyword, String newValue)
	{
		String keyToLowerCase = keyword.toLowerCase();
		GwiaData fieldClient, fieldServer;
		if ((fieldClient = (GwiaData)cfgData.get(keyToLowerCase)) != null)
		{
			//keyword exists
			fieldServer = new GwiaData(fieldClient.fieldType,newValue, true);
			cfgData.remove(keyToLowerCase);
			cfgData.put(keyToLowerCase, fieldServer);
		}
		else
		{
			//keyword does not exist, no new entry is created for an unknown keyword
			return false;
		}
		// This re-arms file writing after an earlier rewrite cleared fileIsOpen. That only happens
		// when the data came from gwia.cfg.
		if (initFromFile == true)
		{
			//mark fileOpen flag.
			fileIsOpen = true;
		}
		return true;
    }

}
