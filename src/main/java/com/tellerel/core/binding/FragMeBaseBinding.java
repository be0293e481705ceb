package com.tellerel.core.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellerel.core.http.bean.User;

/**
 * Base of FragMeBinding (frag_me): the screen's views, the five included menu rows and the bound User.
 */
public abstract class FragMeBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminText;

  @NonNull
  public final FragMeMenuDetailBinding menuAgreement;

  @NonNull
  public final ImageView arrowRight42;

  @NonNull
  public final ImageView arrowRight43;

  @NonNull
  public final TextView authText;

  @NonNull
  public final LinearLayout authLl;

  @NonNull
  public final RelativeLayout bindPhone;

  @NonNull
  public final TextView bindPhoneTxt;

  @NonNull
  public final LinearLayout djqInfo;

  @NonNull
  public final LinearLayout dqjLl;

  @NonNull
  public final WebView goQqWebview;

  @NonNull
  public final FragMeMenuDetailBinding menuFeedback;

  @NonNull
  public final Switch idActivityLoginModelPassword;

  @NonNull
  public final ImageView ivDaijinq;

  @NonNull
  public final View ivGoTo;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final FragMeMenuDetailBinding menuLogOff;

  @NonNull
  public final FragMeMenuDetailBinding menuLogout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final FragMeMenuDetailBinding menuPrivacy;

  @NonNull
  public final RecyclerView rvMeFun;

  @NonNull
  public final RelativeLayout shiming;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView tvShiming;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final View vTopLine;

  @Bindable
  protected User mUser;

  protected FragMeBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView adminText,
      FragMeMenuDetailBinding menuAgreement,
      ImageView arrowRight42,
      ImageView arrowRight43,
      TextView authText,
      LinearLayout authLl,
      RelativeLayout bindPhone,
      TextView bindPhoneTxt,
      LinearLayout djqInfo,
      LinearLayout dqjLl,
      WebView goQqWebview,
      FragMeMenuDetailBinding menuFeedback,
      Switch idActivityLoginModelPassword,
      ImageView ivDaijinq,
      View ivGoTo,
      RoundedImageView ivIcon,
      FragMeMenuDetailBinding menuLogOff,
      FragMeMenuDetailBinding menuLogout,
      LinearLayout contentView,
      TextView moreTv,
      TextView phoneText,
      FragMeMenuDetailBinding menuPrivacy,
      RecyclerView rvMeFun,
      RelativeLayout shiming,
      Toolbar toolbar,
      TextView userNameText,
      TextView tvShiming,
      TextView tvTitle,
      ImageView v1,
      View vTopLine) {
    super(bindingComponent, root, localFieldCount);
    this.adminText = adminText;
    this.menuAgreement = menuAgreement;
    this.arrowRight42 = arrowRight42;
    this.arrowRight43 = arrowRight43;
    this.authText = authText;
    this.authLl = authLl;
    this.bindPhone = bindPhone;
    this.bindPhoneTxt = bindPhoneTxt;
    this.djqInfo = djqInfo;
    this.dqjLl = dqjLl;
    this.goQqWebview = goQqWebview;
    this.menuFeedback = menuFeedback;
    this.idActivityLoginModelPassword = idActivityLoginModelPassword;
    this.ivDaijinq = ivDaijinq;
    this.ivGoTo = ivGoTo;
    this.ivIcon = ivIcon;
    this.menuLogOff = menuLogOff;
    this.menuLogout = menuLogout;
    this.contentView = contentView;
    this.moreTv = moreTv;
    this.phoneText = phoneText;
    this.menuPrivacy = menuPrivacy;
    this.rvMeFun = rvMeFun;
    this.shiming = shiming;
    this.toolbar = toolbar;
    this.userNameText = userNameText;
    this.tvShiming = tvShiming;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.vTopLine = vTopLine;
  }

  public abstract void setUser(@Nullable User user);
}
