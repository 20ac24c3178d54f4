package com.novell.application.zenworks.services.console;

import com.novell.application.zenworks.common.util.smtp.SmtpTarget;
import com.novell.application.zenworks.common.util.thread.Mutex;
import com.novell.application.zenworks.loader.InitializationException;
import com.novell.application.zenworks.loader.Logger;
import com.novell.application.zenworks.loader.ZENLoader;
import com.novell.application.zenworks.loader.ZENModule;
import com.novell.application.zenworks.loader.ZENModuleConfiguration;
import com.novell.application.zenworks.services.ndsutils.Tqn;
import com.novell.application.zenworks.services.scheduler.scheduler.Scheduler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <P>The Console class provides the interfaces for logging and for registering
 * methods that can be called from the keyboard command line.</P>
 *
 * <P>Output is sent to standard I/O, the log file, SNMP and email targets.
 * Each output call takes a level; the level divided by 1000 is compared
 * against the configured trace levels (0-6).</P>
 */
public class Console extends Object implements ZENModule, Logger
{

// -1 indicates that this message should be logged even if the
// default level is OFF.

// LEVEL_ALWAYS is always logged.
	public static final int LEVEL_ALWAYS =             -1;

// LEVEL_OFF turns off console output.  It can be set by calling
// Console.SetConsoleLevel(0);
	public static final int LEVEL_OFF =                0;

// ERROR
	public static final int LEVEL_ERROR =              1000; 	// 1000
	/**
	 * Every code from 1001 to 1184 divides to trace level 1, the same as LEVEL_ERROR, so the
	 * suffix only identifies the message.
	 */
	public static final int LEVEL_ERROR_1 =            (1000+1); 	// 1001
	public static final int LEVEL_ERROR_2 =            (1000+2); 	// 1002
	public static final int LEVEL_ERROR_3 =            (1000+3); 	// 1003
	public static final int LEVEL_ERROR_4=             (1000+4); 	// 1004
	public static final int LEVEL_ERROR_5=             (1000+5); 	// 1005
	public static final int LEVEL_ERROR_6=             (1000+6); 	// 1006
	public static final int LEVEL_ERROR_7=             (1000+7); 	// 1007
	public static final int LEVEL_ERROR_8=             (1000+8);	// 1008
	public static final int LEVEL_ERROR_9=             (1000+9); 	// 1009
	public static final int LEVEL_ERROR_10=            (1000+10); 	// 1010
	public static final int LEVEL_ERROR_11=            (1000+11); 	// 1011
	public static final int LEVEL_ERROR_12=            (1000+12); 	// 1012
	public static final int LEVEL_ERROR_13=            (1000+13); 	// 1013
	public static final int LEVEL_ERROR_14=            (1000+14); 	// 1014
	public static final int LEVEL_ERROR_15=            (1000+15); 	// 1015
	public static final int LEVEL_ERROR_16=            (1000+16); 	// 1016
	public static final int LEVEL_ERROR_17=            (1000+17); 	// 1017
	public static final int LEVEL_ERROR_18=            (1000+18); 	// 1018
	public static final int LEVEL_ERROR_19=            (1000+19); 	// 1019

	public static final int LEVEL_ERROR_20=            (1000+20);	// 1020
	public static final int LEVEL_ERROR_21=            (1000+21); 	// 1021
	public static final int LEVEL_ERROR_22=            (1000+22); 	// 1022
	public static final int LEVEL_ERROR_23=            (1000+23); 	// 1023
	public static final int LEVEL_ERROR_24=            (1000+24); 	// 1024
	public static final int LEVEL_ERROR_25=            (1000+25); 	// 1025
	public static final int LEVEL_ERROR_26=            (1000+26); 	// 1026
	public static final int LEVEL_ERROR_27=            (1000+27); 	// 1027
	public static final int LEVEL_ERROR_28=            (1000+28); 	// 1028
	public static final int LEVEL_ERROR_29=            (1000+29); 	// 1029
	public static final int LEVEL_ERROR_30=            (1000+30); 	// 1030
	public static final int LEVEL_ERROR_31=            (1000+31); 	// 1031

	public static final int LEVEL_ERROR_32=             (1000+32); 	// 1032
	public static final int LEVEL_ERROR_33=             (1000+33); 	// 1033
	public static final int LEVEL_ERROR_34=             (1000+34); 	// 1034
	public static final int LEVEL_ERROR_35=             (1000+35); 	// 1035
	public static final int LEVEL_ERROR_36=             (1000+36);	// 1036
	public static final int LEVEL_ERROR_37=             (1000+37);	// 1037
	public static final int LEVEL_ERROR_38=             (1000+38); 	// 1038
	public static final int LEVEL_ERROR_39=             (1000+39); 	// 1039
	public static final int LEVEL_ERROR_40=             (1000+40); 	// 1040
	public static final int LEVEL_ERROR_41=             (1000+41); 	// 1041
	public static final int LEVEL_ERROR_42=             (1000+42); 	// 1042
	public static final int LEVEL_ERROR_43=             (1000+43); 	// 1043
	public static final int LEVEL_ERROR_44=             (1000+44); 	// 1044
	public static final int LEVEL_ERROR_45=             (1000+45); 	// 1045
	public static final int LEVEL_ERROR_46=             (1000+46); 	// 1046
	public static final int LEVEL_ERROR_47=             (1000+47); 	// 1047
	public static final int LEVEL_ERROR_48=             (1000+48); 	// 1048
	public static final int LEVEL_ERROR_49=             (1000+49); 	// 1049

	public static final int LEVEL_ERROR_50=             (1000+50) ; 	// 1050
	public static final int LEVEL_ERROR_51=             (1000+51); 	// 1051
	public static final int LEVEL_ERROR_52=             (1000+52); 	// 1052
	public static final int LEVEL_ERROR_53=             (1000+53); 	// 1053
	public static final int LEVEL_ERROR_54=             (1000+54);	// 1054
	public static final int LEVEL_ERROR_55=             (1000+55);	// 1055
	public static final int LEVEL_ERROR_56=             (1000+56); 	// 1056
	public static final int LEVEL_ERROR_57=             (1000+57); 	// 1057
	public static final int LEVEL_ERROR_58=             (1000+58); 	// 1058
	public static final int LEVEL_ERROR_59=             (1000+59); 	// 1059
	public static final int LEVEL_ERROR_60=             (1000+60); 	// 1060
	public static final int LEVEL_ERROR_61=             (1000+61); 	// 1061
	public static final int LEVEL_ERROR_62=             (1000+62); 	// 1062
	public static final int LEVEL_ERROR_63=             (1000+63); 	// 1063
	public static final int LEVEL_ERROR_64=             (1000+64); 	// 1064
	public static final int LEVEL_ERROR_65=             (1000+65); 	// 1065
	public static final int LEVEL_ERROR_66=             (1000+66); 	// 1066
	public static final int LEVEL_ERROR_67=             (1000+67); 	// 1067
	public static final int LEVEL_ERROR_68=             (1000+68); 	// 1068
	public static final int LEVEL_ERROR_69=             (1000+69); 	// 1069



	public static final int LEVEL_ERROR_70=             (1000+70); 	// 1070
	public static final int LEVEL_ERROR_71=             (1000+71); 	// 1071
	public static final int LEVEL_ERROR_72=             (1000+72); 	// 1072
	public static final int LEVEL_ERROR_73=             (1000+73); 	// 1073
	public static final int LEVEL_ERROR_74=             (1000+74);	// 1074
	public static final int LEVEL_ERROR_75=             (1000+75);	// 1075
	public static final int LEVEL_ERROR_76=             (1000+76); 	// 1076
	public static final int LEVEL_ERROR_77=             (1000+77); 	// 1077
	public static final int LEVEL_ERROR_78=             (1000+78); 	// 1078
	public static final int LEVEL_ERROR_79=             (1000+79); 	// 1079
	public static final int LEVEL_ERROR_80=             (1000+80); 	// 1080
	public static final int LEVEL_ERROR_81=             (1000+81); 	// 1081
	public static final int LEVEL_ERROR_82=             (1000+82); 	// 1082
	public static final int LEVEL_ERROR_83=             (1000+83); 	// 1083
	public static final int LEVEL_ERROR_84=             (1000+84); 	// 1084
	public static final int LEVEL_ERROR_85=             (1000+85); 	// 1085
	public static final int LEVEL_ERROR_86=             (1000+86); 	// 1086
	public static final int LEVEL_ERROR_87=             (1000+87); 	// 1087
	public static final int LEVEL_ERROR_88=             (1000+88); 	// 1088
	public static final int LEVEL_ERROR_89=             (1000+89); 	// 1089


	public static final int LEVEL_ERROR_90=             (1000+90); 	// 1090
	public static final int LEVEL_ERROR_91=             (1000+91); 	// 1091
	public static final int LEVEL_ERROR_92=             (1000+92); 	// 1092
	public static final int LEVEL_ERROR_93=             (1000+93); 	// 1093
	public static final int LEVEL_ERROR_94=             (1000+94);	// 1094
	public static final int LEVEL_ERROR_95=             (1000+95);	// 1095
	public static final int LEVEL_ERROR_96=             (1000+96); 	// 1096
	public static final int LEVEL_ERROR_97=             (1000+97); 	// 1097
	public static final int LEVEL_ERROR_98=             (1000+98); 	// 1098
	public static final int LEVEL_ERROR_99=             (1000+99); 	// 1099

