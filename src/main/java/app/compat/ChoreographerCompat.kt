/*
 * Builds an asynchronous Handler for a Looper: on P and later by calling Handler.createAsync
 * reflectively, earlier through the three-argument constructor with async true, or a plain Handler
 * when that constructor is missing. Loading the object tries this once for the main looper, with
 * failures swallowed by runCatching.
 */
package app.compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object ChoreographerCompat {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            ).invoke(null, looper) as Handler
        }
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
