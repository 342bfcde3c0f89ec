package app.sort

import android.content.Context
import androidx.core.content.edit
import com.garlelor.bestscore.MainActivity
import com.garlelor.bestscore.db.GameSortTopBean
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fetch runs on the IO dispatcher. If it yields null, the stored top records are kept and
 * nothing is inserted.
 */
suspend fun MainActivity.clearTopSortBeans() {
    val topBeans = Ref.ObjectRef<List<GameSortTopBean>>()

    withContext(Dispatchers.IO) {
        topBeans.element = sortStore.fetchTopBeans(bestCode, gameSortType.name)
    }

    // Replace every stored top record with the fetched ones
    if (topBeans.element != null) {
        val dao = sortTopDao
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val deleteAll = dao.deleteAllStatement
        val statement = deleteAll.acquire()
        // endTransaction() runs even if the delete throws, and the outer finally always hands the
        // statement back through release().
        try {
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            deleteAll.release(statement)
        }
    }

    // Each record gets its own transaction. A throwing insert stops the loop, but records
    // inserted before it stay stored.
    topBeans.element?.forEach {
        val dao = sortTopDao
        val db = dao.db
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            dao.insertAdapter.insert(it)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
    if (topBeans.element != null) getSharedPreferences("sp", Context.MODE_PRIVATE).edit { putLong("sort_top1", System.currentTimeMillis()) }
}

/** The coroutine block MainActivity launches. */
class ClearTopSortBeans(private val activity: MainActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.clearTopSortBeans()
}