	public static final int LEVEL_ERROR_100=             (1000+100) ; 	// 1100
	public static final int LEVEL_ERROR_101=             (1000+101); 	// 1101
	public static final int LEVEL_ERROR_102=             (1000+102); 	// 1102
	public static final int LEVEL_ERROR_103=             (1000+103); 	// 1103
	public static final int LEVEL_ERROR_104=             (1000+104);	// 1104
	public static final int LEVEL_ERROR_105=             (1000+105);	// 1105
	public static final int LEVEL_ERROR_106=             (1000+106); 	// 1106
	public static final int LEVEL_ERROR_107=             (1000+107); 	// 1107
	public static final int LEVEL_ERROR_108=             (1000+108); 	// 1108
	public static final int LEVEL_ERROR_109=             (1000+109); 	// 1109
	public static final int LEVEL_ERROR_110=             (1000+110); 	// 1110
	public static final int LEVEL_ERROR_111=             (1000+111); 	// 1111


	public static final int LEVEL_ERROR_112=             (1000+112); 	// 1112
	public static final int LEVEL_ERROR_113=             (1000+113); 	// 1113
	public static final int LEVEL_ERROR_114=             (1000+114); 	// 1114
	public static final int LEVEL_ERROR_115=             (1000+115); 	// 1115
	public static final int LEVEL_ERROR_116=             (1000+116);	// 1116
	public static final int LEVEL_ERROR_117=             (1000+117);	// 1117
	public static final int LEVEL_ERROR_118=             (1000+118); 	// 1118
	public static final int LEVEL_ERROR_119=             (1000+119); 	// 1119
	public static final int LEVEL_ERROR_120=             (1000+120); 	// 1120
	public static final int LEVEL_ERROR_121=             (1000+121); 	// 1121

	public static final int LEVEL_ERROR_122=             (1000+122) ; 	// 1122
	public static final int LEVEL_ERROR_123=             (1000+123); 	// 1123
	public static final int LEVEL_ERROR_124=             (1000+124); 	// 1124
	public static final int LEVEL_ERROR_125=             (1000+125); 	// 1125
	public static final int LEVEL_ERROR_126=             (1000+126);	// 1126
	public static final int LEVEL_ERROR_127=             (1000+127);	// 1127
	public static final int LEVEL_ERROR_128=             (1000+128); 	// 1128
	public static final int LEVEL_ERROR_129=             (1000+129); 	// 1129
	public static final int LEVEL_ERROR_130=             (1000+130); 	// 1130
	public static final int LEVEL_ERROR_131=             (1000+131); 	// 1131
	public static final int LEVEL_ERROR_132=             (1000+132); 	// 1132
	public static final int LEVEL_ERROR_133=             (1000+133); 	// 1133


	public static final int LEVEL_ERROR_134=             (1000+134); 	// 1134
	public static final int LEVEL_ERROR_135=             (1000+135); 	// 1135
	public static final int LEVEL_ERROR_136=             (1000+136); 	// 1136
	public static final int LEVEL_ERROR_137=             (1000+137); 	// 1137
	public static final int LEVEL_ERROR_138=             (1000+138);	// 1138
	public static final int LEVEL_ERROR_139=             (1000+139);	// 1139
	public static final int LEVEL_ERROR_140=             (1000+140); 	// 1140
	public static final int LEVEL_ERROR_141=             (1000+141); 	// 1141
	public static final int LEVEL_ERROR_142=             (1000+142); 	// 1142
	public static final int LEVEL_ERROR_143=             (1000+143); 	// 1143
	public static final int LEVEL_ERROR_144=             (1000+144); 	// 1144
	public static final int LEVEL_ERROR_145=             (1000+145); 	// 1145


	public static final int LEVEL_ERROR_146=             (1000+146); 	// 1146
	public static final int LEVEL_ERROR_147=             (1000+147); 	// 1147
	public static final int LEVEL_ERROR_148=             (1000+148); 	// 1148
	public static final int LEVEL_ERROR_149=             (1000+149); 	// 1149
	public static final int LEVEL_ERROR_150=             (1000+150);	// 1150
	public static final int LEVEL_ERROR_151=             (1000+151);	// 1151
	public static final int LEVEL_ERROR_152=             (1000+152); 	// 1152
	public static final int LEVEL_ERROR_153=             (1000+153); 	// 1153
	public static final int LEVEL_ERROR_154=             (1000+154); 	// 1154
	public static final int LEVEL_ERROR_155=             (1000+155); 	// 1155
	public static final int LEVEL_ERROR_156=             (1000+156); 	// 1156
	public static final int LEVEL_ERROR_157=             (1000+157); 	// 1157

	public static final int LEVEL_ERROR_158=             (1000+158); 	// 1158
	public static final int LEVEL_ERROR_159=             (1000+159); 	// 1159
	public static final int LEVEL_ERROR_160=             (1000+160); 	// 1160
	public static final int LEVEL_ERROR_161=             (1000+161); 	// 1161
	public static final int LEVEL_ERROR_162=             (1000+162);	// 1162
	public static final int LEVEL_ERROR_163=             (1000+163);	// 1163
	public static final int LEVEL_ERROR_164=             (1000+164); 	// 1164
	public static final int LEVEL_ERROR_165=             (1000+165); 	// 1165
	public static final int LEVEL_ERROR_166=             (1000+166); 	// 1166
	public static final int LEVEL_ERROR_167=             (1000+167); 	// 1167
	public static final int LEVEL_ERROR_168=             (1000+168); 	// 1168
	public static final int LEVEL_ERROR_169=             (1000+169); 	// 1169


	public static final int LEVEL_ERROR_170=             (1000+170); 	// 1170
	public static final int LEVEL_ERROR_171=             (1000+171); 	// 1171
	public static final int LEVEL_ERROR_172=             (1000+172); 	// 1172
	public static final int LEVEL_ERROR_173=             (1000+173); 	// 1173
	public static final int LEVEL_ERROR_174=             (1000+174);	// 1174
	public static final int LEVEL_ERROR_175=             (1000+175);	// 1175
	public static final int LEVEL_ERROR_176=             (1000+176); 	// 1176
	public static final int LEVEL_ERROR_177=             (1000+177); 	// 1177
	public static final int LEVEL_ERROR_178=             (1000+178); 	// 1178
	public static final int LEVEL_ERROR_179=             (1000+179); 	// 1179
	public static final int LEVEL_ERROR_180=             (1000+180); 	// 1180
	public static final int LEVEL_ERROR_181=             (1000+181); 	// 1181

	public static final int LEVEL_ERROR_182=             (1000+182); 	// 1182
	public static final int LEVEL_ERROR_183=             (1000+183); 	// 1183
	public static final int LEVEL_ERROR_184=             (1000+184); 	// 1184

// SUCCES
	public static final int LEVEL_SUCCESS =      		2000;	//2000

// WARNING
	public static final int LEVEL_WARNING =      		3000; 	// 3000
	/**
	 * Likewise, 3001 to 3047 all divide to trace level 3.
	 */
	public static final int LEVEL_WARNING_1 =     		(3000 + 1); 	// 3001
	public static final int LEVEL_WARNING_2 =    		(3000 + 2); 	//3002
	public static final int LEVEL_WARNING_3 =     		(3000 + 3); 	// 3003
	public static final int LEVEL_WARNING_4 =    		(3000 + 4); 	// 3004
	public static final int LEVEL_WARNING_5 =     		(3000 + 5); 	// 3005
	public static final int LEVEL_WARNING_6 =      		(3000 + 6); 	// 3006
	public static final int LEVEL_WARNING_7 =   		(3000 +7); 	//3007
	public static final int LEVEL_WARNING_8 = 	  	(3000 + 8); 	// 3008
	public static final int LEVEL_WARNING_9 =   		(3000 + 9); 	// 3009
	public static final int LEVEL_WARNING_10 = 			(3000 + 10); 	// 3010
	public static final int LEVEL_WARNING_11 =    			(3000 + 11); 	//3011
	public static final int LEVEL_WARNING_12 =     		(3000 + 12); 	// 3012
	public static final int LEVEL_WARNING_13 =     		(3000 + 13); 	// 3013
	public static final int LEVEL_WARNING_14 =    		(3000 + 14); 	// 3014
	public static final int LEVEL_WARNING_15 =     		(3000 + 15); 	// 3015
	public static final int LEVEL_WARNING_16 =      	(3000 + 16); 	// 3016
	public static final int LEVEL_WARNING_17 =   		(3000 + 17); 	//3017
	public static final int LEVEL_WARNING_18 = 	  	(3000 + 18); 	// 3018
	public static final int LEVEL_WARNING_19 =   		(3000 + 19); 	// 3019
	public static final int LEVEL_WARNING_20 = 	  	(3000 + 20); 	// 3020

