/*
 * Robolectric tests that pin down the behavior of several small library helpers: parcel encoding,
 * startup initializer ordering, interpolation, status messages, buffer windows, bridging jobs to
 * futures, SQL with bound arguments, handler creation, theme overlays and carousel debug drawing.
 * Each test builds its inputs by hand and checks exact values, so the tests also serve as worked
 * examples of each helper's contract. A plain Application is configured, so none of the app's own
 * startup code runs first.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.startup.Initializer;
import androidx.startup.StartupException;

import app.animation.Interpolators;
import app.buffer.BufferWindow;
import app.carousel.CarouselDebugDecoration;
import app.carousel.Keyline;
import app.compat.ChoreographerCompat;
import app.consent.DatabaseLambda;
import app.parcel.TokenParcel;
import app.parcel2.StringIntPair;
import app.parcel2.StringPair;
import app.parcel3.ParcelBlockCodec;
import app.shared.SharedState;
import app.startup.AppInitializer;
import app.status.StatusException;
import app.theme.ThemeOverlayHelper;

import com.garlelor.bestscore.R;
import com.google.android.gms.common.api.Status;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies working Parcel, Looper, SQLite and view classes on the JVM, which these
 * helpers need.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryFragmentsTest {
    /**
     * The application context shared by the tests that build views, databases or initializers.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    // app/parcel, app/parcel2: the fields written are read back under their ids
    @Test
    public void safeParcelsRoundTrip() {
        Parcel parcel = Parcel.obtain();
        // Three objects are written back to back into one parcel and have to be read in the same
        // order, because each reader consumes exactly the bytes its writer produced.
        new TokenParcel("name", null, "origin").writeToParcel(parcel, 0);
        new StringIntPair("count", 7).writeToParcel(parcel, 0);
        new StringPair("a", "b").writeToParcel(parcel, 0);
        // Rewinds to the start before reading; without this the first reader would start after the
        // last written byte.
        parcel.setDataPosition(0);
        TokenParcel token = TokenParcel.CREATOR.createFromParcel(parcel);
        StringIntPair pair = StringIntPair.CREATOR.createFromParcel(parcel);
        StringPair strings = StringPair.CREATOR.createFromParcel(parcel);
        assertEquals("name", token.name);
        // A field written as null has to read back as null.
        assertNull(token.token);
        assertEquals("origin", token.origin);
        assertEquals("count", pair.label);
        assertEquals(7, pair.count);
        assertEquals("b", strings.secondValue);
        parcel.recycle();
    }

    // app/parcel3: each block is closed with its size; seekKey stops once the key is passed
    @Test
    public void parcelBlocksCarryTheirSizeAndAreFoundByKey() {
        // Blocks are written with keys 1, 2, 5 and then 9; each startBlock closes the block before
        // it, so block 9 is opened only to close block 5.
        Parcel parcel = Parcel.obtain();
        ParcelBlockCodec writer = new ParcelBlockCodec(parcel);
        writer.startBlock(1);
        parcel.writeInt(11);
        writer.startBlock(2);
        parcel.writeInt(22);
        parcel.writeInt(23);
        writer.startBlock(5);
        parcel.writeInt(55);
        writer.startBlock(9);
        parcel.setDataPosition(0);
        // The first int of a block holds its size in bytes. Block 1 has one payload int and
        // measures 12, block 2 has two and measures 16, so each block takes 8 bytes beyond its
        // payload, and block 2 starts at byte 12.
        assertEquals(12, parcel.readInt());
        parcel.setDataPosition(12);
        assertEquals(16, parcel.readInt());

        parcel.setDataPosition(0);
        // A second codec on the same parcel reads from the rewound position and walks blocks by
        // their sizes.
        ParcelBlockCodec reader = new ParcelBlockCodec(parcel);
        // A successful seek leaves the position at the block's payload, so the next read gives 22.
        assertTrue(reader.seekKey(2));
        assertEquals(22, parcel.readInt());
        // Keys are in ascending order. The search for 4 stops once it reaches key 5 and returns
        // false, and block 5 is still found by the next seek.
        assertFalse(reader.seekKey(4));
        assertTrue(reader.seekKey(5));
        parcel.recycle();
    }

    /**
     * Counts its creations in a static field so the test can check it is created only once.
     */
    public static class BaseInit implements Initializer<String> {
        static int created;

        @Override
        public String create(Context context) {
            created++;
            return "base";
        }

        @Override
        public List dependencies() {
            return Collections.emptyList();
        }
    }

    public static class TopInit implements Initializer<String> {
        @Override
        public String create(Context context) {
            return "top";
        }

        @Override
        public List dependencies() {
            // Depends on BaseInit, so initializing TopInit has to create BaseInit first.
            return Collections.singletonList(BaseInit.class);
        }
    }

    public static class CycleInit implements Initializer<String> {
        @Override
        public String create(Context context) {
            return "never";
        }

        @Override
        public List dependencies() {
            // Lists itself as a dependency to trigger cycle detection.
            return Collections.singletonList(CycleInit.class);
        }
    }

    // app/startup: dependencies first, each result cached, cycles refused, discovery by marker
    @Test
    public void appInitializerRunsDependenciesOnceAndRefusesCycles() {
        // Reset because the counter is static and would otherwise carry over between tests in the
        // same JVM.
        BaseInit.created = 0;
        AppInitializer initializer = new AppInitializer(context);
        // Creating TopInit creates BaseInit along the way. The later BaseInit call gets the cached
        // "base" without creating again, so created stays 1.
        assertEquals("top", initializer.doInitialize(TopInit.class, new HashSet()));
        assertEquals("base", initializer.doInitialize(BaseInit.class, new HashSet()));
        assertEquals(1, BaseInit.created);

        StartupException e = assertThrows(StartupException.class,
                () -> initializer.doInitialize(CycleInit.class, new HashSet()));
        // The cycle error may be wrapped, so the loop walks down to the innermost cause before
        // checking its message.
        Throwable root = e;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        assertTrue(root.getMessage().contains("Cycle detected"));

        // A separate initializer starts with an empty cache. Only metadata entries whose value is
        // androidx.startup are run, so TopInit, marked other, is skipped and BaseInit alone ends
        // up initialized.
        AppInitializer discovering = new AppInitializer(context);
        Bundle metadata = new Bundle();
        metadata.putString(BaseInit.class.getName(), "androidx.startup");
        metadata.putString(TopInit.class.getName(), "other");
        discovering.discoverAndInitialize(metadata);
        assertEquals(Collections.singleton(BaseInit.class), discovering.initialized.keySet());
    }

    // app/animation
    @Test
    public void mapRangeRescalesInsideItsWindowOnly() {
        // Progress 0.4 lies halfway through the window 0.2 to 0.6, so the result lies halfway from
        // 0 to 10, which is 5.
        assertEquals(5f, Interpolators.mapRange(0f, 10f, 0.2f, 0.6f, 0.4f), 1e-5f);
        // Progress before the window clamps to the start value; progress after it clamps to the
        // end value.
        assertEquals(0f, Interpolators.mapRange(0f, 10f, 0.2f, 0.6f, 0.1f), 0f);
        assertEquals(10f, Interpolators.mapRange(0f, 10f, 0.2f, 0.6f, 0.7f), 0f);
        // A window of zero width at 0.5 gives the start value.
        assertEquals(0f, Interpolators.mapRange(0f, 10f, 0.5f, 0.5f, 0.5f), 0f);
        // The arguments are start, fraction, end: 10 + 0.25 * (30 - 10) = 15.
        assertEquals(15, Interpolators.lerpInt(10, 0.25f, 30));
    }

    // app/status
    @Test
    public void statusExceptionJoinsCodeAndMessage() {
        // The message is the status code, a colon and a space, then the status message.
        assertEquals("8: busy", new StatusException(new Status(8, "busy")).getMessage());
        // A status with no message gives text that ends right after the colon and space.
        assertEquals("13: ", new StatusException(new Status(13)).getMessage());
    }

    // app/buffer
    @Test
    public void bufferWindowReadsInsideItsLengthOnly() {
        BufferWindow window = new BufferWindow() {};
        // The window covers indexes 2 to 5 of the buffer, that is, bytes 0, 7, 1, 0.
        window.buffer = ByteBuffer.wrap(new byte[] {9, 9, 0, 7, 1, 0});
        window.offset = 2;
        window.length = 4;
        // Offsets are relative to the window. Relative 0 reads bytes 0 and 7, which as a
        // big-endian short is 7; relative 2 reads 1 and 0, which is 256.
        assertEquals(7, window.getShort(0));
        assertEquals(256, window.getShort(2));
        // Relative 4 is at the window's end (length 4), so the result is 0 instead of reading the
        // bytes beyond it.
        assertEquals(0, window.getShort(4));
        // Also checks that SharedState.instance is already set without any setup.
        assertNotNull(SharedState.instance);
    }

    // app/consent/DatabaseLambda
    @Test
    public void databaseLambdaSettlesTheFutureFromTheJob() throws Exception {
        // Kind 0 passes a job's completion on to a future: a null cause completes the future with
        // the deferred's value, here "rows".
        ListenableFuture<Object> done = CallbackToFutureAdapter.getFuture(completer ->
                new DatabaseLambda(completer, 0, CompletableDeferredKt.CompletableDeferred("rows")).invoke(null));
        assertEquals("rows", done.get());

        // A cause other than cancellation fails the future, and get rethrows it wrapped in
        // ExecutionException.
        ListenableFuture<Object> failed = CallbackToFutureAdapter.getFuture(completer ->
                new DatabaseLambda(completer, 0, null).invoke(new IllegalStateException("disk")));
        ExecutionException e = assertThrows(ExecutionException.class, failed::get);
        assertEquals("disk", e.getCause().getMessage());

        ListenableFuture<Object> cancelled = CallbackToFutureAdapter.getFuture(completer ->
                new DatabaseLambda(completer, 0, null).invoke(new CancellationException()));
        assertTrue(cancelled.isCancelled());

        // The deferred here has no parent and has not completed, so a null-cause invoke fails the
        // future with IllegalStateException; kind 0 expects the deferred to be complete when the
        // cause is null.
        ListenableFuture<Object> early = CallbackToFutureAdapter.getFuture(completer ->
                new DatabaseLambda(completer, 0, CompletableDeferredKt.CompletableDeferred((Job) null)).invoke(null));
        assertTrue(assertThrows(ExecutionException.class, early::get).getCause() instanceof IllegalStateException);
    }

    @Test
    public void databaseLambdaExecutesSqlWithItsArguments() {
        // A helper built without a database name opens an in-memory SQLite database, and its
        // onCreate makes one text table.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE t (v TEXT)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // Kind 1 runs the SQL with bound arguments. The quote in a'b is stored exactly as given
        // because it is bound as a value, not pasted into the statement.
        new DatabaseLambda("INSERT INTO t VALUES (?)", 1, new Object[] {"a'b"}).invoke(db);
        try (Cursor cursor = db.query("SELECT v FROM t")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("a'b", cursor.getString(0));
        }
        // Closing the helper throws away the in-memory database.
        helper.close();
    }

    // app/compat
    @Test
    public void choreographerCompatMakesAHandlerOnTheLooper() {
        // The handler has to be bound to the looper passed in, here the main looper.
        assertSame(Looper.getMainLooper(), ChoreographerCompat.createAsyncHandler(Looper.getMainLooper()).getLooper());
    }

    // app/theme
    @Test
    public void themeOverlayIsAppliedOnce() {
        // A context that already has a theme but no overlay.
        Context themed = new ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light);
        AttributeSet none = Robolectric.buildAttributeSet().build();
        // With no materialThemeOverlay attribute and both int arguments 0, the same context comes
        // back unwrapped.
        assertSame(themed, ThemeOverlayHelper.wrapWithThemeOverlay(themed, none, 0, 0));
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();
        // With the attribute set, the result is a ContextThemeWrapper using that overlay's style.
        Context wrapped = ThemeOverlayHelper.wrapWithThemeOverlay(themed, overlay, 0, 0);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Passing in the already wrapped context returns it unchanged, so the same overlay is
        // never stacked twice.
        assertSame(wrapped, ThemeOverlayHelper.wrapWithThemeOverlay(wrapped, overlay, 0, 0));
    }

    // app/carousel: one line per keyline, across the padded side of the carousel
    @Test
    public void carouselDebugDecorationDrawsALinePerKeyline() {
        List<float[]> lines = new ArrayList<>();
        // A stub canvas records the coordinates of every drawLine call instead of drawing.
        Canvas canvas = new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[] {startX, startY, stopX, stopY});
            }
        };
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        // Two keylines, drawn once for each of the two orientations, give 2 x 2 = 4 lines.
        decoration.keylines = List.of(new Keyline(), new Keyline());
        for (int orientation = 0; orientation < 2; orientation++) {
            RecyclerView recyclerView = new RecyclerView(context);
            // Padding is left 1, top 10, right 3, bottom 20; these insets decide where each line
            // starts and stops.
            recyclerView.setPadding(1, 10, 3, 20);
            CarouselLayoutManager manager = new CarouselLayoutManager(orientation);
            recyclerView.setLayoutManager(manager);
            // The size is set directly on the manager fields that the decoration reads.
            manager.height = 100;
            manager.width = 50;
            decoration.onDrawOver(canvas, recyclerView);
        }
        assertEquals(4, lines.size());
        // Orientation 0 is drawn first: its first line is vertical at x 0, from the top padding 10
        // down to height 100 minus the bottom padding 20, which is 80.
        assertArrayEquals(new float[] {0, 10, 0, 80}, lines.get(0), 0f);
        // The last line, the second keyline of orientation 1, is horizontal at y 0, from the left
        // padding 1 to width 50 minus the right padding 3, which is 47.
        assertArrayEquals(new float[] {1, 0, 47, 0}, lines.get(3), 0f);
    }
}
