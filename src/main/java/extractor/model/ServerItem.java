package extractor.model;

import com.google.gson.annotations.SerializedName;

/**
 * One server link found by the link extractor (delivered to
 * ServerListHost.onServersLoaded(ArrayList&lt;ServerItem&gt;, boolean)). The code also names it
 * app.server.ServerItem (its user imports this class).
 */
public class ServerItem {

    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
}
