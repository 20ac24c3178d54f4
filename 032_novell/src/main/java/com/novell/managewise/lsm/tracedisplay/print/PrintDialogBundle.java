/*
 * Provides the English labels and messages for the print dialog as a ListResourceBundle. Most
 * values are plain strings. BadPacketNumberTemplate is a java.text.MessageFormat pattern that
 * takes two integer arguments. For example, formatting it with 1 and 500 produces a message
 * containing "between 1 and 500". The template has no single quotes, which MessageFormat would
 * treat as escapes. Its "+" joins are compile-time constants, so the stored value is one string.
 */
package com.novell.managewise.lsm.tracedisplay.print;

import java.util.ListResourceBundle;

/**
 * The class represents the list Resource Bundle used by the
 * package
 *
 */
public class PrintDialogBundle extends ListResourceBundle
{
  /**
   * This is the Messages string array.
   */
  static final Object[][] contents =
  {
    //Top-Level borders
    {"Panel1Title", "Print To"},
    {"Panel2Title","Format"},
    {"Panel3Title", "Packets"},

    //labels

    {"PrinterButton", "To &Printer"},
    {"FileButton", "&To File"},
    {"NewButton", "&New"},
    {"AppendButton", "&Append"},
    {"SummaryButton", "&Summary"},
    {"HexButton", "He&x"},
    {"FullDecodeButton", "Full &Decode"},
    {"BriefDecodeButton", "&Brief Decode"},
	{"AllButton", "A&ll"},
	{"FromButton", "&From"},
	{"BrowseButton", "B&rowse"},
	{"OKButton", "&OK"},
	{"CancelButton", "&Cancel"},
	{"HelpButton", "&Help"},
	{"ToLabel", "To:"},
	{"FilterCheckBox", "Filtered Packets &Only"},

    //messages
	{"ModuleName", "Print"},
	{"PrintingIncomplete", "An error occured while printing."+"\n"+"Print Cancelled"},
	{"InvalidFileName", "Invalid file name."},
	{"FileExists", "The file already exists. Do you want to overwrite?"},
	{"FileNotWritable", "Unable to write to the file."},
	{"FileInaccessible", "Unable to access the file."},
	{"InvalidInteger", "Invalid integer argument. Please enter a positive integer"},
	{"FileNotFound", "File not found."},
	{"FileNotFoundButCreate", "File not found. Do you want to create a new file?"},
	{"BadPacketNumberTemplate",
      "Invalid packet number. " + "\n" +
      "Enter a packet number between {0, number, integer} and {1, number, integer}."+ "\n" +
      "Ensure that the start packet number is lesser than or equal to the end packet number"
    },
	{"NoPacketsToPrint", "There are no packets to print"},

	//needed for the file chooser dialog box
	{"FileDialogTitle", "Select file"},

	//Action strings
	{"PrintJobTitle", "Print"},
	{"PrintInProgressTitle", " [Print in progress]"},


	{"TextFileDescription", "Text files"},

  };
  /**
   * This method returns the Messages string array.
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Returns the shared contents array rather than a copy. ListResourceBundle loads it into its
    // lookup map on the first key request.
    return contents;
  }
}