	public static final int LEVEL_WARNING_21 =    			(3000 + 21); 	//3021
	public static final int LEVEL_WARNING_22 =     		(3000 + 22); 	// 3022
	public static final int LEVEL_WARNING_23 =     		(3000 + 23); 	// 3023
	public static final int LEVEL_WARNING_24 =    		(3000 + 24); 	// 3024
	public static final int LEVEL_WARNING_25 =     		(3000 + 25); 	// 3025
	public static final int LEVEL_WARNING_26 =      	(3000 + 26); 	// 3026
	public static final int LEVEL_WARNING_27 =   		(3000 + 27); 	//3027
	public static final int LEVEL_WARNING_28 = 	  	(3000 + 28); 	// 3028
	public static final int LEVEL_WARNING_29 =   		(3000 + 29); 	// 3029
	public static final int LEVEL_WARNING_30 = 			(3000 + 30); 	// 3030

	public static final int LEVEL_WARNING_31 =    		(3000 + 31); 	//3031
	public static final int LEVEL_WARNING_32 =     		(3000 + 32); 	// 3032
	public static final int LEVEL_WARNING_33 =     		(3000 + 33); 	// 3033
	public static final int LEVEL_WARNING_34 =    		(3000 + 34); 	// 3034
	public static final int LEVEL_WARNING_35 =     		(3000 + 35); 	// 3035
	public static final int LEVEL_WARNING_36 =      	(3000 + 36); 	// 3036
	public static final int LEVEL_WARNING_37 =   		(3000 + 37); 	//3037
	public static final int LEVEL_WARNING_38 = 	  	(3000 + 38); 	// 3038
	public static final int LEVEL_WARNING_39 =   		(3000 + 39); 	// 3039
	public static final int LEVEL_WARNING_40 = 	  	(3000 + 40); 	// 3040

	public static final int LEVEL_WARNING_41 =    		(3000 + 41); 	//3041
	public static final int LEVEL_WARNING_42 =     		(3000 + 42); 	// 3042
	public static final int LEVEL_WARNING_43 =     		(3000 + 43); 	// 3043
	public static final int LEVEL_WARNING_44 =    		(3000 + 44); 	// 3044
	public static final int LEVEL_WARNING_45 =     		(3000 + 45); 	// 3045
	public static final int LEVEL_WARNING_46 =      	(3000 + 46); 	// 3046
	public static final int LEVEL_WARNING_47 =   		(3000 + 47); 	//3047

// INFORMATION
	public static final int LEVEL_INFORMATION =        	4000; 	// 4000

// TRACE
	public static final int LEVEL_TRACE_CUSTOMER =  	5000;	// 5000

// VERBOSE trace
	public static final int LEVEL_TRACE_DEVELOPER =   	6000;	// 6000

// Constants below this are not to be used to set trace level!!! used internally

// Number of trace levels (0-6)
	public static final int NUM_LEVELS = 			7;

	/** Prefix for keyboard class methods.*/
	public static final String METHOD_PREFIX = "ZenCmd_";
	/** Prefix for debug-only keyboard class methods.*/
	public static final String DBG_METHOD_PREFIX = "DBG_";
	/** The built-in "help" command.*/
	public static final String HELP_COMMAND = "help";
	/** Exception type keyboard class methods must declare.*/
	public static final String REQUIRED_EXCEPTION_TYPE =
		"com.novell.application.zenworks.services.console.ZenCmdException";

	/**
	 * Maps the upper-cased command name to a Vector of alternating consumer and Method; null until
	 * init.
	 */
	private static Hashtable m_commands;
	private static String m_name = null;
	/**
	 * Guards the log file, SNMP and email targets. Standard I/O is written outside it.
	 */
	private static Mutex m_outputMutex = new Mutex();
	private static Scheduler m_scheduler;
	/**
	 * Highest trace level of any target. Output drops anything whose level/1000 exceeds it. Only
	 * SetHighLevel raises it, and init resets it to 0.
	 */
	private static int m_highLevel;
	/**
	 * This is the trace level used before init. At 4 it lets levels up to 4999 through: errors,
	 * success, warnings and information. init also uses it as the first console level.
	 */
	private static int m_defaultLevel = 4;
	private static boolean m_debug;
	private static boolean m_initialized = false;
	private static boolean m_logConsoleOutput = false;
	private static ZENLoader m_loader;
	/**
	 * Maps a module name to that module's ConsoleOptions; filled only by initializeModule.
	 */
	private static Hashtable m_options = new Hashtable();
	private static ConsoleOptions m_defaultOptions;
	private static StandardIO m_standardIO = null;
	/** A list of FileIO objects */
	 static Vector m_fileIOs = new Vector();

	public static ResourceBundle res;
	public static String CONSOLE_NAME = "Console";

	static
	{
		// Loaded once at class initialization. A missing bundle makes class initialization fail
		// with MissingResourceException.
		res = ResourceBundle.getBundle("com.novell.application.zenworks.services.console.Res");
	}

	/**
	 * <P>Class initializer - constructs built-in methods for the keyboard.
	 *
	 * @param appName The application name.
	 */
	public static void init(String appName)
		throws SecurityException, IllegalArgumentException
	{
		// Order matters here: m_commands must exist before AddMethods, and m_standardIO before
		// SetConsoleLevel, which does nothing without it. Each call adds its new default FileIO to
		// m_fileIOs.
		m_initialized = true;
		m_highLevel = 0;
		m_name = appName;
		m_commands = new Hashtable();
		AddMethods(new StandardConsoleMethods());
		m_debug = false;
		m_defaultOptions = new ConsoleOptions();
		m_defaultOptions.m_fileIO = new FileIO();
		m_defaultOptions.m_fileIO.setIsDefault(true);
		m_fileIOs.add(m_defaultOptions.m_fileIO);
		m_standardIO = new StandardIO();
		SetConsoleLevel(m_defaultLevel);
	}

	/**
	 * <P>Release all resources.</P>
	 */
	public static void Release()
	{
		m_initialized = false;
		m_name = null;
		m_commands = null;
		if (m_defaultOptions != null)
		{
			m_defaultOptions.release();
			m_defaultOptions = null;
		}
		// Requires a prior init, because m_standardIO is used without a null check.
		m_standardIO.Release();
	}

	/**
	 * Get the application name.
	 *
	 * @return The application name.
	 */
	public static String GetName()
	{
		return m_name;
	}

	/**
	 * Handle module initialization.  Module specific console options are
	 * saved away.
	 */
	public static void initializeModule()
	{
		String moduleName = m_loader.getModuleName(Thread.currentThread());
		if (moduleName != null)
		{
			ConsoleOptions options = new ConsoleOptions();
			// A module's options share the default FileIO until a SetLogFile call gives the module
			// its own. SNMP and email targets come new from the ConsoleOptions constructor.
			// m_loader must already be set by initialize.
			options.m_fileIO = m_defaultOptions.m_fileIO;
			m_options.put(moduleName, options);
		}
	}

	/**
	 * Handle module release.  Any open resources for this module are
	 * released.
	 */
	public static void releaseModule()
	{
		ConsoleOptions options = null;

		// Only the calling thread's module is affected, and nothing happens when it has no options
		// entry.
		String moduleName = m_loader.getModuleName(Thread.currentThread());
		if (moduleName != null)
		{
			options = (ConsoleOptions)m_options.get(moduleName);
			if (options != null)
			{
				options.release();
				m_options.remove(moduleName);
			}
		}
	}

	/**
	 * <P>Get the scheduler object, creating it on first use.</P>
	 *
	 * @return The scheduler.
	 */
	public static Scheduler GetScheduler()
	{
		// Created on first use. Any exception during creation is swallowed, and null is returned.
		if ( m_scheduler == null )
		try
		{
			m_scheduler = new Scheduler();
			m_scheduler.setDaemon(true);
			m_scheduler.setName("Scheduler");
		}
		catch (Exception e)
		{

		}
		return m_scheduler;
	}

