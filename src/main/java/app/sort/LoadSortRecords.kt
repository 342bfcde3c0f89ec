package app.sort

import android.content.Context
import androidx.core.content.edit
import com.garlelor.bestscore.MainActivity
import com.garlelor.bestscore.R
import com.garlelor.bestscore.db.GameSortBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.loadSortRecords() {
    val sortList = Ref.ObjectRef<List<GameSortBean>>()

    withContext(Dispatchers.IO) {
        sortList.element = sortStore.fetchSortBeans(bestCode, gameSortType.name)
    }

    // A null fetch shows the unknown text and keeps the stored records, but they are still counted
    // below.
    if (sortList.element == null) {
        binding.ltm.sortNum.setText(R.string.string_unknown)
    }

    // Replace every stored record with the fetched ones
    if (sortList.element != null) {
        val dao = sortDao
        val db = dao.db
        db.b()
        val deleteAll = dao.deleteAllStatement
        val statement = deleteAll.c()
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

    sortList.element?.forEach {
        val dao = sortDao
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

    // The count for bestCode plus one: if countSort returns 4, sortNum is 5, saved as "5" under
    // "sort_num" and animated up from 0.
    sortNum = sortDao.countSort(bestCode) + 1
    getSharedPreferences("sp", Context.MODE_PRIVATE).edit { putString("sort_num", sortNum.toString()) }

    animateNumber(binding.ltm.sortNum, 0, sortNum)
}
