/*
 * Builds and runs the settings screen. createBinding inflates the layout and insists that every
 * expected view is present. setupViews shows the saved language with its flag and toggles the
 * password row from remote config. setupListeners wires each row to a SettingsClickListener and
 * embeds a support fragment in fragmentContainer. The dialog field is written by the timer row's
 * listener and read by onDestroyView, which dismisses it before the view goes away; every read of
 * binding is null-checked.
 */
package app.settings;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.settings.listeners.ResultCallback;

import b2.AppDefaults;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.core.content.ContextCompat;

import premium.ResultHandler;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import support.SupportConfig;
import support.SupportFragment;

import prefs.AppPrefs;

import base.BaseActivity;
import base.BaseFragment;

import com.lorvirio.donttouchmyphone.antithief.databinding.FragmentSettingBinding;

import dialogs.TimerDialog;

import app.parcel.LanguageItem;

public final class SettingsFragment extends BaseFragment<FragmentSettingBinding> {
    /**
     * Set to 0 by the static initializer at the end of the class.
     */
    public static final int REQUEST_CODE;
    /**
     * Timer dialog created by SettingsClickListener's default branch. It is null until the timer
     * row is first clicked and is replaced on each later click.
     */
    public TimerDialog dialog;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with no parent and without attaching, so the returned root is not added to any
        // view group in this method.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_setting, (ViewGroup)null, false);

        // id always holds the ID of the view currently being looked up, so when a lookup fails,
        // the exception at the end names exactly that view.
        int id = R.id.fragmentContainer;

