/*
 * Maps the login layouts to their ViewDataBinding classes so the data binding runtime can bind
 * inflated views. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the view's tag
 * against one exact string and builds the matching binding. getLayoutId runs the reverse path,
 * from tag string to layout resource id, and convertBrIdToString turns binding variable ids into
 * names. collectDependencies returns further mappers for layouts this one does not hold. The
 * lookup tables are static, so each is filled once.
 */
package com.lanlalin.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.databinding.LoginRetrievePasswordLayoutBindingImpl;
import com.lanlalin.login.databinding.DialogProtocolBinding;
import com.lanlalin.login.databinding.LoginAccountListItemBinding;
import com.lanlalin.login.databinding.LoginDataListViewBinding;
import com.lanlalin.login.databinding.LoginDialogSetAccountBinding;
import com.lanlalin.login.databinding.LoginFragmentMakeRoleBinding;
import com.lanlalin.login.databinding.LoginDialogConfirmPswBinding;
import com.lanlalin.login.databinding.LoginDialogSystemSettingBinding;
import com.lanlalin.login.databinding.LoginFragmentRegisterBinding;
import com.lanlalin.login.databinding.LoginDialogEmailBinding;
import com.lanlalin.login.databinding.LoginDialogTipBinding;
import com.lanlalin.login.databinding.LoginFragmentRetrievePasswordWebviewBinding;
import com.lanlalin.login.databinding.LoginAccountListLayoutBinding;
import com.lanlalin.login.databinding.LoginAccountRecordItemBinding;
import com.lanlalin.login.databinding.LoginDialogEnsureEmailBinding;
import com.lanlalin.login.databinding.AccountInputBinding;
import com.lanlalin.login.databinding.LoginActivityBinding;
import com.lanlalin.login.databinding.LoginDialogForgetBinding;
import com.lanlalin.login.databinding.LoginDialogUnbindSecretQuestionBinding;
import com.lanlalin.login.databinding.LoginFragmentThirdloginBinding;
import com.lanlalin.login.databinding.LoginActivityRoleMakeBinding;
import com.lanlalin.login.databinding.LoginDialogIndieTwoButtonBinding;
import com.lanlalin.login.databinding.LoginDialogVerifyPswBinding;
import com.lanlalin.login.databinding.LoginRegisterStep1Binding;
import com.lanlalin.login.databinding.LoginDialogLockAreaLayoutBinding;
import com.lanlalin.login.databinding.LoginDialogVerifyQuestionBinding;
import com.lanlalin.login.databinding.LoginReloginTipDialogBinding;
import com.lanlalin.login.databinding.LoginDeviceRecordItemBinding;
import com.lanlalin.login.databinding.LoginDialogPreRegisterBinding;
import com.lanlalin.login.databinding.LoginFindaccountDialogBinding;
import com.lanlalin.login.databinding.LoginDevicerecordFooterItemBinding;
import com.lanlalin.login.databinding.LoginDialogResetPswBinding;
import com.lanlalin.login.databinding.LoginForgetPasswordDeviceRecordLayoutBinding;
import com.lanlalin.login.databinding.LoginDevicerecordHeaderItemBinding;
import com.lanlalin.login.databinding.LoginDialogSafeSettingBinding;
import com.lanlalin.login.databinding.LoginFragmentAccountRecordBinding;
import com.lanlalin.login.databinding.LoginDialogAppRegisterFinishBinding;
import com.lanlalin.login.databinding.LoginDialogSecretEmailVerifyBinding;
import com.lanlalin.login.databinding.LoginFragmentAgreeprotocolBinding;
import com.lanlalin.login.databinding.LoginDialogBindEmailBinding;
import com.lanlalin.login.databinding.LoginDialogSecretQuestionBinding;
import com.lanlalin.login.databinding.LoginFragmentChangePasswordBinding;
import com.lanlalin.login.databinding.LoginDialogBindthirdSettingBinding;
import com.lanlalin.login.databinding.LoginDialogSecretQuestionFinishBinding;
import com.lanlalin.login.databinding.LoginFragmentConfirmPasswordBinding;
import com.lanlalin.login.databinding.LoginDialogChangePswBinding;
import com.lanlalin.login.databinding.LoginDialogTipTwoBtnBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and keeps no instance fields, so every
 * instance behaves alike and each method reads only the static tables below.
 */
