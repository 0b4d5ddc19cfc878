/*
 * Reacts to a result returned to PasswordActivity, with the branch chosen by the mode integer
 * given at construction. Each branch reloads the password from AppPrefs into activity.password,
 * then updates the pattern and PIN radio buttons inside the binding's typeContainer. Mode 0 also
 * marks the password enabled and saves it, and clears passwordSwitch when the result is not
 * RESULT_OK. Modes 0 and 1 act only on RESULT_OK, while mode 2 and any other value ignore the
 * result code. Outside mode 0, the radio buttons are only ever set checked, never unchecked.
 */
package app.password

import android.app.Activity
import android.text.TextUtils
import android.widget.RadioButton

import androidx.activity.result.ActivityResult

import com.lorvirio.donttouchmyphone.antithief.R
import com.lorvirio.donttouchmyphone.antithief.model.Password
import com.lorvirio.donttouchmyphone.antithief.ui.password.PasswordActivity

import settings.AppPrefs

import base.ResultCallback

import com.lorvirio.donttouchmyphone.antithief.databinding.PasswordBinding

class PasswordResultHandler(private val activity: PasswordActivity, private val mode: Int): ResultCallback
{
    // result must be an ActivityResult, because every branch casts it and any other type throws
    // ClassCastException; the findViewById calls use !!, so a missing radio button throws as well.
    override fun onActivityResult(result: Any)
    {
        when (mode)
        {
            0 ->
            {
                // Any other code unchecks the password switch.
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK)
                {
                    // The password is reloaded from AppPrefs, marked enabled and written back; if
                    // getPassword returns null, both safe calls do nothing and nothing is saved.
                    activity.password = AppPrefs.getPassword()
                    activity.password?.enabled = true
                    activity.password?.let { AppPrefs.savePassword(it) }
                    val current: Password? = activity.password
                    // True only for a non-null password with type 0 and a non-empty pattern; for
                    // example, type 1, or type 0 with an empty pattern, gives false and unchecks
                    // the pattern button.
                    val patternChecked = if (!(current != null && current.type == 0) || TextUtils.isEmpty(current?.pattern as CharSequence?))
                    {
                        false
                    } else
                    {
                        true
                    }
                    (activity.getBinding() as PasswordBinding).typeContainer.findViewById<RadioButton>(R.id.mChxPattern)!!.setChecked(patternChecked)
                    // The PIN button follows the same rule with type 1 and the pin field, so at
                    // most one of the two buttons ends up checked here.
                    val latest = activity.password
                    (activity.getBinding() as PasswordBinding).typeContainer.findViewById<RadioButton>(R.id.mChxPin)!!.setChecked(
                        (latest != null && latest.type == 1) && !TextUtils.isEmpty(
                            latest?.pin as CharSequence?
                        )
                    )
                } else
                {
                    (activity.getBinding() as PasswordBinding).passwordSwitch.setChecked(false)
                }
            }

            1 ->
            {
                // Any result other than RESULT_OK leaves activity.password and both buttons
                // untouched in this mode.
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK)
                {
                    activity.password = AppPrefs.getPassword()
                    val reloaded = activity.password
                    // The PIN and pattern checks run independently and only ever check a button,
                    // so a button that was already checked stays checked.
                    if ((reloaded != null && reloaded.type == 1) && !TextUtils.isEmpty(reloaded?.pin as CharSequence?))
                    {
                        (activity.getBinding() as PasswordBinding).typeContainer.findViewById<RadioButton>(R.id.mChxPin)!!
                            .setChecked(true)
                    }
                    val latest = activity.password
                    if (!(latest != null && latest.type == 0) || TextUtils.isEmpty(latest?.pattern as CharSequence?))
                    {
                        return
                    }
                    (activity.getBinding() as PasswordBinding).typeContainer.findViewById<RadioButton>(R.id.mChxPattern)!!
                        .setChecked(true)
                }
            }

            2 ->
            {
                (result as ActivityResult) // result code not used
                // Runs whatever the result code, so the buttons follow the stored password even
                // after a cancelled result.
                activity.password = AppPrefs.getPassword()
                val reloaded = activity.password
                // Returns for type 0 or an empty pin; a null password also returns because its
                // null pin counts as empty, while any other type with a non-empty pin checks the
                // PIN button.
                if ((reloaded != null && reloaded.type == 0) || TextUtils.isEmpty(reloaded?.pin as CharSequence?))
                {
                    return
                }
                (activity.getBinding() as PasswordBinding).typeContainer.findViewById<RadioButton>(R.id.mChxPin)!!.setChecked(true)
            }

            else ->
            {
                (result as ActivityResult) // result code not used
                activity.password = AppPrefs.getPassword()
                val reloaded = activity.password
                // Mirrors mode 2 for the pattern: returns for type 1 or an empty or null pattern,
                // and otherwise checks the pattern button whatever the type value is.
                if ((reloaded != null && reloaded.type == 1) || TextUtils.isEmpty(reloaded?.pattern as CharSequence?))
                {
                    return
                }
                (activity.getBinding() as PasswordBinding).typeContainer.findViewById<RadioButton>(R.id.mChxPattern)!!.setChecked(true)
            }
        }
    }
}
