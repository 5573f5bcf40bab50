package extractor.callback;

import extractor.model.ServerItem;

import java.util.ArrayList;

/**
 * The link resolver's listener (c.l.a.c_2.a) under the app's own names: the resolver's streams
 * arrive as ServerItems (name = the label, url = the link) in onServersLoaded, with whether they
 * are several qualities; onError() when the host gave none.
 */
public interface ServerListHost extends c.l.a.c_2.a {

    void onServersLoaded(ArrayList<ServerItem> servers, boolean quality);

    @Override
    void onError();

    @Override
    default void a(ArrayList<c.l.a.d.a> streams, boolean multipleQualities) {
        ArrayList<ServerItem> servers = new ArrayList<>();
        for (c.l.a.d.a stream : streams) {
            ServerItem server = new ServerItem();
            server.name = stream.a;
            server.url = stream.b;
            servers.add(server);
        }
        onServersLoaded(servers, multipleQualities);
    }
}
