/*
 * Turns inflated Android layout views into typed data-binding objects for 33 layouts. A static
 * table maps each R.layout id to a local number from 1 to 33. getDataBinder switches on that
 * number and checks the root view's tag against the one tag string that layout accepts. It then
 * lets ViewDataBinding.mapBindings collect the layout's views into an array and passes chosen
 * slots to the matching binding constructor; most branches then set every dirty flag, clear the
 * tags they read, attach the binding to the root and call invalidateAll. getLayoutId and
 * convertBrIdToString do reverse lookups through the two nested table holders, and
 * collectDependencies adds the base-adapters mapper to the lookup.
 */
package com.tortatia.hiresponder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickListener;

import com.tortatia.hiresponder.databinding.ActAboutBindingImpl;
import com.tortatia.hiresponder.databinding.ActCangTouShiBindingImpl;
import com.tortatia.hiresponder.databinding.ActChatBindingImpl;
import com.tortatia.hiresponder.databinding.ActHuasuListBindingImpl;
import com.tortatia.hiresponder.databinding.ActKeboardSettingBindingImpl;
import com.tortatia.hiresponder.databinding.ActLogin2BindingImpl;
import com.tortatia.hiresponder.databinding.ActLoginBindingImpl;
import com.tortatia.hiresponder.databinding.ActMainBindingImpl;
import com.tortatia.hiresponder.databinding.ActPageComposeBindingImpl;
import com.tortatia.hiresponder.databinding.ActReportBindingImpl;
import com.tortatia.hiresponder.databinding.ActSearchBindingImpl;
import com.tortatia.hiresponder.databinding.ActServiceBindingImpl;
import com.tortatia.hiresponder.databinding.ActSettingBindingImpl;
import com.tortatia.hiresponder.databinding.ActTestBindingImpl;
import com.tortatia.hiresponder.databinding.ActViFileAllBindingImpl;
import com.tortatia.hiresponder.databinding.ActVipBindingImpl;
import com.tortatia.hiresponder.databinding.ActWebUrlBindingImpl;
import com.tortatia.hiresponder.databinding.ActivityBaseBindingImpl;
import com.tortatia.hiresponder.databinding.ActivitySplashBindingImpl;
import com.tortatia.hiresponder.databinding.ChatHeader2BindingImpl;
import com.tortatia.hiresponder.databinding.ChatHeaderBindingImpl;
import com.tortatia.hiresponder.databinding.ComposeViewBindingImpl;
import com.tortatia.hiresponder.databinding.FmKeyboardBindingImpl;
import com.tortatia.hiresponder.databinding.FragmentBaseBindingImpl;
import com.tortatia.hiresponder.databinding.FragmentChatBindingImpl;
import com.tortatia.hiresponder.databinding.FragmentHomeBindingImpl;
import com.tortatia.hiresponder.databinding.FragmentHuasuBindingImpl;
import com.tortatia.hiresponder.databinding.FragmentMyBindingImpl;
import com.tortatia.hiresponder.databinding.FragmentRvBindingImpl;
import com.tortatia.hiresponder.databinding.FragmentVipBindingImpl;
import com.tortatia.hiresponder.databinding.HeaderOfMyBindingImpl;
import com.tortatia.hiresponder.databinding.ItemChatBindingImpl;
import com.tortatia.hiresponder.databinding.ItemChatUserBindingImpl;
import com.tortatia.hiresponder.widget.BottomTabView;
import com.tortatia.hiresponder.widget.twtextview.TypeWriterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Callers pass a layout resource id and a view and get back a binding, or null when the id is not
 * in this class's table, so other mappers in the chain can be tried for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder takes 0 to mean the layout is not one of these. Each number must be unique and
   * must match exactly one case label in the switch.
   */
  private static final int LAYOUT_ACTABOUT = 1;

  private static final int LAYOUT_ACTCANGTOUSHI = 2;

  private static final int LAYOUT_ACTCHAT = 3;

  private static final int LAYOUT_ACTHUASULIST = 4;

  private static final int LAYOUT_ACTKEBOARDSETTING = 5;

  private static final int LAYOUT_ACTLOGIN = 6;

  private static final int LAYOUT_ACTLOGIN2 = 7;

  private static final int LAYOUT_ACTMAIN = 8;

  private static final int LAYOUT_ACTPAGECOMPOSE = 9;

  private static final int LAYOUT_ACTREPORT = 10;

  private static final int LAYOUT_ACTSEARCH = 11;

  private static final int LAYOUT_ACTSERVICE = 12;

  private static final int LAYOUT_ACTSETTING = 13;

  private static final int LAYOUT_ACTTEST = 14;

  private static final int LAYOUT_ACTVIFILEALL = 15;

  private static final int LAYOUT_ACTVIP = 16;

  private static final int LAYOUT_ACTWEBURL = 17;

  private static final int LAYOUT_ACTIVITYBASE = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_CHATHEADER = 20;

  private static final int LAYOUT_CHATHEADER2 = 21;

  private static final int LAYOUT_COMPOSEVIEW = 22;

  private static final int LAYOUT_FMKEYBOARD = 23;

  private static final int LAYOUT_FRAGMENTBASE = 24;

  private static final int LAYOUT_FRAGMENTCHAT = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTHUASU = 27;

  private static final int LAYOUT_FRAGMENTMY = 28;

  private static final int LAYOUT_FRAGMENTRV = 29;

  private static final int LAYOUT_FRAGMENTVIP = 30;

  private static final int LAYOUT_HEADEROFMY = 31;

  private static final int LAYOUT_ITEMCHAT = 32;

  private static final int LAYOUT_ITEMCHATUSER = 33;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 33 equals the number of entries put in the static block. The field is public and mutable, so a
   * put from elsewhere would change which layouts getDataBinder claims.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each local number gets exactly one entry. Adding a layout needs a new constant, a new put
    // here and a new case in getDataBinder. Without the put, the lookup yields 0 and the method
    // returns null; without the case, the switch matches nothing and also returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cang_tou_shi, LAYOUT_ACTCANGTOUSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chat, LAYOUT_ACTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_huasu_list, LAYOUT_ACTHUASULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_keboard_setting, LAYOUT_ACTKEBOARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login2, LAYOUT_ACTLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_page_compose, LAYOUT_ACTPAGECOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_report, LAYOUT_ACTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service, LAYOUT_ACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_test, LAYOUT_ACTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vi_file_all, LAYOUT_ACTVIFILEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip, LAYOUT_ACTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web_url, LAYOUT_ACTWEBURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_header, LAYOUT_CHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_header2, LAYOUT_CHATHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compose_view, LAYOUT_COMPOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_keyboard, LAYOUT_FMKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_huasu, LAYOUT_FRAGMENTHUASU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rv, LAYOUT_FRAGMENTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_of_my, LAYOUT_HEADEROFMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_user, LAYOUT_ITEMCHATUSER);
  }

  /**
   * Returns a new list holding one new base-adapters mapper on every call, so that library's
   * mapper is consulted as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding-variable id back to its name through the table held by InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id yields null rather
    // than an exception.
    return (String) InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Single-root variant. The layout id picks a branch, the root tag confirms the view matches that
   * layout, and the branch builds and prepares the binding. A layout id that is not in the table
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId of R.layout.act_chat gives 3, which selects the LAYOUT_ACTCHAT case. A
    // resource id that was never put in the table gives 0 and goes straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id whose root has no tag is a hard error, while an unknown layout id only
        // returns null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws IllegalArgumentException, so no case falls
      // through into the next. Only a local number with no case label would reach the return null
      // at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUT: {
          // Only this exact tag string is accepted. equals is called on the literal, so a tag that
          // is not a String fails the test and reaches the throw below instead of raising a
          // ClassCastException.
          if ("layout/act_about_0".equals(tag)) {
            // mapBindings returns an array of 4 slots. Slot 0 is the root, and the other slots
            // hold views found through their binding tags or the ids listed in sViewsWithIds. The
            // constructor below reads only slot 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActAboutBindingImpl.sViewsWithIds);
            // Each cast must match the real view class in the layout, or a ClassCastException is
            // thrown before the binding exists.
            ActAboutBindingImpl binding = new ActAboutBindingImpl(component, view, (TextView) bindings[1]);
            // -1L sets all 64 bits of the dirty-flag word, so every flag starts out marked as
            // changed.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The root and versionText carried the tags that mapBindings read. After clearing
            // them, getTag on those views returns null.
            binding.versionText.setTag(null);
            // setRootTag stores the binding on the root view, so it can be retrieved from that
            // view later, for example through DataBindingUtil.getBinding.
            binding.setRootTag(view);
            // Called last, after the flags, the tags and the root tag are all set.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the layout id is known but the root tag is some other value, such as a
          // tag belonging to another layout. The message includes the received tag.
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCANGTOUSHI: {
          if ("layout/act_cang_tou_shi_0".equals(tag)) {
            // Two slots: the root at 0 and a ComposeView at 1, which is the only child view handed
            // to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActCangTouShiBindingImpl.sViewsWithIds);
            ActCangTouShiBindingImpl binding = new ActCangTouShiBindingImpl(component, view, (ComposeView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_cang_tou_shi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHAT: {
          if ("layout/act_chat_0".equals(tag)) {
            // Ten slots are mapped, but the constructor reads only slots 1, 3, 4, 6, 7 and 9.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ActChatBindingImpl.sViewsWithIds);
            // Arguments are positional. Swapping two ImageView or two View slots would still
            // compile but would put the wrong views in the fields, so the order must follow the
            // constructor's parameter list.
            ActChatBindingImpl binding = new ActChatBindingImpl(component, view, (ImageView) bindings[1],
                (ImageView) bindings[4], (ImageView) bindings[7], (View) bindings[3], (View) bindings[6],
                (ViewPager2) bindings[9]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHUASULIST: {
          if ("layout/act_huasu_list_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActHuasuListBindingImpl.sViewsWithIds);
            ActHuasuListBindingImpl binding = new ActHuasuListBindingImpl(component, view, (ComposeView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_huasu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTKEBOARDSETTING: {
          if ("layout/act_keboard_setting_0".equals(tag)) {
            // Nine slots. Here slot 0, the root, is also passed to the constructor as a field.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ActKeboardSettingBindingImpl.sViewsWithIds);
            ActKeboardSettingBindingImpl binding = new ActKeboardSettingBindingImpl(component, view,
                (TextView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (RecyclerView) bindings[6], (RecyclerView) bindings[8]);
            binding.mDirtyFlags = -1L;
            // The root is held in rootLayout, so its tag is cleared through that field instead of
            // by casting slot 0. Both refer to the same object.
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_keboard_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            // 26 slots are mapped, and eleven of them reach the constructor, in this order: 13, 3,
            // 0, 2, 1, 18, 11, 8, 20, 21 and 12.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, null, ActLoginBindingImpl.sViewsWithIds);
            ActLoginBindingImpl binding = new ActLoginBindingImpl(component, view, (TextView) bindings[13],
                (CheckBox) bindings[3], (ConstraintLayout) bindings[0], (EditText) bindings[2],
                (EditText) bindings[1], (ImageView) bindings[18], (TextView) bindings[11],
                (TextView) bindings[8], (TextView) bindings[20], (TextView) bindings[21], (View) bindings[12]);
            // click listeners with their source ids
            binding.phoneTextWatcher = new ClickListener(binding, 0);
            binding.checkListener = new ClickListener(binding, 1);
            binding.codeTextWatcher = new ClickListener(binding, 2);
            // The three listener fields are assigned before the flag reset and before
            // invalidateAll.
            binding.mDirtyFlags = -1L;
            // Four views are cleared through their binding fields, and the root is one of them.
            binding.checkBox.setTag(null);
            binding.rootLayout.setTag(null);
            binding.passwordInput.setTag(null);
            binding.accountInput.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN2: {
          if ("layout/act_login2_0".equals(tag)) {
            // 28 slots are mapped, but only slot 0, the root, is handed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 28, null, ActLogin2BindingImpl.sViewsWithIds);
            ActLogin2BindingImpl binding = new ActLogin2BindingImpl(component, view, (ConstraintLayout) bindings[0]);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            // Three slots: the root at 0, a ViewPager2 at 1 and a BottomTabView at 2. The
            // constructor takes slot 2 before slot 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActMainBindingImpl.sViewsWithIds);
            ActMainBindingImpl binding = new ActMainBindingImpl(component, view, (BottomTabView) bindings[2],
                (ViewPager2) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAGECOMPOSE: {
          if ("layout/act_page_compose_0".equals(tag)) {
            // With viewsWithIds set to null and a count of 1, the array has a single slot, the
            // root, and it is used only to clear its tag.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ActPageComposeBindingImpl binding = new ActPageComposeBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_page_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREPORT: {
          if ("layout/act_report_0".equals(tag)) {
            // The root here is a FrameLayout, unlike the ConstraintLayout cast in most branches.
            // Changing the layout's root type means changing the cast on slot 0 as well.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, ActReportBindingImpl.sViewsWithIds);
            ActReportBindingImpl binding = new ActReportBindingImpl(component, view, (EditText) bindings[8],
                (EditText) bindings[5], (RecyclerView) bindings[11], (TextView) bindings[12]);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCH: {
          if ("layout/act_search_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActSearchBindingImpl.sViewsWithIds);
            ActSearchBindingImpl binding = new ActSearchBindingImpl(component, view, (ComposeView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSERVICE: {
          if ("layout/act_service_0".equals(tag)) {
            // The constructor takes slot 2 and then slot 1, and the same two views are cleared
            // through contentText and titleText below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActServiceBindingImpl.sViewsWithIds);
            ActServiceBindingImpl binding = new ActServiceBindingImpl(component, view, (TextView) bindings[2],
                (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.contentText.setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActSettingBindingImpl.sViewsWithIds);
            ActSettingBindingImpl binding = new ActSettingBindingImpl(component, view, (TextView) bindings[1],
                (RecyclerView) bindings[2]);
            binding.mDirtyFlags = -1L;
            binding.titleText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTEST: {
          if ("layout/act_test_0".equals(tag)) {
            // Only slot 0 is needed, so it is cast straight from the returned array.
            FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            // The root is passed as the rootLayout field, and its tag is cleared through that
            // field below.
            ActTestBindingImpl binding = new ActTestBindingImpl(component, view, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIFILEALL: {
          if ("layout/act_vi_file_all_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActViFileAllBindingImpl.sViewsWithIds);
            ActViFileAllBindingImpl binding = new ActViFileAllBindingImpl(component, view, (RecyclerView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_vi_file_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIP: {
          if ("layout/act_vip_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ActVipBindingImpl binding = new ActVipBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEBURL: {
          if ("layout/act_web_url_0".equals(tag)) {
            // Two slots, and the WebView at slot 1 is the only child view handed to the
            // constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActWebUrlBindingImpl.sViewsWithIds);
            ActWebUrlBindingImpl binding = new ActWebUrlBindingImpl(component, view, (WebView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_web_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            // Six slots are mapped. The constructor takes no views from the array, and the tags of
            // both slot 0 (a LinearLayout) and slot 1 (a FrameLayout) are cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ActivityBaseBindingImpl.sViewsWithIds);
            ActivityBaseBindingImpl binding = new ActivityBaseBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ((FrameLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // Three slots are mapped, but only slot 0 is read, to clear the root tag.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivitySplashBindingImpl.sViewsWithIds);
            ActivitySplashBindingImpl binding = new ActivitySplashBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATHEADER: {
          if ("layout/chat_header_0".equals(tag)) {
            // Five TextViews come from slots 4, 3, 5, 6 and 2, in constructor order. A wrong order
            // would put text in the wrong view without any error.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ChatHeaderBindingImpl.sViewsWithIds);
            ChatHeaderBindingImpl binding = new ChatHeaderBindingImpl(component, view, (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATHEADER2: {
          if ("layout/chat_header2_0".equals(tag)) {
            // Four slots are mapped, and only slot 0 is read here.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ChatHeader2BindingImpl.sViewsWithIds);
            ChatHeader2BindingImpl binding = new ChatHeader2BindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_header2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSEVIEW: {
          if ("layout/compose_view_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ComposeViewBindingImpl.sViewsWithIds);
            ComposeViewBindingImpl binding = new ComposeViewBindingImpl(component, view, (ComposeView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for compose_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FMKEYBOARD: {
          if ("layout/fm_keyboard_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FmKeyboardBindingImpl.sViewsWithIds);
            FmKeyboardBindingImpl binding = new FmKeyboardBindingImpl(component, view, (ComposeView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fm_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            // Three slots, of which only the LinearLayout root at slot 0 is used.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentBaseBindingImpl.sViewsWithIds);
            FragmentBaseBindingImpl binding = new FragmentBaseBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            // No mapBindings call, dirty-flag reset, tag clearing or invalidateAll happens in this
            // branch. Everything is left to the constructor that takes the view first and the
            // component second.
            return new FragmentChatBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentHomeBindingImpl.sViewsWithIds);
            FragmentHomeBindingImpl binding = new FragmentHomeBindingImpl(component, view, (ComposeView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUASU: {
          if ("layout/fragment_huasu_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentHuasuBindingImpl.sViewsWithIds);
            FragmentHuasuBindingImpl binding = new FragmentHuasuBindingImpl(component, view, (ComposeView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_huasu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentMyBindingImpl.sViewsWithIds);
            FragmentMyBindingImpl binding = new FragmentMyBindingImpl(component, view, (ComposeView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRV: {
          if ("layout/fragment_rv_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentRvBindingImpl.sViewsWithIds);
            // Two slots, of which only slot 0 is read to clear the root tag.
            FragmentRvBindingImpl binding = new FragmentRvBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentVipBindingImpl.sViewsWithIds);
            FragmentVipBindingImpl binding = new FragmentVipBindingImpl(component, view, (ComposeView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADEROFMY: {
          if ("layout/header_of_my_0".equals(tag)) {
            // Nine slots are mapped, and only slot 0 is read here.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, HeaderOfMyBindingImpl.sViewsWithIds);
            HeaderOfMyBindingImpl binding = new HeaderOfMyBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for header_of_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            // The root of item_chat is a RelativeLayout at slot 0. Slots 5, 3, 2 and 4 supply an
            // ImageView, a ProgressBar, a TypeWriterView and a TextView in that order, and slot 1
            // is not passed.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemChatBindingImpl.sViewsWithIds);
            ItemChatBindingImpl binding = new ItemChatBindingImpl(component, view, (ImageView) bindings[5],
                (ProgressBar) bindings[3], (TypeWriterView) bindings[2], (TextView) bindings[4]);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATUSER: {
          if ("layout/item_chat_user_0".equals(tag)) {
            // Two slots. The TextView at slot 1 is the only child view handed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemChatUserBindingImpl.sViewsWithIds);
            ItemChatUserBindingImpl binding = new ItemChatUserBindingImpl(component, view, (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_chat_user is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to a layout id, read from the table held by
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers can test for 0 in both
    // cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that takes an array of root views. A null or empty array returns null. For a known
   * layout, only the first view's tag is checked, and every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not in this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout id whose first view has no tag throws, as in the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // The variable-name and layout-tag tables this mapper reads, kept in BindingVariableNames and
  // LayoutIdLookup (33 layouts).
  private static class InnerBrLookup {
    /**
     * Refers to the same SparseArray object that BindingVariableNames.names held when
     * InnerBrLookup was initialized. That initialization happens on first use, which comes from
     * convertBrIdToString.
     */
    static final SparseArray<String> sKeys = BindingVariableNames.names;
  }

  /**
   * Refers to the same map object as LayoutIdLookup.layoutIds and is initialized on first use.
   * getLayoutId is its only reader in this class.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = LayoutIdLookup.layoutIds;
  }
}
