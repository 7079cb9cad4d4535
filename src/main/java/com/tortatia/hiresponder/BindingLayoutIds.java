/*
 * Builds a static lookup from string layout tags to layout resource ids, filled once when the
 * class is first initialized. Callers read the public map by tag, and a tag that is not in it
 * returns null from get rather than an id.
 */
package com.tortatia.hiresponder;

import java.util.HashMap;

// Data binding layout tags mapped to their layout resource ids.
public abstract class BindingLayoutIds {
  /**
   * A capacity of 23 rounds up to a 32-bucket table with a resize threshold of 24 at the default
   * 0.75 load factor, so the 23 entries below fit without a rehash.
   */
  public static final HashMap<String, Integer> layoutIds = new HashMap<>(23);
  
  static {
    // Each key is "layout/" plus the resource name plus "_0". Putting a duplicate key would
    // silently replace the earlier id.
    layoutIds.put("layout/act_about_0", Integer.valueOf(R.layout.act_about));
    layoutIds.put("layout/act_cang_tou_shi_0", Integer.valueOf(R.layout.act_cang_tou_shi));
    layoutIds.put("layout/act_huasu_list_0", Integer.valueOf(R.layout.act_huasu_list));
    layoutIds.put("layout/act_login_0", Integer.valueOf(R.layout.act_login));
    layoutIds.put("layout/act_login2_0", Integer.valueOf(R.layout.act_login2));
    layoutIds.put("layout/act_main_0", Integer.valueOf(R.layout.act_main));
    layoutIds.put("layout/act_report_0", Integer.valueOf(R.layout.act_report));
    layoutIds.put("layout/act_service_0", Integer.valueOf(R.layout.act_service));
    layoutIds.put("layout/act_setting_0", Integer.valueOf(R.layout.act_setting));
    layoutIds.put("layout/act_test_0", Integer.valueOf(R.layout.act_test));
    layoutIds.put("layout/act_vi_file_all_0", Integer.valueOf(R.layout.act_vi_file_all));
    layoutIds.put("layout/act_vip_0", Integer.valueOf(R.layout.act_vip));
    layoutIds.put("layout/act_web_url_0", Integer.valueOf(R.layout.act_web_url));
    layoutIds.put("layout/activity_base_0", Integer.valueOf(R.layout.activity_base));
    layoutIds.put("layout/activity_splash_0", Integer.valueOf(R.layout.activity_splash));
    layoutIds.put("layout/compose_view_0", Integer.valueOf(R.layout.compose_view));
    layoutIds.put("layout/fragment_base_0", Integer.valueOf(R.layout.fragment_base));
    layoutIds.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
    layoutIds.put("layout/fragment_huasu_0", Integer.valueOf(R.layout.fragment_huasu));
    layoutIds.put("layout/fragment_my_0", Integer.valueOf(R.layout.fragment_my));
    layoutIds.put("layout/fragment_rv_0", Integer.valueOf(R.layout.fragment_rv));
    layoutIds.put("layout/fragment_vip_0", Integer.valueOf(R.layout.fragment_vip));
    // This is the 23rd entry. Adding more than 24 tags makes the map resize, so raise the capacity
    // to match.
    layoutIds.put("layout/header_of_my_0", Integer.valueOf(R.layout.header_of_my));
  }
}