        // Each lookup runs only if every earlier one succeeded, so the chain stops at the first
        // missing view. All eighteen views are checked for presence, including those whose
        // references are not handed to the binding constructor.
        FrameLayout fragmentContainer = (FrameLayout)ViewBindings.findChildViewById(view, R.id.fragmentContainer);
        if (fragmentContainer != null) {
            id = R.id.iv_country;
            RoundedImageView ivCountry = (RoundedImageView)ViewBindings.findChildViewById(view, R.id.iv_country);
            if (ivCountry != null) {
                id = R.id.mImgAdvanceSetting;
                AppCompatImageView mImgAdvanceSetting = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.mImgAdvanceSetting);
                if (mImgAdvanceSetting != null) {
                    id = R.id.mImgLanguage;
                    AppCompatImageView mImgLanguage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.mImgLanguage);
                    if (mImgLanguage != null) {
                        id = R.id.mImgPro;
                        AppCompatImageView mImgPro = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.mImgPro);
                        if (mImgPro != null) {
                            id = R.id.mImgSensor;
                            AppCompatImageView mImgSensor = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.mImgSensor);
                            if (mImgSensor != null) {
                                id = R.id.mImgTimer;
                                AppCompatImageView mImgTimer = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.mImgTimer);
                                if (mImgTimer != null) {
                                    id = R.id.mTvAdvanceSetting;
                                    AppCompatTextView mTvAdvanceSetting = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.mTvAdvanceSetting);
                                    if (mTvAdvanceSetting != null) {
                                        id = R.id.mTvLanguage;
                                        AppCompatTextView mTvLanguage = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.mTvLanguage);
                                        if (mTvLanguage != null) {
                                            id = R.id.mTvLanguageDetail;
                                            AppCompatTextView mTvLanguageDetail = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.mTvLanguageDetail);
                                            if (mTvLanguageDetail != null) {
                                                id = R.id.mTvPro;
                                                AppCompatTextView mTvPro = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.mTvPro);
                                                if (mTvPro != null) {
                                                    id = R.id.mTvSensor;
                                                    AppCompatTextView mTvSensor = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.mTvSensor);
                                                    if (mTvSensor != null) {
                                                        id = R.id.mTvimer;
                                                        AppCompatTextView mTvimer = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.mTvimer);
                                                        if (mTvimer != null) {
                                                            id = R.id.mViewAdvanceSetting;
                                                            RelativeLayout mViewAdvanceSetting = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.mViewAdvanceSetting);
                                                            if (mViewAdvanceSetting != null) {
                                                                id = R.id.mViewLanguage;
                                                                RelativeLayout mViewLanguage = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.mViewLanguage);
                                                                if (mViewLanguage != null) {
                                                                    id = R.id.mViewPassword;
                                                                    RelativeLayout mViewPassword = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.mViewPassword);
                                                                    if (mViewPassword != null) {
                                                                        id = R.id.mViewPro;
                                                                        RelativeLayout mViewPro = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.mViewPro);
                                                                        if (mViewPro != null) {
                                                                            id = R.id.mViewTimer;
                                                                            RelativeLayout mViewTimer = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.mViewTimer);
                                                                            if (mViewTimer != null) {
                                                                                // Reached only when all eighteen lookups succeed.
                                                                                // The root is cast to ConstraintLayout, so the
                                                                                // layout's root element must be one or the cast
                                                                                // throws.
                                                                                return new FragmentSettingBinding((ConstraintLayout)view, fragmentContainer, ivCountry, mTvLanguageDetail, mViewAdvanceSetting, mViewLanguage, mViewPassword, mViewPro, mViewTimer);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if mImgPro is missing, id was set to R.id.mImgPro just before its lookup, so
        // the message carries that resource's full name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews(View view) {
        // Registers an activity-result launcher whose callback receives this fragment and code 4;
        // the launcher returned by the call is not kept.
        registerForActivityResult(new StartActivityForResult(), new ResultCallback(this, 4));
        ArrayList list = AppDefaults.getLanguages();
        // English goes in at index 0, so the search below checks it first and it wins over any
        // later item that also has the code en.
        list.add(0, new LanguageItem("English", "en", R.drawable.ic_flag_english, false));
        String language;
        Context context = this.fragmentActivity;
        if (context != null) {
            // Opens the preferences file named config on first use and caches it in the static
            // AppPrefs field, so later reads skip the lookup.
            if (AppPrefs.preferences == null) {
                AppPrefs.preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
            }
            SharedPreferences sharedPreferences = AppPrefs.preferences;
            if (sharedPreferences != null) {
                // Falls back to en when no language has been saved, which matches the English item
                // inserted above. Without an activity, language stays null.
                language = sharedPreferences.getString("com/lorvirio/donttouchmyphone/antithief/language", "en");
            } else {
                language = null;
            }
        } else {
            language = null;
        }
        // Linear search for the first item whose code equals the stored language. areEqual treats
        // two nulls as equal, so a null language matches only an item whose code is null. If
        // nothing matches, selected ends null and the label and flag keep their layout defaults.
        Iterator iterator = list.iterator();
        LanguageItem selected;
        while (true) {
            if (!iterator.hasNext()) {
                selected = null;
                break;
            }
            selected = (LanguageItem) iterator.next();
            if (Intrinsics.areEqual(selected.code, language)) {
                break;
            }
        }

        if(selected != null)
        {
            FragmentSettingBinding detailBinding = this.binding;
            TextView languageDetail;
            if (detailBinding != null) {
                languageDetail = detailBinding.mTvLanguageDetail;
            } else {
                languageDetail = null;
            }

            if (languageDetail != null) {
                languageDetail.setText(selected.name);
            }
            FragmentSettingBinding flagBinding = this.binding;
            if (flagBinding != null) {
                RoundedImageView countryView = flagBinding.ivCountry;
                if (countryView != null) {
                    FragmentActivity activity = this.fragmentActivity;
                    // Without an activity the flag is cleared by setting a null drawable rather
                    // than left as it was.
                    Drawable drawable = activity != null ? ContextCompat.getDrawable(activity, selected.flag) : null;
                    countryView.setImageDrawable(drawable);
                }
            }
        }
        ViewGroup viewGroup;
        // When the remote-config flag is true the password row is hidden, and when it is false the
        // row is shown.
        if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_function_password")) {


            FragmentSettingBinding hiddenBinding = this.binding;
            viewGroup = hiddenBinding != null ? hiddenBinding.mViewPassword : null;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.GONE);
            }
        } else {
            FragmentSettingBinding shownBinding = this.binding;
            viewGroup = shownBinding != null ? shownBinding.mViewPassword : null;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public final void setupListeners() {

        RelativeLayout rlPremium;
        // The codes passed below must match the switch in SettingsClickListener: 0 pro, 1 advanced
        // setting, 2 password, 3 language and 4 timer, which that switch handles in its default
        // branch.
        FragmentSettingBinding binding = this.binding;
        if(binding != null){
            rlPremium = binding.mViewPro;

            rlPremium.setOnClickListener(new SettingsClickListener(this, 0));
        }

        RelativeLayout advanceSetting;
        FragmentSettingBinding binding2 = this.binding;
        if(binding2 != null){
            advanceSetting = binding2.mViewAdvanceSetting;
            if(advanceSetting != null){
                 advanceSetting.setOnClickListener(new SettingsClickListener(this, 1));
            }
        }

        RelativeLayout viewPassword;
        FragmentSettingBinding binding3 = this.binding;
        if(binding3 != null){
            viewPassword = binding3.mViewPassword;
            if(viewPassword != null){
                viewPassword.setOnClickListener(new SettingsClickListener(this, 2));
            }
        }

        FragmentSettingBinding binding4 = this.binding;
        if(binding4 != null){
            RelativeLayout viewLanguage = binding4.mViewLanguage;
            if(viewLanguage != null){ viewLanguage.setOnClickListener(new SettingsClickListener(this, 3));}
        }

        FragmentSettingBinding binding5 = this.binding;
        if(binding5 != null){
            RelativeLayout viewTimer = binding5.mViewTimer;
            if(viewTimer != null){viewTimer.setOnClickListener(new SettingsClickListener(this, 4));}
        }

        // Places the support screen into fragmentContainer
        try {
            // The child fragment manager ties the embedded support screen to this fragment's own
            // lifecycle rather than to the activity's.
            FragmentManager fragmentManager = this.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // getContext() is null when the fragment is not attached. The resulting exception
            // lands in the catch below, and the support screen is then not added.
            String supportEmail = this.getContext().getString(R.string.ph_support_email);
            String supportEmailVip = this.getContext().getString(R.string.ph_support_email_vip);
            // Only the two support addresses and the boolean second-to-last argument are set;
            // every other option is passed as null.
            SupportConfig feedbackProperties = new SupportConfig(supportEmail, supportEmailVip, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true,
                    null);
            ResultHandler.getInstance();
            SupportFragment obj = new SupportFragment();
            // The config reaches SupportFragment as its arguments bundle, which the framework
            // keeps if the fragment is recreated.
            obj.setArguments(feedbackProperties.toBundle());
            // replace removes whatever fragment already sits in fragmentContainer, so calling
            // setupListeners again swaps in a fresh support fragment instead of stacking a second
            // one.
            transaction.replace(R.id.fragmentContainer, obj);
            // Unlike commit, this does not throw when the host's state has already been saved; the
            // transaction may then be missing after a restore.
            transaction.commitAllowingStateLoss();

        } catch (Exception e) {
            // Any failure while building or committing the transaction is printed, and the rest of
            // the screen keeps working without the support section.
            e.printStackTrace();
        }

    }


    /**
     * Empty override, so this class releases nothing when the base class calls it.
     */
    @Override
    public final void releaseBinding() {
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        try {
            // The dialog is dismissed before super.onDestroyView so it is not left showing over a
            // view that is being torn down. isShowing skips a dialog that was never shown or is
            // already closed.
            if (this.dialog!= null && dialog.isShowing() ) {
                dialog.dismiss();
            }

        } catch (IllegalStateException e) {
            // An IllegalStateException from dismiss is printed and ignored, so teardown still
            // reaches super.onDestroyView.
            e.printStackTrace();

            BaseActivity.Companion.getTag();
            e.getMessage();
        }

        super.onDestroyView();
    }

    static {
        REQUEST_CODE = 0;
    }
}
