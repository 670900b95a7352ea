/*
 * Looks up thirty views of the user-info screen and stores them in UserInfoActivity's fields. They
 * cover the back arrow, the avatar, several profile rows with their text views, a picker panel
 * with three texts, and a text-edit dialog with a title, an input and two buttons. unbind nulls
 * the same thirty fields. Every lookup happens in the constructor against one root, the decor view
 * by default, so each id must already be present in the screen's view tree at that moment, or
 * construction fails.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Default entry point: the activity's own window supplies the root view that all thirty lookups
   * search.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.activityUserInfoBack = Utils.findRequiredViewAsType(source, R.id.activity_user_info_back, "field 'activityUserInfoBack'", ImageView.class);
    // The avatar is the project's AvatarImageView, so the layout must declare that class for this
    // id or the type check fails at bind time.
    target.userInfoIcon = Utils.findRequiredViewAsType(source, R.id.user_info_icon, "field 'userInfoIcon'", AvatarImageView.class);
    target.userInfoIdText = Utils.findRequiredViewAsType(source, R.id.user_info_id_text, "field 'userInfoIdText'", TextView.class);
    target.userInfoId = Utils.findRequiredViewAsType(source, R.id.user_info_id, "field 'userInfoId'", LinearLayout.class);
    target.userInfoNicknameText = Utils.findRequiredViewAsType(source, R.id.user_info_nickname_text, "field 'userInfoNicknameText'", TextView.class);
    target.userInfoNickname = Utils.findRequiredViewAsType(source, R.id.user_info_nickname, "field 'userInfoNickname'", LinearLayout.class);
    target.userInfoSignatureText = Utils.findRequiredViewAsType(source, R.id.user_info_signature_text, "field 'userInfoSignatureText'", TextView.class);
    target.userInfoSignature = Utils.findRequiredViewAsType(source, R.id.user_info_signature, "field 'userInfoSignature'", LinearLayout.class);
    target.userInfoPhoneText = Utils.findRequiredViewAsType(source, R.id.user_info_phone_text, "field 'userInfoPhoneText'", TextView.class);
    // The field name and the id differ here: userInfoPhone takes the view with id user_login_out,
    // while userInfoPhoneUpdate below takes user_info_phone. Code using these fields therefore
    // acts on those views.
    target.userInfoPhone = Utils.findRequiredViewAsType(source, R.id.user_login_out, "field 'userInfoPhone'", LinearLayout.class);
    target.userInfoWxText = Utils.findRequiredViewAsType(source, R.id.user_info_wx_text, "field 'userInfoWxText'", TextView.class);
    target.userInfoWx = Utils.findRequiredViewAsType(source, R.id.user_info_wx, "field 'userInfoWx'", LinearLayout.class);
    // The picker and dialog views are searched for under the same root as the profile rows, so
    // they must be part of this activity's layout, not a separately inflated one.
    target.mySetIconPhoto = Utils.findRequiredViewAsType(source, R.id.my_set_icon_photo, "field 'mySetIconPhoto'", TextView.class);
    target.mySetIconAlbum = Utils.findRequiredViewAsType(source, R.id.my_set_icon_album, "field 'mySetIconAlbum'", TextView.class);
    target.mySetIconCancel = Utils.findRequiredViewAsType(source, R.id.my_set_icon_cancel, "field 'mySetIconCancel'", TextView.class);
    target.mySetIconSelectShow = Utils.findRequiredViewAsType(source, R.id.my_set_icon_select_show, "field 'mySetIconSelectShow'", LinearLayout.class);
    target.mySetIconSelect = Utils.findRequiredViewAsType(source, R.id.my_set_icon_select, "field 'mySetIconSelect'", RelativeLayout.class);
    target.dialogSetTextTitle = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_title, "field 'dialogSetTextTitle'", TextView.class);
    target.dialogSetTextEdit = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_edit, "field 'dialogSetTextEdit'", EditText.class);
    target.dialogSetTextQuxiao = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_quxiao, "field 'dialogSetTextQuxiao'", TextView.class);
    target.dialogSetTextQueding = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_queding, "field 'dialogSetTextQueding'", TextView.class);
    target.myInfoSetName = Utils.findRequiredViewAsType(source, R.id.my_info_set_name, "field 'myInfoSetName'", LinearLayout.class);
    target.userInfoWxNext = Utils.findRequiredViewAsType(source, R.id.user_info_wx_next, "field 'userInfoWxNext'", ImageView.class);
    target.userInfoPhoneUpdate = Utils.findRequiredViewAsType(source, R.id.user_info_phone, "field 'userInfoPhoneUpdate'", LinearLayout.class);
    target.userInfoLogout = Utils.findRequiredViewAsType(source, R.id.user_info_logout, "field 'userInfoLogout'", LinearLayout.class);
    // The root RelativeLayout is itself bound, as activityUserInfo, and it is found inside the
    // decor view like every other view.
    target.activityUserInfo = Utils.findRequiredViewAsType(source, R.id.activity_user_info, "field 'activityUserInfo'", RelativeLayout.class);
    target.userInfoRealName = Utils.findRequiredViewAsType(source, R.id.user_info_real_name, "field 'userInfoRealName'", LinearLayout.class);
    target.userInfoCacheContent = Utils.findRequiredViewAsType(source, R.id.user_info_cache_content, "field 'userInfoCacheContent'", TextView.class);
    target.userInfoCache = Utils.findRequiredViewAsType(source, R.id.user_info_cache, "field 'userInfoCache'", LinearLayout.class);
    target.userInfoJurisdiction = Utils.findRequiredViewAsType(source, R.id.user_info_jurisdiction, "field 'userInfoJurisdiction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty fields set in the constructor is reset here in the same order. A field
    // added to the constructor needs a matching line here, or the activity keeps holding that
    // view.
    target.activityUserInfoBack = null;
    target.userInfoIcon = null;
    target.userInfoIdText = null;
    target.userInfoId = null;
    target.userInfoNicknameText = null;
    target.userInfoNickname = null;
    target.userInfoSignatureText = null;
    target.userInfoSignature = null;
    target.userInfoPhoneText = null;
    target.userInfoPhone = null;
    target.userInfoWxText = null;
    target.userInfoWx = null;
    target.mySetIconPhoto = null;
    target.mySetIconAlbum = null;
    target.mySetIconCancel = null;
    target.mySetIconSelectShow = null;
    target.mySetIconSelect = null;
    target.dialogSetTextTitle = null;
    target.dialogSetTextEdit = null;
    target.dialogSetTextQuxiao = null;
    target.dialogSetTextQueding = null;
    target.myInfoSetName = null;
    target.userInfoWxNext = null;
    target.userInfoPhoneUpdate = null;
    target.userInfoLogout = null;
    target.activityUserInfo = null;
    target.userInfoRealName = null;
    target.userInfoCacheContent = null;
    target.userInfoCache = null;
    target.userInfoJurisdiction = null;
  }
}
