/*
 * Tests the ranking flow against a ScoreServer started on a free port, with the bestscore.server
 * property aimed at it and the three Room singletons reset so each test opens new databases.
 * Scores reach the server through ReportTask. MainActivity's start refreshes the stored rank lists
 * and writes the refresh times get_sort1 and sort_top1, and SortActivity shows the top list.
 * Because results arrive asynchronously, await polls a condition, idling the main looper and
 * sleeping between checks.
 */
package com.garlelor.bestscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.garlelor.bestscore.activity.SortActivity;
import com.garlelor.bestscore.db.GameSortBean;
import com.garlelor.bestscore.db.GameSortTopBean;
import com.garlelor.bestscore.db.GameSortTopRoom;
import com.garlelor.bestscore.db.GameSortRoom;
import com.garlelor.bestscore.db.HistoryRoom;

import dao.GameSortDao;
import dao.GameSortTopDao;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import report.ReportTask;
import server.ScoreServer;

import sort.SortStore;

/** The rank box, the ranking list and the game-over report, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    private ScoreServer server;
    private SharedPreferences sp;
    private GameSortDao sortDao;
    private GameSortTopDao topDao;

    @Before
    public void setUp() throws Exception {
        GameSortRoom.instance = null;
        GameSortTopRoom.instance = null;
        HistoryRoom.instance = null;
        // Port 0 lets the system pick a free port; address() is the base that both the app and
        // report() use.
        server = ScoreServer.start(0);
        System.setProperty("bestscore.server", server.address());
        sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0);
        sortDao = GameSortRoom.getInstance(RuntimeEnvironment.getApplication()).getGameSortDao();
        topDao = GameSortTopRoom.getInstance(RuntimeEnvironment.getApplication()).getGameSortTopDao();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("bestscore.server");
    }

    /**
     * Sends one score for the id with fixed used_time and country, building the query by hand.
     */
    private void report(String id, long score, String nickname) {
        new ReportTask(server.address() + "/app/2048/http/report.php?id=" + id + "&used_time=9&score=" + score
                + "&country=FR&nickname=" + nickname, null).invoke(null, null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 checks 10 ms apart, about ten seconds, before the final assertion fails.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle so anything posted just before the last check runs too.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aReportedBestComesBackInTheListAndInTheRank() throws Exception {
        // Another player's 9000 keeps a higher score on the server, so the local best ranks
        // second.
        report("other", 9000, "Zed");
        sp.edit().putString("user_name", "Me").apply();
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the first refresh time and for the board to be built.
        await(() -> sp.getLong("get_sort1", 0) > 0 && game.gameView.board[3][3] != null);

        // a full board with no pair to merge: this move ends the game with a new best
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                // 2L << (x * 4 + y) runs 2, 4, 8 up to 65536, every cell different from its
                // neighbours.
                game.gameView.board[x][y].setNum(2L << (x * 4 + y));
            }
        }
        // The gain is 6000 minus the current score, so the score lands on exactly 6000, a new
        // best; the full board ends the game and reports it.
        game.gameView.onMoveFinished(6000 - game.nowScore, new long[16]);
        assertEquals(6000, game.bestCode);
        SortStore store = new SortStore(game);
        // Two top entries: Zed's 9000 and this player's 6000.
        await(() -> store.fetchTopBeans(0, "CLASSIC").size() == 2);

        SortActivity list = Robolectric.buildActivity(SortActivity.class).setup().get();
        await(() -> list.adapter.getData().size() == 2);
        // Second place is this player, with rank 2 and the device id stored as my_uuid.
        GameSortTopBean mine = (GameSortTopBean) list.adapter.getData().get(1);
        assertEquals("Me", mine.getNickname());
        assertEquals("6000", mine.getScore());
        assertEquals(2, mine.getSortId());
        assertEquals(sp.getString("my_uuid", ""), mine.getId());

        // Removing the refresh time makes the next start refresh again; the rank comes back as 2
        // in both the field and sort_num.
        sp.edit().remove("get_sort1").apply();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> sp.getLong("get_sort1", 0) > 0);
        assertEquals(2, next.sortNum);
        assertEquals("2", sp.getString("sort_num", ""));
    }

    @Test
    public void theRefreshReplacesTheStoredRecordsAndWritesItsTime() throws Exception {
        // Stale rows in both tables must be gone after the refresh, replaced by the server's two
        // players.
        GameSortBean stale = new GameSortBean();
        stale.setId("stale");
        stale.setScore(99999);
        sortDao.insert(stale);
        GameSortTopBean staleTop = new GameSortTopBean();
        staleTop.setId("stale");
        topDao.insert(staleTop);
        report("p1", 500, "One");
        report("p2", 700, "Two");
        // A best of 600 falls between 500 and 700, giving rank 2.
        sp.edit().putLong("best_code", 600).apply();

        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> sp.getLong("get_sort1", 0) > 0 && sp.getLong("sort_top1", 0) > 0);
        // Two rows after the refresh means the stale row was removed, not kept beside them.
        assertEquals(2, sortDao.countSort(-1));
        assertEquals(2, game.sortNum);
        List<GameSortTopBean> top = topDao.loadAll();
        assertEquals(2, top.size());
        // The top list runs from the highest score, so p2 with 700 comes first.
        assertEquals("p2", top.get(0).getId());
    }

    @Test
    public void aServerThatDoesNotAnswerKeepsTheRecordsAndShowsTheirRank() throws Exception {
        GameSortBean kept = new GameSortBean();
        kept.setId("kept");
        kept.setScore(800);
        sortDao.insert(kept);
        // A server started and then stopped gives an address where nothing answers.
        ScoreServer gone = ScoreServer.start(0);
        gone.stop();
        System.setProperty("bestscore.server", gone.address());

        // With the refresh failing, the rank comes from the one kept row of 800, which is above
        // the best, giving 2.
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> "2".equals(sp.getString("sort_num", "")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2", game.binding.content.sortNum.getText().toString());
        assertEquals(2, game.sortNum);
        assertEquals(1, sortDao.countSort(-1));
        // Neither refresh time is written when the request fails.
        assertEquals(0, sp.getLong("get_sort1", 0));
        assertEquals(0, sp.getLong("sort_top1", 0));
    }
}
