package app.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CoppaConsumer implements Consumer {
    public final HashMap params;


    @Override
    public final void accept(Object obj) {
        // Stores the Integer as decimal text, e.g. 1 becomes "1"; null becomes "null".
        String str = String.valueOf((Integer) obj);
        params.put("coppa", str);

    }

    public CoppaConsumer(HashMap params) {
        this.params = params;
    }
}
