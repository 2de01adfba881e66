package soldazo.game.whathappenedearlier.rcmanager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import soldazo.game.whathappenedearlier.BuildConfig

/**
 * The values of the update dialog, as the remote config last activated them. The in-app defaults
 * show no dialog.
 */
object RCManager {
    private val config get() = FirebaseRemoteConfig.getInstance()

    val isShowAppUpdateDialog get() = config.getBoolean("is_show_app_update_dialog")
    val currentAppVersion get() = config.getLong("current_app_version")
    val updateDialogTitle get() = config.getString("update_dialog_title")
    val updateDialogText get() = config.getString("update_dialog_text")
    val isCancelable get() = config.getBoolean("is_cancelable")
    val updateUrl get() = config.getString("update_url")

    /** Called by MApp at start: sets the defaults, then fetches and activates the remote values. */
    @JvmStatic
    fun init() {
        config.setDefaults(mapOf(
                "is_show_app_update_dialog" to false,
                "current_app_version" to BuildConfig.VERSION_CODE.toLong(),
                "update_dialog_title" to "",
                "update_dialog_text" to "",
                "is_cancelable" to true,
                "update_url" to "market://details?id=" + BuildConfig.APPLICATION_ID))
        config.fetchAndActivate()
    }
}
