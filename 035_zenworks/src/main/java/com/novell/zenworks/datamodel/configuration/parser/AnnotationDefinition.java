/*
 * Parses one annotation written as @Name(key=value, ...) from the shared tokenizer and keeps its
 * name and key/value pairs for lookup by key with a default. Because the tokenizer drops
 * whitespace, a quoted value is rebuilt from its tokens joined by single spaces.
 */
package com.novell.zenworks.datamodel.configuration.parser;

import java.io.IOException;
import java.util.Properties;

public class AnnotationDefinition {

	private String name;
	private Properties properties;

	public AnnotationDefinition(InterfaceTokenizer tokenizer) throws ParserException, IOException {
		tokenizer.eatToken("@");
		name = tokenizer.getIdentifier();
		tokenizer.eatToken("(");
		properties = new Properties();
		String next = tokenizer.peek();
		// Pairs are read until ")" is next; a comma after a pair is consumed when present, so a
		// trailing comma is accepted.
		while (!")".equals(next)) {
			String key = tokenizer.getIdentifier();
			tokenizer.eatToken("=");
			properties.setProperty(key, getPropertyValue(tokenizer));
			next = tokenizer.peek();
			if (",".equals(next)) {
				tokenizer.eatToken(",");
				next = tokenizer.peek();
			}
		}
		tokenizer.eatToken(")");
	}

	private String getPropertyValue(InterfaceTokenizer tokenizer) throws ParserException, IOException {
		String next = tokenizer.peek();
		String value;
		if ("\"".equals(next)) {
			tokenizer.eatToken("\"");
			value = null;
			next = tokenizer.nextToken();
			while (!"\"".equals(next)) {
				// Punctuation comes back as separate tokens, so the quoted text "a.b" is rebuilt
				// as "a . b".
				value = (value == null) ? next : (value + " " + next);
				next = tokenizer.nextToken();
			}
		} else {
			value = tokenizer.getIdentifier();
		}
		return value;
	}

	public String getName() {
		return name;
	}

	public String getPropertyValue(String key, String def) {
		return properties.getProperty(key, def);
	}
}
