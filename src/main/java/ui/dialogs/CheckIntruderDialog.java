/*
 * A full-screen dialog shows the intruder photo whose path is stored in the saved Password, and it
 * labels the photo with the file's name. The path is read once in onCreate. Cancel only dismisses.
 * Check opens IntruderActivity from the host activity when a host was given, then dismisses.
 */
package ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import home.HomeListener;
import settings.AppPrefs;
import kotlin.text.StringsKt;

import java.io.File;

public final class CheckIntruderDialog extends Dialog {
    public ImageView intruderImage;
    public TextView cancelButton, checkButton;
    /**
     * May be null, in which case the check button only dismisses.
     */
    public final HomeListener callback;
    public TextView dayText;
    public CheckIntruderDialog(Context context, HomeListener listener) {
        super(context, R.style.BottomSheetSetting);
        callback = listener;
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_dialog_check_intruder);
        Window window = getWindow();
        if(window != null) {
            // -1 is MATCH_PARENT for width and height, so the dialog fills the screen.
            window.setLayout(-1, -1);
        }
        intruderImage = findViewById(R.id.mImgIntruder);
        dayText = findViewById(R.id.mTvDay);
        cancelButton = findViewById(R.id.mButtonCancel);
        checkButton = findViewById(R.id.mButtonCheck);
        Password password = AppPrefs.getPassword();
        // Loads only when a path is stored and the image view exists; otherwise the view keeps its
        // layout default.
        if(!TextUtils.isEmpty(password.intruderPath) && intruderImage != null) {
            Glide.with(getContext())
                    .load(password.intruderPath != null ? new File(password.intruderPath) : null).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate()
                    .into(intruderImage);
        }
        // The label is the file name with every ".jpeg" removed (case-sensitive), e.g. a path
        // ending in photo_1.jpeg shows "photo_1".
        File photo = password.intruderPath != null ? new File(password.intruderPath) : null;
        if(dayText != null) {
            // With no stored path, the label is set to null, which shows as empty text.
            dayText.setText(photo != null ? StringsKt.replace(photo.getName(), ".jpeg", "", false) : null);
        }
        if(cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CheckIntruderDialog.this.dismiss();
                }
            });
        }
        if(checkButton != null) {
            checkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HomeListener listener = CheckIntruderDialog.this.callback;
                    if(listener != null) {
                        Context context = listener.activity;
                        context.startActivity(new Intent(context, (Class<?>) IntruderActivity.class));
                    }
                    // Dismisses whether or not a host was given.
                    CheckIntruderDialog.this.dismiss();
                }
            });
        }
    }
}
