/*
 * Supplies Japanese message texts for the sender/receiver code as a ListResourceBundle.
 * getContents hands the static key/value table to the ResourceBundle machinery, which finds each
 * key by exact string match. ResourceBundle.getBundle finds the class through its name suffix, for
 * a locale whose language is "ja". The main method is a small check that loads the bundle by its
 * base name and prints one message.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * getBundle builds candidate class names from the base name plus "_" and the locale parts. For
 * locale ja_JP it tries SenderReceiverBundle_ja_JP first and then this class, so renaming the
 * class or moving its package stops it being found. Keys absent here are looked up in the parent
 * bundle.
 */
public class SenderReceiverBundle_ja extends ListResourceBundle {

	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle reads it to build its
	 * key lookup the first time a key is requested. Each row must therefore pair a String key with
	 * a non-null value, or loading fails with an exception.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Values are Unicode escapes that the compiler turns into characters, so the source file holds
	 * only ASCII. The keys and their order match the other language bundles shown, and a key added
	 * to one should be added to each so every language returns its own text rather than the
	 * parent's. A duplicate key would let the later row replace the earlier one in the lookup.
	 * Spaces inside values are part of the text and getString returns them unchanged. For example,
	 * every *_at value ends with a space and several Error_ values, such as Error_1005, begin with
	 * one.
	 */
	static final Object[][] contents = {
		{ "socket" , "\u30BD\u30B1\u30C3\u30C8"},
		{ "sender_connection_closed_at" , "\u9001\u4FE1\u8005\u306E\u63A5\u7D9A\u304C\u7D42\u4E86\u3057\u305F\u6642\u523B "},
		{ "is_transmitted_successfully" , " \u306F\u6B63\u5E38\u306B\u9001\u4FE1\u3055\u308C\u307E\u3057\u305F"},
		{ "has_to_be_retransmitted" , " \u306F\u518D\u9001\u4FE1\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"},
		{ "connection_established_to_receiver_at" , "\u53D7\u4FE1\u8005\u3078\u306E\u63A5\u7D9A\u304C\u78BA\u7ACB\u3055\u308C\u305F\u6642\u523B "},
		{ "sender_triggered_at" , "\u9001\u4FE1\u8005\u304C\u30C8\u30EA\u30AC\u3057\u305F\u6642\u523B "},
		{ "receiver_triggered_at" , "\u53D7\u4FE1\u8005\u304C\u30C8\u30EA\u30AC\u3057\u305F\u6642\u523B "},
		{ "sender_started_at" , "\u9001\u4FE1\u8005\u304C\u958B\u59CB\u3057\u305F\u6642\u523B "},
		{ "receiver_started_at" , "\u53D7\u4FE1\u8005\u304C\u958B\u59CB\u3057\u305F\u6642\u523B "},
		{ "files_moved_and_compressed_successfully_at" , "\u30D5\u30A1\u30A4\u30EB\u304C\u6B63\u5E38\u306B\u79FB\u52D5\u304A\u3088\u3073\u5727\u7E2E\u3055\u308C\u305F\u6642\u523B "},
		{ "no_files_to_cascade_at" , "\u30AB\u30B9\u30B1\u30FC\u30C9\u3059\u308B\u30D5\u30A1\u30A4\u30EB\u304C\u306A\u304F\u306A\u3063\u305F\u6642\u523B "},
		{ "accepted_at" , " \u9001\u4FE1\u8005\u304C\u53D7\u3051\u5165\u308C\u3089\u308C\u305F\u6642\u523B "},
		{ "closed_at" , " \u9001\u4FE1\u8005\u304C\u7D42\u4E86\u3057\u305F\u6642\u523B "},
		{ "file_copied_successfully_to_the_Dbdir" , " \u306F\u30C7\u30A3\u30EC\u30AF\u30C8\u30EADbDir\u306B\u6B63\u5E38\u306B\u30B3\u30D4\u30FC\u3055\u308C\u307E\u3057\u305F"},
		{ "binds_at" , "\u30D0\u30A4\u30F3\u30C9\u306E\u6642\u523B "},
		{ "could_not_bind_at" , "\u30D0\u30A4\u30F3\u30C9\u3067\u304D\u306A\u304B\u3063\u305F\u6642\u523B "},
		{ "closes_at" , "\u7D42\u4E86\u6642\u523B "},
		{ "paused_at" , "\u4E00\u6642\u505C\u6B62\u3057\u305F\u6642\u523B "},
		{ "resumed_at" , "\u518D\u958B\u3057\u305F\u6642\u523B "},
		{ "stopped_at" , "\u4E2D\u65AD\u3057\u305F\u6642\u523B "},
		{ "Error_1001" , "\u30D5\u30A1\u30A4\u30EB\u306B\u30D7\u30ED\u30D1\u30C6\u30A3\u3092\u66F8\u304D\u8FBC\u3081\u307E\u305B\u3093 "},
		{ "Error_1002" , "\u30D5\u30A1\u30A4\u30EB\u304B\u3089\u30D7\u30ED\u30D1\u30C6\u30A3\u3092\u30ED\u30FC\u30C9\u3067\u304D\u307E\u305B\u3093 "},
		{ "Error_1003" , "\u30D5\u30A1\u30A4\u30EB\u3092\u89E3\u51CD\u3067\u304D\u307E\u305B\u3093 "},
		{ "Error_1004" , "\u30D5\u30A1\u30A4\u30EB\u3092\u958B\u3051\u307E\u305B\u3093 "},
		{ "Error_1005" , " \u3092\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306B\u89E3\u51CD\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F "},
		{ "Error_1006" , " \u306F\u58CA\u308C\u3066\u3044\u307E\u3059\u3002\u8EE2\u9001\u4E2D\u306B\u7834\u640D\u3057\u305F\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059"},
		{ "Error_1007" , "\u30D5\u30A1\u30A4\u30EB\u3092\u958B\u3051\u306A\u304B\u3063\u305F\u305F\u3081\u306B\u5727\u7E2E\u30D5\u30A1\u30A4\u30EB\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093 "},
		{ "Error_1008" , " \u306FZip\u30A8\u30E9\u30FC\u306E\u305F\u3081\u306B\u5727\u7E2E\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F"},
		{ "Error_1009" , " \u306FI/O\u30A8\u30E9\u30FC\u306E\u305F\u3081\u306B\u5727\u7E2E\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F"},
		{ "Error_1010" , " \u306FI/O\u30A8\u30E9\u30FC\u306E\u305F\u3081\u306B\u6B63\u5E38\u306B\u7D42\u4E86\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F"},
		{ "Error_1011" , " \u30B5\u30CB\u30C6\u30A3\u30C1\u30A7\u30C3\u30AF\u306B\u5931\u6557\u3057\u305F\u306E\u3067\u3001Cascading\u5C5E\u6027\u3092\u62BD\u51FA\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F"},
		{ "Error_1012" , "\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u3078\u306E\u66F8\u304D\u8FBC\u307F\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u63A5\u7D9A\u304C\u5931\u308F\u308C\u3066\u3044\u308B\u304B\u3001\u7D42\u4E86\u3057\u3066\u3044\u307E\u3059"},
		{ "Error_1013" , "\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u304B\u3089\u306E\u8AAD\u307F\u53D6\u308A\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u63A5\u7D9A\u304C\u5931\u308F\u308C\u3066\u3044\u308B\u304B\u3001\u7D42\u4E86\u3057\u3066\u3044\u307E\u3059"},
		{ "Error_1014" , "\u4E88\u671F\u3057\u306A\u3044\u30C7\u30FC\u30BF\u304C\u8AAD\u307F\u53D6\u3089\u308C\u307E\u3057\u305F"},
		{ "Error_1015" , "\u9001\u4FE1\u8005\u304B\u3089\u306E\u63A5\u7D9A\u3092\u53D7\u3051\u5165\u308C\u308B\u3053\u3068\u304C\u3067\u304D\u307E\u305B\u3093 "},
		{ "Error_1016" , "\u4E88\u671F\u3057\u306A\u3044\u30D1\u30B1\u30C3\u30C8\u304C\u8AAD\u307F\u53D6\u3089\u308C\u307E\u3057\u305F\u3002\u63A5\u7D9A\u304C\u5931\u308F\u308C\u3066\u3044\u308B\u304B\u3001\u7D42\u4E86\u3057\u3066\u3044\u307E\u3059"},
		{ "Error_1017" , " \u306FEntPushDir\u304B\u3089DbDir\u306B\u30B3\u30D4\u30FC\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F"},
		{ "Error_1018" , " EntPushDir\u304B\u3089\u524A\u9664\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F"},
		{ "Error_1019" , "\u30D5\u30A1\u30A4\u30EB\u306E\u30AB\u30B9\u30B1\u30FC\u30C9\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F "},
		{ "Error_1020" , " \u30DB\u30B9\u30C8\u306F\u8A8D\u8B58\u3055\u308C\u307E\u305B\u3093"},
		{ "Error_1021" , "\u30BD\u30B1\u30C3\u30C8\u306E\u4F5C\u6210\u4E2D\u306BI/O\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F"},
		{ "Error_1022" , "\u30D0\u30C3\u30D5\u30A1\u306E\u7D42\u4E86\u4E2D\u306BI/O\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F"},
		{ "Error_1023" , "\u5F85\u6A5F\u4E2D\u306B\u767A\u751F\u3057\u305F\u30A8\u30E9\u30FC\u304C\u539F\u56E0\u3067\u30D7\u30ED\u30B0\u30E9\u30E0\u306E\u51E6\u7406\u304C\u4E2D\u65AD\u3055\u308C\u307E\u3057\u305F"},
		{ "Error_1024" , " \u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306F\u5B58\u5728\u3057\u307E\u305B\u3093"},
		{ "RECEIVER_STARTED" , "\u53D7\u4FE1\u8005\u30B5\u30FC\u30D3\u30B9\u3092\u958B\u59CB\u3057\u307E\u3057\u305F"},
		{ "RECEIVER_STOPPED" , "\u53D7\u4FE1\u8005\u30B5\u30FC\u30D3\u30B9\u3092\u505C\u6B62\u3057\u307E\u3057\u305F"}
	};
	public static void main(String args[]) {
		// Loads by the base name, not by this class, so the bundle picked depends on the JVM's
		// default locale. With default ja_JP the chain reaches this class and Error_1001 prints
		// from it, while under another default locale another bundle answers. getBundle throws
		// MissingResourceException if no bundle for the base name can be found.
		java.util.ResourceBundle resourceBundle = java.util.ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");
		// getString throws MissingResourceException if neither the chosen bundle nor its parents
		// define Error_1001. The text goes out through System.out, which encodes it with the
		// platform default charset.
		System.out.println(resourceBundle.getString("Error_1001"));
		
	}
}