	/**
	 * <P>Adds methods that can be invoked from the keyboard command line.
	 *
	 * <PRE>
	 * Arguments are split on whitespace; an argument that contains spaces
	 * can be enclosed in quotation marks ("). For example:
	 *
	 * cmd1 stringparm1 stringparm2 stringparm3 "a big string with spaces"
	 * </PRE>
	 *
	 * <PRE>
	 * Keyboard methods must be public and named with the fixed prefix "ZenCmd_".
	 *
	 * Keyboard methods must take a single parameter of type "java.lang.String[]"
	 * in which all white space delimited arguments are placed.
	 *
	 * Keyboard methods must return "java.lang.Boolean" and declare exactly one
	 * exception of type ZenCmdException.
	 *
	 * Here is an example declaration of a keyboard method:
	 *
	 * public Boolean ZenCmd_munger(String[] args) throws ZenCmdException
	 * {
	 *    if (args.length > 0)
	 *    {
	 *      m_munger = new Boolean(args[0]).booleanValue();
	 *    }
	 *    else
	 *    {
	 *      ConsoleOutput(m_munger ? "on" : "off");
	 *    }
	 *    return Boolean.TRUE;
	 * }
	 *
	 * Commands are matched case-insensitively against the method name
	 * without its prefix.
	 * </PRE>
	 * <PRE>
	 * Return value of the keyboard method:
	 *
	 *   true = method handled the command
	 *   false = method did not handle the command; if no method handles it,
	 *           an unknown command message is output
	 * </PRE>
	 *
	 * @param consumer The keyboard methods object instance.
	 */
	public static void AddMethods(Object consumer) throws IllegalArgumentException
	{
		Method[] methods = consumer.getClass().getMethods();
		// getMethods returns only public methods, inherited ones included, so a non-public ZenCmd_
		// method is never registered.
		for (int i = methods.length - 1; i >= 0; --i)
		{
			String name = methods[i].getName();
			if ( name.startsWith(METHOD_PREFIX) )
			{
				Class[] param = (methods[i]).getParameterTypes();
				Class[] exept = (methods[i]).getExceptionTypes();
				String ret = (methods[i]).getReturnType().getName();
				// The parameter must be exactly String[] ("[Ljava.lang.String;" is its binary
				// name). There must be exactly one declared exception, of the required type, and
				// the return type must be Boolean, not boolean.
				if ( param.length == 1 &&
					param[0].getName().equals("[Ljava.lang.String;") &&
					exept.length == 1 &&
					exept[0].getName().equals(REQUIRED_EXCEPTION_TYPE) &&
					methods[i].getReturnType().getName().equals("java.lang.Boolean"))
				{
					name = name.substring(METHOD_PREFIX.length());
					// Commands are keyed by the upper-cased name after the prefix. A DBG_ method
					// keeps that part, so ZenCmd_DBG_dump becomes DBG_DUMP. Each key maps to a
					// Vector of alternating consumer and Method, and a name offered by several
					// consumers collects all of them.
					Vector info = (Vector)m_commands.get(name.toUpperCase());
					if ( null == info )
					{
						info = new Vector();
						m_commands.put(name.toUpperCase(), info);
					}
					// Adding the same consumer twice registers it twice, so it runs twice per
					// command.
					info.addElement(consumer);
					info.addElement(methods[i]);
				}
				else
				{
					// A prefixed method with the wrong signature aborts registration, but methods
					// already handled earlier in this loop stay registered.
					throw new IllegalArgumentException(consumer +
						res.getString("STR_ERROR_INVALID_CONSUMER") +
						name +
						res.getString("STR_ERROR_INVALID_CONSUMER2"));
				}
			}
		}
	}

	/**
	 * <P>Remove object methods from the keyboard.</P>
	 *
	 * @param consumer The consumer of the object to remove.
	 */
	public static void RemoveMethods(Object consumer) throws IllegalArgumentException
	{
		Method[] methods = consumer.getClass().getMethods();
		for (int i = methods.length - 1; i >= 0; --i)
		{
			String name = methods[i].getName();
			if ( name.startsWith(METHOD_PREFIX) )
			{
				Class[] param = (methods[i]).getParameterTypes();
				Class[] exept = (methods[i]).getExceptionTypes();
				String ret = (methods[i]).getReturnType().getName();
				if ( param.length == 1 &&
					param[0].getName().equals("[Ljava.lang.String;") &&
					exept.length == 1 &&
					exept[0].getName().equals(REQUIRED_EXCEPTION_TYPE) &&
					methods[i].getReturnType().getName().equals("java.lang.Boolean"))
				{
					name = name.substring(METHOD_PREFIX.length());
					Vector info = (Vector)m_commands.get(name.toUpperCase());
					if ( null != info )
					{
						// removeElement drops only the first equal element of each kind, which
						// keeps the pair layout. The key stays in the table even when its Vector
						// becomes empty.
						info.removeElement(consumer);
						info.removeElement(methods[i]);
					}
				}
				else
				{
					throw new IllegalArgumentException(consumer +
						res.getString("STR_ERROR_INVALID_CONSUMER") +
						name +
						res.getString("STR_ERROR_INVALID_CONSUMER3"));
				}
			}
		}
	}

	/**
	 * Lock the standard I/O, used when the console is locked and we don't want
	 * the user entering any commands.
	 */
	public static void Lock()
	{
		if ( null != m_standardIO )
		{
			m_standardIO.Release();
		}
	}

	/**
	 * Unlock the standard I/O.
	 */
	public static void UnLock()
	{
		if ( null != m_standardIO )
		{
			m_standardIO.StartStdio();
		}
	}

   /**
	* <P>Write output that will always be sent to stdout</P>
	*
	* <P>Notes: ConsoleOutput should be used when you know that output is
	*          always needed for debugging or product support.</P>
	*
	* @param text The String to output.
	*/
	public static void ConsoleOutput(String text)
	{
		// Before init, text goes to System.out with no filtering.
		if (!m_initialized)
		{
			System.out.println(text);
			return;
		}

		// Send directly to the terminal, always
		if (null != m_standardIO)
		{
			// This bypasses the level filter and adds no timestamp or module prefix.
			m_standardIO.Output(text, LEVEL_ALWAYS, null);
		}

		ConsoleOptions options = getConsoleOptions();

		if (m_outputMutex.acquire(false))
		{
			try
			{
				if ( m_logConsoleOutput && null != options.m_fileIO )
				{
					// Output to logfile, no matter whether the Logging is turned off
					options.m_fileIO.Output(text, LEVEL_ALWAYS, null);
				}
			}
			catch ( Throwable t )
			{
				// Just mask any problem, it was best effort at outputting...
			}
			finally
			{
				m_outputMutex.release();
			}
		}
	}

   /**
	* <P>Write output directly to the terminal/snmp/smtp and to the log file,
	* prefixed with the message code.</P>
	*
	* @param message The String to output.
	* @param level The message status value.
	* @param code The message number.
	*/
	public static void Output(String message, int level, int code)
	{
		String mesmsg;

		// The E or W letter is added only for exactly LEVEL_ERROR or LEVEL_WARNING; LEVEL_ERROR_5
		// (1005) gets the bare number. Example: level 1000 and code 42 give STR_BEGIN_NUM_CODE +
		// "E42" + STR_END_NUM_CODE + " " + message.
		if ( LEVEL_ERROR == level )
		{
			mesmsg = res.getString("STR_BEGIN_NUM_CODE") + "E" +
			(code) + res.getString("STR_END_NUM_CODE") + " " + message;

		}
		else if ( LEVEL_WARNING == level )
		{
			mesmsg = res.getString("STR_BEGIN_NUM_CODE") + "W" +
			(code) + res.getString("STR_END_NUM_CODE") + " " + message;
		}
		else
		{
			mesmsg = res.getString("STR_BEGIN_NUM_CODE") + (code) +
			res.getString("STR_END_NUM_CODE") + " " + message;
		}

		// Filtering and the timestamp prefix are applied by the three-argument Output.
		Output( mesmsg, level, null );
	}

	/**
	 * <P>Overload a bit.  If the console is not yet initialized, just
	 * send to stdio!</P>
	 */
	public static void Output(String message, int level)
	{
		// This is the same test as in the three-argument overload. Before init the message is
		// passed on and filtered there against m_defaultLevel instead.
		int lowestlevel = level/1000;

		// Skip logging if the level wasn't set to include the message
		if ( m_initialized == true && (lowestlevel > m_highLevel))
		{
			return;
		}
		Output(message, level, null);
	}

