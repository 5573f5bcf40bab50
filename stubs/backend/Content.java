/*
 * Part of the stand-in for the app's backend (see BackendServer): the answers of its content API,
 * worked out from the data file. The real content API can't be had here.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The content of the data file and the work on it. Titles are the objects of the collections
 * movies, series, anime, live and upcoming, and the episodes in the seasons of series and anime;
 * their ids are unique across all of them. "lists" holds the named lists as title ids. What the
 * app posts (reports) is kept in memory only.
 */
final class Content {

    /** Titles per page of a request that has a page parameter (pages from 1). */
    static final int PAGE_SIZE = 3;

    /** The collection of each kind of title that a path or a type parameter names. */
    private static final Map<String, String> KINDS = Map.of("movie", "movies", "serie", "series", "anime", "anime",
            "upcoming", "upcoming", "episodes", "episodes");
    /** The collections searched and filtered by genre. */
    private static final List<String> SHOWS = List.of("movies", "series", "anime");
    /** The collections served whole as the list of their name. */
    private static final List<String> COLLECTIONS = List.of("movies", "series", "anime", "live", "upcoming", "genres");
    /** The collections in which a list's ids are looked up. */
    private static final List<String> ALL = List.of("movies", "series", "anime", "live", "upcoming", "episodes");

    private final JsonObject data;

    Content(JsonObject data) {
        this.data = data;
    }

    /** A named list: the collection of that name (see COLLECTIONS), else the titles of lists.name. */
    JsonObject list(String name, Map<String, String> query) {
        if (COLLECTIONS.contains(name)) {
            return media(page(data.getAsJsonArray(name), query));
        }
        JsonArray items = new JsonArray();
        JsonArray ids = data.getAsJsonObject("lists").getAsJsonArray(name);
        for (JsonElement id : ids == null ? new JsonArray() : ids) {
            JsonObject title = find(ALL, "id", id.getAsString());
            if (title != null) {
                items.add(title);
            }
        }
        return media(page(items, query));
    }

    /**
     * The titles that have a genre of that name (any case). A genre given by its id (as the live-TV
     * tab's genre filter sends it) lists the live channels of that genre instead.
     */
    JsonObject genre(String name, Map<String, String> query) {
        boolean byId = name.matches("[0-9]+");
        JsonArray items = new JsonArray();
        for (JsonObject title : titles(byId ? List.of("live") : SHOWS)) {
            for (JsonElement genre : title.getAsJsonArray("genres")) {
                JsonObject each = genre.getAsJsonObject();
                if (byId ? each.get("id").getAsString().equals(name) : each.get("name").getAsString().equalsIgnoreCase(name)) {
                    items.add(title);
                    break;
                }
            }
        }
        return media(page(items, query));
    }

    /** The titles whose title or name holds the query (any case), of one kind if a type is given. */
    JsonObject search(Map<String, String> query) {
        String text = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        String type = query.get("type");
        JsonArray items = new JsonArray();
        for (JsonObject title : titles(type == null ? SHOWS : List.of(KINDS.getOrDefault(type, type)))) {
            if (text(title, "title").toLowerCase(Locale.ROOT).contains(text) || text(title, "name").toLowerCase(Locale.ROOT).contains(text)) {
                items.add(title);
            }
        }
        return media(page(items, query));
    }

    /** The title of a kind (movie, serie, anime, upcoming, episodes) whose key has the value, or null. */
    JsonObject find(String kind, String key, String value) {
        return find(List.of(KINDS.get(kind)), key, value);
    }

    /** The YouTube video of a key ("key", "title", "streams": URL by itag), or null. */
    JsonObject youtube(String key) {
        return find(List.of("youtube"), "key", key);
    }

    /** The video host's link ("link", "streams": each a "label" and a "url"), or null. */
    JsonObject host(String link) {
        return find(List.of("hosts"), "link", link);
    }

    /** The live channel of an id, or null. */
    JsonObject channel(String id) {
        return find(List.of("live"), "id", id);
    }

