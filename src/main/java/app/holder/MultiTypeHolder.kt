/*
 * Packs many unrelated helpers into one class: a type code and three untyped slots, first, second
 * and third, whose contents depend on which constructor ran. Each method casts the slots to what
 * it needs, so it works only on a holder built by the matching constructor, such as the Toolbar
 * methods on a Toolbar holder or the SystemIdInfo queries on a RoomDatabase holder. extract()
 * hands a nested holder to the extractor and merges what that holder collects. The two video
 * methods share a lock object kept in first.
 */
package app.holder

import android.content.ClipDescription
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import androidx.appcompat.widget.Toolbar
import ads.VideoLifecycleCallbacks
import app.holder.TwilightState
import androidx.appcompat.app.ActionBarDrawerToggle
import ads.VideoLifecycleCallbacksWrapper
import ads.VideoControllerService
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.zip.ZipFile

open class MultiTypeHolder : ActionBarDrawerToggle.Delegate, viewcompat.InputContentInfoCompatImpl, viewcompat.LibraryMarker, work.TaskExecutor, work.SystemIdInfoDao, services.PartFactory, appupdate.UpdateProvider, splitcompat.SplitExtractionStep, splitcompat.NativeLibraryCallback, playcore.InternalProvider {
    /**
     * Only create() and toString() branch on this code; every other method trusts the slot
     * contents alone.
     */
    @JvmField
    var type: Int = 0

    /**
     * synchronized(first!!) in the video methods needs this to be non-null; the type-14
     * constructor stores a fresh Any() here, which those methods can lock on.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Type 16 gets three mutable ArrayLists, the shape addSorted() expects; type 14 gets only a
     * lock object; type 21 leaves every slot null; any other code gets immutable empty lists in
     * first and second.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            14 -> first = Any()
            16 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
                third = ArrayList<Any?>()
            }
            21 -> {}
            else -> {
                first = Collections.emptyList<Any?>()
                second = Collections.emptyList<Any?>()
            }
        }
    }

    /**
     * Type 3 keeps the Context and LocationManager passed in, plus a fresh TwilightState in third;
     * getLastKnownLocation() reads the manager from second.
     */
    constructor(context: Context?, locationManager: LocationManager?) {
        type = 3
        third = TwilightState()
        first = context
        second = locationManager
    }

    constructor(context: Context, options: ads.AdOptions) {
        type = 19
        first = context
        second = context.packageName
        third = options.value
    }

    /**
     * The toolbar's original description is kept in third so that setActionBarDescription(0) can
     * restore it.
     */
    constructor(toolbar: Toolbar) {
        type = 0
        first = toolbar
        second = toolbar.navigationIcon
        third = toolbar.navigationContentDescription
    }

    constructor(provider: androidx.lifecycle.LifecycleOwner) {
        type = 8
        first = androidx.lifecycle.LifecycleRegistry(provider)
        // Handler() binds to the calling thread's Looper, so this constructor must run on a thread
        // that has one; postDispatchRunnable() posts to it.
        second = Handler()
    }

    constructor(
        store: lifecycle.ViewModelStore,
        factory: lifecycle.ViewModelProviderFactory?,
        defaultCreationExtras: lifecycle.CreationExtras,
    ) {
        // Type 9 backs getViewModelByKey(): store in first, factory in second, default extras in
        // third; the other ViewModel constructors all delegate here.
        type = 9
        first = store
        second = factory
        third = defaultCreationExtras
    }

    constructor(store: lifecycle.ViewModelStore, factory: lifecycle.StoreViewModelFactory?) : this(store, factory, lifecycle.EmptyCreationExtras.INSTANCE)

    constructor(store: lifecycle.ViewModelStore, factory: lifecycle.StoreViewModelFactory?, flags: Int) : this(store, factory)