	/**
	 * <PRE>
	 * <P>Output direct to the terminal/objects and also to the log file.</P>
	 *
	 * <P>Note: The output is prefixed with time/date information and
	 * the module name, plus the thread name at developer trace level.</P>
	 *
	 * @param level The level.
	 * @param message The message.
	 * @param detail Cause for the message.
	 *</PRE>
	 */
	public static void Output(String message, int level, Object detail)
	{
		// Integer division turns a message level into a trace level: 1042 gives 1, 3005 gives 3,
		// 6000 gives 6. LEVEL_ALWAYS (-1) truncates toward zero to 0, so it passes any threshold
		// of 0 or more.
		int lowestlevel =  level/1000;

		// Not initialized yet: print to stdout if within the default level
		if ( m_initialized == false )
		{
			// Before init the only filter is m_defaultLevel, and the message is printed bare, with
			// no timestamp or module name.
			if ( lowestlevel <= m_defaultLevel)
			{
				System.out.println(message);
			}
			return;
		}

		// Skip logging if the level wasn't set to include the message
		if ( lowestlevel > m_highLevel )
		{
			// m_highLevel is the highest level of any target, so this is only a coarse gate; each
			// target can still drop the message by its own level.
			return;
		}

		String modName;
		String okMessage;
		String fullMessage;
		Date timestamp = new Date();
		// A new formatter on every call, since SimpleDateFormat instances cannot be shared between
		// threads. The pattern ends in a space, so the prefix is already separated from what
		// follows.
		SimpleDateFormat dateTime =
			new SimpleDateFormat("yyyy.MM.dd HH:mm:ss ");
		Thread cur_thread = Thread.currentThread();

		String moduleName;
		// Without a loader the application name is used as the module name. A null name leaves out
		// the bracketed module part.
		if (m_loader != null)
		{
			moduleName = m_loader.getModuleName(cur_thread);
		}
		else
		{
			moduleName = m_name;
		}
		// Below developer trace level the thread name is left out
		if ( m_highLevel < 6)
		{

			// Below developer trace level the prefix is the timestamp plus "[module] ", or the
			// timestamp alone when the module name is null.
			fullMessage = message;
			if ( moduleName == null)
			{
				okMessage = 	dateTime.format(timestamp) +
							fullMessage;
			}
			else
			{
				okMessage = 	dateTime.format(timestamp) +
							"[" + moduleName + "] " +
							fullMessage;
			}
		}
		else
		{
			// At developer trace level (6) the thread name is added, giving "[module:thread] ", or
			// "[thread] " when there is no module name.
			if ( moduleName == null)
			{
				modName = Thread.currentThread().getName();
			}
			else
			{
				modName = moduleName + ":" + Thread.currentThread().getName();
			}
			okMessage = dateTime.format(timestamp) + "[" + modName + "] " + message;
		}
		ConsoleOptions consoleOptions = getConsoleOptions();

		// Output to stdio
		if ( m_standardIO != null )
		{
			m_standardIO.Output(okMessage, lowestlevel, detail);
		}

		// Non-blocking acquire; skip the other targets if the mutex is busy
		if (m_outputMutex.acquire(false))
		{
			// The acquire does not wait: if another thread holds the mutex, this message skips the
			// log file, SNMP and email targets and reaches only standard I/O, which is written
			// above outside the mutex. Any Throwable from a target is swallowed, so a logging
			// failure never reaches the caller.
			try
			{
				// Output to logfile
				if ( null != consoleOptions.m_fileIO )
				{
				    consoleOptions.m_fileIO.Output(okMessage, lowestlevel, detail);
				}
				// Output to snmp
				if ( null != consoleOptions.m_snmpIO )
				{
				    // SNMP and email receive the full message level (for example 3005), while
				    // standard I/O and the log file receive the divided trace level (3).
				    consoleOptions.m_snmpIO.Output(okMessage, level, detail);
				}
				// Output to email
				if ( null != consoleOptions.m_emailIO )
				{
					consoleOptions.m_emailIO.Output(okMessage, level, detail);
				}
			}
			catch ( Throwable t )
			{
				// Just mask any problem, it was best effort at outputting...
			}
			finally
			{
				m_outputMutex.release();
			}
		}
	}

   /**
	* <P>Test whether this entry would be output.</P>
	*
	* @param level The level to check.
	*/
	public static boolean WouldOutput(int level)
	{
		// The level is compared as given, without the division by 1000 that Output uses, so this
		// answers for trace levels 0-6.
		return (level <= m_highLevel);
	}

	/**
	 * <P>Return set trace level info for setting trace level.</P>
	 *
	 * @return A List of setting options.
	 */
	public static String GetLevelInfo()
	{
		// One line per trace level 0-6, matching NUM_LEVELS.
		String sb = new StringBuffer(
						res.getString("STR_INFO_USAGE_SETLEVEL"))
							.append("\n")
							.append(res.getString("STR_LEVEL_0"))
							.append("\n")
							.append(res.getString("STR_LEVEL_1"))
							.append("\n")
							.append(res.getString("STR_LEVEL_2"))
							.append("\n")
							.append(res.getString("STR_LEVEL_3"))
							.append("\n")
							.append(res.getString("STR_LEVEL_4"))
							.append("\n")
							.append(res.getString("STR_LEVEL_5"))
							.append("\n")
							.append(res.getString("STR_LEVEL_6"))
							.append("\n").toString();
							return( sb );

	}

			/**
	 * <P>Return set trace level info for help command.</P>
	 *
	 * @param description The command description.
	 * @return A List of setting options.
	 */
	public static String GetLevelInfo(String description)
	{

		String sb = new StringBuffer(
						res.getString("STR_INFO_HELP_SETLEVEL"))
							.append("\n")
							.append(description)
							.append("\n")
							.append(res.getString("STR_LEVEL_0"))
							.append("\n")
							.append(res.getString("STR_LEVEL_1"))
							.append("\n")
							.append(res.getString("STR_LEVEL_2"))
							.append("\n")
							.append(res.getString("STR_LEVEL_3"))
							.append("\n")
							.append(res.getString("STR_LEVEL_4"))
							.append("\n")
							.append(res.getString("STR_LEVEL_5"))
							.append("\n")
							.append(res.getString("STR_LEVEL_6"))
							.append("\n").toString();
							return( sb );
	}

	/**
	 * <P>Raise the highest log level, if the given level is higher.</P>
	 *
	 * @param level The console log level.
	 */
	public static void SetHighLevel( int level )
	{
		// Set the lowest level output to include the threshold
		if ( level > m_highLevel )
		{
			// This only ever raises the threshold, so lowering one target's level never narrows
			// what reaches the others. Values are taken as given: the SetLogFile overloads pass
			// their level unscaled, and initialize passes 5000, after which level/1000 (at most 6
			// for the defined constants) always falls within the threshold.
			m_highLevel = level;
		}
	}

	/**
	 * <P>Set the default level used for output before the console
	 * is initialized.</P>
	 *
	 * @param newLevel The status level.
	 */
	public static void SetDefaultLevel( int newLevel )
	{
		// Affects only output before init, and the first console level that init sets.
		m_defaultLevel = newLevel;
	}

	/**
	 * <P>Parse a line of text for the keyboard.</P>
	 *
	 * @param line The line to parse.
	 */
	public static void ParseLine(String line)
	{
		String command = "";
		Vector argsVec = new Vector(4);
		BreakIterator bi = BreakIterator.getWordInstance();
		int hadmethod = 0;

		bi.setText(line);

		// The first token is the command, the rest are parameters
		StringTokenizer st = new StringTokenizer(line);
		// An empty or all-whitespace line leaves command empty and is ignored further down.
		if (st.hasMoreTokens())
		{
			command = st.nextToken();
		}
		// Tokenize parameters...
		while (st.hasMoreTokens())
		{
			String nextToken = st.nextToken();

			if (!nextToken.startsWith("\""))
			{
				// Move on the next one
				argsVec.addElement(nextToken);
			}
			else
			{
				int pos = 0;
				// Match up all the tokens between the start
				// and end quotes...
				nextToken = nextToken.substring(
					nextToken.indexOf("\"")+1 );
				// Tokens are joined with one space until one ends in a quote, so any run of
				// whitespace inside quotes shrinks to a single space. For example, cmd "a   b" c
				// gives the arguments a b and c.
				boolean closed = nextToken.endsWith("\"");
				while (!closed && st.hasMoreTokens())
				{
					nextToken += " " + st.nextToken();
					closed = nextToken.endsWith("\"");
				}
				// An unclosed quote drops the whole line: the error goes out at customer trace
				// level and no command runs.
				if ( !closed )
				{
					Output( res.getString("STR_ERROR_INVALID_PARAMETER"),
										LEVEL_TRACE_CUSTOMER );
					return;
				}
				// The value is cut at its first remaining quote, so "a"b" yields a and "x" yields
				// x.
				nextToken = nextToken.substring(
					0,nextToken.indexOf("\""));
				argsVec.addElement(nextToken);
			}
		}

		// Examine the command for "help" and display commands
		if ( command.equalsIgnoreCase(HELP_COMMAND) )
		{
			// If no command help specifieid, output commands information
			if (argsVec.size()==0)
			{
				DisplayMethods();
				return;
			}
			else
			{
				// If a command was specified as the parm, we'll
				// search for that APIs help function
				String newCommand = command;
				// "help foo" runs the foo command with the help word, as typed, as its first
				// argument. Each handler is expected to print its own help when args[0] is help.
				command = (String)argsVec.elementAt(0);
				argsVec.setElementAt( newCommand, 0 );
			}
		}

		// Blank lines are ignored
		if ( 0 != command.length() )
		{
			// Keys are upper case, so lookup ignores case. If the plain name is absent, the DBG_
			// form is tried. Debug commands run whether or not m_debug is set; m_debug only
			// affects the help listing.
			Vector info = (Vector)m_commands.get(command.toUpperCase());
			if ( null == info )
			{
				// Supports calling hidden (debug) methods
				info = (Vector)m_commands.get(DBG_METHOD_PREFIX+command.toUpperCase());
			}
			if ( null != info )
			{
				// Logged only for known commands, at customer trace level.
				Output( "Console command: " + line, LEVEL_TRACE_CUSTOMER );

				// The Vector holds pairs (consumer, Method). Walking down from size-2 in steps of
				// 2 visits the most recently registered pair first; for size 4 that is i = 2, then
				// 0. Every handler runs, because a true result does not stop the loop.
				for (int i = info.size()-2; i>=0; i-=2)
				{
					Object consumer = info.elementAt(i);
					Method method = (Method)info.elementAt(i+1);
					// Create method parms array
					Object[] params = new Object[1];
					// A fresh array for each handler, so changes one handler makes to its
					// arguments are not seen by the next.
					params[0] = new String[argsVec.size()];
					// Put the parms in the array
					argsVec.copyInto((String[]) params[0]);
					try
					{
						// Call the method with the proper consumer
						Boolean retval = (Boolean)method.invoke(consumer, params);
						// A null return throws here and is handled by the catch below like any
						// other invocation failure.
						if ( retval.booleanValue() )
						{
							hadmethod = 1;
						}
					}
					catch (Exception ex)
					{
						if ( ex instanceof ZenCmdException )
						{
							return;
						}

						// When the whole line is EXIT, in any case, and its handler fails, the
						// process ends with status 1 instead of reporting the error.
						if ( line.equalsIgnoreCase("EXIT"))
						{
							System.exit(1);
						}

						ConsoleOutput(res.getString("STR_ERROR_INVOKING") + command + ": " + ex);
						Output("Console method: " + method, LEVEL_TRACE_DEVELOPER);
						OutputStackTrace(ex, LEVEL_TRACE_DEVELOPER);
						// If the method invokation failed and a
						// wrapped exception is passed up, output that too.
						if (ex instanceof InvocationTargetException)
						{
							InvocationTargetException et = (InvocationTargetException)ex;
							Output("Target exception: ", LEVEL_TRACE_DEVELOPER);
							OutputStackTrace(et.getTargetException(), LEVEL_TRACE_DEVELOPER);
						}
						// A failed handler counts as handled, so the unknown command message is
						// not shown as well.
						hadmethod = 1;
					}

				}

			}
			// This is also reached when the name is registered but every handler returned false,
			// or when RemoveMethods has left an empty Vector under the name.
			if ( hadmethod == 0 )
			{
				ConsoleOutput( res.getString("STR_ERROR_UNKNOWN_COMMAND") );
			}
		}
	}