    /**
     * The episode of an id among those of a kind's shows (serie, anime), in the app's
     * latest-episodes form (LatestEpisodes: the show's name and genres, the season and episode
     * numbers, the episode's poster and first video link, its stream type where it has one) as the
     * only item under "episodes". Null if no show of that kind has the episode.
     */
    JsonObject latestEpisode(String kind, String id) {
        for (JsonObject show : titles(List.of(KINDS.get(kind)))) {
            for (JsonElement season : show.getAsJsonArray("seasons")) {
                for (JsonElement each : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject episode = each.getAsJsonObject();
                    if (!text(episode, "id").equals(id)) {
                        continue;
                    }
                    JsonObject latest = new JsonObject();
                    latest.add("episode_id", episode.get("id"));
                    latest.addProperty("name", text(show, "name"));
                    latest.addProperty("season_number", text(season.getAsJsonObject(), "season_number"));
                    latest.addProperty("episode_number", text(episode, "episode_number"));
                    latest.add("poster_path", episode.get("poster_path"));
                    JsonArray videos = episode.has("videos") ? episode.getAsJsonArray("videos") : new JsonArray();
                    if (videos.size() > 0) {
                        latest.add("link", videos.get(0).getAsJsonObject().get("link"));
                    }
                    // How the first video plays: embedded ("1" as text), from YouTube, or from a video host.
                    JsonObject first = videos.size() > 0 ? videos.get(0).getAsJsonObject() : new JsonObject();
                    latest.addProperty("embed", first.has("embed") ? first.get("embed").getAsString() : "0");
                    latest.addProperty("youtube", first.has("youtube") ? first.get("youtube").getAsInt() : 0);
                    latest.addProperty("hosted", first.has("hosted") ? first.get("hosted").getAsInt() : 0);
                    latest.add("genres", show.get("genres"));
                    if (episode.has("stream_type")) {
                        latest.add("stream_type", episode.get("stream_type"));
                    }
                    JsonArray episodes = new JsonArray();
                    episodes.add(latest);
                    JsonObject answer = new JsonObject();
                    answer.add("episodes", episodes);
                    return answer;
                }
            }
        }
        return null;
    }

    /** Every episode of a serie or anime, season after season, under "episodes"; null if there is no such show. */
    JsonObject episodeList(String id) {
        JsonObject serie = find(List.of("series", "anime"), "id", id);
        if (serie == null) {
            return null;
        }
        JsonArray episodes = new JsonArray();
        episodes(serie).forEach(episodes::add);
        JsonObject answer = new JsonObject();
        answer.add("episodes", episodes);
        return answer;
    }

    /** The stream groups of a title: one per episode of a serie or anime, else one. Null if there is no such title. */
    JsonObject streams(String id) {
        JsonObject title = find(ALL, "id", id);
        if (title == null) {
            return null;
        }
        JsonArray groups = new JsonArray();
        if (title.has("seasons")) {
            for (JsonObject episode : episodes(title)) {
                groups.add(group(episode));
            }
        } else {
            groups.add(group(title));
        }
        JsonObject answer = new JsonObject();
        answer.add("streams", groups);
        // The same groups under the names that the latest episodes' source lists read.
        answer.add("stream_groups", groups);
        answer.add("groups", groups);
        return answer;
    }