    /**
     * Extras come from the owner's defaultViewModelCreationExtras only when it is a
     * HasDefaultViewModelProviderFactory. Otherwise the EmptyCreationExtras.INSTANCE default is
     * used.
     */
    constructor(owner: lifecycle.ViewModelStoreOwner, factory: lifecycle.OwnerViewModelFactory?) : this(
        owner.viewModelStore,
        factory,
        if (owner is lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else lifecycle.EmptyCreationExtras.INSTANCE,
    )

    /**
     * Parameters arrive as third, first, second, type, and each is stored in the slot of the same
     * name, not by position.
     */
    constructor(third: Any?, first: Any?, second: Any?, type: Int) {
        this.type = type
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(first: Any?, second: Any?, third: Any?, type: Int, flags: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * This differs from the flags overload only by the last parameter's type; a literal null
     * there, as extract() passes, can bind only to this Any? marker, which is then dropped.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int, marker: Any?) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(runnable: Runnable?) {
        type = 6
        second = CopyOnWriteArrayList<Any?>()
        third = HashMap<Any?, Any?>()
        first = runnable
    }

    constructor(name: String?, source: gms.HolderSource?, target: gms.HolderTarget?) {
        type = 20
        third = name
        first = source
        second = target
    }

    /**
     * Type 13 backs execute(): a SerialExecutor over the given service in first, a main-looper
     * Handler in second, and a MainThreadExecutor built with this holder in third.
     */
    constructor(service: ExecutorService?) {
        type = 13
        second = Handler(Looper.getMainLooper())
        third = work.MainThreadExecutor(0, this)
        first = work.SerialExecutor(service)
    }

    /**
     * Type 12 backs the SystemIdInfo methods: the database in first, an insertion adapter in
     * second and a reusable delete statement in third, both built with this holder.
     */
    constructor(database: androidx.room.RoomDatabase?) {
        type = 12
        first = database
        second = work.SystemIdInfoInsertionAdapter(this, database, 2)
        third = work.SystemIdInfoDeletionStatement(this, database, 0)
    }

    constructor(row: androidx.constraintlayout.solver.PriorityGoalRow?, other: androidx.constraintlayout.solver.PriorityGoalRow?) {
        type = 4
        third = row
        second = other
    }

    /**
     * Type 5 backs the layout helpers: a widget list in first, one Measure reused by every
     * measureChild() call in second, and the root container in third.
     */
    constructor(layout: solver.ConstraintWidgetContainer?) {
        type = 5
        first = ArrayList<Any?>()
        second = solver.Measure()
        third = layout
    }

    /**
     * For a reflective field holder, first is the target object, second the Field and third a
     * Class. Any failure in set() is rethrown as Fragment.InstantiationException naming the field,
     * the target class and that Class.
     */
    fun setFieldValue(value: Any?) {
        try {
            (second as Field).set(first, value)
        } catch (e: Exception) {
            throw androidx.fragment.app.Fragment.InstantiationException(
                String.format(
                    "Failed to set value of field %s of type %s on object of type %s",
                    (second as Field).name,
                    first!!.javaClass.name,
                    (third as Class<*>).name,
                ),
                e,
            )
        }
    }

    /**
     * Types 22 and 23 call get() on their providers on every call and construct a new object from
     * the results; every other code wraps the three slots through
     * ScopedInternalProvider.scopeOf().
     */
    final override fun create(): Any? {
        when (type) {
            22 -> {
                val application = (first as services.ProvidingFactory).get() as services.ApplicationHolder
                val requester = (second as services.RequesterFactory).get()
                val formManager = (third as services.ProvidingFactory).get() as services.ConsentFormManager
                return services.ConsentInformation(application, requester, formManager)
            }
            23 -> {
                val service = (first as appupdate.UpdateProvider).get()
                val listeners = (second as appupdate.UpdateProvider).get() as appupdate.UpdateListenerRegistry
                val context = (third as appupdate.ContextComponent).module.context
                // A null context is rejected here instead of being passed on to ProvidedUpdateManager.
                if (context == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return appupdate.ProvidedUpdateManager(service as appupdate.UpdateServiceBinding, listeners, context)
            }
            else -> {
                val firstValue = playcore.ScopedInternalProvider.scopeOf(first as playcore.InternalProvider)
                val secondValue = playcore.ScopedInternalProvider.scopeOf(second as playcore.InternalProvider)
                val thirdValue = playcore.ScopedInternalProvider.scopeOf(third as playcore.InternalProvider)
                return playcore.ProviderComponent(firstValue, secondValue, thirdValue)
            }
        }
    }

    final override fun getThemeUpIndicator(): android.graphics.drawable.Drawable? = null

    final override fun isNavigationVisible(): Boolean = true

    /**
     * The icon is set first, then the description; passing description 0 restores the text saved
     * at construction.
     */
    final override fun setActionBarUpIndicator(icon: android.graphics.drawable.Drawable?, description: Int) {
        (first as Toolbar).setNavigationIcon(icon)
        setActionBarDescription(description)
    }

    /**
     * As content info, a holder reads the content Uri from first, the ClipDescription from second
     * and the link Uri from third.
     */
    final override fun getContentUri(): Uri? = first as Uri?

    @Throws(IOException::class)
    final override fun extract(file: ZipFile, set: HashSet<*>) {
        val libraries = first as MutableSet<Any?>
        // first is the set that collects extracted library files across calls, second the split
        // container and third the extractor.
        val installer = third as splitcompat.NativeLibraryExtractor
        val container = second as splitcompat.SplitFile
        val extracted = HashSet<Any?>()
        // The nested type-25 holder receives the extracted set, the container and the zip file.
        // Its onNativeLibrary() fills extracted, which is merged into first only after forEachNativeLibrary() returns.
        installer.forEachNativeLibrary(container, set, MultiTypeHolder(extracted, container, file, 25, null))
        libraries.addAll(extracted)
    }

    final override fun requestPermission() {}

    final override fun getDescription(): ClipDescription? = second as ClipDescription?

    final override fun setActionBarDescription(description: Int) {
        // Zero means no resource, so the description captured at construction comes back; any
        // other value is handed to the Toolbar as a string resource id.
        if (description == 0) {
            (first as Toolbar).setNavigationContentDescription(third as CharSequence?)
        } else {
            (first as Toolbar).setNavigationContentDescription(description)
        }
    }

    final override fun getLinkUri(): Uri? = third as Uri?

    @Throws(IOException::class)
    final override fun onNativeLibrary(entry: splitcompat.NativeLibraryEntry, file: File, alreadyExtracted: Boolean) {
        (first as MutableSet<File>).add(file)
        // Used on the nested holder from extract(): first is the collecting set, second the split
        // container, third the open ZipFile. The file is recorded even when already extracted;
        // only missing libraries are copied.
        if (!alreadyExtracted) {
            val container = second as splitcompat.SplitFile
            Log.i(
                "SplitCompat",
                String.format(
                    "NativeLibraryExtractor: split '%s' has native library '%s' that does not exist; extracting from '%s!%s' to '%s'",
                    container.splitName,
                    entry.name,
                    container.file.absolutePath,
                    entry.zipEntry.name,
                    file.absolutePath,
                ),
            )
            val zipFile = third as ZipFile
            val buffer = ByteArray(4096)
            // Deletion comes first because files written here are left read-only, and opening such
            // a file again for output would fail.
            if (file.exists()) {
                file.delete()
            }
            zipFile.getInputStream(entry.zipEntry).use { input ->
                FileOutputStream(file).use { output ->
                    file.setWritable(false, true)
                    // Write permission is cleared for the owner, then for everyone, after the
                    // stream has opened the file, so the copy still writes and the finished file
                    // ends up read-only.
                    file.setWritable(false, false)
                    while (true) {
                        val read = input.read(buffer)
                        // read() returns -1 at the end of the entry; with a 4096-byte buffer it
                        // never returns 0, so the loop stops only at the end.
                        if (read <= 0) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                }
            }
        }
    }

    final override fun getActionBarThemedContext(): Context = (first as Toolbar).context

    /**
     * Valid only on a type-13 holder; runnables go through the SerialExecutor in first.
     */
    fun execute(runnable: Runnable) {
        (first as work.SerialExecutor).execute(runnable)
    }

    fun getViewModelByClass(modelClass: Class<*>): lifecycle.ViewModel {
        // Local and anonymous classes have no canonical name. For a class a.b.Foo the key is
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo", so each class gets one slot
        // in the store.
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getViewModelByKey(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    fun getViewModelByKey(modelClass: Class<*>, key: String): lifecycle.ViewModel {
        val store = first as lifecycle.ViewModelStore
        val existing = store.map.get(key)
        // isInstance() is false for null, so both a missing key and a ViewModel of another class
        // fall through to creation.
        if (modelClass.isInstance(existing)) {
            return existing as lifecycle.ViewModel
        }
        val extras = lifecycle.MutableCreationExtras(third as lifecycle.CreationExtras)
        // The new extras carry the key under VIEW_MODEL_KEY, so the factory can see which entry it
        // builds.
        extras.map.put(lifecycle.NewInstanceFactory.VIEW_MODEL_KEY, key)
        // Factories compiled without the two-argument create() throw AbstractMethodError, so the
        // one-argument create() is used for them.
        val viewModel: lifecycle.ViewModel = try {
            (second as lifecycle.ViewModelProviderFactory).create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (second as lifecycle.ViewModelProviderFactory).create(modelClass)
        }
        // The displaced entry, if any, is cleared after the new ViewModel is stored.
        val previous = (first as lifecycle.ViewModelStore).map.put(key, viewModel)
        previous?.clear()
        return viewModel
    }

    /**
     * Returns null when the provider is disabled or when any call throws, such as a
     * SecurityException without location permission; the error is logged, not rethrown.
     */
    fun getLastKnownLocation(provider: String): Location? {
        try {
            if ((second as LocationManager).isProviderEnabled(provider)) {
                return (second as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    fun getSystemIdInfo(workSpecId: String?): work.SystemIdInfo? {
        val query = androidx.room.RoomSQLiteQuery.acquire(
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?",
            1,
        )
        // A null workSpecId is bound as SQL NULL, and since work_spec_id=NULL is never true in
        // SQL, that lookup returns no row.
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        (first as androidx.room.RoomDatabase).assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(first as androidx.room.RoomDatabase, query, false, null)
        val info: work.SystemIdInfo?
        try {
            val workSpecIdColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "work_spec_id")
            val systemIdColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "system_id")
            info = if (cursor.moveToFirst()) {
                work.SystemIdInfo(cursor.getString(workSpecIdColumn), cursor.getInt(systemIdColumn))
            } else {
                null
            }
        } finally {
            // The cursor is closed and the query released even if reading a column throws.
            cursor.close()
            query.release()
        }
        return info
    }

    fun insertSystemIdInfo(info: work.SystemIdInfo?) {
        (first as androidx.room.RoomDatabase).assertNotSuspendingTransaction()
        (first as androidx.room.RoomDatabase).beginTransaction()
        // endTransaction() commits only if setTransactionSuccessful() was reached, so a throwing
        // insert rolls back and the exception propagates.
        try {
            (second as work.SystemIdInfoInsertionAdapter).insert(info)
            (first as androidx.room.RoomDatabase).setTransactionSuccessful()
        } finally {
            (first as androidx.room.RoomDatabase).endTransaction()
        }
    }

    /**
     * Copies the widget's behaviors and size into the shared Measure in second, lets the measurer
     * fill in the measured values, then writes the width, height and baseline back onto the
     * widget.
     */
    fun measureChild(measureStrategy: Int, widget: solver.ConstraintWidget, measurer: solver.Measurer): Boolean {
        val measure = second as solver.Measure
        val dimensionBehaviors = widget.listDimensionBehaviors
        measure.horizontalBehavior = dimensionBehaviors[0]
        measure.verticalBehavior = dimensionBehaviors[1]
        measure.horizontalDimension = widget.width
        measure.verticalDimension = widget.height
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = measureStrategy
        // Behavior 3 with a positive dimensionRatio and a resolvedMatchConstraintDefault entry of
        // 4 is switched to 1 before measuring. measuredNeedsSolverPass is reset first because it
        // is the return value.
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchConstraints = widget.resolvedMatchConstraintDefault
        // For example, behaviors [3, 3], dimensionRatio 1.5 and resolvedMatchConstraintDefault [4,
        // 0] switch only the horizontal behavior to 1.
        if (horizontalUseRatio && matchConstraints[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalUseRatio && matchConstraints[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        val measured = second as solver.Measure
        widget.width = measured.measuredWidth
        widget.height = measured.measuredHeight
        widget.hasBaseline = measured.measuredHasBaseline
        widget.baselineDistance = measured.measuredBaseline
        widget.hasBaseline = measured.measuredBaseline > 0
        measured.measureStrategy = 0
        return measured.measuredNeedsSolverPass
    }

    fun postDispatchRunnable(event: androidx.lifecycle.Lifecycle.Event?) {
        // third remembers the runnable posted on the previous call; running it right away means
        // its event is handled before the new one is queued.
        val last = third as lifecycle.DispatchOrSettleRunnable?
        last?.run()
        // The new runnable is stored in third and posted ahead of every message already waiting on
        // the Handler in second.
        val runnable = lifecycle.DispatchOrSettleRunnable(first as androidx.lifecycle.LifecycleRegistry, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    fun removeSystemIdInfo(workSpecId: String?) {
        (first as androidx.room.RoomDatabase).assertNotSuspendingTransaction()
        // The value is bound before the transaction bracket. The finally always hands the
        // statement back through release().
        val statement = (third as androidx.room.SharedSQLiteStatement).acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (first as androidx.room.RoomDatabase).beginTransaction()
        try {
            statement.executeUpdateDelete()
            (first as androidx.room.RoomDatabase).setTransactionSuccessful()
        } finally {
            (first as androidx.room.RoomDatabase).endTransaction()
            (third as androidx.room.SharedSQLiteStatement).release(statement)
        }
    }

    final override fun toString(): String {
        return when (type) {
            4 -> {
                var text = "[ "
                if (first as solver.SolverVariable? != null) {
                    // Exactly nine entries, indexes 0 to 8, are printed, each followed by a space,
                    // as in "[ 0.0 0.0 … 0.0 ] " followed by the variable's own text.
                    for (i in 0 until 9) {
                        text = text + (first as solver.SolverVariable).goalStrengthVector[i] + " "
                    }
                }
                text + "] " + (first as solver.SolverVariable?)
            }
            else -> super.toString()
        }
    }

    fun setVideoLifecycleCallbacks(callbacks: VideoLifecycleCallbacks?) {
        synchronized(first!!) {
            third = callbacks
            // With no controller yet, the callbacks are only remembered in third;
            // setVideoController() hands them over later.
            val controller = second as VideoControllerService? ?: return
            try {
                controller.setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper(callbacks))
            } catch (e: RemoteException) {
                app.log.AdLog.error("Unable to call setVideoLifecycleCallbacks on video controller.", e)
            }
        }
    }

    fun layoutWithSize(layout: solver.ConstraintWidgetContainer, mode: Int, width: Int, height: Int) {
        val minWidth = layout.minWidth
        val minHeight = layout.minHeight
        // minWidth and minHeight are zeroed around setting width and height, then restored with
        // negatives as 0, so a saved -5 comes back as 0.
        layout.minWidth = 0
        layout.minHeight = 0
        layout.width = width
        layout.height = height
        layout.minWidth = if (minWidth < 0) 0 else minWidth
        layout.minHeight = if (minHeight < 0) 0 else minHeight
        // The sizes are set on layout, but the optimization level and the layout() pass go to the
        // container in third.
        val root = third as solver.ConstraintWidgetContainer
        root.optimizationLevel = mode
        root.layout()
    }

    fun collectMatchConstraintWidgets(layout: solver.ConstraintWidgetContainer) {
        (first as ArrayList<Any?>).clear()
        val size = layout.children.size
        for (i in 0 until size) {
            val widget = layout.children[i]
            val dimensionBehaviors = widget.listDimensionBehaviors
            if (dimensionBehaviors[0] == 3 || dimensionBehaviors[1] == 3) {
                (first as ArrayList<Any?>).add(widget)
            }
        }
        // The graph is flagged for rebuild even when no child was collected; first is cleared on
        // each call, so it holds only this pass's widgets.
        layout.dependencyGraph.needBuildGraph = true
    }

    // Keeps the three lists ordered by primary, then by secondary value
    fun addSorted(value: String?, primary: Double, secondary: Double) {
        var i = 0
        while (i < (first as List<*>).size) {
            val primaryAt = (third as List<*>)[i] as Double
            val secondaryAt = (second as List<*>)[i] as Double
            // third holds the primaries and second the secondaries. With primaries [1.0, 2.0] and
            // secondaries [5.0, 1.0], adding (2.0, 0.5) stops at index 1; adding (2.0, 1.0) ties
            // on both and goes to the end, so equal entries keep insertion order.
            if (primary < primaryAt || primaryAt == primary && secondary < secondaryAt) {
                break
            }
            i++
        }
        (first as MutableList<Any?>).add(i, value)
        (third as MutableList<Any?>).add(i, primary)
        (second as MutableList<Any?>).add(i, secondary)
    }

    fun setVideoController(controller: VideoControllerService?) {
        synchronized(first!!) {
            second = controller
            val callbacks = third as VideoLifecycleCallbacks?
            if (callbacks != null) {
                // Java monitors are reentrant, so this nested call, which locks the same first
                // object, does not deadlock; it rewraps the stored callbacks for the new
                // controller.
                setVideoLifecycleCallbacks(callbacks)
            }
        }
    }

    fun getFieldValue(): Any? {
        try {
            // Class.cast() throws ClassCastException when the value is not of the class in third;
            // that and any reflection error are rethrown as Fragment.InstantiationException.
            return (third as Class<*>).cast((second as Field).get(first))
        } catch (e: Exception) {
            throw androidx.fragment.app.Fragment.InstantiationException(
                String.format(
                    "Failed to get value of field %s of type %s on object of type %s",
                    (second as Field).name,
                    first!!.javaClass.name,
                    (third as Class<*>).name,
                ),
                e,
            )
        }
    }

    companion object {
        @JvmField
        var instance: MultiTypeHolder? = null
    }
}
