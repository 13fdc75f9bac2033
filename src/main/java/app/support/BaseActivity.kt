package app.support

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.savedstate.SavedStateRegistry
import java.lang.ref.WeakReference

/**
 * A FragmentActivity (BiometricPrompt needs one) that carries an AppCompat delegate; the subclass
 * installs the delegate with [ContextListener] and saves its state with [AppCompatStateSaver].
 */
abstract class BaseActivity : FragmentActivity() {
    val delegate: AppCompatDelegate by lazy { AppCompatDelegate.create(this, null) }
}

/** Saves the AppCompat delegate's state under "androidx:appcompat". */
class AppCompatStateSaver(private val activity: BaseActivity) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = Bundle().also { activity.delegate.onSaveInstanceState(it) }
}

/** Installs the AppCompat delegate once the activity has a context. */
class ContextListener(private val activity: BaseActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.delegate.installViewFactory()
        activity.delegate.onCreate(activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))
    }
}

/** Remembers the activity in the foreground. */
class ActivityTracker {
    private var resumed: WeakReference<Activity>? = null

    val current: Activity? get() = resumed?.get()

    fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    companion object {
        val instance = ActivityTracker()
    }
}

/** What the app last copied, and the delayed task that clears it from the clipboard. */
object ClipboardClearer {
    val handler = Handler(Looper.getMainLooper())

    @Volatile
    var copiedText: String? = null

    var pendingTask: Runnable? = null
}