    /** The other movies that share a genre with the movie of a TMDB id; null if there is no such movie. */
    JsonObject related(String tmdbId) {
        JsonObject movie = find("movie", "tmdb_id", tmdbId);
        if (movie == null) {
            return null;
        }
        JsonArray related = new JsonArray();
        for (JsonObject other : titles(List.of("movies"))) {
            if (other != movie && sharesGenre(other, movie)) {
                related.add(other);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("related_movies", related);
        return answer;
    }

    /** Whether lists.watchlist holds the id: status 1 with the title as data, else status 0. */
    JsonObject watchlist(String id) {
        JsonObject answer = new JsonObject();
        boolean kept = false;
        for (JsonElement each : data.getAsJsonObject("lists").getAsJsonArray("watchlist")) {
            kept |= each.getAsString().equals(id);
        }
        answer.addProperty("status", kept ? 1 : 0);
        if (kept) {
            answer.add("data", find(ALL, "id", id));
        }
        return answer;
    }

    /** The saved position of a media, or only its id when none is saved. */
    JsonObject resume(String mediaId) {
        JsonObject saved = find(List.of("resume"), "media_id", mediaId);
        if (saved != null) {
            return saved;
        }
        JsonObject none = new JsonObject();
        none.addProperty("media_id", mediaId);
        return none;
    }

    /** Keeps a report (its title and message) and answers with what was kept. */
    synchronized JsonObject report(Map<String, String> form) {
        JsonArray reports = data.getAsJsonArray("reports");
        JsonObject report = new JsonObject();
        report.addProperty("id", reports.size() + 1);
        report.addProperty("title", form.get("title"));
        report.addProperty("message", form.get("message"));
        reports.add(report);
        return report;
    }

    /** All genres. */
    JsonObject genres() {
        JsonObject answer = new JsonObject();
        answer.add("genres", data.getAsJsonArray("genres"));
        return answer;
    }

    /** The user of the data file's "users" whose token is the given one, or null (also for no token). */
    JsonObject user(String token) {
        return token == null ? null : find(List.of("users"), "token", token);
    }

    /**
     * The subscription of the token's user once its expiry date (yyyy-MM-dd) is today or earlier;
     * null while it runs, when it has no expiry date, or for an unknown user.
     */
    JsonObject expiredSubscription(String token) {
        JsonObject user = user(token);
        if (user == null || text(user, "expiry_date").isBlank()
                || text(user, "expiry_date").compareTo(LocalDate.now().toString()) > 0) {
            return null;
        }
        return subscription(user);
    }

    /**
     * The subscription of the token's user once it no longer runs: the user had one (an expiry
     * date) and is not subscribed. Null otherwise, and for an unknown user.
     */
    JsonObject endedSubscription(String token) {
        JsonObject user = user(token);
        if (user == null || text(user, "expiry_date").isBlank() || text(user, "subscribed").equals("1")) {
            return null;
        }
        return subscription(user);
    }

    /** The subscription plans, in the list wrapper of the app (under "plans"). */
    JsonObject plans() {
        JsonObject answer = new JsonObject();
        answer.add("plans", data.has("plans") ? data.getAsJsonArray("plans") : new JsonArray());
        return answer;
    }

    /**
     * Confirms a payment for the token's user and a plan (the plan of that price). The backend
     * can't ask Stripe or PayPal, so the data file's "payments" stand for what they report: only a
     * payment listed there as paid ("paid": 1), of the method given ("stripe", "paypal"), of the
     * plan's price when it names an amount, and not used before records the subscription. The
     * user then is subscribed and premium until the plan's "days" (30 when it names none) from
     * today, the payment is marked used, and "subscriptions" gets the record. The answer is
     * status 1 with the user (without password and token, with its status), or status 0 with
     * nothing changed.
     */
    synchronized JsonObject confirmPayment(Map<String, String> form) {
        JsonObject answer = new JsonObject();
        JsonObject user = user(form.get("token"));
        JsonObject payment = find(List.of("payments"), "id", form.get("payment_id"));
        JsonObject plan = find(List.of("plans"), "price", form.get("amount"));
        if (user == null || payment == null || plan == null || !text(payment, "paid").equals("1")
                || !text(payment, "method").equals(form.get("method")) || payment.has("used_by")
                || (payment.has("amount") && !text(payment, "amount").equals(form.get("amount")))) {
            answer.addProperty("status", 0);
            return answer;
        }
        String expiry = LocalDate.now().plusDays(plan.has("days") ? plan.get("days").getAsInt() : 30).toString();
        payment.add("used_by", user.get("id"));
        user.addProperty("subscribed", 1);
        user.addProperty("premium", 1);
        user.addProperty("expiry_date", expiry);
        JsonObject subscription = new JsonObject();
        subscription.add("user_id", user.get("id"));
        subscription.add("plan_id", plan.get("id"));
        subscription.addProperty("method", form.get("method"));
        subscription.addProperty("payment_id", form.get("payment_id"));
        subscription.addProperty("expiry_date", expiry);
        if (!data.has("subscriptions")) {
            data.add("subscriptions", new JsonArray());
        }
        data.getAsJsonArray("subscriptions").add(subscription);
        JsonObject account = user.deepCopy();
        account.remove("password");
        account.remove("token");
        account.addProperty("status", status(user));
        answer.addProperty("status", 1);
        answer.add("data", account);
        return answer;
    }

    /**
     * The sign-in of the user of "users" whose email and password are the given ones: its token
     * (under "accessToken") and the user without its password and token, with its status (under
     * "user"). Null for any other pair, and for a user that has no password.
     */
    JsonObject login(String email, String password) {
        for (JsonObject user : titles(List.of("users"))) {
            if (user.has("password") && text(user, "email").equals(email) && text(user, "password").equals(password)) {
                JsonObject account = user.deepCopy();
                account.remove("password");
                account.remove("token");
                account.addProperty("status", status(user));
                JsonObject login = new JsonObject();
                login.add("accessToken", user.get("token"));
                login.add("user", account);
                return login;
            }
        }
        return null;
    }

    /** A user's status: 1 while its subscription runs (subscribed, expiry date not reached), else 0. */
    private static int status(JsonObject user) {
        return text(user, "subscribed").equals("1") && text(user, "expiry_date").compareTo(LocalDate.now().toString()) > 0 ? 1 : 0;
    }

    /** A user's subscription: whether it runs (subscribed) and its expiry date. */
    private static JsonObject subscription(JsonObject user) {
        JsonObject subscription = new JsonObject();
        subscription.addProperty("subscribed", text(user, "subscribed").equals("1") ? 1 : 0);
        subscription.addProperty("expiry_date", text(user, "expiry_date"));
        return subscription;
    }

    private JsonObject find(List<String> collections, String key, String value) {
        for (JsonObject title : titles(collections)) {
            if (title.has(key) && title.get(key).getAsString().equals(value)) {
                return title;
            }
        }
        return null;
    }

    /** The objects of the collections; "episodes" are those of the seasons of series and anime. */
    private List<JsonObject> titles(List<String> collections) {
        List<JsonObject> titles = new ArrayList<>();
        for (String collection : collections) {
            if (collection.equals("episodes")) {
                for (JsonObject show : titles(List.of("series", "anime"))) {
                    titles.addAll(episodes(show));
                }
            } else if (data.has(collection)) {
                data.getAsJsonArray(collection).forEach(title -> titles.add(title.getAsJsonObject()));
            }
        }
        return titles;
    }

    private static List<JsonObject> episodes(JsonObject show) {
        List<JsonObject> episodes = new ArrayList<>();
        for (JsonElement season : show.getAsJsonArray("seasons")) {
            season.getAsJsonObject().getAsJsonArray("episodes").forEach(episode -> episodes.add(episode.getAsJsonObject()));
        }
        return episodes;
    }

    /** One stream group: the title's id, title or name, poster, episode number and video links. */
    private static JsonObject group(JsonObject title) {
        JsonObject group = new JsonObject();
        group.add("id", title.get("id"));
        group.addProperty("title", title.has("title") ? text(title, "title") : text(title, "name"));
        group.add("poster_path", title.get("poster_path"));
        if (title.has("episode_number")) {
            group.addProperty("episode_number", title.get("episode_number").getAsString());
        }
        group.add("links", title.has("videos") ? title.get("videos") : new JsonArray());
        // The video links again: as videos and sources (link, quality and flags), and as items
        // (url; kind 1 embedded, mode 1 YouTube, action 1 an outside player).
        group.add("videos", group.get("links"));
        group.add("sources", group.get("links"));
        JsonArray items = new JsonArray();
        for (JsonElement each : group.getAsJsonArray("links")) {
            JsonObject video = each.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("url", video.get("link"));
            item.addProperty("kind", video.has("embed") ? video.get("embed").getAsInt() : 0);
            item.addProperty("mode", video.has("youtube") ? video.get("youtube").getAsInt() : 0);
            item.addProperty("action", video.has("external") ? video.get("external").getAsInt() : 0);
            items.add(item);
        }
        group.add("items", items);
        return group;
    }

    private static boolean sharesGenre(JsonObject title, JsonObject other) {
        for (JsonElement genre : title.getAsJsonArray("genres")) {
            if (other.getAsJsonArray("genres").contains(genre)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject title, String key) {
        return title.has(key) ? title.get(key).getAsString() : "";
    }

    /** The page of the query's page parameter (from 1; all items when there is none). */
    private static JsonArray page(JsonArray items, Map<String, String> query) {
        if (!query.containsKey("page")) {
            return items;
        }
        int page = Integer.parseInt(query.get("page"));
        JsonArray part = new JsonArray();
        for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            part.add(items.get(i));
        }
        return part;
    }

    /** The list wrapper of the app (app.data.model.Episode): the titles under "media". */
    private static JsonObject media(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add("media", items);
        return answer;
    }
}
