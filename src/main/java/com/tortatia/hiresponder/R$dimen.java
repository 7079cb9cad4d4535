/*
 * Maps two margin names to their integer dimension identifiers.
 */
package com.tortatia.hiresponder;

public final class R$dimen {
  public static int activity_horizontal_margin = 0x7f060052;
  public static int activity_vertical_margin = 0x7f060053;

  private R$dimen() {}
}
