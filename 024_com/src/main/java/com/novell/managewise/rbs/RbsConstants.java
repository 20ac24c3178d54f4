/*
 * Holds shared constants: classpath folders for image resources, and method names paired with the
 * fully qualified class names of their parameters.
 */
package com.novell.managewise.rbs;

public interface RbsConstants {
	public static final String RESOURCE_PATH =
		"/com/novell/managewise/rbs/resource/images/";
	public static final String COMMON_RESOURCE_PATH =
		"/com/novell/admin/common/ui/images/";

	/**
	 * The MAKEOBJECTENTRY_PARAM_1 to _4 constants below give, in order, the parameter types of the
	 * method named here.
	 */
	public static final String MAKE_OBJECTENTRYATLAS_METHOD = 
		"makeObjectEntry";
	public static final String MAKEOBJECTENTRY_PARAM_1 = "java.lang.String";
	public static final String MAKEOBJECTENTRY_PARAM_2 = 
		"com.novell.application.console.snapin.ObjectEntry";
	public static final String MAKEOBJECTENTRY_PARAM_3 = "java.sql.Connection";
	public static final String MAKEOBJECTENTRY_PARAM_4 = "java.util.Vector";

	public static final String GETMANAGEDOBJECT_PARAM_1 = 
		"com.novell.application.console.snapin.ObjectEntry";
	public static final String GETMANAGEDOBJECT_ATLAS_METHOD = 
		"getCIMObjectIdString";
	public static final String GETMANAGEDOBJECT_PARAM_2 = "java.util.Vector";

	public static final int DOMAIN_NAME_SIZE = 20;
}
