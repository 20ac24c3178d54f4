package com.novell.zenworks.zdc.utils;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Matches names against include and exclude lists of wildcard patterns ('*' any run of
 * characters, '?' one character), the patterns of a list separated by a delimiter ('|' unless
 * given). Matching ignores case. A name is accepted when it matches an include pattern and no
 * exclude pattern; it is rejected when it matches an exclude pattern.
 */
public class WildcardEvaluator {
	private static final char DEFAULT_TOKEN = '|';

	private ArrayList<Pattern> includes;
	private ArrayList<Pattern> excludes;

	public WildcardEvaluator(String include) {
		this(include, null, DEFAULT_TOKEN);
	}

	public WildcardEvaluator(String include, char token) {
		this(include, null, token);
	}

	public WildcardEvaluator(String include, String exclude) {
		this(include, exclude, DEFAULT_TOKEN);
	}

	public WildcardEvaluator(String include, String exclude, char token) {
		includes = compile(include, token);
		excludes = compile(exclude, token);
	}

	private static ArrayList<Pattern> compile(String list, char token) {
		ArrayList<Pattern> patterns = new ArrayList<Pattern>();
		if (list == null)
			return patterns;
		for (String wildcard : list.split(Pattern.quote(String.valueOf(token)))) {
			wildcard = wildcard.trim();
			if (wildcard.length() == 0)
				continue;
			StringBuilder regex = new StringBuilder();
			for (char c : wildcard.toCharArray()) {
				if (c == '*')
					regex.append(".*");
				else if (c == '?')
					regex.append('.');
				else
					regex.append(Pattern.quote(String.valueOf(c)));
			}
			patterns.add(Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL));
		}
		return patterns;
	}

	private static boolean matches(ArrayList<Pattern> patterns, String name) {
		for (Pattern p : patterns) {
			if (p.matcher(name).matches())
				return true;
		}
		return false;
	}

	public boolean accept(String name) {
		return matches(includes, name) && !matches(excludes, name);
	}

	public boolean reject(String name) {
		return matches(excludes, name);
	}
}