	// ---------- log level methods ----------

	/**
	 * <P>Set the console (standard I/O) trace level.</P>
	 *
	 * @param newLevel The new log level.
	 */
	public static void SetConsoleLevel(int newLevel) throws IllegalArgumentException
	{
		// Message levels (1000 and up) are reduced to the trace level
		int currentLevel = newLevel;

		if (newLevel >= 1000)
		{
			// Message levels are reduced to trace levels: 4000 gives 4, 6999 gives 6. Values below
			// 1000 (0-6) are used as they are.
			currentLevel = (newLevel/1000);
		}

		// Before init there is no standard I/O, so the call has no effect, not even on
		// m_highLevel. init therefore calls this only after creating m_standardIO.
		if ( null != m_standardIO )
		{
			// The current prompt is read back so that changing the level keeps it.
			// SetConsolePrompt does the same with the level.
			m_standardIO.AddLoggingEntry(new LoggingEntry(GetConsolePrompt(), currentLevel));
			SetHighLevel(currentLevel);
		}
	}

	/**
	 * <P>Get the console (standard I/O) trace level.</P>
	 *
	 * @return The console log level.
	 */
	public static int GetConsoleLevel()
	{
		if ( null != m_standardIO )
		{
			// Returns 0 before init.
			return m_standardIO.GetLoggingEntries()[0].GetLevel();
		}
		return 0;
	}

	/**
	 * <P>Set the console prompt.</P>
	 *
	 * @param prompt The new prompt.
	 */
	public static void SetConsolePrompt(String prompt)
	{
		if ( null != m_standardIO )
		{
			try
			{
				// Keeps the current level; any exception is ignored.
				m_standardIO.AddLoggingEntry(new LoggingEntry(prompt,GetConsoleLevel(), null));
			}
			catch ( Exception ex)
			{
			// Ugh, adding the prompt caused a problem for some reason!!!
			}
		}
	}

	/**
	 * <P>Get the console prompt.</P>
	 *
	 * @return The console prompt.
	 */
	public static String GetConsolePrompt()
	{
		String path = "";
		if ( null != m_standardIO )
		{
			path = m_standardIO.GetLoggingEntries()[0].GetPath();
		}
		return path;
	}

	/**
	 * <P>Sets the name and log level of the log file for a module.</P>
	 *
	 * @param module The module, or <I>null</I> for the current one.
	 * @param logFileName Name of the log file.
	 * @param level The trace level assigned to messages written to the log.
	 */
	public static void SetLogFile(String module, String logFileName, int level) throws IllegalArgumentException
	{
		ConsoleOptions options = getConsoleOptions(module);
		if ( null != options.m_fileIO && logFileName != null )
		{
			FileOutputStream fstream = null;
			try
			{
				ensurePathExists(logFileName);
				fstream = new FileOutputStream(logFileName,true);
			}
			catch (IOException e)
			{
				Output(res.getString("STR_ERROR_CREATE_FILE") + e.toString(), LEVEL_TRACE_DEVELOPER, null);
			}

			// A module still sharing the default FileIO, which already has a
			// log file, gets its own FileIO.
			if (options != m_defaultOptions && options.m_fileIO.isDefault() &&
				options.m_fileIO.getLogFile() != null)
			{
				options.m_fileIO = new FileIO();
				m_fileIOs.add(options.m_fileIO);
			}

			// If the default FileIO has no log file yet, a module's call sets the shared one, so
			// the default options write to this file too. fstream is null when opening failed and
			// is passed on as such.
			options.m_fileIO.setLogFile(logFileName, level, fstream, 0, null);
			SetHighLevel(level);
		}
	}

	/**
	 * <P>Sets the name and log level of the log file.</P>
	 *
	 * @param logFileName Name of the log file.
	 * @param level The trace level assigned to messages written to the log.
	 */
	public static void SetLogFile(String logFileName, int level) throws IllegalArgumentException
	{
		SetLogFile((String)null, logFileName, level);
	}

	/**
	 * <P>Sets the log file and trace level of the given FileIO.</P>
	 *
	 * @param fio The FileIO.
	 * @param logFileName Name of the log file.
	 * @param level The trace level assigned to messages written to the log.
	 */
	static void SetLogFile(FileIO fio, String logFileName, int level) throws IllegalArgumentException
	{
		if ( null != fio && logFileName != null )
		{
			FileOutputStream fstream = null;
			try
			{
				ensurePathExists(logFileName);
				fstream = new FileOutputStream(logFileName,true);
			}
			catch (IOException e)
			{
				Output(res.getString("STR_ERROR_CREATE_FILE") + e.toString(), LEVEL_TRACE_DEVELOPER, null);
			}
			// No FileIO splitting happens here; the given FileIO is changed directly.
			fio.setLogFile(logFileName, level, fstream, 0, null);
			SetHighLevel(level);
		}
	}

	/**
	 * <P>Sets the default log file and trace level.</P>
	 *
	 * @param logFileName Name of the log file.
	 * @param level The trace level assigned to messages written to the log.
	 * @param cycleInterval The log cycle interval.
	 */
	private static void SetDefaultLogFile(String logFileName, int level, int cycleInterval) throws IllegalArgumentException
	{
		ConsoleOptions options = getConsoleOptions();
		if ( null != options.m_fileIO && logFileName != null )
		{
			FileOutputStream fstream = null;
			try
			{
				ensurePathExists(logFileName);
				fstream = new FileOutputStream(logFileName,true);
			}
			catch (IOException e)
			{
				Output(res.getString("STR_ERROR_CREATE_FILE") + e.toString(), LEVEL_TRACE_DEVELOPER, null);
			}
			// Unlike the public overloads, this never gives a module its own FileIO. m_scheduler
			// is passed along with the cycle interval, so it should already be created.
			options.m_fileIO.setLogFile(logFileName, level, fstream, cycleInterval, m_scheduler);
			SetHighLevel(level);
		}
	}

	/**
	 * <P>Sets the log file and trace level.</P>
	 *
	 * @param logFileName Name of the log file.
	 * @param level The trace level assigned to messages written to the log.
	 * @param cycleInterval The log cycle interval.
	 */
	public static void SetLogFile(String logFileName, int level, int cycleInterval) throws IllegalArgumentException
	{
		ConsoleOptions options = getConsoleOptions();
		if ( null != options.m_fileIO && logFileName != null )
		{
			FileOutputStream fstream = null;
			try
			{
				ensurePathExists(logFileName);
				fstream = new FileOutputStream(logFileName,true);
			}
			catch (IOException e)
			{
				Output(res.getString("STR_ERROR_CREATE_FILE") + e.toString(), LEVEL_TRACE_DEVELOPER, null);
			}
			// A module still sharing the default FileIO, which already has a
			// log file, gets its own FileIO.
			if (options != m_defaultOptions && options.m_fileIO.isDefault() &&
				options.m_fileIO.getLogFile() != null)
			{
				options.m_fileIO = new FileIO();
				m_fileIOs.add(options.m_fileIO);

			}
			options.m_fileIO.setLogFile(logFileName, level, fstream, cycleInterval, m_scheduler);
			SetHighLevel(level);
		}
	}

	/**
	 * <P>Sets the log file and trace level.</P>
	 *
	 * @param logFileName Name of the log file.
	 * @param level The trace level assigned to messages written to the log.
	 * @param cycleInterval The log cycle interval.
	 * @param append Append flag passed on to the log file handler.
	 */
	public static void SetLogFile(String logFileName, int level,
		int cycleInterval,
		boolean append) throws IllegalArgumentException
	{
		SetLogFile(null, logFileName, level, cycleInterval, append);
	}

