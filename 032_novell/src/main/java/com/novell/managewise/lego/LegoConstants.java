/*
 * Holds shared fonts, colors, sizes and format strings as interface constants, so every class that
 * implements or names the interface reads the same UI settings.
 */
package com.novell.managewise.lego;

import java.awt.Color;
import java.awt.Font;

/**The LegoConstants interface stores Various UI Constants*/

public interface LegoConstants {
  Font TITLE_FONT = new Font("SansSerif", Font.PLAIN, 12);
  Font TREND_LABEL_FONT = new Font("SansSerif", Font.BOLD, 12);
  int TREND_LABEL_SIZE = 60;
  Color BACKGROUND_COLOR = new Color(0, 0, 0);
  Color FOREGROUND_COLOR = new Color(255, 255, 255);
  Color LINE_COLOR = new Color(102, 102, 102);
  Color CHART_BACKGROUND_COLOR = new Color(204, 204, 204);
  Color CHART_CARET_COLOR = Color.yellow;

  Font PLOT_TITLE_FONT = new Font("SansSerif", Font.PLAIN, 12);
  Font PLOT_LABEL_FONT = new Font("Courier New", Font.BOLD, 12);

  String DAILY_TREND_DATE_FORMAT = "MMM yyyy";
  String MONTHLY_TREND_DATE_FORMAT = "MMM yyyy";
  String YEARLY_TREND_DATE_FORMAT = "yyyy";

  /**
   * Unlike the three date patterns above, these use percent-style codes, so the two groups cannot
   * be swapped for each other.
   */
  String HOUR_FORMAT = "%H:%M";
  String DAY_FORMAT = "%a %d";
  String MONTH_FORMAT = "%b %d";

  /**
   * {0} and {1} are positional placeholders: PICK_FORMAT takes two values split by the NEWLINE
   * tag, while PICK_FORMAT_2 takes one.
   */
  String PICK_FORMAT = "[FONT=TimesRoman-plain-12] {0}[NEWLINE]{1}";
  String PICK_FORMAT_2 = "[FONT=TimesRoman-plain-12]{0}";
}
