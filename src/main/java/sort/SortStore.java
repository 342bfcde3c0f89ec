/*
 * Gives the player's rank by counting local game_sort rows that beat a score, and pulls ranking
 * lists from the score server as JSON. Both fetch methods go through one blocking GET helper that
 * returns null on any failure. Callers must treat null as "server unavailable", not as an empty
 * list, and must call the fetch methods off the main thread.
 */
package sort;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.garlelor.bestscore.db.GameSortBean;
import com.garlelor.bestscore.db.GameSortTopBean;
import com.garlelor.bestscore.db.GameSortRoom;

import dao.GameSortDao;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The player's rank: counted from the stored game_sort records, which are refreshed from the score
 * server. The server's base address is the "bestscore.server" system property (README), else the
 * address the report uses.
 */
public final class SortStore {
    public final GameSortDao dao;

    public SortStore(Context context) {
        this.dao = GameSortRoom.getInstance(context).getGameSortDao();
    }

    /** How many stored records beat the score: the rank less one. */
    public final int rankOf(long best) {
        // If 3 stored records beat the score, countSort gives 3 and the player's rank is 4.
        return dao.countSort(best);
    }

    /** The records around the score, or null when the server cannot be asked. */
    public final List<GameSortBean> fetchSortBeans(long best, String type) {
        JSONArray array = fetch("get_sort.php", best, type);
        if (array == null) {
            return null;
        }
        List<GameSortBean> beans = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for an element that is not an object, so every element of
            // the reply has to be an object.
            JSONObject o = array.optJSONObject(i);
            GameSortBean bean = new GameSortBean();
            bean.setId(o.optString("id"));
            // An explicit JSON null stays null here, instead of becoming the text "null" that
            // optString would return.
            bean.setNickname(o.isNull("nickname") ? null : o.optString("nickname"));
            // Numeric fields that are missing or not numbers default to 0.
            bean.setTime(o.optInt("time"));
            // Ranking beans keep the score as a long, matching the INTEGER column of game_sort.
            bean.setScore(o.optLong("score"));
            bean.setSortId(o.optInt("sortId"));
            bean.setLang(o.optString("lang"));
            beans.add(bean);
        }
        return beans;
    }

    /** The top of the list, or null when the server cannot be asked. */
    public final List<GameSortTopBean> fetchTopBeans(long best, String type) {
        JSONArray array = fetch("sort_top.php", best, type);
        if (array == null) {
            return null;
        }
        List<GameSortTopBean> beans = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            GameSortTopBean bean = new GameSortTopBean();
            bean.setId(o.optString("id"));
            bean.setNickname(o.isNull("nickname") ? null : o.optString("nickname"));
            bean.setTime(o.optInt("time"));
            // Top beans keep the score as text, defaulting to "0" so ScoreUtil can still parse it.
            bean.setScore(o.optString("score", "0"));
            bean.setSortId(o.optInt("sortId"));
            bean.setLang(o.optString("lang"));
            beans.add(bean);
        }
        return beans;
    }

    private static JSONArray fetch(String page, long best, String type) {
        // Setting the system property replaces the built-in base address. The query carries the
        // score and the URL-encoded type: for best 512 and CLASSIC it ends in
        // score=512&type=CLASSIC.
        String address = System.getProperty("bestscore.server", "https://www.scoreboard.example")
                + "/app/2048/http/" + page + "?score=" + best + "&type=" + Uri.encode(type);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 gives null, the same result as a network failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Copies the body in 4 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The body is decoded as UTF-8 and must be a top-level JSON array; a JSON object or
            // malformed text throws a JSONException, which the catch below handles.
            return new JSONArray(new String(body.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.w("SortStore", "no ranking from " + address, e);
            return null;
        } finally {
            // Runs on every path, including the early return on a non-200 status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
