package com.novell.zenworks.zdc.utils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * WildcardFilter can be used to determine if a given filename or path
 * contains a certain pattern or not.
 */
public class WildcardFilter implements FilenameFilter {
	/**
	 * Each filter owns its evaluator, unlike the single static one in FilenameUtil. recurse stays
	 * false unless a constructor sets it. When it is false, directories must match the include
	 * patterns just as files do.
	 */
	WildcardEvaluator evaluator = null;
	boolean recurse = false;
	
	/**
	 * Constructs a WildcardFilter with <code>include</code> as the 
	 * wildcard pattern(s).  Use the other constructors to
	 * specify a different delimiter value.
	 * @param include The wildcard patterns you want to accept.  
	 * Example '*.txt|debug.log'
	 */
	public WildcardFilter(String include) {
		evaluator = new WildcardEvaluator(include);
	}
	
	/**
	 * Constructs a WildcardFilter with <code>include</code> as the 
	 * wildcard pattern(s). 
	 * @param include The wildcard patterns you want to accept. 
	 * Example '*.txt|debug.log'
	 * @param recurse If true, directory paths will be returned when
	 * calling accept if they don't contain any of the pattern(s) specified
	 */
	public WildcardFilter(String include, boolean recurse) {
		evaluator = new WildcardEvaluator(include);
		this.recurse = recurse;
	}
	
	/**
	 * Constructs a WildcardFilter with <code>include</code> as the 
	 * wildcard pattern(s). 
	 * @param include The wildcard patterns you want to accept. 
	 * Example: '*.txt|debug.log'
	 * @param token The delimiter that you will use to specify
	 * multiple wild card patterns.
	 */
	public WildcardFilter(String include, char token) {
		evaluator = new WildcardEvaluator(include, token);
	}
	
	/**
	 * Constructs a WildcardFilter with <code>include</code> as the 
	 * wildcard pattern(s). 
	 * @param include The wildcard patterns you want to accept. 
	 * Example: '*.txt|debug.log'
	 * @param token The delimiter that you will use to specify
	 * multiple wild card patterns.
	 * @param recurse If true, directory paths will be returned when
	 * calling accept if they don't contain any of the pattern(s) specified
	 */
	public WildcardFilter(String include, char token, boolean recurse) {
		evaluator = new WildcardEvaluator(include, token);
		this.recurse = recurse;
	}
	
	/**
	 * Constructs a WildcardFilter with <code>include</code> as the 
	 * wildcard pattern(s) to accept and <code>exclude</code> as the
	 * wildcard pattern(s) that should be excluded.  Use the other 
	 * constructors to specify a different delimiter value.
	 * 
	 * @param include The wildcard patterns you want to accept. 
	 * Example: '*.txt|debug.log'
	 * @param exclude The wildcard patterns that you don't want to accept
	 * Example: \~\~pending\*|\.metadata\*
	 */
	public WildcardFilter(String include, String exclude) {
		evaluator = new WildcardEvaluator(include, exclude);
	}
	
	/**
	 * Constructs a WildcardFilter with <code>include</code> as the 
	 * wildcard pattern(s) to accept and <code>exclude</code> as the
	 * wildcard pattern(s) that should be excluded. 
	 * 
	 * @param include The wildcard patterns you want to accept. 
	 * Example: '*.txt|debug.log'
	 * @param exclude The wildcard patterns that you don't want to accept
	 * Example: \~\~pending\*|\.metadata\*
	 * @param recurse If true, directory paths will be returned when
	 * calling accept if they don't contain any of the pattern(s) 
	 * specified
	 */
	public WildcardFilter(String include, String exclude, boolean recurse) {
		evaluator = new WildcardEvaluator(include, exclude);
		this.recurse = recurse;
	}
	
	/**
	 * Constructs a WildcardFilter with <code>include</code> as the 
	 * wildcard pattern(s) to accept and <code>exclude</code> as the
	 * wildcard pattern(s) that should be excluded. 
	 * 
	 * @param include The wildcard patterns you want to accept. 
	 * Example: '*.txt|debug.log'
	 * @param exclude The wildcard patterns that you don't want to accept
	 * Example: \~\~pending\*|\.metadata\*
	 * @param token The wildcard delimiter that you will use if you have
	 * more than 1 pattern
	 */
	public WildcardFilter(String include, String exclude, char token) {
		evaluator = new WildcardEvaluator(include, exclude, token);
	}
	
	/**
	 * Constructs a WildcardFilter with <code>include</code> as the 
	 * wildcard pattern(s) to accept and <code>exclude</code> as the
	 * wildcard pattern(s) that should be excluded. 
	 * 
	 * @param include The wildcard patterns you want to accept. 
	 * Example: '*.txt|debug.log'
	 * @param exclude The wildcard patterns that you don't want to accept
	 * Example: \~\~pending\*|\.metadata\*
	 * @param recurse If true, directory paths will be returned when
	 * calling accept if they don't contain any of the pattern(s) 
	 * specified
	 * @param token The wildcard delimiter that you will use if you have
	 * more than 1 pattern
	 */
	public WildcardFilter(String include, String exclude, char token, boolean recurse) {
		evaluator = new WildcardEvaluator(include, exclude, token);
		this.recurse = recurse;
	}
	
	@Override
	public boolean accept(File dir, String name) {
		boolean match = false;
		// The File is built only to query the file system. The evaluator sees the bare name, never
		// the full path, so patterns are matched against names.
		File file = new File(dir, name);
		
		/*
		 *  If we want to recurse and the current path is a dir, we must say
		 *  accept the path even if it doesn't contain one of the wildcards.
		 */
		if (!file.isFile() && recurse) {
			match = !evaluator.reject(name);
		} else {
			match = evaluator.accept(name);
		}
		return match;
	}
}
