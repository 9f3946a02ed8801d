/*
 * Maps layout resource ids and root view tags to the generated binding classes for fifteen
 * layouts. The single-view getDataBinder turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that code, and builds the binding only when the root
 * view's tag is the string expected for that layout. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, while convertBrIdToString turns BR ids into
 * property names. Adding a layout needs a code constant, an entry in both tables and a switch
 * case, with the tag string identical in each place.
 */
package com.normelia.battery.clear;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelia.battery.clear.databinding.ActivityAnimBindingImpl;
import com.normelia.battery.clear.databinding.ActivityAnimationSettingBindingImpl;
import com.normelia.battery.clear.databinding.ActivityCacheClearBindingImpl;
import com.normelia.battery.clear.databinding.ActivityImageClearBindingImpl;
import com.normelia.battery.clear.databinding.ActivityMainBindingImpl;
import com.normelia.battery.clear.databinding.ActivityPrivacyPolicyBindingImpl;
import com.normelia.battery.clear.databinding.ActivitySettingBindingImpl;
import com.normelia.battery.clear.databinding.ActivitySystemDetailsBindingImpl;
import com.normelia.battery.clear.databinding.ActivityUninstallClearBindingImpl;
import com.normelia.battery.clear.databinding.DialogBallBindingImpl;
import com.normelia.battery.clear.databinding.DialogPrivacyBindingImpl;
import com.normelia.battery.clear.databinding.ItemAnimaionBindingImpl;
import com.normelia.battery.clear.databinding.ItemCacheBindingImpl;
import com.normelia.battery.clear.databinding.ItemImgBindingImpl;
import com.normelia.battery.clear.databinding.ItemUninstallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYANIM = 1;

  private static final int LAYOUT_ACTIVITYANIMATIONSETTING = 2;

  private static final int LAYOUT_ACTIVITYCACHECLEAR = 3;

  private static final int LAYOUT_ACTIVITYIMAGECLEAR = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYSYSTEMDETAILS = 8;

  private static final int LAYOUT_ACTIVITYUNINSTALLCLEAR = 9;

  private static final int LAYOUT_DIALOGBALL = 10;

  private static final int LAYOUT_DIALOGPRIVACY = 11;

  private static final int LAYOUT_ITEMANIMAION = 12;

  private static final int LAYOUT_ITEMCACHE = 13;

  private static final int LAYOUT_ITEMIMG = 14;

  private static final int LAYOUT_ITEMUNINSTALL = 15;

  /**
   * Sized for the fifteen layouts put in the static block below; it translates R.layout ids into
   * the local codes above so getDataBinder can switch on them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs an R.layout id with its local code; a layout left out here makes
    // getDataBinder return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anim, LAYOUT_ACTIVITYANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animation_setting, LAYOUT_ACTIVITYANIMATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cache_clear, LAYOUT_ACTIVITYCACHECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_clear, LAYOUT_ACTIVITYIMAGECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_details, LAYOUT_ACTIVITYSYSTEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uninstall_clear, LAYOUT_ACTIVITYUNINSTALLCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ball, LAYOUT_DIALOGBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_animaion, LAYOUT_ITEMANIMAION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cache, LAYOUT_ITEMCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uninstall, LAYOUT_ITEMUNINSTALL);
  }

  /**
   * Example: R.layout.item_cache looks up to code 13, and a root view tagged "layout/item_cache_0"
   * yields an ItemCacheBindingImpl; an unknown layout id returns null, a missing tag throws
   * RuntimeException and any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 when layoutId is not in the table, which skips the tag checks and falls through to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view with an unknown layout id gets
      // null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANIM: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and reaches the throw below.
          if ("layout/activity_anim_0".equals(tag)) {
            return new ActivityAnimBindingImpl(component, view);
          }
          // A known layout with a wrong tag is treated as an error, not as a miss, so the caller
          // never gets a binding built over a mismatched view.
          throw new IllegalArgumentException("The tag for activity_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANIMATIONSETTING: {
          if ("layout/activity_animation_setting_0".equals(tag)) {
            return new ActivityAnimationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_animation_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCACHECLEAR: {
          if ("layout/activity_cache_clear_0".equals(tag)) {
            return new ActivityCacheClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cache_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECLEAR: {
          if ("layout/activity_image_clear_0".equals(tag)) {
            return new ActivityImageClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMDETAILS: {
          if ("layout/activity_system_details_0".equals(tag)) {
            return new ActivitySystemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNINSTALLCLEAR: {
          if ("layout/activity_uninstall_clear_0".equals(tag)) {
            return new ActivityUninstallClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uninstall_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBALL: {
          if ("layout/dialog_ball_0".equals(tag)) {
            return new DialogBallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANIMAION: {
          if ("layout/item_animaion_0".equals(tag)) {
            return new ItemAnimaionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_animaion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCACHE: {
          if ("layout/item_cache_0".equals(tag)) {
            return new ItemCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNINSTALL: {
          if ("layout/item_uninstall_0".equals(tag)) {
            return new ItemUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_uninstall is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every code from 1
    // to 15 has a case that returns or throws.
    return null;
  }

  /**
   * No layout here has a multi-root case, so this variant returns null on every path that does not
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early avoids reading views[0] from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Example: "layout/item_img_0" returns R.layout.item_img; a null tag or one absent from the
   * table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, and unboxing that null directly would throw a
    // NullPointerException, so the ternary turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 1 returns "data" and 0 returns "_all", matching the BR constants; any other id
   * returns null because SparseArray.get defaults to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The returned list holds one entry, the mapper from the base adapters library, which is the
   * only dependency this mapper reports.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call rather than cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means its static block runs only when the class is first
   * used, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 and 1 must stay in step with BR._all and BR.data.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Inverse of the switch in getDataBinder: tag string to R.layout id; like InnerBrLookup it is
   * filled on first use of the class.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key must equal the literal tested in the matching switch case, or getLayoutId and
      // getDataBinder will disagree about the same layout.
      sKeys.put("layout/activity_anim_0", com.normelia.battery.clear.R.layout.activity_anim);
      sKeys.put("layout/activity_animation_setting_0", com.normelia.battery.clear.R.layout.activity_animation_setting);
      sKeys.put("layout/activity_cache_clear_0", com.normelia.battery.clear.R.layout.activity_cache_clear);
      sKeys.put("layout/activity_image_clear_0", com.normelia.battery.clear.R.layout.activity_image_clear);
      sKeys.put("layout/activity_main_0", com.normelia.battery.clear.R.layout.activity_main);
      sKeys.put("layout/activity_privacy_policy_0", com.normelia.battery.clear.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_setting_0", com.normelia.battery.clear.R.layout.activity_setting);
      sKeys.put("layout/activity_system_details_0", com.normelia.battery.clear.R.layout.activity_system_details);
      sKeys.put("layout/activity_uninstall_clear_0", com.normelia.battery.clear.R.layout.activity_uninstall_clear);
      sKeys.put("layout/dialog_ball_0", com.normelia.battery.clear.R.layout.dialog_ball);
      sKeys.put("layout/dialog_privacy_0", com.normelia.battery.clear.R.layout.dialog_privacy);
      sKeys.put("layout/item_animaion_0", com.normelia.battery.clear.R.layout.item_animaion);
      sKeys.put("layout/item_cache_0", com.normelia.battery.clear.R.layout.item_cache);
      sKeys.put("layout/item_img_0", com.normelia.battery.clear.R.layout.item_img);
      sKeys.put("layout/item_uninstall_0", com.normelia.battery.clear.R.layout.item_uninstall);
    }
  }
}
