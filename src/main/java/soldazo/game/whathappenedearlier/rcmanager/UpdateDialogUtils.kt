/*
 * Shows an update prompt driven by RCManager values: checkAndShow builds an AlertDialog from its
 * title, text and cancel flag, and the update button hands off to openGooglePlayMarket, which
 * opens RCManager.updateUrl.
 */
package soldazo.game.whathappenedearlier.rcmanager

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import soldazo.game.whathappenedearlier.BuildConfig
import soldazo.game.whathappenedearlier.R

object UpdateDialogUtils {
    /**
     * Lets Java callers call UpdateDialogUtils.checkAndShow directly, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun checkAndShow(activity: AppCompatActivity) {
        if (!RCManager.isShowAppUpdateDialog) return
        // Nothing is shown unless the dialog flag is on and currentAppVersion is above this build's.
        if (RCManager.currentAppVersion <= BuildConfig.VERSION_CODE) return
        AlertDialog.Builder(activity)
                .setTitle(RCManager.updateDialogTitle)
                .setMessage(RCManager.updateDialogText)
                .setCancelable(RCManager.isCancelable)
                .apply {
                    // The cancel flag picks the negative button: a cancelable dialog only closes,
                    // while a non-cancelable one also finishes the activity, so the user must
                    // update or leave.
                    if (RCManager.isCancelable) {
                        setNegativeButton(R.string.update_dialog_close) { dialogInterface, _ -> dialogInterface.dismiss() }
                    } else {
                        setNegativeButton(R.string.update_dialog_exit) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            activity.finish()
                        }
                    }
                }
                .setPositiveButton(R.string.update_dialog_update) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    openGooglePlayMarket(activity)
                }
                .show()
    }

    private fun openGooglePlayMarket(context: Context) {
        try {
            // If no installed app handles this URL, startActivity throws
            // ActivityNotFoundException.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(RCManager.updateUrl)))
        } catch (ex: ActivityNotFoundException) {
            // The error message is shown as a short toast, so the missing handler does not crash
            // the activity.
            Toast.makeText(context, ex.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