	/**
	 * <P>Sets the log file and trace level for a module.</P>
	 *
	 * @param module The module associated with the log file.
	 * @param logFileName Name of the log file.
	 * @param level The trace level assigned to messages written to the log.
	 * @param cycleInterval The log cycle interval.
	 * @param append Append flag passed on to the log file handler.
	 */
	public static void SetLogFile(String module, String logFileName, int level,
		int cycleInterval,
		boolean append) throws IllegalArgumentException
	{
		ConsoleOptions options = getConsoleOptions(module);
		// options is null only when m_defaultOptions is null, before init or after Release.
		if ( options != null && null != options.m_fileIO && logFileName != null )
		{
			FileOutputStream fstream = null;
			try
			{
				ensurePathExists(logFileName);
				fstream = new FileOutputStream(logFileName,true);
			}
			catch (IOException e)
			{
				Output(res.getString("STR_ERROR_CREATE_FILE") + e.toString(), LEVEL_TRACE_DEVELOPER, null);
			}
			// A module still sharing the default FileIO, which already has a
			// log file, gets its own FileIO.
			if (options != m_defaultOptions && options.m_fileIO.isDefault() &&
				options.m_fileIO.getLogFile() != null)
			{
				options.m_fileIO = new FileIO();
				m_fileIOs.add(options.m_fileIO);

			}
			options.m_fileIO.setLogFile(logFileName, level, fstream, cycleInterval, m_scheduler, append);
			SetHighLevel(level);
		}
	}

	private static boolean alreadyExists(String logFileName)
	{
		FileIO fio;

		for (int i = 0; i < m_fileIOs.size(); i++)
		{
			fio = (FileIO)m_fileIOs.get(i);
			if (logFileName.equalsIgnoreCase(fio.getLogFile()))
			{
				return true;
			}
		}

		return false;
	}

	private static void ensurePathExists(String logFileName)
	{
		File file = new File(logFileName);
		String path = file.getParent();

		// A bare file name has no parent, so nothing is created; for logs/zen.log the logs
		// directory is created. A failure is ignored here and shows up when the file is opened.
		if (path != null && path.length() > 0)
		{
			file = new File(path);

			try
			{
				file.mkdirs();
			}
			catch (Exception ex)
			{
			}
		}
	}

	/**
	 * <P>Gets the log file name.</P>
	 *
	 * @return The log file name.
	 */
	public static String GetLogFile()
	{
		ConsoleOptions options = getConsoleOptions();
		if ( null != options.m_fileIO )
		{
			return options.m_fileIO.getLogFile();
		}
		return null;
	}

	/**
	 * <P>Sets the snmp log level and MIB location prefix string.</P>
	 *
	 * @param mibname The name of the MIB string.
	 * @param ctxStr The context String prefix for the MIB.
	 * @param level The trace level assigned to messages output to SNMP.
	 */
	public static void SetSnmpLevel(String mibname, String ctxStr, int level) throws IllegalArgumentException
	{
		SetSnmpLevel(null, mibname, ctxStr, level);
	}
	/**
	 * <P>Sets the snmp log level and MIB location prefix string.</P>
	 *
	 * @param module The module.
	 * @param mibname The name of the MIB string.
	 * @param ctxStr The context String prefix for the MIB.
	 * @param level The trace level assigned to messages output to SNMP.
	 */
	public static void SetSnmpLevel(String module, String mibname, String ctxStr, int level) throws IllegalArgumentException
	{
		// The entry has an empty path and carries the Tqn built from mibname and ctxStr.
		Tqn tqn = new Tqn(mibname,ctxStr);
		ConsoleOptions options = getConsoleOptions(module);
		if ( null != options.m_snmpIO  )
		{
			options.m_snmpIO.AddLoggingEntry(
				new LoggingEntry("",level, tqn));
			SetHighLevel(level);
		}
	}

	/**
	 * <P>Sets the snmp Level for NMS applications.
	 *
	 * @param level The trace level assigned to messages output to SNMP.
	 */
	public static void SetSnmpLevel(int level) throws IllegalArgumentException
	{
		SetSnmpLevel(null, level);
	}

	/**
	 * <P>Sets the snmp Level for NMS applications.
	 *
	 * @param module The module.
	 * @param level The trace level assigned to messages output to SNMP.
	 */
	public static void SetSnmpLevel(String module, int level) throws IllegalArgumentException
	{
		ConsoleOptions options = getConsoleOptions(module);
		if ( null != options.m_snmpIO  )
		{
			options.m_snmpIO.AddLoggingEntry(
									new LoggingEntry("",level, null));
			SetHighLevel(level);
		}
	}

	/**
	 * <P>Set the SNMP trap targets.</P>
	 *
	 * @param targets The list of SNMP targets.
	 */
	public static void SetSnmpTrapTargets(String[] targets) throws IllegalArgumentException
	{
		SetSnmpTrapTargets(null, targets);
	}
	/**
	 * <P>Set the SNMP trap targets.</P>
	 *
	 * @param module The module.
	 * @param targets The list of SNMP targets.
	 */
	public static void SetSnmpTrapTargets(String module, String[] targets) throws IllegalArgumentException
	{
		ConsoleOptions options = getConsoleOptions(module);
		// A null or empty target list is ignored, and the SNMP target is left untouched.
		if ( null != options.m_snmpIO  && targets != null && targets.length > 0)
		{
			options.m_snmpIO.SetSnmpTrapTargets(targets);
		}
	}

	/**
	 * <P>Sends SNMP trap to NMS.</P>
	 *
	 * @param msg The message to send with the trap.
	 */
	public static void SendSnmpTrap(String msg)
	{
		ConsoleOptions options = getConsoleOptions();
		if ( null != options.m_snmpIO )
		{
			options.m_snmpIO.SendSnmpTrap(msg);
		}
	}


	/**
	 * <P>Get the snmp log level filter from the logging logic.</P>
	 *
	 * @return The SNMP level.
	 */
	public static int GetSnmpLevel()
	{
		ConsoleOptions options = getConsoleOptions();
		if ( null != options.m_snmpIO )
		{
			return options.m_snmpIO.GetLoggingEntries()[0].GetLevel();
		}
		return 0;
	}

	/**
	 * <P>Set the SMTP setup data, email targets  and their levels.</P>
	 *
	 * @param server The SMTP server name.
	 * @param from The from (sender) address.
	 * @param to The to (receiver) address.
	 * @param level The trace filter level for this email tagret.
	 */
	public static void AddEmailTargets(String server, String from, Vector to, int level) throws IllegalArgumentException
	{
		AddEmailTargets(null, server, from, to, level);
	}
	/**
	 * <P>Set the SMTP setup data, email targets  and their levels.</P>
	 *
	 * @param module The module.
	 * @param server The SMTP server name.
	 * @param from The from (sender) address.
	 * @param to The to (receiver) address.
	 * @param level The trace filter level for this email tagret.
	 */
	public static void AddEmailTargets(String module, String server, String from, Vector to, int level) throws IllegalArgumentException
	{
		// A null list, server or sender adds nothing and reports nothing. Each element of to must
		// be a String.
		if ( to == null || server == null || from == null) return;

		for ( int i = 0; i < to.size(); ++i)
		{
			AddEmailTarget(module, server, from, (String)to.elementAt(i), level);
		}
	}

	/**
	 * <P>Set the SMTP setup data, email targets  and their levels.</P>
	 *
	 * @param server The SMTP server name.
	 * @param from The from (sender) address.
	 * @param to The to (receiver) address.
	 * @param level The trace filter level for this email tagret.
	 */
	public static void AddEmailTarget(String server, String from, String to, int level) throws IllegalArgumentException
	{
		AddEmailTarget(null, server, from, to, level);
	}

	/**
	 * <P>Set the SMTP setup data, email targets  and their levels.</P>
	 *
	 * @param module The module.
	 * @param server The SMTP server name.
	 * @param from The from (sender) address.
	 * @param to The to (receiver) address.
	 * @param level The trace filter level for this email tagret.
	 */
	public static void AddEmailTarget(String module, String server, String from, String to, int level) throws IllegalArgumentException
	{
		ConsoleOptions options = getConsoleOptions(module);
		if (null != options.m_emailIO )
		{
			SmtpTarget target = new SmtpTarget(server, from, to);
			options.m_emailIO.AddLoggingEntry(new LoggingEntry(to, level,target));
			SetHighLevel(level);
		}
	}

	/**
	 * <P>Remove an email target from the logging logic.</P>
	 *
	 * @param to The to (receiver) address of the sender
	 * to remove.
	 */
	public static void RemoveEmailTarget(String to)
	{
		ConsoleOptions options = getConsoleOptions();
		if (null != options.m_emailIO )
		{
			// Acts only on the current thread's module options; there is no overload that takes a
			// module.
			options.m_emailIO.RemoveLoggingEntry(new LoggingEntry(to));
		}
	}

	/**
	 * <P>Remove all email targets from the logging logic.</P>
	 */
	public static void RemoveAllEmailTargets()
	{
		RemoveAllEmailTargets(null);
	}