public class LoginDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 47 without gaps. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts". A new layout needs four things: a fresh positive number, a put in the static block,
   * a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DIALOGPROTOCOL = 1;

  private static final int LAYOUT_LOGINACCOUNTLISTITEM = 2;

  private static final int LAYOUT_LOGINACCOUNTLISTLAYOUT = 3;

  private static final int LAYOUT_LOGINACCOUNTRECORDITEM = 4;

  /**
   * Number 5 stands for login_activity_login, whose case builds LoginActivityBinding, a class name
   * that does not follow the layout name.
   */
  private static final int LAYOUT_LOGINACTIVITYLOGIN = 5;

  private static final int LAYOUT_LOGINACTIVITYROLEMAKE = 6;

  private static final int LAYOUT_LOGINDATALISTVIEW = 7;

  private static final int LAYOUT_LOGINDEVICERECORDITEM = 8;

  private static final int LAYOUT_LOGINDEVICERECORDFOOTERITEM = 9;

  /**
   * The footer and header item layouts get separate numbers from the plain device record item at
   * 8, so each has its own tag check and binding class.
   */
  private static final int LAYOUT_LOGINDEVICERECORDHEADERITEM = 10;

  private static final int LAYOUT_LOGINDIALOGAPPREGISTERFINISH = 11;

  private static final int LAYOUT_LOGINDIALOGBINDEMAIL = 12;

  private static final int LAYOUT_LOGINDIALOGBINDTHIRDSETTING = 13;

  private static final int LAYOUT_LOGINDIALOGCHANGEPSW = 14;

  private static final int LAYOUT_LOGINDIALOGCONFIRMPSW = 15;

  private static final int LAYOUT_LOGINDIALOGEMAIL = 16;

  private static final int LAYOUT_LOGINDIALOGENSUREEMAIL = 17;

  private static final int LAYOUT_LOGINDIALOGFORGET = 18;

  private static final int LAYOUT_LOGINDIALOGINDIETWOBUTTON = 19;

  private static final int LAYOUT_LOGINDIALOGLOCKAREALAYOUT = 20;

  private static final int LAYOUT_LOGINDIALOGPREREGISTER = 21;

  private static final int LAYOUT_LOGINDIALOGRESETPSW = 22;

  private static final int LAYOUT_LOGINDIALOGSAFESETTING = 23;

  private static final int LAYOUT_LOGINDIALOGSECRETEMAILVERIFY = 24;

  private static final int LAYOUT_LOGINDIALOGSECRETQUESTION = 25;

  private static final int LAYOUT_LOGINDIALOGSECRETQUESTIONFINISH = 26;

  private static final int LAYOUT_LOGINDIALOGSETACCOUNT = 27;

  private static final int LAYOUT_LOGINDIALOGSYSTEMSETTING = 28;

  private static final int LAYOUT_LOGINDIALOGTIP = 29;

  private static final int LAYOUT_LOGINDIALOGTIPTWOBTN = 30;

  private static final int LAYOUT_LOGINDIALOGUNBINDSECRETQUESTION = 31;

  private static final int LAYOUT_LOGINDIALOGVERIFYPSW = 32;

  private static final int LAYOUT_LOGINDIALOGVERIFYQUESTION = 33;

  private static final int LAYOUT_LOGINFINDACCOUNTDIALOG = 34;

  private static final int LAYOUT_LOGINFORGETPASSWORDDEVICERECORDLAYOUT = 35;

  private static final int LAYOUT_LOGINFRAGMENTACCOUNTRECORD = 36;

  private static final int LAYOUT_LOGINFRAGMENTAGREEPROTOCOL = 37;

  private static final int LAYOUT_LOGINFRAGMENTCHANGEPASSWORD = 38;

  private static final int LAYOUT_LOGINFRAGMENTCONFIRMPASSWORD = 39;

  private static final int LAYOUT_LOGINFRAGMENTMAKEROLE = 40;

  private static final int LAYOUT_LOGINFRAGMENTREGISTER = 41;

  private static final int LAYOUT_LOGINFRAGMENTRETRIEVEPASSWORDWEBVIEW = 42;

  /**
   * Number 43 stands for login_fragment_set_account, whose case builds AccountInputBinding rather
   * than a class named after the layout.
   */
  private static final int LAYOUT_LOGINFRAGMENTSETACCOUNT = 43;

  private static final int LAYOUT_LOGINFRAGMENTTHIRDLOGIN = 44;

  private static final int LAYOUT_LOGINREGISTERSTEP1 = 45;

  private static final int LAYOUT_LOGINRELOGINTIPDIALOG = 46;

  /**
   * 47 is the highest number and matches the initial capacity passed to both layout tables, one
   * slot per layout.
   */
  private static final int LAYOUT_LOGINRETRIEVEPASSWORDLAYOUT = 47;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A key that was never
   * put reads back as 0, which is what lets getDataBinder reject foreign layouts with a single
   * comparison.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs one layout resource with its local number. SparseIntArray.put replaces the
    // value of an existing key, so a layout listed twice would silently keep only its last number;
    // each layout must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_account_list_item, LAYOUT_LOGINACCOUNTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_account_list_layout, LAYOUT_LOGINACCOUNTLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_account_record_item, LAYOUT_LOGINACCOUNTRECORDITEM);
        // login_activity_login is paired with 5 here; the matching case answers it with
        // LoginActivityBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_role_make, LAYOUT_LOGINACTIVITYROLEMAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_data_list_view, LAYOUT_LOGINDATALISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_device_record_item, LAYOUT_LOGINDEVICERECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_devicerecord_footer_item, LAYOUT_LOGINDEVICERECORDFOOTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_devicerecord_header_item, LAYOUT_LOGINDEVICERECORDHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_app_register_finish, LAYOUT_LOGINDIALOGAPPREGISTERFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_bind_email, LAYOUT_LOGINDIALOGBINDEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_bindthird_setting, LAYOUT_LOGINDIALOGBINDTHIRDSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_change_psw, LAYOUT_LOGINDIALOGCHANGEPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_confirm_psw, LAYOUT_LOGINDIALOGCONFIRMPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_email, LAYOUT_LOGINDIALOGEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_ensure_email, LAYOUT_LOGINDIALOGENSUREEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_forget, LAYOUT_LOGINDIALOGFORGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_indie_two_button, LAYOUT_LOGINDIALOGINDIETWOBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_lock_area_layout, LAYOUT_LOGINDIALOGLOCKAREALAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_pre_register, LAYOUT_LOGINDIALOGPREREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_reset_psw, LAYOUT_LOGINDIALOGRESETPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_safe_setting, LAYOUT_LOGINDIALOGSAFESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_secret_email_verify, LAYOUT_LOGINDIALOGSECRETEMAILVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_secret_question, LAYOUT_LOGINDIALOGSECRETQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_secret_question_finish, LAYOUT_LOGINDIALOGSECRETQUESTIONFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_set_account, LAYOUT_LOGINDIALOGSETACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_system_setting, LAYOUT_LOGINDIALOGSYSTEMSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_tip, LAYOUT_LOGINDIALOGTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_tip_two_btn, LAYOUT_LOGINDIALOGTIPTWOBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_unbind_secret_question, LAYOUT_LOGINDIALOGUNBINDSECRETQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_verify_psw, LAYOUT_LOGINDIALOGVERIFYPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_verify_question, LAYOUT_LOGINDIALOGVERIFYQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_findaccount_dialog, LAYOUT_LOGINFINDACCOUNTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_forget_password_device_record_layout, LAYOUT_LOGINFORGETPASSWORDDEVICERECORDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_account_record, LAYOUT_LOGINFRAGMENTACCOUNTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_agreeprotocol, LAYOUT_LOGINFRAGMENTAGREEPROTOCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_change_password, LAYOUT_LOGINFRAGMENTCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_confirm_password, LAYOUT_LOGINFRAGMENTCONFIRMPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_make_role, LAYOUT_LOGINFRAGMENTMAKEROLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_register, LAYOUT_LOGINFRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_retrieve_password_webview, LAYOUT_LOGINFRAGMENTRETRIEVEPASSWORDWEBVIEW);
        // Routes login_fragment_set_account to 43, which getDataBinder answers with
        // AccountInputBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_set_account, LAYOUT_LOGINFRAGMENTSETACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_thirdlogin, LAYOUT_LOGINFRAGMENTTHIRDLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register_step_1, LAYOUT_LOGINREGISTERSTEP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_relogin_tip_dialog, LAYOUT_LOGINRELOGINTIPDIALOG);
        // The last put uses 47. Entries follow the order of the constants, which makes a missing
        // one easy to spot, though lookups do not depend on order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_retrieve_password_layout, LAYOUT_LOGINRETRIEVEPASSWORDLAYOUT);
  }

  /**
   * Resolves a binding for a single-root layout. For a layout id not in the table it returns null
   * without reading the tag, so a caller holding several mappers can move on to the next one. For
   * a known id it needs a non-null tag equal to the one expected string, and throws otherwise.
   * Example: layoutId R.layout.login_dialog_tip gives local 29, and the tag
   * "layout/login_dialog_tip_0" then yields a new LoginDialogTipBinding, while any other tag
   * throws IllegalArgumentException naming login_dialog_tip.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, so a layoutId from another module or any unknown id falls through to
    // the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 47, so a positive result always has a case in the
    // switch below.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here, so views of foreign layouts are
      // never inspected and never cause an exception from this mapper.
      final Object tag = view.getTag();
      // A known layout whose view carries no tag cannot be matched to a binding. This is raised as
      // a RuntimeException instead of returning null, so the caller does not silently fall back to
      // another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so none falls through to the next. With
      // all 47 numbers covered, a value that passed the check above never reaches the end of the
      // switch.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPROTOCOL: {
          // The literal is the receiver of equals and tag is a plain Object. A tag that is not a
          // String, or a String with a different name or suffix, fails the match and leads to the
          // throw below.
          if("layout/dialog_protocol_0".equals(tag)) {
            // A new binding is built on every call and nothing is cached, so asking twice for the
            // same view yields two separate binding objects over it.
            return new DialogProtocolBinding(component, view);
          }
          // The message includes the received tag, so a log entry shows what the view carried
          // instead of the expected string.
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTLISTITEM: {
          if("layout/login_account_list_item_0".equals(tag)) {
            return new LoginAccountListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTLISTLAYOUT: {
          if("layout/login_account_list_layout_0".equals(tag)) {
            return new LoginAccountListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_account_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTRECORDITEM: {
          if("layout/login_account_record_item_0".equals(tag)) {
            return new LoginAccountRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_account_record_item is invalid. Received: " + tag);
        }
        // Local 5 is answered with LoginActivityBinding. Renaming this layout means updating the
        // tag literal here, the put in the static block and the entry in InnerLayoutIdLookup
        // together.
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYROLEMAKE: {
          if("layout/login_activity_role_make_0".equals(tag)) {
            return new LoginActivityRoleMakeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_role_make is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDATALISTVIEW: {
          if("layout/login_data_list_view_0".equals(tag)) {
            return new LoginDataListViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_data_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDEVICERECORDITEM: {
          if("layout/login_device_record_item_0".equals(tag)) {
            return new LoginDeviceRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_device_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDEVICERECORDFOOTERITEM: {
          if("layout/login_devicerecord_footer_item_0".equals(tag)) {
            return new LoginDevicerecordFooterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_devicerecord_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDEVICERECORDHEADERITEM: {
          if("layout/login_devicerecord_header_item_0".equals(tag)) {
            return new LoginDevicerecordHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_devicerecord_header_item is invalid. Received: " + tag);
        }
        // Cases follow the same order as the constants; this one, local 11, is the first of the
        // dialog layouts.
        case  LAYOUT_LOGINDIALOGAPPREGISTERFINISH: {
          if("layout/login_dialog_app_register_finish_0".equals(tag)) {
            return new LoginDialogAppRegisterFinishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_app_register_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGBINDEMAIL: {
          if("layout/login_dialog_bind_email_0".equals(tag)) {
            return new LoginDialogBindEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_bind_email is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGBINDTHIRDSETTING: {
          if("layout/login_dialog_bindthird_setting_0".equals(tag)) {
            return new LoginDialogBindthirdSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_bindthird_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGCHANGEPSW: {
          if("layout/login_dialog_change_psw_0".equals(tag)) {
            return new LoginDialogChangePswBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_change_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGCONFIRMPSW: {
          if("layout/login_dialog_confirm_psw_0".equals(tag)) {
            return new LoginDialogConfirmPswBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_confirm_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGEMAIL: {
          if("layout/login_dialog_email_0".equals(tag)) {
            return new LoginDialogEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_email is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGENSUREEMAIL: {
          if("layout/login_dialog_ensure_email_0".equals(tag)) {
            return new LoginDialogEnsureEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_ensure_email is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGFORGET: {
          if("layout/login_dialog_forget_0".equals(tag)) {
            return new LoginDialogForgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGINDIETWOBUTTON: {
          if("layout/login_dialog_indie_two_button_0".equals(tag)) {
            return new LoginDialogIndieTwoButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_indie_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGLOCKAREALAYOUT: {
          if("layout/login_dialog_lock_area_layout_0".equals(tag)) {
            return new LoginDialogLockAreaLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_lock_area_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGPREREGISTER: {
          if("layout/login_dialog_pre_register_0".equals(tag)) {
            return new LoginDialogPreRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_pre_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGRESETPSW: {
          if("layout/login_dialog_reset_psw_0".equals(tag)) {
            return new LoginDialogResetPswBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_reset_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGSAFESETTING: {
          if("layout/login_dialog_safe_setting_0".equals(tag)) {
            return new LoginDialogSafeSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_safe_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGSECRETEMAILVERIFY: {
          if("layout/login_dialog_secret_email_verify_0".equals(tag)) {
            return new LoginDialogSecretEmailVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_secret_email_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGSECRETQUESTION: {
          if("layout/login_dialog_secret_question_0".equals(tag)) {
            return new LoginDialogSecretQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_secret_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGSECRETQUESTIONFINISH: {
          if("layout/login_dialog_secret_question_finish_0".equals(tag)) {
            return new LoginDialogSecretQuestionFinishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_secret_question_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGSETACCOUNT: {
          if("layout/login_dialog_set_account_0".equals(tag)) {
            return new LoginDialogSetAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_set_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGSYSTEMSETTING: {
          if("layout/login_dialog_system_setting_0".equals(tag)) {
            return new LoginDialogSystemSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_system_setting is invalid. Received: " + tag);
        }
        // Worked case: R.layout.login_dialog_tip maps to 29 in the table, and only the exact tag
        // "layout/login_dialog_tip_0" produces a LoginDialogTipBinding here.
        case  LAYOUT_LOGINDIALOGTIP: {
          if("layout/login_dialog_tip_0".equals(tag)) {
            return new LoginDialogTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGTIPTWOBTN: {
          if("layout/login_dialog_tip_two_btn_0".equals(tag)) {
            return new LoginDialogTipTwoBtnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_tip_two_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGUNBINDSECRETQUESTION: {
          if("layout/login_dialog_unbind_secret_question_0".equals(tag)) {
            return new LoginDialogUnbindSecretQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_unbind_secret_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGVERIFYPSW: {
          if("layout/login_dialog_verify_psw_0".equals(tag)) {
            return new LoginDialogVerifyPswBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_verify_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGVERIFYQUESTION: {
          if("layout/login_dialog_verify_question_0".equals(tag)) {
            return new LoginDialogVerifyQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_verify_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFINDACCOUNTDIALOG: {
          if("layout/login_findaccount_dialog_0".equals(tag)) {
            return new LoginFindaccountDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_findaccount_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFORGETPASSWORDDEVICERECORDLAYOUT: {
          if("layout/login_forget_password_device_record_layout_0".equals(tag)) {
            return new LoginForgetPasswordDeviceRecordLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_forget_password_device_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTACCOUNTRECORD: {
          if("layout/login_fragment_account_record_0".equals(tag)) {
            return new LoginFragmentAccountRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_account_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTAGREEPROTOCOL: {
          if("layout/login_fragment_agreeprotocol_0".equals(tag)) {
            return new LoginFragmentAgreeprotocolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_agreeprotocol is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTCHANGEPASSWORD: {
          if("layout/login_fragment_change_password_0".equals(tag)) {
            return new LoginFragmentChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTCONFIRMPASSWORD: {
          if("layout/login_fragment_confirm_password_0".equals(tag)) {
            return new LoginFragmentConfirmPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_confirm_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTMAKEROLE: {
          if("layout/login_fragment_make_role_0".equals(tag)) {
            return new LoginFragmentMakeRoleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_make_role is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTREGISTER: {
          if("layout/login_fragment_register_0".equals(tag)) {
            return new LoginFragmentRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTRETRIEVEPASSWORDWEBVIEW: {
          if("layout/login_fragment_retrieve_password_webview_0".equals(tag)) {
            return new LoginFragmentRetrievePasswordWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_retrieve_password_webview is invalid. Received: " + tag);
        }
        // Local 43 checks the login_fragment_set_account tag but builds AccountInputBinding, so
        // code that casts the returned ViewDataBinding must cast to that class.
        case  LAYOUT_LOGINFRAGMENTSETACCOUNT: {
          if("layout/login_fragment_set_account_0".equals(tag)) {
            return new AccountInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_set_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTTHIRDLOGIN: {
          if("layout/login_fragment_thirdlogin_0".equals(tag)) {
            return new LoginFragmentThirdloginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_thirdlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERSTEP1: {
          if("layout/login_register_step_1_0".equals(tag)) {
            return new LoginRegisterStep1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINRELOGINTIPDIALOG: {
          if("layout/login_relogin_tip_dialog_0".equals(tag)) {
            return new LoginReloginTipDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_relogin_tip_dialog is invalid. Received: " + tag);
        }
        // The last case, local 47, builds LoginRetrievePasswordLayoutBindingImpl. Callers receive
        // it typed as ViewDataBinding like every other case.
        case  LAYOUT_LOGINRETRIEVEPASSWORDLAYOUT: {
          if("layout/login_retrieve_password_layout_0".equals(tag)) {
            return new LoginRetrievePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_retrieve_password_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is for layout ids this mapper does not own.
    return null;
  }

  /**
   * Array form for layouts whose content spans several root views. For a known layout it checks
   * that the first view has a tag, but it returns null in every case, so no layout here is bound
   * through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view form; an unknown id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws, just as in the single-view form.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id, where 0 means the tag is not one of
   * this mapper's. Example: "layout/login_dialog_tip_0" returns R.layout.login_dialog_tip, and
   * passing that back to getDataBinder maps it to local 29.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the tag map is built on
    // the first getLayoutId call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing matters: returning tmpVal directly for an unknown tag
    // would throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Ids 0 to 155 are present, and SparseArray.get
   * returns null for any other id, including negative ones.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is set up on first use, so the 156 names are built only when a conversion is
    // first requested.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers that can resolve layouts and variables this one does not hold. Each
   * call builds a new list with new mapper instances, in the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of adds, so the list never has to grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The data binding library's base adapters mapper is added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtefen.msdk.MsdkDataBinderMapper());
    result.add(new com.sandbox.libres.DataBinderMapperImpl());
    // These mappers come from other modules of the app; each is built with its no-argument
    // constructor and nothing is passed between them.
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.garena.GarenaDataBinderMapper());
    result.add(new com.lanlalin.greendao.GreenDaoDataBinderMapper());
    result.add(new com.lanlalin.messager.MessagerDataBinderMapper());
    // The last two adds are the binding collection adapter library's mappers: one for its base
    // adapters and one for its RecyclerView support.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // Because the list is rebuilt per call, changes a caller makes to it do not affect later
    // calls.
    return result;
  }

  /**
   * Holds binding variable names keyed by id. As a nested static class, its table is filled only
   * when first referenced, not when a mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 156 matches ids 0 through 155, one entry per id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(156);

    static {
      // Ids are written as literals, so each name stays tied to its number only as long as that
      // number means the same variable wherever it is used. Renumbering an entry changes what
      // convertBrIdToString reports for that id.
      sKeys.put(0, "_all");
      // After _all, the names are in sorted order, with capitalized names at 1 to 30 ahead of
      // lowercase ones at 31 to 155, since character order places uppercase letters first.
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "BindEmailViewModel");
      sKeys.put(5, "CampaignGetIntegralRewardDialog");
      sKeys.put(6, "CampaignOneButtonDialog");
      sKeys.put(7, "ChangePasswordViewModel");
      sKeys.put(8, "CheckAppVersionDialogViewModel");
      sKeys.put(9, "ConfirmPasswordViewModel");
      sKeys.put(10, "EmailViewModel");
      sKeys.put(11, "FilterItemVM");
      sKeys.put(12, "ForgetPswByEmailOrSecretQuestionViewModel");
      sKeys.put(13, "PartyGameModelItemModel");
      sKeys.put(14, "PasswordSettingDialog");
      sKeys.put(15, "RegisterStep1ViewModel");
      sKeys.put(16, "ResetPasswordViewModel");
      sKeys.put(17, "SafeSettingViewModel");
      sKeys.put(18, "ScrapBagPageViewModel");
      sKeys.put(19, "ScrapMakeSureDialog");
      sKeys.put(20, "SecretEmailVerifyViewModel");
      sKeys.put(21, "SecretQuestionUnbindViewModel");
      sKeys.put(22, "SecretQuestionVerifyViewModel");
      sKeys.put(23, "SecretQuestionViewModel");
      sKeys.put(24, "SetAccountViewModel");
      sKeys.put(25, "SystemViewModel");
      sKeys.put(26, "TeamInviteDialog");
      sKeys.put(27, "TipDialog");
      sKeys.put(28, "TipTwoBtnDialog");
      sKeys.put(29, "ViewModel");
      sKeys.put(30, "VipGcubeGiftOneButtonDialog");
      // Names from 31 onward start with a lowercase letter, continuing the same sorted order.
      sKeys.put(31, "activityFlag");
      sKeys.put(32, "alias");
      sKeys.put(33, "appVersion");
      sKeys.put(34, "authorId");
      sKeys.put(35, "authorInfo");
      sKeys.put(36, "authorName");
      sKeys.put(37, "authorPicUrl");
      sKeys.put(38, "avatarFrame");
      sKeys.put(39, "bannerPic");
      sKeys.put(40, "blankType");
      sKeys.put(41, "buySuccess");
      sKeys.put(42, "cancelCommand");
      sKeys.put(43, "captainId");
      sKeys.put(44, "captainName");
      sKeys.put(45, "chatRoomId");
      sKeys.put(46, "colorfulNickName");
      sKeys.put(47, "count");
      sKeys.put(48, "country");
      sKeys.put(49, "currency");
      sKeys.put(50, "currentCount");
      sKeys.put(51, "currentElderCount");
      sKeys.put(52, "decorationInfoList");
      sKeys.put(53, "details");
      sKeys.put(54, "dialog");
      sKeys.put(55, "dislikeNumber");
      sKeys.put(56, "dispUrl");
      sKeys.put(57, "emptyText");
      sKeys.put(58, "enterType");
      sKeys.put(59, "evaluateStatus");
      sKeys.put(60, "experience");
      sKeys.put(61, "expire");
      sKeys.put(62, "featuredPlay");
      sKeys.put(63, "gameCoverPic");
      sKeys.put(64, "gameDetail");
      sKeys.put(65, "gameId");
      sKeys.put(66, "gameName");
      sKeys.put(67, "gamePattern");
      sKeys.put(68, "gamePatternName");
      sKeys.put(69, "gamePic");
      sKeys.put(70, "gameTitle");
      sKeys.put(71, "gameType");
      sKeys.put(72, "hasLocalRes");
      sKeys.put(73, "hasPurchase");
      sKeys.put(74, "hours");
      sKeys.put(75, "iconUrl");
      sKeys.put(76, "id");
      sKeys.put(77, "images");
      sKeys.put(78, "isActivity");
      sKeys.put(79, "isCreate");
      sKeys.put(80, "isNeedFull");
      sKeys.put(81, "isNew");
      sKeys.put(82, "isNewEngine");
      sKeys.put(83, "isPublish");
      sKeys.put(84, "isRecommend");
      sKeys.put(85, "isUgc");
      sKeys.put(86, "item");
      sKeys.put(87, "itemType");
      sKeys.put(88, "likeNumber");
      sKeys.put(89, "limitedTimes");
      sKeys.put(90, "loadingMore");
      sKeys.put(91, "maxCount");
      sKeys.put(92, "maxElderCount");
      sKeys.put(93, "maxMember");
      sKeys.put(94, "memberCount");
      sKeys.put(95, "messageId");
      sKeys.put(96, "minMembers");
      sKeys.put(97, "minutes");
      sKeys.put(98, "muteStatus");
      sKeys.put(99, "name");
      sKeys.put(100, "nickName");
      sKeys.put(101, "occupyPosition");
      sKeys.put(102, "orderField");
      sKeys.put(103, "organizeTeamUrl");
      sKeys.put(104, "packageName");
      sKeys.put(105, "payChannel");
      sKeys.put(106, "picUrl");
      sKeys.put(107, "playAmount");
      sKeys.put(108, "pmId");
      sKeys.put(109, "price");
      sKeys.put(110, "psid");
      sKeys.put(111, "quantity");
      sKeys.put(112, "refreshing");
      sKeys.put(113, "regionId");
      sKeys.put(114, "releaseTime");
      sKeys.put(115, "remainingDays");
      sKeys.put(116, "resourceId");
      sKeys.put(117, "roomName");
      sKeys.put(118, "scrapNum");
      sKeys.put(119, "seconds");
      sKeys.put(120, "sex");
      sKeys.put(121, "show");
      sKeys.put(122, "showEmptyView");
      sKeys.put(123, "signInStatus");
      sKeys.put(124, "status");
      sKeys.put(125, "suitId");
      sKeys.put(126, "suitPrice");
      sKeys.put(127, "sureCommand");
      // "tag" at 128 is only a binding variable name; it has no link to the view tags that
      // getDataBinder compares.
      sKeys.put(128, "tag");
      sKeys.put(129, "tagName");
      sKeys.put(130, "taskMap");
      sKeys.put(131, "tasks");
      sKeys.put(132, "teamCount");
      sKeys.put(133, "teamId");
      sKeys.put(134, "teamMem");
      sKeys.put(135, "teamType");
      sKeys.put(136, "title");
      sKeys.put(137, "token");
      sKeys.put(138, "tribeClanId");
      sKeys.put(139, "tribeDetails");
      sKeys.put(140, "tribeGolds");
      sKeys.put(141, "tribeHead");
      sKeys.put(142, "tribeLevel");
      sKeys.put(143, "tribeName");
      sKeys.put(144, "tribeRole");
      sKeys.put(145, "tribeTags");
      sKeys.put(146, "typeId");
      sKeys.put(147, "url");
      sKeys.put(148, "userId");
      sKeys.put(149, "verification");
      sKeys.put(150, "videoId");
      sKeys.put(151, "videoPic");
      sKeys.put(152, "videoTime");
      sKeys.put(153, "videoUrl");
      sKeys.put(154, "vip");
      // 155 is the highest id, the last of the 156 entries.
      sKeys.put(155, "youtubeUrl");
    }
  }

  /**
   * Maps view tag strings to layout resource ids for getLayoutId. It sits in a nested class so the
   * map is built only when first needed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized at 47, the same count as INTERNAL_LAYOUT_ID_LOOKUP, one slot per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Keys are the same literals getDataBinder compares against, so a tag looked up here and
      // passed back in matches its case. Changing one without the other breaks that round trip and
      // makes getDataBinder throw.
      sKeys.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
      sKeys.put("layout/login_account_list_item_0", R.layout.login_account_list_item);
      sKeys.put("layout/login_account_list_layout_0", R.layout.login_account_list_layout);
      sKeys.put("layout/login_account_record_item_0", R.layout.login_account_record_item);
      sKeys.put("layout/login_activity_login_0", R.layout.login_activity_login);
      sKeys.put("layout/login_activity_role_make_0", R.layout.login_activity_role_make);
      sKeys.put("layout/login_data_list_view_0", R.layout.login_data_list_view);
      sKeys.put("layout/login_device_record_item_0", R.layout.login_device_record_item);
      sKeys.put("layout/login_devicerecord_footer_item_0", R.layout.login_devicerecord_footer_item);
      sKeys.put("layout/login_devicerecord_header_item_0", R.layout.login_devicerecord_header_item);
      sKeys.put("layout/login_dialog_app_register_finish_0", R.layout.login_dialog_app_register_finish);
      sKeys.put("layout/login_dialog_bind_email_0", R.layout.login_dialog_bind_email);
      sKeys.put("layout/login_dialog_bindthird_setting_0", R.layout.login_dialog_bindthird_setting);
      sKeys.put("layout/login_dialog_change_psw_0", R.layout.login_dialog_change_psw);
      sKeys.put("layout/login_dialog_confirm_psw_0", R.layout.login_dialog_confirm_psw);
      sKeys.put("layout/login_dialog_email_0", R.layout.login_dialog_email);
      sKeys.put("layout/login_dialog_ensure_email_0", R.layout.login_dialog_ensure_email);
      sKeys.put("layout/login_dialog_forget_0", R.layout.login_dialog_forget);
      sKeys.put("layout/login_dialog_indie_two_button_0", R.layout.login_dialog_indie_two_button);
      sKeys.put("layout/login_dialog_lock_area_layout_0", R.layout.login_dialog_lock_area_layout);
      sKeys.put("layout/login_dialog_pre_register_0", R.layout.login_dialog_pre_register);
      sKeys.put("layout/login_dialog_reset_psw_0", R.layout.login_dialog_reset_psw);
      sKeys.put("layout/login_dialog_safe_setting_0", R.layout.login_dialog_safe_setting);
      sKeys.put("layout/login_dialog_secret_email_verify_0", R.layout.login_dialog_secret_email_verify);
      sKeys.put("layout/login_dialog_secret_question_0", R.layout.login_dialog_secret_question);
      sKeys.put("layout/login_dialog_secret_question_finish_0", R.layout.login_dialog_secret_question_finish);
      sKeys.put("layout/login_dialog_set_account_0", R.layout.login_dialog_set_account);
      sKeys.put("layout/login_dialog_system_setting_0", R.layout.login_dialog_system_setting);
      sKeys.put("layout/login_dialog_tip_0", R.layout.login_dialog_tip);
      sKeys.put("layout/login_dialog_tip_two_btn_0", R.layout.login_dialog_tip_two_btn);
      sKeys.put("layout/login_dialog_unbind_secret_question_0", R.layout.login_dialog_unbind_secret_question);
      sKeys.put("layout/login_dialog_verify_psw_0", R.layout.login_dialog_verify_psw);
      sKeys.put("layout/login_dialog_verify_question_0", R.layout.login_dialog_verify_question);
      sKeys.put("layout/login_findaccount_dialog_0", R.layout.login_findaccount_dialog);
      sKeys.put("layout/login_forget_password_device_record_layout_0", R.layout.login_forget_password_device_record_layout);
      sKeys.put("layout/login_fragment_account_record_0", R.layout.login_fragment_account_record);
      sKeys.put("layout/login_fragment_agreeprotocol_0", R.layout.login_fragment_agreeprotocol);
      sKeys.put("layout/login_fragment_change_password_0", R.layout.login_fragment_change_password);
      sKeys.put("layout/login_fragment_confirm_password_0", R.layout.login_fragment_confirm_password);
      sKeys.put("layout/login_fragment_make_role_0", R.layout.login_fragment_make_role);
      sKeys.put("layout/login_fragment_register_0", R.layout.login_fragment_register);
      sKeys.put("layout/login_fragment_retrieve_password_webview_0", R.layout.login_fragment_retrieve_password_webview);
      // This tag maps to login_fragment_set_account, which getDataBinder binds with
      // AccountInputBinding.
      sKeys.put("layout/login_fragment_set_account_0", R.layout.login_fragment_set_account);
      sKeys.put("layout/login_fragment_thirdlogin_0", R.layout.login_fragment_thirdlogin);
      sKeys.put("layout/login_register_step_1_0", R.layout.login_register_step_1);
      sKeys.put("layout/login_relogin_tip_dialog_0", R.layout.login_relogin_tip_dialog);
      // Last of the 47 entries; each layout in INTERNAL_LAYOUT_ID_LOOKUP has exactly one tag here.
      sKeys.put("layout/login_retrieve_password_layout_0", R.layout.login_retrieve_password_layout);
    }
  }
}
