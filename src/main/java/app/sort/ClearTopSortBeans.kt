package app.sort

import com.garlelor.bestscore.MainActivity
import com.garlelor.bestscore.db.GameSortTopBean
import kotlin.jvm.internal.Ref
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
        db.b()
        val deleteAll = dao.deleteAllStatement
        val statement = deleteAll.c()
        // j() runs even if i() or m() throws, and the outer finally always hands the statement
        // back through s().
        try {
            db.c()
            try {
                statement.i()
                db.m()
            } finally {
                db.j()
            }
        } finally {
            deleteAll.s(statement)
        }
    }

    // Each record gets its own c()/m()/j() bracket. A throwing insert stops the loop, but records
    // inserted before it stay stored.
    topBeans.element?.forEach {
        val dao = sortTopDao
        val db = dao.db
        db.b()
        db.c()
        try {
            dao.insertAdapter.z(it)
            db.m()
        } finally {
            db.j()
        }
    }
}
