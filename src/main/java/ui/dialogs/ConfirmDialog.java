/*
 * A full-screen confirmation dialog is filled from a ConfirmContent. Its title, message and OK
 * label each replace the layout's text only when non-empty. OK calls the listener and then
 * dismisses, while cancel dismisses without notifying anyone.
 */
package ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lorvirio.donttouchmyphone.antithief.R;

import app.parcel.ConfirmContent;

public final class ConfirmDialog extends Dialog {
    /**
     * May be null, in which case all three texts keep their layout defaults.
     */
    public final ConfirmContent model;
    /**
     * May be null; OK then only dismisses.
     */
    public final OnConfirmListener onConfirm;
    public TextView titleText;
    public TextView contentText;
    public TextView okButton;
    public TextView cancelButton;
    public ConfirmDialog(Context context, ConfirmContent content, OnConfirmListener onConfirmListener) {
        super(context, R.style.DialogTransparentFAB);
        this.model = content;
        this.onConfirm = onConfirmListener;
    }
    @Override
    public final void dismiss() {
        super.dismiss();
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_dialog_confirm);
        Window window = getWindow();
        if(window != null) {
            window.setLayout(-1, -1);
        }
        titleText = (TextView) findViewById(R.id.mTvTitle);
        contentText = (TextView) findViewById(R.id.mEdtContent);
        okButton = (TextView) findViewById(R.id.mTvOK);
        cancelButton = (TextView) findViewById(R.id.mTvCancel);
        if(model != null) {
            String str = model.title;
            // An empty or null string leaves the layout's text in place rather than blanking it.
            if(!TextUtils.isEmpty(str) && titleText != null) {
                titleText.setText(str);
            }
            String str2 = model.message;
            if(!TextUtils.isEmpty(str2) && contentText != null) {
                contentText.setText(str2);
            }
            String str3 = model.okText;
            if(!TextUtils.isEmpty(str3) && okButton != null) {
                okButton.setText(str3);
            }
        }
        if(okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OnConfirmListener onConfirmListener = ConfirmDialog.this.onConfirm;
                    if(onConfirmListener != null) {
                        // The listener runs before dismiss, while the dialog is still showing.
                        onConfirmListener.confirm();
                    }
                    ConfirmDialog.this.dismiss();
                }
            });
        }
        if(cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Cancel closes the dialog without calling the listener, so only OK counts as
                    // confirming.
                    ConfirmDialog.this.dismiss();
                }
            });
        }
    }
}
