/*
 * Refreshes the stored sort records and the rank shown on screen. The records are fetched on
 * Dispatchers.IO, then all stored rows are deleted and the fetched ones inserted. The rank is then
 * computed from the table, saved to preferences and animated into view. When the fetch yields
 * null, the table keeps its old rows and the label first shows the unknown text.
 */
package app.sort

import android.content.Context
import androidx.core.content.edit
import com.garlelor.bestscore.MainActivity
import com.garlelor.bestscore.R
import com.garlelor.bestscore.db.GameSortBean
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.loadSortRecords() {
    val sortList = Ref.ObjectRef<List<GameSortBean>>()

    withContext(Dispatchers.IO) {
        sortList.element = sortStore.fetchSortBeans(bestCode, gameSortType.name)
    }

    if (sortList.element == null) {
        binding.content.sortNum.setText(R.string.string_unknown)
    }

    // Replace every stored record with the fetched ones
    if (sortList.element != null) {
        // The delete and inserts run after withContext has returned, on the launching coroutine's
        // dispatcher rather than Dispatchers.IO.
        val dao = sortDao
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val deleteAll = dao.deleteAllStatement
        val statement = deleteAll.acquire()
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

    sortList.element?.forEach {
        val dao = sortDao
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

    // The rank is one past the stored count, so 41 rows for bestCode give 42; after a failed
    // fetch, the old rows are counted.
    sortNum = sortDao.countSort(bestCode) + 1
    getSharedPreferences("sp", Context.MODE_PRIVATE).edit {
        putString("sort_num", sortNum.toString())
        // The fetch timestamp is written only on success; sort_num is saved either way.
        if (sortList.element != null) putLong("get_sort1", System.currentTimeMillis())
    }

    MainActivity.animateNumber(this, binding.content.sortNum, 0, sortNum)
}

/** The coroutine block MainActivity launches. */
class LoadSortRecords(private val activity: MainActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadSortRecords()
}
