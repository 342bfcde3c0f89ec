/*
 * Runs SortStore against a local ScoreServer on a free port: reports go in through ReportTask, and
 * the store's fetches must return the ranked top list and the records around a score, with ranks
 * counted from the store's own table. The server address reaches the store through the
 * bestscore.server system property.
 */
package sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garlelor.bestscore.db.GameSortBean;
import com.garlelor.bestscore.db.GameSortTopBean;
import com.garlelor.bestscore.db.GameSortRoom;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import report.ReportTask;
import server.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class SortStoreTest {
    private ScoreServer server;
    private SortStore store;

    @Before
    public void setUp() throws Exception {
        // Clearing the singleton gives the store a fresh score database for this test.
        GameSortRoom.instance = null;
        server = ScoreServer.start(0);
        System.setProperty("bestscore.server", server.address());
        store = new SortStore(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("bestscore.server");
    }

    private void report(String id, long score, String nickname) {
        // The nickname is URL-encoded, so Bob%20B arrives as "Bob B".
        new ReportTask(server.address() + "/app/2048/http/report.php?id=" + id + "&used_time=30&score=" + score
                + "&country=DE&nickname=" + nickname, null).invoke(null, null);
    }

    @Test
    public void reportsComeBackRankedAndCountTowardTheRank() {
        report("a", 100, "Ann");
        report("b", 300, "Bob%20B");
        report("c", 200, "Cy");
        report("a", 50, "Ann"); // a lower score is no new best: Ann keeps 100

        // Best scores rank 300 (Bob), 200 (Cy), 100 (Ann), so Ann has sortId 3 and score "100".
        List<GameSortTopBean> top = store.fetchTopBeans(0, GameSortType.CLASSIC.name());
        assertEquals(3, top.size());
        assertEquals("Bob B", top.get(0).getNickname());
        assertEquals("300", top.get(0).getScore());
        assertEquals("DE", top.get(0).getLang());
        assertEquals(3, top.get(2).getSortId());
        assertEquals("100", top.get(2).getScore());

        // the records above 150 and the ones below it, with their ranks
        List<GameSortBean> around = store.fetchSortBeans(150, GameSortType.CLASSIC.name());
        assertEquals(3, around.size());
        assertEquals(2, around.get(1).getSortId());
        assertEquals(200, around.get(1).getScore());
        assertEquals(30, around.get(1).getTime());
        for (GameSortBean bean : around) {
            // Storing the fetched rows lets rankOf count them: 300 and 200 beat 150, and nothing
            // beats 300.
            store.dao.insert(bean);
        }
        assertEquals(2, store.rankOf(150));
        assertEquals(0, store.rankOf(300));
    }

    @Test
    public void aServerThatDoesNotAnswerGivesNull() throws Exception {
        ScoreServer gone = ScoreServer.start(0);
        // A stopped server's address refuses connections; the property changes after the store
        // exists, so the fetches read it each time and give null instead of throwing.
        gone.stop();
        System.setProperty("bestscore.server", gone.address());
        assertNull(store.fetchSortBeans(0, GameSortType.CLASSIC.name()));
        assertNull(store.fetchTopBeans(0, GameSortType.CLASSIC.name()));
    }
}
