/*
 * Maps each attribute name to a fixed integer identifier, held as public static fields that other
 * code reads by name. The class only carries these values and has no behaviour; names are sorted
 * alphabetically and the numbers rise in the same order, with gaps between groups. Because the
 * fields are not final, they are not compile-time constants, so they cannot serve as switch case
 * labels.
 */
package com.tortatia.hiresponder;

public final class R$attr {
  /**
   * Identifiers for the bar's colour and weight; the gap between them means the two values are not
   * consecutive.
   */
  public static int barColor = 0x7f030051;
  public static int barWeight = 0x7f030053;
  /**
   * The bsb_ block runs from 0x7f030078 to 0x7f030099, one identifier per name with no gaps,
   * covering bubble, section, thumb and track settings.
   */
  public static int bsb_always_show_bubble = 0x7f030078;
  public static int bsb_always_show_bubble_delay = 0x7f030079;
  public static int bsb_anim_duration = 0x7f03007a;
  public static int bsb_auto_adjust_section_mark = 0x7f03007b;
  public static int bsb_bubble_color = 0x7f03007c;
  public static int bsb_bubble_text_color = 0x7f03007d;
  public static int bsb_bubble_text_size = 0x7f03007e;
  public static int bsb_hide_bubble = 0x7f03007f;
  public static int bsb_is_float_type = 0x7f030080;
  public static int bsb_max = 0x7f030081;
  public static int bsb_min = 0x7f030082;
  public static int bsb_progress = 0x7f030083;
  public static int bsb_rtl = 0x7f030084;
  public static int bsb_second_track_color = 0x7f030085;
  public static int bsb_second_track_size = 0x7f030086;
  public static int bsb_section_count = 0x7f030087;
  public static int bsb_section_text_color = 0x7f030088;
  public static int bsb_section_text_interval = 0x7f030089;
  public static int bsb_section_text_position = 0x7f03008a;
  public static int bsb_section_text_size = 0x7f03008b;
  public static int bsb_seek_by_section = 0x7f03008c;
  public static int bsb_seek_step_section = 0x7f03008d;
  public static int bsb_show_progress_in_float = 0x7f03008e;
  public static int bsb_show_section_mark = 0x7f03008f;
  public static int bsb_show_section_text = 0x7f030090;
  public static int bsb_show_thumb_text = 0x7f030091;
  public static int bsb_thumb_color = 0x7f030092;
  public static int bsb_thumb_radius = 0x7f030093;
  public static int bsb_thumb_radius_on_dragging = 0x7f030094;
  public static int bsb_thumb_text_color = 0x7f030095;
  public static int bsb_thumb_text_size = 0x7f030096;
  public static int bsb_touch_to_seek = 0x7f030097;
  public static int bsb_track_color = 0x7f030098;
  public static int bsb_track_size = 0x7f030099;
  /**
   * Identifiers for the colour and weight of the connecting line.
   */
  public static int connectingLineColor = 0x7f030124;
  public static int connectingLineWeight = 0x7f030125;
  /**
   * Identifiers for the thumb's colours, images and radius, followed by the tick count and height.
   */
  public static int thumbColorNormal = 0x7f030424;
  public static int thumbColorPressed = 0x7f030425;
  public static int thumbImageNormal = 0x7f030427;
  public static int thumbImagePressed = 0x7f030428;
  public static int thumbRadius = 0x7f030429;
  public static int tickCount = 0x7f030432;
  public static int tickHeight = 0x7f030433;

  /**
   * A private constructor blocks instantiation, so the fields are reached only statically.
   */
  private R$attr() {}
}