	/**
	 * <P>Remove all email targets from the logging logic.</P>
	 *
	 * @param module The module.
	 */
	public static void RemoveAllEmailTargets(String module)
	{
		ConsoleOptions options = getConsoleOptions(module);
		if (null != options.m_emailIO )
		{
			options.m_emailIO.RemoveAllLoggingEntries();
		}
	}

	/**
	 * <P>Retrieve all of the email targets from the logging logic.</P>
	 *
	 * @return All of the logging entries for email.
	 */
	public static LoggingEntry[] GetEmailTargets()
	{
		ConsoleOptions options = getConsoleOptions();
		if (null != options.m_emailIO )
		{
			return options.m_emailIO.GetLoggingEntries();
		}
		return null;
	}

	/**
	 * <P>Display other commands supported by Console and commands
	 * added through AddMethods()</P>
	 */
	private static void DisplayMethods()
	{
		// Hashtable key order is unspecified, so the listing order is too.
		Enumeration list = m_commands.keys();

		String line = res.getString("STR_INFO_USAGE_HELP");
		String cmd;
		while(list.hasMoreElements())
		{
			cmd = list.nextElement().toString();
			// DBG_ commands are listed, without the prefix, only after debugOn.
			if ( !cmd.startsWith(DBG_METHOD_PREFIX) )
			{
				// Display non-debug commands in all cases
				line += "\n   " + cmd;
			}
			else if ( m_debug )
			{
				// Only display debug commandss if m_debug is true
				cmd = cmd.substring(DBG_METHOD_PREFIX.length());
				line += "\n   " + cmd;
			}
		}
		ConsoleOutput( line + "\n\n");
	}

	/**
	 * <P>A class used as a container for the console file, snmp and email options.
	 */
	private static class ConsoleOptions
	{
		private FileIO m_fileIO = null;
		private SnmpIO m_snmpIO = null;
		private EmailIO m_emailIO = null;

		/**
		 * Each options object owns its SNMP and email targets. m_fileIO is assigned by the caller
		 * and may be shared with the default options.
		 */
		public ConsoleOptions()
		{
			m_snmpIO = new SnmpIO();
			m_emailIO = new EmailIO();
		}

		public void release()
		{
			if (m_fileIO != null && (this == m_defaultOptions || !m_fileIO.isDefault()))
			{
				m_fileIO.Release();
			}
			m_snmpIO.Release();
			m_emailIO.Release();

			// The fields are nulled, so Output's null checks skip this object if it is still
			// reached.
			m_fileIO = null;
			m_snmpIO = null;
			m_emailIO = null;
		}
	}

	/**
	 * <P>Turn on prompt support.</P>
	 */
	public static void PromptOn()
	{
		if ( null != m_standardIO )
		{
			m_standardIO.PromptOn();
		}
	}

	/**
	 * <P>Turn off prompt support.</P>
	 */
	public static void PromptOff()
	{
		if ( null != m_standardIO )
		{
			m_standardIO.PromptOff();
		}
	}

	 /**
	  * <P>Method ensures that a stack trace is output.</P>
	  *
	  * @param th The Throwable
	  */
	public static void OutputStackTrace(Throwable th)
	{
		OutputStackTrace(th, LEVEL_INFORMATION);
	}

	/**
	 * Flush the log file.
	 */
	public static void flushLogFile()
	{
		ConsoleOptions options = getConsoleOptions();
		if (options.m_fileIO != null)
		{
			options.m_fileIO.flush();
		}
	}

	/**
	 * Chop the log file.
	 */
	public static void chopLogFile()
	{
		ConsoleOptions options = getConsoleOptions();

		if (options.m_fileIO != null)
		{
			options.m_fileIO.chopLogFile();
		}
	}

	 /**
	  * <P>Method ensures that a stack trace is output.</P>
	  *
	  * @param th The Throwable
	  * @param level The level.
	  */
	public static void OutputStackTrace(Throwable th, int level)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintWriter pw = new PrintWriter(baos);
		// The header and the trace are two separate messages, each with its own prefix, so another
		// thread's message can fall between them.
		Output( "*** Exception: " + th.toString(), level, null );
		th.printStackTrace(pw);
		// Closing flushes the PrintWriter's buffer into baos; before that, toString could return
		// an incomplete trace.
		pw.close();
		Output(baos.toString(), level, null);
	}

	/**
	 * Turn on debugging.
	 */
	public static void debugOn()
	{
		m_debug = true;
	}

	/**
	 * Turn off debugging.
	 */
	public static void debugOff()
	{
		m_debug = false;
	}

	/**
	 * Whether console output should be written to the log file.
	 *
	 * @param value <CODE>true</CODE> if console output should be written to the
	 *              log file.
	 */
	public static void logConsoleOutput(boolean value)
	{
		m_logConsoleOutput = value;
	}

	// Logging methods

	/**
	 * Log an error message.
	 *
	 * @param message The message.
	 */
	public static void error(String message)
	{
		Output(message, LEVEL_ERROR);
	}

	/**
	 * Log a warning message.
	 *
	 * @param message The message.
	 */
	public static void warn(String message)
	{
		Output(message, LEVEL_WARNING);
	}

	/**
	 * Log an info message.
	 *
	 * @param message The message.
	 */
	public static void info(String message)
	{
		Output(message, LEVEL_INFORMATION);
	}

	/**
	 * Log a trace message.
	 *
	 * @param message The message.
	 */
	public static void trace(String message)
	{
		Output(message, LEVEL_TRACE_CUSTOMER);
	}

	/**
	 * Log an exception stack trace.
	 *
	 * @param th The Throwable.
	 */
	public static void trace(Throwable th)
	{
		OutputStackTrace(th, LEVEL_TRACE_CUSTOMER);
	}

	/**
	 * Log a developer trace message.
	 *
	 * @param message The message.
	 */
	public static void devTrace(String message)
	{
		Output(message, LEVEL_TRACE_DEVELOPER);
	}

	/**
	 * Log a developer exception stack trace.
	 *
	 * @param th The Throwable.
	 */
	public static void devTrace(Throwable th)
	{
		OutputStackTrace(th, LEVEL_TRACE_DEVELOPER);
	}

	public static void error(Throwable th)
	{
		OutputStackTrace(th, LEVEL_ERROR);
	}

	public static void success(String message)
	{
		Output(message, LEVEL_SUCCESS);
	}

	// ---------- Required interfaces ----------

	public String getName()
	{
		return CONSOLE_NAME;
	}

	public void initialize(ZENModuleConfiguration conf) throws InitializationException
	{
		// m_loader is set first because the later calls resolve module names through it.
		m_loader = conf.getLoader();

		// An empty application name; with a loader present, module names come from the loader.
		Console.init("");
		m_scheduler = Console.GetScheduler();
		// Created before SetDefaultLogFile, which passes m_scheduler to the default FileIO.
		m_scheduler.start();
		SetDefaultLogFile(m_loader.getDefaultLogFile(), LEVEL_TRACE_CUSTOMER, 7);
		// The loader's logger is switched to this object only after the console is fully set up.
		SetConsolePrompt("ZENworks Server Management>");

		// Set ZENLoader log manager.
		m_loader.setLogger(this);
	}

	public String[] getDependencies()
	{
		return new String[0];
	}

	public boolean shouldRun()
	{
		return false;
	}

	public boolean shutdownOnDependencyExit()
	{
		return false;
	}

	public void run()
	{

	}

	public void stop()
	{

	}

	// ---------- Logger interface methods ----------

	public void logDebug(String message)
	{
		Output(message, LEVEL_TRACE_DEVELOPER);
	}

	public void logInfo(String message)
	{
		Output(message, LEVEL_INFORMATION);
	}

	public void logWarning(String message)
	{
		Output(message, LEVEL_WARNING);
	}

	public void logError(String message)
	{
		Output(message, LEVEL_ERROR);
	}

	public void logDebug(Throwable throwable)
	{
		OutputStackTrace(throwable, LEVEL_TRACE_DEVELOPER);
	}

	public void logInfo(Throwable throwable)
	{
		OutputStackTrace(throwable, LEVEL_INFORMATION);
	}

	public void logWarning(Throwable throwable)
	{
		OutputStackTrace(throwable, LEVEL_WARNING);
	}

	public void logError(Throwable throwable)
	{
		OutputStackTrace(throwable, LEVEL_ERROR);
	}

	private static ConsoleOptions getConsoleOptions(String module)
	{
		ConsoleOptions options = null;

		// Resolution order: the given module, else the calling thread's module from the loader,
		// else the application name. An unknown name falls back to the default options.
		if (module == null)
		{
			if (m_loader != null)
			{
				module = m_loader.getModuleName(Thread.currentThread());
			}
			else
			{
				module = m_name;
			}
		}

		if (module !=  null)
		{
			options = (ConsoleOptions)m_options.get(module);
		}

		// Null only when m_defaultOptions is null, before init or after Release.
		if (options == null)
		{
			options = m_defaultOptions;
		}

		return options;
	}

	private static ConsoleOptions getConsoleOptions()
	{
		return getConsoleOptions(null);
	}
}
